/*
 * Keeps replacement methods for docbasic builtins, loaded by reflection from the service class of
 * the JavaDocbasicBuiltinOverrides module, and hands each thread a snapshot that is refreshed on a
 * timer. init scans a class's declared methods and keeps those that are public static, return
 * exactly IDfDbVariant and have parameters shaped like the builtin of the same name. Each kept
 * method goes into a slot chosen by its _ID constant, and the filled array is stored as the shared
 * s_overrides. getOverridesInternal reloads that shared copy under the class lock once the
 * configured check interval has passed, and each thread keeps its own time-stamped
 * OverrideTimePair that can pull from it. Each method runs the same tracing pattern:
 * TracingAspect's before, after-returning and after-throwing hooks fire only while the tracing
 * guard is on, and they share one join point that is built lazily.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.expr.IDfDbArray;
import com.seldevia.fc.expr.IDfDbVariant;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance wraps one override array made by init through the private constructor; no code
 * here changes m_overrideSet after construction, so a snapshot handed to a thread stays as it was
 * built.
 */
class DfDbOverrides implements IDfDbOverrideIds
{
	/**
	 * Indexed by override ID; a slot is null when no accepted method was registered for that
	 * builtin.
	 */
	private Method m_overrideSet[];
	/**
	 * Shared snapshot from the most recent scan that found something; it stays null until a scan
	 * finds at least one override, and a scan that finds none leaves the previous snapshot in
	 * place.
	 */
	private static DfDbOverrides s_overrides;
	/**
	 * Wall-clock milliseconds of the last store or failed module load; starting at 0 makes the
	 * first getOverridesInternal call load the module.
	 */
	private static long s_lastUpdate;
	/**
	 * Each thread gets its own OverrideTimePair from this, created on that thread's first get.
	 */
	private static ThreadLocalOverrides t_overrides;
	/**
	 * getOverridesInternal passes the same text as a literal, so renaming the module means
	 * changing both places.
	 */
	public static final String OVERRIDES_MODULE = "JavaDocbasicBuiltinOverrides";

	/**
	 * Join-point descriptors for the tracing hooks, one per traced member, filled in by the static
	 * initializer at the end of the class; the hooks use them to identify the member being traced.
	 */
	private static final JoinPoint.StaticPart jpGet;

	private static final JoinPoint.StaticPart jpGetOverride;

	private static final JoinPoint.StaticPart jpGetOverrideSkip;

	private static final JoinPoint.StaticPart jpAddOverride;

	private static final JoinPoint.StaticPart jpAccept;

	private static final JoinPoint.StaticPart jpIsStaticPublic;

	private static final JoinPoint.StaticPart jpIsVariantReturn;

	private static final JoinPoint.StaticPart jpDoParamsMatch;

	private static final JoinPoint.StaticPart jpGetIndex;

	private static final JoinPoint.StaticPart jpGetOverrides;

	private static final JoinPoint.StaticPart jpGetOverridesInternal;

	private static final JoinPoint.StaticPart jpSetOverridesInternal;

	private static final JoinPoint.StaticPart jpInit;

	private static final JoinPoint.StaticPart jpConstructor;

	/**
	 * Pairs an override method with its slot index; both are set once in the constructor and only
	 * read afterwards.
	 */
	static class OverrideInfo
	{
		private Method m_method;
		private int m_index;

		private static final JoinPoint.StaticPart jpGetIndex;

		private static final JoinPoint.StaticPart jpGetMethod;

		private static final JoinPoint.StaticPart jpConstructor;

