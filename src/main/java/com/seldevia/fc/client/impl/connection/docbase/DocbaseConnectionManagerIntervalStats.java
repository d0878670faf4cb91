/*
 * Collects pool-wide statistics for a connection manager in a list of intervals, newest at the
 * head, holding at most intervalCount + 1 entries. The manager calls cycle to open a new interval
 * seeded with the current connection, unused and active counts. Between cycles it reports events
 * through the increment, add and watermark methods, each of which updates only the head entry
 * under m_intervalStatsMutex. getUnusedLowWaterMarkOverInterval reads back recent unused low-water
 * marks, and dumpStatistics logs every interval. When interval statistics are disabled, every
 * method returns at once and the lookup returns 0.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfLogger;

import java.util.Date;
import java.util.LinkedList;

/**
 * This class helps in holding and accumulating the statistics
 */

public class DocbaseConnectionManagerIntervalStats
{
    /**
     * Statistics run only when profiling is requested and intervalCount is positive. The
     * constructor logs that decision at debug level and seeds one entry, so getFirst has a target
     * before the first cycle.
     */
    DocbaseConnectionManagerIntervalStats(int intervalCount, long intervalDuration, boolean shouldProfileConnections)
    {
        m_doIntervalStats = ( (intervalCount > 0) && shouldProfileConnections);
        logMessage("DocbaseConnectionManagerIntervalStats: Doing Interval Statistics = " + m_doIntervalStats);
        m_intervalStatsMutex = new Object();
        m_intervalCount = intervalCount;
        m_intervalDuration = intervalDuration;
        m_intervals = new LinkedList<DocbaseConnectionManagerStatEntry>();
        m_intervals.add(new DocbaseConnectionManagerStatEntry());
    }

    void cycle(int currentConnections, int currentUnused, int currentActive)
    {
        if (false == m_doIntervalStats)
            return;
        
        synchronized (m_intervalStatsMutex)
        {
        	// Seeding the new entry with current values makes its watermarks reflect the pool as
        	// the interval begins. Otherwise they would stay at the -1 unset marker until the next
        	// event.
        	DocbaseConnectionManagerStatEntry newEntry = new DocbaseConnectionManagerStatEntry();
        	newEntry.setConnectionHighWaterMark(currentConnections);
        	newEntry.setUnusedConnectionLowWaterMark(currentUnused);
        	newEntry.setActiveHighWaterMark(currentActive);
        	
            // Trims only once size exceeds intervalCount, so with intervalCount 3 the list holds
            // the current interval plus three older ones.
            if (m_intervals.size() > m_intervalCount)
            {
                m_intervals.removeLast();
            }
            m_intervals.addFirst(newEntry);
        }
    }
    
