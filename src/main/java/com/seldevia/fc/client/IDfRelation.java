/*
 * Declares a relation's fields as getter and setter pairs: relation name, parent id, child id,
 * child label, permanent link flag and description. These match the arguments that
 * addChildRelative on a persistent object takes.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A relation object: links a parent object to a child object under a relation name.
 */
public interface IDfRelation extends IDfPersistentObject
{
    String getRelationName() throws DfException;

    void setRelationName(String relationName) throws DfException;

    IDfId getParentId() throws DfException;

    void setParentId(IDfId parentId) throws DfException;

    IDfId getChildId() throws DfException;

    void setChildId(IDfId childId) throws DfException;

    String getChildLabel() throws DfException;

    void setChildLabel(String childLabel) throws DfException;

    boolean getPermanentLink() throws DfException;

    void setPermanentLink(boolean permanentLink) throws DfException;

    String getDescription() throws DfException;

    void setDescription(String description) throws DfException;
}
