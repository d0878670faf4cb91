package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfDeleteOperationObject;
import com.seldevia.operations.impl.IDeleteOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;

/**
 * Destroys the object of a delete node: all its versions when the operation adds all versions,
 * else the object itself. The objects of the child nodes (the contents of a folder) are
 * destroyed first, as a folder can only be destroyed empty. A failure is kept on the operation
 * object, for DfPostDelete to report.
 */
public class DfDeleteObject extends DfNodeAction
{
    public DfDeleteObject()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        delete((IOperationNode)getNode(), ((IDeleteOperation)getOperation()).getAddAllVersions());
    }

    private static void delete(IOperationNode node, boolean allVersions) throws DfException
    {
        IDfList children = node.getChildren();
        // Depth first: every descendant is tried before its parent, so a folder is emptied before
        // it is destroyed.
        for (int i = 0; i < children.getCount(); i++)
            delete((IOperationNode)children.get(i), allVersions);
        DfDeleteOperationObject operationObject = (DfDeleteOperationObject)node.getOperationObject();
        // An object already deleted is skipped, so a rerun never destroys it twice.
        if (operationObject.isObjectDeleted())
            return;
        try
        {
            IDfSysObject object = operationObject.getObject();
            // A node without an object has nothing to destroy.
            if (object == null)
                return;
            if (allVersions)
                object.destroyAllVersions();
            else
                object.destroy();
            operationObject.setIsObjectDeleted(true);
            // Clears a failure left by an earlier attempt that this one overcame.
            operationObject.setCantDeleteException(null);
        }
        catch (DfException e)
        {
            // Kept for DfPostDelete to report, not thrown. Siblings and the parent are still
            // tried.
            operationObject.setCantDeleteException(e);
        }
    }
}
