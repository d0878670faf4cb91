/*
 * Answers membership for a fixed list of attribute names given at construction.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A fixed set of attribute names.
 */
class AttributeSetImpl implements AttributeSet
{
    AttributeSetImpl(String[] attrNames)
    {
        // Copied into a hash set: duplicates collapse, and matching is exact and case-sensitive.
        m_attrNames = new HashSet<String>(Arrays.asList(attrNames));
    }

    public boolean contains(String attrName)
    {
        return m_attrNames.contains(attrName);
    }

    private final Set<String> m_attrNames;
}
