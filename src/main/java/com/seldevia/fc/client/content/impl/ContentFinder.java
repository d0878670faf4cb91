/*
 * Looks up the content objects attached to one system object, keeping them in a per-object
 * ContentCache and going to the repository server only when the cache cannot answer. Single
 * lookups go through getContent: it tries the cache by page, format and modifier, then resolves a
 * content id either from the object's own contents id or through convertId on the session's
 * docbase API, and finally loads that content and caches it. Each bulk lookup (one page, a page
 * onward, renditions, everything) pairs a cache predicate with a DQL query on dmr_content and
 * hands both to mergeCachedAndServerContent, which loads only the server ids the cache lacks.
 * Every method reports entry, normal return and any thrown Throwable to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.DfContentObjectAccessException;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance serves exactly one ISysObject and owns the ContentCache built from that object's
 * id, so all cached state belongs to that object. The three inner predicate classes are non-static
 * because they read this finder's object id and cache when they test cached content.
 */
final class ContentFinder
{
    /**
     * The object whose content is searched. Its id is the parent id in every server query and
     * every predicate, and its session loads content objects and converts ids, even when a caller
     * passes a different session for queries.
     */
    private final ISysObject m_object;
    /**
     * Holds content already loaded or registered for this object. Every lookup checks it before
     * the server, and each content loaded from the server is added to it, so later calls get back
     * the same IContent instance instead of loading it again.
     */
    private final ContentCache m_contentCache;
    /**
     * Join-point descriptors, one for each traced method and one for the constructor. All of them
     * are assigned in the static initializer, and each method passes its own to Factory.makeJP so
     * the trace names the member that ran.
     */
    private static final JoinPoint.StaticPart jpGetContentOrNullIfNotCached;
    private static final JoinPoint.StaticPart jpGetContentOrNullIfNotFound;
    private static final JoinPoint.StaticPart jpGetPageContent;
    private static final JoinPoint.StaticPart jpGetAllContent;
    private static final JoinPoint.StaticPart jpGetAllChangedContent;
    private static final JoinPoint.StaticPart jpIsContentChanged;
    private static final JoinPoint.StaticPart jpGetAllCachedContent;
    private static final JoinPoint.StaticPart jpGetPageContentIdsFromServer;
    private static final JoinPoint.StaticPart jpGetAllContentIdsFromServer;
    private static final JoinPoint.StaticPart jpGetRenditions;
    private static final JoinPoint.StaticPart jpGetOnOrAfterPageContentIdsFromServer;
    private static final JoinPoint.StaticPart jpGetRenditionIdsFromServer;
    private static final JoinPoint.StaticPart jpExecuteContentIdQuery;
    private static final JoinPoint.StaticPart jpGetOnOrAfterPageContent;
    private static final JoinPoint.StaticPart jpGetCachedContent;
    private static final JoinPoint.StaticPart jpGetContent;
    private static final JoinPoint.StaticPart jpIsPageZeroPrimaryContent;
    private static final JoinPoint.StaticPart jpGetContentIdFromServer;
    private static final JoinPoint.StaticPart jpRegisterContent;
    private static final JoinPoint.StaticPart jpMergeCachedAndServerContent;
    private static final JoinPoint.StaticPart jpUnRegisterLink;
    /**
     * The constructor's descriptor is of the initialization kind rather than method-execution, and
     * its trace events use the constructor-specific advice.
     */
    private static final JoinPoint.StaticPart jpConstructor;
    
