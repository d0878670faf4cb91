/*
 * Defines a tree node that keeps no state beyond what SimpleNode provides and reports its
 * construction and visitor dispatch to TracingAspect. The static block builds one AspectJ
 * join-point descriptor per traced member. Each constructor and jjtAccept checks
 * BaseTracingAspect.ajc$if_0() before every advice call, builds a JoinPoint from the matching
 * descriptor at most once, and passes it to the before, after-returning or after-throwing advice.
 * Arguments, results and exceptions pass through unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbRelational extends SimpleNode
{
	/**
	 * Descriptor for executions of jjtAccept; ajc$tjp_1 covers the int constructor and ajc$tjp_2
	 * the parser-and-int constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	// Join point descriptors used by the tracing aspect
	static
	{
		try
		{
			// Class.forName throws a checked ClassNotFoundException, hence the try; a failure
			// escapes through rethrow and Java wraps it in ExceptionInInitializerError, so the
			// class cannot be used.
			Factory factory = new Factory("DfDbRelational.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational"));

			ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);

			ajc$tjp_1 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational", "int:", "id:", ""), 8);

			ajc$tjp_2 = factory.makeSJP("initialization",factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbRelational", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	public DfDbRelational(int id)
	{
		// Runs outside the try, so an exception from the superclass constructor reaches the caller
		// without any after-throwing advice.
		super(id);
		// Created lazily, so nothing is allocated while tracing is off; once made, the same
		// JoinPoint is passed to every later advice call for this construction.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The flag is read again before each advice, so tracing may switch on after the
				// before advice was skipped; this null check then creates the point on first real
				// use.
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
				}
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
			throw e;
		}
	}

	public DfDbRelational(DfDocbasicParser p, int id)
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

			// The visitor overload that matches this node's type does the real work; its result
			// goes to the after-returning advice and is then returned as is.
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
		// T is inferred as RuntimeException at the call site, so checked throwables pass without a
		// throws clause; the RuntimeException return type only lets callers write throw
		// rethrow(...).
		throw (T) thrown;
	}
}
