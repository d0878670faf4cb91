package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Turns cached configuration entries into an XML document and back. The root element carries
 * the change stamp the entries were read at.
 */
public abstract class BaseConverter<T>
{
    private static final String VERSION_STAMP_ATTR = "VersionStamp";
    private static final String SCHEMA_LOCATION_ATTR = "xsi:noNamespaceSchemaLocation";
    private static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * Exactly one of document and entries is set, depending on the constructor used. The other is
     * null.
     */
    protected final Document m_document;
    protected final List<T> m_configEntries;
    private final int m_versionStamp;

    /**
     * For reading entries from a saved document.
     */
    protected BaseConverter(Document document)
    {
        m_document = document;
        m_configEntries = null;
        String stamp = document.getDocumentElement().getAttribute(VERSION_STAMP_ATTR);
        // A missing or empty stamp reads as 0, and a non-numeric one throws NumberFormatException.
        m_versionStamp = stamp == null || stamp.length() == 0 ? 0 : Integer.parseInt(stamp);
    }

    /**
     * For writing entries into a new document.
     */
    protected BaseConverter(List<T> configEntries, int versionStamp)
    {
        m_document = null;
        m_configEntries = configEntries;
        m_versionStamp = versionStamp;
    }

    public abstract Document getDocument();

    public abstract List<T> getEntries();

    public int getVersionStamp()
    {
        return m_versionStamp;
    }

    /**
     * A new document whose root element has the given tag, names its schema file, and carries the
     * change stamp.
     */
    protected Document createDocument(String schemaFileName, String rootTag)
    {
        try
        {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElement(rootTag);
            // Set with its namespace so the xsi prefix binds to the schema-instance namespace.
            root.setAttributeNS(XSI_NAMESPACE, SCHEMA_LOCATION_ATTR, schemaFileName);
            root.setAttribute(VERSION_STAMP_ATTR, String.valueOf(m_versionStamp));
            document.appendChild(root);
            return document;
        }
        catch (ParserConfigurationException e)
        {
            // Only the default factory configuration is used here, so a failure is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
