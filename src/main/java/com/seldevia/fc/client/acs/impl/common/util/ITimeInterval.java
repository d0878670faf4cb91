package com.seldevia.fc.client.acs.impl.common.util;

/**
 * A length of time, such as how long cached information stays valid.
 */
public interface ITimeInterval
{
    /**
     * TimeData reads this on every isExpired call, not once.
     */
    public long getMilliseconds();
}
