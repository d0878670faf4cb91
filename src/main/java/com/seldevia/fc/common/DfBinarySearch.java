/*
 * Binary search over the double keys that an IDfSearchable exposes through getKeyCount and
 * getKeyAt, which must be in ascending order. findKey returns the index of a matching key or the
 * insertion point for a missing one. The constructor stores the searchable, and each findKey call
 * re-reads the key count, so later changes to the searchable are seen. Both members pass a
 * JoinPoint to TracingAspect before, after returning and after throwing whenever
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfBinarySearch extends DfObject {
  /**
   * Stored as given with no null check, so a null searchable fails only on the first findKey call.
   */
  private IDfSearchable searchable;
  private static final JoinPoint.StaticPart findKeyJp;
  private static final JoinPoint.StaticPart constructorJp;

  static {
    try {
      Factory factory = new Factory("DfBinarySearch.java", Class.forName("com.seldevia.fc.common.DfBinarySearch"));
      findKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findKey", "com.seldevia.fc.common.DfBinarySearch", "double:", "inputKey:", "com.seldevia.fc.common.DfException:", "int"), 41);
      // The single IDfSearchable parameter listed here must match the Object passed to
      // Factory.makeJP in the constructor.
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfBinarySearch", "com.seldevia.fc.common.IDfSearchable:", "searchable:", ""), 28);
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  public DfBinarySearch(IDfSearchable searchable) {
    // Copied before the body so every JoinPoint for this construction carries the same argument.
    IDfSearchable searchableArg = searchable;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(constructorJp, this, this, searchableArg);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      this.searchable = searchable;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(constructorJp, this, this, searchableArg);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(constructorJp, this, this, searchableArg);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  // Returns the index of the key, or the index at which it would be inserted.
  public int findKey(double inputKey) throws DfException {
    double d = inputKey;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(findKeyJp, this, this, Conversions.doubleObject(d));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // If getKeyCount or getKeyAt throws, the catch below reports it to after-throwing and
      // rethrows it.
      int keyCount = this.searchable.getKeyCount();
      int low = 0;
      // With no keys, high is -1, the loop never runs, and findKey returns 0.
      int high = keyCount - 1;
      // Starts at low so that an empty search returns 0 and not an unset value.
      int result = low;
      while (low <= high) {
        // Midpoint of the inclusive range; for keys {1.0, 3.0, 5.0} the first probe is index 1.
        result = (low + high) / 2;
        double currentKey = this.searchable.getKeyAt(result);
        // Exact double equality; with duplicate keys, whichever matching index is probed first is
        // returned, not necessarily the first one.
        if (inputKey == currentKey) {
          break;
        } else if (inputKey > currentKey) {
          low = result + 1;
          if (low > high) {
            // The key is greater than every key in range, so the insertion point is one past the
            // last probe: searching 6.0 in {1.0, 3.0, 5.0} probes 1, then 2, and returns 3.
            result++;
            break;
          }
        } else {
          // No adjustment is needed on this side because the probed index itself is the insertion
          // point: searching 4.0 in {1.0, 3.0, 5.0} probes 1 and then 2, where 4.0 < 5.0 ends the
          // loop with result 2.
          high = result - 1;
        }
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect2 = TracingAspect.aspectOf();
        // The int result is boxed only for the trace call; the returned value is the primitive.
        Object o = Conversions.intObject(result);
        if (point == null) {
          point = Factory.makeJP(findKeyJp, this, this, Conversions.doubleObject(d));
        }
        aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect5 = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(findKeyJp, this, this, Conversions.doubleObject(d));
        }
        aspect5.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Precise rethrow keeps the throws clause at DfException while still passing on unchecked
      // exceptions.
      throw e;
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
