package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;

import org.w3c.dom.Node;

/**
 * The SourceBonus entries of the configuration; other sources get no bonus.
 */
class SourceBonusesImpl extends SourcePatternFactors<SourceBonus> implements SourceBonuses
{
    SourceBonusesImpl(Node[] sourceBonusNodes) throws DfSearchException
    {
        super(NO_BONUS);
        // Document order is kept; the first matching entry gives a source its bonus.
        for (Node node : sourceBonusNodes)
            addConfigFactor(new SourceBonus(node));
    }
}
