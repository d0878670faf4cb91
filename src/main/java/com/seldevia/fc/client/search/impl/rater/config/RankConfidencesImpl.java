package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;

import org.w3c.dom.Node;

/**
 * The RankConfidence entries of the configuration; other sources get full confidence.
 */
class RankConfidencesImpl extends SourcePatternFactors<RankConfidence> implements RankConfidences
{
    RankConfidencesImpl(Node[] rankConfidenceNodes) throws DfSearchException
    {
        super(FULL_CONFIDENCE);
        // Document order is kept; a lookup takes the first matching entry, so earlier entries win.
        for (Node node : rankConfidenceNodes)
            addConfigFactor(new RankConfidence(node));
    }
}
