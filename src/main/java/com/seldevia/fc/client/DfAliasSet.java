package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * An alias set (dm_alias_set): named aliases (alias_name) with their values (alias_value),
 * categories (alias_category) and descriptions, kept in parallel repeating attributes.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfAliasSet extends DfPersistentObject implements IDfAliasSet
{
    public DfAliasSet()
    {
    }

    public String getObjectName() throws DfException
    {
        return getString("object_name");
    }

    public int getAliasCount() throws DfException
    {
        // The count comes from alias_name. alias_value and the other parallel attributes are read
        // at the same index.
        return getValueCount("alias_name");
    }

    public String getAliasName(int index) throws DfException
    {
        // The index must be below getAliasCount().
        return getRepeatingString("alias_name", index);
    }

    public String getAliasValue(int index) throws DfException
    {
        return getRepeatingString("alias_value", index);
    }

    /** The value of the named alias, or null when the set has no such alias. */
    public String getAliasValue(String aliasName) throws DfException
    {
        // A negative index means no alias has that name, so null is returned. Otherwise the value
        // is read from alias_value at the same position.
        int index = findString("alias_name", aliasName);
        return index < 0 ? null : getRepeatingString("alias_value", index);
    }
}
