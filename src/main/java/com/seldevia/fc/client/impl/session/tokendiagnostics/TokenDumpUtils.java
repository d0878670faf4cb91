package com.seldevia.fc.client.impl.session.tokendiagnostics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Helpers for dumping tokens.
 */
public final class TokenDumpUtils
{
    private TokenDumpUtils()
    {
    }

    /**
     * Formats a token time, given in milliseconds since 1970, as a UTC date and time, followed by
     * the token's raw number of seconds.
     */
    public static String getTimeString(long millis)
    {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The seconds are truncated: 1999 milliseconds prints as (1).
        return format.format(new Date(millis)) + " (" + millis / 1000L + ")";
    }
}
