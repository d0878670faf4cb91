/*
 * Carries out relationship calls for one object against a schema supplied by a subclass. Each call
 * looks up the info under the schema name of the given name, checks the peer role, works out the
 * direction from that role and hands the work to the IRelationship the subclass builds. Relate,
 * unrelate and unrelateAll only add the returned updates to a queue owned by this object, and
 * applyUpdates carries them out against the object's id. Link data, related peers and isRelated go
 * straight to the relationship.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.List;
import java.util.Map;

/**
 * Relates an object through the relationships of one schema, each carried out by an
 * IRelationship. Changes are queued and reach the repository in applyUpdates. The peer role
 * tells the direction: a peer in the target role makes the object the source.
 */
abstract class SchemaRelatable implements IDfRelatable
{
    /**
     * The object acted for; every call uses its session and its object id.
     */
    protected final IDfPersistentObject m_self;
    /**
     * Filled by relate, unrelate and unrelateAll, and emptied only by applyUpdates.
     */
    private final IDeferredUpdates m_deferredUpdates;

    SchemaRelatable(IDfPersistentObject self)
    {
        m_self = self;
        m_deferredUpdates = Factory.newDeferredUpdates();
    }

    abstract IDfRelationshipSchema getSchema() throws DfException;

    /**
     * The relationship that carries out the named relationship of the schema.
     */
    abstract IRelationship getRelationship(String name, IDfRelationshipInfo info) throws DfException;

    /**
     * The schema's name of a relationship name as callers give it.
     */
    String toSchemaName(String name)
    {
        return name;
    }

    private IDfRelationshipInfo getInfo(String name, String peerRole) throws DfException
    {
        // Every call fetches the schema's relationships afresh, and for ForeignKeySchema that runs
        // a query each time. The lookup uses the schema name, but errors report the name as the
        // caller gave it.
        IDfRelationshipInfo info = getSchema().getAllRelationships().get(toSchemaName(name));
        if (info == null)
            throw DfRelationshipExceptions.relationshipNotDefined(name);
        // A role that matches neither side is refused. If both roles carry the same text, both
        // match, and isOutbound then treats the call as outbound.
        if (!peerRole.equals(info.getSourceRole()) && !peerRole.equals(info.getTargetRole()))
            throw DfRelationshipExceptions.relationshipRoleNotDefined(name, peerRole);
        return info;
    }

    private static boolean isOutbound(IDfRelationshipInfo info, String peerRole)
    {
        // For example, in "folder" a peer role of "member" is the target role, so the call is
        // outbound and this object is the folder. A peer role of "folder" makes this object the
        // member.
        return peerRole.equals(info.getTargetRole());
    }

    private IDfObjectIdentity self() throws DfException
    {
        return Factory.newAbsoluteIdentity(m_self.getObjectId());
    }

    /**
     * An identity is passed through unchanged, so a version identity keeps its label; a bare id is
     * wrapped as an absolute identity.
     */
    private static IDfObjectIdentity peer(IDfId peerId)
    {
        return peerId instanceof IDfObjectIdentity ? (IDfObjectIdentity) peerId : Factory.newAbsoluteIdentity(peerId);
    }

    public List<IDfRelationshipRolePair> getRelationshipRoles() throws DfException
    {
        return getSchema().getQualifiedRoles(m_self);
    }

    public boolean isQualifiedPeerRole(String name, String peerRole) throws DfException
    {
        IDfRelationshipInfo info = getSchema().getAllRelationships().get(toSchemaName(name));
        // This is the same role test as in getInfo, but it answers false instead of throwing for
        // an unknown name or role.
        return info != null && (peerRole.equals(info.getSourceRole()) || peerRole.equals(info.getTargetRole()));
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole) throws DfException
    {
        return relate(name, peerId, peerRole, null);
    }

    public IDfPersistentObject relate(String name, IDfId peerId, String peerRole, Map<String, Object> linkData)
        throws DfException
    {
        IDfRelationshipInfo info = getInfo(name, peerRole);
        // The relationship returns the updates rather than performing them, so nothing reaches the
        // repository until applyUpdates.
        m_deferredUpdates.add(getRelationship(name, info).relate(m_self.getSession(), isOutbound(info, peerRole), self(),
                peer(peerId), linkData));
        return m_self;
    }

    public void unrelate(String name, IDfId peerId, String peerRole) throws DfException
    {
        IDfRelationshipInfo info = getInfo(name, peerRole);
        m_deferredUpdates.add(getRelationship(name, info).unrelate(m_self.getSession(), isOutbound(info, peerRole), self(),
                peer(peerId)));
    }

    public void unrelateAll(String name, String peerRole) throws DfException
    {
        IDfRelationshipInfo info = getInfo(name, peerRole);
        // The object's own id is passed here rather than an identity.
        m_deferredUpdates.add(getRelationship(name, info).unrelateAll(m_self.getSession(), isOutbound(info, peerRole),
                m_self.getObjectId()));
    }

    public Map<String, Object> getLinkData(String name, IDfId peerId, String peerRole) throws DfException
    {
        IDfRelationshipInfo info = getInfo(name, peerRole);
        return getRelationship(name, info).getLinkData(m_self.getSession(), isOutbound(info, peerRole), m_self.getObjectId(),
                peer(peerId));
    }

    public IDfTypedObject getLinkDataWithType(String name, IDfId peerId, String peerRole) throws DfException
    {
        IDfRelationshipInfo info = getInfo(name, peerRole);
        return getRelationship(name, info).getLinkDataWithType(m_self.getSession(), isOutbound(info, peerRole),
                m_self.getObjectId(), peer(peerId));
    }

    /**
     * The one peer in the role; null when there is none. Only for relationships that allow
     * one peer.
     */
    public IDfObjectIdentity getRelated(String name, String peerRole) throws DfException
    {
        IDfRelationshipInfo info = getInfo(name, peerRole);
        // Many-to-many is always refused. One-to-many is refused when outbound, since this object
        // is then the one source with many targets. In a foreign-key relationship, a child asking
        // for its "parent" passes this check, while a parent asking for its "child" is refused.
        if (info.getDegree() == DfRelationshipDegree.MANY_TO_MANY
                || (info.getDegree() == DfRelationshipDegree.ONE_TO_MANY && isOutbound(info, peerRole)))
            throw DfRelationshipExceptions.inappropriateRelationshipDegree(name);
        IDfResourceIterator<IDfObjectIdentity> related = getAllRelated(name, peerRole);
        try {
            // Only the first peer is returned, and the iterator is closed in finally so its
            // collection is released either way.
            return related.hasNext() ? related.next() : null;
        } finally {
            related.close();
        }
    }

    public IDfResourceIterator<IDfObjectIdentity> getAllRelated(String name, String peerRole) throws DfException
    {
        IDfRelationshipInfo info = getInfo(name, peerRole);
        return getRelationship(name, info).getAllRelated(m_self.getSession(), isOutbound(info, peerRole),
                m_self.getObjectId());
    }

    public boolean isRelated(String name, IDfId peerId, String peerRole) throws DfException
    {
        IDfRelationshipInfo info = getInfo(name, peerRole);
        return getRelationship(name, info).isRelated(m_self.getSession(), isOutbound(info, peerRole), m_self.getObjectId(),
                peer(peerId));
    }

    /**
     * Applies the queued changes, then drops them.
     */
    public void applyUpdates() throws DfException
    {
        // The queue is cleared only after doUpdates returns, so if it throws, the queued changes
        // stay for another attempt.
        m_deferredUpdates.doUpdates(m_self.getObjectId());
        m_deferredUpdates.clearUpdates();
    }
}
