/*
 * Builds the exceptions that the smart client raises for placeholder errors. Five static factory
 * methods each run the same sequence: a traced entry, a null check on the argument that only runs
 * when assertions are enabled, construction of a DfPlaceholderException from a message key plus
 * the offending name or id, and a traced return. Each factory method returns the exception and
 * leaves throwing it to the caller. Tracing goes through TracingAspect before, after-returning and
 * after-throwing calls, each gated by BaseTracingAspect.ajc$if_0(). The join-point descriptors
 * these calls need are built once, in the static initializer.
 */
package com.seldevia.fc.client.smart.internal;

import com.seldevia.fc.client.smart.DfPlaceholderException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Non-instantiable holder: the only constructor is private, and every factory method is static.
 */
public final class DfPlaceholderExceptions {
  /**
   * Holds the negation of the class's desired assertion status, fixed at class load. It decides
   * whether the null checks in the factory methods run.
   */
  private static final boolean assertionsOff;
  /**
   * Static join-point descriptors, one per traced member. Each factory method passes one of them
   * to Factory.makeJP to build the per-call join point handed to the tracing advice.
   */
  private static final JoinPoint.StaticPart tjpPlaceholderAlreadyDefined;
  private static final JoinPoint.StaticPart tjpPlaceholderNotDefined;
  private static final JoinPoint.StaticPart tjpNotPlaceholderNeighbor;
  private static final JoinPoint.StaticPart tjpNoPlaceholderNeighbor;
  private static final JoinPoint.StaticPart tjpPlaceholderAlreadyMaterialized;
  private static final JoinPoint.StaticPart tjpConstructor;

