package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.common.DfException;

/**
 * Writes an element of the path and the conditions on its content: name[content], at any depth
 * (.//name) when the element is not a direct child, negated with not() when it must not match.
 */
class ParentNodeGenerator implements IPathNodeLanguageGenerator
{
    private final ParentNode m_parentNode;
    /**
     * May stay null. It is passed on to the translation of the nested set.
     */
    private ParentNode m_parentNodeToReturn;

    ParentNodeGenerator(ParentNode pParentNode)
    {
        m_parentNode = pParentNode;
    }

    public void setParentNodeToReturn(ParentNode parentNodeToReturn)
    {
        m_parentNodeToReturn = parentNodeToReturn;
    }

    public String getStringValue() throws DfException
    {
        StringBuilder path = new StringBuilder();
        // An element that is not directly linked to its parent may match at any depth below it.
        if (!m_parentNode.isDirectlyUpLinked())
            path.append(".//");
        path.append(m_parentNode.getName());
        String content = PathNodeVisitorFactory.getStringValue(m_parentNode.getSetNode(), m_parentNodeToReturn);
        // With no content the element only has to exist, so no empty predicate is written.
        if (content != null && content.length() > 0)
            path.append('[').append(content).append(']');
        // The negation wraps the whole path, predicate included.
        return m_parentNode.isNegative() ? "not(" + path + ")" : path.toString();
    }
}
