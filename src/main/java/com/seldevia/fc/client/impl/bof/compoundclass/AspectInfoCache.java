/*
 * Caches aspect type and aspect relation metadata read from the repository tables dmc_aspect_type
 * and dmc_aspect_relation, merged with built-in entries that static registration methods add for
 * the whole process. Each getter that takes a session first calls populateCacheIfNeeded. Under the
 * instance lock, that method creates fresh collections, copies the built-ins in and runs the two
 * queries, type info before relations. It retries up to MAX_ATTEMPT times when initCache nulls the
 * collections in mid-load. initCache is the reset: it drops the three instance collections, so the
 * next getter reloads everything and forgets the aspect sets stored through
 * registerValidAspectSet. Each method but rethrow reports entry, normal return and thrown
 * exceptions to TracingAspect while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.compoundclass.security.AspectSecurityPolicyBuilder;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instance state lives in the three m_ fields, while the two s_ built-in collections are shared by
 * every instance. Coordination uses the instance monitor: populateCacheIfNeeded and
 * getAspectTypeInfo lock it, while initCache, the other getters and the register methods read or
 * write the fields without it.
 */
final class AspectInfoCache {

    /**
     * Set in the static initializer as the inverse of the class's desired assertion status. When
     * assertions are enabled for this class, getPrecustomizationAspects throws AssertionError for
     * a matching relation whose parent has no built-in type.
     */
    private static final boolean assertionsOff;
    /**
     * Upper bound on load passes in populateCacheIfNeeded. Only passes ended by a mid-load reset
     * count toward it, and after the tenth such pass the method returns normally with the
     * collections still null.
     */
    private static final int MAX_ATTEMPT = 10;
    /**
     * This constant and the next three are only starting capacities for the collections created by
     * each load or call. None of them limits how many entries may be stored, and a HashMap given
     * 101 rounds its table up to 128 buckets.
     */
    private static final int MAX_ASPECT_SET_COUNT = 101;
    private static final int MAX_REPEAT_ATTR_COUNT = 10;
    private static final int MAX_ASPECT_COUNT = 101;
    private static final int MAX_ASPECT_RELATION_COUNT = 100;
    /**
     * Built-in aspect types keyed by name, shared across instances and wrapped as a synchronized
     * map in the static initializer. loadTypeInfo copies its current contents into m_aspectTypes
     * at the start of every load.
     */
    private static Map<String, AspectTypeInfo> s_builtinAspectTypes;
    /**
     * Built-in relations in registration order, in a synchronized list that keeps duplicates.
     * loadRelations copies it ahead of the repository rows, and getPrecustomizationAspects scans
     * it directly.
     */
    private static List<AspectRelationInfo> s_builtinAspectRelations;
    /**
     * Null means not loaded, and populateCacheIfNeeded tests only this field to decide whether to
     * load. When loaded, it holds the built-ins overlaid by repository rows, so a row whose
     * object_name equals a built-in name replaces that built-in.
     */
    private Map<String, AspectTypeInfo> m_aspectTypes;
    /**
     * Built-in relations followed by repository relations, or null while the cache is unloaded or
     * after a failed load.
     */
    private List<AspectRelationInfo> m_aspectRelations;
    /**
     * Aspect sets keyed by AspectSet.key() and filled only by registerValidAspectSet. Every load
     * creates a new, empty map here, so registrations do not survive a reload.
     */
    private Map<String, AspectSet> m_knownAspectSets;

    // Join point descriptors reported to the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;

