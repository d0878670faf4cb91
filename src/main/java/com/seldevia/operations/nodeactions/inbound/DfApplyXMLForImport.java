package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.DfDetectAppAndBuildNodes;
import java.io.File;

/**
 * Import or checkin of an XML (or HTML) file: the file is read with its XML application, which
 * sets how it is stored, and the files it is made of (entities, linked files) become child
 * nodes, to be imported with it. Each node is processed once; files found this way are
 * processed as they are found.
 */
public class DfApplyXMLForImport extends DfNodeAction
{
    public DfApplyXMLForImport()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfInboundOperationNode inboundNode = (DfInboundOperationNode)getNode();
        IOperation operation = inboundNode.getOperationInternal();
        // A node already processed, a directory, or an operation with Ignore_XML_Process set is
        // passed over.
        if (inboundNode.hasDoneStep() || inboundNode.getIsFileDirectory()
            || operation.getProperties().getBoolean("Ignore_XML_Process"))
            return;
        try
        {
            IDfFile file = inboundNode.getFile();
            if (file == null)
                return;
            String path = file.getFullPath();
            IDfXMLUtils xmlUtils = operation.getXMLAppFactory().getXmlUtils();
            // Only a regular file that the XML utilities take as XML or HTML is processed.
            if (!new File(path).isFile() || !(xmlUtils.isXML(path) || xmlUtils.isHTML(path)))
                return;
            // Marked before processing, so the node is not processed again even if processing
            // fails or the node is reached again.
            inboundNode.setHasDoneStep(true);
            new DfDetectAppAndBuildNodes(operation.getXMLAppFactory()).execute(inboundNode);
            // The new child nodes change the tree, so cached node lists are dropped.
            operation.clearCachedNodes();
        }
        catch (DfException e)
        {
            reportError(1053, e);
        }
    }
}
