package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.DfMoveOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Checks a root node of a move before it is moved: a destination folder must be given, and a
 * folder cannot be moved into itself or into a folder below it. The folder the object leaves
 * (the source folder of the operation, else the object's first folder) is kept on the node, so
 * that an aborted move can put the object back. A node that fails the checks is reported and
 * skipped by the later actions.
 */
public class DfPreMove extends DfNodeAction
{
    public DfPreMove()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        // Only root nodes are checked; nodes below a root move with it and get no source folder
        // recorded.
        if (!operationNode.isRoot())
            return;
        DfMoveOperation operation = (DfMoveOperation)getOperation();
        try
        {
            IDfId destinationId = operation.getDestinationFolderId();
            if (destinationId == null || destinationId.isNull())
                operation.throwException(5004);
            IDfSysObject object = operationNode.getObject();
            if (object instanceof IDfFolder && isSameOrBelow(destinationId, (IDfFolder)object))
                throw new DfException("A folder cannot be moved into itself or into a folder below it");
            IDfId sourceId = operation.getSourceFolderId();
            // With no source folder given, the object's first folder is used. An object in no
            // folder gets no source folder recorded.
            if ((sourceId == null || sourceId.isNull()) && object.getFolderIdCount() > 0)
                sourceId = object.getFolderId(0);
            if (sourceId != null && !sourceId.isNull())
                node.getProperties().putId("MoveSourceFolderId", sourceId);
        }
        catch (DfException e)
        {
            // Marks the node so the later actions skip it; this root does not move.
            operationNode.setIgnoreNodeActions(true);
            reportError(1018, e);
        }
    }

    /**
     * Whether the destination is the folder or lies below one of its paths.
     */
    private boolean isSameOrBelow(IDfId destinationId, IDfFolder folder) throws DfException
    {
        // The id check comes first and needs no fetch of the destination.
        if (destinationId.equals(folder.getObjectId()))
            return true;
        // Every path of both folders is compared, since a folder may be linked in several places.
        IDfFolder destination = (IDfFolder)folder.getSession().getObject(destinationId);
        for (int i = 0; i < destination.getFolderPathCount(); i++)
        {
            // The trailing slash stops a sibling with a longer name from matching: "/a/bc/" does
            // not start with "/a/b/". Equal paths still match.
            String destinationPath = destination.getFolderPath(i) + "/";
            for (int j = 0; j < folder.getFolderPathCount(); j++)
            {
                if (destinationPath.startsWith(folder.getFolderPath(j) + "/"))
                    return true;
            }
        }
        return false;
    }
}
