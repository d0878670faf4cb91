package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;

/**
 * The metadata element of the indexed document: a path element that visitors can tell apart from
 * the other elements.
 */
public class MetadataNode extends ParentNode
{
    public MetadataNode(String pName)
    {
        super(pName);
    }

    /**
     * Passing this with static type MetadataNode selects the visitor's MetadataNode overload
     * rather than the ParentNode one.
     */
    public void acceptVisitor(PathNodeVisitor pVisitor) throws DfException
    {
        pVisitor.visit(this);
    }
}
