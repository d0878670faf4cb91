/*
 * An exception type that extends SAXException, carries no state of its own, and takes its message
 * from DfConstants.EMPTY_STRING. Its constructor reports to TracingAspect with the same guarded
 * before, after-returning and after-throwing pattern used elsewhere.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

public class DfEndPrologException extends SAXException {
   static {
      try {
         Factory factory = new Factory("DfEndPrologException.java", Class.forName("com.seldevia.xml.common.DfEndPrologException"));
         // Only the constructor is traced here, so a single static part is prepared.
         constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfEndPrologException", "", "", ""), 27);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private static final JoinPoint.StaticPart constructorJp;

   public DfEndPrologException() {
      // The superclass constructor must run first and sits outside the try. A failure inside it is
      // therefore never reported to the after-throwing advice.
      super(DfConstants.EMPTY_STRING);
      JoinPoint point = null;

      try {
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

         // The throwable is rethrown unchanged after the guarded report, so the caller sees the
         // original failure.
         throw e;
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
