package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.definition.dqlhint.DQLHint;
import com.seldevia.fc.client.search.impl.definition.dqlhint.DQLHintManager;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.SearchOrderedSet;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What the generators of one docbase query need besides the query itself: the source and its
 * sessions, the folder locations, the full-text settings, the result range and the date format.
 */
public class QueryContext
{
    /**
     * Only the location scopes whose source is this context's source.
     */
    private final List<IDfLocationQueryScope> m_locations;
    private final boolean m_includeAllVersions;
    private final boolean m_includeHiddenObjects;
    private final String m_dqlHint;
    private final String m_locale;
    private final IDfSessionManager m_sessionManager;
    private final IDfSearchMetadataManager m_searchMetadataManager;
    private final String m_sourceName;
    private final String m_dateFormat;
    private FullTextSettings m_fullTextSettings;
    /**
     * Null means no limit; the second constructor leaves it null.
     */
    private Integer m_maxResults;
    private Integer m_maxResultsForFacets;
    private int m_rangeLowerBound = -1;
    private int m_rangeUpperBound = -1;
    private boolean m_hitcountSupported;
    private TypeUtil m_typeUtil;
    private DataLSMetadata m_dataLSMetadata;
    /**
     * Shared by the synchronized getManagedSession and release.
     */
    private IDfSession m_managedSession;

    /**
     * What the results parser must know of the attributes the query returns: the repeating ones,
     * and the informational ones (returned for display, not searched).
     */
    public static class DataLSMetadata
    {
        private final SearchOrderedSet m_repeatingAttributes = new SearchOrderedSet();
        private final SearchOrderedSet m_informationalAttributes = new SearchOrderedSet();

        public SearchOrderedSet getRepeatingAttributes()
        {
            return m_repeatingAttributes;
        }

        public SearchOrderedSet getInformationalAttributes()
        {
            return m_informationalAttributes;
        }
    }

    /**
     * Context of a query built with a query builder, for one of its sources.
     */
    public QueryContext(IDfQueryBuilder queryBuilder, IDfSessionManager sessionManager, String sourceName, Integer maxResults)
        throws DfException
    {
        // Scopes of other kinds and locations of other sources are skipped; sourceName must not be
        // null.
        m_locations = new ArrayList<IDfLocationQueryScope>();
        IDfEnumeration scopes = queryBuilder.getScopes();
        while (scopes.hasMoreElements())
        {
            Object scope = scopes.nextElement();
            if (scope instanceof IDfLocationQueryScope)
            {
                IDfLocationQueryScope location = (IDfLocationQueryScope) scope;
                if (sourceName.equals(location.getSource()))
                    m_locations.add(location);
            }
        }
        m_includeAllVersions = queryBuilder.isIncludeAllVersions();
        m_includeHiddenObjects = queryBuilder.isIncludeHiddenObjects();
        m_locale = queryBuilder.getLocale();
        m_sessionManager = sessionManager;
        m_searchMetadataManager = queryBuilder.getMetadataMgr();
        m_sourceName = sourceName;
        m_dateFormat = queryBuilder.getDateFormat();
        m_maxResults = maxResults;

        // The rules of the DQL hint file may give hints and turn off full text or FTDQL.
        List<String> hints = new ArrayList<String>();
        // Or-ed over every matching rule, so one rule that turns something off is enough.
        boolean fullTextDisabled = false;
        boolean ftdqlDisabled = false;
        // access() gives null when no hint file is found
        DQLHintManager hintManager = DQLHintManager.access();
        // Null when there is no hint manager, which leaves the loop at once.
        Iterator<DQLHint> ruleHints = hintManager != null ? hintManager.getDQLHint(queryBuilder, sourceName) : null;
        while (ruleHints != null && ruleHints.hasNext())
        {
            DQLHint hint = ruleHints.next();
            // Duplicates are dropped and the first-seen order is kept.
            for (String text : hint.getHints())
                if (!hints.contains(text))
                    hints.add(text);
            fullTextDisabled |= hint.isFullTextDisabled();
            ftdqlDisabled |= hint.isFTDQLDisabled();
        }
        // Null rather than an empty ENABLE() when no rule gives a hint.
        if (hints.isEmpty())
            m_dqlHint = null;
        else
        {
            // Hints x, y and x give ENABLE(x,y).
            StringBuilder dqlHint = new StringBuilder("ENABLE(");
            for (int i = 0; i < hints.size(); i++)
                dqlHint.append(i == 0 ? "" : ",").append(hints.get(i));
            m_dqlHint = dqlHint.append(")").toString();
        }

        IDfSearchSource source = getSearchSource();
        // FTDQL needs no rule turning it off, a source the metadata knows and that source's FTDQL
        // capability.
        boolean ftdql = !ftdqlDisabled && source != null && source.hasCapability(IDfSearchSource.CAP_FTDQL);
        // Full text is off when a rule turns it off or a database search is asked for; the FTDQL
        // form also needs a full-text compliant builder.
        m_fullTextSettings = new FullTextSettings(!fullTextDisabled && !queryBuilder.isDatabaseSearchRequested(),
                ftdql, ftdql && queryBuilder.isFullTextCompliant());
    }

