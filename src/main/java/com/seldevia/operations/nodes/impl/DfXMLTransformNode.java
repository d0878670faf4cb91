package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfXMLTransformNode;
import com.seldevia.operations.impl.DfXMLTransformOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import java.io.File;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;

/**
 * A node of the XML transformation operation: one input, with the stylesheet, destination and
 * output format it is transformed with.
 */
public class DfXMLTransformNode extends DfOperationNode implements IDfXMLTransformNode
{
    public DfXMLTransformNode(IDfOperation operation) throws DfException
    {
        super(operation);
    }

    /**
     * The stylesheet of this node, else that of the operation.
     */
    public Object getTransformation() throws DfException
    {
        // The operation cache resolves the stylesheet from this node's operation object.
        return getOperationInternal().getOperationCache().getTransformSpec(getOperationObject());
    }

    /**
     * The destination of this node, else that of the operation.
     */
    public Object getDestination() throws DfException
    {
        Object destination = super.getDestination();
        // A destination set on the node wins; when it is null, the operation's cached destination
        // is used.
        return destination != null ? destination : getOperationInternal().getOperationCache().getTransformDest();
    }

    public String getOutputFormat() throws DfException
    {
        // Null when the format was never set.
        return m_properties.containsProperty("OutputFormat") ? m_properties.getString("OutputFormat") : null;
    }

    public void setOutputFormat(String format) throws DfException
    {
        m_properties.putString("OutputFormat", format);
    }

    /**
     * The value is stored on the operation object, not in the node properties. The operation
     * object must be a DfXMLTransformOperationObject, or the cast throws ClassCastException.
     */
    public void setTransformDomSystemId(String systemId)
    {
        ((DfXMLTransformOperationObject)getOperationObject()).setTransformDomSystemId(systemId);
    }

    /**
     * Parses the file (namespace aware) into a DOM.
     */
    public static Document getDomFromFile(IDfFile file) throws DfException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Without namespace awareness the parser leaves prefixed names unresolved and elements
            // carry no namespace URI.
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            return builder.parse(new File(file.getFullPath()));
        }
        catch (Exception e)
        {
            // Any parser configuration, I/O or parse failure is wrapped into a DfException.
            throw DfXMLUtils.generateDfException(e);
        }
    }
}
