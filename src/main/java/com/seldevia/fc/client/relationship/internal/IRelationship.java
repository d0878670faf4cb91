/*
 * Operations that one kind of stored relationship offers to the relationship services: linking and
 * unlinking objects, reading link data, and listing or testing related objects. Each call takes
 * the session and the side it works from.
 */
package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

/**
 * One kind of relationship as stored in the repository (folder links, relation objects,
 * containments). outbound tells whether fromId plays the source role.
 */
public interface IRelationship
{
    /**
     * Returns the saves and destroys that the change needs, to be applied when the object itself
     * is saved.
     */
    IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData) throws DfException;

    IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId) throws DfException;

    IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId) throws DfException;

    Map<String, Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId) throws DfException;

    IDfTypedObject getLinkDataWithType(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId) throws DfException;

    IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId) throws DfException;

    /**
     * Tests one candidate against the objects related to fromId.
     */
    boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity candidateId) throws DfException;

    boolean willBeModified(IDfSession session, boolean outbound) throws DfException;
}
