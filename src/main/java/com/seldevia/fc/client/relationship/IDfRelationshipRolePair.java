package com.seldevia.fc.client.relationship;

/**
 * A relationship and the role an object plays in it.
 */
public interface IDfRelationshipRolePair
{
    String getRelationshipName();

    /**
     * The role the object itself plays, not the role of its peer.
     */
    String getLocalRole();

    IDfRelationshipInfo getRelationshipInfo();
}
