/*
 * Groups nine attribute-name string constants in one package-private holder. The only code besides
 * them is a constructor bracketed by the same TracingAspect before, after-returning and
 * after-throwing calls used elsewhere, and a static initializer preparing its join point
 * description.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ContentCollectionAttributeNames {
   /**
    * Compile-time constant strings are copied into every class that reads them, so changing a
    * value needs those classes recompiled too.
    */
   static final String BUFFER = "buffer";
   static final String BUFFER_SIZE = "buffer_size";
   static final String CURRENT_LENGTH = "current_length";
   static final String CONTENT_SIZE = "content_size";
   static final String FULL_CONTENT_SIZE = "full_content_size";
   /**
    * The leading underscore is part of the name string, unlike the first five constants.
    */
   static final String SEEKABLE = "_seekable";
   static final String BYTE_POSITION = "_byte_position";
   static final String CONTENT_BUFFER = "_content_buffer";
   static final String FULL_BYTE_POSITION = "_full_byte_position";
   private static final JoinPoint.StaticPart ajc$tjp_0;

   /**
    * The constructor has no state to set up; its body consists only of the tracing steps.
    */
   ContentCollectionAttributeNames() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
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
    * Lets the static initializer rethrow any Throwable without declaring it, because T is inferred
    * as an unchecked type.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Prepares the single initialization join point; any failure propagates out and fails class
      // initialization.
      try {
         Factory factory = new Factory("ContentCollectionAttributeNames.java", Class.forName("com.seldevia.fc.client.content.impl.ContentCollectionAttributeNames"));
         ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentCollectionAttributeNames", "", "", ""), 6);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
}
