package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A containment object: one component of a virtual document, bound to its parent.
 */
public interface IDfContainment extends IDfPersistentObject
{
    IDfId getParentId() throws DfException;

    IDfId getComponentId() throws DfException;

    String getVersionLabel() throws DfException;

    /**
     * The order number is a double.
     */
    double getOrderNumber() throws DfException;

    /**
     * Version label binding settings are read here, together with getVersionLabel.
     */
    boolean getUseNodeVerLabel() throws DfException;

    boolean getFollowAssembly() throws DfException;

    int getCopyBehavior() throws DfException;

    String getContainmentType() throws DfException;

    String getContainmentDesc() throws DfException;
}
