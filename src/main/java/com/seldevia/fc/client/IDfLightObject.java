package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A lightweight object: it shares the attributes of a sharing parent until it is materialized
 * with its own copy of them.
 */
public interface IDfLightObject extends IDfSysObject
{
    /**
     * This is the id of the parent whose attributes are shared until materialize is called.
     */
    IDfId getSharingParent() throws DfException;

    boolean isMaterialized() throws DfException;

    void materialize() throws DfException;

    void dematerialize() throws DfException;

    /**
     * This switches the sharing parent to the object with the given id.
     */
    void reparent(IDfId newParentId) throws DfException;
}
