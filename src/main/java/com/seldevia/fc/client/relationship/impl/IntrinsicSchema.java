/*
 * Defines two fixed many-to-many relationships without querying the repository. In "folder", a
 * dm_folder plays the folder role and a dm_sysobject the member role. In "virtual_document", two
 * dm_sysobjects play the parent and child roles. A new map is built on each call.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.internal.Factory;

import java.util.HashMap;
import java.util.Map;

/**
 * The relationships every sys object has by itself: being linked into folders, and being a
 * part of virtual documents.
 */
final class IntrinsicSchema extends AbstractSchema
{
    /**
     * IntrinsicRelatable compares names against this key to choose the folder relationship.
     */
    static final String FOLDER = "folder";
    static final String VIRTUAL_DOCUMENT = "virtual_document";

    IntrinsicSchema(IDfSession session)
    {
        super(session);
    }

    public Map<String, IDfRelationshipInfo> getAllRelationships()
    {
        Map<String, IDfRelationshipInfo> relationships = new HashMap<String, IDfRelationshipInfo>();
        relationships.put(FOLDER, newInfo(FOLDER, "dm_folder", "folder", "dm_sysobject", "member"));
        relationships.put(VIRTUAL_DOCUMENT, newInfo(VIRTUAL_DOCUMENT, "dm_sysobject", "parent", "dm_sysobject", "child"));
        return relationships;
    }

    /**
     * Sets the name, types, roles, degree and flags only; the description, preferred save role,
     * schema and constraints are left unset.
     */
    private static IDfRelationshipInfo newInfo(String name, String sourceType, String sourceRole, String targetType,
            String targetRole)
    {
        IDfRelationshipInfo info = Factory.newRelationshipInfo();
        info.setName(name);
        info.setSourceType(sourceType);
        info.setSourceRole(sourceRole);
        info.setTargetType(targetType);
        info.setTargetRole(targetRole);
        info.setDegree(DfRelationshipDegree.MANY_TO_MANY);
        info.setPrivate(false);
        info.setComposition(false);
        return info;
    }
}
