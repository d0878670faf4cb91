package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;

/**
 * An element of the indexed XML document on the path to the values a query tests. Its content is
 * one set node; the element may be negated (the document must not match its content).
 */
public class ParentNode extends PathNode
{
    private final SetNode m_setNode;
    private final boolean m_isDirectlyUpLinked;
    private boolean m_isNegative;
    /**
     * Set only through the package-private setter, when an enclosing set adds or relinks this
     * node. It stays null otherwise.
     */
    private ParentNode m_parentNode;

    /**
     * A path element directly below the enclosing one, whose content is an AND set.
     */
    public ParentNode(String pName)
    {
        this(pName, true);
    }

    public ParentNode(String pName, boolean pDirectlyUpLinked)
    {
        super(pName);
        m_isDirectlyUpLinked = pDirectlyUpLinked;
        // Every element's content starts as an AND set, which mergeBranches relies on when nesting
        // contents.
        m_setNode = new SetNode(SetNode.OPERATOR_SET.AND);
        // Links the content set back to this element, so value constraints added to it name this
        // element as theirs.
        m_setNode.setParentNode(this);
    }

    /**
     * @return the set holding the content of the element
     */
    public SetNode getSetNode()
    {
        return m_setNode;
    }

    /**
     * @return true when the element is a direct child of the enclosing element, false when it may
     *         lie at any depth below it
     */
    public boolean isDirectlyUpLinked()
    {
        return m_isDirectlyUpLinked;
    }

    public boolean isNegative()
    {
        return m_isNegative;
    }

    public void setNegative(boolean pIsNegative)
    {
        m_isNegative = pIsNegative;
    }

    /**
     * @return the enclosing element, or null for the first element of the path
     */
    public ParentNode getParentNode()
    {
        return m_parentNode;
    }

    /**
     * Package-private so that only SetNode changes the upward link.
     */
    void setParentNode(ParentNode pParentNode)
    {
        m_parentNode = pParentNode;
    }

    public void acceptVisitor(PathNodeVisitor pVisitor) throws DfException
    {
        pVisitor.visit(this);
    }
}
