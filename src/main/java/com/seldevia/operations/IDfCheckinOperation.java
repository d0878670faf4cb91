package com.seldevia.operations;

import com.seldevia.fc.common.DfException;

/**
 * Checkin operation: saves local files as new versions of checked out objects.
 */
public interface IDfCheckinOperation extends IDfOperation
{
    void setCheckinVersion(int checkinVersion) throws DfException;

    int getCheckinVersion() throws DfException;

    /**
     * Whether the checked-in objects stay locked afterwards.
     */
    void setRetainLock(boolean retainLock) throws DfException;

    boolean getRetainLock() throws DfException;
}
