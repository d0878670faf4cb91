/*
 * Defines classes at run time from raw class-file bytes, delegating to the parent loader given at
 * construction. createClass turns one byte array into a Class owned by this loader. The body is
 * wrapped in the same tracing pattern as the other classes here: guarded before, after-returning
 * and after-throwing calls on TracingAspect, using join point descriptors built once in the static
 * block.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DfStoragePolicyClassLoader extends ClassLoader {
  private static final JoinPoint.StaticPart createClassJp;
  private static final JoinPoint.StaticPart constructorJp;

  // Static join point descriptors used by the tracing aspect
  static {
    try {
      Factory factory = new Factory("DfStoragePolicyClassLoader.java",
          Class.forName("com.seldevia.fc.client.storagepolicy.DfStoragePolicyClassLoader"));
      createClassJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "createClass",
          "com.seldevia.fc.client.storagepolicy.DfStoragePolicyClassLoader", "[B:", "b:", "",
          "java.lang.Class"), 23);
      constructorJp = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.storagepolicy.DfStoragePolicyClassLoader",
          "java.lang.ClassLoader:", "parent:", ""), 19);
    } catch (Throwable e) {
      // Propagates a failed descriptor setup unwrapped, while letting the compiler treat the block
      // as ending here so the final fields stay definitely assigned.
      throw rethrow(e);
    }
  }

  public DfStoragePolicyClassLoader(ClassLoader parent) {
    // The superclass constructor must run first, so tracing starts only after the parent loader is
    // set; a failure inside super(parent) is not seen by the after-throwing advice.
    super(parent);
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this, parent);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this, parent);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this, parent);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public Class createClass(byte[] b) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(createClassJp, this, this, b);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // A null name lets the class name come from the bytes themselves, and the protection domain
      // is the one of this loader's own class. A null array fails with NullPointerException at
      // b.length. Malformed bytes raise ClassFormatError, and defining a name this loader already
      // defined raises LinkageError. Each of these goes through the after-throwing call and is
      // rethrown.
      Class created = this.defineClass((String)null, b, 0, b.length, this.getClass().getProtectionDomain());
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(createClassJp, this, this, b);
        }
        // The new Class is handed to the tracing advice as the method result before it is
        // returned.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(created, joinPoint);
      }
      return created;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(createClassJp, this, this, b);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
