/*
 * Holds what an inbound operation needs for one item: the client/server file with the content, how
 * the file is referenced, whether the local file is kept, aspects to attach and detach, and the
 * ACS request sources, processables and content saver manager used for content parking.
 * getInboundServerFile builds an inbound server file on demand through the package factory. The
 * aspect sets are returned live, so callers change them directly; the ACS lists are read here
 * through their iterators.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsRequestSource;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the items whose content goes into the repository: the client/server file with the
 * content, whether the local file is kept, and what content parking set on it.
 */
public class DfInboundPackageItem extends DfContentPackageItem
    implements IDfInboundPackageItem, IDfInboundPackageItemInternal, IDfInboundPackageItemImpl
{
    /** Null while not set. */
    protected Boolean m_keepLocalFile;
    private IDfClientServerFile m_file;
    private String m_fileReferencedAs;
    private int m_macResourceForkOption;
    private boolean m_isXMLAppSupportDoc;
    private Boolean m_canBypassDfc;
    private IContentSaverManager m_contentSaverManager;
    private final List<IAcsRequestSource> m_acsRequestSources = new ArrayList<IAcsRequestSource>();
    private final List<IAcsProcessable> m_acsProcessables = new ArrayList<IAcsProcessable>();
    /**
     * LinkedHashSet keeps the order aspect names were added and holds each name once.
     */
    private final Set<String> m_attachAspects = new LinkedHashSet<String>();
    private final Set<String> m_detachAspects = new LinkedHashSet<String>();

    public DfInboundPackageItem(IDfContentPackage contentPackage, IDfContentPackageItem parentItem, IDfId objectId)
    {
        super(contentPackage, parentItem, objectId);
    }

    public boolean shouldKeepLocalFile()
    {
        // An unset (null) flag counts as false, so the local file is kept only when the flag was
        // set true.
        return m_keepLocalFile != null && m_keepLocalFile.booleanValue();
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

    public void setFileReferencedAs(String fileReferencedAs)
    {
        m_fileReferencedAs = fileReferencedAs;
    }

    public String getFileReferencedAs()
    {
        return m_fileReferencedAs;
    }

    /**
     * The server file of the item as an inbound file, made from its client and server files when
     * needed; null without a file.
     */
    public IDfInboundServerFile getInboundServerFile()
    {
        // Each later step needs the file, so no file means null.
        if (m_file == null)
            return null;
        IDfServerFile serverFile = m_file.getServerFile();
        // An existing inbound server file is returned as it is.
        if (serverFile instanceof IDfInboundServerFile)
            return (IDfInboundServerFile)serverFile;
        // With neither a server nor a client file there is nothing to build from.
        if (serverFile == null && m_file.getClientFile() == null)
            return null;
        // The factory keeps a present server file, or makes one from the client file's full path;
        // a new wrapper is made on each call, so two calls do not return the same object.
        return DfContentPackageFactory.getInstance().newInboundServerFile(m_file);
    }

    public int getMacResourceForkOption()
    {
        return m_macResourceForkOption;
    }

    public boolean isXMLAppSupportDoc()
    {
        return m_isXMLAppSupportDoc;
    }

    public void setIsXMLAppSupportDoc(boolean xmlAppSupport)
    {
        m_isXMLAppSupportDoc = xmlAppSupport;
    }

    public Iterator<IAcsRequestSource> getAcsRequestSourceIterator()
    {
        return m_acsRequestSources.iterator();
    }

    public Iterator<IAcsProcessable> getAcsProcessableIterator()
    {
        return m_acsProcessables.iterator();
    }

    public Set<String> getAttachAspects()
    {
        // The live set: names the caller adds or removes are the item's aspects.
        return m_attachAspects;
    }

    public Set<String> getDetachAspects()
    {
        return m_detachAspects;
    }

    /**
     * Whether the content may be written without going through the client; null while not set.
     */
    public Boolean canBypassDfc()
    {
        // Boolean, so null ("not set") stays apart from false.
        return m_canBypassDfc;
    }

    public void setCanBypassDfc(boolean bypassDfc)
    {
        // Once set, the value can change but never goes back to null.
        m_canBypassDfc = Boolean.valueOf(bypassDfc);
    }

    public void setContentSaverManager(IContentSaverManager contentSaverManager)
    {
        m_contentSaverManager = contentSaverManager;
    }

    public IContentSaverManager getContentSaverManager()
    {
        return m_contentSaverManager;
    }
}
