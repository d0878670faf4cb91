/*
 * Stands in as the seek support for streams that cannot change position: isSeekable always reports
 * false and seek always throws UnsupportedOperationException, whatever the offset.
 * TurboStore.getStream pairs it with inline content held in memory. Each method and the
 * constructor use the same tracing pattern as TurboStore, with static join point parts built in
 * the static initializer at the end of the file.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state, so one instance behaves the same for any stream it is paired with.
 */
public class UnsupportedSeeker implements ISeekable {
  /**
   * Assigned in the static initializer at the end of the file, which runs at class initialization
   * before any method reads these fields.
   */
  private static final JoinPoint.StaticPart isSeekableJp;
  private static final JoinPoint.StaticPart seekJp;
  private static final JoinPoint.StaticPart constructorJp;

  public boolean isSeekable() throws DfException {
    // Created only when tracing is active and then reused by the later advice, so a call builds at
    // most one join point.
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isSeekableJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Fixed at false; callers should test this before calling seek, which throws for every
      // input.
      boolean seekable = false;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(seekable);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isSeekableJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return seekable;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isSeekableJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Does nothing beyond tracing; the after-returning advice here takes no result.
   */
  public UnsupportedSeeker() {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }

  }

  /**
   * Throws for every offset and root without using them; they are boxed only so the tracing advice
   * can record them.
   */
  public long seek(long offset, int root) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(seekJp, this, this, Conversions.longObject(offset), Conversions.intObject(root));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      throw new UnsupportedOperationException("seek not supported");
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(seekJp, this, this, Conversions.longObject(offset), Conversions.intObject(root));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  static {
    // Class.forName declares a checked exception, so the catch routes any failure through rethrow,
    // which lets it leave the initializer without a throws clause.
    try {
      Factory factory = new Factory("UnsupportedSeeker.java", Class.forName("com.seldevia.fc.client.content.impl.UnsupportedSeeker"));
      isSeekableJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSeekable", "com.seldevia.fc.client.content.impl.UnsupportedSeeker", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 12);
      seekJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "seek", "com.seldevia.fc.client.content.impl.UnsupportedSeeker", "long:int:", "offset:root:", "com.seldevia.fc.common.DfException:", "long"), 16);
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.UnsupportedSeeker", "", "", ""), 8);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
}