    /**
     * Binds the finder to one object and creates its cache from object.getObjectId(). object must
     * be non-null because its id is read here, and the cache is therefore fixed to that id for the
     * finder's whole life.
     */
    ContentFinder(final ISysObject object) {
        // Created lazily, only when tracing is on, and then reused by the after-returning or
        // after-throwing event, so one execution is described by a single JoinPoint. When tracing
        // is off no JoinPoint is ever built.
        JoinPoint joinPoint = null;
        try {
            // The tracing condition is checked again before each event rather than once per call.
            // If it becomes true partway through a call, the later event still fires and builds
            // the join point at that point because of the null check.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpConstructor, this, this, object);
                }
                // Entry event: it is sent before any field is assigned, so the trace sees the
                // arguments but not the finished object.
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_object = object;
            // The cache is keyed by the object's id as it stands at construction time. A later
            // change of id would not reach this cache.
            this.m_contentCache = new ContentCache(object.getObjectId());
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpConstructor, this, this, object);
                }
                // Constructors report success through an after-returning advice that takes no
                // result, unlike the methods below, which pass their return value.
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            // Any Throwable, including Errors, is reported and then rethrown unchanged, so tracing
            // never alters what the caller receives. The same catch pattern wraps every method in
            // this class.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpConstructor, this, this, object);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Cache-only lookup by content id. It never contacts the server and returns whatever the cache
     * holds for id. Callers that must reach the server use getContent instead.
     */
    IContent getContentOrNullIfNotCached(final IDfId id) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentOrNullIfNotCached, this, this, id);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A single cache call; any DfException it declares passes through the tracing catch to
            // the caller.
            final IContent returnValue = this.m_contentCache.get(id);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentOrNullIfNotCached, this, this, id);
                }
                // The result, found content or null, goes to the after-returning event before it
                // is returned, so a trace shows cache hits and misses.
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentOrNullIfNotCached, this, this, id);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns the content for format, page and modifier, or null when the page lies beyond the
     * object's page count or the content cannot be accessed. For example, with getPageCount() of
     * 2, page 2 returns null without any lookup, while page 1 goes through getContent.
     */
    IContent getContentOrNullIfNotFound(final String format, final int page, final String pageModifier) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // With three arguments the join point is built from an Object[], and the int
                    // page is boxed with Conversions.intObject because the argument list holds
                    // only objects.
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentOrNullIfNotFound, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IContent c = null;
            // Pages are zero-based here: the lookup runs only when page is below getPageCount().
            // The test has no lower bound, so a negative page also passes it.
            if (this.m_object.getPageCount() > page) {
                try {
                    // For a new object checkOnServer is false, so only the cache is consulted and
                    // a miss becomes the access exception swallowed below. Conversion is never
                    // requested and missing conversions are not ignored. Server failures also come
                    // back as that exception type from getContentIdFromServer, so they turn into
                    // null as well. Other DfExceptions, such as a failing load through the
                    // session, are not caught and reach the caller.
                    c = this.getContent(format, page, pageModifier, !this.m_object.isNew(), false, false);
                }
                catch (DfContentObjectAccessException ex) {
                    // inaccessible content is reported as not found
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentOrNullIfNotFound, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(c, joinPoint);
            }
            return c;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentOrNullIfNotFound, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Cache-only lookup by page, format and modifier that never reaches the server and declares no
     * checked exception. The cache takes its arguments in the order page, format, modifier, unlike
     * this method's format, page, modifier, so keep that reordering if you change either
     * signature.
     */
    IContent getCachedContent(final String format, final int page, final String pageModifier) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetCachedContent, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing is loaded or converted here. A miss simply returns whatever the cache gives
            // for an absent key.
            final IContent returnValue = this.m_contentCache.get(page, format, pageModifier);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetCachedContent, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetCachedContent, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Central single-content lookup. It tries the cache by page, format and modifier. On a miss it
     * either fails at once (when checkOnServer is false) or resolves a content id, then returns
     * the copy cached under that id or loads the content through the object's session and caches
     * it. convertIfNecessary and ignoreMissingConversion are used only when the id comes from the
     * server, where they pass straight to convertId.
     */
    IContent getContent(final String format, final int page, final String pageModifier, final boolean checkOnServer, final boolean convertIfNecessary, final boolean ignoreMissingConversion) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Six arguments, so an Object[] is built, with page boxed by
                    // Conversions.intObject and the three flags by Conversions.booleanObject.
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContent, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(checkOnServer), Conversions.booleanObject(convertIfNecessary), Conversions.booleanObject(ignoreMissingConversion) });
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A hit on the key returns at once, even if that content is dirty. The dirty check
            // further down applies only to content found by id after the key lookup missed.
            IContent c = this.m_contentCache.get(page, format, pageModifier);
            if (c == null) {
                // Callers that know the object has nothing on the server, such as
                // getContentOrNullIfNotFound for a new object, pass false. A cache miss then
                // becomes an access exception instead of a server call.
                if (!checkOnServer) {
                    throw DfContentObjectAccessException.newCantAccessContentObjectException(this.m_object, format, page, pageModifier, null);
                }
                IDfId cId = null;
                // The server resolves the id unless the object's own contents id can serve. That
                // shortcut needs a materialized object, page 0 in exactly the object's content
                // type, and a non-null contents id. For example, page 1, or page 0 in a format
                // other than getContentType(), always goes to getContentIdFromServer. The
                // conditions are evaluated left to right, so isPageZeroPrimaryContent is not
                // called for an unmaterialized light object.
                if (this.m_object.isUnmaterializedLightObject() || !this.isPageZeroPrimaryContent(format, page) || this.m_object.getContentsId().isNull()) {
                    cId = this.getContentIdFromServer(format, page, pageModifier, convertIfNecessary, ignoreMissingConversion);
                }
                else {
                    // The cache normalizes the modifier before the comparison. Only when it
                    // normalizes to a single space is getContentsId() used directly. For example,
                    // page 0 in the content type with such a modifier returns the stored id
                    // without a server call, while any other modifier still asks the server.
                    final String normalizedModifier = this.m_contentCache.normalizePageModifier(pageModifier);
                    cId = (normalizedModifier.equals(" ") ? this.m_object.getContentsId() : this.getContentIdFromServer(format, page, pageModifier, convertIfNecessary, ignoreMissingConversion));
                }
                // A null id from either source means there is nothing to load, and it is reported
                // with the same access exception as a cache miss without a server check.
                if (cId.isNull()) {
                    throw DfContentObjectAccessException.newCantAccessContentObjectException(this.m_object, format, page, pageModifier, null);
                }
                // A content can be present in the cache by id even though the key lookup above
                // missed, so it is checked by id before loading. This keeps one instance per
                // content id in the cache.
                c = this.m_contentCache.get(cId);
                if (c == null) {
                    // Loaded through the object's session with null as the second argument, cast
                    // to IContent, and added to the cache so the next lookup by key or id finds
                    // it. A load failure propagates as a DfException and nothing is cached.
                    c = (IContent)this.m_object.getObjectSession().getUncachedObject(cId, null);
                    this.m_contentCache.add(c);
                }
                else if (c.isDirty()) {
                    throw DfContentObjectAccessException.newCantAccessContentObjectException(this.m_object, format, page, pageModifier, null);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContent, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(checkOnServer), Conversions.booleanObject(convertIfNecessary), Conversions.booleanObject(ignoreMissingConversion) });
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(c, joinPoint);
            }
            return c;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContent, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(checkOnServer), Conversions.booleanObject(convertIfNecessary), Conversions.booleanObject(ignoreMissingConversion) });
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * True only for page 0 in exactly the object's content type. format must be non-null because
     * equals is called on it, and the comparison is case-sensitive, so a format differing only in
     * case counts as non-primary and goes to the server.
     */
    private boolean isPageZeroPrimaryContent(final String format, final int page) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpIsPageZeroPrimaryContent, this, this, format, Conversions.intObject(page));
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final boolean returnValue = page == 0 && format.equals(this.m_object.getContentType());
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpIsPageZeroPrimaryContent, this, this, format, Conversions.intObject(page));
                }
                // The boolean result is boxed with Conversions.booleanObject because the
                // after-returning advice takes an Object.
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnValue), joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpIsPageZeroPrimaryContent, this, this, format, Conversions.intObject(page));
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Asks the docbase API to map the object id, format, page and modifier to a content id through
     * convertId, passing both conversion flags through. Any DfException from that call comes back
     * as a content access exception that carries the original as its cause.
     */
    private IDfId getContentIdFromServer(final String format, final int page, final String pageModifier, final boolean convertIfNecessary, final boolean ignoreMissingConversion) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentIdFromServer, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(convertIfNecessary), Conversions.booleanObject(ignoreMissingConversion) });
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new object fails here with an access exception before any server call or timeout
            // change. getContent reaches this only when checkOnServer is true.
            if (this.m_object.isNew()) {
                throw DfContentObjectAccessException.newCantAccessContentObjectException(this.m_object, format, page, pageModifier, null);
            }
            // The object's own session performs the conversion, not a session supplied by the
            // caller, so the timeout handling below acts on that session's docbase API.
            final ISession session = this.m_object.getObjectSession();
            boolean wasTimeoutDisabled = false;
            // With a separate content session the timeout is disabled around convertId.
            // disableTimeout's boolean result decides whether enableTimeout runs afterwards, so a
            // timeout that this call did not disable is left alone.
            if (session.isSeparateContentSession()) {
                wasTimeoutDisabled = session.getDocbaseApi().disableTimeout();
            }
            // Declared outside the try so the value is still in scope after the finally block.
            IDfId returnValue;
            try {
                returnValue = session.getDocbaseApi().convertId(this.m_object.getObjectId(), format, page, pageModifier, convertIfNecessary, ignoreMissingConversion);
            }
            catch (DfException e) {
                // Wrapping keeps server failures in one exception type. getContentOrNullIfNotFound
                // catches only DfContentObjectAccessException, so it treats a failed conversion as
                // not found instead of letting the raw error through.
                throw DfContentObjectAccessException.newCantAccessContentObjectException(this.m_object, format, page, pageModifier, e);
            }
            finally {
                // The finally block restores the timeout on both success and failure. A failure to
                // re-enable it is logged as a warning and swallowed, so it neither hides the
                // exception already in flight nor fails a lookup that succeeded.
                if (wasTimeoutDisabled) {
                    try {
                        session.getDocbaseApi().enableTimeout();
                    }
                    catch (Exception e2) {
                        // The exception is passed to the warning log as its throwable argument, so
                        // its stack trace is kept even though the error goes no further.
                        DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e2);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentIdFromServer, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(convertIfNecessary), Conversions.booleanObject(ignoreMissingConversion) });
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetContentIdFromServer, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(convertIfNecessary), Conversions.booleanObject(ignoreMissingConversion) });
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Adds content obtained outside this finder to the object's cache, so later getContent calls
     * and bulk lookups see it without a server call. How a second add of the same content behaves
     * is left to ContentCache.add.
     */
    void registerContent(final IContent c) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpRegisterContent, this, this, c);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_contentCache.add(c);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpRegisterContent, this, this, c);
                }
                // A void method reports null as its result to the after-returning event.
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpRegisterContent, this, this, c);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Merges cached matches with the server's id list. Server ids already in the cache are
     * skipped; each other id is loaded, added to the cache and put into the map under its object
     * id. The map passed in is modified and its values iterator returned. For example, with cached
     * {A} and server ids [A, B], A is skipped and B is loaded, giving an iterator over A and B.
     */
    private Iterator<IContent> mergeCachedAndServerContent(final Map<IDfId, IContent> cachedContent, final Iterator<IDfId> serverContentIterator) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpMergeCachedAndServerContent, this, this, cachedContent, serverContentIterator);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            while (serverContentIterator.hasNext()) {
                final IDfId cid = serverContentIterator.next();
                // The skip tests the whole cache, not the map passed in. A cached content that the
                // predicate rejected is therefore left out of the result even when the server
                // lists it, and the cached copy is never replaced by a fresh load.
                if (this.m_contentCache.isCached(cid)) {
                    continue;
                }
                // Each uncached id costs one load call through the object's session. A load
                // failure aborts the merge, and contents added to the cache before it stay there.
                final IContent content = (IContent)this.m_object.getObjectSession().getUncachedObject(cid, null);
                this.m_contentCache.add(content);
                cachedContent.put(content.getObjectId(), content);
            }
            // The iterator runs over the map's values view, so its order is that of the map the
            // cache returned. Changing the map while iterating would affect the iterator.
            final Iterator<IContent> returnValue = cachedContent.values().iterator();
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpMergeCachedAndServerContent, this, this, cachedContent, serverContentIterator);
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpMergeCachedAndServerContent, this, this, cachedContent, serverContentIterator);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns all content attached to this object at pageNo or any later page: the cache matches
     * of OnOrAfterPageContentSearchPredicate plus the server ids from a page >= query, merged. The
     * session s is used only for the query; loading uses the object's own session.
     */
    Iterator<IContent> getOnOrAfterPageContent(final IDfSession s, final int pageNo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetOnOrAfterPageContent, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Cache matches are gathered before the query. Entries from the cache take precedence
            // in the merge, and server ids that are already cached are never reloaded.
            final Map<IDfId, IContent> cc = this.m_contentCache.getLinkedCachedContentMap(new OnOrAfterPageContentSearchPredicate(pageNo));
            // The query runs in full and its ids are collected into a list before the merge
            // begins, so the collection is already closed while contents are loaded.
            final Iterator<IDfId> sci = this.getOnOrAfterPageContentIdsFromServer(s, pageNo);
            final Iterator<IContent> returnValue = this.mergeCachedAndServerContent(cc, sci);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetOnOrAfterPageContent, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetOnOrAfterPageContent, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns the renditions (rendition other than 0) of one page in one full format for this
     * object, narrowed to a page modifier only when pageModifier is non-null. Both the cache
     * predicate and the server query apply the same filters.
     */
    Iterator<IContent> getRenditions(final IDfSession s, final String format, final int page, final String pageModifier) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetRenditions, this, this, new Object[] { s, format, Conversions.intObject(page), pageModifier });
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The predicate takes page before format, while this method takes format before page.
            // getRenditionIdsFromServer also orders its arguments differently, so check the order
            // at each call.
            final Map<IDfId, IContent> cc = this.m_contentCache.getLinkedCachedContentMap(new RenditionPredicate(page, format, pageModifier));
            // The same page, format and optional modifier conditions go to the server, with format
            // and modifier escaped for the quoted literals.
            final Iterator<IDfId> ri = this.getRenditionIdsFromServer(s, page, format, pageModifier);
            final Iterator<IContent> returnValue = this.mergeCachedAndServerContent(cc, ri);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetRenditions, this, this, new Object[] { s, format, Conversions.intObject(page), pageModifier });
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetRenditions, this, this, new Object[] { s, format, Conversions.intObject(page), pageModifier });
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns all content on exactly pageNo, whatever its format or rendition, from the cache and
     * the server combined.
     */
    Iterator<IContent> getPageContent(final IDfSession s, final int pageNo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetPageContent, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // PageContentSearchPredicate tests only parent id and page, so primary content and
            // renditions on that page both match.
            final Map<IDfId, IContent> cc = this.m_contentCache.getLinkedCachedContentMap(new PageContentSearchPredicate(pageNo));
            final Iterator<IDfId> sci = this.getPageContentIdsFromServer(s, pageNo);
            final Iterator<IContent> returnValue = this.mergeCachedAndServerContent(cc, sci);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetPageContent, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetPageContent, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns everything attached to this object on any page: every cached content plus all server
     * ids with this object as a parent.
     */
    Iterator<IContent> getAllContent(final IDfSession s) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllContent, this, this, s);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Unlike the other bulk lookups, no predicate filters the cache here, so every cached
            // content joins the result. The merge then puts newly loaded contents into whatever
            // map getAllCachedContent returned.
            final Map<IDfId, IContent> cc = this.getAllCachedContent();
            final Iterator<IDfId> sci = this.getAllContentIdsFromServer(s);
            final Iterator<IContent> returnValue = this.mergeCachedAndServerContent(cc, sci);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllContent, this, this, s);
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllContent, this, this, s);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Delegates to the cache; the server is not consulted, so only content loaded or registered
     * through this finder can appear in the list.
     */
    List<IContent> getAllChangedContent() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllChangedContent, this, this);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Which contents count as changed is decided entirely by the cache.
            final List<IContent> returnValue = this.m_contentCache.getAllChangedContent();
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllChangedContent, this, this);
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllChangedContent, this, this);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Also answered from the cache alone, so content that was never loaded into this finder cannot
     * make the result true.
     */
    boolean isContentChanged() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpIsContentChanged, this, this);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final boolean returnValue = this.m_contentCache.isContentChanged();
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpIsContentChanged, this, this);
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnValue), joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpIsContentChanged, this, this);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Returns the cache's map of every cached content by id. getAllContent starts from the same
     * call before merging in server results.
     */
    Map<IDfId, IContent> getAllCachedContent() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllCachedContent, this, this);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final Map<IDfId, IContent> returnValue = this.m_contentCache.getAllCachedContent();
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllCachedContent, this, this);
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllCachedContent, this, this);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Lists the ids of content with a parent-id and page pair matching this object and pageNo.
     * Inside any(...) both conditions must hold at the same position of the repeating attributes,
     * so content on page 2 of this object and page 3 of another object does not match a request
     * for page 3.
     */
    private Iterator<IDfId> getPageContentIdsFromServer(final IDfSession s, final int pageNo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetPageContentIdsFromServer, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // pageNo is an int, so it is appended as a bare number. distinct keeps each content id
            // once even when several positions match.
            final String queryText = "select distinct r_object_id from dmr_content where any (parent_id = '" + this.m_object.getObjectId().getId() + "' and page = " + pageNo + ")";
            // Returns an iterator over an already materialized list; an empty result gives an
            // empty iterator, and the merge then returns just the cached matches.
            final Iterator<IDfId> returnValue = this.executeContentIdQuery(s, queryText);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetPageContentIdsFromServer, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetPageContentIdsFromServer, this, this, s, Conversions.intObject(pageNo));
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    private Iterator<IDfId> getAllContentIdsFromServer(final IDfSession s) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllContentIdsFromServer, this, this, s);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Without a page condition, a single matching parent_id is enough, so every content
            // attached to this object on any page is listed.
            final String queryText = "select distinct r_object_id from dmr_content where any parent_id = '" + this.m_object.getObjectId().getId() + "'";
            final Iterator<IDfId> returnValue = this.executeContentIdQuery(s, queryText);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllContentIdsFromServer, this, this, s);
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetAllContentIdsFromServer, this, this, s);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    private Iterator<IDfId> getOnOrAfterPageContentIdsFromServer(final IDfSession s, final int fromPageNo) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetOnOrAfterPageContentIdsFromServer, this, this, s, Conversions.intObject(fromPageNo));
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The on-or-after counterpart of the single-page query: >= replaces =. For fromPageNo
            // 0 it selects the same set as the all-content query, since pages here start at 0.
            final String queryText = "select distinct r_object_id from dmr_content where any( parent_id = '" + this.m_object.getObjectId().getId() + "' and page >= " + fromPageNo + ")";
            final Iterator<IDfId> returnValue = this.executeContentIdQuery(s, queryText);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetOnOrAfterPageContentIdsFromServer, this, this, s, Conversions.intObject(fromPageNo));
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetOnOrAfterPageContentIdsFromServer, this, this, s, Conversions.intObject(fromPageNo));
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Builds the rendition query step by step because the page-modifier condition is optional.
     * Format and modifier are quoted literals and go through escapeDqlLiteral; the page is
     * appended as an int.
     */
    private Iterator<IDfId> getRenditionIdsFromServer(final IDfSession s, final int pageNo, final String format, final String pageModifier) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetRenditionIdsFromServer, this, this, new Object[] { s, Conversions.intObject(pageNo), format, pageModifier });
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final StringBuffer sb = new StringBuffer();
            sb.append("select distinct r_object_id from dmr_content where any(parent_id = '");
            sb.append(this.m_object.getObjectId().getId());
            sb.append("' and page = ");
            sb.append(pageNo);
            sb.append(" and i_full_format = '");
            // Escaping means a format value containing a single quote, such as a'b, appears as
            // a''b inside the literal and does not end it early.
            sb.append(escapeDqlLiteral(format));
            sb.append("'");
            // With a null modifier the condition is left out, so renditions under any modifier
            // match, the same rule RenditionPredicate applies to cached content. The server
            // compares the modifier as given, while the predicate compares the cache-normalized
            // stored value.
            if (pageModifier != null) {
                sb.append(" and page_modifier = '");
                sb.append(escapeDqlLiteral(pageModifier));
                sb.append("'");
            }
            // The rendition test sits outside any(...), so it applies to the content as a whole
            // rather than to the matched parent position. Only non-zero renditions qualify,
            // matching the getRendition() != 0 check in RenditionPredicate.
            sb.append(") and rendition != ");
            sb.append(0);
            // The finished text is run through the shared query helper, which returns the ids
            // already collected.
            final Iterator<IDfId> returnValue = this.executeContentIdQuery(s, sb.toString());
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetRenditionIdsFromServer, this, this, new Object[] { s, Conversions.intObject(pageNo), format, pageModifier });
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpGetRenditionIdsFromServer, this, this, new Object[] { s, Conversions.intObject(pageNo), format, pageModifier });
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    // Doubles single quotes so a value cannot terminate a quoted DQL literal.
    private static String escapeDqlLiteral(final String value) {
        // A null value is returned as null and a value without quotes comes back unchanged. For
        // example it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Runs a DQL query in the given session and collects the r_object_id of every row into a list.
     * The returned iterator therefore holds no open collection and can be consumed after this
     * method returns.
     */
    private Iterator<IDfId> executeContentIdQuery(final IDfSession s, final String queryText) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpExecuteContentIdQuery, this, this, s, queryText);
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final IDfQuery query = new DfQuery();
            // The query text is used exactly as built by the caller; no further escaping happens
            // here.
            query.setDQL(queryText);
            final List<IDfId> l = new ArrayList<IDfId>();
            // execute returns an open collection, and the try/finally closes it even when reading
            // a row fails, before the exception reaches the tracing catch.
            final IDfCollection col = query.execute(s, 1003);
            try {
                while (col.next()) {
                    // Each query builder in this class selects exactly the r_object_id column,
                    // which is the column read here.
                    final IDfId cid = col.getId("r_object_id");
                    l.add(cid);
                }
            }
            finally {
                col.close();
            }
            // Duplicates are not removed here; the builders' select distinct is what keeps each id
            // once.
            final Iterator<IDfId> returnValue = l.iterator();
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpExecuteContentIdQuery, this, this, s, queryText);
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpExecuteContentIdQuery, this, this, s, queryText);
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Removes from the cache the link between this object and the content at the given page,
     * format and modifier. This object's id is supplied as the parent, and the arguments are
     * reordered to page, format, modifier for the cache. The server is not contacted.
     */
    void unRegisterLink(final String format, final int page, final String pageModifier) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpUnRegisterLink, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_contentCache.unRegisterLink(this.m_object.getObjectId(), page, format, pageModifier);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpUnRegisterLink, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ContentFinder.jpUnRegisterLink, this, this, new Object[] { format, Conversions.intObject(page), pageModifier });
                }
                traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    @Override
    public String toString() {
        // Gives the class name followed by the cache's own string in braces, so the text describes
        // the cached state rather than the object.
        return this.getClass().getName() + " {" + "cache=" + this.m_contentCache.toString() + '}';
    }
    
    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the cast is unchecked and the
        // original Throwable is thrown as it is, even a checked one. The declared return type lets
        // callers write throw rethrowUnchecked(t), ending the block with a throw statement,
        // although the method never actually returns.
        throw (T) thrown;
    }
    
    static {
        // Builds every join-point descriptor once, when the class loads, from a Factory tied to
        // this class. Each descriptor records the kind (method execution or initialization) and
        // the signature with its parameter types, parameter names, declared exceptions and return
        // type. Every final field must be assigned here, or the class cannot load.
        try {
            // Class.forName on this class's own name needs its checked exception handled; the
            // catch below rethrows it unchanged.
            final Factory factory = new Factory("ContentFinder.java", Class.forName("com.seldevia.fc.client.content.impl.ContentFinder"));
            jpGetContentOrNullIfNotCached = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getContentOrNullIfNotCached", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.common.IDfId:", "id:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 33);
            jpGetContentOrNullIfNotFound = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getContentOrNullIfNotFound", "com.seldevia.fc.client.content.impl.ContentFinder", "java.lang.String:int:java.lang.String:", "format:page:pageModifier:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 39);
            jpGetPageContent = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPageContent", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:int:", "s:pageNo:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 193);
            jpGetAllContent = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAllContent", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:", "s:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 204);
            jpGetAllChangedContent = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAllChangedContent", "com.seldevia.fc.client.content.impl.ContentFinder", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 215);
            jpIsContentChanged = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isContentChanged", "com.seldevia.fc.client.content.impl.ContentFinder", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 220);
            jpGetAllCachedContent = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAllCachedContent", "com.seldevia.fc.client.content.impl.ContentFinder", "", "", "com.seldevia.fc.common.DfException:", "java.util.Map"), 225);
            jpGetPageContentIdsFromServer = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPageContentIdsFromServer", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:int:", "s:pageNo:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 230);
            jpGetAllContentIdsFromServer = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllContentIdsFromServer", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:", "s:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 240);
            jpGetOnOrAfterPageContentIdsFromServer = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOnOrAfterPageContentIdsFromServer", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:int:", "s:fromPageNo:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 246);
            jpGetRenditionIdsFromServer = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRenditionIdsFromServer", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:int:java.lang.String:java.lang.String:", "s:pageNo:format:pageModifier:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 255);
            jpExecuteContentIdQuery = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeContentIdQuery", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:java.lang.String:", "s:queryText:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 275);
            jpGetOnOrAfterPageContent = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getOnOrAfterPageContent", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:int:", "s:pageNo:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 175);
            jpGetRenditions = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getRenditions", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.IDfSession:java.lang.String:int:java.lang.String:", "s:format:page:pageModifier:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 186);
            // getCachedContent's descriptor lists no exception types, which matches its lack of a
            // throws clause; every other method declares DfException.
            jpGetCachedContent = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getCachedContent", "com.seldevia.fc.client.content.impl.ContentFinder", "java.lang.String:int:java.lang.String:", "format:page:pageModifier:", "", "com.seldevia.fc.client.content.impl.IContent"), 56);
            jpGetContent = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getContent", "com.seldevia.fc.client.content.impl.ContentFinder", "java.lang.String:int:java.lang.String:boolean:boolean:boolean:", "format:page:pageModifier:checkOnServer:convertIfNecessary:ignoreMissingConversion:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 67);
            jpIsPageZeroPrimaryContent = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPageZeroPrimaryContent", "com.seldevia.fc.client.content.impl.ContentFinder", "java.lang.String:int:", "format:page:", "com.seldevia.fc.common.DfException:", "boolean"), 107);
            jpGetContentIdFromServer = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContentIdFromServer", "com.seldevia.fc.client.content.impl.ContentFinder", "java.lang.String:int:java.lang.String:boolean:boolean:", "format:page:pageModifier:convertIfNecessary:ignoreMissingConversion:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 115);
            jpRegisterContent = factory.makeSJP("method-execution", factory.makeMethodSig("0", "registerContent", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.content.impl.IContent:", "c:", "com.seldevia.fc.common.DfException:", "void"), 157);
            jpMergeCachedAndServerContent = factory.makeSJP("method-execution", factory.makeMethodSig("2", "mergeCachedAndServerContent", "com.seldevia.fc.client.content.impl.ContentFinder", "java.util.Map:java.util.Iterator:", "cachedContent:serverContentIterator:", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 161);
            jpUnRegisterLink = factory.makeSJP("method-execution", factory.makeMethodSig("0", "unRegisterLink", "com.seldevia.fc.client.content.impl.ContentFinder", "java.lang.String:int:java.lang.String:", "format:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 296);
            // Unlike the method descriptors, the constructor signature carries no name or return
            // type.
            jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentFinder", "com.seldevia.fc.client.impl.ISysObject:", "object:", ""), 27);
        }
        catch (Throwable t) {
            // A failure here ends class initialization. A Throwable that is not an Error reaches
            // callers wrapped by the JVM in ExceptionInInitializerError.
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Matches cached content that is linked to this object at m_pageNo or any later page. It is
     * paired with the >= server query in getOnOrAfterPageContent.
     */
    private class OnOrAfterPageContentSearchPredicate implements IContentSearchPredicate
    {
        /**
         * The first page to accept; a content matches if any of its links to this object is on
         * this page or later.
         */
        private final int m_pageNo;
        private static final JoinPoint.StaticPart jpIsMatch;
        private static final JoinPoint.StaticPart jpConstructor;
        
        OnOrAfterPageContentSearchPredicate(final int pageNo) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // The enclosing finder is included in the traced constructor arguments,
                        // ahead of pageNo.
                        joinPoint = Factory.makeJP(OnOrAfterPageContentSearchPredicate.jpConstructor, this, this, ContentFinder.this, Conversions.intObject(pageNo));
                    }
                    traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_pageNo = pageNo;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(OnOrAfterPageContentSearchPredicate.jpConstructor, this, this, ContentFinder.this, Conversions.intObject(pageNo));
                    }
                    traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(OnOrAfterPageContentSearchPredicate.jpConstructor, this, this, ContentFinder.this, Conversions.intObject(pageNo));
                    }
                    traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
                }
                throw t;
            }
        }
        
        public boolean isMatch(final IContent c) throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(OnOrAfterPageContentSearchPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // The position-by-position test is delegated to IContent.isParentOnOrAfterPage
                // with this object's id, so the rule for what counts as "on or after" lives in
                // that method.
                final boolean returnValue = c.isParentOnOrAfterPage(ContentFinder.this.m_object.getObjectId(), this.m_pageNo);
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(OnOrAfterPageContentSearchPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnValue), joinPoint);
                }
                return returnValue;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(OnOrAfterPageContentSearchPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
                }
                throw t;
            }
        }
        
        static {
            try {
                // Each inner class builds its own descriptors from a Factory bound to its nested
                // binary name.
                final Factory factory = new Factory("ContentFinder.java", Class.forName("com.seldevia.fc.client.content.impl.ContentFinder$OnOrAfterPageContentSearchPredicate"));
                jpIsMatch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMatch", "com.seldevia.fc.client.content.impl.ContentFinder$OnOrAfterPageContentSearchPredicate", "com.seldevia.fc.client.content.impl.IContent:", "c:", "com.seldevia.fc.common.DfException:", "boolean"), 333);
                jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentFinder$OnOrAfterPageContentSearchPredicate", "com.seldevia.fc.client.content.impl.ContentFinder:int:", "arg0:pageNo:", ""), 328);
            }
            catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }
    }
    
    /**
     * Matches cached renditions of this object's given page in one full format, with the page
     * modifier as an optional extra filter. It is paired with getRenditionIdsFromServer in
     * getRenditions.
     */
    private class RenditionPredicate implements IContentSearchPredicate
    {
        private final int m_pageNo;
        private final String m_format;
        /**
         * A null value means any modifier is accepted; otherwise it must equal the normalized
         * stored modifier exactly.
         */
        private final String m_pageModifier;
        private static final JoinPoint.StaticPart jpIsMatch;
        private static final JoinPoint.StaticPart jpConstructor;
        
        RenditionPredicate(final int pageNo, final String format, final String pageModifier) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // Four constructor arguments, so the trace's argument array holds the
                        // enclosing finder, the boxed page, the format and the modifier.
                        joinPoint = Factory.makeJP(RenditionPredicate.jpConstructor, this, this, new Object[] { ContentFinder.this, Conversions.intObject(pageNo), format, pageModifier });
                    }
                    traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_pageNo = pageNo;
                this.m_format = format;
                this.m_pageModifier = pageModifier;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(RenditionPredicate.jpConstructor, this, this, new Object[] { ContentFinder.this, Conversions.intObject(pageNo), format, pageModifier });
                    }
                    traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(RenditionPredicate.jpConstructor, this, this, new Object[] { ContentFinder.this, Conversions.intObject(pageNo), format, pageModifier });
                    }
                    traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
                }
                throw t;
            }
        }
        
        public boolean isMatch(final IContent c) throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(RenditionPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean matching = false;
                // The tests that apply to the whole content run first (a non-zero rendition and an
                // exact full-format match), and only then are parent positions scanned. A null
                // m_format makes equals false rather than throwing.
                if (c.getRendition() != 0 && c.getFullFormat().equals(this.m_format)) {
                    final IDfId parentId = ContentFinder.this.m_object.getObjectId();
                    // Positions are scanned from last to first, and the loop stops at the first
                    // match. For example, with parents [other at page 0, this at page 2] and
                    // m_pageNo 2, index 1 matches on the first pass and index 0 is never examined.
                    for (int ii = c.getParentCount() - 1; !matching && ii >= 0; --ii) {
                        // The parent id, page and modifier must all match at the same position.
                        // The stored modifier is normalized by the cache before the comparison,
                        // while m_pageModifier is compared as given, so a caller's modifier should
                        // already be in normalized form to match.
                        matching = (c.getParentId(ii).equals(parentId) && c.getPage(ii) == this.m_pageNo && (this.m_pageModifier == null || this.m_pageModifier.equals(ContentFinder.this.m_contentCache.normalizePageModifier(c.getPageModifier(ii)))));
                    }
                }
                // matching stays false when the rendition or format test fails or when no position
                // matches, including content with no parents.
                final boolean returnValue = matching;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(RenditionPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnValue), joinPoint);
                }
                return returnValue;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(RenditionPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
                }
                throw t;
            }
        }
        
        static {
            try {
                final Factory factory = new Factory("ContentFinder.java", Class.forName("com.seldevia.fc.client.content.impl.ContentFinder$RenditionPredicate"));
                jpIsMatch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMatch", "com.seldevia.fc.client.content.impl.ContentFinder$RenditionPredicate", "com.seldevia.fc.client.content.impl.IContent:", "c:", "com.seldevia.fc.common.DfException:", "boolean"), 356);
                jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentFinder$RenditionPredicate", "com.seldevia.fc.client.content.impl.ContentFinder:int:java.lang.String:java.lang.String:", "arg0:pageNo:format:pageModifier:", ""), 343);
            }
            catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }
    }
    
    /**
     * Matches cached content linked to this object at exactly m_pageNo, with no format or
     * rendition test. It is paired with the single-page server query in getPageContent.
     */
    private class PageContentSearchPredicate implements IContentSearchPredicate
    {
        private final int m_pageNo;
        private static final JoinPoint.StaticPart jpIsMatch;
        private static final JoinPoint.StaticPart jpConstructor;
        
        PageContentSearchPredicate(final int pageNo) {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(PageContentSearchPredicate.jpConstructor, this, this, ContentFinder.this, Conversions.intObject(pageNo));
                    }
                    traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_pageNo = pageNo;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(PageContentSearchPredicate.jpConstructor, this, this, ContentFinder.this, Conversions.intObject(pageNo));
                    }
                    traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(PageContentSearchPredicate.jpConstructor, this, this, ContentFinder.this, Conversions.intObject(pageNo));
                    }
                    traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
                }
                throw t;
            }
        }
        
        public boolean isMatch(final IContent c) throws DfException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(PageContentSearchPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean matching = false;
                // The same backward scan with an early stop as in RenditionPredicate. The object
                // id is on the left of equals, so a null parent id at some position simply fails
                // to match instead of throwing.
                for (int ii = c.getParentCount() - 1; !matching && ii >= 0; --ii) {
                    // Parent id and page must both hold at the same index. For example, parents
                    // [this at page 1, other at page 0] with m_pageNo 0 give no match, because
                    // page 0 belongs to the other parent.
                    matching = (ContentFinder.this.m_object.getObjectId().equals(c.getParentId(ii)) && c.getPage(ii) == this.m_pageNo);
                }
                final boolean returnValue = matching;
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(PageContentSearchPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(returnValue), joinPoint);
                }
                return returnValue;
            }
            catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    final TracingAspect traceInstance3 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(PageContentSearchPredicate.jpIsMatch, this, this, c);
                    }
                    traceInstance3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
                }
                throw t;
            }
        }
        
        static {
            try {
                final Factory factory = new Factory("ContentFinder.java", Class.forName("com.seldevia.fc.client.content.impl.ContentFinder$PageContentSearchPredicate"));
                // Descriptors for this predicate's isMatch and constructor; as in the other inner
                // classes, the constructor signature lists the enclosing finder as its first
                // parameter.
                jpIsMatch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMatch", "com.seldevia.fc.client.content.impl.ContentFinder$PageContentSearchPredicate", "com.seldevia.fc.client.content.impl.IContent:", "c:", "com.seldevia.fc.common.DfException:", "boolean"), 316);
                jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentFinder$PageContentSearchPredicate", "com.seldevia.fc.client.content.impl.ContentFinder:int:", "arg0:pageNo:", ""), 311);
            }
            catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }
    }
}
