package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

/**
 * Rates how well a result describes itself, from 0 to 1: the share of its primary (full-text)
 * attributes, up to CLARITY_FULL_ATTR_COUNT of them, that have a value.
 */
class ClarityRater
{
    /** With this many described primary attributes a result is fully clear. */
    private static final int CLARITY_FULL_ATTR_COUNT = 3;

    ClarityRater(IDfResultRaterConfig resultRaterConfig)
    {
        m_resultRaterConfig = resultRaterConfig;
    }

    public float rate(ResultCache resultCache)
    {
        IDfResultEntry resultEntry = resultCache.getResultEntry();
        int described = 0;
        try
        {
            int count = resultEntry.getAttrCount();
            // Stops once CLARITY_FULL_ATTR_COUNT attributes are described, since more cannot raise
            // the score above 1.
            for (int i = 0; i < count && described < CLARITY_FULL_ATTR_COUNT; i++)
            {
                if (!m_resultRaterConfig.isPrimaryAttribute(resultEntry.getAttr(i).getName()))
                    continue;
                for (String value : resultCache.getValuesAsString(i))
                {
                    // An attribute counts once, on its first value that is not blank.
                    if (value != null && value.trim().length() > 0)
                    {
                        described++;
                        break;
                    }
                }
            }
        }
        catch (DfException e)
        {
            // the attributes read so far count
        }
        // Two described attributes give 2/3, about 0.67. A result with no primary attributes gives
        // 0.
        float clarityScore = (float)described / CLARITY_FULL_ATTR_COUNT;
        if (DfLogger.isDebugEnabled(PerceptualRater.class))
            PerceptualRater.trace(" clarity=" + clarityScore);
        return clarityScore;
    }

    private final IDfResultRaterConfig m_resultRaterConfig;
}
