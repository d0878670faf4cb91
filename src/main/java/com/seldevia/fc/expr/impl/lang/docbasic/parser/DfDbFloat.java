/*
 * Defines another SimpleNode subtype whose only behaviour of its own is visitor dispatch, with
 * tracing notices wrapped around that dispatch and around both constructors. Each traced body
 * sends a before notice, then an after-returning notice on success or an after-throwing notice
 * carrying the caught throwable, and each notice is gated by BaseTracingAspect.ajc$if_0(). The
 * three static join point parts are set up once in the static block, and every call reuses them
 * when it builds its own JoinPoint.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbFloat extends SimpleNode {
	
	/**
	 * Used only by jjtAccept; the two constructor parts below differ in the parameter list they
	 * record, an int alone or a parser plus an int.
	 */
	private static final JoinPoint.StaticPart jjtAcceptPoint;
	private static final JoinPoint.StaticPart idConstructorPoint;
	private static final JoinPoint.StaticPart parserConstructorPoint;
		
	static {
		try {
			Factory factory = new Factory("DfDbFloat.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat"));
			jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
			idConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat", "int:", "id:", ""), 8);
			parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbFloat", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		} 
		catch(Throwable ex) {
			// Any failure here, including the checked ClassNotFoundException, escapes the static
			// block undeclared, and the class cannot then be initialized.
			throw sneakyThrow(ex);
		}
	}
	
	public DfDbFloat(int id)
	{
		super(id);
		// Copies of the parameters are made before the try block so that the catch block can pass
		// the same values into its JoinPoint.
		int nodeId = id;
		JoinPoint point = null;
		try{
			// The before and after-returning notices follow each other with no work between them,
			// because the constructor body does nothing past super.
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
			throw e;
		}
	}
	
	public DfDbFloat(DfDocbasicParser p, int id)
	{
		// A parser is recorded in the JoinPoint alongside the boxed id, so the aspect can tell
		// which constructor ran.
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
			// The result is captured before the after-returning notice, so the aspect can see the
			// value but does not change what the caller receives.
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
	    // The throws T clause with an inferred unchecked T is what lets checked throwables pass
	    // without a declaration.
	    throw (T)e;
	  }
}
