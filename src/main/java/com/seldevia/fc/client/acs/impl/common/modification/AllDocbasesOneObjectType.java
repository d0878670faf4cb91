package com.seldevia.fc.client.acs.impl.common.modification;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.client.acs.impl.common.util.AcsPreferences;
import com.seldevia.fc.common.DfException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The change records of one kind of configuration object in every docbase: a hidden object
 * whose version stamp changes whenever an object of that kind is saved, so caches can tell when
 * to read again.
 */
public class AllDocbasesOneObjectType
{
    /**
     * The folder that holds the record objects of every kind.
     */
    private static final String FOLDER = "/System/Modification";

    private final String m_objectName;
    /**
     * One manager per docbase name, created on first use.
     */
    private final Map<String, ModificationManager> m_managers = new ConcurrentHashMap<String, ModificationManager>();

    AllDocbasesOneObjectType(String objectName)
    {
        m_objectName = objectName;
    }

    /**
     * The change record of the named docbase.
     */
    public ModificationManager getModificationManager(String docbaseName)
    {
        ModificationManager manager = m_managers.get(docbaseName);
        if (manager == null)
        {
            // The docbase name is not in the query; the session passed later decides which docbase
            // is read.
            String dql = "select r_object_id, i_vstamp from dm_sysobject where object_name = '" + m_objectName + "' and FOLDER('" + FOLDER + "')";
            // The refresh interval is read when the manager is created, so a later change of the
            // preference does not reach it.
            manager = new ModificationManager(new ModificationManagerUpdate(m_objectName, FOLDER, dql, AcsPreferences.getAcsAvailabilityRefreshInterval()), dql);
            m_managers.put(docbaseName, manager);
        }
        return manager;
    }

    /**
     * The change record of one docbase.
     */
    public static final class ModificationManager
    {
        private final ModificationManagerUpdate m_update;
        private final String m_selectDql;
        private ModificationRecord m_record;

        ModificationManager(ModificationManagerUpdate update, String selectDql)
        {
            m_update = update;
            m_selectDql = selectDql;
        }

        /**
         * Marks a change; must run inside the transaction that saves the changed object.
         */
        synchronized void update(IDfSession session) throws DfException
        {
            // The record is replaced with the one the update returns.
            m_record = m_update.update(session);
        }

        /**
         * The version stamp of the record, read again once the one known has expired; 0 while the
         * docbase has no record.
         */
        public synchronized int getCurrentChangeStamp(IDfSession session) throws DfException
        {
            // When no row is found, 0 is returned and nothing is kept, so every call queries again
            // until the docbase has a record.
            if (m_record == null)
            {
                IDfQuery query = new DfQuery();
                query.setDQL(m_selectDql);
                IDfCollection collection = query.execute(session, DfQuery.DF_READ_QUERY);
                try
                {
                    // Only the first row is used.
                    if (!collection.next())
                        return 0;
                    // The refresh interval is read when the record is made and decides when it
                    // expires.
                    m_record = new ModificationRecord(collection.getId(DfDocbaseConstants.R_OBJECT_ID), collection.getInt(DfDocbaseConstants.I_VSTAMP), AcsPreferences.getAcsAvailabilityRefreshInterval());
                }
                finally
                {
                    collection.close();
                }
            }
            else if (m_record.isExpired())
            {
                // An expired record reads its stamp again instead of running the query again.
                m_record.refreshVStamp(session);
            }
            return m_record.getVStamp();
        }
    }
}
