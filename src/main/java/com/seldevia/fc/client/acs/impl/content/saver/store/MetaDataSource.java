package com.seldevia.fc.client.acs.impl.content.saver.store;

import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.content.ContentMetaData;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Reads what storing a parked content object needs from the content object and the first object
 * it belongs to.
 */
class MetaDataSource
{
    private final IContent m_content;
    private final MetaData m_metaData;

    private MetaDataSource(IContent content, MetaData metaData)
    {
        m_content = content;
        m_metaData = metaData;
    }

    /**
     * The source for the content object, or null when the object does not exist.
     */
    static MetaDataSource getInstance(IDfSession session, IDfId contentId) throws DfException
    {
        // Only a missing object yields null. Any other failure of getObject reaches the caller.
        IContent content;
        try
        {
            content = (IContent)session.getObject(contentId);
        }
        catch (DfObjectNotFoundException e)
        {
            return null;
        }
        MetaData metaData = null;
        // Content that belongs to no object still gets a source, so its size can be read, but no
        // metadata.
        if (content.getParentCount() > 0)
        {
            // Only the first parent gives the object id and name.
            IDfSysObject parent = (IDfSysObject)session.getObject(content.getParentId(0));
            // -1 marks content without an other file.
            long otherSize = content.hasOther() ? content.getOtherFileSize() : -1L;
            // Metadata for a STORE request. The docbase id is taken from the content id.
            ContentMetaData contentMetaData = new ContentMetaData(AcsUrlCommands.STORE, content.getContentSize(), otherSize, parent.getObjectId(), content.getObjectId(), content.getFormatId(), content.getStorageId(), content.getFullFormat(), content.getPage(0), content.getPageModifier(0), parent.getObjectName(), null, 0, null, AcsFactory.getDocbaseId(contentId));
            metaData = new MetaData(contentMetaData, content.getParkedContentInfo());
        }
        return new MetaDataSource(content, metaData);
    }

    /**
     * The metadata, or null when the content belongs to no object.
     */
    MetaData getMetaData()
    {
        return m_metaData;
    }

    long getContentSize() throws DfException
    {
        return m_content.getContentSize();
    }
}
