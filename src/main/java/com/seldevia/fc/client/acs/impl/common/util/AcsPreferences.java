package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.common.DfPreferences;

/**
 * Content-transfer settings read from the preferences.
 */
public final class AcsPreferences
{
    private AcsPreferences()
    {
    }

    /**
     * How long a server found unavailable is left out (the preference is in seconds).
     */
    public static ITimeInterval getAcsAvailabilityRefreshInterval()
    {
        // Read once per call and then kept: 30 seconds give 30000 ms. The 1000L keeps the product
        // in long.
        final long millis = 1000L * DfPreferences.access().getAcsAvailabilityRefreshInterval();
        return new ITimeInterval()
        {
            public long getMilliseconds()
            {
                return millis;
            }
        };
    }
}
