package com.seldevia.fc.client.relationship;

/**
 * Where a relationship is defined: as a relation type or as a relationship definition.
 */
public enum DfSchema
{
    /**
     * The relationship is defined by a relation type.
     */
    RELATION_TYPE,
    RELATIONSHIP_DEF
}
