/*
 * Reads one source bonus entry: the SourcePattern constructor picks the sources from its
 * attributes, then each bonus is read from its own child element. A missing child gives 0, so an
 * entry may set just one kind of bonus.
 */
package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import org.w3c.dom.Node;

/**
 * The bonus added to the perceptual score of results of matching sources: one for queries with
 * attribute conditions (the AttributeQuery element) and one for full-text queries (FullTextQuery).
 */
class SourceBonus extends SourcePattern
{
    private static final String NODE_ATTRIBUTE_QUERY = "AttributeQuery";
    private static final String NODE_FULL_TEXT_QUERY = "FullTextQuery";

    SourceBonus(String sourceNameRegEx, int sourceType, float attributeBonus, float fullTextBonus)
    {
        super(sourceNameRegEx, sourceType);
        m_attributeBonus = attributeBonus;
        m_fullTextBonus = fullTextBonus;
    }

    /**
     * The super constructor reads the source and type attributes first, so an unknown type throws
     * before any bonus is parsed.
     */
    SourceBonus(Node sourceBonusNode) throws DfSearchException
    {
        super(sourceBonusNode);
        m_attributeBonus = readBonus(sourceBonusNode, NODE_ATTRIBUTE_QUERY);
        m_fullTextBonus = readBonus(sourceBonusNode, NODE_FULL_TEXT_QUERY);
    }

    public float getAttributeBonus()
    {
        return m_attributeBonus;
    }

    public float getFullTextBonus()
    {
        return m_fullTextBonus;
    }

    /**
     * Only the first child with the name is read and any further ones are ignored; its text goes
     * through MathUtil.parseFloat.
     */
    private static float readBonus(Node sourceBonusNode, String nodeName) throws DfSearchException
    {
        Node[] nodes = XMLUtil.getChildNodes(sourceBonusNode, nodeName, false);
        return nodes.length == 0 ? 0.0F : MathUtil.parseFloat(XMLUtil.getValue(nodes[0], true));
    }

    private final float m_attributeBonus;
    private final float m_fullTextBonus;
}