		public OverrideInfo(java.lang.reflect.Method m,
		int index)
		{
			// Built lazily and shared by the three hooks below, so one traced call creates at most
			// one join point and none at all while tracing is off.
			JoinPoint point = null;
			try
			{
				// The guard is checked again before each hook, so tracing that is switched on or
				// off during the call only affects the hooks still to come.
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpConstructor, this, this, (java.lang.Object) m,
						Conversions.intObject(index));
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Stores the values as given; neither a null method nor an out-of-range index is
				// rejected here.
				m_method = m;
				m_index = index;
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpConstructor, this, this, (java.lang.Object) m,
						Conversions.intObject(index));
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpConstructor, this, this, (java.lang.Object) m,
						Conversions.intObject(index));
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				// After the after-throwing hook the same throwable is rethrown, so the caller sees
				// the original failure, not a wrapped one.
				throw throwable;
			}
		}

		/**
		 * Returns the slot given at construction; the hook receives it boxed through
		 * Conversions.intObject.
		 */
		public int getIndex()
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpGetIndex, this, this);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				int i = m_index;
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpGetIndex, this, this);
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), point);
				}
				return i;
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpGetIndex, this, this);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Returns the method reference given at construction, unchanged.
		 */
		public Method getMethod()
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpGetMethod, this, this);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				java.lang.reflect.Method method = m_method;
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpGetMethod, this, this);
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(method, point);
				}
				return method;
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideInfo.jpGetMethod, this, this);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}


		/**
		 * Throws ex unchanged while the type checker treats it as unchecked, so the static
		 * initializer can pass on a checked failure such as ClassNotFoundException from
		 * Class.forName; the return type only lets callers write throw rethrow(ex).
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
		{
			throw (T) ex;
		}

		/**
		 * Builds this nested class's descriptors; a failure here aborts class initialization, and
		 * later uses of OverrideInfo then fail with a class initialization error.
		 */
		static
		{
			try
			{
				// Class.forName needs the binary name with $ for a nested class; the dotted source
				// form would not resolve.
				Factory factory = new Factory("DfDbOverrides.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideInfo"));
				jpGetIndex = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndex", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideInfo", "", "", "", "int"), 278);
				jpGetMethod = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMethod", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideInfo", "", "", "", "java.lang.reflect.Method"), 283);
				jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideInfo", "java.lang.reflect.Method:int:", "m:index:", ""), 272);
			} catch (Throwable ex)
			{
				throw rethrow(ex);
			}
		}
	}

	/**
	 * One thread's cached snapshot plus the time it was taken; it is reached only through the
	 * ThreadLocal of its owning thread, so it has no locking.
	 */
	static class OverrideTimePair
	{
		private DfDbOverrides m_overrides;
		/**
		 * Wall-clock milliseconds when m_overrides was last set, by the constructor or by update.
		 */
		private long m_lastUpdate;

		private static final JoinPoint.StaticPart jpGetOverrides;

		private static final JoinPoint.StaticPart jpUpToDate;

		private static final JoinPoint.StaticPart jpUpdate;

		private static final JoinPoint.StaticPart jpConstructor;

		/**
		 * Timestamps the pair now, so a fresh pair counts as current for a full interval even when
		 * overrides is null.
		 */
		public OverrideTimePair(DfDbOverrides overrides)
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpConstructor, this, this, (java.lang.Object) overrides);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				m_overrides = overrides;
				m_lastUpdate = System.currentTimeMillis();
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpConstructor, this, this, (java.lang.Object) overrides);
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpConstructor, this, this, (java.lang.Object) overrides);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Returns the stored snapshot without checking its age; ThreadLocalOverrides.getOverrides
		 * runs upToDate first.
		 */
		public DfDbOverrides getOverrides()
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpGetOverrides, this, this);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				DfDbOverrides overrides = m_overrides;
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpGetOverrides, this, this);
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(overrides, point);
				}
				return overrides;
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpGetOverrides, this, this);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		// True while the last update is younger than the configured check interval (in seconds).
		public boolean upToDate()
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpUpToDate, this, this);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Integer division truncates: 59,999 ms gives 59 s, still current with a 60 s
				// interval, while 60,000 ms gives 60 and is stale.
				long interval = (System.currentTimeMillis() - m_lastUpdate) / 1000L;
				// A negative age means the wall clock moved back and counts as stale; the interval
				// is fetched from preferences on every call, so a changed value applies at the
				// next check.
				boolean flag = interval >= 0L && interval < DfPreferences.access().getValidationOverridesCurrencyCheckInterval();
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpUpToDate, this, this);
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
				}
				return flag;
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpUpToDate, this, this);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Replaces the snapshot and restarts its age even when the new value is null or the same
		 * object, so the owning thread asks the shared copy at most once per interval.
		 */
		public void update(DfDbOverrides newOverrides)
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpUpdate, this, this, (java.lang.Object) newOverrides);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				m_overrides = newOverrides;
				m_lastUpdate = System.currentTimeMillis();
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpUpdate, this, this, (java.lang.Object) newOverrides);
					// A void method reports null to the after-returning hook.
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.OverrideTimePair.jpUpdate, this, this, (java.lang.Object) newOverrides);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}


		/**
		 * Same unchecked rethrow as in OverrideInfo, used by this class's static initializer.
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
		{
			throw (T) ex;
		}

		/**
		 * Builds OverrideTimePair's descriptors; a failure aborts initialization of this nested
		 * class only.
		 */
		static
		{
			try
			{
				Factory factory = new Factory("DfDbOverrides.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideTimePair"));
				jpGetOverrides = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOverrides", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideTimePair", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides"), 248);
				jpUpToDate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "upToDate", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideTimePair", "", "", "", "boolean"), 253);
				jpUpdate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideTimePair", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides:", "overrides:", "", "void"), 260);
				jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$OverrideTimePair", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides:", "overrides:", ""), 242);
			} catch (Throwable ex)
			{
				throw rethrow(ex);
			}
		}
	}

	/**
	 * A raw ThreadLocal whose values are OverrideTimePair objects, hence the casts after each get.
	 */
	static class ThreadLocalOverrides extends ThreadLocal
	{

		private static final JoinPoint.StaticPart jpGetOverrides;

		private static final JoinPoint.StaticPart jpInitialValue;

		private static final JoinPoint.StaticPart jpConstructor;

		/**
		 * Only traces; the per-thread value is made later by initialValue.
		 */
		ThreadLocalOverrides()
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpConstructor, this, this);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpConstructor, this, this);
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpConstructor, this, this);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Two caches meet here: the thread's pair refreshes from getOverridesInternal, which may
		 * hand back a shared copy up to one interval old. With a 60 s interval, a shared load at 0
		 * s picked up by this thread at 59 s stays in use on the thread until about 119 s.
		 */
		public DfDbOverrides getOverrides()
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpGetOverrides, this, this);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// On this thread's first call, get() runs initialValue, which supplies the pair.
				OverrideTimePair pair = (OverrideTimePair)get();
				// Only this thread's pair is swapped; other threads keep theirs until their own
				// pair goes stale.
				if (!pair.upToDate())
					pair.update(getOverridesInternal());
				DfDbOverrides overrides = pair.getOverrides();
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpGetOverrides, this, this);
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(overrides, point);
				}
				return overrides;
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpGetOverrides, this, this);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * synchronized locks this ThreadLocal instance, and getOverridesInternal then takes the
		 * class lock, so a first call may load the module if the shared copy is stale too. The
		 * pair is stamped with the current time, not with the shared copy's load time.
		 */
		@Override
		protected synchronized Object initialValue()
		{
			JoinPoint point = null;
			try
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpInitialValue, this, this);
					tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				OverrideTimePair pair = new OverrideTimePair(getOverridesInternal());
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpInitialValue, this, this);
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(pair, point);
				}
				return pair;
			} catch (Throwable throwable)
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect2 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.ThreadLocalOverrides.jpInitialValue, this, this);
					tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
				}
				throw throwable;
			}
		}

		/**
		 * Same unchecked rethrow, for this class's static initializer.
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
		{
			throw (T) ex;
		}

		static
		{
			try
			{
				Factory factory = new Factory("DfDbOverrides.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$ThreadLocalOverrides"));
				jpGetOverrides = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOverrides", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$ThreadLocalOverrides", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides"), 223);
				// Modifier mask 24 is protected plus synchronized, matching initialValue; 0 is the
				// package-private constructor.
				jpInitialValue = factory.makeSJP("method-execution", factory.makeMethodSig("24", "initialValue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$ThreadLocalOverrides", "", "", "", "java.lang.Object"), 233);
				jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides$ThreadLocalOverrides", "", "", ""), 219);
			} catch (Throwable ex)
			{
				throw rethrow(ex);
			}
		}
	}


	/**
	 * Keeps the caller's array itself; init builds a fresh array on each scan and does not touch
	 * it after handing it over.
	 */
	private DfDbOverrides(Method overrideSet[])
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpConstructor, this, this, (java.lang.Object) overrideSet);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_overrideSet = overrideSet;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpConstructor, this, this, (java.lang.Object) overrideSet);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpConstructor, this, this, (java.lang.Object) overrideSet);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Plain slot lookup: null when nothing was registered for that ID, and
	 * ArrayIndexOutOfBoundsException for an ID outside 0 to 183, which the catch below traces and
	 * rethrows.
	 */
	private Method get(int overrideId)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGet, this, this, Conversions.intObject(overrideId));
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			Method method = m_overrideSet[overrideId];
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGet, this, this, Conversions.intObject(overrideId));
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(method, point);
			}
			return method;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGet, this, this, Conversions.intObject(overrideId));
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Delegates with skipCheck false, so the enabled preference is consulted.
	 */
	static Method getOverride(int overrideId)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverride, null, null, Conversions.intObject(overrideId));
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			Method override = getOverride(overrideId, false);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverride, null, null, Conversions.intObject(overrideId));
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
			}
			return override;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverride, null, null, Conversions.intObject(overrideId));
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	static Method getOverride(int overrideId, boolean skipCheck)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverrideSkip, null, null, Conversions.intObject(overrideId),
					Conversions.booleanObject(skipCheck));
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// With skipCheck false and overrides disabled in preferences, the caller gets null
			// before any lookup; skipCheck true skips the preference read.
			if (!skipCheck && !DfPreferences.access().isValidationOverridesEnabled())
			{
				if (BaseTracingAspect.ajc$if_0())
				{
					TracingAspect tracingAspect1 = TracingAspect.aspectOf();
					if (point == null)
						point = Factory.makeJP(DfDbOverrides.jpGetOverrideSkip, null, null, Conversions.intObject(overrideId),
						Conversions.booleanObject(skipCheck));
					tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
				}
				return null;
			}
			throw new RuntimeException("getOverride called!!!");
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverrideSkip, null, null, Conversions.intObject(overrideId),
					Conversions.booleanObject(skipCheck));
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Looks the candidate up by its simple name in the builtin metadata. A name with no builtin
	 * returns false without logging, while a known name whose signature does not fit logs a
	 * warning and also returns false.
	 */
	private static boolean addOverride(Method mOverride, Method overrideSet[])
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpAddOverride, null, null, (java.lang.Object) mOverride, (java.lang.Object) overrideSet);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean retval = false;
			// Overloads share a name, so each is checked against the same builtin and a later
			// accepted one overwrites an earlier one in the slot, in the order getDeclaredMethods
			// returns, which the platform does not specify.
			String strName = mOverride.getName();
			DfDbBuiltIns.MetaData builtInMetaData = DfDbBuiltIns.MetaData.getInstance(false);
			DfDbBuiltInInfo info = builtInMetaData.getMethodInfo(strName);
			if (info != null)
				if (accept(mOverride, info.getMethod()))
				{
					// The slot comes from the builtin's _ID constant, so it must be below the 184
					// entries init allocates or the store throws.
					overrideSet[getIndex(strName)] = mOverride;
					// This changes the builtin's own info during the scan, before init stores the
					// new array as the shared copy.
					info.setOverride(mOverride);
					retval = true;
				} else
				{
					DfLogger.warn(DfDbOverrides.class, "The method {0} was not added as an override because it does not match the required interface", new String[] {
						strName
					}, null);
				}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpAddOverride, null, null, (java.lang.Object) mOverride, (java.lang.Object) overrideSet);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), point);
			}
			return retval;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpAddOverride, null, null, (java.lang.Object) mOverride, (java.lang.Object) overrideSet);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Cheap checks come first: && short-circuits, so parameter lists are compared only for public
	 * static methods declared to return exactly IDfDbVariant.
	 */
	private static boolean accept(Method mOverride, Method mBuiltIn)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpAccept, null, null, (java.lang.Object) mOverride, (java.lang.Object) mBuiltIn);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean retval = false;
			if (isStaticPublic(mOverride) && isVariantReturn(mOverride))
				retval = doParamsMatch(mOverride, mBuiltIn);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpAccept, null, null, (java.lang.Object) mOverride, (java.lang.Object) mBuiltIn);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), point);
			}
			return retval;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpAccept, null, null, (java.lang.Object) mOverride, (java.lang.Object) mBuiltIn);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Both modifiers are required; a public instance method or a private static helper in the
	 * module class is rejected.
	 */
	private static boolean isStaticPublic(Method m)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpIsStaticPublic, null, null, (java.lang.Object) m);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int mod = m.getModifiers();
			boolean flag = Modifier.isPublic(mod) && Modifier.isStatic(mod);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpIsStaticPublic, null, null, (java.lang.Object) m);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
			}
			return flag;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpIsStaticPublic, null, null, (java.lang.Object) m);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Compares Class identity, so a method declared to return a subtype or supertype of
	 * IDfDbVariant does not count.
	 */
	private static boolean isVariantReturn(Method m)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpIsVariantReturn, null, null, (java.lang.Object) m);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean flag = m.getReturnType() == IDfDbVariant.class;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpIsVariantReturn, null, null, (java.lang.Object) m);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
			}
			return flag;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpIsVariantReturn, null, null, (java.lang.Object) m);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	// Variant parameters of the builtin must be IDfDbVariant in the override, all others IDfDbArray.
	private static boolean doParamsMatch(Method m1, Method m2)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpDoParamsMatch, null, null, (java.lang.Object) m1, (java.lang.Object) m2);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// m1 is the candidate override and m2 the builtin, in the order accept passes them.
			Class cc1[] = m1.getParameterTypes();
			Class cc2[] = m2.getParameterTypes();
			int len = cc1.length;
			// Unequal counts fail before the loop runs, and two empty lists match. Example:
			// builtin (DfDbVariant, int) against override (IDfDbVariant, IDfDbArray) gives true;
			// against (IDfDbVariant, IDfDbVariant) it turns false at i = 1.
			boolean retval = len == cc2.length;
			// With retval in the loop condition, the scan stops at the first mismatch; == on Class
			// means subtypes never match.
			for (int i = 0; retval && i < len; i++)
				if (cc2[i] == DfDbVariant.class)
					retval = cc1[i] == IDfDbVariant.class;
				else
					retval = cc1[i] == IDfDbArray.class;

			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpDoParamsMatch, null, null, (java.lang.Object) m1, (java.lang.Object) m2);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), point);
			}
			return retval;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpDoParamsMatch, null, null, (java.lang.Object) m1, (java.lang.Object) m2);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	// Resolves the slot from the matching <name>_ID constant of IDfDbOverrideIds; 0 if none is found.
	private static int getIndex(String strMethodName)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetIndex, null, null, strMethodName);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int retval;
			try
			{
				// For a method named upper this reads upper_ID; getDeclaredField sees only fields
				// declared on IDfDbOverrideIds itself, not ones inherited from its
				// superinterfaces.
				Field f = IDfDbOverrideIds.class.getDeclaredField(strMethodName + "_ID");
				// Interface fields are static, so null serves as the receiver.
				retval = f.getInt(null);
			} catch (Exception e)
			{
				retval = 0;
			}
			if (retval == 0)
				DfLogger.error(DfDbOverrides.class, "The override for the builtin function '" + strMethodName
						+ "' was not added because its index could not be found", new String[0], null);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetIndex, null, null, strMethodName);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), point);
			}
			return retval;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetIndex, null, null, strMethodName);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Reads the calling thread's pair; unlike ThreadLocalOverrides.getOverrides it skips the age
	 * check and returns whatever that pair last held.
	 */
	private static DfDbOverrides getOverrides()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverrides, null, null);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbOverrides overrides = ((OverrideTimePair)t_overrides.get()).getOverrides();
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverrides, null, null);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(overrides, point);
			}
			return overrides;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverrides, null, null);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	// Reloads the overrides module once the check interval has passed (or the clock went backwards).
	private static synchronized DfDbOverrides getOverridesInternal()
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverridesInternal, null, null);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Uses > where upToDate uses <, so at exactly the interval a thread pair is already
			// stale but the shared copy is reused. With a 60 s interval, 45 s old returns the
			// cached copy and 61 s old reloads.
			long interval = (System.currentTimeMillis() - s_lastUpdate) / 1000L;
			if (interval > DfPreferences.access().getValidationOverridesCurrencyCheckInterval() || interval < 0L)
				try
				{
					// A new service instance is created on each reload only for its class. init
					// scans that class's declared methods and stores the result through
					// setOverridesInternal, re-entering the class lock this method already holds,
					// which Java monitors allow.
					IDfService svc = ModuleManager.getInstance().newService("JavaDocbasicBuiltinOverrides", null);
					// A load that succeeds but finds no override leaves s_lastUpdate untouched, so
					// the next call tries again at once.
					init(svc.getClass());
				} catch (DfException dfe)
				{
					s_lastUpdate = System.currentTimeMillis();
				}
			// Read under the same class lock that setOverridesInternal writes with, so the value
			// matches the latest completed scan.
			DfDbOverrides overrides = s_overrides;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverridesInternal, null, null);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(overrides, point);
			}
			return overrides;
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpGetOverridesInternal, null, null);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Sets the snapshot and its timestamp together under the class lock, so getOverridesInternal
	 * sees both from the same scan.
	 */
	private static synchronized void setOverridesInternal(DfDbOverrides overrides)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpSetOverridesInternal, null, null, (java.lang.Object) overrides);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			s_overrides = overrides;
			s_lastUpdate = System.currentTimeMillis();
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpSetOverridesInternal, null, null, (java.lang.Object) overrides);
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpSetOverridesInternal, null, null, (java.lang.Object) overrides);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	// Registers every declared method of the module class that matches a builtin.
	static void init(Class c)
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpInit, null, null, (java.lang.Object) c);
				tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// found stays false when nothing matches, and then the current shared snapshot is kept
			// instead of being replaced by an empty array.
			boolean found = false;
			// Slots are addressed by the _ID constants, so each constant must lie in 0 to 183; a
			// fresh array per scan means slots left over from an earlier scan never carry over.
			Method overrideSet[] = new Method[184];
			// getDeclaredMethods returns every access level but no inherited methods; non-public
			// ones are then turned away by accept.
			Method mm[] = c.getDeclaredMethods();
			int len = mm.length;
			for (int i = 0; i < len; i++)
				if (addOverride(mm[i], overrideSet))
					found = true;

			// One DfDbOverrides per successful scan; threads pick it up only as their own pairs go
			// stale.
			if (found)
				setOverridesInternal(new DfDbOverrides(overrideSet));
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect1 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpInit, null, null, (java.lang.Object) c);
				// A void method reports null to the after-returning hook.
				tracingAspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingAspect2 = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(DfDbOverrides.jpInit, null, null, (java.lang.Object) c);
				tracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}


	/**
	 * Same unchecked rethrow, used by the outer static initializer.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
	{
		throw (T) ex;
	}

	static
	{
		try
		{
			// Modifier masks in the signatures below are hex: 2 private, 8 static, a private
			// static, 2a private static synchronized, matching each member's declaration.
			Factory factory = new Factory("DfDbOverrides.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides"));
			jpGet = factory.makeSJP("method-execution", factory.makeMethodSig("2", "get", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "int:", "overrideId:", "", "java.lang.reflect.Method"), 28);
			jpGetOverride = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getOverride", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "int:", "overrideId:", "", "java.lang.reflect.Method"), 39);
			jpGetOverridesInternal = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "getOverridesInternal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides"), 160);
			jpSetOverridesInternal = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "setOverridesInternal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides:", "overrides:", "", "void"), 184);
			jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("8", "init", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "java.lang.Class:", "c:", "", "void"), 190);
			// The parameter type is the JVM name for Method[].
			jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "[Ljava.lang.reflect.Method;:", "overrideSet:", ""), 23);
			jpGetOverrideSkip = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getOverride", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "int:boolean:", "overrideId:skipCheck:", "", "java.lang.reflect.Method"), 44);
			jpAddOverride = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addOverride", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "java.lang.reflect.Method:[Ljava.lang.reflect.Method;:", "mOverride:overrideSet:", "", "boolean"), 62);
			jpAccept = factory.makeSJP("method-execution", factory.makeMethodSig("a", "accept", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "java.lang.reflect.Method:java.lang.reflect.Method:", "mOverride:mBuiltIn:", "", "boolean"), 92);
			jpIsStaticPublic = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isStaticPublic", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "java.lang.reflect.Method:", "m:", "", "boolean"), 102);
			jpIsVariantReturn = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isVariantReturn", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "java.lang.reflect.Method:", "m:", "", "boolean"), 108);
			jpDoParamsMatch = factory.makeSJP("method-execution", factory.makeMethodSig("a", "doParamsMatch", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "java.lang.reflect.Method:java.lang.reflect.Method:", "m1:m2:", "", "boolean"), 114);
			jpGetIndex = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getIndex", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "java.lang.String:", "strMethodName:", "", "int"), 133);
			jpGetOverrides = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getOverrides", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbOverrides"), 155);
			// These run after every descriptor exists; creating t_overrides loads nothing, since
			// the first load waits for some thread's first get.
			s_overrides = null;
			s_lastUpdate = 0L;
			t_overrides = new ThreadLocalOverrides();
		} catch (Throwable ex)
		{
			throw rethrow(ex);
		}
	}
}
