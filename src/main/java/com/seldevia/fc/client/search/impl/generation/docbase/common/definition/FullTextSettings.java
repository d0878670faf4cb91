package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

/**
 * How full-text conditions are generated for one query: whether the query searches full text,
 * whether FTDQL is enabled and whether the query can use the FTDQL form.
 */
public class FullTextSettings
{
    private final boolean m_fullTextSearch;
    private final boolean m_ftdqlEnabled;
    private final boolean m_ftdqlCompatible;

    /**
     * QueryContext passes ftdqlCompatible true only when ftdqlEnabled is true as well.
     */
    public FullTextSettings(boolean fullTextSearch, boolean ftdqlEnabled, boolean ftdqlCompatible)
    {
        m_fullTextSearch = fullTextSearch;
        m_ftdqlEnabled = ftdqlEnabled;
        m_ftdqlCompatible = ftdqlCompatible;
    }

    public boolean isFullTextSearch()
    {
        return m_fullTextSearch;
    }

    public boolean isFTDQLEnabled()
    {
        return m_ftdqlEnabled;
    }

    public boolean isFTDQLCompatible()
    {
        return m_ftdqlCompatible;
    }
}
