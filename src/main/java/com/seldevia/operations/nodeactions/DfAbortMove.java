/*
 * Undoes the move of one root node during an abort. It acts only when DfPreMove stored
 * MoveSourceFolderId on the node. It reads the destination from the DfMoveOperation, refetches the
 * object, and swaps the destination link back to the source folder. A DfException is reported as
 * error 1018 on the node, not thrown.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfMoveOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Abort action of a move: a root node whose object was already moved is put back, unlinked from
 * the destination folder and linked again to the folder it left (kept on the node by DfPreMove).
 */
public class DfAbortMove extends DfNodeAction
{
    public DfAbortMove()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        // Children moved with their parent folder. A node without the stored source (no folder was
        // known, or DfPreMove failed before storing it) has nothing to put back.
        if (!operationNode.isRoot() || !node.getProperties().containsProperty("MoveSourceFolderId"))
            return;
        DfMoveOperation operation = (DfMoveOperation)getOperation();
        try
        {
            IDfId sourceId = node.getProperties().getId("MoveSourceFolderId");
            IDfId destinationId = operation.getDestinationFolderId();
            // An equal source and destination mean the move never unlinked anything, so there is
            // nothing to undo.
            if (destinationId == null || destinationId.isNull() || sourceId.equals(destinationId))
                return;
            IDfSysObject object = operationNode.getObject();
            // Fetched so the link checks below read the links as stored, not as left on the object
            // in memory.
            object.fetch(null);
            // Only a finished move is undone: the object must be in the destination and not
            // already back in the source, so a second abort changes nothing.
            if (!isLinkedTo(object, destinationId) || isLinkedTo(object, sourceId))
                return;
            object.unlink(destinationId.getId());
            object.link(sourceId.getId());
            object.save();
        }
        catch (DfException e)
        {
            reportError(1018, e);
        }
    }

    /**
     * Linear scan of the object's folder ids; an object linked nowhere gives false.
     */
    private static boolean isLinkedTo(IDfSysObject object, IDfId folderId) throws DfException
    {
        for (int i = 0; i < object.getFolderIdCount(); i++)
        {
            if (folderId.equals(object.getFolderId(i)))
                return true;
        }
        return false;
    }
}
