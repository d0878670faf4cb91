package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

public class DfExpressionSetGenerator implements IPathNodeGenerator
{
    
	/**
	 * atribut pro ulozeni setu vyrazu
     */
    private IDfExpressionSet m_expressionSet;

	
	/**
	 * vytvoreni prislusneho uzlu v rozbalenem prehledovom jazyce
     *
     * create node within the query tree
	 */
	public PathNode getPathNodeTree( final SetNode pParentSetNode,
            final QueryContext pContext) throws DfException
	{
	    SetNode aSetNode;
	    
	    //definice logickeho spojeni setu vyrazu
        //
        //set logical relation of the expressions set
        final SetNode.OPERATOR_SET anOperatorSet = getLogicalOperator();

	    //vnorit nebo vytorit novy logicky set 
        //zavisi na parametru pParentSetNode
        //
        //create new or nested logical set 
        // depends on the pParentSetNode parameter
	    if (pParentSetNode == null)
	        aSetNode = new SetNode(anOperatorSet);
	    else
	    {
	        // The parent set is reused when its operator matches, so same-operator sets flatten
	        // into one level. For example, an OR set under an AND parent gets a nested OR child,
	        // while an OR set under an OR parent adds its expressions straight to the parent.
	        aSetNode = pParentSetNode;
	        //pokud nutne vnorit novy set
            //
            //nest new logical set if necessary            
	        if (!pParentSetNode.getOperator().equals(anOperatorSet))
	            aSetNode = aSetNode.addSetNode(anOperatorSet);
	    }            

	    //vytovreni vyrazu v ramci setu
        //
        //create expressions within the logical set
	    final IDfEnumeration aSetOfExpressions = m_expressionSet.getExpressions();
        // Each expression is generated with the chosen set as its parent, so nested expression
        // sets repeat this reuse-or-nest rule. With no expressions, a newly created or nested set
        // is still returned, and it is empty.
        while (aSetOfExpressions.hasMoreElements())
        {
            FulltextTreeGeneratorFactory.generatePathNode(
                (IDfExpression) aSetOfExpressions.nextElement(),
                aSetNode,
                pContext);
        }

	    // The result is a new root, the parent itself, or a new child of the parent, depending on
	    // which branch ran above.
	    return aSetNode;
        }
	
        
	/**
	 * vrati hodnotu povoleneho typu logickeho spojeni setu vyrazu 
     *
     * get the required logical operator for expression set
	 */
	private SetNode.OPERATOR_SET getLogicalOperator() throws DfSearchException
	{
	    SetNode.OPERATOR_SET anOperator;

	    //overit typ zadane seteu
        //
	    //check the type of required set
	    switch (m_expressionSet.getLogicalOperator())
	    {
            // Operator code 0 maps to AND; 1 and -1 both map to OR; any other code throws instead
            // of defaulting.
            case 0:
              anOperator = SetNode.OPERATOR_SET.AND;
              break;
	    case 1:
                case -1:
              anOperator = SetNode.OPERATOR_SET.OR;
              break;
            default:
              // The rejected operator code is carried as the exception argument so the failing
              // value is visible.
              throw new DfSearchException(
                  "INVALID_LOGICAL_OPERATOR",
                  Integer.toString(m_expressionSet.getLogicalOperator()));
	    }
	    
	    return anOperator;
	}
	

	/**
     * inicializace objektu danym setem vyrazu
     *
     * initialize object with required expression set
     */
    public DfExpressionSetGenerator(IDfExpressionSet pExpressionSet)
    {
        m_expressionSet = pExpressionSet;
    }

}
