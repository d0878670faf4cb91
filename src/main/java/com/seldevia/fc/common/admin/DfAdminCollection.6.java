package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wraps another IDfCollection and forwards each shown call to it unchanged, so every result, and
 * every exception, comes from the wrapped collection. The only added behaviour is the tracing
 * around each call.
 */
class DfAdminCollection
  implements IDfCollection
{
  /**
   * Every shown method dereferences this field with no null check, so it must be set before any
   * call, or each call fails with a NullPointerException. That exception then goes through the
   * same after-throwing trace path as any other failure.
   */
  protected IDfCollection m_collection;

  // Static join point descriptors used by the tracing aspect
  private static final JoinPoint.StaticPart ajc$tjp_41;

  /**
   * Each descriptor belongs to exactly one method. Reusing one in another method would make the
   * tracer report the wrong method signature.
   */
  private static final JoinPoint.StaticPart ajc$tjp_42;

  private static final JoinPoint.StaticPart ajc$tjp_43;

  private static final JoinPoint.StaticPart ajc$tjp_44;

  private static final JoinPoint.StaticPart ajc$tjp_45;

  private static final JoinPoint.StaticPart ajc$tjp_46;

  private static final JoinPoint.StaticPart ajc$tjp_47;

  private static final JoinPoint.StaticPart ajc$tjp_48;

  private static final JoinPoint.StaticPart ajc$tjp_49;

  private static final JoinPoint.StaticPart ajc$tjp_50;

  private static final JoinPoint.StaticPart ajc$tjp_51;

  private static final JoinPoint.StaticPart ajc$tjp_52;

  public IDfTime getTime(String attrName)
    throws DfException
  {
    // The join point is built lazily and at most once per call: the before, after-returning and
    // after-throwing hooks all reuse the same object. When tracing is off, no join point is ever
    // allocated. The tracing switch is checked again before each hook, so it can change in the
    // middle of a call. The catch block traces the Throwable and then rethrows that same object,
    // so callers see exactly what the wrapped collection threw.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_41, this, this, attrName)) : point); } IDfTime result = this.m_collection.getTime(attrName); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_41, this, this, attrName)) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_41, this, this, attrName)) : point); throw e; }
  }

  public IDfValue getValue(String attrName)
    throws DfException
  {
    // Same pattern as getTime, with the returned IDfValue passed to the after-returning hook. A
    // null result is returned as is.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_42, this, this, attrName)) : point); } IDfValue result = this.m_collection.getValue(attrName); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_42, this, this, attrName)) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_42, this, this, attrName)) : point); throw e; }
  }

  public IDfValue getValueAt(int index)
    throws DfException
  {
    // The index is boxed only when a join point is actually built. No range check is done here;
    // any bound check is left to the wrapped collection.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(index))) : point); } IDfValue result = this.m_collection.getValueAt(index); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(index))) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(index))) : point); throw e; }
  }

  public int getValueCount(String attrName)
    throws DfException
  {
    // The primitive result is boxed only so the tracer can record it. The unboxed int is what gets
    // returned.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_44, this, this, attrName)) : point); } int result = this.m_collection.getValueCount(attrName); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_44, this, this, attrName)) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_44, this, this, attrName)) : point); throw e; }
  }

  /**
   * The boolean result is boxed for the tracer in the same way as the count in getValueCount. The
   * value returned to the caller is the original, unboxed one.
   */
  public boolean hasAttr(String attrName)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_45, this, this, attrName)) : point); } boolean result = this.m_collection.hasAttr(attrName); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_45, this, this, attrName)) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_45, this, this, attrName)) : point); throw e; }
  }

  public void insertBoolean(String attrName, int index, boolean booleanValue)
    throws DfException
  {
    // Void method, so the after-returning hook gets null as its result. The arguments are packed
    // into an Object[] because there are more than two. That array is built again at each hook
    // that finds the join point missing; this can only happen when tracing is switched on partway
    // through the call.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_46, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(booleanValue) })) : point); } this.m_collection.insertBoolean(attrName, index, booleanValue); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_46, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(booleanValue) })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_46, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(booleanValue) })) : point); throw e; }
  }

  public void insertDouble(String attrName, int index, double doubleValue)
    throws DfException
  {
    // The double is boxed only for the trace arguments. The wrapped call receives the primitive
    // value unchanged.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_47, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(doubleValue) })) : point); } this.m_collection.insertDouble(attrName, index, doubleValue); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_47, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(doubleValue) })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_47, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(doubleValue) })) : point); throw e; }
  }

  public void insertId(String attrName, int index, IDfId value)
    throws DfException
  {
    // The IDfId is passed to the tracer by reference, with no copy, and goes to the wrapped call
    // unchanged. Any null check on it is left to the wrapped collection.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_48, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } this.m_collection.insertId(attrName, index, value); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_48, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_48, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); throw e; }
  }

  public void insertInt(String attrName, int index, int intValue)
    throws DfException
  {
    // The index and the value are both boxed only when tracing is on. The index and value order in
    // the trace array follows the parameter order.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_49, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.intObject(intValue) })) : point); } this.m_collection.insertInt(attrName, index, intValue); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_49, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.intObject(intValue) })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_49, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.intObject(intValue) })) : point); throw e; }
  }

  public void insertString(String attrName, int index, String stringValue)
    throws DfException
  {
    // A null string is forwarded as is; how it is handled is up to the wrapped collection.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_50, this, this, new Object[] { attrName, Conversions.intObject(index), stringValue })) : point); } this.m_collection.insertString(attrName, index, stringValue); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_50, this, this, new Object[] { attrName, Conversions.intObject(index), stringValue })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_50, this, this, new Object[] { attrName, Conversions.intObject(index), stringValue })) : point); throw e; }
  }

  public void insertTime(String attrName, int index, IDfTime value)
    throws DfException
  {
    // The IDfTime reaches the wrapped collection unchanged, and the tracer sees the same
    // reference.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_51, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } this.m_collection.insertTime(attrName, index, value); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_51, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_51, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); throw e; }
  }

  public void insertValue(String attrName, int index, IDfValue value)
    throws DfException
  {
    // The generic insert forwards the IDfValue directly, with no type conversion in this class.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_52, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } this.m_collection.insertValue(attrName, index, value); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_52, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_52, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); throw e; }
  }
}
