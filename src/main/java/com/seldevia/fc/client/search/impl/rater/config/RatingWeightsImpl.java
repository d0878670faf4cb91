package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;

import org.w3c.dom.Node;

/**
 * The RatingWeight entries of the configuration; other sources get the default weight.
 */
class RatingWeightsImpl extends SourcePatternFactors<RatingWeight> implements RatingWeights
{
    RatingWeightsImpl(Node[] ratingWeightNodes) throws DfSearchException
    {
        super(DEFAULT_WEIGHT);
        // Kept in document order; the first entry matching a source gives its weight.
        for (Node node : ratingWeightNodes)
            addConfigFactor(new RatingWeight(node));
    }
}
