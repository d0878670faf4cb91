/*
 * Represents a relation object that links a storage policy id to the name of a target object type.
 * These are stored in the attributes ssa_policy_id and target_object_type through the inherited
 * typed getters and setters. The constructor and each accessor run inside the tracing pattern: a
 * before call, then an after-returning call with the result or an after-throwing call with the
 * exception. Each call happens only while BaseTracingAspect.ajc$if_0() is true, and exceptions are
 * then rethrown unchanged.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.DfRelation;
import com.seldevia.fc.client.IDfStoragePolicyRelation;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
public class DfStoragePolicyRelation extends DfRelation implements IDfStoragePolicyRelation {
  /**
   * Descriptors for the four accessors and the constructor, each assigned once in the static block
   * and shared by all instances.
   */
  private static final JoinPoint.StaticPart getStoragePolicyIdJp;
  private static final JoinPoint.StaticPart getTargetObjectTypeJp;
  private static final JoinPoint.StaticPart setStoragePolicyIdJp;
  private static final JoinPoint.StaticPart setTargetObjectTypeJp;
  private static final JoinPoint.StaticPart constructorJp;

  // Static join point descriptors used by the tracing aspect
  static {
    try {
      // The Factory is tied to this class. The signature strings record each member's modifiers,
      // name, parameter types and names, declared exceptions and return type, and must track those
      // declarations.
      Factory factory = new Factory("DfStoragePolicyRelation.java",
          Class.forName("com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation"));
      getStoragePolicyIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getStoragePolicyId",
          "com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation", "", "",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 30);
      getTargetObjectTypeJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTargetObjectType",
          "com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation", "", "",
          "com.seldevia.fc.common.DfException:", "java.lang.String"), 38);
      setStoragePolicyIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setStoragePolicyId",
          "com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation", "com.seldevia.fc.common.IDfId:",
          "id:", "com.seldevia.fc.common.DfException:", "void"), 46);
      setTargetObjectTypeJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setTargetObjectType",
          "com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation", "java.lang.String:", "typeName:",
          "com.seldevia.fc.common.DfException:", "void"), 54);
      constructorJp = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.storagepolicy.DfStoragePolicyRelation",
          "", "", ""), 20);
    } catch (Throwable e) {
      // Propagates a failed descriptor setup, such as a ClassNotFoundException, unwrapped while
      // the compiler treats the block as ending here.
      throw rethrow(e);
    }
  }

  public DfStoragePolicyRelation() {
    JoinPoint joinPoint = null;
    try {
      // Each guard re-checks the tracing switch. The join point is created only by the first guard
      // that passes, then reused by later ones in the same call.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The before and after-returning calls run back to back because the constructor has no body;
      // the after-returning variant takes no result.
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

  public IDfId getStoragePolicyId() throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStoragePolicyIdJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Reads the id stored under ssa_policy_id. setStoragePolicyId writes the same attribute
      // name, so changing one string means changing both.
      IDfId policyId = this.getId("ssa_policy_id");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStoragePolicyIdJp, this, this);
        }
        // The id is passed to the advice as the result before being returned.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(policyId, joinPoint);
      }
      return policyId;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStoragePolicyIdJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // Java allows the caught Throwable to be rethrown here without declaring it, because the try
      // body can only throw DfException or unchecked exceptions.
      throw e;
    }
  }

  public String getTargetObjectType() throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getTargetObjectTypeJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Reads target_object_type, the attribute that setTargetObjectType writes.
      String objectType = this.getString("target_object_type");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getTargetObjectTypeJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectType, joinPoint);
      }
      return objectType;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getTargetObjectTypeJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public void setStoragePolicyId(IDfId id) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The id argument is recorded in the join point so the before advice sees the value
          // about to be stored.
          joinPoint = Factory.makeJP(setStoragePolicyIdJp, this, this, id);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Stores the id under ssa_policy_id; a DfException from the setter reaches the
      // after-throwing call and is rethrown.
      this.setId("ssa_policy_id", id);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStoragePolicyIdJp, this, this, id);
        }
        // A void method reports null as its result to the after-returning advice.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setStoragePolicyIdJp, this, this, id);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public void setTargetObjectType(String typeName) throws DfException {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setTargetObjectTypeJp, this, this, typeName);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Stores the type name under target_object_type, the attribute that getTargetObjectType
      // reads.
      this.setString("target_object_type", typeName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setTargetObjectTypeJp, this, this, typeName);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(setTargetObjectTypeJp, this, this, typeName);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred at the call site and the cast is erased, so any Throwable, checked or not,
    // propagates as it is; the method never returns normally.
    throw (T) thrown;
  }
}
