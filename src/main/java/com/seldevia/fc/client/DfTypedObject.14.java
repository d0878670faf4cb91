package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed object whose attributes can hold several values. Each append operation comes in up to four
 * forms. The public form may throw DfException. The Raw form checks internal-attribute access
 * rights first. The Internal form writes directly under this object's lock. The Unchecked form
 * rethrows failures as unchecked exceptions.
 */
@IntrinsicObject
public class DfTypedObject extends DfObject
  implements ITypedObject, Cloneable, IDfTypedObjectInternal
{

  protected final void appendIdUnchecked(String attrName, IDfId attrValue)
  {
    // The join point stays null until tracing needs it. Building it boxes the arguments, and that
    // work is skipped while tracing is off.
    JoinPoint thisJoinPoint = null;
    try
    {
      // The tracing switch is read separately before the call, after a return and after a failure.
      // If tracing is turned on mid-call, an after record can appear without a matching before
      // record. The null check reuses a join point already built earlier in the same call, so each
      // call builds at most one.
      if(BaseTracingAspect.ajc$if_0())
      {
        // aspectOf is fetched on each traced step rather than cached across the call.
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_144, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // appendId may throw DfException. That is rethrown as whatever unchecked exception
        // convertToRuntimeException returns.
        appendId(attrName, attrValue);
      }
      catch(DfException e)
      {
        throw convertToRuntimeException(e);
      }
      // The method returns void, so the after-returning advice is always given null.
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_144, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      // Every Throwable is reported to the tracing aspect and then rethrown unchanged; this
      // handler never swallows one. Its try block also covers the tracing calls, so a failure
      // inside the before or after advice is reported and rethrown here as well.
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_144, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  public final void appendInt(String s, int i)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Conversions.intObject boxes the int only for the join point's argument list. The stored
        // value still comes from the primitive.
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_145, this, this, s, Conversions.intObject(i));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The int is stored through appendString in its string form, so it takes the same locking
      // and insert path as a string value. The conversion itself happens outside the lock, since
      // this method is not synchronized.
      String value = DataConverter.convertToString(i);
      appendString(s, value);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_145, this, this, s, Conversions.intObject(i));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_145, this, this, s, Conversions.intObject(i));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendIntRaw(String attrName, int attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_146, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The access check runs before the lock in appendIntInternal is taken. If the check throws,
      // nothing is written.
      verifyInternalAttributeAccessRights(attrName);
      appendIntInternal(attrName, attrValue);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_146, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_146, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  /**
   * This method does no access check. Callers that must respect internal-attribute rights go
   * through appendIntRaw, which checks first.
   */
  protected final synchronized void appendIntInternal(String attrName, int attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_147, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // The write is tried once. On MissingValueException, onDataMissing is given the attribute
        // name and the write is repeated exactly once. A second MissingValueException from the
        // retry is not caught here and reaches the caller through the Throwable handler below.
        getData(true).appendInt(attrName, attrValue);
      }
      catch(MissingValueException missingValueException)
      {
        onDataMissing(attrName);
        // getData(true) is called again rather than reusing a reference from the first attempt, so
        // the retry writes to whatever data onDataMissing leaves in place. Because the method is
        // synchronized, no other synchronized method on this object can run between the recovery
        // and the retry.
        getData(true).appendInt(attrName, attrValue);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_147, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_147, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendIntUnchecked(String attrName, int attrValue)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_148, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // This goes through the public appendInt, not appendIntRaw, so
        // verifyInternalAttributeAccessRights is not called here.
        appendInt(attrName, attrValue);
      }
      catch(DfException e)
      {
        // The checked DfException is rethrown as whatever unchecked exception
        // convertToRuntimeException returns. Unchecked exceptions from appendInt are not caught
        // here and pass through as they are.
        throw convertToRuntimeException(e);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_148, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_148, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  public final void appendLong(String s, long l)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Conversions.longObject boxes the long only for the join point's argument list.
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_149, this, this, s, Conversions.longObject(l));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The long is stored through appendString in its string form, sharing its lock and insert
      // path.
      String value = DataConverter.convertToString(l);
      appendString(s, value);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_149, this, this, s, Conversions.longObject(l));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_149, this, this, s, Conversions.longObject(l));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendLongRaw(String attrName, long attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_150, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The access check must precede the write. If it throws, appendLongInternal is never
      // reached.
      verifyInternalAttributeAccessRights(attrName);
      appendLongInternal(attrName, attrValue);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_150, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_150, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final synchronized void appendLongInternal(String attrName, long attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_151, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Same single retry as appendIntInternal. A MissingValueException from the retry
        // propagates.
        getData(true).appendLong(attrName, attrValue);
      }
      catch(MissingValueException missingValueException)
      {
        onDataMissing(attrName);
        getData(true).appendLong(attrName, attrValue);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_151, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_151, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendLongUnchecked(String attrName, long attrValue)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_152, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // This goes through the public appendLong, not appendLongRaw, so no internal-attribute
        // access check is made here.
        appendLong(attrName, attrValue);
      }
      catch(DfException e)
      {
        throw convertToRuntimeException(e);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_152, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_152, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  public final void appendTime(String s, IDfTime t)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_153, this, this, s, t);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The time is stored through appendString in its string form, sharing its lock and insert
      // path.
      String value = DataConverter.convertToString(t);
      appendString(s, value);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_153, this, this, s, t);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_153, this, this, s, t);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendTimeRaw(String attrName, IDfTime attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_154, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The access check must precede the write. If it throws, appendTimeInternal is never
      // reached.
      verifyInternalAttributeAccessRights(attrName);
      appendTimeInternal(attrName, attrValue);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_154, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_154, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final synchronized void appendTimeInternal(String attrName, IDfTime attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_155, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Same single retry as appendIntInternal. A MissingValueException from the retry
        // propagates.
        getData(true).appendTime(attrName, attrValue);
      }
      catch(MissingValueException missingValueException)
      {
        onDataMissing(attrName);
        getData(true).appendTime(attrName, attrValue);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_155, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_155, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendTimeUnchecked(String attrName, IDfTime attrValue)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_156, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // This goes through the public appendTime, not appendTimeRaw, so no internal-attribute
        // access check is made here.
        appendTime(attrName, attrValue);
      }
      catch(DfException e)
      {
        throw convertToRuntimeException(e);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_156, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_156, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Synchronized so that getValueCount and the insert at that index happen under one lock. Without
   * it, another thread could add a value in between, and the index would no longer be the end. For
   * example, an attribute holding 3 values gets the new one at index 3 and then holds 4.
   * appendInt, appendLong and appendTime all route through this method, so overriding it changes
   * them too.
   */
  public synchronized void appendString(String attrName, String attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_157, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // Appending means inserting after the last existing value.
      doInsertString(attrName, getValueCount(attrName), attrValue, null);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_157, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_157, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }
  // Tracing join point descriptors, initialized in the class's static initializer.
  private static final JoinPoint.StaticPart ajc$tjp_144;
  private static final JoinPoint.StaticPart ajc$tjp_145;
  private static final JoinPoint.StaticPart ajc$tjp_146;
  private static final JoinPoint.StaticPart ajc$tjp_147;
  private static final JoinPoint.StaticPart ajc$tjp_148;
  private static final JoinPoint.StaticPart ajc$tjp_149;
  private static final JoinPoint.StaticPart ajc$tjp_150;
  private static final JoinPoint.StaticPart ajc$tjp_151;
  private static final JoinPoint.StaticPart ajc$tjp_152;
  private static final JoinPoint.StaticPart ajc$tjp_153;
  private static final JoinPoint.StaticPart ajc$tjp_154;
  private static final JoinPoint.StaticPart ajc$tjp_155;
  private static final JoinPoint.StaticPart ajc$tjp_156;
  private static final JoinPoint.StaticPart ajc$tjp_157;
}
