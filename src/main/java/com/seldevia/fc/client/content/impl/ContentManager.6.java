package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Content operations for one sys object. Each method reports entry, normal return and any thrown
 * exception to TracingAspect while tracing is enabled, and is otherwise unaffected by tracing.
 */
public final class ContentManager {
   /**
    * The sys object whose content pages this manager reads, sets and checks page numbers against.
    */
   private final ISysObject m_object;
   /**
    * One static part per traced method: 15 setStream, 16 to 18 the attribute setters, 19 to 21 the
    * attribute getters, 22 the page check, 23 newContent.
    */
   private static final JoinPoint.StaticPart ajc$tjp_15;
   private static final JoinPoint.StaticPart ajc$tjp_16;
   private static final JoinPoint.StaticPart ajc$tjp_17;
   private static final JoinPoint.StaticPart ajc$tjp_18;
   private static final JoinPoint.StaticPart ajc$tjp_19;
   private static final JoinPoint.StaticPart ajc$tjp_20;
   private static final JoinPoint.StaticPart ajc$tjp_21;
   private static final JoinPoint.StaticPart ajc$tjp_22;
   private static final JoinPoint.StaticPart ajc$tjp_23;

   public void setStream(final IContentSaver contentSaver, final String fullFormat, final int page) throws DfException {
      // join point is built lazily, only when tracing is enabled
      JoinPoint joinPoint = null;

      try {
         // Tracing can be switched on between entry and exit, so each exit path checks again and
         // builds the join point if entry did not.
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{contentSaver, fullFormat, Conversions.intObject(page)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The page's existing content is unlinked and the page count is set as part of verifying
         // and linking the new content, so all of that happens before the audit record.
         IContent content = this.verifySetContentandLink(contentSaver, fullFormat, page, new UnlinkPageContentOperation(page), new SetPageCountSetter(null));
         // The audit record is written only after the content is set and linked. If that step
         // throws, no "setcontent" record is added.
         this.addSetfileAuditRecord("setcontent", content, page);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{contentSaver, fullFormat, Conversions.intObject(page)});
            }
            // A void method passes null as the returned value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{contentSaver, fullFormat, Conversions.intObject(page)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // The same Throwable is rethrown, so callers see the original exception and tracing never
         // swallows it.
         throw e;
      }
   }

   public void setStringContentAttribute(final String name, final String value, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The content is looked up by format, page and page modifier. The attribute is set on
         // that content object, not on the sys object.
         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         c.setStringContentAttribute(name, value);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setTimeContentAttribute(final String name, final IDfTime value, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         c.setTimeContentAttribute(name, value);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setDoubleContentAttribute(final String name, final double value, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The double is boxed only for the trace arguments. The content receives the primitive
         // value.
         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         c.setDoubleContentAttribute(name, value);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public String getStringContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         // A negative index means the content has no attribute with this name.
         int attrIx = c.findContentAttr(name);
         // A missing attribute yields null rather than an exception.
         String result = attrIx >= 0?c.getStringContentAttr(attrIx):null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public IDfTime getTimeContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         int attrIx = c.findContentAttr(name);
         // As with the string getter, a missing attribute yields null.
         IDfTime result = attrIx >= 0?c.getTimeContentAttr(attrIx):null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * The return type is the boxed Double so that a missing attribute (null) can be told apart from
    * a stored 0.0.
    */
   public Double getDoubleContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         int attrIx = c.findContentAttr(name);
         Double result = attrIx >= 0?Double.valueOf(c.getDoubleContentAttr(attrIx)):null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   private void verifyValidPageNumberForNewPrimaryContent(final int page) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               // A single int argument is passed directly, not wrapped in an array like the other
               // methods.
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // a new primary content may replace an existing page or be appended right after the last one
         if(page >= 0 && page <= this.m_object.getPageCount()) {
            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null) {
                  joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
         }

         // Any page outside the range ends up here. The exception then goes through the catch
         // below, so it is traced before being rethrown.
         throw DfSysObjectException.newInvalidPageNumberException(this.m_object, page);
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Builds an unsaved, uncached content object for the given store and format. store must be
    * non-null because its session is used first.
    */
   private IContent newContent(final IContentSaver contentSaver, final FormatSpecification formatSpec, final IStore store) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{contentSaver, formatSpec, store});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The format is resolved through the store's session, while the content object is created
         // through the sys object's session. These two sessions are not required to be the same.
         IFormat format = this.getFormat(store.getObjectSession(), formatSpec);
         ISession session = this.m_object.getObjectSession();
         // Uncached, so the new object is not shared through the session's object cache before it
         // is saved.
         IContent newContent = (IContent)session.getObjectManager().newUncachedObject("dmr_content", null);
         newContent.setStore(store);
         newContent.setFormat(format);
         // The full format keeps the whole format specification as text, while setFormat holds
         // only the resolved format object.
         newContent.setFullFormat(formatSpec.toString());
         // Content data is written later through this saver. Nothing is stored or saved by this
         // method.
         newContent.setContentSaver(contentSaver);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{contentSaver, formatSpec, store});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newContent, joinPoint);
         }

         // The caller owns the returned object and is responsible for linking and saving it.
         return newContent;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{contentSaver, formatSpec, store});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }
}
