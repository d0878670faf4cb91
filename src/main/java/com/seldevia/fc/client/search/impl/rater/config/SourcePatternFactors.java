package com.seldevia.fc.client.search.impl.rater.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Factors read from the configuration, one per entry: a source gets the factor of the first entry
 * that matches it, or the default factor when none does.
 */
abstract class SourcePatternFactors<V extends SourcePattern> implements ConfigFactors<Integer, V>
{
    SourcePatternFactors(V defaultConfigFactor)
    {
        m_configFactors = new ArrayList<V>(10);
        m_defaultConfigFactor = defaultConfigFactor;
    }

    protected void addConfigFactor(V configFactor)
    {
        m_configFactors.add(configFactor);
    }

    public V getConfigFactor(String sourceName, Integer sourceType)
    {
        // A null type is passed on as 0.
        int type = sourceType == null ? 0 : sourceType.intValue();
        for (V configFactor : m_configFactors)
        {
            if (configFactor.matches(sourceName, type))
                return configFactor;
        }
        return m_defaultConfigFactor;
    }

    public boolean isInfoRequired(String sourceName)
    {
        for (V configFactor : m_configFactors)
        {
            // Untyped entries never require the type. The answer can be true even when an earlier
            // untyped entry would match first.
            if (configFactor.isTypeRequired() && configFactor.matchesName(sourceName))
                return true;
        }
        return false;
    }

    private final List<V> m_configFactors;
    private final V m_defaultConfigFactor;
}
