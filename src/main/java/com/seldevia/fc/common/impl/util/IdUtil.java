/*
 * Resolves the repository name for an object id by asking the local client to map the id's numeric
 * docbase id to a name. The lookup is wrapped in before, after-returning and after-throwing calls
 * to a tracing aspect, each made only while tracing is enabled.
 */
package com.seldevia.fc.common.impl.util;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IdUtil {
   // Join point descriptor for the tracing aspect
   private static final JoinPoint.StaticPart getDocbaseNameStaticPart;

   static {
      try {
         // The descriptor is created once when the class loads. The method is static, so each join
         // point passes null for this and target and the id as its only argument.
         Factory factory = new Factory("IdUtil.java", Class.forName("com.seldevia.fc.common.impl.util.IdUtil"));
         getDocbaseNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDocbaseName", "com.seldevia.fc.common.impl.util.IdUtil", "com.seldevia.fc.common.IDfId:", "id:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 24);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * A DfException from the client lookup reaches the caller unchanged after the after-throwing
    * call. A null id fails at getNumericDocbaseId with a NullPointerException, which is reported
    * the same way.
    */
   public static String getDocbaseName(IDfId id) throws DfException {
      JoinPoint getDocbaseNameJp = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(getDocbaseNameJp = Factory.makeJP(getDocbaseNameStaticPart, null, null, id));
         }
         String docbaseName = DfClient.getLocalClient().getDocbaseNameFromDocbaseId(id.getNumericDocbaseId());
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseName, getDocbaseNameJp == null ? Factory.makeJP(getDocbaseNameStaticPart, null, null, id) : getDocbaseNameJp);
         }
         return docbaseName;
      } catch (Throwable throwable) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, getDocbaseNameJp == null ? Factory.makeJP(getDocbaseNameStaticPart, null, null, id) : getDocbaseNameJp);
         }
         throw throwable;
      }
   }

   /**
    * The erased cast lets the static initializer rethrow checked exceptions without declaring
    * them.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
