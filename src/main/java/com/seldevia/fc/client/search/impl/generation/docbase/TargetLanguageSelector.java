package com.seldevia.fc.client.search.impl.generation.docbase;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.SCOGenerator;
import com.seldevia.fc.common.DfException;

/**
 * Chooses the language a query is generated in for a repository source: XQuery when it is enabled
 * and the source's index server runs it, DQL otherwise; and whether the query's type is mapped
 * (a complex query).
 */
class TargetLanguageSelector
{
    /** The languages a repository query is generated in. */
    enum TargetLanguage
    {
        DQL, XQUERY
    }

    private final TargetLanguage m_targetLanguage;
    private final boolean m_isComplexQuery;

    TargetLanguageSelector(IDfQueryBuilder queryBuilder, DfSearchSource source, IDfSessionManager sessionManager)
        throws DfException
    {
        // The short-circuit asks the source about its index server only when XQuery is enabled and
        // no database search is asked for; a database search always gives DQL.
        boolean xquery = SearchConfigFactory.getConfig().isXQuerySearchEnabled()
                && !queryBuilder.isDatabaseSearchRequested()
                && source.isEssEnabled(sessionManager);
        m_targetLanguage = xquery ? TargetLanguage.XQUERY : TargetLanguage.DQL;
        // Decided apart from the language, so a complex query may be DQL or XQuery.
        m_isComplexQuery = SCOGenerator.isComplexQuery(queryBuilder.getObjectType(), sessionManager, source.getName());
    }

    TargetLanguage getTargetLanguage()
    {
        return m_targetLanguage;
    }

    boolean isComplexQuery()
    {
        return m_isComplexQuery;
    }
}
