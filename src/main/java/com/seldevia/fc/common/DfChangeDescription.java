/*
 * Holds one change record as five values (code, object id, context tag, description and sequence
 * number), fixed by the constructor and returned by five getters. Nothing can change the fields
 * after construction, and none is validated, so null ids or strings are stored and returned as
 * given. The static block prepares one join-point static part per member. Each member, when
 * BaseTracingAspect.ajc$if_0() is true, reports a JoinPoint to TracingAspect before its body,
 * after it returns with the returned value, and on any throwable before rethrowing it.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfChangeDescription extends DfObject implements IDfChangeDescription {
  /**
   * Stored as given; getCode returns it unchanged and boxes it only for the trace call.
   */
  private int m_code;
  /**
   * May be null, since the constructor does no check.
   */
  private IDfId m_objectId;
  private String m_contextTag;
  private String m_description;
  /**
   * Kept as passed in, with no check for ordering or uniqueness across records.
   */
  private int m_changeSequenceNumber;
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart getContextTagJp;
  private static final JoinPoint.StaticPart getObjectIdJp;
  private static final JoinPoint.StaticPart getDescriptionJp;
  private static final JoinPoint.StaticPart getChangeSequenceNumberJp;
  private static final JoinPoint.StaticPart getCodeJp;

  static {
    try {
      // One Factory serves all six static parts; a failure here aborts class initialisation
      // through the catch below.
      Factory factory = new Factory("DfChangeDescription.java", Class.forName("com.seldevia.fc.common.DfChangeDescription"));
      getContextTagJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContextTag", "com.seldevia.fc.common.DfChangeDescription", "", "", "", "java.lang.String"), 46);
      getObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.common.DfChangeDescription", "", "", "", "com.seldevia.fc.common.IDfId"), 58);
      getDescriptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.common.DfChangeDescription", "", "", "", "java.lang.String"), 68);
      getChangeSequenceNumberJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChangeSequenceNumber", "com.seldevia.fc.common.DfChangeDescription", "", "", "", "int"), 80);
      getCodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCode", "com.seldevia.fc.common.DfChangeDescription", "", "", "", "int"), 90);
      // The type and name lists give the five constructor parameters in declaration order; the
      // Object array passed to makeJP in the constructor must use the same order.
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfChangeDescription", "int:com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:int:", "code:objectId:contextTag:description:changeSequenceNumber:", ""), 30);
    } catch (Throwable undeclared$) {
      // Thrown via rethrow so the compiler sees the block end abruptly, which keeps the six static
      // final fields definitely assigned.
      throw rethrow(undeclared$);
    }
  }

  public DfChangeDescription(int code, IDfId objectId, String contextTag, String description, int changeSequenceNumber) {
    // The arguments are copied into locals so the before, after-returning and after-throwing
    // JoinPoints all report the same argument values.
    int codeArg = code;
    IDfId objectIdArg = objectId;
    String contextTagArg = contextTag;
    String descriptionArg = description;
    int sequenceNumberArg = changeSequenceNumber;
    // Created at most once per construction and reused by later aspect calls.
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The two ints are boxed and placed with the three references in parameter order, which
        // must match the constructor signature built in the static block.
        point = Factory.makeJP(constructorJp, this, this, new Object[]{Conversions.intObject(codeArg), objectIdArg, contextTagArg, descriptionArg, Conversions.intObject(sequenceNumberArg)});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Plain assignments that cannot throw, so the catch below is reached only when an aspect
      // call throws.
      this.m_code = code;
      this.m_objectId = objectId;
      this.m_contextTag = contextTag;
      this.m_description = description;
      this.m_changeSequenceNumber = changeSequenceNumber;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect2 = TracingAspect.aspectOf();
        // A JoinPoint is built here only if the guard was false before the body ran.
        if (point == null) {
          point = Factory.makeJP(constructorJp, this, this, new Object[]{Conversions.intObject(codeArg), objectIdArg, contextTagArg, descriptionArg, Conversions.intObject(sequenceNumberArg)});
        }
        // This after-returning call takes no value because a constructor has none.
        aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect3 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(constructorJp, this, this, new Object[]{Conversions.intObject(codeArg), objectIdArg, contextTagArg, descriptionArg, Conversions.intObject(sequenceNumberArg)});
        }
        aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Precise rethrow passes the caught Throwable on without adding a throws clause to the
      // constructor.
      throw e;
    }
  }

  public String getContextTag() {
    // Every getter follows the same shape: a lazily built JoinPoint, a guarded before call, a read
    // of one field, a guarded after-returning call with that value, and a guarded after-throwing
    // call on failure.
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(getContextTagJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The field is read once, so the traced value and the returned value are the same reference.
      String str = this.m_contextTag;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect2 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getContextTagJp, this, this);
        }
        // A String needs no boxing, so it is passed straight to the after-returning call, null
        // included.
        aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
      }
      return str;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect3 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getContextTagJp, this, this);
        }
        aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the stored IDfId reference itself, not a copy, so callers share whatever object the
   * constructor was given.
   */
  public IDfId getObjectId() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(getObjectIdJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      IDfId objectId = this.m_objectId;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect2 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getObjectIdJp, this, this);
        }
        // The reference is passed to after-returning as is, and may be null.
        aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectId, point);
      }
      return objectId;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect3 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getObjectIdJp, this, this);
        }
        aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Same pattern as getContextTag, reading m_description instead.
   */
  public String getDescription() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(getDescriptionJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // A null description, if one was passed in, is returned as null.
      String str = this.m_description;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect2 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getDescriptionJp, this, this);
        }
        aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
      }
      return str;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect3 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getDescriptionJp, this, this);
        }
        aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public int getChangeSequenceNumber() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(getChangeSequenceNumberJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Read into a local so one value is both boxed for tracing and returned.
      int i = this.m_changeSequenceNumber;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect2 = TracingAspect.aspectOf();
        // Boxing happens only inside the guard, so untraced calls allocate nothing.
        Object o = Conversions.intObject(i);
        if (point == null) {
          point = Factory.makeJP(getChangeSequenceNumberJp, this, this);
        }
        aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
      }
      return i;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect3 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getChangeSequenceNumberJp, this, this);
        }
        aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // A getter body cannot throw itself, so this path carries only a failure raised by the
      // aspect's before or after-returning calls.
      throw e;
    }
  }

  public int getCode() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(getCodeJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // For example, a record built with code 7 returns 7 here, and after-returning receives the
      // boxed Integer 7.
      int i = this.m_code;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect2 = TracingAspect.aspectOf();
        Object o = Conversions.intObject(i);
        if (point == null) {
          point = Factory.makeJP(getCodeJp, this, this);
        }
        aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
      }
      return i;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect3 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getCodeJp, this, this);
        }
        // The same after-throwing method is shared by all members of this class and the other
        // classes.
        aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at run time, so any Throwable, checked or not, leaves
    // unchanged; callers only use the declared return type so they can write throw.
    throw (T) thrown;
  }
}
