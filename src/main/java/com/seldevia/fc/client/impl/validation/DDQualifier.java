/*
 * Holds four values that locate a validation constraint (a type name, an attribute name, a policy
 * id and a state name) and returns them through read-only getters. Both static create methods go
 * through the private constructor: one takes the values directly and one reads them from an
 * IDfProperties row. Every method and the constructor report entry, normal return and exceptions
 * to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true, following one pattern: build the
 * join point lazily, call the advice, and rethrow any throwable unchanged. The static initializer
 * fills the join-point static parts before any of these methods run, which class initialization
 * guarantees.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
public class DDQualifier {

  /**
   * One static part per traced member, created once in the static initializer and shared by every
   * call. The per-call JoinPoint adds the target and arguments to it.
   */
  private static final JoinPoint.StaticPart createJoinPoint;
  private static final JoinPoint.StaticPart createFromPropertiesJoinPoint;
  private static final JoinPoint.StaticPart getTypeNameJoinPoint;
  private static final JoinPoint.StaticPart getAttributeJoinPoint;
  private static final JoinPoint.StaticPart getPolicyIdJoinPoint;
  private static final JoinPoint.StaticPart getStateJoinPoint;
  private static final JoinPoint.StaticPart constructorJoinPoint;

  /**
   * Wraps the four values without checking them, so nulls or empty strings are stored as given.
   * Each call returns a fresh instance.
   */
  public static DDQualifier create(String typeName, String attribute, IDfId policyId, String state) {
    JoinPoint localJoinPoint = null;
    try {
      // The gate is checked separately before each advice call. When it is false, no join point or
      // argument array is created.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The null check makes whichever advice runs first build the join point with the argument
        // array, and later advice in the same call reuses it.
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(createJoinPoint, null, null,
              new Object[] { typeName, attribute, policyId, state });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // The constructor fires its own initialization advice, nested inside this method's before
      // and after-returning advice.
      DDQualifier localDDQualifier = new DDQualifier(typeName, attribute, policyId, state);

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(createJoinPoint, null, null,
              new Object[] { typeName, attribute, policyId, state });
        }
        // After-returning advice receives the new instance as the return value, unlike the
        // constructor's variant, which takes only the join point.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            localDDQualifier, localJoinPoint);
      }
      return localDDQualifier;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(createJoinPoint, null, null,
              new Object[] { typeName, attribute, policyId, state });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
            localJoinPoint);
      }
      // The rethrow compiles without a throws clause because the try block can only raise
      // unchecked throwables here. It passes the original object on, so callers see the same
      // exception once after-throwing advice has recorded it.
      throw localThrowable;
    }
  }

  /**
   * Reads the keys type_name, attr_name, business_policy_id and state_name from attrTypeInfo. The
   * join point carries attrTypeInfo itself as its single argument rather than the four extracted
   * values.
   */
  public static DDQualifier create(IDfProperties attrTypeInfo) throws DfException {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(createFromPropertiesJoinPoint, null, null, attrTypeInfo);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // The four reads run left to right before the constructor is entered, so a DfException from
      // any of them means no instance and no constructor tracing. A null attrTypeInfo fails here
      // with a NullPointerException.
      DDQualifier localDDQualifier = new DDQualifier(attrTypeInfo.getString("type_name"),
          attrTypeInfo.getString("attr_name"), attrTypeInfo.getId("business_policy_id"),
          attrTypeInfo.getString("state_name"));

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(createFromPropertiesJoinPoint, null, null, attrTypeInfo);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            localDDQualifier, localJoinPoint);
      }
      return localDDQualifier;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(createFromPropertiesJoinPoint, null, null, attrTypeInfo);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
            localJoinPoint);
      }
      // Here the try block can also raise DfException, which the throws clause covers, so both it
      // and unchecked failures reach the caller unchanged.
      throw localThrowable;
    }
  }

  /**
   * Returns the type name exactly as stored at creation, possibly null. The getters below share
   * this shape and differ only in field and static part.
   */
  public String getTypeName() {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getTypeNameJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // The field is read into a local first so that after-returning advice sees exactly the value
      // that is returned.
      String str = m_typeName;

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getTypeNameJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str,
            localJoinPoint);
      }
      return str;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getTypeNameJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
            localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public String getAttribute() {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getAttributeJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String str = m_attribute;

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getAttributeJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str,
            localJoinPoint);
      }
      return str;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getAttributeJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
            localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns the stored IDfId reference itself; no copy is made here.
   */
  public IDfId getPolicyId() {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getPolicyIdJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      IDfId localIDfId = m_policyId;

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getPolicyIdJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfId,
            localJoinPoint);
      }
      return localIDfId;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getPolicyIdJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
            localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns the state name exactly as stored at creation.
   */
  public String getState() {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getStateJoinPoint, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String str = m_state;

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getStateJoinPoint, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str,
            localJoinPoint);
      }
      return str;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(getStateJoinPoint, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
            localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Private so that instances come only from the two create methods. It assigns each field once,
   * and no other code in this class writes them.
   */
  private DDQualifier(String typeName, String attribute, IDfId policyId, String state) {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(constructorJoinPoint, this, this,
              new Object[] { typeName, attribute, policyId, state });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      m_typeName = typeName;
      m_attribute = attribute;
      m_policyId = policyId;
      m_state = state;

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(constructorJoinPoint, this, this,
              new Object[] { typeName, attribute, policyId, state });
        }
        // Constructor after-returning advice takes no return value, unlike the create methods'
        // variant.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(constructorJoinPoint, this, this,
              new Object[] { typeName, attribute, policyId, state });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
            localJoinPoint);
      }
      // Plain field stores cannot throw, so a failure here comes from the tracing calls
      // themselves. It is still rethrown unchanged.
      throw localThrowable;
    }
  }

  static {
    // The Factory is given this class and its source file name, so every static part built from it
    // reports DDQualifier as its declaring type.
    Factory factory = new Factory("DDQualifier.java", DDQualifier.class);
    // Modifier strings follow java.lang.reflect.Modifier bits: "9" is public static, "1" public,
    // "2" private. Parameter types and names are colon-terminated lists in declaration order.
    createJoinPoint = factory
        .makeSJP("method-execution", factory
            .makeMethodSig(
                "9",
                "create",
                "com.seldevia.fc.client.impl.validation.DDQualifier",
                "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:",
                "typeName:attribute:policyId:state:", "",
                "com.seldevia.fc.client.impl.validation.DDQualifier"), 20);
    // Differs from createJoinPoint only in its one-parameter signature and the declared
    // DfException, so trace output can tell the two create overloads apart.
    createFromPropertiesJoinPoint = factory
        .makeSJP("method-execution", factory
            .makeMethodSig("9", "create", "com.seldevia.fc.client.impl.validation.DDQualifier",
                "com.seldevia.fc.common.IDfProperties:", "attrTypeInfo:", "com.seldevia.fc.common.DfException:",
                "com.seldevia.fc.client.impl.validation.DDQualifier"), 26);
    getTypeNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeName",
        "com.seldevia.fc.client.impl.validation.DDQualifier", "", "", "", "java.lang.String"), 35);
    getAttributeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttribute",
        "com.seldevia.fc.client.impl.validation.DDQualifier", "", "", "", "java.lang.String"), 40);
    getPolicyIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPolicyId",
        "com.seldevia.fc.client.impl.validation.DDQualifier", "", "", "", "com.seldevia.fc.common.IDfId"), 45);
    getStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState",
        "com.seldevia.fc.client.impl.validation.DDQualifier", "", "", "", "java.lang.String"), 50);
    // Uses the initialization kind to match the constructor's advice, with the same four-parameter
    // list as the direct create method.
    constructorJoinPoint = factory
        .makeSJP(
            "initialization",
            factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.validation.DDQualifier",
                "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:",
                "typeName:attribute:policyId:state:", ""), 55);
  }

  /**
   * Set once by the constructor and read only by the getters. None is validated, so any of them
   * may be null.
   */
  private String m_typeName;
  private String m_attribute;
  private IDfId m_policyId;
  private String m_state;
}
