/*
 * Keeps a process-wide cache, keyed by repository hex id, of whether a repository has any store
 * with content deduplication enabled, and exposes it through static methods. hasDedupingStore
 * casts the session to ISession and asks the single INSTANCE for a DocbaseState. getDocbaseState
 * builds a fresh state through DocbaseState.getInstance when none is cached or the cached one has
 * expired, using the interval fetched when INSTANCE was built. getIdToNameMap only forwards to
 * IdToNameMap. Every method reports entry, return value and any thrown exception to the tracing
 * aspect when its guard is true.
 */
package com.seldevia.fc.client.acs.impl.common.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.AcsPreferences;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AllDocbases
{

    /**
     * Answers from the cached DocbaseState for the session's repository, so the repository is
     * queried only on first use or after expiry. The cast requires the IDfSession to also be an
     * ISession; otherwise a ClassCastException is thrown, reported and passed on through the
     * catch.
     */
    public static boolean hasDedupingStore(IDfSession session)
        throws DfException
    {
        // The join point is built lazily, at most once per call and only if a tracing hook fires;
        // the after-returning or after-throwing hook reuses the one built for the before hook.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreJp, null, null, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean result = INSTANCE.getDocbaseState((ISession)session).hasDedupingStore();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed because the after-returning hook receives the returned value as an Object.
                Object returned = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreJp, null, null, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return result;
        }
        catch(Throwable ex)
        {
            // Every throwable, checked or not, is reported and then rethrown unchanged, so callers
            // see the same exception whether tracing is on or off.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreJp, null, null, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    /**
     * Pure pass-through to IdToNameMap; it touches neither INSTANCE nor the per-repository cache.
     */
    public static Map<String, String> getIdToNameMap()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIdToNameMapJp, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Map<String, String> result = IdToNameMap.getIdToNameMap();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIdToNameMapJp, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIdToNameMapJp, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    /**
     * Created at the end of the static initializer, after the join point descriptors, because the
     * constructor's tracing hooks already read constructorJp.
     */
    private static final AllDocbases INSTANCE;
    /**
     * Maps repository hex id to cached state; a plain HashMap, so every read and write goes
     * through the synchronized getDocbaseState.
     */
    private final Map<String, DocbaseState> m_map;
    /**
     * Fetched once in the constructor and handed to each DocbaseState created afterwards as its
     * lifetime.
     */
    private ITimeInterval m_timeInterval;

    /**
     * Synchronized on INSTANCE so lookup, expiry check and replacement happen as one step, and two
     * callers for the same repository cannot both rebuild the entry. The repository query inside
     * DocbaseState.getInstance also runs under this lock, so callers for other repositories wait
     * until it finishes.
     */
    private synchronized DocbaseState getDocbaseState(ISession session)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbaseStateJp, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDocbaseId docbaseId = AcsFactory.getDocbaseId(session);
            // Keyed by the hex form of the repository id, so sessions to the same repository share
            // one entry.
            String key = docbaseId.getHexId();
            DocbaseState state = m_map.get(key);
            // A missing entry and an expired one are handled alike: with an entry past its
            // interval, a new state is queried and overwrites the old one under the same key. If
            // getInstance throws, the put is skipped, the map keeps the old entry or none, and the
            // exception propagates.
            if(state == null || state.isExpired())
            {
                state = DocbaseState.getInstance(session, docbaseId, m_timeInterval);
                m_map.put(key, state);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbaseStateJp, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(state, joinpoint);
            }
            return state;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbaseStateJp, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    private static final JoinPoint.StaticPart hasDedupingStoreJp;
    private static final JoinPoint.StaticPart getIdToNameMapJp;
    private static final JoinPoint.StaticPart getDocbaseStateJp;
    private static final JoinPoint.StaticPart constructorJp;
    // Join point descriptors for the tracing aspect; the singleton is created once they exist
    static 
    {
        try
        {
            Factory factory = new Factory("AllDocbases.java", Class.forName("com.seldevia.fc.client.acs.impl.common.cache.AllDocbases"));
            hasDedupingStoreJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hasDedupingStore", "com.seldevia.fc.client.acs.impl.common.cache.AllDocbases", "com.seldevia.fc.client.IDfSession:", "dfSession:", "com.seldevia.fc.common.DfException:", "boolean"), 32);
            getIdToNameMapJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getIdToNameMap", "com.seldevia.fc.client.acs.impl.common.cache.AllDocbases", "", "", "com.seldevia.fc.common.DfException:", "java.util.Map"), 38);
            getDocbaseStateJp = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getDocbaseState", "com.seldevia.fc.client.acs.impl.common.cache.AllDocbases", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.impl.common.cache.DocbaseState"), 44);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.cache.AllDocbases", "", "", ""), 64);
            INSTANCE = new AllDocbases();
        }catch(Throwable ex)
        {
            // A failure here escapes the static initializer as thrown, so initialization of
            // AllDocbases fails and the class cannot be used.
            throw rethrow(ex);
        }
    }

    private AllDocbases()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_map = new HashMap();
            m_timeInterval = AcsPreferences.getAcsAvailabilityRefreshInterval();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw rethrow(ex).
        throw (T)thrown;
    }
}