    /**
     * Leaves maxResults null, the range at -1 and hitcount support false.
     */
    public QueryContext(List<IDfLocationQueryScope> locations, boolean includeAllVersions, boolean includeHiddenObjects, String dqlHint,
            String locale, IDfSessionManager sessionManager, IDfSearchMetadataManager searchMetadataManager,
            String sourceName, FullTextSettings fullTextSettings, String dateFormat)
    {
        // The locations are copied, so later changes to the caller's list are not seen here.
        m_locations = new ArrayList<IDfLocationQueryScope>(locations);
        m_includeAllVersions = includeAllVersions;
        m_includeHiddenObjects = includeHiddenObjects;
        m_dqlHint = dqlHint;
        m_locale = locale;
        m_sessionManager = sessionManager;
        m_searchMetadataManager = searchMetadataManager;
        m_sourceName = sourceName;
        m_fullTextSettings = fullTextSettings;
        m_dateFormat = dateFormat;
    }

    /**
     * @return the folders of the source the query is restricted to
     */
    public List<IDfLocationQueryScope> getLocations()
    {
        // The context's own list, not a copy; changes made through it are seen by the context.
        return m_locations;
    }

    public boolean isIncludeAllVersions()
    {
        return m_includeAllVersions;
    }

    public boolean isIncludeHiddenObjects()
    {
        return m_includeHiddenObjects;
    }

    /**
     * @return the DQL hint to append to the query, or null
     */
    public String getDQLHint()
    {
        return m_dqlHint;
    }

    public String getLocale()
    {
        return m_locale;
    }

    public IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    public IDfSearchMetadataManager getSearchMetadataManager()
    {
        return m_searchMetadataManager;
    }

    public String getSourceName()
    {
        return m_sourceName;
    }

    /**
     * @return the docbase source the query runs on, or null when the metadata does not know it
     */
    public DfSearchSource getSearchSource() throws DfException
    {
        // Without a metadata manager the source is unknown; the source found must be a
        // DfSearchSource or the cast fails.
        if (m_searchMetadataManager == null)
            return null;
        return (DfSearchSource) m_searchMetadataManager.getSourceMap().getSource(m_sourceName);
    }

    public String getDateFormat()
    {
        return m_dateFormat;
    }

    public FullTextSettings getFullTextSettings()
    {
        return m_fullTextSettings;
    }

    public void setFullTextSettings(FullTextSettings fullTextSettings)
    {
        m_fullTextSettings = fullTextSettings;
    }

    /**
     * @return the most results to fetch, or null for no limit
     */
    public Integer getMaxResults()
    {
        return m_maxResults;
    }

    public Integer getMaxResultsForFacets()
    {
        return m_maxResultsForFacets;
    }

    public void setMaxResultsForFacets(Integer maxResultsForFacets)
    {
        m_maxResultsForFacets = maxResultsForFacets;
    }

    /**
     * Restricts the results to the range; -1 for the lower bound means no range.
     */
    public void setRange(int lowerBound, int upperBound)
    {
        m_rangeLowerBound = lowerBound;
        m_rangeUpperBound = upperBound;
    }

    public int getRangeLowerBound()
    {
        return m_rangeLowerBound;
    }

    public int getRangeUpperBound()
    {
        return m_rangeUpperBound;
    }

    public boolean isHitcountSupported()
    {
        return m_hitcountSupported;
    }

    public void setHitcountSupported(boolean hitcountSupported)
    {
        m_hitcountSupported = hitcountSupported;
    }

    /**
     * @return true when the source computes the result summaries while it searches
     */
    public boolean isParallelSummaryComputingEnabled() throws DfException
    {
        DfSearchSource source = getSearchSource();
        // False when the metadata does not know the source.
        return source != null && source.isParallelSummaryComputingSupported(m_sessionManager);
    }

    /**
     * @return the type information of the source, made on first use
     */
    public TypeUtil getTypeUtil()
    {
        // Not synchronized; after release the next call builds a new one.
        if (m_typeUtil == null)
            m_typeUtil = new TypeUtil(m_sessionManager, m_sourceName);
        return m_typeUtil;
    }

    /**
     * @return the attribute information of the results, made empty on first use
     */
    public DataLSMetadata getDataLSMetadata()
    {
        if (m_dataLSMetadata == null)
            m_dataLSMetadata = new DataLSMetadata();
        return m_dataLSMetadata;
    }

    /**
     * @return a session on the source, kept by the context until it is released
     */
    public synchronized IDfSession getManagedSession() throws DfException
    {
        // One session per context until release.
        if (m_managedSession == null)
            m_managedSession = m_sessionManager.getSession(m_sourceName);
        return m_managedSession;
    }

    /**
     * Gives back the session the context holds and drops its type information.
     */
    public synchronized void release()
    {
        if (m_managedSession != null)
        {
            // Cleared after it is given back, so the next getManagedSession takes a fresh session.
            m_sessionManager.release(m_managedSession);
            m_managedSession = null;
        }
        // The type information is dropped as well and rebuilt on the next getTypeUtil.
        m_typeUtil = null;
    }
}
