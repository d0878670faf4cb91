package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfList;

/**
 * The old and new values of one attribute recorded in an audit trail entry.
 */
public interface IDfAuditData
{
    String getAttributeName();

    IDfList getNewValues();

    IDfList getOldValues();

    /**
     * The changed value indexes sit beside the old and new values of the same attribute.
     */
    IDfList getModifiedIndexes();
}
