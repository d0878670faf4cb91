/*
 * Wraps an IDfAttr with an int index so the pair can be sorted and compared by attribute name. The
 * constructor and every public method except hashCode report entry, normal return and any thrown
 * Throwable to TracingAspect. Each follows the same shape: test BaseTracingAspect.ajc$if_0(),
 * fetch the aspect, build a JoinPoint from a static part prepared in the static initializer, run
 * the before advice, do the real work, then run the after-returning advice. Name alone drives
 * compareTo, equals and hashCode, so the index plays no part in ordering or identity.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.codegen;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements raw Comparable, so compareTo takes Object and casts it. Natural ordering matches
 * equals because both reduce to a comparison of attribute names.
 */
final  class DfDbReferencedAttr implements Comparable
{
  /**
   * Supplies name, data type and repeating flag; every getter except getIndex reads through it, so
   * a null here fails on first use.
   */
  private IDfAttr m_attr;
  /**
   * Kept beside the attribute but only returned by getIndex; it is ignored by compareTo, equals
   * and hashCode.
   */
  private int m_nIndex;
  /**
   * One static join-point description per traced member, built once so each call only pairs it
   * with this instance and the arguments.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;

  /**
   * Builds the seven static join-point descriptions in field order, with the constructor's
   * description last.
   */
  static
  {
    try {
      // Class.forName can throw a checked ClassNotFoundException, which is why the whole block
      // sits in a try.
      Factory factory = new Factory("DfDbReferencedAttr.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr"));

      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrName", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr", "", "", "", "java.lang.String"), 19);

      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataType", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr", "", "", "", "int"), 24);

      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeating", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr", "", "", "", "boolean"), 29);

      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndex", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr", "", "", "", "int"), 34);

      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr", "java.lang.Object:", "o:", "", "int"), 39);

      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr", "java.lang.Object:", "other:", "", "boolean"), 46);

      ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbReferencedAttr", "com.seldevia.fc.common.IDfAttr:int:", "attr:index:", ""), 13);
    }
    catch (Throwable undeclared)
    {
      // rethrow$ throws the original Throwable, so the returned value is never used; writing throw
      // lets the compiler accept that the final fields are assigned on every path.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Passes attr and the boxed index to the trace so the advice sees the constructor arguments.
   */
  DfDbReferencedAttr(IDfAttr attr, int index)
  {
    // Built lazily and at most once per call; each later guard reuses it, so before and after
    // advice receive the same JoinPoint object.
    JoinPoint point = null;
    try {
      // Tracing is checked again at every step, so if it turns on between before and after, the
      // join point is created at the later step.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this, attr, Conversions.intObject(index));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Stores the attribute as given, with no null check or copy.
      this.m_attr = attr;
      this.m_nIndex = index;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this, attr, Conversions.intObject(index));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      // Failures go to the after-throwing advice and are rethrown unchanged, so callers see the
      // same exception whether or not tracing is on.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this, attr, Conversions.intObject(index));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Delegates to the wrapped attribute on every call; nothing is cached.
   */
  public String getAttrName()
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Bound to a local so the same value goes both to the after-returning advice and to the
      // caller.
      String name = this.m_attr.getName();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, point);
      }
      return name;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the wrapped attribute's data-type code as is; the int is boxed only when tracing is
   * on.
   */
  public int getDataType()
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int dataType = this.m_attr.getDataType();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxing happens inside the guard, so untraced calls allocate nothing.
        Object result = Conversions.intObject(dataType);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return dataType;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Reports the wrapped attribute's repeating flag, boxed for the trace only when tracing is on.
   */
  public boolean isRepeating()
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean repeating = this.m_attr.isRepeating();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(repeating);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return repeating;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the index given to the constructor, traced like the other getters.
   */
  public int getIndex()
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int index = this.m_nIndex;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.intObject(index);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return index;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Because the name comparison runs through the traced getAttrName, one compareTo call records
   * itself plus two getAttrName calls.
   */
  public int compareTo(Object o)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this, o);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // A non-DfDbReferencedAttr argument throws ClassCastException here, which goes to the
      // after-throwing advice before being rethrown.
      DfDbReferencedAttr referencedAttr = (DfDbReferencedAttr)o;

      // ordered by attribute name only
      int comparison = getAttrName().compareTo(referencedAttr.getAttrName());
      // Example: "author" against "title" gives a negative result, since 'a' precedes 't', so
      // "author" sorts first; two entries named "keywords" with indexes 1 and 3 compare as 0.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.intObject(comparison);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this, o);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return comparison;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this, o);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns true exactly when compareTo returns 0, so entries that differ only in index are equal.
   */
  @Override
  public boolean equals(Object other)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, other);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean isEqual;
      // The instanceof test keeps the cast in compareTo from failing and also makes a null
      // argument yield false.
      if ((other instanceof DfDbReferencedAttr))
        isEqual = compareTo(other) == 0;
      else
        isEqual = false;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(isEqual);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, other);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return isEqual;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, other);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Not traced itself, yet each call records a getAttrName trace through the call below.
   */
  @Override
  public int hashCode()
  {
    // Uses the same name as equals, so equal entries always share a hash code; for example, the
    // two "keywords" entries above land in the same bucket.
    return getAttrName().hashCode();
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast to T is erased at run time, so the original Throwable propagates
    // unwrapped and the caller needs no throws clause.
    throw (T)thrown;
  }
}
