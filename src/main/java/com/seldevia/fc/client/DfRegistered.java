/*
 * Read-only access to a registered table's table_name, table_owner and synonym_for attributes,
 * each fetched as a string by attribute name through the inherited getString.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;


/**
 * A registered table (dm_registered): a database table made visible to DQL.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfRegistered extends DfSysObject
{
    public DfRegistered()
    {
    }

    public String getTableName() throws DfException
    {
        return getString("table_name");
    }

    public String getTableOwner() throws DfException
    {
        return getString("table_owner");
    }

    public String getSynonymFor() throws DfException
    {
        return getString("synonym_for");
    }
}