    /**
     * Leaves all three caches null via initCache, so nothing is queried until the first getter
     * that takes a session. Like every traced method here, the body is bracketed by before,
     * after-returning and after-throwing notifications. The join point for these is built at most
     * once per call, on first need, and shared by all three notifications.
     */
    AspectInfoCache()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            initCache();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // After the tracing notification, the original throwable is rethrown unchanged, so
            // tracing never swallows or wraps a failure.
            throw throwable;
        }
    }

    /**
     * Resets the cache. Because it takes no lock, it can run while another thread holds the
     * monitor inside a load, and the load passes detect that through the null checks in
     * loadTypeInfo.
     */
    void initCache()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nulling this field is what triggers a reload, since populateCacheIfNeeded checks no
            // other field. Nulling m_knownAspectSets as well forgets every aspect set registered
            // so far.
            m_aspectTypes = null;
            m_aspectRelations = null;
            m_knownAspectSets = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The method is synchronized, and populateCacheIfNeeded then locks the same monitor again,
     * which Java allows because monitors are reentrant. As a result, the load and the lookup below
     * happen under one continuous hold of the lock. Where a repository row and a built-in share a
     * name, this returns the repository row, because loadTypeInfo puts the built-ins in first.
     */
    synchronized AspectTypeInfo getAspectTypeInfo(IDfSession session, String aspect)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, session, aspect);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            populateCacheIfNeeded(session);
            // Returns null for an unknown aspect name. It throws NullPointerException if
            // population gave up after its retries. The method holds the cache's lock, the one a
            // reset through AspectMgr.update takes, so no reset falls between the load and the read.
            AspectTypeInfo aspectTypeInfo = m_aspectTypes.get(aspect);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, session, aspect);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectTypeInfo, joinPoint);
            }
            return aspectTypeInfo;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, session, aspect);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Unlike getAspectTypeInfo, this method is not synchronized, so the field is read after
     * populateCacheIfNeeded has released the monitor. The list handed back is the cache's own
     * ArrayList rather than a copy. A later reset replaces the field, but the caller keeps the old
     * list.
     */
    List<AspectRelationInfo> getAspectRelations(IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            populateCacheIfNeeded(session);
            List<AspectRelationInfo> list = m_aspectRelations;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, session);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns null when no set has been registered under key since the last load. Also not
     * synchronized, so the read follows the release of the monitor in populateCacheIfNeeded.
     */
    AspectSet getKnownAspectSet(IDfSession session, String key)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, session, key);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            populateCacheIfNeeded(session);
            // If populateCacheIfNeeded used up its retries, the map is null and this get throws
            // NullPointerException.
            AspectSet aspectSet = m_knownAspectSets.get(key);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, session, key);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aspectSet, joinPoint);
            }
            return aspectSet;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, session, key);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Needs no session and never touches the repository-backed caches. The result is the live
     * values view of the synchronized static map, so built-in types registered later appear in it,
     * and a removal made through the view would change the shared map.
     */
    Collection<AspectTypeInfo> getBuiltinAspects()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Collection<AspectTypeInfo> collection = s_builtinAspectTypes.values();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, joinPoint);
            }
            return collection;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Collects the built-in type named as parent in each built-in relation whose child is exactly
     * "TBO" or "TBO*". Example: relations (A, TBO), (B, X), (C, TBO*) give the types for A and C,
     * in that order. A parent named by two matching relations appears twice. Repository relations
     * are never consulted, which is why no session is needed.
     */
    Collection<AspectTypeInfo> getPrecustomizationAspects()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new list is built on every call, so callers may modify it freely; 5 is only its
            // starting capacity.
            List<AspectTypeInfo> list = new ArrayList<AspectTypeInfo>(5);
            for(AspectRelationInfo aspectrelationinfo : s_builtinAspectRelations)
            {
                String child = aspectrelationinfo.getChild();
                if(child.equals("TBO") || child.equals("TBO*"))
                {
                    AspectTypeInfo aspecttypeinfo = s_builtinAspectTypes.get(aspectrelationinfo.getParent());
                    // With assertions disabled, a parent missing from the built-in types is added
                    // to the result as null instead of failing.
                    if(!assertionsOff && aspecttypeinfo == null)
                        throw new AssertionError();
                    list.add(aspecttypeinfo);
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores set under its key, replacing any earlier set with the same key. The method takes no
     * lock and needs a populated cache: while m_knownAspectSets is null, the put throws
     * NullPointerException. The entry lasts only until the next reset or reload.
     */
    void registerValidAspectSet(AspectSet set)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, set);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_knownAspectSets.put(set.key(), set);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, set);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, set);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Only emits the tracing notifications. The set is never read, so getKnownAspectSet keeps
     * returning null for its key.
     */
    void registerInvalidAspectSet(AspectSet set)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, set);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Invalid aspect sets are not cached
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, set);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, set);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Loops until one pass finds the cache already filled or fills it, and each pass holds the
     * monitor only for its own check and load, so the lock is released between retries. Trace: a
     * reset during the load makes loadTypeInfo return false, attempt goes from 0 to 1 and a new
     * pass starts; ten such passes end the loop with completed still false, no exception, and all
     * three fields null. An exception from either loader is not retried: the finally nulls the
     * collections and the exception propagates.
     */
    private void populateCacheIfNeeded(IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, session);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Counts only interrupted passes; a pass that skips the load or finishes it leaves the
            // loop through completed instead.
            int attempt = 0;
            boolean completed = false;
            while(!completed && attempt < MAX_ATTEMPT)
            {
                // A non-null m_aspectTypes counts as "already populated". The check runs under
                // the same lock as the loading, so callers wait for a load in progress.
                synchronized(this)
                {
                    if(m_aspectTypes == null)
                    {
                        // The three maps are assigned before any query runs. A concurrent
                        // initCache() can null them again at any point, which is what
                        // loadTypeInfo checks for.
                        m_aspectTypes = new HashMap<String, AspectTypeInfo>(MAX_ASPECT_COUNT);
                        m_aspectRelations = new ArrayList<AspectRelationInfo>(MAX_ASPECT_RELATION_COUNT);
                        m_knownAspectSets = new HashMap<String, AspectSet>(MAX_ASPECT_SET_COUNT);
                        boolean populated = false;
                        try
                        {
                            // The cache was reset while loading; try again
                            if(!loadTypeInfo(session))
                            {
                                attempt++;
                                // The continue still runs the finally below. Because populated is
                                // false, the finally nulls all three collections, so the next pass
                                // sees m_aspectTypes null and starts over from empty collections.
                                continue;
                            }
                            // Relations load only after type info finished without a reset. An
                            // exception here or in loadTypeInfo clears the maps so the next call
                            // loads again.
                            loadRelations(session);
                            populated = true;
                        }
                        finally
                        {
                            if(!populated)
                            {
                                m_aspectTypes = null;
                                m_aspectRelations = null;
                                m_knownAspectSets = null;
                            }
                        }
                    }
                }
                // Reached after a pass that found the cache loaded or finished loading it, but not
                // after a continue or an exception.
                completed = true;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, session);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, session);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns false without querying if the map is already null when it starts. It also returns
     * false, stopping early, if a reset is seen after a row is built. Otherwise it returns true
     * after reading every row. Rows are put one at a time, so a failure part way leaves a partial
     * map, which the caller's finally then discards.
     */
    private boolean loadTypeInfo(IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, session);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean loaded;
            // Checked before the map is touched, so a reset that lands between the caller's
            // assignment and this call ends the pass with no query run.
            if(m_aspectTypes == null)
            {
                loaded = false;
            } else
            {
                // Built-ins go in first, so a repository row with the same name later overwrites
                // them through put.
                m_aspectTypes.putAll(s_builtinAspectTypes);
                StringBuffer stringbuffer = new StringBuffer(256);
                stringbuffer.append("select distinct r_object_id, object_name, primary_class, target_object_type, aspect_category, versioning_policy,");
                stringbuffer.append(" copy_policy, attaching_aspect_policy, detaching_aspect_policy ");
                ISession isession = (ISession)session;
                // The two extra columns are selected only when the repository reports that aspect
                // attributes are supported. The hasAttr checks below fall back to an empty
                // i_attr_def and a false is_data_shared when the columns are absent.
                if(isession.getDocbase().isAspectAttributeSupported())
                    stringbuffer.append(",i_attr_def,is_data_shared ");
                stringbuffer.append("from dmc_aspect_type");
                String dql = stringbuffer.toString();
                IDfQuery idfquery = new DfQuery();
                idfquery.setDQL(dql);
                // The cursor is opened before the try, so if execute throws there is nothing to
                // close and the exception passes straight out.
                IDfCollection idfcollection = idfquery.execute(session, 0);
                try
                {
                    loaded = true;
                    // Each next() moves to the following row, and loaded stays true unless a reset
                    // is seen after some row.
                    while(idfcollection.next())
                    {
                        String name = idfcollection.getString(DfDocbaseConstants.OBJECT_NAME);
                        String i_attr_def = idfcollection.hasAttr("i_attr_def") ? idfcollection.getString("i_attr_def") : "";
                        boolean is_data_shared = idfcollection.hasAttr("is_data_shared") ? idfcollection.getBoolean("is_data_shared") : false;
                        List<String> attaching_aspect_policy = loadRepeatingAttr(idfcollection, "attaching_aspect_policy");
                        List<String> detaching_aspect_policy = loadRepeatingAttr(idfcollection, "detaching_aspect_policy");
                        // The AspectTypeInfo, including both security policy lists parsed from the
                        // attaching and detaching policy values, is built before the reset check.
                        // The work for the current row is therefore done even when that row is
                        // then dropped.
                        AspectTypeInfo aspecttypeinfo = new AspectTypeInfo(name, idfcollection.getString("primary_class"), i_attr_def, loadRepeatingAttr(idfcollection, "target_object_type"), idfcollection.getInt("versioning_policy"), idfcollection.getInt("copy_policy"), AspectSecurityPolicyBuilder.parsePolicies(session, attaching_aspect_policy), AspectSecurityPolicyBuilder.parsePolicies(session, detaching_aspect_policy), loadRepeatingAttr(idfcollection, "aspect_category"), null, null, false, false, is_data_shared);
                        // The cache was reset while loading
                        if(m_aspectTypes == null)
                        {
                            loaded = false;
                            break;
                        }
                        m_aspectTypes.put(name, aspecttypeinfo);
                    }
                }
                finally
                {
                    try
                    {
                        // Closing is attempted on every exit from the try. A failure to close is
                        // only logged as a warning, so it cannot replace an exception already
                        // leaving the try or change the result.
                        if(idfcollection != null)
                            idfcollection.close();
                    }
                    catch(DfException dfexception)
                    {
                        DfLogger.warn(this, "DFC_BOF_INTERNAL_EXCEPTION", null, dfexception);
                    }
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                // The boolean is boxed only for the tracing notification; the method still returns
                // the primitive.
                Object result = Conversions.booleanObject(loaded);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, session);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return loaded;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, session);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Appends the built-in relations, then one AspectRelationInfo per dmc_aspect_relation row,
     * holding the parent name, child name and integer relation. Unlike loadTypeInfo, it has no
     * reset check and assumes m_aspectRelations is non-null. populateCacheIfNeeded calls it only
     * under the monitor, after loadTypeInfo has returned true.
     */
    private void loadRelations(IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, session);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Built-in relations come first, so anyone iterating the list meets them before the
            // repository relations.
            m_aspectRelations.addAll(s_builtinAspectRelations);
            String dql = "select distinct r_object_id, parent_aspect_name, child_aspect_name, relation from dmc_aspect_relation";
            IDfQuery idfquery = new DfQuery();
            idfquery.setDQL(dql);
            IDfCollection idfcollection = idfquery.execute(session, 1);
            try
            {
                while(idfcollection.next())
                {
                    // The query's distinct includes r_object_id, so it removes only fully
                    // identical rows. A repository relation that repeats a built-in one becomes a
                    // second entry.
                    AspectRelationInfo aspectrelationinfo = new AspectRelationInfo(idfcollection.getString("parent_aspect_name"), idfcollection.getString("child_aspect_name"), idfcollection.getInt("relation"));
                    m_aspectRelations.add(aspectrelationinfo);
                }
            }
            finally
            {
                // Same close-and-log handling as loadTypeInfo, so a close failure never masks an
                // exception from the row loop.
                try
                {
                    if(idfcollection != null)
                        idfcollection.close();
                }
                catch(DfException dfexception)
                {
                    DfLogger.warn(this, "DFC_BOF_INTERNAL_EXCEPTION", null, dfexception);
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, session);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, session);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads every value of a repeating attribute from the row the cursor is on, in index order, so
     * it must be called after next() has positioned the cursor. Example: three values x, y, z give
     * [x, y, z]. A count of zero gives an empty list, and 10 is only the starting capacity.
     */
    private static List<String> loadRepeatingAttr(IDfCollection col, String attr)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, col, attr);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List<String> list = new ArrayList<String>(MAX_REPEAT_ATTR_COUNT);
            int count = col.getValueCount(attr);
            for(int index = 0; index < count; index++)
                list.add(col.getRepeatingString(attr, index));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, col, attr);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinPoint);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, null, null, col, attr);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds a built-in type under info.getName(), or replaces one already there. A cache that is
     * already populated does not see the change until initCache forces a reload, because built-ins
     * are copied only when a load runs. getBuiltinAspects sees it immediately.
     */
    static void registerBuiltinAspectTypeInfo(AspectTypeInfo info)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, info);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            s_builtinAspectTypes.put(info.getName(), info);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, info);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, null, null, info);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Appends with no duplicate check, so registering the same relation twice makes it appear
     * twice in every later load and can repeat a type in getPrecustomizationAspects.
     */
    static void registerBuiltinAspectRelationInfo(AspectRelationInfo info)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, info);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            s_builtinAspectRelations.add(info);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, info);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, null, null, info);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so any throwable, checked or not, is thrown as it
        // is. The declared RuntimeException return value is never produced; it exists so that
        // callers can write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Runs once, before any use of the class. It creates the join point descriptors, records the
     * assertion status and creates the two synchronized built-in collections, which the register
     * methods need before they can run. Any failure is rethrown unchanged through rethrow, which
     * makes class initialization fail.
     */
    static 
    {
        try
        {
            // The Factory is tied to this class. Each makeSJP call pairs a join point kind,
            // method-execution or initialization, with a signature giving modifiers, name,
            // declaring type, parameter types, parameter names, declared exceptions and return
            // type.
            Factory factory = new Factory("AspectInfoCache.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "initCache", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "", "", "", "void"), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("20", "getAspectTypeInfo", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.IDfSession:java.lang.String:", "session:aspect:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo"), 36);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadRelations", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 194);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "loadRepeatingAttr", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.IDfCollection:java.lang.String:", "col:name:", "com.seldevia.fc.common.DfException:", "java.util.List"), 230);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "registerBuiltinAspectTypeInfo", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo:", "info:", "", "void"), 240);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "registerBuiltinAspectRelationInfo", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo:", "info:", "", "void"), 245);
            ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "", "", ""), 24);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAspectRelations", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "java.util.List"), 42);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getKnownAspectSet", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.IDfSession:java.lang.String:", "session:key:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"), 49);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getBuiltinAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "", "", "", "java.util.Collection"), 56);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPrecustomizationAspects", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "", "", "", "java.util.Collection"), 61);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "registerValidAspectSet", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:", "set:", "", "void"), 78);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "registerInvalidAspectSet", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:", "set:", "", "void"), 85);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateCacheIfNeeded", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 91);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadTypeInfo", "com.seldevia.fc.client.impl.bof.compoundclass.AspectInfoCache", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 123);
            // Computed once here because getPrecustomizationAspects reads it for every matching
            // relation.
            assertionsOff = !AspectInfoCache.class.desiredAssertionStatus();
            // The synchronized wrappers make each single put, add or get on these shared built-in
            // collections atomic across threads.
            s_builtinAspectTypes = Collections.synchronizedMap(new HashMap<String, AspectTypeInfo>());
            s_builtinAspectRelations = Collections.synchronizedList(new ArrayList<AspectRelationInfo>());
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
}
