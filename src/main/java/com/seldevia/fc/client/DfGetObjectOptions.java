/*
 * Holds four options for fetching an object: a partition id, a type name, a persistent-caching
 * flag and a currency check value, each behind a getter and a setter. Every constructor and
 * accessor reports its entry, its normal return and any thrown exception to TracingAspect, but
 * only while BaseTracingAspect.ajc$if_0() is true. The static block builds one join-point
 * descriptor per traced member. Each call builds a JoinPoint from its descriptor at most once and
 * reuses it for all its advice. The copying and four-argument constructors assign through the
 * setters, so those setters' trace events nest inside the constructor's.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances stay mutable after construction; the setters overwrite fields directly, with no
 * validation of any value.
 */
public class DfGetObjectOptions implements IDfGetObjectOptions
{
	/**
	 * Reset to -1 at the start of each constructor and replaced only by setPartition; any int is
	 * stored unchecked.
	 */
	private int m_partitionId;
	/**
	 * Written by both setPartition and setTypeName, so whichever runs last decides the value; null
	 * by default.
	 */
	private String m_typeName;
	/**
	 * False until setCachePersistently stores a caller value.
	 */
	private boolean m_cachePersistently;
	/**
	 * Stored exactly as given, null included; null by default.
	 */
	private String m_currencyCheckValue;
	/**
	 * One static descriptor per traced member, all built once in the static block and handed to
	 * Factory.makeJP on each traced call; each of the three constructors has its own.
	 */
	private static final JoinPoint.StaticPart tjpSetPartition;
	private static final JoinPoint.StaticPart tjpGetPartitionId;
	private static final JoinPoint.StaticPart tjpGetTypeName;
	private static final JoinPoint.StaticPart tjpSetCurrencyCheckValue;
	private static final JoinPoint.StaticPart tjpGetCurrencyCheckValue;
	private static final JoinPoint.StaticPart tjpSetCachePersistently;
	private static final JoinPoint.StaticPart tjpGetCachePersistently;
	private static final JoinPoint.StaticPart tjpSetTypeName;
	private static final JoinPoint.StaticPart tjpInitNoArgs;
	private static final JoinPoint.StaticPart tjpInitCopy;
	private static final JoinPoint.StaticPart tjpInitAll;

	static
	{
		try
		{
			// Class.forName may throw the checked ClassNotFoundException, which is why all
			// descriptor set-up sits inside the try.
			final Factory factory=new Factory("DfGetObjectOptions.java", Class.forName("com.seldevia.fc.client.DfGetObjectOptions"));
			tjpSetPartition=factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPartition", "com.seldevia.fc.client.DfGetObjectOptions", "int:java.lang.String:", "partitionId:typeName:", "", "void"), 39);
			tjpGetPartitionId=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartitionId", "com.seldevia.fc.client.DfGetObjectOptions", "", "", "", "int"), 44);
			tjpInitAll=factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGetObjectOptions", "int:java.lang.String:boolean:java.lang.String:", "partitionId:typeName:cachePersistently:currencyCheckValue:", ""), 16);
			tjpGetTypeName=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName", "com.seldevia.fc.client.DfGetObjectOptions", "", "", "", "java.lang.String"), 49);
			tjpSetCurrencyCheckValue=factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrencyCheckValue", "com.seldevia.fc.client.DfGetObjectOptions", "java.lang.String:", "currencyCheckValue:", "", "void"), 54);
			tjpGetCurrencyCheckValue=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrencyCheckValue", "com.seldevia.fc.client.DfGetObjectOptions", "", "", "", "java.lang.String"), 58);
			tjpSetCachePersistently=factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCachePersistently", "com.seldevia.fc.client.DfGetObjectOptions", "boolean:", "cachePersistently:", "", "void"), 63);
			tjpGetCachePersistently=factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCachePersistently", "com.seldevia.fc.client.DfGetObjectOptions", "", "", "", "boolean"), 67);
			tjpSetTypeName=factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTypeName", "com.seldevia.fc.client.DfGetObjectOptions", "java.lang.String:", "typeName:", "", "void"), 72);
			tjpInitNoArgs=factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGetObjectOptions", "", "", ""), 16);
			tjpInitCopy=factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfGetObjectOptions", "com.seldevia.fc.client.IDfGetObjectOptions:", "options:", ""), 16);
		}
		catch(final Throwable e)
		{
			// rethrow passes e on unchanged; because it leaves a static initializer, the JVM wraps
			// any non-Error in ExceptionInInitializerError and the class fails to initialize.
			throw rethrow(e);
		}
	}

