/*
 * Decides how client-side content is written, read or deleted: makeStorer and getStream use a
 * PluginContentAccessor when the caller reports store access and the store's accessor says it is
 * reachable, and otherwise a PusherPullerContentAccessor. delete always uses the plugin accessor.
 * shouldFallbackToContentServer and getStoreAccessor do the reachability check, and an ACS client
 * gets an exception instead of a fallback. Every method reports entry, return value and thrown
 * exception to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true. It builds one
 * JoinPoint per call, lazily, from the static parts prepared in the static initializer.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.StoreAccessorException;
import com.seldevia.storage.impl.StoreAccessorUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ContentAccessorFactory {
   /**
    * Client created in the constructor; its only use here is the isACS check that decides whether
    * an unreachable store throws or falls back.
    */
   private final IClientInternal m_client;
   /**
    * Static join point descriptions, one per traced method or constructor, built once in the
    * static initializer and passed to Factory.makeJP on each traced call.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;

   /**
    * Creates the DfClient inside the traced region, so a failure constructing it reaches
    * afterThrowing before being rethrown.
    */
   public ContentAccessorFactory() {
      // Built lazily by whichever tracing step first finds tracing enabled, then reused by the
      // later steps of the same call.
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_client = new DfClient();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // The caught Throwable is rethrown unchanged, so tracing only observes the failure and
         // never swallows or wraps it.
         throw e;
      }

   }

   /**
    * Returns the storer of the accessor chosen for this write context. The same accessor choice is
    * repeated in getStream.
    */
   IContentStorer makeStorer(WriteContentAccessorContext ctx, boolean hasStoreAccess) throws DfException {
      JoinPoint point = null;

      IContentStorer result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, ctx, Conversions.booleanObject(hasStoreAccess));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The && short-circuits, so with hasStoreAccess false the store is never probed and
         // pusher-puller is used. With true and an accessible store, fallback is false and the
         // plugin is used. With true, an inaccessible store and a non-ACS client, fallback is true
         // and pusher-puller is used. Exceptions from the probe propagate out of this method
         // rather than choosing an accessor.
         IContentAccessor contentAccessor = hasStoreAccess && !this.shouldFallbackToContentServer(ctx.getStore()) ? new PluginContentAccessor(ctx) : new PusherPullerContentAccessor(ctx);
         IContentStorer storer = contentAccessor.getStorer();
         result = storer;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, ctx, Conversions.booleanObject(hasStoreAccess));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storer, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, ctx, Conversions.booleanObject(hasStoreAccess));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Read counterpart of makeStorer: the same accessor choice, and the accessor's stream is
    * returned without further handling.
    */
   ContentInputStream getStream(ReadContentAccessorContext ctx, boolean hasStoreAccess) throws DfException {
      JoinPoint point = null;

      ContentInputStream result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, ctx, Conversions.booleanObject(hasStoreAccess));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IContentAccessor contentAccessor = hasStoreAccess && !this.shouldFallbackToContentServer(ctx.getStore()) ? new PluginContentAccessor(ctx) : new PusherPullerContentAccessor(ctx);
         ContentInputStream stream = contentAccessor.getStream();
         result = stream;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, ctx, Conversions.booleanObject(hasStoreAccess));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stream, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, ctx, Conversions.booleanObject(hasStoreAccess));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   void delete(DeleteContentContext ctx) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, ctx);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // No fallback check here, so store accessibility is not probed and any failure comes from
         // the plugin accessor's delete.
         IContentAccessor contentAccessor = new PluginContentAccessor(ctx);
         contentAccessor.delete();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, ctx);
            }
            // A void method has no return value, so null is reported to the after-returning
            // advice.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, ctx);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Returns true only when the store accessor exists, reports itself inaccessible, and the client
    * is not ACS. Returns false when the store is accessible.
    */
   private boolean shouldFallbackToContentServer(IStore store) throws DfException {
      JoinPoint point = null;

      boolean result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, store);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IStoreAccessor storeAccessor = this.getStoreAccessor(store);
         // A null accessor means no plugin could be obtained for the store, reported as a plugin
         // initialization failure rather than a fallback.
         if (storeAccessor == null) {
            throw StoreAccessorException.newPluginInitializationException();
         }

         boolean isStoreUnreachable;
         if (storeAccessor.isAccessible()) {
            DfLogger.debug(this, "Store is accessible, will use the store plugin", (Object[])null, (Throwable)null);
            isStoreUnreachable = false;
            result = false;
         } else {
            // An ACS client has no content server to fall back on
            if (this.m_client.isACS()) {
               throw StoreAccessorException.newStoreUnreachableException(storeAccessor, (Throwable)null);
            }

            DfLogger.debug(this, "Store is not accessible, will fallback on the server", (Object[])null, (Throwable)null);
            isStoreUnreachable = true;
            result = true;
         }

         // Copy of the outcome for tracing; it always equals result because both are set together
         // in each branch.
         boolean returned = isStoreUnreachable;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The advice takes an Object, so the primitive outcome is boxed first.
            Object returnedObject = Conversions.booleanObject(returned);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, store);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, store);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Wraps the StoreAccessorUtil lookup so it gets its own trace entry. The accessor, possibly
    * null, is returned as is for the caller to check.
    */
   private IStoreAccessor getStoreAccessor(IStore store) throws StoreAccessorException {
      JoinPoint point = null;

      IStoreAccessor result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, store);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IStoreAccessor accessor = StoreAccessorUtil.getStoreAccessor(store);
         result = accessor;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, store);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(accessor, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, store);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * The type parameter T is inferred as an unchecked type at the call site, so any Throwable,
    * checked or not, leaves without a throws declaration. The RuntimeException return type only
    * lets callers write throw rethrow$(...).
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         // Each static part pairs a join point kind with a method or constructor signature of this
         // class. The signature strings must match the real declarations, or traces will describe
         // the wrong member.
         Factory factory = new Factory("ContentAccessorFactory.java", Class.forName("com.seldevia.fc.client.content.impl.ContentAccessorFactory"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "makeStorer", "com.seldevia.fc.client.content.impl.ContentAccessorFactory", "com.seldevia.fc.client.content.impl.WriteContentAccessorContext:boolean:", "ctx:hasStoreAccess:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorer"), 20);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getStream", "com.seldevia.fc.client.content.impl.ContentAccessorFactory", "com.seldevia.fc.client.content.impl.ReadContentAccessorContext:boolean:", "ctx:hasStoreAccess:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 32);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "delete", "com.seldevia.fc.client.content.impl.ContentAccessorFactory", "com.seldevia.fc.client.content.impl.DeleteContentContext:", "ctx:", "com.seldevia.fc.common.DfException:", "void"), 43);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldFallbackToContentServer", "com.seldevia.fc.client.content.impl.ContentAccessorFactory", "com.seldevia.fc.client.content.impl.IStore:", "store:", "com.seldevia.fc.common.DfException:", "boolean"), 49);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStoreAccessor", "com.seldevia.fc.client.content.impl.ContentAccessorFactory", "com.seldevia.fc.client.content.impl.IStore:", "store:", "com.seldevia.storage.StoreAccessorException:", "com.seldevia.storage.IStoreAccessor"), 73);
         ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentAccessorFactory", "", "", ""), 76);
      } catch (Throwable undeclared$) {
         // Any failure here escapes the static initializer and so fails initialization of this
         // class.
         throw rethrow$(undeclared$);
      }
   }
}
