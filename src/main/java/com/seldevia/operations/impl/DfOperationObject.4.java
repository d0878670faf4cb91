package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;

// Property accessors that read and write operation state, either in the object's
// own properties or in the operation cache.
public abstract class DfOperationObject extends DfObject
{
    /**
     * Done and read-only flags live in this object's own DfOpObjProps, so they stay with the
     * object rather than the operation cache.
     */
    public void setIsDone(boolean flag)
    {
        DfOpObjProps props = getOpProperties();
        props.setIsDone(flag);
    }

    public boolean isReadOnly()
    {
        DfOpObjProps props = getOpProperties();
        return props.getIsReadOnly();
    }

    public void setIsReadOnly(boolean flag)
    {
        DfOpObjProps props = getOpProperties();
        props.setReadOnly(flag);
    }

    /**
     * Primary folder, deep-directory folder, checkin version, symbolic labels and registration
     * file spec are kept in the operation cache keyed by this object, not in its own properties,
     * so they are only reachable while getOperation() returns the owning operation.
     */
    public IDfId getPrimaryFolderId()
    {
        return getOperation().getOperationCache().getPrimaryFolderId(this);
    }

    public void setPrimaryFolderId(IDfId oPrimaryFolderId)
    {
        getOperation().getOperationCache().setPrimaryFolderId(this, oPrimaryFolderId);
    }

    public IDfId getFolderIdFromDeepDirectory()
    {
        return getOperation().getOperationCache().getFolderIdFromDeepDirectory(this);
    }

    public void setFolderIdFromDeepDirectory(IDfId oFolderIdFromDeepDir)
    {
        getOperation().getOperationCache().setFolderIdFromDeepDirectory(this, oFolderIdFromDeepDir);
    }

    /**
     * Returns the cache's stored checkin version for this object; setCheckinVersion overwrites it.
     */
    public int getCheckinVersion()
    {
        return getOperation().getOperationCache().getCheckinVersion(this);
    }

    public void setCheckinVersion(int iCheckinVer)
    {
        getOperation().getOperationCache().setCheckinVersion(this, iCheckinVer);
    }

    public String getSymbolicVersionLabels()
    {
        return getOperation().getOperationCache().getSymbolicVersionLabels(this);
    }

    public void setSymbolicVersionLabels(String strSymbVers)
    {
        getOperation().getOperationCache().setSymbolicVersionLabels(this, strSymbVers);
    }

    public IDfFile getFileSpecForRegistration()
    {
        return getOperation().getOperationCache().getFileSpecForRegistration(this);
    }

    public void setFileSpecForRegistration(IDfFile oFileSpec)
    {
        getOperation().getOperationCache().setFileSpecForRegistration(this, oFileSpec);
    }

}
