/*
 * Defines a SimpleNode subclass that adds only visitor acceptance, with its two constructors and
 * jjtAccept each reporting to TracingAspect. Descriptors for these three join points are created
 * once in the static initializer and are shared by every instance. At run time each method builds
 * at most one JoinPoint per call, and only if BaseTracingAspect.ajc$if_0() is true at some advice
 * site. It then passes that JoinPoint to the before advice and then to either the after-returning
 * or the after-throwing advice. A failing call is reported and then rethrown as it was.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

public class DfDbIndex extends SimpleNode
{
	/**
	 * Template for the JoinPoint of every jjtAccept call; it also records jjtAccept's parameter
	 * names and return type.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart jjtAcceptPoint;
    /**
     * Template for the JoinPoint of the DfDbIndex(int) constructor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart initIdPoint;
	/**
	 * Template for the JoinPoint of the DfDbIndex(DfDocbasicParser, int) constructor.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart initParserIdPoint;
	static
	{
		try
		{
			// Looking the class up by name raises a checked exception, so the whole setup is
			// guarded by this try.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfDbIndex.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex"));
			jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
			initIdPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex", "int:", "id:", ""), 8);
			initParserIdPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIndex", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		}
		catch (Throwable throwable)
		{
			// Sent out unwrapped; because it leaves a static initializer, the JVM turns it into an
			// initialization failure and every later use of the class fails.
			throw rethrow(throwable);
		}
	}

	public DfDbIndex(int id)
	{
		// Runs before the traced region, so exceptions from SimpleNode's constructor bypass the
		// after-throwing advice below.
		super(id);
        int id1 = id;
        // Created at most once per construction and only by an enabled advice call; later calls
        // reuse the same instance.
        org.aspectj.lang.JoinPoint point = null;
        try {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
        	com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(id1)) : point);
        }
        // With nothing between the two guards, the after-returning advice runs right after the
        // before advice when tracing is on.
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
        	com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(id1)) : point);
        }
        }
        catch(Throwable e)
        {
            // Only an advice call can throw inside this try; the error is reported and then
            // rethrown as is.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
            	com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(initIdPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(id1)) : point);
            }
            throw e;
        }
       
	}

	/**
	 * The same tracing steps as the int-only constructor, with the parser added to the JoinPoint's
	 * arguments ahead of the id.
	 */
	public DfDbIndex(DfDocbasicParser p, int id)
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
           // Local copies from which the JoinPoint is built, whichever advice needs it first.
           DfDocbasicParserVisitor visitor1 = visitor;
           Object data1 = data;
           org.aspectj.lang.JoinPoint point = null;
           try {
           if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
           {
        	   com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? point = org.aspectj.runtime.reflect.Factory.makeJP(jjtAcceptPoint, this, this, visitor1, data1) : point);
           }
          // Double dispatch: the visitor receives this node and the caller's data, and its return
          // value becomes this method's result.
          Object ret = visitor.visit(this, data);
           Object ret1 = ret;
           if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
           {
        	   // The after-returning advice receives the visitor's result before that same object
        	   // is returned.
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
           
               // Covers failures from the visitor and from the before or after-returning advice
               // alike, rethrown unchanged after tracing.
               throw e;
           }
	}

	/**
	 * Rethrows any Throwable, including checked ones, without declaring them, because T is erased
	 * and the cast performs no check.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x)
		throws T
	{
		// Always throws, so no RuntimeException is ever returned; the return type only lets
		// callers write throw rethrow(x).
		throw (T) x;
	}
}
