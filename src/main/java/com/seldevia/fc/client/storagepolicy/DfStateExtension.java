/*
 * Represents a relation object that carries one integer attribute, state_no: getStateNo reads it
 * and setStateNo writes it through the inherited typed attribute accessors, and init names the
 * relation with RELATION_TYPE after the parent initialisation has run. The constructor and each
 * method share one tracing pattern: whenever BaseTracingAspect.ajc$if_0() is true, TracingAspect
 * gets a before call, then an after-returning call on success or an after-throwing call on
 * failure. In the failure case the exception is rethrown unchanged. The join point descriptors are
 * built once in the static block and are shared by all instances.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.DfRelation;
import com.seldevia.fc.client.IDfStateExtension;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(
    allowForwarding=false
)
@IntrinsicObject
public class DfStateExtension extends DfRelation implements IDfStateExtension {
  /**
   * Attribute name shared by getStateNo and setStateNo, so both address the same stored value.
   */
  private static String STATE_NO_ATTR_NAME = "state_no";
  /**
   * Name written into each instance by init through setRelationName.
   */
  public static String RELATION_TYPE = "BP_STATE_EXTENSION";
  /**
   * One descriptor per traced member; each is assigned once in the static block and reused for
   * every join point created for that member.
   */
  private static final JoinPoint.StaticPart getStateNoJp;
  private static final JoinPoint.StaticPart setStateNoJp;
  private static final JoinPoint.StaticPart initJp;
  private static final JoinPoint.StaticPart constructorJp;

  // Static join point descriptors used by the tracing aspect
  static {
    try {
      // The signature strings below record the modifiers, name, declaring type, parameter types
      // and names, declared exceptions and return type. They must change together with the
      // matching declarations for the traced signatures to stay accurate.
      Factory factory = new Factory("DfStateExtension.java",
          Class.forName("com.seldevia.fc.client.storagepolicy.DfStateExtension"));
      getStateNoJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getStateNo", "com.seldevia.fc.client.storagepolicy.DfStateExtension",
          "", "", "com.seldevia.fc.common.DfException:", "int"), 22);
      setStateNoJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setStateNo", "com.seldevia.fc.client.storagepolicy.DfStateExtension",
          "int:", "v:", "com.seldevia.fc.common.DfException:", "void"), 26);
      initJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "init", "com.seldevia.fc.client.storagepolicy.DfStateExtension", "",
          "", "com.seldevia.fc.common.DfException:", "void"), 30);
      constructorJp = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.storagepolicy.DfStateExtension", "", "",
          ""), 18);
    } catch (Throwable e) {
      // rethrow's RuntimeException return type lets this throw statement end the block for the
      // compiler, which keeps the final fields definitely assigned. At run time it propagates the
      // original failure unwrapped, such as a ClassNotFoundException from Class.forName.
      throw rethrow(e);
    }
  }

  public DfStateExtension() {
    JoinPoint joinPoint = null;
    try {
      // The tracing switch is checked again before each advice call, so a change between checks
      // can trace one call without the other. The join point is built lazily and at most once per
      // call, by whichever guard passes first.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Nothing runs between the before and after-returning calls because the constructor does no
      // work of its own; the after-returning variant used here takes no result.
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
      // The caught Throwable is rethrown unchanged after tracing, so callers see the same
      // exception the body raised.
      throw e;
    }
  }

  public int getStateNo() throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStateNoJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Reads the integer attribute named by STATE_NO_ATTR_NAME; a DfException from the lookup
      // goes through the after-throwing path below.
      int stateNo = this.getInt(STATE_NO_ATTR_NAME);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The int is boxed only for the tracing call; the primitive stateNo is what the method
        // returns.
        Object result = Conversions.intObject(stateNo);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStateNoJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return stateNo;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStateNoJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public void setStateNo(int v) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The argument is boxed so the join point records the value being written.
          joinPoint = Factory.makeJP(setStateNoJp, this, this, Conversions.intObject(v));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      this.setInt(STATE_NO_ATTR_NAME, v);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStateNoJp, this, this, Conversions.intObject(v));
        }
        // A void method reports null as its result to the after-returning advice.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStateNoJp, this, this, Conversions.intObject(v));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  protected void init() throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(initJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The parent initialisation runs first, so the relation name is written only after
      // everything the parent initialisation does.
      super.init();
      this.setRelationName(RELATION_TYPE);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(initJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(initJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred at each call site and the unchecked cast is erased, so any Throwable, checked
    // or not, leaves here as it is. The method never returns normally.
    throw (T) thrown;
  }
}
