/*
 * Picks the docbase session and gives the sink the writer and store name first. It then reads
 * every ACS configuration id and checks each enabled configuration's near-store list against the
 * store name.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the ACS servers that can write into a store: those whose configuration lists the store
 * as a near store.
 */
class GetDistWriteMap
{
    /**
     * Reads all configurations without filtering; enablement and near stores are checked in code
     * afterwards.
     */
    private static final String ACS_QUERY = "select r_object_id from dm_acs_config";

    private final IDfId m_storeId;
    private final IDocbaseId m_docbaseId;

    GetDistWriteMap(IDfId storeId, IDocbaseId docbaseId)
    {
        m_storeId = storeId;
        m_docbaseId = docbaseId;
    }

    /**
     * Gives the sink the writer and the store, then each ACS server that can write into the store.
     */
    void fillSink(IDfSession session, ContentInfoFactory sink) throws DfException
    {
        // A null docbase id means the given session's own docbase is used.
        IDfSession docbaseSession = m_docbaseId == null ? session : AcsFactory.getRelatedSession(session, m_docbaseId);
        IDfPersistentObject store = docbaseSession.getObject(m_storeId);
        String storeName = store.getString("name");
        // Called before any add, and called even when no server matches.
        sink.set(docbaseSession.getLoginUserName(), storeName);
        List<IDfId> ids = new ArrayList<IDfId>();
        IDfQuery query = new DfQuery();
        query.setDQL(ACS_QUERY);
        IDfCollection collection = query.execute(docbaseSession, DfQuery.DF_READ_QUERY);
        // Ids are collected and the collection is closed in finally before any configuration is
        // loaded, so no query result stays open while objects are fetched, even if next throws.
        try
        {
            while (collection.next())
                ids.add(collection.getId(DfDocbaseConstants.R_OBJECT_ID));
        }
        finally
        {
            collection.close();
        }
        for (IDfId id : ids)
        {
            IDfAcsConfig config = (IDfAcsConfig)docbaseSession.getObject(id);
            if (!config.isEnabled())
                continue;
            IDfList nearStores = config.getNearStores();
            for (int i = 0; i < nearStores.getCount(); i++)
            {
                // Store names match only exactly, including case. The break stops after the first
                // match, so a store listed twice still adds its server once.
                if (storeName.equals(nearStores.getString(i)))
                {
                    // Each match is reported by the configuration's object name, with 0 and null.
                    sink.add(config.getObjectName(), 0, null);
                    break;
                }
            }
        }
    }
}
