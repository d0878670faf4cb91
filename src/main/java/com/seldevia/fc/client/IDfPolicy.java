package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A lifecycle: its states, in order, and the rules for moving objects between them.
 */
public interface IDfPolicy extends IDfSysObject
{
    int getStateNoCount() throws DfException;

    String getStateName(int index) throws DfException;

    /**
     * Both arguments are state indexes, which are bounded by getStateNoCount.
     */
    void moveState(int oldIndex, int newIndex) throws DfException;

    void validate() throws DfException;

    void install(boolean notify) throws DfException;

    void unInstall(boolean notify) throws DfException;
}
