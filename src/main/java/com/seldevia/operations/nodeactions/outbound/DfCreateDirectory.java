package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import java.io.File;

/**
 * Deep export of a folder: each folder node gets a directory named after the folder, inside the
 * directory of its parent folder (the destination directory for a root folder), and the directory
 * becomes the destination of the node, so that the contents of the folder are written into it.
 * Directories this export had to create are listed in the operation's
 * <code>CreatedDirectoriesList</code>, so that an aborted export can remove them.
 */
public class DfCreateDirectory extends DfNodeAction
{
    public DfCreateDirectory()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfOutboundOperationNode outboundNode = (DfOutboundOperationNode)getNode();
        IOperation operation = outboundNode.getOperationInternal();
        IDfId objectId = outboundNode.getObjectId();
        // Acts only in a deep export, and only for ids whose type part is 11 or 12; other nodes
        // keep their destination.
        if (!operation.getProperties().containsProperty("DEEP_EXPORT") || objectId == null
            || (objectId.getTypePart() != 11 && objectId.getTypePart() != 12))
            return;
        try
        {
            String parentDir = null;
            // The parent's directory is used when the parent is an outbound node that has one.
            // Otherwise, as for a root, the operation's destination is used.
            if (outboundNode.getParent() instanceof DfOutboundOperationNode)
                parentDir = ((DfOutboundOperationNode)outboundNode.getParent()).getDestinationDirectory();
            if (parentDir == null || parentDir.length() == 0)
                parentDir = ((IOutboundOperation)operation).getDestinationDirectory();
            if (parentDir == null || parentDir.length() == 0)
                throw new DfException("No destination directory for the folder " + outboundNode.getOperationObject().getObjectName());
            String dirName = DfOpUtils.createValidBaseFileName(operation, outboundNode.getOperationObject().getObjectName());
            File directory = new File(parentDir, dirName);
            // An existing directory is reused and not listed, so an aborted export removes only
            // what it created.
            if (!directory.isDirectory())
            {
                // mkdirs also makes missing parents, but only the deepest directory is listed.
                // Example: /out plus folder a gives /out/a.
                if (!directory.mkdirs())
                    throw new DfException("Cannot create the directory " + directory.getPath());
                // The list is created with the first directory made.
                IDfList created = operation.getProperties().getList("CreatedDirectoriesList");
                if (created == null)
                {
                    created = new DfList();
                    operation.getProperties().putList("CreatedDirectoriesList", created);
                }
                created.appendString(directory.getPath());
            }
            // Set even for a reused directory, so the folder's contents go into it.
            outboundNode.setDestinationDirectory(directory.getPath());
        }
        catch (DfException e)
        {
            reportError(1005, e);
        }
    }
}
