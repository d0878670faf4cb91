package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.common.DfLogger;

/**
 * Rates a result by the place its source gave it, from 1 for the first result down towards 0:
 * the better the source ranks it, the better it is.
 */
class SourceQualityRater
{
    SourceQualityRater()
    {
    }

    public float rate(ResultCache resultCache)
    {
        // Negative sequence numbers are treated as position 0.
        int position = Math.max(0, resultCache.getResultEntry().getSeqNumber());
        float qualityScore = fQuality(position);
        if (DfLogger.isDebugEnabled(PerceptualRater.class))
            PerceptualRater.trace(" source quality=" + qualityScore);
        return qualityScore;
    }

    private static float fQuality(long position)
    {
        float score = MathUtil.ln(-0.25D, position, 1L, 1.0D);
        // Clamped to 0..1, whatever MathUtil.ln returns.
        return Math.max(0.0F, Math.min(1.0F, score));
    }
}
