package com.seldevia.fc.client.transaction;

import com.seldevia.fc.common.DfException;

import javax.transaction.xa.XAResource;

/**
 * A transaction that resources (e.g. docbase sessions) join through XA. Status codes: 0 active,
 * 1 marked for rollback, 2 prepared, 3 committed, 4 rolled back, 7 preparing, 8 committing,
 * 9 rolling back.
 */
public interface IDfTransaction
{
    public void commit() throws DfException;

    public void rollback();

    public void setRollbackOnly();

    /**
     * One of the status codes listed on this interface.
     */
    public int getStatus();

    public boolean enlistResource(XAResource resource);

    /**
     * flags are the XAResource end flags, such as TMSUCCESS, TMFAIL or TMSUSPEND.
     */
    public boolean delistResource(XAResource resource, int flags);
}