    /**
     * Forwarded to the head entry, which keeps the smaller of the stored and given values.
     */
    void setUnusedConnectionLowWaterMark(int unusedConnCount)
    {
        if (false == m_doIntervalStats)
            return;
        
        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().setUnusedConnectionLowWaterMark(unusedConnCount);
        }
    }

    void setConnectionHighWaterMark(int connCount)
    {
        if (false == m_doIntervalStats)
            return;
        
        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().setConnectionHighWaterMark(connCount);
        }
    }

    void setActiveHighWaterMark(int connCount)
    {
        if (false == m_doIntervalStats)
            return;
        
        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().setActiveHighWaterMark(connCount);
        }
    }
    
    /**
     * The counter methods below follow one pattern: skip when disabled, otherwise bump one field
     * of the head entry under the lock. Events after a cycle therefore count toward the new
     * interval.
     */
    void incrementQueueRequestCounts()
    {
        if (false == m_doIntervalStats)
            return;
        
        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().incrementQueueRequestCounts();
        }
    }

    void incrementQueueRequestTimeoutCount()
    {
        if (false == m_doIntervalStats)
            return;

        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().incrementQueueRequestTimeoutCount();
        }
    }
    
    void addQueueWaitTime(long duration)
    {
        if (false == m_doIntervalStats)
            return;

        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().addQueueWaitTime(duration);
        }
    }
    
    void incrementNewConnectionCount()
    {
        if (false == m_doIntervalStats)
            return;

        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().incrementNewConnectionCount();
        }
    }
    
    void incrementUseConnectionCount()
    {
        if (false == m_doIntervalStats)
            return;

        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().incrementUseConnectionCount();
        }
    }
    
    void incrementActiveConnectionCount()
    {
        if (false == m_doIntervalStats)
            return;

        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().incrementActiveConnectionCount();
        }
    }

    void incrementAssumeConnectionCount()
    {
        if (false == m_doIntervalStats)
            return;

        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().incrementAssumeConnectionCount();
        }
    }
    
    void incrementExpiredConnectionCount()
    {
        if (false == m_doIntervalStats)
            return;

        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().incrementExpiredConnectionCount();
        }
    }
    
    void incrementShrinkPoolCount()
    {
        if (false == m_doIntervalStats)
            return;

        synchronized (m_intervalStatsMutex)
        {
            m_intervals.getFirst().incrementShrinkPoolCount();
        }
    }
    
    /**
     * Starts from currentCount and takes the minimum low-water mark over the newest intervalCount
     * entries, or fewer if the list is shorter. An entry still at -1 forces the result to 0, and
     * no later non-negative mark can go below that. With currentCount 10 and marks 4, 6, -1,
     * intervalCount 2 gives 4 and intervalCount 3 gives 0. A non-positive intervalCount returns
     * currentCount unchanged.
     */
    int getUnusedLowWaterMarkOverInterval(int intervalCount, int currentCount)
    {
        if (false == m_doIntervalStats)
            return 0;
        
        int k;
        int minUnusedConnCount = currentCount;
        synchronized (m_intervalStatsMutex)
        {
            for (int i=0; i<intervalCount && i<m_intervals.size();i++)
            {
                k = m_intervals.get(i).m_unusedConnectionLowWaterMark;
                if ( k < 0)
                {
                    minUnusedConnCount = 0;
                }
                else if( k<minUnusedConnCount)
                {
                    minUnusedConnCount = k;
                }
            }
        }
        
        return minUnusedConnCount;
    }
    
    void dumpStatistics()
    {
        if (false == m_doIntervalStats)
            return;
        
        synchronized (m_intervalStatsMutex)
        {
            for (int i = 0; i < m_intervals.size(); i++)
            {
                DocbaseConnectionManagerStatEntry statEntry = m_intervals.get(i);
                Date d1 = new Date(statEntry.m_intervalStartTime);
                // Each interval's end is printed as its start plus the configured duration,
                // including the newest interval that is still open. Dates are formatted with
                // Date.toString.
                Date d2 = new Date(statEntry.m_intervalStartTime + m_intervalDuration);
                logMessage("Connection Manager Statistics for Interval: " + d1.toString() + " to " + d2.toString());
                statEntry.dump();
            }
        }
    }

    private void logMessage(String message)
    {
        DfLogger.debug(this, message, null, null);
    }

   
    /**
     * Set by the constructor; when false, every method returns before touching the list.
     */
    boolean m_doIntervalStats = false;
    private final Object m_intervalStatsMutex;
    int m_intervalCount;
    long m_intervalDuration;

    /**
     * Newest interval first. In this class only the head entry receives updates, and older entries
     * are only read by getUnusedLowWaterMarkOverInterval and dumpStatistics.
     */
    LinkedList<DocbaseConnectionManagerStatEntry> m_intervals = null;

    
    /**
     * One interval's counters and watermarks; -1 in a watermark field means no value has been
     * recorded since the entry was created.
     */
    class DocbaseConnectionManagerStatEntry
    {
        private int m_unusedConnectionLowWaterMark = -1;
        private int m_connectionHighWaterMark = -1;
        private int m_activeHighWaterMark = -1;
        private int m_connectionQueueRequestCount;
        private int m_QueueRequestTimeOutCount;
        private long m_connectionQueueWaitTotalTime;
        private int m_newConnectionCount;
        private int m_useConnectionCount;
        private int m_activeConnCount;
        private int m_assumeConnectionCount;
        private int m_expiredConnectionCount;
        private int m_poolShrinkCount;
        
        /**
         * Set when the entry is built, which happens in the outer constructor and at each cycle.
         */
        private long m_intervalStartTime;

        private DocbaseConnectionManagerStatEntry() {
            m_intervalStartTime = System.currentTimeMillis();
        }

        /**
         * The first value replaces the -1 marker, and later values can only lower it: 5, then 3,
         * then 7 leave 3.
         */
        private void setUnusedConnectionLowWaterMark(int unusedConnCount)
        {
            if (m_unusedConnectionLowWaterMark < 0)
                m_unusedConnectionLowWaterMark = unusedConnCount;
            else if(unusedConnCount< m_unusedConnectionLowWaterMark)
                m_unusedConnectionLowWaterMark = unusedConnCount;
        }

        /**
         * Mirrors the low-water logic but keeps the largest value: 5, then 8, then 6 leave 8.
         */
        private void setConnectionHighWaterMark(int connCount)
        {
            if (m_connectionHighWaterMark < 0)
                m_connectionHighWaterMark = connCount;
            else if(connCount> m_connectionHighWaterMark)
                m_connectionHighWaterMark = connCount;
        }

        /**
         * Same rule as the connection high-water mark, applied to active connections.
         */
        private void setActiveHighWaterMark(int connCount)
        {
            if (m_activeHighWaterMark < 0)
                m_activeHighWaterMark = connCount;
            else if(connCount> m_activeHighWaterMark)
                m_activeHighWaterMark = connCount;
        }

        private void incrementQueueRequestCounts()
        {
            m_connectionQueueRequestCount++;
        }
        
        private void incrementQueueRequestTimeoutCount()
        {
            m_QueueRequestTimeOutCount++;
        }
        
        private void addQueueWaitTime(long duration)
        {
            m_connectionQueueWaitTotalTime += duration;
        }
        
        private void incrementNewConnectionCount()
        {
            m_newConnectionCount++;
        }

        private void incrementUseConnectionCount()
        {
            m_useConnectionCount++;
        }
        
        private void incrementActiveConnectionCount()
        {
            m_activeConnCount++;
        }

        private void incrementAssumeConnectionCount()
        {
            m_assumeConnectionCount++;
        }
        
        private void incrementExpiredConnectionCount()
        {
            m_expiredConnectionCount++;
        }
        
        private void incrementShrinkPoolCount()
        {
            m_poolShrinkCount++;
        }
        
        private void dump()
        {
            // Watermarks still at -1 are printed as -1, meaning no value was recorded in that
            // interval.
            logMessage("No of Successful waits: " + m_connectionQueueRequestCount);
            logMessage("No of Timeout waits: " + m_QueueRequestTimeOutCount);
            logMessage("Total Queue Wait Time (in milliseconds): " + m_connectionQueueWaitTotalTime);
            logMessage("Max connections : " + m_connectionHighWaterMark);
            logMessage("Max active connections : " + m_activeHighWaterMark);
            logMessage("Unused Connection lwm : " + m_unusedConnectionLowWaterMark);
            logMessage("New connection count : " + m_newConnectionCount);
            logMessage("Assume connection count : " + m_assumeConnectionCount);
            logMessage("GetConnection count : " + m_useConnectionCount);
            logMessage("ContentServer calls : " + m_activeConnCount);
            logMessage("Expired connection count : " + m_expiredConnectionCount);
            logMessage("Pool shrink count : " + m_poolShrinkCount);
        }
    };
    
}
