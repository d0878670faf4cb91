/*
 * Declares read-only type settings: full-text indexing per attribute and for the type, aspect
 * fetch optimization, materialization, property bag, default aspects as a set of names, and
 * default storage id.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.Set;

/**
 * Type information kept in the type info object.
 */
public interface IDfTypeInfo
{
    boolean isAttrFullTextIndexed(String attrName) throws DfException;

    boolean isFetchOptimizedAspectType() throws DfException;

    boolean isMaterializationAllowed() throws DfException;

    boolean isAutoMaterializationAllowed() throws DfException;

    boolean hasFullTextSupportLite() throws DfException;

    boolean hasFullTextSupportBase() throws DfException;

    boolean hasFullTextOnlyFtIndexAttrs() throws DfException;

    boolean hasPropertyBag() throws DfException;

    Set<String> getDefaultAspects() throws DfException;

    IDfId getDefaultStorageId() throws DfException;
}
