/*
 * Used when the configuration has no RankConfidence elements, with FULL_CONFIDENCE set as the
 * default factor.
 */
package com.seldevia.fc.client.search.impl.rater.config;

class RankConfidencesDefault extends ConfigFactorsDefault<Integer, RankConfidence> implements RankConfidences
{
    RankConfidencesDefault()
    {
        super();
        setDefaultConfigFactor(FULL_CONFIDENCE);
    }
}
