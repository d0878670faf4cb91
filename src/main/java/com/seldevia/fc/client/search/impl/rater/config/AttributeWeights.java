package com.seldevia.fc.client.search.impl.rater.config;

/**
 * How much a match in each attribute counts.
 */
interface AttributeWeights
{
    /** The weight of attributes without a configured weight. */
    float DEFAULT_WEIGHT = 1.0F;

    /**
     * @param attrValues the values of the attribute in the result, or null when
     *            isAttributeValueRequired is false for it
     */
    float getAttributeWeight(String attrName, String[] attrValues);

    /**
     * @return whether the weight of the attribute depends on its values
     */
    boolean isAttributeValueRequired(String attrName);
}
