/*
 * Declares a repository object type: its name, its supertype by name or as an object, a subtype
 * test, and its own attributes read by index or by name.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

/**
 * An object type of the repository and the attributes it declares.
 */
public interface IDfType extends IDfPersistentObject
{
    /**
     * Data type codes run from 0 to 6 with DF_UNDEFINED last; getTypeAttrDataType returns such an
     * int code.
     */
    static final int DF_BOOLEAN = 0;

    static final int DF_INTEGER = 1;

    static final int DF_STRING = 2;

    static final int DF_ID = 3;

    static final int DF_TIME = 4;

    static final int DF_DOUBLE = 5;

    static final int DF_UNDEFINED = 6;

    String getName() throws DfException;

    String getSuperName() throws DfException;

    IDfType getSuperType() throws DfException;

    boolean isSubTypeOf(String typeName) throws DfException;

    int getTypeAttrCount() throws DfException;

    IDfAttr getTypeAttr(int index) throws DfException;

    int findTypeAttrIndex(String attrName) throws DfException;

    int getTypeAttrDataType(String attrName) throws DfException;

    int getTypeAttrLength(String attrName) throws DfException;

    boolean isTypeAttrRepeating(String attrName) throws DfException;
}
