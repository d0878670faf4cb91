/*
 * Wraps an enumeration so that it hands out only the elements a filter accepts. The constructor
 * stores the source and the filter, then looks ahead at once through moveToNextElement. That
 * override of the base enumeration hook puts the next accepted element into m_nextObject by
 * looping in getNext. Once the source runs out, it drops its references to the source and the
 * filter. When tracing is on, the constructor and getNext each report to the tracing aspect before
 * running, after returning and after throwing.
 */
package com.seldevia.fc.client.impl.objectpath.common.filter;

import com.seldevia.fc.impl.util.enumeration.BaseEnumeration;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FilteredEnumeration extends BaseEnumeration {
	private Enumeration m_enumeration;
	private ObjectFilter m_objectFilter;
	/**
	 * Static descriptions of the getNext execution and of the constructor, built once in the
	 * static block and shared by every join point the tracing calls create.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;

	// Static join point descriptions used by the tracing aspect
	static {
		try {
			Factory factory = new Factory("FilteredEnumeration.java",
					Class.forName("com.seldevia.fc.client.impl.objectpath.common.filter.FilteredEnumeration"));
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getNext",
					"com.seldevia.fc.client.impl.objectpath.common.filter.FilteredEnumeration", "", "", "",
					"java.lang.Object"), 38);
			ajc$tjp_1 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1",
					"com.seldevia.fc.client.impl.objectpath.common.filter.FilteredEnumeration",
					"java.util.Enumeration:com.seldevia.fc.client.impl.objectpath.common.filter.ObjectFilter:",
					"enumeration:objectFilter:", ""), 21);
		} catch (Throwable t) {
			// Class.forName can throw a checked exception, and sneakyThrow rethrows it unchanged
			// without a throws clause, so class initialization fails with the original cause.
			throw sneakyThrow(t);
		}
	}

	public FilteredEnumeration(Enumeration p_enumeration,
			ObjectFilter p_objectFilter) {

		// The join point is created lazily, at most once per call, and only while tracing is
		// enabled, so untraced construction allocates no tracing objects.
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null) {
					tjp = Factory.makeJP(ajc$tjp_1, this, this, p_enumeration, p_objectFilter);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}

			m_enumeration = p_enumeration;
			m_objectFilter = p_objectFilter;

			// The look-ahead must run after both fields are set because getNext reads them, and it
			// leaves the first accepted element in m_nextObject.
			moveToNextElement();

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null) {
					tjp = Factory.makeJP(ajc$tjp_1, this, this, p_enumeration, p_objectFilter);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null) {
					tjp = Factory.makeJP(ajc$tjp_1, this, this, p_enumeration, p_objectFilter);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
			}
			// The aspect sees the exception first, and then the same exception is rethrown, so
			// tracing does not swallow a failure.
			throw e;
		}
	}

	@Override
	protected void moveToNextElement() {
		m_nextObject = getNext();
		// Once the source is exhausted, the source and the filter are released. Later calls to
		// getNext skip the loop because the flag stays false, so they never touch the nulled
		// fields.
		if (m_hasMoreElements == false) {
			m_enumeration = null;
			m_objectFilter = null;
		}
	}

	// Advances through the underlying enumeration until an element passes the filter
	private Object getNext() {
		JoinPoint tjp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null) {
					tjp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			}
			Object result = null;

			boolean toContinue = true;
			// Each pass reads one element, until the filter accepts one or the source runs out.
			// Example: for a source a, b, c with a filter that accepts only b, the loop reads a
			// (rejected), then b (accepted), and stops, leaving c for the next call.
			while (m_hasMoreElements && toContinue) {
				m_hasMoreElements = m_enumeration.hasMoreElements();
				if (m_hasMoreElements) {
					result = m_enumeration.nextElement();
					toContinue = !m_objectFilter.accept(result);
				}
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null) {
					tjp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
			}
			return result;

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (tjp == null) {
					tjp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
			}
			throw e;
		}
	}

	/**
	 * The cast to T is unchecked and erased, so any Throwable, checked or not, leaves this method
	 * unwrapped. The RuntimeException return type only lets callers write throw sneakyThrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
