package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.copy.CopyObjectHelper;
import com.seldevia.operations.nodes.impl.DfCopyNode;

/**
 * Copies the folders (and cabinets) of a copy. It runs on each node before the documents are
 * copied, parents first, so that the objects inside a folder are linked to its copy. The folder
 * is linked to the folder of its copy and given the destination ACL, saved as a new object, and
 * then put back as it was; the copy is recorded on the node. Other objects are left to
 * DfCopyDocuments.
 */
public class DfCopyFolders extends DfNodeAction
{
    public DfCopyFolders()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfCopyNode copyNode = (DfCopyNode)getNode();
        IDfId objectId = copyNode.getObjectId();
        // Only folder and cabinet ids go on. A null id is skipped, and other objects are left to
        // DfCopyDocuments.
        if (objectId == null || (objectId.getTypePart() != 11 && objectId.getTypePart() != 12))
            return;
        IDfId newId = copyNode.getNewObjectId();
        // A folder already copied is not copied again.
        if (newId != null && !newId.isNull())
            return;
        IDfSysObject original = copyNode.getObject();
        try
        {
            CopyObjectHelper helper = copyNode.getDelegate();
            helper.setupCopy();
            // Saved as a new object with false, where documents pass true in DfCopyDocuments.
            IDfId copyId = original.saveAsNew(false);
            // Reverted at once, so the original folder keeps its own links and ACL.
            original.revert();
            helper.performPostProcessing(copyId);
        }
        catch (DfException e)
        {
            // Reverted on failure as well, so a failed copy leaves the original as it was.
            original.revert();
            reportError(1015, e);
        }
    }
}
