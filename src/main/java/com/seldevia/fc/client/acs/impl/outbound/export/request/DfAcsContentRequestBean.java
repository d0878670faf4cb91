/*
 * Holds the values of one content request after it has been signed, and builds its URL by passing
 * itself to the request handler it was given. All values except compression and content offset are
 * fixed at construction. Those two start at false and 0 and can be set later, but a value set
 * after makeURL has no effect on a URL string already returned. AcsWriteRequestBean reuses this
 * class and passes null for the read values it has no use for.
 */
package com.seldevia.fc.client.acs.impl.outbound.export.request;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A finished, signed content request: every value its URL needs, and the handler of its protocol
 * that makes the URL.
 */
public class DfAcsContentRequestBean implements IDfAcsContentRequest
{
    /**
     * The bean's own copy of the caller's list; see the constructor.
     */
    private final List<IContentInfoDataElement> m_contentInfoDataList;
    private final String m_acsBaseUrl;
    private final String m_acsServerName;
    private final AcsServerType m_acsServerType;
    private final IAcsUrlCommand m_command;
    private final String m_contentBaseUrl;
    private final String m_docbaseId;
    private final String m_encryptionMode;
    private final int m_mode;
    private final String m_requestTime;
    private final String m_serverName;
    /**
     * Stored as given; this class neither computes nor checks the signature.
     */
    private final String m_signature;
    private final String m_signatureVersion;
    private final boolean m_parallelStreamingSupported;
    private final IAcsContentIdentification m_contentIdentification;
    private final IDfAcsContentRequestHandler m_requestHandler;
    private final String m_protocol;
    private final String m_mimeType;
    private final long m_contentLength;
    private final IDfId m_objectId;
    private final String m_basePath;
    private final String m_cacheId;
    private final String m_fileInfo;
    private final String m_format;
    private final int m_pageNumber;
    private final String m_pageModifier;
    private final boolean m_requestExpirationCustomizationSupported;
    private final String m_deltaPeriod;
    /**
     * These are the only two fields not fixed at construction. They start at false and 0 and
     * change only through their setters.
     */
    private boolean m_compression;
    private long m_contentOffset;

    public DfAcsContentRequestBean(List<IContentInfoDataElement> contentInfoDataList, String acsBaseUrl, String acsServerName, AcsServerType acsServerType, IAcsUrlCommand command, String contentBaseUrl, String docbaseId, String encryptionMode, int mode, String requestTime, String serverName, String signature, String signatureVersion, boolean parallelStreamingSupported, IAcsContentIdentification contentIdentification, IDfAcsContentRequestHandler requestHandler, String protocol, String mimeType, long contentLength, IDfId objectId, String basePath, String cacheId, String fileInfo, String format, int pageNumber, String pageModifier, boolean requestExpirationCustomizationSupported, String deltaPeriod)
    {
        // Copying the list keeps later changes to the caller's list out of this request. A null
        // list throws NullPointerException here.
        m_contentInfoDataList = new ArrayList<IContentInfoDataElement>(contentInfoDataList);
        m_acsBaseUrl = acsBaseUrl;
        m_acsServerName = acsServerName;
        m_acsServerType = acsServerType;
        m_command = command;
        m_contentBaseUrl = contentBaseUrl;
        m_docbaseId = docbaseId;
        m_encryptionMode = encryptionMode;
        m_mode = mode;
        m_requestTime = requestTime;
        m_serverName = serverName;
        m_signature = signature;
        m_signatureVersion = signatureVersion;
        m_parallelStreamingSupported = parallelStreamingSupported;
        m_contentIdentification = contentIdentification;
        m_requestHandler = requestHandler;
        m_protocol = protocol;
        m_mimeType = mimeType;
        m_contentLength = contentLength;
        m_objectId = objectId;
        m_basePath = basePath;
        m_cacheId = cacheId;
        m_fileInfo = fileInfo;
        m_format = format;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
        m_requestExpirationCustomizationSupported = requestExpirationCustomizationSupported;
        m_deltaPeriod = deltaPeriod;
    }

    /**
     * The handler receives this bean itself rather than a copy of its values, so it can see any
     * setter called before this method.
     */
    public String makeURL()
    {
        return m_requestHandler.makeURL(this);
    }

    /**
     * Iterates the copy made in the constructor, not the caller's list.
     */
    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator()
    {
        return m_contentInfoDataList.iterator();
    }

    public String getAcsBaseUrl()
    {
        return m_acsBaseUrl;
    }

    public String getAcsServerName()
    {
        return m_acsServerName;
    }

    public AcsServerType getAcsServerType()
    {
        return m_acsServerType;
    }

    public IAcsUrlCommand getCommand()
    {
        return m_command;
    }

    public String getContentBaseUrl()
    {
        return m_contentBaseUrl;
    }

    public String getDocbaseId()
    {
        return m_docbaseId;
    }

    public String getEncryptionMode()
    {
        return m_encryptionMode;
    }

    public int getMode()
    {
        return m_mode;
    }

    public String getRequestTime()
    {
        return m_requestTime;
    }

    public String getServerName()
    {
        return m_serverName;
    }

    public String getSignature()
    {
        return m_signature;
    }

    public String getSignatureVersion()
    {
        return m_signatureVersion;
    }

    public boolean isParallelStreamingSupported()
    {
        return m_parallelStreamingSupported;
    }

    public IAcsContentIdentification getContentIdentification()
    {
        return m_contentIdentification;
    }

    public String getProtocol()
    {
        return m_protocol;
    }

    public String getMimeType()
    {
        return m_mimeType;
    }

    public long getContentLength()
    {
        return m_contentLength;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public String getBasePath()
    {
        return m_basePath;
    }

    public String getCacheId()
    {
        return m_cacheId;
    }

    public String getFileInfo()
    {
        return m_fileInfo;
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

    public boolean isRequestExpirationCustomizationSupported()
    {
        return m_requestExpirationCustomizationSupported;
    }

    public String getDeltaPeriod()
    {
        return m_deltaPeriod;
    }

    public boolean getCompression()
    {
        return m_compression;
    }

    public void setCompression(boolean compression)
    {
        m_compression = compression;
    }

    /**
     * Where in the content the transfer starts.
     */
    public long getContentOffset()
    {
        return m_contentOffset;
    }

    /**
     * No range is checked, so any long, including a negative one, is stored as given.
     */
    public void setContentOffset(long contentOffset)
    {
        m_contentOffset = contentOffset;
    }
}
