package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.common.DfPreferences;

/**
 * The time fields of content-transfer requests.
 */
public final class TimeUtil
{
    private TimeUtil()
    {
    }

    /**
     * The time a request is made, in seconds since 1970, as text.
     */
    public static String getRequestTime()
    {
        // Whole seconds, rounded down: 1999 ms after the epoch gives "1".
        return Long.toString(System.currentTimeMillis() / 1000L);
    }

    /**
     * How long a request stays valid after its request time, in seconds, as text.
     */
    public static String getDeltaPeriod()
    {
        return Long.toString(DfPreferences.access().getAcsRequestExpirationInterval());
    }
}
