/*
 * Defines a SimpleNode subtype with no state of its own: both constructors only pass their
 * arguments up to SimpleNode, and jjtAccept passes the node to visitor.visit and returns its
 * result. Around each of these three, the TracingAspect gets a before notice and then either an
 * after-returning or an after-throwing notice, but only while BaseTracingAspect.ajc$if_0() returns
 * true. The static parts that describe the three traced points are built once, when the class
 * loads, and are shared by every instance.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbExp extends SimpleNode {

	/**
	 * Holds signature data only, never per-call arguments; each traced call combines one of these
	 * with its own arguments in Factory.makeJP.
	 */
	private static final JoinPoint.StaticPart jjtAcceptPoint;
	private static final JoinPoint.StaticPart idConstructorPoint;
	private static final JoinPoint.StaticPart parserConstructorPoint;
		
	static {
		try {
			// Class.forName can throw the checked ClassNotFoundException, which is why the whole
			// setup sits inside a try block.
			Factory factory = new Factory("DfDbExp.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp"));
			jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
			idConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp", "int:", "id:", ""), 8);
			parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbExp", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		} 
		catch(Throwable ex) {
			// Throwing the returned value tells the compiler this path ends abruptly, so the final
			// fields need no assignment here; a throwable that is not an Error then leaves the
			// initializer wrapped in ExceptionInInitializerError.
			throw sneakyThrow(ex);
		}
	}

	public DfDbExp(int id)
	{
		// SimpleNode's constructor runs before any tracing, so a failure inside super is never
		// reported to the aspect.
		super(id);
		int nodeId = id;
		// Stays null until a notice needs it, so no JoinPoint is allocated while tracing is off;
		// once built, the later notice in the same call reuses it.
		JoinPoint point = null;
		try{
			// The flag is read again for each notice, so if it changes during the call, a before
			// notice can appear without its matching after notice, or the reverse.
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(nodeId));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(nodeId));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		}
		catch(Throwable e){
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(nodeId));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The caught throwable goes back to the caller unchanged after the aspect sees it.
			throw e;
		}
	}

	public DfDbExp(DfDocbasicParser p, int id)
	{
		super(p, id);
		DfDocbasicParser parser = p;
		int nodeId = id;
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(parserConstructorPoint, this, this, parser, Conversions.intObject(nodeId));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(parserConstructorPoint, this, this, parser, Conversions.intObject(nodeId));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		}
		catch(Throwable e){
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(parserConstructorPoint, this, this, parser, Conversions.intObject(nodeId));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
	{		
		DfDocbasicParserVisitor visitorArg = visitor;
		Object dataArg = data;
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			Object result;
			// The visitor's result goes both to the after-returning notice and back to the caller;
			// if visit throws, no after-returning notice is sent and the catch reports the failure
			// instead.
			Object resultCopy = result = visitor.visit(this, data);
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultCopy, point);
			}
			return result;
		}
		catch(Throwable e){
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}	
	
  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
    // The cast to T is unchecked and erased, so the original object is thrown as it is, whatever
    // its real type.
    throw (T)e;
  }
}
