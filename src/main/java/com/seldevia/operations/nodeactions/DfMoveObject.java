package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfMoveOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Moves the object of a root node: unlinks it from the source folder of the operation (its
 * first folder when none is given) and links it to the destination folder. Children move with
 * their parent folder.
 */
public class DfMoveObject extends DfNodeAction
{
    public DfMoveObject()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        // Only root nodes are moved; children move with their parent folder.
        if (!operationNode.isRoot())
            return;
        DfMoveOperation operation = (DfMoveOperation)getOperation();
        try
        {
            IDfId destinationId = operation.getDestinationFolderId();
            // A missing destination is an error under code 5004.
            if (destinationId == null || destinationId.isNull())
                operation.throwException(5004);
            IDfSysObject object = operationNode.getObject();
            IDfId sourceId = operation.getSourceFolderId();
            // With no source folder on the operation, the object's first folder is the source. An
            // object in no folder is only linked.
            if ((sourceId == null || sourceId.isNull()) && object.getFolderIdCount() > 0)
                sourceId = object.getFolderId(0);
            // Not unlinked when source and destination are the same, so the object does not leave
            // the folder it should end in.
            if (sourceId != null && !sourceId.isNull() && !sourceId.equals(destinationId))
                object.unlink(sourceId.getId());
            object.link(destinationId.getId());
            object.save();
        }
        catch (DfException e)
        {
            reportError(1018, e);
            // the object keeps the links the docbase holds, not those of the move that failed
            if (operationNode.getObject() != null)
                operationNode.getObject().revert();
        }
    }
}
