package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.common.DfException;

/**
 * Walks through dmr_containment rows, one version identity per component: the component's
 * chronicle and the version label it is bound to.
 */
final class DmrContainmentCollectionBasedIdIterator extends CollectionBasedIdIterator
{
    DmrContainmentCollectionBasedIdIterator(IDfCollection collection)
    {
        super(collection);
    }

    protected IDfObjectIdentity makeIdentity(IDfCollection row) throws DfException
    {
        // The label is passed as read. Unlike dm_relation rows, an empty label does not fall back
        // to an absolute identity.
        return Factory.newVersionIdentity(row.getId("component_id"), row.getString("version_label"));
    }
}
