/*
 * Runs the XSLT step for one DfXMLTransformNode. A JAXP Transformer is built from the node's
 * stylesheet DOM, with the object's system id as base for resolving relative references. It is
 * given the merged parameters, and the input DOM is transformed to a target chosen by the object's
 * transform option. Read-only nodes and nodes lacking either DOM are skipped. Any exception,
 * including an IOException from flushing, becomes error 1053 on the node.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfXMLTransformOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;

/**
 * Transforms the input DOM of a node with its stylesheet DOM, both made by DfPreTransformation,
 * with the XSLT parameters of the operation and of the node. The result goes where
 * DfPreTransformation said: to the writer or stream of the node (option 3), into the content of
 * the input object itself (option 0) or of another object (option 1).
 */
public class DfApplyTransformation extends DfNodeAction
{
    public DfApplyTransformation()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfXMLTransformNode transformNode = (DfXMLTransformNode)getNode();
        // DfExportInputSysObjects marks a node read-only when exporting its input failed, so such
        // a node is left out here.
        if (transformNode.isReadOnly())
            return;
        DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)transformNode.getOperationObject();
        Document input = transformNode.getInputDom();
        Document stylesheet = transformNode.getTransformDom();
        if (input == null || stylesheet == null)
            return;
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer(
                new DOMSource(stylesheet, operationObject.getTransformDomSystemId()));
            // Operation parameters go in first, so an object parameter with the same key replaces
            // them. For example, operation {a=1, b=2} and object {b=3} give a=1, b=3.
            Map<Object, Object> parameters = new HashMap<Object, Object>();
            if (getOperation() instanceof DfXMLTransformOperation)
                parameters.putAll(((DfXMLTransformOperation)getOperation()).getXSLTParameters());
            // an object holds no parameters of its own (null) until one is set on it
            if (operationObject.getXSLTParameters() != null)
                parameters.putAll(operationObject.getXSLTParameters());
            for (Iterator<Map.Entry<Object, Object>> it = parameters.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry<Object, Object> parameter = it.next();
                // Keys are turned into strings because Transformer.setParameter takes a String
                // name.
                transformer.setParameter(String.valueOf(parameter.getKey()), parameter.getValue());
            }

            int option = operationObject.getTransformOption();
            if (option == 3)
            {
                // When both are set, the writer takes precedence over the output stream.
                Result result = operationObject.getWriter() != null
                    ? new StreamResult(operationObject.getWriter())
                    : new StreamResult(operationObject.getOutStream());
                transformer.transform(new DOMSource(input), result);
                // Flushes whichever target was written so buffered output reaches it; neither
                // target is closed here.
                if (operationObject.getWriter() != null)
                    operationObject.getWriter().flush();
                else if (operationObject.getOutStream() != null)
                {
                    OutputStream out = operationObject.getOutStream();
                    out.flush();
                }
            }
            else if (option == 0 || option == 1)
            {
                // Option 0 overwrites the input object's own content, and option 1 writes into a
                // separate destination object. Any other option value produces no output at all.
                IDfSysObject target = option == 0 ? transformNode.getObject() : operationObject.getTransDestSysObj();
                // The whole result is buffered in memory first, so setContent and save run only
                // after the transform finished without an exception.
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                transformer.transform(new DOMSource(input), new StreamResult(content));
                target.setContent(content);
                target.save();
            }
        }
        catch (Exception e)
        {
            // The caught exception is converted into the DfException form that reportError takes.
            reportError(1053, DfXMLUtils.generateDfException(e));
        }
    }
}
