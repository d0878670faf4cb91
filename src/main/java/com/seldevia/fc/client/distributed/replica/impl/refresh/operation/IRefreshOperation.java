package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.common.DfException;

/**
 * One step of a replica refresh: copying, deleting or leaving alone one object on the target
 * docbase. Operations are built by the refresh operation factories and run in order.
 */
public interface IRefreshOperation
{
    /** Carries out the step against the target docbase. */
    public void invoke() throws DfException;

    /** Names the kind of step; the implementations return their class name. */
    public String getId();
}
