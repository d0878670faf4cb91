/*
 * A node type extending SimpleNode that adds only tracing around its two constructors and its
 * visitor hook jjtAccept. Three JoinPoint.StaticPart descriptors, created once at class load,
 * identify those members. At run time each traced body asks BaseTracingAspect.ajc$if_0() before
 * each advice, gets the aspect from TracingAspect.aspectOf(), and reports the start, the normal
 * end or a thrown exception. With tracing off, the behaviour is just the superclass constructor or
 * a single visitor call.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbRoot extends SimpleNode
{
	/**
	 * Each descriptor pairs a join-point kind with a signature: ajc$tjp_0 for jjtAccept execution,
	 * ajc$tjp_1 and ajc$tjp_2 for initialization through the int and parser-and-int constructors.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	// Join point descriptors used by the tracing aspect
	static
	{
		try
		{
			Factory factory = new Factory("DfDbRoot.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot"));

			ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);

			ajc$tjp_1 = factory.makeSJP("initialization",factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot", "int:", "id:", ""), 8);

			ajc$tjp_2 = factory.makeSJP("initialization",factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRoot", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		}
		catch (Throwable throwable)
		{
			// A static block may not end with a bare checked throw, so rethrow's result is thrown;
			// rethrow itself throws the original throwable before anything is returned.
			throw rethrow(throwable);
		}
	}

	public DfDbRoot(int id)
	{
		super(id);
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// Conversions.intObject boxes id so the JoinPoint can carry it as its
					// argument, with the new object passed as both this and target.
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
				}
				// Constructors report completion through an advice that takes no result, unlike
				// jjtAccept, whose after-returning advice also receives the returned value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		}
		catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The exception is rethrown unchanged after the advice sees it; if the advice itself
			// throws, that exception propagates instead.
			throw e;
		}
	}

	public DfDbRoot(DfDocbasicParser p, int id)
	{
		super(p, id);
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		}
		catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Calls the visitor overload that best matches DfDbRoot; whatever it returns, null
			// included, becomes this method's result.
			Object res = visitor.visit(this, data);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, point);
			}

			return res;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
		// thrown exactly as received.
		throw (T) thrown;
	}
}
