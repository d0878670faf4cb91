package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

// Accessors that read and write the properties of an operation object.
public abstract class DfOperationObject extends DfObject {
    /**
     * Set only by the constructor; no method here reads it.
     */
    private IOperation m_oOperation;

    /**
     * Every accessor below delegates to the object this returns, so each call reads or writes the
     * subclass's current properties rather than a cached copy.
     */
    public abstract DfOpObjProps getOpProperties();

    public DfOperationObject(IOperation oOperation) {
        m_oOperation = oOperation;
    }

    /**
     * Operation object id, distinct from the repository object id returned by getObjectId.
     */
    public IDfId getId() throws DfException {
        return getOpProperties().getOpObjId();
    }

    /**
     * Returns null unless the properties report the object id as valid, so callers must handle
     * null before using the id.
     */
    public IDfId getObjectId() throws DfException {
        DfOpObjProps props = getOpProperties();
        if (props.isObjectIdValid()) {
            return props.getPersistentProps().getObjectId();
        }
        return null;
    }

    /**
     * The id is kept by the persistent properties, and this setter leaves them unchanged, so
     * getObjectId is unaffected by calls here.
     */
    public void setObjectId(IDfId id) throws DfException {
        // Does nothing.
    }

    public IDfList getOperationNodes() throws DfException {
        return getOpProperties().getAssocNodes();
    }

    public boolean isInlineEntRegEntry() {
        return getOpProperties().isInlineEntRegEntry();
    }

    public void setInlineEntRegEntry(boolean fIsInlineEntRegEntry) {
        getOpProperties().setInlineEntRegEntry(fIsInlineEntRegEntry);
    }

    public boolean isWorkFilesRegEntry() {
        return getOpProperties().isWorkFilesRegEntry();
    }

    public void setWorkFilesRegEntry(boolean fIsWorkFilesRegEntry) {
        getOpProperties().setWorkFilesRegEntry(fIsWorkFilesRegEntry);
    }

    public String getCompoundArchitecture() throws DfException {
        return getOpProperties().getCompoundArchitecture();
    }

    public void setCompoundArchitecture(String compoundArchitecture) throws DfException {
        getOpProperties().setCompoundArchitecture(compoundArchitecture);
    }

    public String getContentType() throws DfException {
        return getOpProperties().getContentType();
    }

    public String getObjectType() throws DfException {
        return getOpProperties().getObjectType();
    }

    public void setObjectType(String strType) throws DfException {
        getOpProperties().setObjectType(strType);
    }
}
