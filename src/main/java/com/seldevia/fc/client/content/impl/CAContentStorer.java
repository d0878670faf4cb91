/*
 * Stores content through the push storer superclass, using a CaStorePusher set up with a
 * write-attempt limit, a sleep interval and a full-blob-name retry flag. The constructor hands the
 * session, store, ids and extra data to the superclass and keeps the three settings. Each
 * makePusher call builds a new pusher on the content session returned by getContentSession and
 * passes those settings to it. Both the constructor and makePusher report their entry, their
 * result and any thrown exception to TracingAspect while the tracing guard is on.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Changes only which pusher is made, and leaves the rest of the storing steps to
 * PushContentStorer.
 */
public class CAContentStorer extends PushContentStorer
{
    /**
     * The three settings are stored as given, with no range check, so zero or negative values
     * reach CaStorePusher unchanged.
     */
    private final int m_caStoreMaxWriteAttempts;
    private final int m_caStoreSleepInterval;
    private final boolean m_fullBlobNameRetryEnabled;

    private static final JoinPoint.StaticPart tjpMakePusher;
    private static final JoinPoint.StaticPart tjpConstructor;

    static
    {
        try
        {
            Factory factory = new Factory("CAContentStorer.java",
                    Class.forName("com.seldevia.fc.client.content.impl.CAContentStorer"));
            // Static descriptions of the two traced points, built once for the class and used by
            // Factory.makeJP.
            tjpMakePusher = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "makePusher", "com.seldevia.fc.client.content.impl.CAContentStorer",
                    "com.seldevia.fc.client.content.impl.IStore:", "store:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.client.content.impl.IPusher"), 24);
            tjpConstructor = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.CAContentStorer",
                    "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.IStore:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:int:int:boolean:",
                    "session:store:relatedIds:extraData:caStoreMaxWriteAttempts:caStoreSleepInterval:fullBlobNameRetryEnabled:",
                    ""), 17);
        }
        catch (Throwable t)
        {
            // Passes a failure of Class.forName, or any other failure here, out of the initializer
            // unchanged through the generic rethrow below.
            throw rethrow(t);
        }
    }

    public CAContentStorer(ISession session, IStore store, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, int caStoreMaxWriteAttempts, int caStoreSleepInterval, boolean 
    		fullBlobNameRetryEnabled)
    {
        // The superclass constructor runs before the before advice, so its work is not inside this
        // constructor's traced span.
        super(session, store, relatedIds, extraData);
        // As in the other traced methods, the join point is made only when the tracing guard is
        // on, and the same object is reused by the after advice.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                        session, store, relatedIds, extraData,
                        Conversions.intObject(caStoreMaxWriteAttempts),
                        Conversions.intObject(caStoreSleepInterval),
                        Conversions.booleanObject(fullBlobNameRetryEnabled)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Final fields assigned once here; makePusher reads them on every call.
            m_caStoreMaxWriteAttempts = caStoreMaxWriteAttempts;
            m_caStoreSleepInterval = caStoreSleepInterval;
            m_fullBlobNameRetryEnabled = fullBlobNameRetryEnabled;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                        session, store, relatedIds, extraData,
                        Conversions.intObject(caStoreMaxWriteAttempts),
                        Conversions.intObject(caStoreSleepInterval),
                        Conversions.booleanObject(fullBlobNameRetryEnabled)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            // Any exception from the assignments is reported to the after-throwing advice and
            // thrown again as is.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                        session, store, relatedIds, extraData,
                        Conversions.intObject(caStoreMaxWriteAttempts),
                        Conversions.intObject(caStoreSleepInterval),
                        Conversions.booleanObject(fullBlobNameRetryEnabled)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    protected IPusher makePusher(IStore store)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpMakePusher, this, this, store);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The store argument, not a field, picks the store, the third argument is always false
            // here, and the session comes from the superclass's getContentSession.
            CaStorePusher returnValue = new CaStorePusher(getContentSession(), store, false, m_caStoreMaxWriteAttempts, m_caStoreSleepInterval, m_fullBlobNameRetryEnabled);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpMakePusher, this, this, store);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpMakePusher, this, this, store);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Throws the given throwable itself, with the unchecked cast erased, so the static initializer
     * can pass a checked exception through without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
