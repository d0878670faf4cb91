package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A relation type object: names a kind of relation and the types of its parents and children.
 */
public interface IDfRelationType extends IDfPersistentObject
{
    String getRelationName() throws DfException;

    String getDescription() throws DfException;

    /**
     * The parent and child types are type names given as Strings.
     */
    String getParentType() throws DfException;

    String getChildType() throws DfException;
}
