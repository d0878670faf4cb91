package com.seldevia.fc.client.search.impl.rater.config;

/**
 * How far the ranking of each source is trusted, from 0 (not at all) to 1.
 */
interface RankConfidences extends ConfigFactors<Integer, RankConfidence>
{
    /**
     * The fallback for unmatched sources: a null name pattern matches every name, and confidence 1
     * trusts the ranking fully.
     */
    RankConfidence FULL_CONFIDENCE = new RankConfidence(null, 0, 1.0F);
}
