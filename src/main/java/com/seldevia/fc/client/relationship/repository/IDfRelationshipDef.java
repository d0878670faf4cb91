/*
 * Read-only view of a relationship definition: the name, the type and role of each side, the
 * degree, the flags, per-operation behaviours, required aspects and constraints, plus a validity
 * check. Every method may throw DfException.
 */
package com.seldevia.fc.client.relationship.repository;

import com.seldevia.fc.client.relationship.DfRelationshipDegree;
import com.seldevia.fc.client.smart.IDfConstraint;
import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * A relationship definition object of the repository.
 */
public interface IDfRelationshipDef
{
    String getName() throws DfException;

    String getDescription() throws DfException;

    String getSourceType() throws DfException;

    String getSourceRole() throws DfException;

    String getTargetType() throws DfException;

    String getTargetRole() throws DfException;

    DfRelationshipDegree getDegree() throws DfException;

    boolean isPrivate() throws DfException;

    boolean isComposition() throws DfException;

    /**
     * The class behaving for the named operation, or null when none is set.
     */
    String getOperationBehavior(String operation) throws DfException;

    List<String> getRequiredSourceAspects() throws DfException;

    List<String> getRequiredTargetAspects() throws DfException;

    List<IDfConstraint> getSourceConstraints() throws DfException;

    List<IDfConstraint> getTargetConstraints() throws DfException;

    /**
     * Throws DfException when the definition cannot be used as it stands.
     */
    void validate() throws DfException;
}
