/*
 * Schedules license metrics logging as a timer task whose repeat interval comes from preferences.
 * The constructor reads the configured frequency through setInterval into m_interval. getInterval
 * exposes that value, and updateInterval rereads the preference and reports whether the stored
 * value changed. run asks LicenseManager to log metrics. When BaseTracingAspect's condition holds,
 * every member reports its entry, result and any exception to TracingAspect, using join-point
 * descriptors that the static initializer builds once.
 */
package com.seldevia.fc.client.license.impl.timer;

import com.seldevia.fc.client.license.impl.LicenseManager;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class MetricsLogTask extends ObservableTimerTask
{
  /**
   * Interval derived from the configured frequency, or -1 when that frequency is zero or negative.
   * It is written by setInterval and read by getInterval and updateInterval; AtomicInteger makes a
   * write visible to reads on other threads.
   */
  private final AtomicInteger m_interval;
  /**
   * Static descriptors, one per traced member, built once in the static initializer and passed to
   * Factory.makeJP whenever a traced call needs a join point.
   */
  private static final JoinPoint.StaticPart getDelayJp;
  private static final JoinPoint.StaticPart getIntervalJp;
  private static final JoinPoint.StaticPart getNameJp;
  private static final JoinPoint.StaticPart setIntervalJp;
  private static final JoinPoint.StaticPart runJp;
  private static final JoinPoint.StaticPart updateIntervalJp;
  private static final JoinPoint.StaticPart constructorJp;

  MetricsLogTask()
  {
    // The join point starts null and is built at most once per call, by the first tracing call
    // that needs it, then reused by the later ones.
    JoinPoint joinPoint = null;
    try
    {
      // Tracing is gated by this check on every call; when it is false, no join point is created
      // and TracingAspect is never reached.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(constructorJp, this, this)) : joinPoint);
      }

      // The AtomicInteger must exist before setInterval writes into it; without it setInterval
      // would fail on a null field and the final field would be unassigned.
      this.m_interval = new AtomicInteger(-1);
      setInterval();

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = Factory.makeJP(constructorJp, this, this)) : joinPoint);
      }

    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(constructorJp, this, this)) : joinPoint);
      }

      // The try body throws only unchecked exceptions, so this rethrow needs no throws clause and
      // the caller gets the original exception after it has been traced.
      throw thrown;
    }
  }

  public long getDelay()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getDelayJp, this, this)) : joinPoint);
      }

      // The delay is fixed at zero and is not read from configuration, unlike the interval.
      long delay=0L;

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(delay), joinPoint == null ? (joinPoint = Factory.makeJP(getDelayJp, this, this)) : joinPoint);
      }

      return delay;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(getDelayJp, this, this)) : joinPoint);
      }

      throw thrown;
    }
  }

  public long getInterval()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getIntervalJp, this, this)) : joinPoint);
      }

      // The int value is widened to long, so -1 stays -1.
      long interval = this.m_interval.get();

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(interval), joinPoint == null ? (joinPoint = Factory.makeJP(getIntervalJp, this, this)) : joinPoint);
      }

      return interval;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(getIntervalJp, this, this)) : joinPoint);
      }

      throw thrown;
    }
  }

  public String getName()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(getNameJp, this, this)) : joinPoint);
      }

      // The name is a constant and does not depend on configuration.
      String name="License Metrics Log Task";

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint == null ? (joinPoint = Factory.makeJP(getNameJp, this, this)) : joinPoint);
      }

      return name;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(getNameJp, this, this)) : joinPoint);
      }

      throw thrown;
    }
  }

  private void setInterval()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(setIntervalJp, this, this)) : joinPoint);
      }

      // Worked values: a frequency of 300 is stored as 300000, and 0 or -5 are both stored as -1.
      int secs=DfPreferences.getInstance().getLicenseMetricsLogFrequency();

      // Frequency is configured in seconds; non-positive values are stored as -1
      if (secs <= 0)
        this.m_interval.set(-1);
      else
        this.m_interval.set(secs * 1000);

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint == null ? (joinPoint = Factory.makeJP(setIntervalJp, this, this)) : joinPoint);
      }

    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(setIntervalJp, this, this)) : joinPoint);
      }

      throw thrown;
    }
  }

  @Override
  public void run()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(runJp, this, this)) : joinPoint);
      }

      // Metrics logging is delegated entirely to the LicenseManager singleton; an exception from
      // it is traced and then propagates out of run.
      LicenseManager.getInstance().logMetrics();

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, joinPoint == null ? (joinPoint = Factory.makeJP(runJp, this, this)) : joinPoint);
      }

    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(runJp, this, this)) : joinPoint);
      }

      throw thrown;
    }
  }

  @Override
  protected boolean updateInterval()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(updateIntervalJp, this, this)) : joinPoint);
      }

      // The old value is captured before setInterval overwrites it, so the two can be compared
      // afterwards.
      int oldInterval=this.m_interval.get();
      setInterval();

      // Compares stored values, not raw settings. A change from 60 to 0 turns 60000 into -1 and
      // returns true, while a change from 0 to -5 leaves -1 in place and returns false.
      boolean changed=oldInterval != this.m_interval.get();

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(changed), joinPoint == null ? (joinPoint = Factory.makeJP(updateIntervalJp, this, this)) : joinPoint);
      }

      return changed;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(updateIntervalJp, this, this)) : joinPoint);
      }

      throw thrown;
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The RuntimeException return type lets a caller write throw rethrow(x). The compiler then
    // treats that path as ending abruptly, which the static initializer needs so that its final
    // fields count as definitely assigned.
    throw (T) thrown;
  }

  static
  {
    try
    {
      // The class is looked up by name; any failure here or in building a descriptor is caught
      // below and rethrown unchanged, which aborts class initialization.
      Factory factory = new Factory("MetricsLogTask.java", Class.forName("com.seldevia.fc.client.license.impl.timer.MetricsLogTask"));

      getDelayJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDelay", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "long"), 22);

      getIntervalJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInterval", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "long"), 28);

      getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "java.lang.String"), 33);

      setIntervalJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setInterval", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "void"), 39);

      runJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "void"), 49);

      updateIntervalJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateInterval", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", "", "boolean"), 55);

      // The constructor descriptor uses the initialization kind rather than method-execution,
      // matching how the constructor passes it to Factory.makeJP.
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.license.impl.timer.MetricsLogTask", "", "", ""), 60);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
}
