package com.seldevia.fc.client.acs.impl.common.util;

/**
 * A moment and the interval after which it counts as expired.
 */
public class TimeData
{
    private final ITimeInterval m_timeInterval;
    private final long m_startMillis;

    /**
     * Starts now.
     */
    public TimeData(ITimeInterval timeInterval)
    {
        m_timeInterval = timeInterval;
        m_startMillis = System.currentTimeMillis();
    }

    /**
     * Starts again now, with the interval of the given one.
     */
    public TimeData(TimeData timeData)
    {
        // Only the interval is taken; the start is the current time, not the start of the other
        // one.
        this(timeData.m_timeInterval);
    }

    /**
     * True once the interval has passed since the start.
     */
    public boolean isExpired()
    {
        // The >= makes an interval of 0 or less expired at once. It uses the wall clock, so
        // setting the clock back delays expiry.
        return System.currentTimeMillis() - m_startMillis >= m_timeInterval.getMilliseconds();
    }
}
