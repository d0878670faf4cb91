package com.seldevia.fc.client.impl.objectpath.common.tree;

/**
 * A node of a tree: a value and its children.
 */
public interface ITreeNode
{
    Object getValue();

    int getChildCount();

    /**
     * Tree reads children at indexes 0 to getChildCount() - 1.
     */
    ITreeNode getChild(int index);
}
