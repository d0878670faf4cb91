package com.seldevia.fc.client.search.impl.rater.config;

/**
 * Used when the configuration has no AttributeWeight elements: every attribute has the default
 * weight.
 */
class AttributeWeightsDefault implements AttributeWeights
{
    AttributeWeightsDefault()
    {
    }

    public float getAttributeWeight(String attrName, String[] attrValues)
    {
        return DEFAULT_WEIGHT;
    }

    public boolean isAttributeValueRequired(String attrName)
    {
        // No weight depends on values, so callers never need to read them.
        return false;
    }
}
