package com.seldevia.fc.client.relationship;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import java.util.List;
import java.util.Map;

/**
 * Tells which roles an object of a type may play in a relationship.
 */
public interface IDfRelationshipSchema
{
    /**
     * Every relationship and role an object of the type may play.
     */
    List<IDfRelationshipRolePair> getQualifiedRoles(String type) throws DfException;

    /**
     * Limited to the roles in the named relationship.
     */
    List<IDfRelationshipRolePair> getQualifiedRoles(String type, String name) throws DfException;

    /**
     * Asks about one role of one named relationship for the type.
     */
    boolean isQualifiedForRole(String type, String name, String role) throws DfException;

    List<IDfRelationshipRolePair> getQualifiedRoles(IDfPersistentObject object) throws DfException;

    List<IDfRelationshipRolePair> getQualifiedRoles(IDfPersistentObject object, String name) throws DfException;

    boolean isQualifiedForRole(IDfPersistentObject object, String name, String role) throws DfException;

    /**
     * The relationships of this schema, by name.
     */
    Map<String, IDfRelationshipInfo> getAllRelationships() throws DfException;
}
