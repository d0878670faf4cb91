package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Relates a lifecycle state to its state extension object.
 */
public interface IDfStateExtension extends IDfRelation
{
    int getStateNo() throws DfException;

    void setStateNo(int v) throws DfException;
}
