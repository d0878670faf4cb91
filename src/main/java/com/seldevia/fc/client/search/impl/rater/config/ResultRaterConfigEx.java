package com.seldevia.fc.client.search.impl.rater.config;

/**
 * What the perceptual rater reads from the result rater configuration beyond
 * IDfResultRaterConfig: the per-source rank confidence and score bonuses.
 */
public interface ResultRaterConfigEx
{
    /**
     * srcType matters only for entries restricted to one type; see needsSrcType.
     */
    float getRankConfidence(String sourceName, int srcType);

    float getSourceBonusFullText(String sourceName, int srcType);

    float getSourceBonusAttribute(String sourceName, int srcType);

    /**
     * @return whether the methods above need the source type of this source
     */
    boolean needsSrcType(String sourceName);
}
