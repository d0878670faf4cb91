package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building;

import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;

/**
 * Builds the path tree of one query condition.
 */
public interface IPathNodeGenerator
{
    /**
     * @param pParentSetNode the set the condition's nodes go into, or null to build a new tree
     * @return the node built for the condition (the root when a new tree is built)
     */
    PathNode getPathNodeTree(SetNode pParentSetNode, QueryContext context) throws DfException;
}
