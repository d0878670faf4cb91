/*
 * Chooses a path-node generator from the kind of expression given at construction and forwards
 * tree building to it. A set expression goes to DfFulltextExpressionSetGenerator and a single
 * full-text expression to DfFullTextExpressionGenerator. The choice stays fixed for the instance's
 * life.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

class FulltextSubtreeGenerator implements IPathNodeGenerator
{
    private IPathNodeGenerator m_generator;

    public FulltextSubtreeGenerator(IDfExpressionSet expr)
    {
        m_generator = new DfFulltextExpressionSetGenerator(expr);
    }

    public FulltextSubtreeGenerator(IDfFullTextExpression expr)
    {
        // The cast requires a DfFullTextExpression implementation. Any other IDfFullTextExpression
        // throws ClassCastException here.
        m_generator = new DfFullTextExpressionGenerator((DfFullTextExpression)expr);
    }

    public PathNode getPathNodeTree(SetNode pSetNode, QueryContext queryContext)
        throws DfException
    {
        // Both arguments pass through unchanged, and the chosen delegate builds the tree.
        return m_generator.getPathNodeTree(pSetNode, queryContext);
    }

}
