package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.common.DfException;

/**
 * Walks the where clause of a complex query.
 */
public interface IBooleanConditionVisitor
{
    /**
     * The walk does not go down on its own; a visitor that needs the children must call
     * acceptVisitor on each of them.
     */
    void visit(BooleanExpressionNode node) throws DfException;

    void visit(QueryPart queryPart) throws DfException;
}
