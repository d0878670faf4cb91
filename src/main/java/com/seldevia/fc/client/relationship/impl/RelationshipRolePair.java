package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;

/**
 * A relationship and one of its two roles: the source role when source is true, else the target
 * role.
 */
final class RelationshipRolePair implements IDfRelationshipRolePair
{
    private final IDfRelationshipInfo m_info;
    private final boolean m_source;

    RelationshipRolePair(IDfRelationshipInfo info, boolean source)
    {
        m_info = info;
        m_source = source;
    }

    public String getRelationshipName()
    {
        return m_info.getName();
    }

    public String getLocalRole()
    {
        // With source false this gives the target role. If both roles share a name, the two pairs
        // give the same local role.
        return m_source ? m_info.getSourceRole() : m_info.getTargetRole();
    }

    public IDfRelationshipInfo getRelationshipInfo()
    {
        return m_info;
    }
}
