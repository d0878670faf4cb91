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
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class holds the repeating-value setters for long, time and string attributes. Each type
 * comes in several layers. The public or plain setter has its own path: for time it goes through
 * the string form, and for string it goes through doSetString. The Raw setter checks internal
 * access rights and then calls Internal. Internal writes into the data under the object lock.
 * Unchecked calls the plain setter and turns DfException into a runtime exception. Every method is
 * wrapped in the same tracing pattern of before, after-returning and after-throwing advice.
 */
@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal
{
   /**
    * There is one static join-point descriptor per traced method. Here 121 to 130 follow the
    * declaration order from setRepeatingLongRaw to setRepeatingStringInternal, and each method
    * must keep using its own field so traces name the right method.
    */
   private static final JoinPoint.StaticPart ajc$tjp_121;
   private static final JoinPoint.StaticPart ajc$tjp_122;
   private static final JoinPoint.StaticPart ajc$tjp_123;
   private static final JoinPoint.StaticPart ajc$tjp_124;
   private static final JoinPoint.StaticPart ajc$tjp_125;
   private static final JoinPoint.StaticPart ajc$tjp_126;
   private static final JoinPoint.StaticPart ajc$tjp_127;
   private static final JoinPoint.StaticPart ajc$tjp_128;
   private static final JoinPoint.StaticPart ajc$tjp_129;
   private static final JoinPoint.StaticPart ajc$tjp_130;

   protected final void setRepeatingLongRaw(String attributeName, int valueIndex, long value) throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            // The join point is built lazily and only while tracing is enabled. Storing it in jp
            // lets the before, after-returning and after-throwing advice of one call share the
            // same object. A later check builds it only if tracing became enabled mid-call.
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_121, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         // The access check must run before the write. A failed check throws before the data is
         // touched, so nothing is written.
         verifyInternalAttributeAccessRights(attributeName);
         setRepeatingLongInternal(attributeName, valueIndex, value);
         // The after-returning advice is given a null closure because there is no around advice to
         // pass along.
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_121, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         // The throwing advice runs before the rethrow, so traces record the failure, but it never
         // swallows the exception.
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_121, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
               jp);
         }
         // Rethrowing the caught Throwable compiles because the try body can only throw
         // DfException or unchecked exceptions. Callers therefore see exactly what the body threw,
         // after the throwing advice has run.
         throw th;
      }
   }

   /**
    * The method is synchronized on this, so concurrent writes to the object's data are serialized.
    * The Raw variants take the lock only for this step, not for the access check before it.
    */
   protected final synchronized void setRepeatingLongInternal(String attributeName, int valueIndex, long value)
      throws DfException
   {

      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_122, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            // A MissingValueException is the one failure treated as recoverable here. Every other
            // exception from the data layer propagates.
            getData(true).setRepeatingLong(attributeName, valueIndex, value);
         }
         catch (MissingValueException ex)
         {
            // The missing attribute gets one chance to be supplied before the write is repeated
            // exactly once. If the repeated write fails again, that exception propagates.
            onDataMissing(attributeName);
            getData(true).setRepeatingLong(attributeName, valueIndex, value);
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_122,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_122,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
               jp);
         }
         throw th;
      }
   }

   /**
    * This is the unchecked counterpart of setRepeatingLong, for callers that cannot declare
    * DfException.
    */
   protected final void setRepeatingLongUnchecked(String attributeName, int index, long value)
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_123,
                  this, this, new Object[] { attributeName, Conversions.intObject(index),
                     Conversions.longObject(value) });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            setRepeatingLong(attributeName, index, value);
         }
         catch (DfException dfe)
         {
            // Any DfException is wrapped by convertToRuntimeException so that this variant needs
            // no throws clause. Other runtime exceptions pass through unwrapped.
            throw convertToRuntimeException(dfe);
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_123,
                  this, this, new Object[] { attributeName, Conversions.intObject(index),
                     Conversions.longObject(value) });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_123,
                  this, this, new Object[] { attributeName, Conversions.intObject(index),
                     Conversions.longObject(value) });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
               jp);
         }
         // Only unchecked exceptions can reach here, because DfException has already been
         // converted above.
         throw th;
      }
   }

   public final void setRepeatingTime(String attributeName, int valueIndex, IDfTime value) throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_124, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         // Times are converted to their string form and stored through setRepeatingString. That
         // method is not final, so a subclass override also changes how times are stored. The
         // Raw/Internal time path instead writes the IDfTime directly into the data.
         setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_124, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_124, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   /**
    * This path skips the string conversion used by setRepeatingTime and passes the IDfTime to the
    * data layer after the access check.
    */
   protected final void setRepeatingTimeRaw(String attributeName, int valueIndex, IDfTime value)
      throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_125, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         verifyInternalAttributeAccessRights(attributeName);
         setRepeatingTimeInternal(attributeName, valueIndex, value);
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_125, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_125, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   /**
    * This applies the same single retry after onDataMissing as the long and string variants, but
    * it has no truncation step.
    */
   protected final synchronized void setRepeatingTimeInternal(String attributeName, int valueIndex,
      IDfTime value) throws DfException
   {

      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_126, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            getData(true).setRepeatingTime(attributeName, valueIndex, value);
         }
         catch (MissingValueException ex)
         {
            onDataMissing(attributeName);
            getData(true).setRepeatingTime(attributeName, valueIndex, value);
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_126,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_126,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   /**
    * This is the unchecked counterpart of setRepeatingTime, so the value still goes through the
    * string conversion path.
    */
   protected final void setRepeatingTimeUnchecked(String attributeName, int index, IDfTime value)
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_127,
                  this, this, new Object[] { attributeName, Conversions.intObject(index), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            setRepeatingTime(attributeName, index, value);
         }
         catch (DfException dfe)
         {
            throw convertToRuntimeException(dfe);
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_127,
                  this, this, new Object[] { attributeName, Conversions.intObject(index), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_127,
                  this, this, new Object[] { attributeName, Conversions.intObject(index), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   public void setRepeatingString(String attributeName, int valueIndex, String value) throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_128, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         // Every public repeating-string write funnels through doSetString, which also means the
         // public time setter does.
         doSetString(attributeName, valueIndex, value, null);
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_128, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_128, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   /**
    * The access check runs first; the string value, including any truncation, is then handled by
    * setRepeatingStringInternal.
    */
   protected final void setRepeatingStringRaw(String attributeName, int valueIndex, String value)
      throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_129, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         verifyInternalAttributeAccessRights(attributeName);
         setRepeatingStringInternal(attributeName, valueIndex, value);
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_129, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_129, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   /**
    * Besides the single missing-value retry, this is the only setter here that can shorten an
    * over-long value instead of failing.
    */
   protected final synchronized void setRepeatingStringInternal(String attributeName, int valueIndex,
      String value) throws DfException
   {

      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_130,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            getData(true).setRepeatingString(attributeName, valueIndex, value);
         }
         catch (MissingValueException ex)
         {
            onDataMissing(attributeName);
            // This retry runs inside the catch block, so its exceptions are not handled by the
            // sibling ValueLengthException clause. A second MissingValueException, or an over-long
            // value on the retry, goes straight to the outer handler and is rethrown.
            getData(true).setRepeatingString(attributeName, valueIndex, value);
         }
         catch (ValueLengthException vlex)
         {
            // Over-long strings are rejected unless the truncation preference is on. When it is
            // off, the ValueLengthException propagates unchanged to the caller.
            if (!DfPreferences.getInstance().shouldTruncateLongValues())
            {
               throw vlex;
            }
            // Truncate the value to the attribute's allowed length and warn the session
            if (getObjectSession() != null)
            {
               // Severity 2 queues a warning on the session rather than failing the set, so the
               // caller still sees a normal return.
               getObjectSession().addMessage(2,
                  "DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG", new Object[] { attributeName });
            }
            Attribute attribute = (Attribute) getAttr(attributeName);
            int length = attribute.getAllowedLength(value);
            // The write is retried through this same method with the value cut to the attribute's
            // allowed length. Because this method is synchronized and Java monitors are reentrant,
            // the nested call does not block on the lock already held here. If getAllowedLength
            // returns more than value.length(), substring throws StringIndexOutOfBoundsException.
            setRepeatingStringInternal(attributeName, valueIndex, value.substring(0, length));
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_130,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_130,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

}
