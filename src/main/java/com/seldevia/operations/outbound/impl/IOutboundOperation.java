package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;

/**
 * Internal view of an operation that copies content out of the repository (export, checkout,
 * validation, predictive caching).
 */
public interface IOutboundOperation extends IOperation
{
    /**
     * May be null when no destination directory has been set.
     */
    String getDestinationDirectory() throws DfException;

    String getDefaultDestinationDirectory() throws DfException;

    String getClientUserDirectory() throws DfException;

    DfOperationObject getOperationObjectById(IDfId objectId) throws DfException;

    boolean isEnabledNamelessGetFile();

    boolean shouldIncludeExternalRefs();

    boolean shouldManageAppSupportDocuments();

    boolean shouldUseI18NSafeAsFileName();

    /**
     * The query for the relations whose parent is the object with the given id.
     */
    String getRelationDql(String objectId);
}
