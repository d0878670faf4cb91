package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * An assembly object: one component of the assembled snapshot of a virtual document.
 */
public interface IDfAssembly extends IDfPersistentObject
{
    void setBookId(IDfId bookId) throws DfException;

    void setParentId(IDfId parentId) throws DfException;

    void setComponentId(IDfId componentId) throws DfException;

    void setComponentChronicleId(IDfId componentChronicleId) throws DfException;

    void setDepth(int depth) throws DfException;

    /**
     * The order number is a double and the depth an int.
     */
    void setOrderNumber(double orderNumber) throws DfException;
}
