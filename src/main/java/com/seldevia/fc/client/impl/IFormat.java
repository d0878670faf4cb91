package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Internal contract of a format object.
 */
public interface IFormat extends IPersistentObject, IDfFormat
{
    /**
     * The format's name, as held in the format object.
     */
    public String getName() throws DfException;

    /**
     * The id of the store that content of this format goes to by default.
     */
    public IDfId getDefaultStorage() throws DfException;
}
