/*
 * Walks an expression tree with the visitor and reports whether it holds only full-text clauses.
 * Sets are descended through their children, full-text leaves are ignored, and any expression
 * routed to visitDefault sets a flag that isFullTextOnly reads after the walk.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.common.DfException;

class FulltextSubtreeAnalyzer extends DfExpressionVisitor {
    private boolean m_isNonFulltextClausePresent;

    FulltextSubtreeAnalyzer()
    {
        m_isNonFulltextClausePresent = false;
    }

    public void visit(IDfExpressionSet expr) throws DfException
    {
    	IDfEnumeration children = expr.getExpressions();
        // The flag check ends the loop as soon as one non-full-text clause is found, because later
        // children cannot change the answer.
        while(children.hasMoreElements() && !m_isNonFulltextClausePresent) 
        {
            IDfExpression expression = (IDfExpression)children.nextElement();
            expression.acceptVisitor(this);
        }
    }
    public void visit(IDfFullTextExpression fulltext)
        throws DfSearchException
    {
        // Full-text clauses keep the subtree full-text only; nothing to record.
    }
    protected void visitDefault(IDfExpression expr)
        throws DfException
    {
        // Once set, the flag is never cleared, so an instance reports on a single walk.
        m_isNonFulltextClausePresent = true;
    }
    public boolean isFullTextOnly()
    {
        return !m_isNonFulltextClausePresent;
    }

}
