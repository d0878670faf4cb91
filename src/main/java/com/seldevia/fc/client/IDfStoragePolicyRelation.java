package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Relates a storage policy to the object type it applies to.
 */
public interface IDfStoragePolicyRelation extends IDfRelation
{
    IDfId getStoragePolicyId() throws DfException;

    String getTargetObjectType() throws DfException;

    void setStoragePolicyId(IDfId id) throws DfException;

    void setTargetObjectType(String typeName) throws DfException;
}
