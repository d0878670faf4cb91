package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;


/**
 * A foreign key (dm_foreign_key) between an attribute of a child type and an attribute of a parent type, as defined in the data dictionary.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfForeignKey extends DfPersistentObject
{
    public DfForeignKey()
    {
    }

    /**
     * The child and parent pairs are read straight from the stored attributes. These getters check
     * nothing against the data dictionary.
     */
    public String getChildType() throws DfException
    {
        return getString("child_type");
    }

    public String getChildAttribute() throws DfException
    {
        return getString("child_attribute");
    }

    public String getParentType() throws DfException
    {
        return getString("parent_type");
    }

    public String getParentAttribute() throws DfException
    {
        return getString("parent_attribute");
    }
}
