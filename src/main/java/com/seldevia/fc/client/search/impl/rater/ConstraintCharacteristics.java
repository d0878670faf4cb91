/*
 * Finds once, at construction, which kinds of constraint the query's root expression set holds, by
 * walking it with a visitor that sets one of two flags; the getters only read those flags
 * afterwards.
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

/**
 * Which kinds of constraint a query has: full-text ones, attribute ones, or both.
 */
class ConstraintCharacteristics
{
    ConstraintCharacteristics(DfQueryBuilder queryBuilder)
    {
        // Full-text expressions set the full-text flag; any expression routed to visitDefault
        // counts as an attribute constraint.
        DfExpressionVisitor visitor = new DfExpressionVisitor()
        {
            @Override
            public void visit(IDfFullTextExpression expr)
            {
                m_hasFullTextConstraint = true;
            }

            @Override
            protected void visitDefault(IDfExpression expr)
            {
                m_hasAttributeConstraint = true;
            }
        };
        try
        {
            queryBuilder.getRootExpressionSet().acceptVisitor(visitor);
        }
        catch (DfException e)
        {
            // On failure the flags keep whatever the walk set before it stopped.
            DfLogger.error(this, "Unexpected exception while reading the query constraints", null, e);
        }
    }

    public boolean hasFullTextConstraint()
    {
        return m_hasFullTextConstraint;
    }

    public boolean hasAttributeConstraint()
    {
        return m_hasAttributeConstraint;
    }

    private boolean m_hasFullTextConstraint;
    private boolean m_hasAttributeConstraint;
}
