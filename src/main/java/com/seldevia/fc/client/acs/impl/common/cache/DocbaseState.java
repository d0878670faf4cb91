/*
 * Holds one repository's cached answer to whether any of its stores has content deduplication
 * enabled, together with the repository id and an expiry clock. getInstance runs the store query
 * through hasDedupingStoreImpl and then builds the state, whose TimeData is made from the given
 * interval. AllDocbases calls isExpired on each lookup to decide when to replace a state. All
 * instance fields are final, so a state never changes once built and a refreshed answer always
 * means a new object. Each method reports entry, result and exceptions to the tracing aspect when
 * its guard is true and rethrows exceptions unchanged.
 */
package com.seldevia.fc.client.acs.impl.common.cache;

import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.client.acs.impl.common.util.TimeData;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private; outside this class, instances come only from getInstance because the
 * constructor is private.
 */
class DocbaseState
{

    /**
     * Queries first and constructs afterwards, so a failing query throws before any state exists
     * and nothing half-built can reach the AllDocbases cache. The interval is not checked here; it
     * is passed straight on to TimeData.
     */
    static DocbaseState getInstance(ISession session, IDocbaseId docbaseId, ITimeInterval timeInterval)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With three arguments the join point takes them as an Object array, in the same
                // order as the parameter names recorded in getInstanceJp.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getInstanceJp, null, null, new Object[] {
                        session, docbaseId, timeInterval
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean hasDedupingStore = hasDedupingStoreImpl(session);
            DocbaseState state = new DocbaseState(docbaseId, hasDedupingStore, timeInterval);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getInstanceJp, null, null, new Object[] {
                        session, docbaseId, timeInterval
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(state, joinpoint);
            }
            return state;
        }
        catch(Throwable ex)
        {
            // DfException from the query, runtime exceptions and errors all take this path alike.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getInstanceJp, null, null, new Object[] {
                        session, docbaseId, timeInterval
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    /**
     * Takes the already-computed flag rather than a session, so building a state never touches the
     * repository.
     */
    private DocbaseState(IDocbaseId docbaseId, boolean hasDedupingStore, ITimeInterval timeInterval)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean argument is boxed because the join point holds its arguments as
                // Objects.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, new Object[] {
                        docbaseId, Conversions.booleanObject(hasDedupingStore), timeInterval
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_docbaseId = docbaseId;
            // Each state gets its own TimeData, so every replacement made by AllDocbases starts a
            // separate expiry clock from the same interval.
            m_timeData = new TimeData(timeInterval);
            // Boolean.valueOf never returns null, so the unboxing in hasDedupingStore cannot
            // throw.
            m_hasDedupingStore = Boolean.valueOf(hasDedupingStore);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, new Object[] {
                        docbaseId, Conversions.booleanObject(hasDedupingStore), timeInterval
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, new Object[] {
                        docbaseId, Conversions.booleanObject(hasDedupingStore), timeInterval
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    /**
     * Answers from the flag captured at construction with no query, so a change to the
     * repository's stores is seen only after this state expires and AllDocbases replaces it.
     */
    boolean hasDedupingStore()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean result = m_hasDedupingStore.booleanValue();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return result;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    /**
     * Delegates entirely to TimeData; the result decides whether AllDocbases reuses this state or
     * queries again.
     */
    boolean isExpired()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isExpiredJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean expired = m_timeData.isExpired();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(expired);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isExpiredJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return expired;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isExpiredJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    /**
     * Returns the id given at construction, unchanged.
     */
    IDocbaseId getDocbaseId()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbaseIdJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDocbaseId docbaseId = m_docbaseId;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbaseIdJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseId, joinpoint);
            }
            return docbaseId;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getDocbaseIdJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    /**
     * Asks the repository whether at least one dm_store row has content_dupl_pref above zero. For
     * example, two stores with preferences 0 and 2 yield one row, so the result is true; if every
     * store has 0, or the preference is negative, no row comes back and the result is false. The
     * select 1 projection returns nothing worth reading; only the existence of a first row counts.
     */
    private static boolean hasDedupingStoreImpl(ISession session)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreImplJp, null, null, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Starts false so that only a returned row can turn the answer to true.
            boolean contentDuplEnabled = false;
            ITypedDataIterator it = session.query("select 1 from dm_store where content_dupl_pref > 0", true, true);
            try
            {
                // Only whether a first row exists matters, so hasNext is the whole test and no row
                // is read.
                contentDuplEnabled = it.hasNext();
            }
            finally
            {
                // Closed in finally so the iterator is released even when hasNext throws; that
                // exception then reaches the catch below and is reported and rethrown.
                it.close();
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(contentDuplEnabled);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreImplJp, null, null, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return contentDuplEnabled;
        }
        catch(Throwable ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(hasDedupingStoreImplJp, null, null, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, joinpoint);
            }
            throw ex;
        }
    }

    private static final String CONTENT_DUPL_QUERY = "select 1 from dm_store where content_dupl_pref > 0";
    /**
     * Expiry clock made from the interval passed at construction.
     */
    private final TimeData m_timeData;
    /**
     * Boxed result of the store query, never null.
     */
    private final Boolean m_hasDedupingStore;
    /**
     * Repository id exactly as passed to getInstance.
     */
    private final IDocbaseId m_docbaseId;
    private static final JoinPoint.StaticPart getInstanceJp;
    private static final JoinPoint.StaticPart hasDedupingStoreJp;
    private static final JoinPoint.StaticPart isExpiredJp;
    private static final JoinPoint.StaticPart getDocbaseIdJp;
    private static final JoinPoint.StaticPart hasDedupingStoreImplJp;
    /**
     * Describes the initialization join point, used by the constructor's hooks.
     */
    private static final JoinPoint.StaticPart constructorJp;
    // Join point descriptors for the tracing aspect
    static 
    {
        try
        {
            Factory factory = new Factory("DocbaseState.java", Class.forName("com.seldevia.fc.client.acs.impl.common.cache.DocbaseState"));
            getInstanceJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getInstance", "com.seldevia.fc.client.acs.impl.common.cache.DocbaseState", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.acs.internal.IDocbaseId:com.seldevia.fc.client.acs.impl.common.util.ITimeInterval:", "session:docbaseId:timeInterval:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.impl.common.cache.DocbaseState"), 29);
            hasDedupingStoreJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "hasDedupingStore", "com.seldevia.fc.client.acs.impl.common.cache.DocbaseState", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 42);
            isExpiredJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isExpired", "com.seldevia.fc.client.acs.impl.common.cache.DocbaseState", "", "", "", "boolean"), 47);
            getDocbaseIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDocbaseId", "com.seldevia.fc.client.acs.impl.common.cache.DocbaseState", "", "", "", "com.seldevia.fc.client.acs.internal.IDocbaseId"), 52);
            hasDedupingStoreImplJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "hasDedupingStoreImpl", "com.seldevia.fc.client.acs.impl.common.cache.DocbaseState", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 63);
            // Recorded with the constructor's three parameter types and names so the tracer can
            // show the id, the flag and the interval.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.cache.DocbaseState", "com.seldevia.fc.client.acs.internal.IDocbaseId:boolean:com.seldevia.fc.client.acs.impl.common.util.ITimeInterval:", "docbaseId:hasDedupingStore:timeInterval:", ""), 35);
        }catch(Throwable ex)
        {
            // A failure here escapes the static initializer as thrown, so initialization of
            // DocbaseState fails and the class cannot be used.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The unchecked cast is erased at run time, so the original throwable propagates as it is;
        // the RuntimeException return type only lets the static initializer write throw
        // rethrow(ex).
        throw (T)thrown;
    }

}
