/*
 * Accepts an object only the first time its key value is seen, so an enumeration filtered by it
 * yields one object per distinct key. The key comes from the IValueMaker when one was given,
 * otherwise from the object itself if it implements IValue, and objects with no key are rejected.
 * Accepted keys and their first objects stay in a HashMap for the life of the filter, so one
 * instance remembers every object it has checked. When tracing is on, the constructor and accept
 * report to the tracing aspect.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IgnoreDuplicatesObjectFilter implements ObjectFilter
{

	private final IValueMaker m_valueMaker;
	/**
	 * Maps each accepted key to the first object that carried it. The map grows with each new
	 * distinct key and is not cleared anywhere here.
	 */
	private final Map m_map;
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;

	// Static join point descriptions used by the tracing aspect
	static
	{
		try
		{
			Factory factory = new Factory("IgnoreDuplicatesObjectFilter.java",
					Class.forName("com.seldevia.fc.client.impl.objectpath.common.filter.IgnoreDuplicatesObjectFilter"));
			ajc$tjp_0 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1",
					"com.seldevia.fc.client.impl.objectpath.common.filter.ObjectFilter", "", "", ""), 31);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "accept",
					"com.seldevia.fc.client.impl.objectpath.common.filter.IgnoreDuplicatesObjectFilter",
					"java.lang.Object:", "object:", "", "boolean"), 48);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public IgnoreDuplicatesObjectFilter()
	{
		// Without a value maker, only objects that implement IValue can supply a key.
		this(null);
	}

	public IgnoreDuplicatesObjectFilter(IValueMaker p_valueMaker)
	{
		// Traces the initialization of the ObjectFilter interface part
		JoinPoint tjp = null;
		// Tracing is reported before the fields are assigned. If the aspect throws, the failure is
		// reported through afterThrowing and rethrown, and no filter is built.
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
			}
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null)
					tjp = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
			}
			throw e;
		}
		m_valueMaker = p_valueMaker;
		m_map = new HashMap();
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

			boolean result = false;
			Object value = null;
			// The value maker takes priority, and an IValue object is asked for its own value only
			// when no maker was supplied.
			if (m_valueMaker != null)
				value = m_valueMaker.getValue(p_object);
			else if ((p_object instanceof IValue))
			{
				IValue valueObject = (IValue) p_object;
				value = valueObject.getValue();
			}
			// A null key means rejection, so an object without a usable key never passes and is
			// never stored.
			if (value != null)
			{
				// Example: keys 5, 7, 5 give true, true, false, and only the first object with key
				// 5 is stored. Whether two keys count as the same depends on their equals and
				// hashCode.
				result = !m_map.containsKey(value);
				if (result)
					m_map.put(value, p_object);
			}

			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean is boxed because the aspect receives the returned value as an
				// Object.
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
			throw e;
		}
	}

	/**
	 * Rethrows any Throwable, including the checked ones from Class.forName in the static block,
	 * without declaring or wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
