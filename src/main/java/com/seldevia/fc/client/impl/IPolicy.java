package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.common.DfException;

/**
 * Internal contract of a lifecycle policy object.
 */
public interface IPolicy extends ISysObject, IDfPolicy
{
    /**
     * Adds a state at the end of the policy's states.
     */
    public int appendState() throws DfException;

    /**
     * Index is a position in the policy's list of states. removeState takes the same kind of
     * index.
     */
    public void insertState(int index) throws DfException;

    public void removeState(int index) throws DfException;

    /**
     * Marks the policy to be saved as part of a save-as-new.
     */
    public void setSaveForSaveAsNew(boolean saveForSaveAsNew);
}
