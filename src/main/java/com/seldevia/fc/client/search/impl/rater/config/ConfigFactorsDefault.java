/*
 * Returns one shared factor for any source, ignoring its name and information, so that information
 * is never needed.
 */
package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Gives the same default factor to every source.
 */
class ConfigFactorsDefault<K, V> implements ConfigFactors<K, V>
{
    ConfigFactorsDefault()
    {
        m_defaultConfigFactor = null;
    }

    /**
     * Subclasses call this to supply the factor; until then getConfigFactor returns null.
     */
    protected void setDefaultConfigFactor(V defaultConfigFactor)
    {
        m_defaultConfigFactor = defaultConfigFactor;
    }

    public V getConfigFactor(String sourceName, K sourceInfo)
    {
        return m_defaultConfigFactor;
    }

    public boolean isInfoRequired(String sourceName)
    {
        return false;
    }

    private V m_defaultConfigFactor;
}
