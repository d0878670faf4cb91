/*
 * Relates an object through foreign keys. The schema is a ForeignKeySchema on the object's
 * session, and each named relationship becomes a ForeignKeyRelationship that reads and writes the
 * child's attribute. Relating copies the parent's attribute value into the child, unrelating
 * blanks the child's attribute, and finding related objects runs a DQL query on the value. The
 * changing calls return a deferred save of the child rather than saving it, and SchemaRelatable
 * queues that save until applyUpdates.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

/**
 * Relates an object through the foreign keys of the repository.
 */
final class ForeignKeyRelatable extends SchemaRelatable
{
    private final IDfRelationshipSchema m_schema;

    ForeignKeyRelatable(IDfPersistentObject self)
    {
        super(self);
        // The schema is bound to the session of the object related.
        m_schema = new ForeignKeySchema(self.getSession());
    }

    IDfRelationshipSchema getSchema()
    {
        return m_schema;
    }

    IRelationship getRelationship(String name, IDfRelationshipInfo info)
    {
        // A foreign-key relationship is named child_type.child_attribute, so the child attribute
        // is the text after the last dot. For example, "my_doc.owner_ref" gives "owner_ref". With
        // no dot, lastIndexOf gives -1 and the whole name is used.
        String childAttribute = name.substring(name.lastIndexOf('.') + 1);
        // The description holds parent_type.parent_attribute, so the parent attribute is taken the
        // same way.
        String parentAttribute = info.getDescription().substring(info.getDescription().lastIndexOf('.') + 1);
        // The schema makes the parent type the source type and the child type the target type.
        return new ForeignKeyRelationship(info.getSourceType(), parentAttribute, info.getTargetType(), childAttribute);
    }

    /**
     * The child holds the parent's value of the parent attribute in its child attribute.
     * Outbound means the object worked from is the parent.
     */
    private static final class ForeignKeyRelationship implements IRelationship
    {
        private final String m_parentType;
        private final String m_parentAttribute;
        private final String m_childType;
        private final String m_childAttribute;

        ForeignKeyRelationship(String parentType, String parentAttribute, String childType, String childAttribute)
        {
            m_parentType = parentType;
            m_parentAttribute = parentAttribute;
            m_childType = childType;
            m_childAttribute = childAttribute;
        }

        public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId,
                Map<String, Object> linkData) throws DfException
        {
            // Null or empty link data is accepted; any entry is refused, since the link is only an
            // attribute value.
            if (linkData != null && !linkData.isEmpty())
                throw DfRelationshipExceptions.relationshipDoesntSupportLinkData();
            // toId goes to getObject as an id, so it is resolved against the session first.
            toId.resolve(session);
            // Outbound means fromId is the parent and toId the child; otherwise the two are
            // swapped.
            IDfPersistentObject parent = session.getObject(outbound ? fromId : toId);
            IDfPersistentObject child = session.getObject(outbound ? toId : fromId);
            child.setString(m_childAttribute, parent.getString(m_parentAttribute));
            // Only the child changed, so only the child is saved, and that save is deferred.
            return Factory.newDeferredUpdates().save(child);
        }

        public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
            throws DfException
        {
            toId.resolve(session);
            IDfPersistentObject child = session.getObject(outbound ? toId : fromId);
            // Blanking the child attribute breaks the link; the parent is not loaded at all.
            child.setString(m_childAttribute, "");
            return Factory.newDeferredUpdates().save(child);
        }

        public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId) throws DfException
        {
            IDeferredUpdates updates = Factory.newDeferredUpdates();
            // Each peer found is unrelated in turn, and their deferred saves are gathered into one
            // set of updates.
            IDfResourceIterator<IDfObjectIdentity> related = getAllRelated(session, outbound, fromId);
            try {
                while (related.hasNext()) {
                    IDfObjectIdentity peer = related.next();
                    updates.add(unrelate(session, outbound, fromId, peer));
                }
            } finally {
                // Closing in finally releases the query collection even when an unrelate throws.
                related.close();
            }
            return updates;
        }

        public Map<String, Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
            throws DfException
        {
            throw DfRelationshipExceptions.relationshipDoesntSupportLinkData();
        }

        public IDfTypedObject getLinkDataWithType(IDfSession session, boolean outbound, IDfId fromId,
                IDfObjectIdentity toId) throws DfException
        {
            throw DfRelationshipExceptions.relationshipDoesntSupportLinkData();
        }

        public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId)
            throws DfException
        {
            IDfPersistentObject from = session.getObject(fromId);
            // Outbound reads the parent attribute and looks for children holding that value;
            // inbound reads the child attribute and looks for the parent holding it. Single quotes
            // are doubled for the DQL string literal, so O'Neil becomes O''Neil.
            String value = from.getString(outbound ? m_parentAttribute : m_childAttribute).replace("'", "''");
            IDfQuery query = new DfQuery();
            if (outbound)
                query.setDQL("select r_object_id from " + m_childType + " where " + m_childAttribute + " = '" + value + "'");
            else
                query.setDQL("select r_object_id from " + m_parentType + " where " + m_parentAttribute + " = '" + value + "'");
            // The iterator closes the collection when its rows run out or when it is closed.
            return new CollectionBasedIdIterator(query.execute(session, IDfQuery.DF_READ_QUERY));
        }

        public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity candidateId)
            throws DfException
        {
            candidateId.resolve(session);
            IDfPersistentObject parent = session.getObject(outbound ? fromId : candidateId);
            IDfPersistentObject child = session.getObject(outbound ? candidateId : fromId);
            // The two are related when the child's attribute text equals the parent's attribute
            // text exactly.
            return child.getString(m_childAttribute).equals(parent.getString(m_parentAttribute));
        }

        /**
         * Only the child changes, so only when the object worked from is the child.
         */
        public boolean willBeModified(IDfSession session, boolean outbound)
        {
            return !outbound;
        }
    }
}
