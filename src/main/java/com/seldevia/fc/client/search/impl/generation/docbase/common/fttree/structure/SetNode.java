package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of path nodes joined by one logical operator, with an optional proximity condition on its
 * full-text terms. A set belongs to the parent node whose element it sits in (none at the root).
 */
public class SetNode extends PathNode
{
    /** The logical operators of a set; implicit joins terms written side by side. */
    public enum OPERATOR_SET
    {
        AND, OR, IMPLICIT
    }

    private final OPERATOR_SET m_operator;
    private final List<PathNode> m_elements = new ArrayList<PathNode>();
    private ParentNode m_parentNode;
    private PositionalOperator m_distance;

    public SetNode(OPERATOR_SET pOperator)
    {
        super("");
        m_operator = pOperator;
    }

    public OPERATOR_SET getOperator()
    {
        return m_operator;
    }

    /**
     * @return the nodes of the set, in the order they were added
     */
    public List<PathNode> getElements()
    {
        // This is the live list. PathNodeMergerUtils copies it before re-adding its nodes
        // elsewhere.
        return m_elements;
    }

    public PositionalOperator getDistance()
    {
        return m_distance;
    }

    public void setDistance(PositionalOperator pDistance)
    {
        m_distance = pDistance;
    }

    /**
     * Adds a nested set with the operator.
     */
    public SetNode addSetNode(OPERATOR_SET pOperator)
    {
        SetNode setNode = new SetNode(pOperator);
        add(setNode);
        return setNode;
    }

    /**
     * Adds a path element.
     *
     * @param pDirectlyUpLinked true when the element is a direct child of the enclosing element,
     *        false when it may lie at any depth below it
     */
    public ParentNode addParentNode(String pName, boolean pDirectlyUpLinked)
    {
        ParentNode parentNode = new ParentNode(pName, pDirectlyUpLinked);
        add(parentNode);
        return parentNode;
    }

    /**
     * Adds a condition on the values of the enclosing element.
     */
    public ValueNodeConstraint addValueNodeConstraint(List<String> pSetOfValues, int pOperator, int pType)
    {
        // The constraint is given the set's current element when created. It is relinked with the
        // other nodes if setParentNode is called later.
        ValueNodeConstraint constraint = new ValueNodeConstraint(m_parentNode, pSetOfValues, pOperator, pType);
        m_elements.add(constraint);
        return constraint;
    }

    /**
     * Adds nodes built elsewhere, linking them to this set's parent node.
     */
    public void addPathNodes(List<PathNode> pPathNodes)
    {
        for (PathNode pathNode : pPathNodes)
            add(pathNode);
    }

    private void add(PathNode pPathNode)
    {
        // Nodes link to the element the set sits in, not to the set itself, so upward links always
        // lead from element to element. Nodes added before the set is linked get null until
        // setParentNode relinks them.
        pPathNode.setParentNode(m_parentNode);
        m_elements.add(pPathNode);
    }

    /**
     * @return the element the set sits in, or null at the root
     */
    public ParentNode getParentNode()
    {
        return m_parentNode;
    }

    /**
     * Links the set, and the nodes it holds, to the element it sits in. A nested parent node
     * keeps its own set, so only its upward link changes.
     */
    void setParentNode(ParentNode pParentNode)
    {
        // ParentNode calls this right after creating its content set, so nodes are normally added
        // after the link exists.
        m_parentNode = pParentNode;
        for (PathNode element : m_elements)
            element.setParentNode(pParentNode);
    }

    public void acceptVisitor(PathNodeVisitor pVisitor) throws DfException
    {
        pVisitor.visit(this);
    }
}
