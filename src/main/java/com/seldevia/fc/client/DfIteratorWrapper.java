/*
 * Adapts a java.util.Iterator to the IDfEnumeration calls hasMoreElements and nextElement,
 * forwarding each call to the one stored iterator. The constructor and every method run their body
 * inside the same tracing frame. When BaseTracingAspect.ajc$if_0() returns true, TracingAspect is
 * notified before the body, after a normal return with the result, and in the catch block with the
 * throwable, which is then rethrown unchanged. Each notification uses a join point built from one
 * of four static parts prepared once in the static initializer.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfIteratorWrapper 
	extends DfObject
	implements IDfEnumeration  {

	/**
	 * Set only by the constructor and never null afterwards; the iterator is held by reference, so
	 * advancing it elsewhere also moves this wrapper's position.
	 */
	private Iterator m_iter;

	public DfIteratorWrapper(Iterator it)
	{
		JoinPoint joinPoint = null;
		// Keeps the original argument so every tracing call reports the value the caller passed.
		Iterator iter = it;
		try
		{
			// The gate is evaluated separately at each of the three points, so no later block
			// relies on an earlier one having run.
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				// The join point is built at most once per call and then reused, even when an
				// earlier gated block was skipped.
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJoinPoint,  this,  this,  iter);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The check sits inside the try, so a null argument's NullPointerException is also
			// reported to tracing before reaching the caller, and m_iter is never assigned null.
			if (it == null)
			{
				throw new NullPointerException();
			}
			m_iter = it;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJoinPoint,  this,  this,  iter);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(constructorJoinPoint,  this,  this,  iter);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,  joinPoint);
			}
			// Passes the original throwable out unchanged, checked ones included; writing throw
			// lets the compiler treat the catch block as always ending abruptly.
			throw rethrow(t);
		}
	}

	public boolean hasMoreElements()
	{
		JoinPoint joinPoint = null;
		boolean flag;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(hasMoreElementsJoinPoint,  this,  this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			flag = m_iter.hasNext();
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspectOfTracingAspect = TracingAspect.aspectOf();
				// Boxed only for the tracing call, which takes an Object; the unboxed flag is what
				// gets returned.
				Object obj = Conversions.booleanObject(flag);
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(hasMoreElementsJoinPoint,  this,  this);
				}
				aspectOfTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj,  joinPoint);
			}
			return flag;
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(hasMoreElementsJoinPoint,  this,  this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,  joinPoint);
			}
			throw rethrow(t);
		}
	}

	public Object nextElement()
	{
		JoinPoint joinPoint = null;
		Object obj;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(nextElementJoinPoint,  this,  this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// On an exhausted iterator, Iterator.next() throws NoSuchElementException, which
			// passes through the catch and reaches the caller, so check hasMoreElements first.
			obj = m_iter.next();
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(nextElementJoinPoint,  this,  this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj,  joinPoint);
			}
			return obj;
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(nextElementJoinPoint,  this,  this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,  joinPoint);
			}
			throw rethrow(t);
		}
	}

	@Override
	protected String getClassName()
	{
		JoinPoint joinPoint = null;
		String str;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getClassNameJoinPoint,  this,  this);
				}
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Prefix plus hashCode() in lowercase hex: a hash of 255 gives DfIteratorWrapper@ff,
			// and -1 gives DfIteratorWrapper@ffffffff.
			str = (new StringBuilder("DfIteratorWrapper@")).append(Integer.toHexString(hashCode())).toString();
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getClassNameJoinPoint,  this,  this);
				}
				tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str,  joinPoint);
			}
			return str;
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (joinPoint == null)
				{
					joinPoint = Factory.makeJP(getClassNameJoinPoint,  this,  this);
				}
				tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,  joinPoint);
			}
			throw rethrow(t);
		}
	}

	/**
	 * The cast to T is unchecked, so the throwable is thrown as is at runtime while callers need
	 * no throws clause. The RuntimeException return type is never produced; it only allows throw
	 * rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw( (T) throwable); // rely on vacuous cast
	}

	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart hasMoreElementsJoinPoint;
	private static final JoinPoint.StaticPart nextElementJoinPoint;
	private static final JoinPoint.StaticPart getClassNameJoinPoint;
	static
	{
		try
		{
			Factory factory = new Factory("DfIteratorWrapper.java", Class.forName("com.seldevia.fc.client.DfIteratorWrapper"));
			hasMoreElementsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasMoreElements", "com.seldevia.fc.client.DfIteratorWrapper", "", "", "", "boolean"), 35);
			nextElementJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextElement", "com.seldevia.fc.client.DfIteratorWrapper", "", "", "", "java.lang.Object"), 44);
			getClassNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.fc.client.DfIteratorWrapper", "", "", "", "java.lang.String"), 49);
			constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfIteratorWrapper", "java.util.Iterator:", "it:", ""), 24);
		}
		catch (Throwable t)
		{
			// A throwable escaping the static initializer fails class initialization; the JVM
			// wraps a non-Error in ExceptionInInitializerError.
			throw rethrow(t);
		}
	}
}
