/*
 * Declares the mutable description of one relationship that the schemas fill in through the
 * setters. The relatables read it back to check a peer role against the source and target roles,
 * to choose the direction of a call and to check the degree.
 */
package com.seldevia.fc.client.relationship;

import com.seldevia.fc.client.smart.IDfConstraint;

import java.util.List;

/**
 * Describes a relationship: its name, the two roles and the types that may play them, its degree
 * and where it is defined.
 */
public interface IDfRelationshipInfo
{
    /**
     * The key under which a schema's getAllRelationships map holds this info.
     */
    String getName();

    void setName(String name);

    /**
     * The foreign-key schema stores parent_type.parent_attribute here, and ForeignKeyRelatable
     * reads the parent attribute back from it.
     */
    String getDescription();

    void setDescription(String description);

    String getSourceType();

    void setSourceType(String sourceType);

    String getSourceRole();

    void setSourceRole(String sourceRole);

    String getTargetType();

    void setTargetType(String targetType);

    String getTargetRole();

    void setTargetRole(String targetRole);

    String getPreferredSaveRole();

    void setPreferredSaveRole(String preferredSaveRole);

    /**
     * Checked by getRelated in SchemaRelatable, which refuses many-to-many relationships.
     */
    DfRelationshipDegree getDegree();

    void setDegree(DfRelationshipDegree degree);

    DfSchema getSchema();

    void setSchema(DfSchema schema);

    boolean isPrivate();

    void setPrivate(boolean isPrivate);

    boolean isComposition();

    void setComposition(boolean isComposition);

    List<IDfConstraint> getSourceConstraints();

    void setSourceConstraints(List<IDfConstraint> constraints);

    List<IDfConstraint> getTargetConstraints();

    void setTargetConstraints(List<IDfConstraint> constraints);
}
