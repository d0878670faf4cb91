package com.seldevia.fc.client.search.impl.rater.config;

/**
 * What the perceptual rater reads from its configuration beyond IDfPerceptualRaterConfig.
 */
public interface PerceptualRaterConfigEx
{
    /**
     * @param querySourcesCount the number of sources the query runs on
     */
    float getRatingWeight(String sourceName, int srcType, int querySourcesCount);

    /**
     * @return whether getRatingWeight needs the source type of this source
     */
    boolean needsSrcTypeForRatingWeight(String sourceName);

    /**
     * The weights that getRatingWeight is to look up by source name and type.
     */
    void setRatingWeights(RatingWeights ratingWeights);
}
