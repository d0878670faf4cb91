/*
 * Expands an XML or HTML document whose checkout is being cancelled into nodes for the documents
 * it is made of. It uses the node's local file, or else the path the client registry recorded for
 * the checked-out object, which is then stored on the node. DfDetectAppAndBuildNodes builds the
 * child nodes, and the operation's cached nodes are cleared afterwards. The hasDoneStep flag stops
 * a second run on the same node, and the Ignore_XML_Process property turns the step off.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.DfDetectAppAndBuildNodes;
import java.io.File;

/**
 * Cancel checkout of an XML document: the local file of the checked out document (as the client
 * registry knows it) is read with its XML application, and the documents it is made of become
 * child nodes, so that their checkouts are cancelled with it.
 */
public class DfApplyXMLForCancelCheckout extends DfNodeAction
{
    public DfApplyXMLForCancelCheckout()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfOperationNode operationNode = (DfOperationNode)getNode();
        IOperation operation = operationNode.getOperationInternal();
        if (operationNode.hasDoneStep() || operation.getProperties().getBoolean("Ignore_XML_Process"))
            return;
        try
        {
            IDfFile file = operationNode.getFile();
            if (file == null)
            {
                // A node made from an object id alone has no file; the registry is the only other
                // source of the checkout's path here.
                file = getCheckedOutFile(operation, operationNode.getObjectId());
                if (file == null)
                    return;
                operationNode.setFile(file);
            }
            IDfXMLUtils xmlUtils = operation.getXMLAppFactory().getXmlUtils();
            String path = file.getFullPath();
            // The path must name an existing regular file recognised as XML or HTML. Otherwise the
            // node is left unexpanded with the flag unset, so a later run can try again.
            if (!new File(path).isFile() || !(xmlUtils.isXML(path) || xmlUtils.isHTML(path)))
                return;
            // Set before building, so the step is not repeated even when building then fails.
            operationNode.setHasDoneStep(true);
            new DfDetectAppAndBuildNodes(operation.getXMLAppFactory()).execute(operationNode);
            operation.clearCachedNodes();
        }
        catch (DfException e)
        {
            reportError(1053, e);
        }
    }

    /**
     * Returns null, meaning there is no file to use, in any of these cases: no id, registry
     * updates disabled, no registry, no checked-out entry, or an empty recorded path.
     */
    private static IDfFile getCheckedOutFile(IOperation operation, IDfId objectId) throws DfException
    {
        if (objectId == null || objectId.isNull() || operation.areDisabledRegistryUpdates())
            return null;
        IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();
        IDfCheckedOutObject checkedOut = clientRegistry == null ? null : clientRegistry.getCheckedOutObjectById(objectId);
        String filePath = checkedOut == null ? null : checkedOut.getFilePath();
        return filePath == null || filePath.length() == 0 ? null : new DfFile(filePath);
    }
}