	public DfGetObjectOptions()
	{
		// Stays null until an advice site needs it, so no JoinPoint is built when tracing is off;
		// once built it is shared by the later advice of the same call.
		JoinPoint point=null;

		try
		{
			// The tracing switch is re-read at each advice site rather than once per call, so
			// before and after advice may disagree if it changes mid-call.
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					// The same object is passed as both this and target, with no arguments because
					// this constructor takes none.
					point=Factory.makeJP(tjpInitNoArgs, this, this);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// These four assignments are the defaults every constructor starts from: partition -1,
			// no type name, no persistent caching, no currency check value.
			m_partitionId=-1;
			m_typeName=null;
			m_cachePersistently=false;
			m_currencyCheckValue=null;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpInitNoArgs, this, this);
				}

				// Constructors use this after-returning advice, which takes no result, while the
				// methods use the variant that also receives a result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpInitNoArgs, this, this);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			// The original throwable is rethrown unchanged after the aspect has seen it.
			throw e;
		}
	}

	/**
	 * Copies the four options from another IDfGetObjectOptions implementation. A null options
	 * throws NullPointerException at the first getter, before the try, so no trace event is
	 * reported for that failure.
	 */
	public DfGetObjectOptions(final IDfGetObjectOptions options)
	{
		super();
		// All four values are read before tracing starts, so the source's own getter trace events,
		// if it is traced, come before this constructor's before-advice.
		final int partitionId=options.getPartitionId();
		final String typeName=options.getTypeName();
		final boolean cachePersistently=options.getCachePersistently();
		final String currencyCheckValue=options.getCurrencyCheckValue();
		JoinPoint point=null;

		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					// The source object is recorded as the single constructor argument.
					point=Factory.makeJP(tjpInitCopy, this, this, options);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// Fields are reset first, then overwritten by the setters below; each setter fires its
			// own trace events inside this constructor's.
			m_partitionId=-1;
			m_typeName=null;
			m_cachePersistently=false;
			m_currencyCheckValue=null;
			// setPartition stores both the partition id and the type name, so a separate
			// setTypeName call is not needed.
			setPartition(partitionId, typeName);
			setCurrencyCheckValue(currencyCheckValue);
			setCachePersistently(cachePersistently);
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpInitCopy, this, this, options);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpInitCopy, this, this, options);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}
	}

	/**
	 * Builds options from explicit values, assigning them through the same setters as the copying
	 * constructor.
	 */
	public DfGetObjectOptions(final int partitionId, final String typeName, final boolean cachePersistently, final String currencyCheckValue)
	{
		super();
		JoinPoint point=null;

		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					// Primitives are boxed for the argument array, e.g. (5, "t", true, null)
					// becomes {Integer 5, "t", Boolean.TRUE, null}; the array is rebuilt at each
					// site that has to create the JoinPoint.
					point=Factory.makeJP(tjpInitAll, this, this, new Object[]{Conversions.intObject(partitionId), typeName, Conversions.booleanObject(cachePersistently), currencyCheckValue});
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			m_partitionId=-1;
			m_typeName=null;
			m_cachePersistently=false;
			m_currencyCheckValue=null;
			// Same setter order as the copying constructor: partition and type name first, then
			// currency check value, then caching flag.
			setPartition(partitionId, typeName);
			setCurrencyCheckValue(currencyCheckValue);
			setCachePersistently(cachePersistently);
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpInitAll, this, this, new Object[]{Conversions.intObject(partitionId), typeName, Conversions.booleanObject(cachePersistently), currencyCheckValue});
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpInitAll, this, this, new Object[]{Conversions.intObject(partitionId), typeName, Conversions.booleanObject(cachePersistently), currencyCheckValue});
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}
	}

	/**
	 * Sets the partition id and type name together, overwriting any type name stored earlier by
	 * setTypeName or a constructor.
	 */
	public void setPartition(final int partitionId, final String typeName)
	{
		JoinPoint point=null;

		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					// The int argument is boxed here because JoinPoint arguments are objects.
					point=Factory.makeJP(tjpSetPartition, this, this, Conversions.intObject(partitionId), typeName);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			m_partitionId=partitionId;
			m_typeName=typeName;
			// A void method has no return value, so null is what the after-returning advice
			// receives as its result.
			final Object result=null;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetPartition, this, this, Conversions.intObject(partitionId), typeName);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetPartition, this, this, Conversions.intObject(partitionId), typeName);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}
	}

	/**
	 * Returns the stored partition id, -1 when none has been set; the value is captured before the
	 * after-returning advice so the aspect and the caller see the same number.
	 */
	@Override
	public int getPartitionId()
	{
		JoinPoint point=null;

		int value;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetPartitionId, this, this);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			value=m_partitionId;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();
				// Boxing happens only inside the tracing branch, so an untraced call returns the
				// plain int with no allocation.
				final Object result=Conversions.intObject(value);

				if(point == null)
				{
					point=Factory.makeJP(tjpGetPartitionId, this, this);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetPartitionId, this, this);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}

		// The return sits after the try so that value is definitely assigned on the only path that
		// reaches it; every failure path rethrows instead.
		return value;
	}

	@Override
	public String getTypeName()
	{
		JoinPoint point=null;

		String value;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetTypeName, this, this);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// May be null when no type name was given or null was stored.
			value=m_typeName;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetTypeName, this, this);
				}

				// A String needs no boxing and is handed to the advice as it is.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetTypeName, this, this);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}

		return value;
	}

	/**
	 * Replaces the currency check value with the argument, null included.
	 */
	public void setCurrencyCheckValue(final String currencyCheckValue)
	{
		JoinPoint point=null;

		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetCurrencyCheckValue, this, this, currencyCheckValue);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			m_currencyCheckValue=currencyCheckValue;
			final Object result=null;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetCurrencyCheckValue, this, this, currencyCheckValue);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetCurrencyCheckValue, this, this, currencyCheckValue);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}
	}

	@Override
	public String getCurrencyCheckValue()
	{
		JoinPoint point=null;

		String value;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetCurrencyCheckValue, this, this);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// Null unless a caller supplied a value through a constructor or
			// setCurrencyCheckValue.
			value=m_currencyCheckValue;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetCurrencyCheckValue, this, this);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetCurrencyCheckValue, this, this);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}

		return value;
	}

	/**
	 * Replaces the persistent-caching flag; the no-arg constructor leaves it false until this is
	 * called.
	 */
	public void setCachePersistently(final boolean cachePersistently)
	{
		JoinPoint point=null;

		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					// The boolean argument is boxed with Conversions.booleanObject for the
					// JoinPoint argument list.
					point=Factory.makeJP(tjpSetCachePersistently, this, this, Conversions.booleanObject(cachePersistently));
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			m_cachePersistently=cachePersistently;
			final Object result=null;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetCachePersistently, this, this, Conversions.booleanObject(cachePersistently));
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetCachePersistently, this, this, Conversions.booleanObject(cachePersistently));
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}
	}

	/**
	 * Returns the caching flag, false by default.
	 */
	@Override
	public boolean getCachePersistently()
	{
		JoinPoint point=null;

		boolean value;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetCachePersistently, this, this);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			value=m_cachePersistently;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();
				// Boxed only for the aspect; the caller still gets the primitive value.
				final Object result=Conversions.booleanObject(value);

				if(point == null)
				{
					point=Factory.makeJP(tjpGetCachePersistently, this, this);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpGetCachePersistently, this, this);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}

		return value;
	}

	/**
	 * Changes only the type name and leaves the partition id as it was, e.g. after setPartition(3,
	 * "a") then setTypeName("b") the options hold partition 3 with type "b".
	 */
	public void setTypeName(final String typeName)
	{
		JoinPoint point=null;

		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetTypeName, this, this, typeName);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

			// Overwrites the type name that setPartition or a constructor stored earlier.
			m_typeName=typeName;
			final Object result=null;
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetTypeName, this, this, typeName);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
		}
		catch(final Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				final TracingAspect aspect=TracingAspect.aspectOf();

				if(point == null)
				{
					point=Factory.makeJP(tjpSetTypeName, this, this, typeName);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}

			throw e;
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so it never throws ClassCastException; the
		// RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
		// that the statement never completes normally.
		throw(T)thrown;
	}
}
