package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.impl.RelationTypeRelationshipInfoExtn;

/**
 * Relationship info with the implementation details of the schema that defines it.
 */
public interface IRelationshipInfo extends IDfRelationshipInfo
{
    /**
     * Implementation details of the relation type behind the relationship, held as set.
     */
    RelationTypeRelationshipInfoExtn getImplementationExtn();

    void setImplementationExtn(RelationTypeRelationshipInfoExtn implementationExtn);
}
