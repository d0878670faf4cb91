/*
 * Holds one rank-confidence factor: a source pattern handled by SourcePattern plus a float
 * confidence. It is built from explicit values or from a RankConfidence XML element, and both
 * constructors pass the value through init.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Node;

class RankConfidence extends SourcePattern
{
    RankConfidence(String sourceNameRegEx, int sourceType, float rankConfidence)
    {
        super(sourceNameRegEx, sourceType);
        init(rankConfidence);
    }

    RankConfidence(Node rankConfidenceNode) throws DfSearchException
    {
        super(rankConfidenceNode);
        // The superclass reads the element's source attributes. The element's own text content is
        // then parsed as the confidence float.
        init(readRankConfidence(rankConfidenceNode));
    }

    public float getRankConfidence()
    {
        return m_rankConfidence;
    }

    private static float readRankConfidence(Node rankConfidenceNode) throws DfSearchException
    {
        String confidenceValue = XMLUtil.getValue(rankConfidenceNode, true);
        return MathUtil.parseFloat(confidenceValue);
    }

    private void init(float rankConfidence)
    {
        m_rankConfidence = rankConfidence;
    }

    private float m_rankConfidence;
}
