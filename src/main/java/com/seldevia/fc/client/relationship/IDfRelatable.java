/*
 * Declares how an object is linked to peers through a relationship name and the peer's role. It
 * covers creating and removing links, reading link data as a map or a typed object, and finding
 * related objects as identities.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.List;
import java.util.Map;

/**
 * An object that can be related to other objects through named relationships.
 */
public interface IDfRelatable
{
    List<IDfRelationshipRolePair> getRelationshipRoles() throws DfException;

    boolean isQualifiedPeerRole(String name, String peerRole) throws DfException;

    IDfPersistentObject relate(String name, IDfId peerId, String peerRole) throws DfException;

    /**
     * Same as the overload above, plus a map of link data keyed by name.
     */
    IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData) throws DfException;

    void unrelate(String name, IDfId peerId, String peerRole) throws DfException;

    void unrelateAll(String name, String peerRole) throws DfException;

    Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole) throws DfException;

    IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole) throws DfException;

    IDfObjectIdentity getRelated(String name, String peerRole) throws DfException;

    /**
     * Yields an iterator over identities of related objects, where getRelated yields a single
     * identity.
     */
    IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole) throws DfException;

    boolean isRelated(String name, IDfId peerId, String peerRole) throws DfException;

    void applyUpdates() throws DfException;
}
