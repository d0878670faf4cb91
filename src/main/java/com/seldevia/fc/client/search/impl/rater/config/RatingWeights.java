package com.seldevia.fc.client.search.impl.rater.config;

/**
 * The rating weight of each source.
 */
interface RatingWeights extends ConfigFactors<Integer, RatingWeight>
{
    /** The weight of sources without a configured weight. */
    RatingWeight DEFAULT_WEIGHT = new RatingWeight(null, 0, 1.0F, true);

    /** A weight so high that the score of the source is used as it is. */
    RatingWeight HIGH_WEIGHT = new RatingWeight(null, 0, 100.0F, false);
}
