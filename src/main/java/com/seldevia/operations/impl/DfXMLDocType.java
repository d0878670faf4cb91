package com.seldevia.operations.impl;

import com.seldevia.operations.IDfXMLDocType;

/**
 * What the prolog of an XML document names: the XML application (from a
 * <code>&lt;?dctm xml_app="..."?&gt;</code> instruction), the system id of its DTD, and its schema
 * location.
 */
public class DfXMLDocType implements IDfXMLDocType
{
    private String m_xmlApplication;
    private String m_dtdSystemId;
    private String m_schema;
    /**
     * All fields stay null until set. getXMLDoctype sets only the values it finds in the prolog,
     * and the root element comes from the DOCTYPE name.
     */
    private String m_rootElement;

    public DfXMLDocType()
    {
    }

    public String getXMLApplication()
    {
        return m_xmlApplication;
    }

    public void setXMLApplication(String xmlApplication)
    {
        m_xmlApplication = xmlApplication;
    }

    public String getDTDSystemId()
    {
        return m_dtdSystemId;
    }

    public void setDTDSystemId(String dtdSystemId)
    {
        m_dtdSystemId = dtdSystemId;
    }

    public String getSchema()
    {
        return m_schema;
    }

    public void setSchema(String schema)
    {
        m_schema = schema;
    }

    public String getRootElement()
    {
        return m_rootElement;
    }

    public void setRootElement(String rootElement)
    {
        m_rootElement = rootElement;
    }
}
