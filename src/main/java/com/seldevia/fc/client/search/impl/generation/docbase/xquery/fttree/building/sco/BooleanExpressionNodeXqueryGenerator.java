/*
 * Builds the set node for one boolean expression. It maps the expression's operator to AND or OR
 * and creates the node as a root or as a child of the given parent. It then fills the node from
 * the expression's child conditions and full-text expressions.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.sco;

import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory;
import com.seldevia.fc.common.DfException;

class BooleanExpressionNodeXqueryGenerator implements IPathNodeGenerator {
    private BooleanExpressionNode m_booleanExpressionNode;
    
    BooleanExpressionNodeXqueryGenerator(final BooleanExpressionNode pBooleanExpressionNode) {
        this.m_booleanExpressionNode = pBooleanExpressionNode;
    }
    
    public PathNode getPathNodeTree(final SetNode pParentSetNode, final QueryContext context) throws DfException {
        // Operator 0 is AND, anything else is treated as OR.
        final SetNode.OPERATOR_SET anOperatorSet = (m_booleanExpressionNode.getOperator() == 0) ? SetNode.OPERATOR_SET.AND : SetNode.OPERATOR_SET.OR;
        SetNode aSetNode;
        // A null parent means this expression is the top of the tree, so the set node stands
        // alone; otherwise the parent creates it, which attaches it there.
        if (pParentSetNode == null) {
            aSetNode = new SetNode(anOperatorSet);
        }
        else {
            aSetNode = pParentSetNode.addSetNode(anOperatorSet);
        }
        // Each child condition goes back through the visitor factory with this set node as its
        // parent, so nested expressions and query parts attach beneath it and the returned node
        // can be ignored.
        for (final IBooleanCondition aBooleanCondition : m_booleanExpressionNode.getChildren()) {
            BooleanConditionVisitorFactory.getPathNodeTree(aBooleanCondition, aSetNode, context);
        }
        for (final IDfFullTextExpression aFullTextExpression : m_booleanExpressionNode.getFulltextExpressions()) {
            FulltextTreeGeneratorFactory.generatePathNode(aFullTextExpression, aSetNode, context);
        }
        // Returns the set node built here; for a nested call this is the child just added, not the
        // parent.
        return aSetNode;
    }
}
