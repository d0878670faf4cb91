/*
 * Wraps the block pusher's push in a retry loop for content-addressed stores. Each failed push is
 * logged and tried again after a growing wait. When the attempts run out, one more immediate push
 * is tried if full blob name retry is enabled. The final failure is thrown as a
 * DfContentPushException whose cause is the last error.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.DfContentPushException;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

/**
 * A block pusher for content-addressed stores. A failed write is tried again, up to the maximum
 * number of attempts, waiting between attempts; the wait doubles each time, up to an hour.
 */
class CaStorePusher extends BlockPusher
{
    private static final int CNVT_SEC_2_MS = 1000;
    private static final int MS_IN_HOUR = 3600000;

    /**
     * A value of zero or less still allows one attempt, because the loop runs at least once.
     */
    private final int m_maxWriteAttempts;
    /**
     * Given in seconds and converted to milliseconds before the first wait.
     */
    private final int m_sleepInterval;
    private final boolean m_fullBlobNameRetryEnabled;

    CaStorePusher(ISession session, IStore store, boolean compressed, int maxWriteAttempts, int sleepInterval, boolean fullBlobNameRetryEnabled) throws DfException
    {
        super(session, store, compressed);
        m_maxWriteAttempts = maxWriteAttempts;
        m_sleepInterval = sleepInterval;
        m_fullBlobNameRetryEnabled = fullBlobNameRetryEnabled;
    }

    protected PushResult push(IDfId contentId, IDfId formatId, IContentSource ics, long size, boolean other, int dataTicket, String encodedContentAttrs, ITypedData storerExtraData, int partition_id) throws DfException
    {
        // Multiplying as a long avoids int overflow for large second counts.
        long sleepInterval = (long)CNVT_SEC_2_MS * m_sleepInterval;
        DfException lastError = null;
        for (int attempt = 0; attempt < Math.max(1, m_maxWriteAttempts); attempt++)
        {
            // The first attempt runs at once. With 5 seconds, the waits before attempts 1, 2 and 3
            // are 5000, 10000 and 20000 ms. Doubling stops once the wait reaches an hour, and that
            // value is kept from then on.
            if (attempt > 0)
            {
                sleep(sleepInterval);
                if (sleepInterval < MS_IN_HOUR)
                    sleepInterval *= 2L;
            }
            try
            {
                return super.push(contentId, formatId, ics, size, other, dataTicket, encodedContentAttrs, storerExtraData, partition_id);
            }
            catch (DfException e)
            {
                lastError = e;
                DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
            }
        }
        // This extra push runs once, without waiting, and only after every counted attempt has
        // failed.
        if (m_fullBlobNameRetryEnabled)
        {
            try
            {
                return super.push(contentId, formatId, ics, size, other, dataTicket, encodedContentAttrs, storerExtraData, partition_id);
            }
            catch (DfException e)
            {
                DfContentPushException failure = DfContentPushException.newMaximumCAStoreFullBlobNamePushFailed();
                failure.initCause(e);
                throw failure;
            }
        }
        DfContentPushException failure = DfContentPushException.newMaximumCAStoreWritesFailed(m_maxWriteAttempts);
        if (lastError != null)
            failure.initCause(lastError);
        throw failure;
    }

    /**
     * An interrupt is logged, the wait ends early and the retry goes on.
     */
    private void sleep(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException ie)
        {
            DfLogger.info(this, "Unexpected iterrupt waiting for a CA store retry", new Object[0], ie);
        }
    }
}
