package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.client.impl.typeddata.ValueLengthException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal
{
  /**
   * Each static part identifies one traced method and must stay paired with it: 101
   * setStringInternal, 102 setStringUnchecked, 103 setValue, 104 setRepeatingBoolean, 105
   * setRepeatingBooleanRaw, 106 setRepeatingBooleanInternal, 107 setRepeatingBooleanUnchecked, 108
   * setRepeatingDouble, 109 setRepeatingDoubleRaw, 110 setRepeatingDoubleInternal.
   */
  private static final JoinPoint.StaticPart ajc$tjp_101;
  private static final JoinPoint.StaticPart ajc$tjp_102;
  private static final JoinPoint.StaticPart ajc$tjp_103;
  private static final JoinPoint.StaticPart ajc$tjp_104;
  private static final JoinPoint.StaticPart ajc$tjp_105;
  private static final JoinPoint.StaticPart ajc$tjp_106;
  private static final JoinPoint.StaticPart ajc$tjp_107;
  private static final JoinPoint.StaticPart ajc$tjp_108;
  private static final JoinPoint.StaticPart ajc$tjp_109;
  private static final JoinPoint.StaticPart ajc$tjp_110;

  /**
   * Sets a single string attribute under this object's lock. Missing data is loaded once and the
   * write retried. Over-long values are either rejected or truncated, depending on preferences.
   */
  protected final synchronized void setStringInternal(String attributeName, String value)
    throws DfException
  {
    // The join point is built lazily, and only while tracing is on. One instance is shared by the
    // before, after-returning and after-throwing calls of this invocation. The null checks also
    // cover tracing being switched on partway through the call.
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_101, this, this, attributeName, value);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        getData(true).setString(attributeName, value);
      }
      catch (MissingValueException ex)
      {
        // After onDataMissing the write is retried once. A second MissingValueException is not
        // caught here and reaches the caller.
        onDataMissing(attributeName);
        getData(true).setString(attributeName, value);
      }
      catch (ValueLengthException ex)
      {
        // A value that is too long is an error unless the truncation preference is on. Only then
        // is it shortened and stored.
        if (!DfPreferences.getInstance().shouldTruncateLongValues())
        {
          throw ex;
        }
        // The warning is only recorded when a session exists. Truncation goes ahead either way.
        if (getObjectSession() != null)
        {
          getObjectSession().addMessage(2, "DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG", new Object[] { attributeName });
        }

        // Cut the value down to the length the attribute allows and set it again
        Attribute attribute = (Attribute)getAttr(attributeName);

        // For example, if the attribute allows 10 for a 12-character value, only the first 10
        // characters are stored.
        int allowedLength = attribute.getAllowedLength(value);
        // The shortened value goes back through this method, so it gets the same missing-data
        // retry and length check. The lock is already held by this thread, and Java monitors are
        // reentrant.
        setStringInternal(attributeName, value.substring(0, allowedLength));
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_101, this, this, attributeName, value);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_101, this, this, attributeName, value);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  /**
   * Same as setString, but any DfException is wrapped by convertToRuntimeException. Callers then
   * need no throws clause. This method does not take the object lock itself.
   */
  protected final void setStringUnchecked(String attributeName, String value)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_102, this, this, attributeName, value);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        setString(attributeName, value);
      }
      catch (DfException ex)
      {
        // The converted exception is thrown here, so the method never returns normally after a
        // DfException.
        throw convertToRuntimeException(ex);
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_102, this, this, attributeName, value);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_102, this, this, attributeName, value);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  /**
   * A null value is rejected before any attribute changes. Values with data type 4 are set through
   * asTime and setTime. Every other type is set from its toString form.
   */
  public final void setValue(String attributeName, IDfValue value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_103, this, this, attributeName, value);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (value == null)
      {
        throw new NullPointerException("value");
      }
      if (value.getDataType() == 4)
      {
        setTime(attributeName, value.asTime());
      }
      else
      {
        setString(attributeName, value.toString());
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_103, this, this, attributeName, value);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_103, this, this, attributeName, value);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  public final void setRepeatingBoolean(String attributeName, int valueIndex, boolean value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_104, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Booleans are stored through the string path, so every check setRepeatingString applies
      // also applies here.
      setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_104, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_104, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  /**
   * The raw variant skips string conversion. It checks internal-attribute access rights first,
   * then writes the typed value directly.
   */
  protected final void setRepeatingBooleanRaw(String attributeName, int valueIndex, boolean value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_105, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The rights check runs before the write, so a refused attribute is left unchanged.
      verifyInternalAttributeAccessRights(attributeName);
      setRepeatingBooleanInternal(attributeName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_105, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_105, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  /**
   * Writes one repeating boolean under the object lock. If the data is missing, it is loaded once
   * and the write retried. Index bounds are checked by the data layer, not here.
   */
  protected final synchronized void setRepeatingBooleanInternal(String attributeName, int valueIndex, boolean value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_106, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        getData(true).setRepeatingBoolean(attributeName, valueIndex, value);
      }
      catch (MissingValueException ex)
      {
        // Only one retry. A second MissingValueException propagates to the caller.
        onDataMissing(attributeName);
        getData(true).setRepeatingBoolean(attributeName, valueIndex, value);
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_106, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_106, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  /**
   * Checked-exception-free form of setRepeatingBoolean. A DfException is converted to a runtime
   * exception.
   */
  protected final void setRepeatingBooleanUnchecked(String attributeName, int index, boolean value)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_107, this, this, new Object[]{attributeName, Conversions.intObject(index), Conversions.booleanObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        setRepeatingBoolean(attributeName, index, value);
      }
      catch (DfException ex)
      {
        // The converted exception is thrown here, so the method never returns normally after a
        // DfException.
        throw convertToRuntimeException(ex);
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_107, this, this, new Object[]{attributeName, Conversions.intObject(index), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_107, this, this, new Object[]{attributeName, Conversions.intObject(index), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  public final void setRepeatingDouble(String attributeName, int valueIndex, double value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_108, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Doubles are stored through the string path, so every check setRepeatingString applies also
      // applies here.
      setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_108, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_108, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  protected final void setRepeatingDoubleRaw(String attributeName, int valueIndex, double value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_109, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The rights check runs before the write, so a refused attribute is left unchanged.
      verifyInternalAttributeAccessRights(attributeName);
      setRepeatingDoubleInternal(attributeName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_109, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_109, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  /**
   * Writes one repeating double under the object lock. If the data is missing, it is loaded once
   * and the write retried. Index bounds are checked by the data layer, not here.
   */
  protected final synchronized void setRepeatingDoubleInternal(String attributeName, int valueIndex, double value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_110, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        getData(true).setRepeatingDouble(attributeName, valueIndex, value);
      }
      catch (MissingValueException ex)
      {
        // Only one retry. A second MissingValueException propagates to the caller.
        onDataMissing(attributeName);
        getData(true).setRepeatingDouble(attributeName, valueIndex, value);
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_110, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_110, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }
}
