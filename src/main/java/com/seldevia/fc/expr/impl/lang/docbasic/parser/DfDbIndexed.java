/*
 * Defines a SimpleNode subclass whose one added behaviour is accepting a DfDocbasicParserVisitor,
 * traced through TracingAspect at construction and on each jjtAccept. The static initializer
 * prepares one StaticPart per traced member, and all instances share them. Each traced method
 * checks BaseTracingAspect.ajc$if_0() before every advice call and creates its JoinPoint on first
 * need. It calls before advice, then the work, then after-returning advice, or after-throwing
 * advice if anything in the traced region fails. Failures are rethrown unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbIndexed extends SimpleNode
{
	/**
	 * Shared StaticPart for jjtAccept executions, naming its visitor and data parameters and its
	 * Object return type.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart jjtAcceptPoint;
    /**
     * Shared StaticPart for construction through the int-only constructor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart initIdPoint;
	/**
	 * Shared StaticPart for construction through the parser-and-id constructor.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart initParserIdPoint;
	static{
		try
		{
			// Inside a try because Class.forName declares a checked exception that a static block
			// cannot otherwise let escape.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfDbIndexed.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed"));
			jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
			initIdPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed", "int:", "id:", ""), 8);
			initParserIdPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndexed", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		}
		catch (Throwable throwable)
		{
			// rethrow lets the original failure leave the initializer as is, which makes loading
			// this class fail.
			throw rethrow(throwable);
		}
	}

	public DfDbIndexed(int id)
	{
		// Must come first, so the tracing below starts only after SimpleNode's constructor has
		// finished successfully.
		super(id);
		int id1 = id;
        // Null until an enabled guard builds it; the same JoinPoint then serves the remaining
        // advice calls of this construction.
        org.aspectj.lang.JoinPoint point = null;
        try {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
        	com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(id1)) : point);
        }
        // Checked separately from the previous guard, so each advice call reflects the value
        // ajc$if_0() has at that moment.
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
        	com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(id1)) : point);
        }
        }
        catch(Throwable e)
        {
            // Only failures thrown by advice reach this handler, and they are reported and
            // rethrown unchanged.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
            	com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(id1)) : point);
            }
            throw e;
        }
    }

	/**
	 * Traced like the int-only constructor, except that the JoinPoint arguments are the parser
	 * followed by the id.
	 */
	public DfDbIndexed(DfDocbasicParser p, int id)
	{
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
	public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
	{
           // Hold the arguments for the JoinPoint, so all three advice calls report the same
           // visitor and data.
           DfDocbasicParserVisitor visitor1 = visitor;
           Object data1 = data;
           org.aspectj.lang.JoinPoint point = null;
           try
            {
           if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
           {
        	   com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(jjtAcceptPoint, this, this, visitor1, data1) : point);
           }
           // The visitor does the work for this node; its overload is chosen at compile time from
           // the static type of this, and its result is returned unchanged.
           Object ret = visitor.visit(this, data);
           Object ret1 = ret;
           if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
           {
        	   // Runs only after visit returned normally and receives the same object that is
        	   // returned next.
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
           
               // Rethrows what the visitor or earlier advice threw, unchanged, once the
               // after-throwing advice has run.
               throw e;
           }
	}

	/**
	 * Generic rethrow: T is erased, so the cast checks nothing, and x, checked or unchecked, is
	 * thrown as it is.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x)
		throws T
	{
		// Never completes normally; callers write throw rethrow(x) only so their code is seen to
		// end there.
		throw (T) x;
	}
}
