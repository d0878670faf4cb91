/*
 * Turns a boolean search condition into a path-node tree by double dispatch. The static entry
 * point asks the condition to accept a fresh visitor, and the visit overload matching the
 * condition's concrete type stores a generator for it. That generator then builds the tree under
 * the given parent set node. The expression-node generator recurses back into this entry point for
 * each child, so nested conditions are built top-down.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.sco;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.BooleanExpressionNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanCondition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.IBooleanConditionVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.common.DfException;

public class BooleanConditionVisitorFactory implements IBooleanConditionVisitor {
    /**
     * Holds the generator chosen by the most recent visit call; newGenerator reads it right after
     * acceptVisitor returns.
     */
    private IPathNodeGenerator m_generator;
    
    public BooleanConditionVisitorFactory() {
    }
    
    /**
     * Each call creates a new factory, so recursive calls for child conditions never overwrite one
     * another's stored generator.
     */
    public static PathNode getPathNodeTree(final IBooleanCondition pBooleanCondition, final SetNode pParentSetNode, final QueryContext context) throws DfException {
        final BooleanConditionVisitorFactory aFactory = new BooleanConditionVisitorFactory();
        final IPathNodeGenerator aGenerator = aFactory.newGenerator(pBooleanCondition);
        final PathNode aPath = aGenerator.getPathNodeTree(pParentSetNode, context);
        return aPath;
    }
    
    // The condition calls back one of the visit methods, which sets m_generator.
    private IPathNodeGenerator newGenerator(final IBooleanCondition pBooleanCondition) throws DfException {
        pBooleanCondition.acceptVisitor(this);
        return this.m_generator;
    }
    
    public void visit(final BooleanExpressionNode pBooleanExpressionNode) throws DfException {
        this.m_generator = new BooleanExpressionNodeXqueryGenerator(pBooleanExpressionNode);
    }
    
    public void visit(final QueryPart pQueryPart) throws DfException {
        this.m_generator = new QueryPartXqueryGenerator(pQueryPart);
    }
}
