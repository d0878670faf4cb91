/*
 * Holds what an export needs for one item beyond the base item: the client/server file the content
 * is written to, its format, the name the file should get, whether it is marked read-only, and XML
 * application settings. Only setFile marks the item dirty; the other setters just store.
 * createI18NSafeName renames the server file from the ids of the operation node, so it has an
 * effect only once a file with a DfServerFile server side has been set.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfExportPackageItem;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;

/**
 * An item of an export package: the file the content goes to and how it is named and marked.
 */
public class DfExportPackageItem extends DfContentPackageItem
    implements IDfExportPackageItem, IDfOutboundPackageItemInternal
{
    private IDfClientServerFile m_file;
    private String m_format;
    private int m_macResourceForkOption;
    private String m_idealFileName;
    private boolean m_markFileReadOnly;
    private String m_xmlApplicationName;
    private boolean m_isXMLAppSupportDoc;
    private boolean m_patchPeerLink;

    public DfExportPackageItem(IDfContentPackage contentPackage, IDfContentPackageItem parentItem, IDfId objectId)
    {
        super(contentPackage, parentItem, objectId);
    }

    public IDfClientServerFile getFile()
    {
        return m_file;
    }

    public void setFile(IDfClientServerFile file)
    {
        m_file = file;
        setIsDirty(true);
    }

    public String getFormat()
    {
        return m_format;
    }

    public int getMacResourceForkOption()
    {
        return m_macResourceForkOption;
    }

    public void setIdealFileName(String idealFileName)
    {
        m_idealFileName = idealFileName;
    }

    public String getIdealFileName()
    {
        return m_idealFileName;
    }

    /**
     * Names the server file after the object id (plain ASCII), with the extension.
     */
    public void createI18NSafeName(String extension, DfOutboundOperationNode node) throws DfException
    {
        // With no file, or with a server file of another implementation, the name is left as it is
        // and nothing is thrown.
        IDfServerFile serverFile = m_file == null ? null : m_file.getServerFile();
        if (!(serverFile instanceof DfServerFile))
            return;
        IDfId id = node.getObjectId();
        // The object id is used when the node has one, otherwise the id of the node itself. With
        // extension "xml" the name is that id text followed by ".xml"; a null or empty extension
        // gives the bare id with no trailing dot.
        String name = id != null ? id.getId() : node.getId().getId();
        if (extension != null && extension.length() > 0)
            name = name + "." + extension;
        ((DfServerFile)serverFile).setI18NSafeName(name);
    }

    public void markFileReadOnly(boolean readOnly)
    {
        m_markFileReadOnly = readOnly;
    }

    public boolean shouldMarkFileReadOnly()
    {
        return m_markFileReadOnly;
    }

    public void setXMLApplicationName(String xmlApplicationName)
    {
        m_xmlApplicationName = xmlApplicationName;
    }

    public String getXMLApplicationName()
    {
        return m_xmlApplicationName;
    }

    public void setIsXMLAppSupportDoc(boolean isXMLAppSupportDoc)
    {
        m_isXMLAppSupportDoc = isXMLAppSupportDoc;
    }

    public boolean isXMLAppSupportDoc()
    {
        return m_isXMLAppSupportDoc;
    }

    /**
     * Whether links to peer files in the exported XML are patched to the exported files.
     */
    public void setPatchPeerLink(boolean patchPeerLink)
    {
        m_patchPeerLink = patchPeerLink;
    }

    public boolean shouldPatchPeerLink()
    {
        return m_patchPeerLink;
    }
}
