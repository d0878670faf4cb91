package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.internal.Factory;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

/**
 * The relationships the foreign keys of the repository define: a child object refers to its
 * parent by holding the value of a parent attribute in a child attribute. A relationship is
 * named child_type.child_attribute; the parent plays the role "parent", the child "child".
 */
final class ForeignKeySchema extends AbstractSchema
{
    ForeignKeySchema(IDfSession session)
    {
        super(session);
    }

    public Map<String, IDfRelationshipInfo> getAllRelationships() throws DfException
    {
        Map<String, IDfRelationshipInfo> relationships = new HashMap<String, IDfRelationshipInfo>();
        IDfQuery query = new DfQuery();
        // Queried on every call with nothing cached, so each lookup by SchemaRelatable reads
        // dm_foreign_key again.
        query.setDQL("select child_type, child_attribute, parent_type, parent_attribute from dm_foreign_key");
        IDfCollection rows = query.execute(getSession(), IDfQuery.DF_READ_QUERY);
        try {
            while (rows.next()) {
                // Child type my_doc with attribute ref_id gives "my_doc.ref_id". Two keys on the
                // same child attribute share a name, and the later row replaces the earlier.
                String name = rows.getString("child_type") + "." + rows.getString("child_attribute");
                IDfRelationshipInfo info = Factory.newRelationshipInfo();
                info.setName(name);
                info.setDescription(rows.getString("parent_type") + "." + rows.getString("parent_attribute"));
                info.setSourceType(rows.getString("parent_type"));
                info.setSourceRole("parent");
                info.setTargetType(rows.getString("child_type"));
                info.setTargetRole("child");
                // One parent to many children, so getRelated is refused when working from the
                // parent.
                info.setDegree(DfRelationshipDegree.ONE_TO_MANY);
                info.setPrivate(false);
                info.setComposition(false);
                relationships.put(name, info);
            }
        } finally {
            // Closed even when reading a row fails.
            rows.close();
        }
        return relationships;
    }
}
