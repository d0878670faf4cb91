package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.internal.IRelationshipInfo;
import com.seldevia.fc.common.DfException;

/**
 * Relates an object through relation objects of the relation types of the repository. A name
 * may carry the object type of the relation objects after a colon: "name:type".
 */
final class RelationTypeRelatable extends SchemaRelatable
{
    private static final char SUBTYPE_SEPARATOR = ':';

    private final IDfRelationshipSchema m_schema;

    RelationTypeRelatable(IDfPersistentObject self)
    {
        super(self);
        m_schema = new RelationTypeSchema(self.getSession());
    }

    /**
     * The relation type name of a relationship name.
     */
    static String getRelationName(String name)
    {
        // Splits at the first colon, so "a:b" gives "a". A name without a colon is returned whole.
        int separator = name.indexOf(SUBTYPE_SEPARATOR);
        return separator < 0 ? name : name.substring(0, separator);
    }

    private static String getRelationSubtypeName(String name)
    {
        int separator = name.indexOf(SUBTYPE_SEPARATOR);
        // Null when there is no colon. "a:" gives an empty subtype.
        return separator < 0 ? null : name.substring(separator + 1);
    }

    String toSchemaName(String name)
    {
        // The schema holds relation types only, so the subtype part is dropped before the lookup.
        return getRelationName(name);
    }

    IDfRelationshipSchema getSchema()
    {
        return m_schema;
    }

    IRelationship getRelationship(String name, IDfRelationshipInfo info) throws DfException
    {
        // The info must be an IRelationshipInfo, or the cast throws ClassCastException.
        IDfRelationType relationType = ((IRelationshipInfo) info).getImplementationExtn().getRelationType();
        return new RelationTypeRelationship(relationType.getRelationName(), getRelationSubtypeName(name),
                relationType.getDescription());
    }
}
