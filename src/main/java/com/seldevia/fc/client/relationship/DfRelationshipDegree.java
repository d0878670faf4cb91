package com.seldevia.fc.client.relationship;

/**
 * How many objects may be on each side of a relationship.
 */
public enum DfRelationshipDegree
{
    /**
     * One object on each side of the relationship.
     */
    ONE_TO_ONE,
    ONE_TO_MANY,
    MANY_TO_MANY
}
