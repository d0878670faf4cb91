/*
 * Holds the finished values of a request to write content: everything the base content request
 * carries, plus the format, partition, store, content object, extra storer data, resource fork
 * length and whether to calculate a hash. All fields are set once in the constructor and read back
 * through getters, and the base class builds the URL through the request handler it is given.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.outbound.export.request.DfAcsContentRequestBean;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.client.acs.internal.IDfAcsWriteContentRequestInternal;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;
import java.util.List;

/**
 * A finished, signed request to write content: the values of any content request plus where the
 * content is to be stored.
 */
public class AcsWriteRequestBean extends DfAcsContentRequestBean implements IDfAcsWriteContentRequestInternal
{
    /**
     * Identifies the format of the content being written. The base class's format name is passed
     * up as null, so callers read the format from here.
     */
    private final IDfId m_formatId;
    private final int m_partition;
    private final long m_resourceForkLength;
    private final IDfId m_storeId;
    private final Boolean m_calculateHash;
    private final IDfId m_contentObjectId;
    private final String m_contentStorerExtraData;

    public AcsWriteRequestBean(List<IContentInfoDataElement> contentInfoDataList, String acsBaseUrl, String acsServerName, AcsServerType acsServerType, IAcsUrlCommand command, String contentBaseUrl, String docbaseId, String encryptionMode, int mode, String requestTime, String serverName, String signature, String signatureVersion, boolean parallelStreamingSupported, IAcsContentIdentification contentIdentification, IDfAcsContentRequestHandler requestHandler, String protocol, String mimeType, long contentLength, IDfId objectId, IDfId formatId, int partition, long resourceForkLength, IDfId storeId, Boolean calculateHash, IDfId contentObjectId, String contentStorerExtraData, boolean requestExpirationCustomizationSupported, String deltaPeriod)
    {
        // The read values of the base class do not apply to a write. Base path, cache id, file
        // info, format and page modifier go up as null and the page number as 0, so the base
        // getters return those values for every write request.
        super(contentInfoDataList, acsBaseUrl, acsServerName, acsServerType, command, contentBaseUrl, docbaseId, encryptionMode, mode, requestTime, serverName, signature, signatureVersion, parallelStreamingSupported, contentIdentification, requestHandler, protocol, mimeType, contentLength, objectId, null, null, null, null, 0, null, requestExpirationCustomizationSupported, deltaPeriod);
        m_formatId = formatId;
        m_partition = partition;
        // A value of -1 marks a length that was not given; see isResourceForkLengthSet.
        m_resourceForkLength = resourceForkLength;
        m_storeId = storeId;
        // Boxed, so it can be null as well as true or false. The getter returns it unchanged, and
        // unboxing a null would throw NullPointerException.
        m_calculateHash = calculateHash;
        m_contentObjectId = contentObjectId;
        m_contentStorerExtraData = contentStorerExtraData;
    }

    public IDfId getFormatId()
    {
        return m_formatId;
    }

    public int getPartition()
    {
        return m_partition;
    }

    public long getResourceForkLength()
    {
        return m_resourceForkLength;
    }

    /**
     * Only -1 counts as unset. A length of 0 is a real, empty resource fork, so it returns true.
     */
    public boolean isResourceForkLengthSet()
    {
        return m_resourceForkLength != -1L;
    }

    public IDfId getStoreId()
    {
        return m_storeId;
    }

    public Boolean getCalculateHash()
    {
        return m_calculateHash;
    }

    public IDfId getContentObjectId()
    {
        return m_contentObjectId;
    }

    public String getContentStorerExtraData()
    {
        return m_contentStorerExtraData;
    }
}
