/*
 * Closes the stream that a transformation into a file wrote through, then records that file as the
 * server file of the outbound package item the node was made from, so the result can be reached
 * through the package. Read-only nodes and destinations that are not an IDfFile are left alone. If
 * closing fails, the error is reported and the package item is not touched, so a file whose stream
 * could not be closed is never handed to the package.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfOutboundPackageItem;
import com.seldevia.operations.contentpackage.impl.DfServerFile;
import com.seldevia.operations.impl.DfContentPackageItemMap;
import com.seldevia.operations.impl.DfXMLTransformOperationObject;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;
import java.io.IOException;
import java.io.OutputStream;

/**
 * After a transformation into a file: the file the transformation wrote is closed, and the
 * package item the node was made from (when it takes a file) is given that file as its server
 * file, so that the caller finds the result through the package.
 */
public class DfSetFilePathOnTransformPkgItems extends DfNodeAction
{
    public DfSetFilePathOnTransformPkgItems()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfXMLTransformNode transformNode = (DfXMLTransformNode)getNode();
        Object destination = transformNode.getDestination();
        // Only a file destination has a stream to close and a path to record; every other
        // destination returns here.
        if (!(destination instanceof IDfFile) || transformNode.isReadOnly())
            return;
        IDfFile file = (IDfFile)destination;
        DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)transformNode.getOperationObject();
        OutputStream out = operationObject.getOutStream();
        try
        {
            // The stream may be null when none was opened. Closing it before the package points at
            // the file flushes the bytes written to it.
            if (out != null)
                out.close();
        }
        catch (IOException e)
        {
            reportError(1053, e.getMessage(), null);
            // Returning here after the report skips the package update below.
            return;
        }
        IDfContentPackageItemMapInternal itemMap = getOperation().getContentPackageItemMap();
        // Only the concrete map can find an item by its node, so any other map implementation ends
        // the action.
        if (!(itemMap instanceof DfContentPackageItemMap))
            return;
        IDfContentPackageItem item = ((DfContentPackageItemMap)itemMap).getItem(transformNode);
        if (!(item instanceof IDfOutboundPackageItem))
            return;
        IDfOutboundPackageItem outboundItem = (IDfOutboundPackageItem)item;
        IDfClientServerFile csFile = outboundItem.getFile();
        // An item with no client/server file gets a new one from the factory, because the server
        // file can only be set on such a holder.
        if (csFile == null)
        {
            csFile = new DfClientX().getContentPackageFactory().newClientServerFile();
            outboundItem.setFile(csFile);
        }
        // This replaces any server file the holder already had.
        csFile.setServerFile(new DfServerFile(file));
    }
}
