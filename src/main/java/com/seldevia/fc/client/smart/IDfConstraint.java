package com.seldevia.fc.client.smart;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.common.DfException;

/**
 * A condition an object must meet to take part in a relationship.
 */
public interface IDfConstraint
{
    /**
     * True when the object meets the condition for the relationship described by info.
     */
    boolean accept(IDfPersistentObject object, IDfRelationshipInfo info) throws DfException;
}
