package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple;

import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

/**
 * Abstract with a package-private constructor, so every concrete subclass must live in this
 * package.
 */
public abstract class DfAttrExpressionGenerator implements IPathNodeGenerator
{
    
	/**
	 * atribut pro ulozeni definice prehledoveho vyjadreni 
     */
    private IDfAttrExpression m_attrExpresssion;
    
	
	/**
	 * vytvoreni prislusneho uzlu v rozbalenem prehledovom jazyce
     *
     * create node within the query tree
	 */
	public PathNode getPathNodeTree( final SetNode pParentSetNode,
            final QueryContext pContext) throws DfException
	{
	    // The context is released before returning, and no node is added: the parent set comes
	    // back unchanged.
	    pContext.release();
	    return pParentSetNode;
        }

	
	/**
     * vlozeni vyrazu definujiciho zadany atribut 
     * do prehledoveho vyrazu
     *
     * define the essential property expression 
     */
    DfAttrExpressionGenerator(IDfAttrExpression pAttrExpression)
    {
        
        // Held for subclasses in this package; the tree-building method here does not read it.
        m_attrExpresssion = pAttrExpression;
            
    }

}
