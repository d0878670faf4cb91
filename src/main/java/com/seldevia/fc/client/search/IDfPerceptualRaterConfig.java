/*
 * Supplies the weights of the perceptual rater's criteria: five fixed criteria, plus a rating
 * weight looked up for each source.
 */
package com.seldevia.fc.client.search;


import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Weights of the criteria of the perceptual rater.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfPerceptualRaterConfig {
    float getScopeWeight();

    float getAccuracyValidityWeight();

    float getClarityWeight();

    float getCurrencyWeight();

    float getSourceQualityWeight();

    /**
     * The rating weight depends on both the source name and its numeric type.
     */
    float getRatingWeight(String sourceName, int srcType);
}
