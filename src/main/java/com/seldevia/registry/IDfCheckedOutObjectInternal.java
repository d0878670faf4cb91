package com.seldevia.registry;

import com.seldevia.fc.client.IDfEnumeration;

/**
 * The reference objects through which a checked out object was reached; the registry finds the
 * object by their ids too.
 */
public interface IDfCheckedOutObjectInternal extends IDfCheckedOutObject
{
    /**
     * Adds one more reference object id, under which the registry can also find this checked out
     * object.
     */
    public void addReferenceObjectId(String objectId);

    /**
     * The ids, as strings.
     */
    public IDfEnumeration getReferenceObjectIds();
}
