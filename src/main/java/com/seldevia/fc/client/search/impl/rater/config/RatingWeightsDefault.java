package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Used when the configuration has no RatingWeight elements: every source gets the default weight.
 */
class RatingWeightsDefault extends ConfigFactorsDefault<Integer, RatingWeight> implements RatingWeights
{
    RatingWeightsDefault()
    {
        super();
        // With no entries, DEFAULT_WEIGHT, 1, is the weight of every source.
        setDefaultConfigFactor(DEFAULT_WEIGHT);
    }
}
