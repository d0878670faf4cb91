package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;

/**
 * Data dictionary information for a type and its attributes.
 */
public interface IDfDDInfo
{
    IDfProperties getAttrInfo(String attrName) throws DfException;

    IDfProperties getTypeInfo() throws DfException;

    /**
     * This is the only member here that declares no DfException.
     */
    int getDDVersion();
}
