package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

/**
 * Text helpers of the XQuery translation.
 */
final class Constants
{
    private Constants()
    {
    }

    static String addParentheses(String expression)
    {
        return "(" + expression + ")";
    }

    /**
     * @return the text as an XQuery string literal, its apostrophes doubled
     */
    static String quote(String value)
    {
        // A null value gives the empty literal ''. For example, it's becomes 'it''s'.
        return "'" + (value == null ? "" : value.replace("'", "''")) + "'";
    }
}
