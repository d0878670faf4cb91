package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

/**
 * Makes the new repository object of a node that names no object (a file being imported): of
 * the node's object type (dm_document by default), named after the node, linked to its folder
 * (the folder made for its directory, else its primary folder, else the destination of the
 * node or of the operation) and to its secondary folders, with its format and ACL. The object is
 * saved by a later action, once its content is set. Directories are made by
 * DfCreateNewFolderObject.
 */
public class DfCreateNewObject extends DfNodeAction
{
    public DfCreateNewObject()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfInboundOperationNode inboundNode = (DfInboundOperationNode)getNode();
        IDfId objectId = inboundNode.getObjectId();
        // Directories, nodes that already name an object, and nodes that already have a new object
        // are skipped, so running twice makes one object.
        if (inboundNode.getIsFileDirectory() || (objectId != null && !objectId.isNull())
            || inboundNode.getNewObject() != null)
            return;
        try
        {
            DfInboundOperationObject operationObject = (DfInboundOperationObject)inboundNode.getOperationObject();
            IDfSession session = inboundNode.getSession();
            String typeName = inboundNode.getObjectType();
            if (typeName == null || typeName.length() == 0)
                typeName = "dm_document";
            IDfSysObject newObject = (IDfSysObject)session.newObject(typeName);

            // The search moves on only while the id is null. A non-null id whose value is null
            // stops the search, and the object is then linked to no primary folder.
            IDfId folderId = operationObject.getFolderIdFromDeepDirectory();
            if (folderId == null)
                folderId = inboundNode.getPrimaryFolderId();
            if (folderId == null)
                folderId = inboundNode.getDestinationFolderId();
            if (folderId == null)
                folderId = ((IInboundOperation)getOperation()).getDestinationFolderId();
            if (folderId != null && !folderId.isNull())
                newObject.link(folderId.getId());
            IDfList secondaryFolders = operationObject.getSecondaryFoldersForNewObject();
            for (int i = 0; i < secondaryFolders.getCount(); i++)
            {
                IDfId secondaryId = (IDfId)secondaryFolders.get(i);
                // The primary folder is not linked a second time.
                if (!secondaryId.equals(folderId))
                    newObject.link(secondaryId.getId());
            }

            newObject.setObjectName(inboundNode.getNewObjectName());
            String format = inboundNode.getFormat();
            if (format == null || format.length() == 0)
                format = inboundNode.getResolvedFormat();
            // A format of "unknown", in any case, leaves the content type unset.
            if (format != null && format.length() > 0 && !format.equalsIgnoreCase("unknown"))
                newObject.setContentType(format);
            String aclName = operationObject.getACLName();
            if (aclName != null && aclName.length() > 0)
            {
                newObject.setACLName(aclName);
                String aclDomain = operationObject.getACLDomain();
                if (aclDomain != null && aclDomain.length() > 0)
                    newObject.setACLDomain(aclDomain);
            }
            // Set only after all attributes, so a failure above leaves the node with no new
            // object.
            operationObject.setNewObject(newObject);
        }
        catch (DfException e)
        {
            reportError(1010, e);
        }
    }
}
