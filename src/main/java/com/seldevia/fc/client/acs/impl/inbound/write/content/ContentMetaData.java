/*
 * Holds the facts about one content to be written, unchanged after construction.
 * AcsWriteContentInfo reads the command, ids, sizes, store data, partition and hash flag from it.
 * Format name, page number, page modifier and object name are used only by ContentMetaDataPlus
 * when it names the content for logs.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.IDfId;

/**
 * What is known about content to be written through a content-transfer server: the command, its
 * sizes, the objects and store involved, and where it belongs in its object.
 */
public class ContentMetaData
{
    /**
     * AcsWriteManager also passes this into Parameters, and every AcsWriteContentInfo built on
     * this metadata returns it.
     */
    private final IAcsUrlCommand m_command;
    private final long m_length;
    private final long m_resourceForkLength;
    private final IDfId m_objectId;
    private final IDfId m_contentObjectId;
    private final IDfId m_formatId;
    private final IDfId m_storeId;
    private final String m_formatName;
    private final int m_pageNumber;
    private final String m_pageModifier;
    private final String m_objectName;
    private final String m_contentStorerExtraData;
    /**
     * Passed through unchanged by AcsWriteContentInfo.getPartition.
     */
    private final int m_partition;
    /**
     * Has three states: true, false or null. Callers must check for null before unboxing.
     */
    private final Boolean m_calculateHash;
    /**
     * AcsWriteManager reads this to choose which docbase's ACS configuration and branch-office
     * parameters apply.
     */
    private final IDocbaseId m_docbaseId;

    /**
     * Takes fifteen positional arguments, including four IDfId values in a row and later three
     * String values in a row, so swapped arguments still compile. Keep the argument order matched
     * to the fields.
     */
    public ContentMetaData(IAcsUrlCommand command, long length, long resourceForkLength, IDfId objectId, IDfId contentObjectId, IDfId formatId, IDfId storeId, String formatName, int pageNumber, String pageModifier, String objectName, String contentStorerExtraData, int partition, Boolean calculateHash, IDocbaseId docbaseId)
    {
        m_command = command;
        m_length = length;
        m_resourceForkLength = resourceForkLength;
        m_objectId = objectId;
        m_contentObjectId = contentObjectId;
        m_formatId = formatId;
        m_storeId = storeId;
        m_formatName = formatName;
        m_pageNumber = pageNumber;
        m_pageModifier = pageModifier;
        m_objectName = objectName;
        m_contentStorerExtraData = contentStorerExtraData;
        m_partition = partition;
        m_calculateHash = calculateHash;
        m_docbaseId = docbaseId;
    }

    public IAcsUrlCommand getCommand()
    {
        return m_command;
    }

    public long getLength()
    {
        return m_length;
    }

    /**
     * The resource fork's length, or -1 when there is none.
     */
    public long getResourceForkLength()
    {
        return m_resourceForkLength;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public IDfId getContentObjectId()
    {
        return m_contentObjectId;
    }

    public IDfId getFormatId()
    {
        return m_formatId;
    }

    public IDfId getStoreId()
    {
        return m_storeId;
    }

    public String getFormatName()
    {
        return m_formatName;
    }

    public int getPageNumber()
    {
        return m_pageNumber;
    }

    public String getPageModifier()
    {
        return m_pageModifier;
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public String getContentStorerExtraData()
    {
        return m_contentStorerExtraData;
    }

    public int getPartition()
    {
        return m_partition;
    }

    public Boolean getCalculateHash()
    {
        return m_calculateHash;
    }

    public IDocbaseId getDocbaseId()
    {
        return m_docbaseId;
    }
}
