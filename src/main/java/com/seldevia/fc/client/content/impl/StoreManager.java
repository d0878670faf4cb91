package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the stores of one docbase. The ids of stores found by name are kept, since store names do
 * not change; the store objects themselves come from the asking session.
 */
public class StoreManager
{
    /**
     * Only ids are cached, never store objects, so each session gets its own object. The map is
     * shared by every session of the docbase.
     */
    private final Map<String, IDfId> m_storeIdsByName = new ConcurrentHashMap<String, IDfId>();

    public StoreManager()
    {
    }

    /**
     * The store with the given name.
     *
     * @throws DfObjectNotFoundException when the docbase has no store of that name
     */
    public IStore getStore(String name, ISession session) throws DfException
    {
        // On a cache miss, the docbase is queried by name.
        IDfId storeId = m_storeIdsByName.get(name);
        if (storeId != null)
            return getStore(storeId, session);
        // The name goes through toQuotedString before it is put into the qualification.
        IDfPersistentObject store = session.getObjectByQualification("dm_store where name = " + DfUtil.toQuotedString(name));
        if (store == null)
            throw new DfObjectNotFoundException("DM_API_E_NO_MATCH", new Object[] { "dm_store where name = " + DfUtil.toQuotedString(name) });
        // Two threads missing at once may both query; both put the same id.
        m_storeIdsByName.put(name, store.getObjectId());
        return (IStore)store;
    }

    public IStore getStore(IDfId storeId, ISession session) throws DfException
    {
        return (IStore)session.getObject(storeId);
    }

    /**
     * The store the format names as its default, or null when it names none.
     */
    public static IStore getDefaultStoreForFormat(IFormat format) throws DfException
    {
        IDfId storeId = format.getDefaultStorage();
        // Both a null id and a null-valued id mean the format names no default store.
        if (storeId == null || storeId.isNull())
            return null;
        return (IStore)format.getObjectSession().getObject(storeId);
    }
}
