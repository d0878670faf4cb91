package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.common.DfException;

/**
 * Internal contract of a format object.
 */
public interface IFormat extends IPersistentObject, IDfFormat
{
    public String getName() throws DfException;
}
