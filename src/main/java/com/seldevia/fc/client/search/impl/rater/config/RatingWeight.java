package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Node;

/**
 * The weight of the score that matching sources return, against the perceptual score.
 */
class RatingWeight extends SourcePattern
{
    RatingWeight(String sourceNameRegEx, int sourceType, float ratingWeight, boolean isDefault)
    {
        super(sourceNameRegEx, sourceType);
        m_ratingWeight = ratingWeight;
        m_isDefault = isDefault;
    }

    RatingWeight(Node ratingWeightNode) throws DfSearchException
    {
        super(ratingWeightNode);
        // The weight is the element's text, read as a float.
        m_ratingWeight = MathUtil.parseFloat(XMLUtil.getValue(ratingWeightNode, true));
        // Entries read from the configuration are never the default weight, even when their
        // pattern matches every source.
        m_isDefault = false;
    }

    public float getRatingWeight()
    {
        return m_ratingWeight;
    }

    /**
     * @return whether this is the weight of sources that the configuration does not name
     */
    public boolean isDefault()
    {
        return m_isDefault;
    }

    private final float m_ratingWeight;
    private final boolean m_isDefault;
}
