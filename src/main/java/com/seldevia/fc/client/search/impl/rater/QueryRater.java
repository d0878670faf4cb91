package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRater;
import com.seldevia.fc.client.search.IDfResultRaterFactory;
import com.seldevia.fc.client.search.impl.rater.config.PerceptualRaterConfigMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.List;

/**
 * Rates the results of one query as they arrive. The rater comes from the factory that was set,
 * or else is the perceptual rater with the configured weights; a query the rater does not apply
 * to leaves the scores of the sources as they are. The rated score replaces the score attribute
 * of the result.
 */
public class QueryRater
{
    private static final String SCORE_ATTRIBUTE = "score";

    public QueryRater(IDfQueryDefinition query)
    {
        m_query = query;
        m_resultRaterFactory = null;
        m_resultRater = null;
        m_raterCreated = false;
    }

    public synchronized void setResultRaterFactory(IDfResultRaterFactory resultRaterFactory)
    {
        m_resultRaterFactory = resultRaterFactory;
        // A new factory drops the current rater, and the next rate call builds one from the
        // factory.
        m_resultRater = null;
        m_raterCreated = false;
    }

    public synchronized void rate(List<IDfResultEntry> results)
    {
        IDfResultRater rater = getResultRater();
        // Without a rater, the results keep the scores their sources gave.
        if (rater == null)
            return;
        for (IDfResultEntry result : results)
        {
            try
            {
                // A result that fails to rate keeps its old score, and the rest are still rated.
                result.setDouble(SCORE_ATTRIBUTE, rater.rate(result));
            }
            catch (DfException e)
            {
                DfLogger.warn(this, "Cannot rate result " + result.getKey(), null, e);
            }
        }
    }

    private synchronized IDfResultRater getResultRater()
    {
        if (!m_raterCreated)
        {
            // Set before the attempt, so a failed creation leaves the rater null and is not
            // retried.
            m_raterCreated = true;
            try
            {
                if (m_resultRaterFactory != null)
                    m_resultRater = m_resultRaterFactory.newResultRater(m_query);
                else
                {
                    PerceptualRaterConfigMgr configMgr = PerceptualRaterConfigMgr.getInstance();
                    m_resultRater = new PerceptualRater(m_query, configMgr.getResultRaterConfig(),
                        configMgr.getPerceptualRaterConfig());
                }
            }
            catch (DfSearchException e)
            {
                DfLogger.debug(this, "No result rating for this query: " + e.getMessage(), null, null);
                m_resultRater = null;
            }
        }
        return m_resultRater;
    }

    private final IDfQueryDefinition m_query;
    private IDfResultRaterFactory m_resultRaterFactory;
    private IDfResultRater m_resultRater;
    private boolean m_raterCreated;
}
