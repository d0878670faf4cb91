/*
 * Accepts any non-null object and rejects null, and holds no state between calls. Its constructor
 * reports two nested initializations to the tracing aspect: an outer one for this class and an
 * inner one for the ObjectFilter part. Each of them gets before, after-returning and
 * after-throwing calls. When tracing is on, accept reports its own execution the same way and
 * passes along the boxed result.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NotNullObjectFilter implements ObjectFilter
{
	/**
	 * Descriptions of the ObjectFilter initialization, the accept execution and this class's
	 * initialization, built once when the class loads.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	// Static join point descriptions used by the tracing aspect
	static
	{
		try
		{
			Factory factory = new Factory("NotNullObjectFilter.java",
					Class.forName("com.seldevia.fc.client.impl.objectpath.common.filter.NotNullObjectFilter"));
			ajc$tjp_0 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1",
					"com.seldevia.fc.client.impl.objectpath.common.filter.ObjectFilter", "", "", ""), 12);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "accept",
					"com.seldevia.fc.client.impl.objectpath.common.filter.NotNullObjectFilter", "java.lang.Object:",
					"object:", "", "boolean"), 23);
			ajc$tjp_2 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1",
					"com.seldevia.fc.client.impl.objectpath.common.filter.NotNullObjectFilter", "", "", ""), 12);
		}
		catch (Throwable t)
		{
			// Class.forName may throw a checked exception, and it is rethrown as is through
			// sneakyThrow.
			throw sneakyThrow(t);
		}
	}

	public NotNullObjectFilter()
	{
		// Outer join point for this class's initialization, created at most once per construction
		// and only while tracing is on.
		JoinPoint tjp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}

			// Traces the initialization of the ObjectFilter interface part
			JoinPoint interfaceTjp = null;
			// This block sits inside the outer one, so the aspect sees the interface part begin
			// and end between the class's own before and after-returning calls.
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (interfaceTjp == null)
						interfaceTjp = Factory.makeJP(ajc$tjp_0, this, this);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceTjp);
				}
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (interfaceTjp == null)
						interfaceTjp = Factory.makeJP(ajc$tjp_0, this, this);
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceTjp);
				}
			}
			catch (Throwable e)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect aspect = TracingAspect.aspectOf();
					if (interfaceTjp == null)
						interfaceTjp = Factory.makeJP(ajc$tjp_0, this, this);
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfaceTjp);
				}
				// A failure in the inner part is first reported for the interface join point. It
				// is then rethrown into the outer catch, which reports it again for the class join
				// point before rethrowing it.
				throw e;
			}

			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
			}
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
			}
			throw e;
		}
	}

	public boolean accept(Object p_object)
	{
		JoinPoint tjp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_1, this, this, p_object);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}

			// Only the null check decides the result. Example: a zero Integer is accepted, and
			// null is rejected.
			boolean result = p_object != null;

			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxed because the aspect takes the returned value as an Object.
				Object returned = Conversions.booleanObject(result);
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_1, this, this, p_object);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, tjp);
			}
			return result;

		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_1, this, this, p_object);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
			}
			// The exception that reached the aspect is rethrown unchanged to the caller.
			throw e;
		}
	}

	/**
	 * The unchecked cast to the erased type variable lets checked exceptions escape without a
	 * throws clause.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
