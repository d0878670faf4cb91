package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

/**
 * Asks the storage policies (dm_ssa_policy, attached to object types by dm_relation_ssa_policy
 * relations) where new content of an object goes. Policies are consulted only while the storage
 * policy preference is on. This client cannot evaluate policy rules, so an object whose type, or
 * a supertype, has a policy attached is refused rather than stored against its policy.
 */
public class StoragePolicyHelper
{
    private static final String POLICY_QUERY = "select r_object_id from dm_relation_ssa_policy where target_object_type = ";

    private final ISysObject m_object;

    public StoragePolicyHelper(ISysObject object)
    {
        m_object = object;
    }

    /**
     * The store the policies choose for content described by the content info, or null when no
     * policy applies.
     */
    public IStore determineStoreFromPolicy(DfContentInfo contentInfo) throws DfException
    {
        checkNoPolicyApplies();
        return null;
    }

    /**
     * Puts the content into the store the policies choose.
     *
     * @return whether a policy chose the store
     */
    public boolean determineStoreFromStoragePolicy(IContent content) throws DfException
    {
        checkNoPolicyApplies();
        return false;
    }

    private void checkNoPolicyApplies() throws DfException
    {
        if (!DfPreferences.access().getStoragePolicyEnabled())
            return;
        for (IDfType type = m_object.getType(); type != null; type = type.getSuperType())
        {
            if (hasPolicy(type.getName()))
                throw new DfException("DFC_STORAGE_POLICY_NOT_SUPPORTED", new Object[] { m_object.getObjectId(), type.getName() });
        }
    }

    private boolean hasPolicy(String typeName) throws DfException
    {
        IDfQuery query = new DfQuery();
        query.setDQL(POLICY_QUERY + "'" + typeName.replace("'", "''") + "'");
        IDfCollection collection = query.execute(m_object.getObjectSession(), DfQuery.DF_READ_QUERY);
        try
        {
            return collection.next();
        }
        finally
        {
            collection.close();
        }
    }
}
