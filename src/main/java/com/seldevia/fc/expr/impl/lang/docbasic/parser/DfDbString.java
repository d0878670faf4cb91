/*
 * A tree node subclass of SimpleNode whose only added behaviour is tracing around its constructors
 * and jjtAccept. Class loading fills three join-point descriptors. Each traced body re-checks
 * BaseTracingAspect.ajc$if_0() before each of its before, after-returning and after-throwing
 * advice calls, sharing one lazily built JoinPoint between them. Construction delegates to
 * SimpleNode, and jjtAccept delegates to the visitor, whose result or exception is passed back
 * untouched.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbString extends SimpleNode
{
	/**
	 * Built once in the static block and shared by every instance; each one ties a signature to
	 * its join-point kind so the advice can tell which member ran.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	// Join point descriptors used by the tracing aspect
	static
	{
		try
		{
			// If this lookup or any descriptor construction fails, the throwable leaves through
			// rethrow and class initialization fails.
			Factory factory = new Factory("DfDbString.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
			ajc$tjp_1 = factory.makeSJP("initialization",factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString", "int:", "id:", ""), 8);
			ajc$tjp_2 = factory.makeSJP("initialization",factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbString", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	public DfDbString(int id)
	{
		// Called before the try, so failures in SimpleNode's constructor are not reported to the
		// tracing aspect.
		super(id);
		// Stays null until an enabled advice needs it, so constructions without tracing skip
		// building the JoinPoint and boxing id.
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Both the before and after-returning advice run only after super(id) has finished, so
			// the traced span covers nothing but this constructor body.
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// After the after-throwing advice, the same exception object is thrown on, so callers
			// see it unchanged.
			throw e;
		}
	}

	public DfDbString(DfDocbasicParser p, int id)
	{
		super(p, id);
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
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
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// The visitor's visit overload for this node type does the work; data is forwarded
			// without change.
			Object res = visitor.visit(this, data);

			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
				}
				// This after-returning variant also receives res, so the trace can record the
				// value the visitor produced.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, point);
			}
			return res;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// Exceptions from the visitor or from the before advice reach the after-throwing
			// advice, then propagate as they were thrown.
			throw e;
		}
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
		// throwable escape a block that declares none.
		throw (T) thrown;
	}
}
