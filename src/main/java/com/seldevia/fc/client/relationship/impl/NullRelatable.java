/*
 * Acts as a relatable that has no relationships. Asking for roles gives an empty list and
 * isQualifiedPeerRole gives false. Every call that relates, unrelates, reads link data or looks up
 * peers throws relationshipNotDefined with the name as given, without looking at the peer id or
 * role. applyUpdates does nothing, since nothing is ever queued.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Relates nothing: no relationship is defined for it, so every use of a name fails as
 * undefined.
 */
final class NullRelatable implements IDfRelatable
{
    NullRelatable()
    {
    }

    public List<IDfRelationshipRolePair> getRelationshipRoles()
    {
        // The shared empty list from Collections cannot be modified; adding to it throws
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    public boolean isQualifiedPeerRole(String name, String peerRole)
    {
        // Gives false for any name and role, because no relationship exists here to hold the role.
        return false;
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole) throws DfException
    {
        // The peer id and role are not checked; the name alone goes into the exception.
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData)
        throws DfException
    {
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    public void unrelate(String name, IDfId peerId, String peerRole) throws DfException
    {
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    public void unrelateAll(String name, String peerRole) throws DfException
    {
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole) throws DfException
    {
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole) throws DfException
    {
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    /**
     * This throws rather than returning null, whereas SchemaRelatable uses null to mean a defined
     * relationship with no peer.
     */
    public IDfObjectIdentity getRelated(String name, String peerRole) throws DfException
    {
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole) throws DfException
    {
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    public boolean isRelated(String name, IDfId peerId, String peerRole) throws DfException
    {
        throw DfRelationshipExceptions.relationshipNotDefined(name);
    }

    /**
     * Nothing is ever queued, so there is nothing to apply.
     */
    public void applyUpdates()
    {
    }
}
