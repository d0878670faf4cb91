package com.seldevia.fc.client.search.impl.definition.dqlhint;

import java.util.ArrayList;
import java.util.List;

/**
 * What a DQL hint rule applies to a query: DQL hints, select options, and whether full-text
 * search or FTDQL must be turned off. Hints with the same first DQL hint are equal and are merged.
 */
public class DQLHint
{
    /**
     * The order is kept. The first entry alone decides equals and hashCode.
     */
    private final List<String> m_hints = new ArrayList<String>();
    private final List<String> m_selectOptions = new ArrayList<String>();
    private boolean m_fullTextDisabled;
    private boolean m_ftdqlDisabled;

    DQLHint(String hint, String selectOption, boolean fullTextDisabled, boolean ftdqlDisabled)
    {
        // A null or blank value adds nothing. So a rule without a DQL hint has an empty list, and
        // it equals every other hint without one.
        if (hint != null && hint.trim().length() > 0)
            m_hints.add(hint.trim());
        if (selectOption != null && selectOption.trim().length() > 0)
            m_selectOptions.add(selectOption.trim());
        m_fullTextDisabled = fullTextDisabled;
        m_ftdqlDisabled = ftdqlDisabled;
    }

    /**
     * Adds the hints and options of the other hint that this one lacks, and its flags.
     */
    public void merge(DQLHint other)
    {
        // New entries go after the existing ones, so the first hint stays the same and so do
        // equals and hashCode.
        for (String hint : other.m_hints)
            if (!m_hints.contains(hint))
                m_hints.add(hint);
        for (String option : other.m_selectOptions)
            if (!m_selectOptions.contains(option))
                m_selectOptions.add(option);
        // Merging can turn a flag on but never turns one off.
        m_fullTextDisabled |= other.m_fullTextDisabled;
        m_ftdqlDisabled |= other.m_ftdqlDisabled;
    }

    /**
     * @return the DQL hints, such as "RETURN_TOP 10"
     */
    public List<String> getHints()
    {
        // This is the live list, so a caller that changes it changes this hint.
        return m_hints;
    }

    public List<String> getSelectOptions()
    {
        return m_selectOptions;
    }

    public boolean isFullTextDisabled()
    {
        return m_fullTextDisabled;
    }

    public boolean isFTDQLDisabled()
    {
        return m_ftdqlDisabled;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof DQLHint))
            return false;
        List<String> otherHints = ((DQLHint) o).m_hints;
        // Two hints without any DQL hint are equal.
        String first = m_hints.isEmpty() ? null : m_hints.get(0);
        String otherFirst = otherHints.isEmpty() ? null : otherHints.get(0);
        return first == null ? otherFirst == null : first.equals(otherFirst);
    }

    public int hashCode()
    {
        return m_hints.isEmpty() ? 0 : m_hints.get(0).hashCode();
    }
}
