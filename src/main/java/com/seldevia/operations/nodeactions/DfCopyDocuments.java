package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.copy.CopyObjectHelper;
import com.seldevia.operations.nodes.impl.DfCopyNode;

/**
 * Copies the object of a copy node (document or folder): the object is linked to the folders of
 * its copy and given the destination ACL, saved as a new object, and then put back as it was.
 * The copy is recorded on the node.
 */
public class DfCopyDocuments extends DfNodeAction
{
    public DfCopyDocuments()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfCopyNode copyNode = (DfCopyNode)getNode();
        IDfId newId = copyNode.getNewObjectId();
        // A node that already holds a copy is skipped, so each object is copied only once.
        if (newId != null && !newId.isNull())
            return;
        IDfSysObject original = copyNode.getObject();
        try
        {
            CopyObjectHelper helper = copyNode.getDelegate();
            helper.setupCopy();
            // Documents pass true here, while folders pass false in DfCopyFolders.
            IDfId copyId = original.saveAsNew(true);
            // Reverted right after the save, so only the copy keeps the links and ACL that
            // setupCopy set.
            original.revert();
            helper.performPostProcessing(copyId);
        }
        catch (DfException e)
        {
            // Also reverted on failure, so the original does not keep the changes meant for the
            // copy.
            original.revert();
            reportError(1015, e);
        }
    }
}
