/*
 * Single process-wide instance that gates license requests. getLicense joins the four values into
 * a key and returns at once when that key was granted before. Otherwise it asks the global
 * registry through a freshly opened server session and remembers the key on success. Arrivals,
 * cache hits and misses, drops and in-flight requests are counted in atomics, which the metrics
 * methods and logMetrics report. The granted set is locked on itself only around lookups and
 * inserts. The registry call runs outside that lock, so two threads missing on the same key may
 * both ask the registry.
 */
package com.seldevia.fc.client.license.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.license.DfLicenseException;
import com.seldevia.fc.client.license.ILicenseMetricsInfo;
import com.seldevia.fc.client.license.impl.gr.ServerSessionFactory;
import com.seldevia.fc.client.license.internal.ILicenseManagerInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Obtains licenses from the license service of the global registry docbase. When licensing is
 * enabled (see ServerSessionFactory.isLicensingEnabled), every request the registry has not yet
 * granted is sent to it with the GET_LICENSE server method, and a refusal or a failure to ask
 * ends in DfLicenseException. Granted requests are remembered for the life of the process.
 */
public final class LicenseManager implements ILicenseManagerInternal, ILicenseMetricsInfo
{
    /**
     * Private, so s_instance stays the only instance.
     */
    private LicenseManager()
    {
    }

    public static LicenseManager getInstance()
    {
        return s_instance;
    }

    /**
     * Asks for the license that the four values describe; they are sent to the registry in the
     * order given.
     */
    public void getLicense(String first, String second, String third, String fourth) throws DfLicenseException
    {
        // Every call counts as arrived and in progress before anything else. The finally block
        // takes the in-progress count back on every exit, including the cache-hit return and a
        // thrown exception.
        m_requestsArrived.incrementAndGet();
        m_requestsInProgress.incrementAndGet();
        try
        {
            // Newlines keep the parts apart: ("a","b","c","d") gives "a\nb\nc\nd". A null part
            // becomes the text "null" in the key, while requestFromRegistry sends it as an empty
            // string.
            String key = first + '\n' + second + '\n' + third + '\n' + fourth;
            synchronized (m_grantedRequests)
            {
                if (m_grantedRequests.contains(key))
                {
                    m_cacheHits.incrementAndGet();
                    return;
                }
            }
            m_cacheMisses.incrementAndGet();
            // With licensing disabled, the request returns without asking and is not added to the
            // granted set, so the same key counts as a miss again on every call.
            if (!ServerSessionFactory.isLicensingEnabled())
                return;
            if (!requestFromRegistry(new String[] { first, second, third, fourth }))
            {
                // A refusal is counted as dropped here. A failure to ask is counted inside
                // requestFromRegistry, so each failed call is counted once.
                m_requestsDropped.incrementAndGet();
                throw new DfLicenseException("DFC_LICENSE_NOT_GRANTED", new Object[] { first, second, third, fourth });
            }
            synchronized (m_grantedRequests)
            {
                m_grantedRequests.add(key);
            }
        }
        finally
        {
            m_requestsInProgress.decrementAndGet();
        }
    }

    private boolean requestFromRegistry(String[] request) throws DfLicenseException
    {
        ServerSessionFactory factory;
        IDfSession session = null;
        try
        {
            factory = new ServerSessionFactory();
            // If no session can be opened there is nothing to release, so this error is thrown
            // before the try block that releases the session.
            session = factory.newSession();
        }
        catch (DfException e)
        {
            m_requestsDropped.incrementAndGet();
            throw new DfLicenseException("DFC_LICENSE_REGISTRY_UNAVAILABLE", new Object[0], e);
        }
        try
        {
            ITypedData arguments = new DynamicallyTypedData();
            for (String value : request)
                arguments.appendString("LICENSE_REQUEST", value == null ? "" : value);
            return ((ISession)session).getDocbaseConnection().applyForBool("GET_LICENSE", null, arguments, true, true, false);
        }
        catch (DfException | UnsupportedOperationException e) // also a server without GET_LICENSE
        {
            m_requestsDropped.incrementAndGet();
            throw new DfLicenseException("DFC_LICENSE_REQUEST_FAILED", new Object[0], e);
        }
        finally
        {
            // The session is released after a grant, a refusal or an error alike.
            factory.releaseSession(session);
        }
    }

    public ILicenseMetricsInfo getLicenseMetricsInfo()
    {
        return this;
    }

    public void logMetrics()
    {
        DfLogger.info(this, "License metrics: requests={0}, cache hits={1}, cache misses={2}, dropped={3}, in progress={4}, granted={5}",
                      new Object[] { getTotalRequestArrived(), getTotalCacheHits(), getTotalCacheMisses(), getTotalRequestDropped(),
                                     getCurrWorkerThreads(), getCurrItemsInSuccessCache() }, null);
    }

    public long getTotalRequestArrived()
    {
        return m_requestsArrived.get();
    }

    public long getTotalCacheHits()
    {
        return m_cacheHits.get();
    }

    public long getTotalCacheMisses()
    {
        return m_cacheMisses.get();
    }

    public long getTotalRequestDropped()
    {
        return m_requestsDropped.get();
    }

    /**
     * Requests are served on the calling threads; this is the number being served now.
     */
    public int getCurrWorkerThreads()
    {
        return m_requestsInProgress.get();
    }

    /**
     * Requests are not queued, so none ever waits.
     */
    public int getCurrRequestsInQueue()
    {
        return 0;
    }

    public int getCurrItemsInSuccessCache()
    {
        synchronized (m_grantedRequests)
        {
            return m_grantedRequests.size();
        }
    }

    private final Set<String> m_grantedRequests = new HashSet<String>();
    private final AtomicLong m_requestsArrived = new AtomicLong();
    private final AtomicLong m_cacheHits = new AtomicLong();
    private final AtomicLong m_cacheMisses = new AtomicLong();
    private final AtomicLong m_requestsDropped = new AtomicLong();
    private final AtomicInteger m_requestsInProgress = new AtomicInteger();
    private static final LicenseManager s_instance = new LicenseManager();
}
