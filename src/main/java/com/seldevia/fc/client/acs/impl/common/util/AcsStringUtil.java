package com.seldevia.fc.client.acs.impl.common.util;

/**
 * Text helpers for content-transfer log and id strings.
 */
public final class AcsStringUtil
{
    private AcsStringUtil()
    {
    }

    /**
     * The value in double quotes, or null without quotes.
     */
    public static String toQuotedString(String value)
    {
        // Null gives null unquoted, so it differs from the text "null", which comes back in
        // quotes.
        return value == null ? "null" : '"' + value + '"';
    }

    /**
     * "name=" followed by the quoted value.
     */
    public static String toString(String name, String value)
    {
        return name + '=' + toQuotedString(value);
    }
}
