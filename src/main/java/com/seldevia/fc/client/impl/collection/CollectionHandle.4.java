package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Each method delegates to the target collection; when tracing is enabled the call is
// reported to the tracing aspect before, after returning and after throwing.
public class CollectionHandle
  implements IDfCollection, ICollectionInternal, IUserIdentifyingObject
{
  /**
   * Each static part identifies one method for tracing. The parts 58 through 69 go to the methods
   * below in order, from setRepeatingString to isAttrRepeating. Using the wrong part in a method
   * would report its calls under another method's signature.
   */
  private static final JoinPoint.StaticPart ajc$tjp_58;
  private static final JoinPoint.StaticPart ajc$tjp_59;
  private static final JoinPoint.StaticPart ajc$tjp_60;
  private static final JoinPoint.StaticPart ajc$tjp_61;
  private static final JoinPoint.StaticPart ajc$tjp_62;
  private static final JoinPoint.StaticPart ajc$tjp_63;
  private static final JoinPoint.StaticPart ajc$tjp_64;
  private static final JoinPoint.StaticPart ajc$tjp_65;
  private static final JoinPoint.StaticPart ajc$tjp_66;
  private static final JoinPoint.StaticPart ajc$tjp_67;
  private static final JoinPoint.StaticPart ajc$tjp_68;
  private static final JoinPoint.StaticPart ajc$tjp_69;

  /**
   * Writes one value of a repeating attribute on the target collection. valueIndex is passed
   * through unchecked, so any range rule is whatever the target enforces.
   */
  public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException
  {
    // Built at most once per call and shared by the before, after-returning and after-throwing
    // reports, so all events of one call carry the same join point object.
    JoinPoint localJoinPoint = null;
    try {
      // The tracing switch is read again before each report rather than once per call. A call can
      // therefore be reported only in part if tracing is switched on or off while it runs.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        // Still null if no earlier report fired. If tracing was off at entry but on later, the
        // join point is built at that later report instead.
        if (localJoinPoint == null) {
          // The int index is boxed because the join point holds its arguments as an Object array,
          // here in declaration order.
          localJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // The target is fetched on every call rather than kept, so each call reaches whatever
      // collection getTargetCollection returns at that moment.
      getTargetCollection().setRepeatingString(attrName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        // The method returns void, so null is reported as the return value.
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      // Anything thrown inside the try lands here, including an exception from the before or
      // after-returning report itself. If the before report throws, the target is never called.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      // The same throwable is rethrown unchanged. Only DfException needs declaring because the try
      // block can throw nothing else that is checked.
      throw localThrowable;
    }
  }

  /**
   * Same tracing pattern as setRepeatingString, with the join point built from ajc$tjp_59.
   */
  public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      getTargetCollection().setRepeatingTime(attrName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Same tracing pattern as setRepeatingString, with the join point built from ajc$tjp_60.
   */
  public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      getTargetCollection().setRepeatingValue(attrName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns the target's value count for attrName, traced under ajc$tjp_61.
   */
  public int getValueCount(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          // With a single argument the join point is built without an explicit array.
          localJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int i = getTargetCollection().getValueCount(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        // The result is boxed only when tracing is on, so the untraced path allocates nothing for
        // it.
        Object localObject = Conversions.intObject(i);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
        }
        // The boxed copy goes to the tracer, while the caller receives the primitive i.
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return i;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns the target's dump text. The same string is reported to the tracer and returned.
   */
  public String dump()
    throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          // The method takes no parameters, so no arguments are recorded.
          localJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String str = getTargetCollection().dump();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, localJoinPoint);
      }

      return str;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns the target's attribute enumeration, traced under ajc$tjp_63.
   */
  public Enumeration enumAttrs()
    throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      Enumeration localEnumeration = getTargetCollection().enumAttrs();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
        }
        // The tracer is handed the same Enumeration instance that is returned. A tracer that
        // stepped through it would advance the caller's enumeration.
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localEnumeration, localJoinPoint);
      }

      return localEnumeration;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Looks up the position of attrName in the target. The result is returned exactly as the target
   * gives it, with no check here.
   */
  public int findAttrIndex(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int i = getTargetCollection().findAttrIndex(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.intObject(i);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return i;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Fetches the attribute at attrIndex from the target. The index is not range-checked here, so a
   * bad index fails however the target fails, and that failure is reported as after-throwing.
   */
  public IDfAttr getAttr(int attrIndex) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          // The index is boxed so it can be recorded as the join point's Object argument.
          localJoinPoint = Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(attrIndex));
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      IDfAttr localIDfAttr = getTargetCollection().getAttr(attrIndex);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(attrIndex));
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfAttr, localJoinPoint);
      }

      return localIDfAttr;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(attrIndex));
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns the target's attribute count, boxed for the tracer only when tracing is on.
   */
  public int getAttrCount() throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int i = getTargetCollection().getAttrCount();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.intObject(i);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return i;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Returns the target's data type code for attrName unchanged. The code's meaning is defined by
   * the target.
   */
  public int getAttrDataType(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int i = getTargetCollection().getAttrDataType(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.intObject(i);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return i;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Reports whether the target has attrName, traced under ajc$tjp_68.
   */
  public boolean hasAttr(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      boolean bool = getTargetCollection().hasAttr(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        // The boolean result is boxed for the tracer, and the caller still gets the primitive.
        Object localObject = Conversions.booleanObject(bool);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return bool;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Reports whether attrName is repeating on the target, traced under ajc$tjp_69.
   */
  public boolean isAttrRepeating(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      boolean bool = getTargetCollection().isAttrRepeating(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.booleanObject(bool);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return bool;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }
}
