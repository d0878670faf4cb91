package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

/**
 * A node of an operation: one object, file or stream that the operation works on, with its
 * parent and children.
 */
public interface IDfOperationNode
{
    /**
     * Repository id of the object behind this node.
     */
    IDfId getId() throws DfException;

    IDfOperation getOperation();

    /**
     * The node above this one; isRoot tells whether there is one.
     */
    IDfOperationNode getParent() throws DfException;

    IDfList getChildren() throws DfException;

    boolean isRoot() throws DfException;

    IDfOperationNode getRoot() throws DfException;

    IDfProperties getProperties();

    /**
     * Links the node below this one and so changes the operation's tree.
     */
    void appendChild(IDfOperationNode node) throws DfException;

    void removeChild(IDfOperationNode child) throws DfException;

    /**
     * Clears every child of this node but keeps the node itself.
     */
    void removeChildren() throws DfException;
}