  static {
    // Everything that can fail while the descriptors are built, including Class.forName, ends up
    // in the catch below, so a failure here makes the class itself fail to load.
    try {
      Factory factory = new Factory("DfPlaceholderExceptions.java", Class.forName("com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions"));
      // The modifier string "9" is the java.lang.reflect.Modifier bit sum for public static (1 +
      // 8), which matches the factory methods below. The constructor signature further down uses
      // "2", the bit for private.
      tjpPlaceholderAlreadyDefined = factory.makeSJP("method-execution", factory.makeMethodSig("9", "placeholderAlreadyDefined", "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "java.lang.String:", "name:", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 16);
      tjpPlaceholderNotDefined = factory.makeSJP("method-execution", factory.makeMethodSig("9", "placeholderNotDefined", "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "java.lang.String:", "name:", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 25);
      tjpNotPlaceholderNeighbor = factory.makeSJP("method-execution", factory.makeMethodSig("9", "notPlaceholderNeighbor", "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "com.seldevia.fc.common.IDfId:", "neighborId:", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 34);
      tjpNoPlaceholderNeighbor = factory.makeSJP("method-execution", factory.makeMethodSig("9", "noPlaceholderNeighbor", "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "java.lang.String:", "name:", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 43);
      tjpPlaceholderAlreadyMaterialized = factory.makeSJP("method-execution", factory.makeMethodSig("9", "placeholderAlreadyMaterialized", "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "java.lang.String:", "name:", "", "com.seldevia.fc.client.smart.DfPlaceholderException"), 52);
      tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.smart.internal.DfPlaceholderExceptions", "", "", ""), 11);
      // The check runs after every descriptor is assigned, so an exception thrown earlier never
      // reaches this line.
      assertionsOff = !DfPlaceholderExceptions.class.desiredAssertionStatus();
    } catch (Throwable t) {
      // Wrapping the call in "throw" tells the compiler that the block ends here, so the final
      // fields above count as definitely assigned even though rethrow's own throw is hidden from
      // that analysis.
      throw rethrow(t);
    }
  }

  /**
   * Rethrows any Throwable, including checked ones, without declaring it. The unchecked cast to T
   * is erased at run time, so the original object propagates unchanged. The declared
   * RuntimeException return type exists only so that callers can write "throw rethrow(t)".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }

  /**
   * Blocks instantiation. The body holds nothing except tracing of the initialization join point,
   * with the new instance passed as both "this" and target.
   */
  private DfPlaceholderExceptions() {
    JoinPoint tjp = null;
    try {
      // The tracing condition is checked separately before each advice call, so the join point is
      // created at the first advice call that actually runs and is then reused by the later ones.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
      }
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(tjpConstructor, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
      }
      // After the after-throwing advice has seen the failure, the same Throwable propagates to the
      // caller unchanged.
      throw t;
    }
  }

  /**
   * Returns an exception for a placeholder name that is already defined. It uses the
   * ALREADY_DEFINED message key with the name as the only message argument, and also records the
   * name on the exception through setPlaceholderName.
   */
  public static DfPlaceholderException placeholderAlreadyDefined(String name) {
    // The join point starts as null and is built only when some advice runs. This way calls that
    // are not traced never allocate one.
    JoinPoint tjp_placeholderAlreadyDefined = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderAlreadyDefined == null)
          tjp_placeholderAlreadyDefined = Factory.makeJP(tjpPlaceholderAlreadyDefined, null, null, name);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_placeholderAlreadyDefined);
      }
      // When assertions are enabled, a null name throws AssertionError, which the catch block
      // reports before rethrowing. When assertions are disabled, a null name passes through into
      // the message arguments and the placeholder name.
      if (!assertionsOff && name == null)
        throw new AssertionError();
      DfPlaceholderException exc = new DfPlaceholderException("DFC_SMART_PLACEHOLDER_ALREADY_DEFINED", new Object[] { name });
      exc.setPlaceholderName(name);
      // The after-returning advice receives the finished exception as the returned value, together
      // with the same join point that the before advice saw.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderAlreadyDefined == null)
          tjp_placeholderAlreadyDefined = Factory.makeJP(tjpPlaceholderAlreadyDefined, null, null, name);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exc, tjp_placeholderAlreadyDefined);
      }
      return exc;
    } catch (Throwable t) {
      // This catch also covers failures in the before or after-returning advice, in the assertion
      // check and in the exception constructor, so any of these is reported to after-throwing
      // advice as a failure of this method.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderAlreadyDefined == null)
          tjp_placeholderAlreadyDefined = Factory.makeJP(tjpPlaceholderAlreadyDefined, null, null, name);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp_placeholderAlreadyDefined);
      }
      throw t;
    }
  }

  /**
   * Works like placeholderAlreadyDefined but uses the NOT_DEFINED key, for a name that has no
   * definition.
   */
  public static DfPlaceholderException placeholderNotDefined(String name) {
    JoinPoint tjp_placeholderNotDefined = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderNotDefined == null)
          tjp_placeholderNotDefined = Factory.makeJP(tjpPlaceholderNotDefined, null, null, name);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_placeholderNotDefined);
      }
      if (!assertionsOff && name == null)
        throw new AssertionError();
      DfPlaceholderException exc = new DfPlaceholderException("DFC_SMART_PLACEHOLDER_NOT_DEFINED", new Object[] { name });
      exc.setPlaceholderName(name);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderNotDefined == null)
          tjp_placeholderNotDefined = Factory.makeJP(tjpPlaceholderNotDefined, null, null, name);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exc, tjp_placeholderNotDefined);
      }
      return exc;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderNotDefined == null)
          tjp_placeholderNotDefined = Factory.makeJP(tjpPlaceholderNotDefined, null, null, name);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp_placeholderNotDefined);
      }
      throw t;
    }
  }

  /**
   * The only factory method keyed by an IDfId rather than a name. It stores the id on the
   * exception through setNeighborId instead of setting a placeholder name.
   */
  public static DfPlaceholderException notPlaceholderNeighbor(IDfId neighborId) {
    JoinPoint tjp_notPlaceholderNeighbor = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_notPlaceholderNeighbor == null)
          tjp_notPlaceholderNeighbor = Factory.makeJP(tjpNotPlaceholderNeighbor, null, null, neighborId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_notPlaceholderNeighbor);
      }
      if (!assertionsOff && neighborId == null)
        throw new AssertionError();
      // The message argument is the id's getId() value, not the IDfId object. When assertions are
      // disabled, a null neighborId fails here with a NullPointerException, which the catch block
      // reports and rethrows.
      DfPlaceholderException exc = new DfPlaceholderException("DFC_SMART_PLACEHOLDER_NOT_NEIGHBOR", new Object[] { neighborId.getId() });
      exc.setNeighborId(neighborId);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_notPlaceholderNeighbor == null)
          tjp_notPlaceholderNeighbor = Factory.makeJP(tjpNotPlaceholderNeighbor, null, null, neighborId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exc, tjp_notPlaceholderNeighbor);
      }
      return exc;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_notPlaceholderNeighbor == null)
          tjp_notPlaceholderNeighbor = Factory.makeJP(tjpNotPlaceholderNeighbor, null, null, neighborId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp_notPlaceholderNeighbor);
      }
      throw t;
    }
  }

  /**
   * Uses the NO_PLACEHOLDER_NEIGHBOR key with the name as the only message argument, and records
   * the name on the exception.
   */
  public static DfPlaceholderException noPlaceholderNeighbor(String name) {
    JoinPoint tjp_noPlaceholderNeighbor = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_noPlaceholderNeighbor == null)
          tjp_noPlaceholderNeighbor = Factory.makeJP(tjpNoPlaceholderNeighbor, null, null, name);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_noPlaceholderNeighbor);
      }
      if (!assertionsOff && name == null)
        throw new AssertionError();
      DfPlaceholderException exc = new DfPlaceholderException("DFC_SMART_NO_PLACEHOLDER_NEIGHBOR", new Object[] { name });
      exc.setPlaceholderName(name);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_noPlaceholderNeighbor == null)
          tjp_noPlaceholderNeighbor = Factory.makeJP(tjpNoPlaceholderNeighbor, null, null, name);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exc, tjp_noPlaceholderNeighbor);
      }
      return exc;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_noPlaceholderNeighbor == null)
          tjp_noPlaceholderNeighbor = Factory.makeJP(tjpNoPlaceholderNeighbor, null, null, name);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp_noPlaceholderNeighbor);
      }
      throw t;
    }
  }

  /**
   * Uses the ALREADY_MATERIALIZED key for a placeholder name that has already been materialized.
   * The steps are otherwise the same as in the other name-based factory methods.
   */
  public static DfPlaceholderException placeholderAlreadyMaterialized(String name) {
    JoinPoint tjp_placeholderAlreadyMaterialized = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderAlreadyMaterialized == null)
          tjp_placeholderAlreadyMaterialized = Factory.makeJP(tjpPlaceholderAlreadyMaterialized, null, null, name);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_placeholderAlreadyMaterialized);
      }
      if (!assertionsOff && name == null)
        throw new AssertionError();
      DfPlaceholderException exc = new DfPlaceholderException("DFC_SMART_PLACEHOLDER_ALREADY_MATERIALIZED", new Object[] { name });
      exc.setPlaceholderName(name);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderAlreadyMaterialized == null)
          tjp_placeholderAlreadyMaterialized = Factory.makeJP(tjpPlaceholderAlreadyMaterialized, null, null, name);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exc, tjp_placeholderAlreadyMaterialized);
      }
      return exc;
    } catch (Throwable t) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (tjp_placeholderAlreadyMaterialized == null)
          tjp_placeholderAlreadyMaterialized = Factory.makeJP(tjpPlaceholderAlreadyMaterialized, null, null, name);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp_placeholderAlreadyMaterialized);
      }
      // Like every catch block in this class, this one rethrows the original Throwable unchanged
      // after the tracing advice has seen it, so the caller gets the same failure object.
      throw t;
    }
  }
}
