package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.IDfOrderConstraint;

import java.util.Locale;

/**
 * Orders the results by one attribute.
 */
public class DfOrderConstraint implements IDfOrderConstraint
{
    /**
     * DfQueryBuilder matches this name to replace or remove an ordering, so one attribute has at
     * most one constraint in a builder.
     */
    private final String m_attributeName;
    private final boolean m_ascending;
    private final Locale m_locale;
    private final boolean m_ascii;

    public DfOrderConstraint(String attributeName, boolean ascending, Locale locale, boolean ascii)
    {
        m_attributeName = attributeName;
        m_ascending = ascending;
        // May be null. Constraints made by addASCIIOrderByAttribute always pair ascii true with a
        // null locale.
        m_locale = locale;
        m_ascii = ascii;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    public boolean isAscending()
    {
        return m_ascending;
    }

    /**
     * @return the locale whose collation orders text values, or null
     */
    public Locale getLocale()
    {
        return m_locale;
    }

    /**
     * @return true when text values are ordered by their character codes
     */
    public boolean isASCII()
    {
        return m_ascii;
    }
}
