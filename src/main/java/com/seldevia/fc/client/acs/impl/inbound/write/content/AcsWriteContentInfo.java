package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.content.IAcsContentInfo;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlWriteContentInfo;
import com.seldevia.fc.common.IDfId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What a request to write content through one server is about.
 */
public class AcsWriteContentInfo implements IAcsContentInfo, IAcsUrlWriteContentInfo
{
    private final ContentMetaDataPlus m_contentMetaDataPlus;
    private final IAcsServerBaseInfo m_serverBaseInfo;
    /**
     * The server of the first description. Copies keep it, so it names the original even after
     * several rounds of copying.
     */
    private final IAcsServerBaseInfo m_acsServerBaseInfo;
    private final int m_proximity;
    private final int m_mode;
    private final String m_hashCode;
    /**
     * Each object owns its list. A copy starts with the other's element references, and later
     * additions to either list never reach the other.
     */
    private final List<IContentInfoDataElement> m_elements = new ArrayList<IContentInfoDataElement>();

    public AcsWriteContentInfo(ContentMetaDataPlus contentMetaDataPlus, IAcsServerBaseInfo serverBaseInfo, int proximity, int mode, String hashCode)
    {
        m_contentMetaDataPlus = contentMetaDataPlus;
        m_serverBaseInfo = serverBaseInfo;
        m_acsServerBaseInfo = serverBaseInfo;
        m_proximity = proximity;
        m_mode = mode;
        m_hashCode = hashCode;
    }

    /**
     * The same content, written through another server standing in for the original one.
     */
    public AcsWriteContentInfo(AcsWriteContentInfo other, IAcsServerBaseInfo serverBaseInfo)
    {
        m_contentMetaDataPlus = other.m_contentMetaDataPlus;
        m_serverBaseInfo = serverBaseInfo;
        m_acsServerBaseInfo = other.m_acsServerBaseInfo;
        m_proximity = other.m_proximity;
        m_mode = other.m_mode;
        m_hashCode = other.m_hashCode;
        m_elements.addAll(other.m_elements);
    }

    public void add(ContentInfoDataElement[] elements)
    {
        // Appends in order without checking for duplicates, so adding the same array twice lists
        // each element twice. A null array throws NullPointerException here.
        for (ContentInfoDataElement element : elements)
            m_elements.add(element);
    }

    private ContentMetaData getMetaData()
    {
        return m_contentMetaDataPlus.getContentMetaData();
    }

    public IAcsUrlCommand getCommand()
    {
        // The metadata getters below all delegate to the shared ContentMetaData, so every
        // description built from one ContentMetaDataPlus reports the same values.
        return getMetaData().getCommand();
    }

    public IDfId getObjectId()
    {
        return getMetaData().getObjectId();
    }

    public long getLength()
    {
        return getMetaData().getLength();
    }

    public long getResourceForkLength()
    {
        return getMetaData().getResourceForkLength();
    }

    public IDfId getContentObjectId()
    {
        return getMetaData().getContentObjectId();
    }

    public IDfId getFormatId()
    {
        return getMetaData().getFormatId();
    }

    public IDfId getStoreId()
    {
        return getMetaData().getStoreId();
    }

    public String getContentStorerExtraData()
    {
        return getMetaData().getContentStorerExtraData();
    }

    public int getPartition()
    {
        return getMetaData().getPartition();
    }

    public Boolean getCalculateHash()
    {
        return getMetaData().getCalculateHash();
    }

    public int getProximity()
    {
        return m_proximity;
    }

    public int getMode()
    {
        return m_mode;
    }

    public String getHashCode()
    {
        return m_hashCode;
    }

    public String getRequestTime()
    {
        // The request time and delta period are fixed when ContentMetaDataPlus is built, and every
        // description made from it shares them.
        return m_contentMetaDataPlus.getRequestTime();
    }

    public String getDeltaPeriod()
    {
        return m_contentMetaDataPlus.getDeltaPeriod();
    }

    public IAcsServerBaseInfo getServerBaseInfo()
    {
        return m_serverBaseInfo;
    }

    public IAcsServerBaseInfo getAcsServerBaseInfo()
    {
        return m_acsServerBaseInfo;
    }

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
        return m_contentMetaDataPlus.getContentIdentification();
    }

    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator()
    {
        return m_elements.iterator();
    }
}
