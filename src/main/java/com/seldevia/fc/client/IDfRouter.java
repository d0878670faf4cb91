package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A router: the tasks of a simple route and their owners.
 */
public interface IDfRouter extends IDfSysObject
{
    /**
     * This returns an int, and removeTask and reAssign address tasks by an int task number.
     */
    int appendTask() throws DfException;

    void removeTask(int taskNumber) throws DfException;

    void reAssign(int taskNumber, String taskOwner, String message) throws DfException;
}
