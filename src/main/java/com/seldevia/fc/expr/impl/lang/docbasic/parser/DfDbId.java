/*
 * Defines a SimpleNode subclass whose only behaviour beyond its superclass is to accept a
 * DfDocbasicParserVisitor, with both constructors and jjtAccept wrapped in calls to TracingAspect
 * advice. Three StaticPart descriptors are built once when the class loads and are shared by all
 * instances. Each traced call lazily turns one of them into a JoinPoint that carries this node and
 * the call's arguments. Advice runs only while BaseTracingAspect.ajc$if_0() returns true, checked
 * again before each call, in the order before, then after-returning on success or after-throwing
 * on failure, after which the exception propagates unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbId extends SimpleNode {
    /**
     * Describes the execution of jjtAccept and is the template for the JoinPoint handed to each
     * advice call in that method.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart jjtAcceptPoint;
    /**
     * Describes the constructor that takes only the int id.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart initIdPoint;
	/**
	 * Describes the constructor that takes the parser and the int id, in that order.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart initParserIdPoint;

	static {
		try
		{
			// Class.forName can throw the checked ClassNotFoundException, which is why the
			// descriptor setup sits inside a try.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfDbId.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbId"));
			jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbId", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
			initIdPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbId", "int:", "id:", ""), 8);
			initParserIdPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbId", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		}
		catch (Throwable throwable) {
			// Any failure leaves the static block unwrapped, so the JVM reports it as an
			// ExceptionInInitializerError, or as the Error itself, and the class cannot be used.
			throw rethrow(throwable);
		}
	}

    public DfDbId(int id) {
        // The superclass constructor must run first, so a failure inside it reaches the caller
        // without any after-throwing advice from this class.
        super(id);
        int nodeId = id;
        // Stays null until enabled advice needs it; each conditional builds it once and reuses it,
        // so no JoinPoint is allocated while tracing is off.
        org.aspectj.lang.JoinPoint point = null;
        try {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(nodeId)) : point);
        }
        // The guard is evaluated again rather than reused, so the after-returning advice depends
        // on its current value and may build the JoinPoint itself.
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(nodeId)) : point);
        }
        }
        catch(Throwable e)
        {
            // Reached only when an advice call itself throws, since the constructor does no other
            // work inside the try.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(nodeId)) : point);
            }
            throw e;
        }
    }

    /**
     * Follows the same sequence as the int-only constructor, but its JoinPoint also carries the
     * parser, with p before id.
     */
    public DfDbId(DfDocbasicParser p, int id) {
    	super(p, id);
    	DfDocbasicParser parser = p;
        int nodeId = id;
        org.aspectj.lang.JoinPoint point = null;
        try {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initParserIdPoint, this, this, parser, org.aspectj.runtime.internal.Conversions.intObject(nodeId)) : point);
        }
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initParserIdPoint, this, this, parser, org.aspectj.runtime.internal.Conversions.intObject(nodeId)) : point);
        }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initParserIdPoint, this, this, parser, org.aspectj.runtime.internal.Conversions.intObject(nodeId)) : point);
            }
            throw e;
        }
       
    }

    @Override
    public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
    	// These copies feed the JoinPoint, so the before, after-returning and after-throwing paths
    	// all describe the same visitor and data.
    	DfDocbasicParserVisitor visitor1 = visitor;
        Object data1 = data;
        org.aspectj.lang.JoinPoint point = null;
        try
        {
           if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(jjtAcceptPoint, this, this, visitor1, data1) : point);
           }
           // Hands this node to the visitor; Java picks the visit overload from the static type of
           // this, and its result is passed to the after-returning advice and then returned
           // unchanged.
           Object ret =  visitor.visit(this, data);
           Object ret1 = ret;
           if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
           {
               com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret1, point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(jjtAcceptPoint, this, this, visitor1, data1) : point);
           }
           return ret;
    	}
    	catch(Throwable e)
    	{
				if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
				{
				    com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(jjtAcceptPoint, this, this, visitor1, data1) : point);
				}
				// Exceptions from the visitor or from the earlier advice end up here and propagate
				// unchanged once the after-throwing advice has seen them.
				throw e;
    	}
    }

    /**
     * Throws x without wrapping, checked or not: the cast to T is unchecked and erased, so nothing
     * is converted and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x)
		throws T
	{
		// The RuntimeException return type lets callers write throw rethrow(...) so the compiler
		// treats their block as ending there.
		throw (T) x;
	}
}
