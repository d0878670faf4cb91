/*
 * Holds the source and destination folder ids of a move, both null until set and stored without
 * checks. Nodes and operation objects are the delete kind, DfDeleteNode and
 * DfDeleteOperationObject.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.impl.DfDeleteOperationObject;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfDeleteNode;

/**
 * Moves objects from a source folder (their primary folder when none is given) to a destination
 * folder.
 */
public class DfMoveOperation extends DfOperation implements IDfMoveOperation
{
    private IDfId m_destinationFolderId;
    private IDfId m_sourceFolderId;

    public DfMoveOperation()
    {
    }

    public IDfOperationNode createNode() throws DfException
    {
        // The node is a DfDeleteNode built on this operation.
        return new DfDeleteNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException
    {
        // Objects are DfDeleteOperationObject instances built on this operation.
        return new DfDeleteOperationObject((IOperation)this);
    }

    /**
     * A package gives no settings of the move operation.
     */
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException
    {
    }

    public void setDestinationFolderId(IDfId folderId) throws DfException
    {
        m_destinationFolderId = folderId;
    }

    public IDfId getDestinationFolderId() throws DfException
    {
        return m_destinationFolderId;
    }

    public void setSourceFolderId(IDfId folderId) throws DfException
    {
        m_sourceFolderId = folderId;
    }

    public IDfId getSourceFolderId() throws DfException
    {
        return m_sourceFolderId;
    }
}
