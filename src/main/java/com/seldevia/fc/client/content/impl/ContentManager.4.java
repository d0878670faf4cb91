package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reads and prepares content for one ISysObject. Every stream request checks permission first, and
 * every method reports entry, return and failure to tracing when tracing is on.
 */
public final class ContentManager {
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;
    private List<ContentPair> m_checkinList;
    private List<IContent> m_transferForSaveAsNewList;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_96;

    public ContentManager(final ISysObject object) {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call and reused by the before,
                // after-returning and after-throwing hooks. Each hook re-checks ajc$if_0(), so if
                // that flag changes during a call an after hook can run without the matching
                // before hook.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_96, this, this, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both lists start empty and are never null. m_object is set before the finder is
            // built because the finder is constructed from it.
            m_checkinList = new ArrayList<>();
            m_transferForSaveAsNewList = new ArrayList<>();
            m_object = object;
            m_contentFinder = new ContentFinder(m_object);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_96, this, this, object);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_96, this, this, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The original throwable is rethrown unchanged, so callers see the same exception type
            // whether or not tracing is on.
            throw throwable;
        }
    }

    /**
     * Opens a stream on one page of one format after a READ permission check. Fails for content
     * not yet saved, and for content that checkContentIsAvailable rejects.
     */
    public ContentInputStream getStream(final String format, final int page, final String pageModifier, final boolean other) throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContent content = getContent(format, page, pageModifier);

            // New content has no stored stream yet, so it is refused before the availability check
            // or stream open is attempted.
            if (content.isNew())
            {
                throw DfContentException.newGetStreamOnNewContentException();
            }

            ContentInputStream contentInputStream = getStream(content, other);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentInputStream, point);
            }

            return contentInputStream;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same checks and order as getStream, but opens the stream with false as the final argument
     * instead of true.
     */
    public ContentInputStream getStreamWithoutUpdatingAccessDate(final String format, final int page, final String pageModifier, final boolean other) throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContent content = getContent(format, page, pageModifier);

            // This must stay ahead of checkContentIsAvailable, matching the order in
            // getStream(IContent, boolean).
            if (content.isNew()) {
                throw DfContentException.newGetStreamOnNewContentException();
            }
            content.checkContentIsAvailable();

            // Same path as getStream(IContent, boolean) except the final argument is false, where
            // the other path passes true; keep the two in step when changing either.
            ContentInputStream contentInputStream = content.getStream(m_object.getObjectId(), other, false);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentInputStream, point);
            }
            return contentInputStream;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Content is fetched through the object's own session, so results follow that session's
     * access.
     */
    private Iterator getAllContent() throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Iterator iterator = m_contentFinder.getAllContent(m_object.getObjectSession());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
            }
            return iterator;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Shared by the public getStream; callers must already have rejected new content.
     */
    private ContentInputStream getStream(final IContent content, final boolean other) throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, content, Conversions.booleanObject(other));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            content.checkContentIsAvailable();

            // Availability is checked only after the caller has rejected new content, so new
            // content fails with the new-content error instead of an availability error.
            ContentInputStream contentInputStream = content.getStream(m_object.getObjectId(), other, true);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, content, Conversions.booleanObject(other));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentInputStream, point);
            }
            return contentInputStream;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, content, Conversions.booleanObject(other));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private IContent getContent(final String format, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // READ permission is checked before any lookup, so a caller without access fails even
            // when the requested page or format does not exist.
            m_object.checkPermission("READ", "dm_getcontent");
            // The final true is the only argument this class passes to
            // getContentNoPermissionCheck; every public stream call goes through here and so
            // through the permission check.
            IContent content = getContentNoPermissionCheck(format, page, pageModifier, true);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, point);
            }
            return content;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private boolean isARenditionRequestAndPrimaryContentForPageIsChanged(String format, int page, String pageModifier)
            throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean dirty;
            // The test groups as A || (B && C), so a request counts as a rendition when the format
            // differs from the object's content type, or when the page modifier is neither
            // empty/null nor a single space. For example, format equal to the content type with
            // modifier " " goes to the else branch and skips the cache lookup.
            if (!m_object.getContentType().equals(format) || !StringUtil.isEmptyOrNull(pageModifier) && !pageModifier.equals(" "))
            {
                IContent pc = m_contentFinder.getCachedContent(format, page, pageModifier);
                // Only content already in the finder's cache is consulted; a missing entry counts
                // as not dirty rather than forcing a load.
                dirty = pc != null && pc.isDirty();
            }
            else
            {
                dirty = false;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only when tracing is active, so the untraced path does no
                // allocation.
                Object result = Conversions.booleanObject(dirty);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return dirty;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Collects the latest non-null retention time from any number of update() calls.
     */
    private static class RetainUntilAccumulator {
        IDfTime m_retainUntil;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;

        static {
            try {
                Factory factory = new Factory("ContentManager.java", Class.forName("com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "update", "com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator", "com.seldevia.fc.common.IDfTime:", "t:", "com.seldevia.fc.common.DfException:", "void"), 1118);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "get", "com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator", "", "", "", "com.seldevia.fc.common.IDfTime"), 1130);
                ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator", "", "", ""), 1114);
                ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator", "com.seldevia.fc.client.content.impl.ContentManager$1:", "x0:", ""), 1114);
            } catch (Throwable undeclared) {
                // rethrow$ throws the original throwable without wrapping it. Its RuntimeException
                // return type only lets this be written as a throw statement; it never returns. A
                // checked exception thrown here, such as one from Class.forName, leaves the static
                // initializer and is wrapped by the JVM in ExceptionInInitializerError.
                throw rethrow$(undeclared);
            }
        }

        /**
         * Private, so instances come only from code inside ContentManager. m_retainUntil starts as
         * null.
         */
        private RetainUntilAccumulator() {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        void update(IDfTime t) throws DfException {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, t);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Null times and null dates are ignored, so if no usable time was ever passed,
                // get() returns null.
                if (t != null && !t.isNullDate()) {
                    if (m_retainUntil == null) {
                        m_retainUntil = t;
                    } else if (t.compareTo(m_retainUntil) > 0) {
                        m_retainUntil = t;
                    }
                }

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, t);
                    }
                    // A void method reports null as its return value to the after-returning hook.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, t);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        IDfTime get() {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfTime retainUntil = m_retainUntil;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retainUntil, point);
                }
                return retainUntil;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast is unchecked and has no effect at run time, which is what lets a checked
            // throwable escape without a throws clause.
            throw (T) thrown;
        }
    }
}
