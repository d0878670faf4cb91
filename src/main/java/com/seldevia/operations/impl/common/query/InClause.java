package com.seldevia.operations.impl.common.query;

import java.util.ArrayList;
import java.util.List;

/**
 * The value list of a DQL "in (...)" clause, with at most MAX_VALUES values, quoted when asked.
 */
public class InClause
{
    /** The most values one clause takes. */
    public static final int MAX_VALUES = 250;

    private final List<String> m_values = new ArrayList<String>();
    private boolean m_quote;

    public InClause()
    {
    }

    /**
     * The values are written in single quotes (quotes in them doubled).
     */
    public void setQuote()
    {
        m_quote = true;
    }

    public void add(String value)
    {
        m_values.add(value);
    }

    public boolean isFull()
    {
        // add does not check this, so callers must test isFull before adding to stay within
        // MAX_VALUES.
        return m_values.size() >= MAX_VALUES;
    }

    public boolean isEmpty()
    {
        return m_values.isEmpty();
    }

    /**
     * The values separated by commas, e.g. 'a','b'.
     */
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        for (String value : m_values)
        {
            // Commas go only between values; no values give an empty string.
            if (buffer.length() > 0)
                buffer.append(',');
            if (m_quote)
                buffer.append('\'').append(value.replace("'", "''")).append('\'');
            else
                buffer.append(value);
        }
        return buffer.toString();
    }
}
