/*
 * Holds what a read request needs: the command, object, format, page, timing values, cache and
 * path details, length, MIME type and content identification, together with the server to read
 * through. All of these are final; only the list of extra data elements grows after construction,
 * through add, and it is read back through contentInfoDataElementIterator. A second constructor
 * copies an instance for another server but keeps the first server under getAcsServerBaseInfo.
 * Protocol and server features are read from the current server on each call.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.content.IAcsContentInfo;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlExportContentInfo;
import com.seldevia.fc.common.IDfId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What a request to read one fork of an object's content through one server is about.
 */
public class AcsExportContentInfo implements IAcsContentInfo, IAcsUrlExportContentInfo
{
    private final IAcsUrlCommand m_command;
    private final IDfId m_objectId;
    private final String m_format;
    private final int m_pageNumber;
    private final String m_pageModifier;
    private final String m_requestTime;
    private final String m_deltaPeriod;
    private final String m_cacheId;
    private final String m_basePath;
    private final String m_fileInfo;
    /**
     * The server the request goes to; the copying constructor replaces it.
     */
    private final IAcsServerBaseInfo m_serverBaseInfo;
    /**
     * The server the content was first described for. The copying constructor carries it over from
     * the source, so it stays the first server however many copies are made. For example, an info
     * built for server A, copied for B and then copied again for C has serverBaseInfo C and
     * acsServerBaseInfo A.
     */
    private final IAcsServerBaseInfo m_acsServerBaseInfo;
    private final int m_proximity;
    private final int m_mode;
    private final long m_length;
    private final String m_mimeType;
    private final String m_timeLimit;
    private final IAcsContentIdentification m_contentIdentification;
    /**
     * This is the only field that changes after construction. The add methods append to it, and
     * the copying constructor starts it from the source's elements.
     */
    private final List<IContentInfoDataElement> m_elements = new ArrayList<IContentInfoDataElement>();

    /**
     * @param timeLimit how long the server may keep the content; empty for no limit
     */
    public AcsExportContentInfo(IAcsUrlCommand command, IDfId objectId, String format, int pageNumber, String pageModifier, String requestTime, String deltaPeriod, String cacheId, String basePath, String fileInfo, IAcsServerBaseInfo serverBaseInfo, int proximity, int mode, long length, String mimeType, String timeLimit, IAcsContentIdentification contentIdentification)
    {
        m_command = command;
        m_objectId = objectId;
        m_format = format;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
        m_requestTime = requestTime;
        m_deltaPeriod = deltaPeriod;
        m_cacheId = cacheId;
        m_basePath = basePath;
        m_fileInfo = fileInfo;
        m_serverBaseInfo = serverBaseInfo;
        // Both server fields start as the same server and differ only in copies.
        m_acsServerBaseInfo = serverBaseInfo;
        m_proximity = proximity;
        m_mode = mode;
        m_length = length;
        m_mimeType = mimeType;
        m_timeLimit = timeLimit;
        m_contentIdentification = contentIdentification;
    }

    /**
     * The same content, read through another server standing in for the original one.
     */
    public AcsExportContentInfo(AcsExportContentInfo other, IAcsServerBaseInfo serverBaseInfo)
    {
        m_command = other.m_command;
        m_objectId = other.m_objectId;
        m_format = other.m_format;
        m_pageNumber = other.m_pageNumber;
        m_pageModifier = other.m_pageModifier;
        m_requestTime = other.m_requestTime;
        m_deltaPeriod = other.m_deltaPeriod;
        m_cacheId = other.m_cacheId;
        m_basePath = other.m_basePath;
        m_fileInfo = other.m_fileInfo;
        m_serverBaseInfo = serverBaseInfo;
        m_acsServerBaseInfo = other.m_acsServerBaseInfo;
        m_proximity = other.m_proximity;
        m_mode = other.m_mode;
        m_length = other.m_length;
        m_mimeType = other.m_mimeType;
        m_timeLimit = other.m_timeLimit;
        m_contentIdentification = other.m_contentIdentification;
        // Copies the element references into this instance's own list. Adding to the copy later
        // does not change the source, but both lists share the element objects.
        m_elements.addAll(other.m_elements);
    }

    public void add(IContentInfoDataElement element)
    {
        m_elements.add(element);
    }

    /**
     * Appends in array order. A null array throws NullPointerException in the loop, and null
     * entries are added as they are.
     */
    public void add(IContentInfoDataElement[] elements)
    {
        for (IContentInfoDataElement element : elements)
            m_elements.add(element);
    }

    public IAcsUrlCommand getCommand()
    {
        return m_command;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public String getFormat()
    {
        return m_format;
    }

    public int getPageNumber()
    {
        return m_pageNumber;
    }

    public String getPageModifier()
    {
        return m_pageModifier;
    }

    public String getRequestTime()
    {
        return m_requestTime;
    }

    public String getDeltaPeriod()
    {
        return m_deltaPeriod;
    }

    public String getCacheId()
    {
        return m_cacheId;
    }

    public String getBasePath()
    {
        return m_basePath;
    }

    public String getFileInfo()
    {
        return m_fileInfo;
    }

    public IAcsServerBaseInfo getServerBaseInfo()
    {
        return m_serverBaseInfo;
    }

    public IAcsServerBaseInfo getAcsServerBaseInfo()
    {
        return m_acsServerBaseInfo;
    }

    public int getProximity()
    {
        return m_proximity;
    }

    public int getMode()
    {
        return m_mode;
    }

    public long getLength()
    {
        return m_length;
    }

    public String getMimeType()
    {
        return m_mimeType;
    }

    public String getTimeLimit()
    {
        return m_timeLimit;
    }

    /**
     * Export content carries no hash, so this method always returns null.
     */
    public String getHashCode()
    {
        return null;
    }

    /**
     * Read from the current server rather than stored, so a copy made for another server reports
     * that server's protocol. The two feature checks below work the same way.
     */
    public String getProtocol()
    {
        return m_serverBaseInfo.getProtocol();
    }

    public boolean isParallelStreamingSupported()
    {
        return m_serverBaseInfo.isParallelStreamingSupported();
    }

    public boolean isRequestExpirationCustomizationSupported()
    {
        return m_serverBaseInfo.isRequestExpirationCustomizationSupported();
    }

    public IAcsContentIdentification getContentIdentification()
    {
        return m_contentIdentification;
    }

    /**
     * Iterates the live list, so an add during iteration makes the iterator throw
     * ConcurrentModificationException on its next step.
     */
    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator()
    {
        return m_elements.iterator();
    }
}
