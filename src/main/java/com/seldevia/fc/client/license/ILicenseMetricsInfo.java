/*
 * Getters for license request metrics: long running totals for arrivals, cache hits, misses and
 * drops, and int current counts of workers, queued requests and success cache items.
 */
package com.seldevia.fc.client.license;

public interface ILicenseMetricsInfo
{

    public abstract long getTotalRequestArrived();

    public abstract long getTotalCacheHits();

    public abstract long getTotalCacheMisses();

    public abstract long getTotalRequestDropped();

    public abstract int getCurrWorkerThreads();

    public abstract int getCurrRequestsInQueue();

    public abstract int getCurrItemsInSuccessCache();
}
