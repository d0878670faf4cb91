package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The retention state of a sys object.
 */
public interface IDfSysObjectRetention
{
    boolean isObjectUnderRetentionHold() throws DfException;
}
