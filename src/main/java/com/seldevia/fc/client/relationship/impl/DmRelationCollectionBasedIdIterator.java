package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.common.DfException;

/**
 * Walks through dm_relation rows: outbound gives the child of each row, else the parent. A child
 * bound by a version label is named by its version.
 */
final class DmRelationCollectionBasedIdIterator extends CollectionBasedIdIterator
{
    private final boolean m_outbound;

    DmRelationCollectionBasedIdIterator(IDfCollection collection, boolean outbound)
    {
        super(collection);
        m_outbound = outbound;
    }

    protected IDfObjectIdentity makeIdentity(IDfCollection row) throws DfException
    {
        // Inbound, the object worked from is the child, so the peer is the parent id.
        if (!m_outbound)
            return Factory.newAbsoluteIdentity(row.getId("parent_id"));
        String childLabel = row.getString("child_label");
        // A null or empty label binds the child by its exact object id.
        if (childLabel != null && childLabel.length() > 0)
            return Factory.newVersionIdentity(row.getId("child_id"), childLabel);
        return Factory.newAbsoluteIdentity(row.getId("child_id"));
    }
}
