package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

/**
 * Base of the object identities: holds the id the identity resolved to, and acts as that id.
 * Until it is resolved it acts as the null id.
 */
public abstract class AbstractObjectIdentity implements IDfObjectIdentity
{
    private IDfId m_id;

    protected AbstractObjectIdentity()
    {
    }

    protected AbstractObjectIdentity(IDfId id)
    {
        m_id = id;
    }

    protected final boolean isResolved()
    {
        return m_id != null;
    }

    /**
     * Resolving sets the id, and isResolved is true from then on unless null is set.
     */
    protected final void setId(IDfId id)
    {
        m_id = id;
    }

    /**
     * Falls back to the null id, so no accessor sees null before resolution.
     */
    private IDfId id()
    {
        return m_id != null ? m_id : DfId.DF_NULLID;
    }

    public String getDocbaseId()
    {
        return id().getDocbaseId();
    }

    public long getNumericDocbaseId()
    {
        return id().getNumericDocbaseId();
    }

    public String getId()
    {
        return id().getId();
    }

    public int getTypePart()
    {
        return id().getTypePart();
    }

    public boolean isNull()
    {
        return id().isNull();
    }

    public boolean isObjectId()
    {
        return id().isObjectId();
    }

    public int compareTo(IDfId object)
    {
        return id().compareTo(object);
    }

    /**
     * Equal to any id, or identity, with the same id text.
     */
    public boolean equals(Object rhs)
    {
        // Compares id text only, so an unresolved identity equals the null id.
        return this == rhs || rhs instanceof IDfId && getId().equals(((IDfId) rhs).getId());
    }

    /**
     * Follows equals, so the hash changes once the identity resolves. An unresolved identity
     * should not be kept as a hash key across resolution.
     */
    public int hashCode()
    {
        return getId().hashCode();
    }

    public String toString()
    {
        return getId();
    }
}
