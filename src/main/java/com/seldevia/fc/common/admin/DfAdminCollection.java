package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;

/**
 * An IDfCollection that holds another collection in m_collection.
 */
class DfAdminCollection implements IDfCollection
{
    // The collection that this one delegates to.
    protected IDfCollection m_collection;
}
