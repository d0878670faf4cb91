/*
 * Pairs one ContentMetaData with a write's user, store name and time strings, and builds the text
 * that names the content in logs. AcsWriteContentInfo reads its time strings and identification,
 * and reaches the metadata through it.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsBaseContentIdentification;

/**
 * Content metadata with what one write request adds: who writes, to which store, and when.
 */
public class ContentMetaDataPlus
{
    private final ContentMetaData m_contentMetaData;
    private final String m_userName;
    private final String m_storeName;
    /**
     * AcsWriteManager takes this from TimeUtil when it builds this object.
     */
    private final String m_requestTime;
    private final String m_deltaPeriod;

    public ContentMetaDataPlus(ContentMetaData contentMetaData, String userName, String storeName, String requestTime, String deltaPeriod)
    {
        m_contentMetaData = contentMetaData;
        m_userName = userName;
        m_storeName = storeName;
        m_requestTime = requestTime;
        m_deltaPeriod = deltaPeriod;
    }

    public ContentMetaData getContentMetaData()
    {
        return m_contentMetaData;
    }

    public String getUserName()
    {
        return m_userName;
    }

    public String getStoreName()
    {
        return m_storeName;
    }

    public String getRequestTime()
    {
        return m_requestTime;
    }

    public String getDeltaPeriod()
    {
        return m_deltaPeriod;
    }

    /**
     * Names the content in log messages by its objects, format, page, store and user.
     */
    public IAcsContentIdentification getContentIdentification()
    {
        ContentMetaData m = m_contentMetaData;
        // Builds a fresh identification on each call. Null parts print as the word null, so a
        // source-path write from AcsWriteManager, which leaves user and store null, ends in
        // storeName=null, userName=null.
        return new AcsBaseContentIdentification("objectId=" + m.getObjectId() + ", objectName=" + m.getObjectName() + ", contentObjectId=" + m.getContentObjectId() + ", format=" + m.getFormatName() + ", page=" + m.getPageNumber() + ", pageModifier=" + m.getPageModifier() + ", storeName=" + m_storeName + ", userName=" + m_userName);
    }
}
