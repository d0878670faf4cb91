/*
 * Keeps a process-wide set of shutdown listeners and notifies each one when fireShutdownEvent is
 * called. Listeners are held weakly, so one that is no longer referenced elsewhere drops out
 * without removeShutdownListener. Notification runs over a snapshot taken under the set's lock,
 * and a listener's failure is logged rather than passed on. Every public call except getInstance
 * is reported to the tracing aspect before running, after returning and after throwing.
 */
package com.seldevia.fc.client.internal.util;

import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class LifecycleManager
{
  /**
   * Shared instance built at the end of the static block. The constructor is also public, so any
   * other instance keeps its own separate set.
   */
  private static final LifecycleManager mgr;
  /**
   * Weakly keyed set wrapped for synchronization; membership follows the listeners' equals and
   * hashCode, so adding the same listener twice leaves one entry.
   */
  private Set<IShutdownListener> shutdownListeners;
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  
  static
  {
    try
    {
      Factory factory = new Factory("LifecycleManager.java", Class.forName("com.seldevia.fc.client.internal.util.LifecycleManager"));
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addShutdownListener", "com.seldevia.fc.client.internal.util.LifecycleManager", "com.seldevia.fc.client.internal.IShutdownListener:", "l:", "", "void"), 27);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeShutdownListener", "com.seldevia.fc.client.internal.util.LifecycleManager", "com.seldevia.fc.client.internal.IShutdownListener:", "l:", "", "void"), 35);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fireShutdownEvent", "com.seldevia.fc.client.internal.util.LifecycleManager", "", "", "", "void"), 43);
      ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.internal.util.LifecycleManager", "", "", ""), 17);
      // This must follow the descriptor assignments: the constructor passes ajc$tjp_3 to
      // Factory.makeJP, and reversing the order would hand it a still-null field.
      mgr = new LifecycleManager();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public LifecycleManager()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // WeakHashMap on its own is not thread-safe, so synchronizedSet guards each single add and
      // remove.
      this.shutdownListeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  /**
   * Untraced; returns the same instance on every call.
   */
  public static LifecycleManager getInstance()
  {
    return mgr;
  }
  
  public void addShutdownListener(IShutdownListener l)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this, l);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // A null listener is ignored, so shutdown notification never meets one.
      if (l != null)
        this.shutdownListeners.add(l);
      // Always null, since the method is void, yet it still goes to the same after-returning
      // advice that value-returning methods use.
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this, l);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_0, this, this, l);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  public void removeShutdownListener(IShutdownListener l)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this, l);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Removing a listener that is absent or already collected has no effect.
      if (l != null)
        this.shutdownListeners.remove(l);
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this, l);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_1, this, this, l);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  public void fireShutdownEvent()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Iterating a synchronized set requires locking on the set itself; holding the lock also
      // makes concurrent add and remove wait until every listener has run.
      synchronized (this.shutdownListeners)
      {
        // The snapshot holds strong references, so weakly held listeners cannot vanish mid-loop,
        // and a listener that removes itself on this thread, where the lock is reentrant, does not
        // disturb the iteration. The order is WeakHashMap's and is not defined, and the set is not
        // cleared, so a second call notifies the same listeners again.
        for (IShutdownListener l : new ArrayList<>(this.shutdownListeners))
        {
          try
          {
            l.shutdown();
          }
          catch (Throwable e)
          {
            // Each failure is logged and the loop goes on, so one failing listener never keeps the
            // rest from running.
            DfLogger.error(this, "Error in shutdown event", null, e);
          }
        }
      }
      Object returnValue = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Reaches here only from the advice or the entry code, since listener failures are already
      // caught inside the loop.
      throw e;
    }
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException where it is called, letting the static block pass a
    // checked throwable on undeclared.
    throw (T) thrown;
  }
}
