package com.seldevia.fc.client.search.impl.definition.metadata;

import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.common.IDfAttr;

import java.net.URL;
import java.util.Set;

/**
 * Metadata describing a search source: its identity, server versions and
 * the search features it supports.
 */
public class DfSearchSource implements IDfSearchSource
{
    public static final String XPLORE_ORDERBY_SUPPORTED_VERSION = "1.3.0000.0040";
    private static final int CAP_TABLE_SIZE = 21;
    private static final boolean DEFAULT_FULLTEXT_SUPPORTED = false;

    /**
     * m_type is a primitive int, so unlike the boxed fields it starts at zero rather than null and
     * has no separate unset state.
     */
    private int m_type;
    private String m_name;
    private String m_description;
    private URL m_homeUrl;
    private String m_serverVersion;
    private String m_fullTextVersion;
    /**
     * This and the other boxed fields below can hold null as well as a value, giving each a third,
     * unset state; unboxing one while it is null throws NullPointerException.
     */
    private Boolean m_fulltextSupported;
    private Boolean m_isTimeZoneAware;
    private Integer m_csTimezone;
    private Boolean m_isEssEnabled;
    private Boolean m_isHitcountSupported;
    private Boolean m_isEssSecurityEnabled;
    private Boolean m_areWildCardsSupportedInFulltext;
    private Set<String> m_capabilities;
    private IDfAttr m_duplicateKey;
    private String[] m_modificationsKeys;
    private String m_collectionPath;
    private Integer m_folderCacheLimit;
    private Boolean m_isFuzzySearchEnabled;
    private Boolean m_isFuzzySearchSupported;
    private Float m_defaultFuzzySearchSimilarity;
    private Boolean m_isThesaurusSearchSupported;
    private String m_defaultThesaurusLibrary;
    private Boolean m_isThesaurusSearchEnabled;
    private Boolean m_isThesaurusSearchEnabledOnPhrase;
    private SourceWildcardCapabilities m_sourceWildcardCapabilities;
    private Boolean m_isParallelSummaryComputingEnabled;
    private Boolean m_isParallelSummaryComputingSupported;
}
