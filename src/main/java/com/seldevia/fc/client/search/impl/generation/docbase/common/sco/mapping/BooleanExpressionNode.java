/*
 * Forms an inner node of the where-clause tree of a complex query. Its operator code is fixed at
 * construction. Child conditions and full-text expressions are collected in insertion order. On
 * acceptVisitor the node passes itself to the visitor, which decides whether to descend through
 * getChildren.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of conditions of a complex query joined by one logical operator (0 AND, 1 OR, -1
 * implicit), with the full-text terms of the set.
 */
public class BooleanExpressionNode implements IBooleanCondition
{
    private final int m_operator;
    private final List<IBooleanCondition> m_children = new ArrayList<IBooleanCondition>();
    /**
     * Kept apart from the children, so a visitor that walks only getChildren never reaches these.
     * ComplexQuery's full-text check is one such visitor.
     */
    private final List<IDfFullTextExpression> m_fulltextExpressions = new ArrayList<IDfFullTextExpression>();

    public BooleanExpressionNode(int operator)
    {
        m_operator = operator;
    }

    public int getOperator()
    {
        return m_operator;
    }

    public void addChild(IBooleanCondition child)
    {
        m_children.add(child);
    }

    public List<IBooleanCondition> getChildren()
    {
        // Returns the internal list, not a copy, so changes made through it alter the node. Nulls
        // and duplicates added by addChild are kept as given.
        return m_children;
    }

    public void addFulltextExpression(IDfFullTextExpression expression)
    {
        m_fulltextExpressions.add(expression);
    }

    public List<IDfFullTextExpression> getFulltextExpressions()
    {
        return m_fulltextExpressions;
    }

    public void acceptVisitor(IBooleanConditionVisitor visitor) throws DfException
    {
        visitor.visit(this);
    }
}
