/*
 * Holds three encoding facts in public fields: a MIME encoding name, whether a byte order mark was
 * present, and the byte order mark's encoding name. The getters return those fields unchanged. The
 * constructor and each getter report to TracingAspect before the body runs, after it returns, and
 * if it throws. Each report happens only when BaseTracingAspect.ajc$if_0() returns true. The
 * static block prepares one join-point description per traced member, and it must finish before
 * any of them can report.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfEncodingInfo implements IDfEncodingInfo {
   static {
      // Builds the static join-point descriptions through an AspectJ Factory bound to this class.
      // Any failure here, including a failed Class.forName, aborts class initialisation, so no
      // traced member can run with a null description.
      try {
         Factory factory = new Factory("DfEncodingInfo.java", Class.forName("com.seldevia.xml.common.DfEncodingInfo"));
         mimeEncodingJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMIMEEncoding", "com.seldevia.xml.common.DfEncodingInfo", "", "", "", "java.lang.String"), 33);
         hasByteOrderMarkJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHasByteOrderMark", "com.seldevia.xml.common.DfEncodingInfo", "", "", "", "boolean"), 37);
         byteOrderMarkEncodingNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getByteOrderMarkEncodingName", "com.seldevia.xml.common.DfEncodingInfo", "", "", "", "java.lang.String"), 42);
         constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfEncodingInfo", "", "", ""), 25);
      } catch (Throwable undeclared) {
         // The leading throw is needed because rethrow's return type only satisfies flow analysis.
         // rethrow itself always throws, so the failure propagates unchanged.
         throw rethrow(undeclared);
      }
   }

   /**
    * Callers set this field directly because there is no setter; it stays null until assigned.
    */
   public String mimeEncoding;
   /**
    * Defaults to false, so a new instance reports no byte order mark until a caller sets this
    * field.
    */
   public boolean had_bom;
   public String bomEncodingName;
   private static final JoinPoint.StaticPart mimeEncodingJp;
   private static final JoinPoint.StaticPart hasByteOrderMarkJp;
   private static final JoinPoint.StaticPart byteOrderMarkEncodingNameJp;
   private static final JoinPoint.StaticPart constructorJp;

   public DfEncodingInfo() {
      // The join point is built lazily. The first advice call that needs it creates it, later
      // calls reuse it, and nothing is created while tracing is off.
      JoinPoint point = null;

      try {
         // The guard is checked again before every advice call rather than once per method, so
         // each report depends on the switch at that moment.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(constructorJp, this, this)) : point);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? (point = Factory.makeJP(constructorJp, this, this)) : point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(constructorJp, this, this)) : point);
         }

         // The caught throwable is rethrown as is, so tracing never changes what the caller
         // receives.
         throw e;
      }
   }

   public String getMIMEEncoding() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(mimeEncodingJp, this, this)) : point);
         }

         String result;
         // value and result refer to the same string. value goes to the after-returning advice and
         // result is returned, so the advice sees exactly what the caller gets.
         String value = result = this.mimeEncoding;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point == null ? (point = Factory.makeJP(mimeEncodingJp, this, this)) : point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(mimeEncodingJp, this, this)) : point);
         }

         throw e;
      }
   }

   public boolean getHasByteOrderMark() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(hasByteOrderMarkJp, this, this)) : point);
         }

         boolean result;
         boolean value = result = this.had_bom;
         if (BaseTracingAspect.ajc$if_0()) {
            // The after-returning advice takes an object, so the primitive result is boxed here.
            // The unboxed result is still what gets returned.
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(value), point == null ? (point = Factory.makeJP(hasByteOrderMarkJp, this, this)) : point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(hasByteOrderMarkJp, this, this)) : point);
         }

         throw e;
      }
   }

   public String getByteOrderMarkEncodingName() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(byteOrderMarkEncodingNameJp, this, this)) : point);
         }

         String result;
         String value = result = this.bomEncodingName;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point == null ? (point = Factory.makeJP(byteOrderMarkEncodingNameJp, this, this)) : point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(byteOrderMarkEncodingNameJp, this, this)) : point);
         }

         throw e;
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable passes
      // through without being wrapped.
      throw (T) thrown;
   }
}
