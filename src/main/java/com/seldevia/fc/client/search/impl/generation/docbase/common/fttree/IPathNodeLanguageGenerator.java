package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree;

import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.common.DfException;

/**
 * Writes one node of a path tree in the target query language.
 */
public interface IPathNodeLanguageGenerator
{
    /**
     * Returns the text of the node in the target query language.
     */
    String getStringValue() throws DfException;

    /**
     * Names the element whose content the query returns; generators that write no path ignore it.
     */
    default void setParentNodeToReturn(ParentNode parentNodeToReturn)
    {
    }
}
