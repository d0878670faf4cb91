package com.seldevia.fc.client.search.impl.generation.common;

/**
 * Helpers of the query generators.
 */
public final class DfQueryGenerationUtil
{
    private DfQueryGenerationUtil()
    {
    }

    /**
     * @return the text with each single quote doubled, as a quoted DQL literal needs it; null
     *         stays null
     */
    public static String escapeQuote(String value)
    {
        // One quote becomes two: it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }
}
