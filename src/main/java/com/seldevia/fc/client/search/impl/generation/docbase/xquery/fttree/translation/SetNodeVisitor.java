package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts out the members of a set before it is written: the full-text conditions on the same
 * element are merged into one "contains text" condition; a set of one member is written without
 * operator.
 */
class SetNodeVisitor
{
    private final List<PathNode> m_fullTextNodes = new ArrayList<PathNode>();
    private int m_elementCount;
    private int m_valueNodeCount;

    void visit(SetNode pSetNode)
    {
        List<PathNode> elements = pSetNode.getElements();
        // Counts every member, sets and elements as well as value conditions.
        m_elementCount = elements.size();
        for (PathNode element : elements)
        {
            if (element instanceof ValueNodeConstraint)
            {
                m_valueNodeCount++;
                // Only the operators 8 and 9 count as full-text conditions. Other value conditions
                // are counted but never merged.
                if (ValueNodeConstraintGenerator.isFullTextOperator(((ValueNodeConstraint) element).getOperator()))
                    m_fullTextNodes.add(element);
            }
        }
    }

    boolean isEmpty()
    {
        return m_elementCount == 0;
    }

    /**
     * @return true for a set of one member
     */
    boolean isSimpleExpression()
    {
        return m_elementCount == 1;
    }

    /**
     * @return true when the node is one of two or more full-text conditions of the set
     */
    boolean isMergedValueNode(PathNode pPathNode)
    {
        // A single full-text condition is written on its own, not merged.
        return m_fullTextNodes.size() > 1 && m_fullTextNodes.contains(pPathNode);
    }

    /**
     * Sets are never merged.
     */
    boolean isMergedSetNode(PathNode pPathNode)
    {
        return false;
    }

    boolean isNotParentNode(PathNode pPathNode)
    {
        return !(pPathNode instanceof ParentNode);
    }

    /**
     * @return true when every member is a full-text condition
     */
    boolean containsOnlyContainsNodes()
    {
        // False for an empty set, which would otherwise count as all full-text.
        return m_elementCount > 0 && m_fullTextNodes.size() == m_elementCount;
    }

    int getExpressionNodesCount()
    {
        return m_valueNodeCount;
    }

    /**
     * @return true when the full-text part of the merged condition holds more than one value
     */
    boolean isFTParenthesesNeeded(PathNode pPathNode, SetNode pSetNode)
    {
        return pPathNode instanceof ValueNodeConstraint && ((ValueNodeConstraint) pPathNode).getValue().size() > 1;
    }

    /**
     * @return true when the member is a set of several members joined by another operator
     */
    static boolean isParenthesesNeeded(PathNode pPathNode, SetNode.OPERATOR_SET pOperator)
    {
        // A set of one member, or one joined by the same operator as its parent, needs no
        // parentheses. For example, an OR set of two inside an AND set gives (a or b) and c.
        return pPathNode instanceof SetNode && ((SetNode) pPathNode).getElements().size() > 1
                && ((SetNode) pPathNode).getOperator() != pOperator;
    }
}
