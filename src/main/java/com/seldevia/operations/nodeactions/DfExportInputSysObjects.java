package com.seldevia.operations.nodeactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;

/**
 * Transformation of a repository object: DfPreTransformation left the object in the operation's
 * list of input objects; here its content is exported to a file (a nameless get-file export,
 * deleted when the transformation ends) and parsed into the input DOM of the node. Export errors
 * are reported on the node, which is then left out of the transformation.
 */
public class DfExportInputSysObjects extends DfNodeAction
{
    public DfExportInputSysObjects()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfXMLTransformNode transformNode = (DfXMLTransformNode)getNode();
        DfXMLTransformOperation operation = (DfXMLTransformOperation)getOperation();
        IDfSysObject inputObject = (IDfSysObject)operation.getInputSysObjList().get(transformNode);
        // Skipped without an input object, for a node already made read-only by an error, and when
        // the DOM is already parsed.
        if (inputObject == null || transformNode.isReadOnly() || transformNode.getInputDom() != null)
            return;
        IExportOperation exportOperation = (IExportOperation)new DfClientX().getExportOperation();
        // A nameless get-file export produces the file this step parses.
        exportOperation.enableNamelessGetFile(true);
        exportOperation.setOperationMonitor(operation.getOperationMonitor());
        IDfExportNode exportNode = (IDfExportNode)exportOperation.add(inputObject);
        // Maps the export node id to the transform node, so export errors can be reported on the
        // node they belong to.
        operation.getExportNodeTransformNodeTable().put(exportNode.getId().toString(), transformNode);
        // Registered with the operation so its exported files are deleted when the transformation
        // ends.
        operation.addNameLessGetFileExportOperation(exportOperation);
        if (exportOperation.execute())
        {
            IDfFile file = new DfFile(exportNode.getFilePath());
            transformNode.setInputDom(DfXMLTransformNode.getDomFromFile(file));
            return;
        }
        IDfList errors = exportOperation.getErrors();
        for (int i = 0; i < errors.getCount(); i++)
        {
            IDfOperationError error = (IDfOperationError)errors.get(i);
            IDfOperationNode errorNode = error.getNode();
            // An error without a node, or with a node missing from the table, is reported on this
            // transform node.
            DfOperationNode errorTransformNode = errorNode == null ? transformNode
                : (DfOperationNode)operation.getExportNodeTransformNodeTable().get(errorNode.getId().toString());
            operation.reportError(errorTransformNode != null ? errorTransformNode : transformNode,
                error.getErrorCode(), error.getMessage(), error.getException());
        }
        // Read-only keeps the later steps, DfApplyTransformation among them, off this node.
        transformNode.setIsReadOnly(true);
    }
}
