package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfTypedObject;

/**
 * One result row of a legacy query, with the docbase it came from.
 */
public interface IDfQueryResultItem
{
    IDfTypedObject getTypedObject();

    /**
     * The name of the docbase the row was read from.
     */
    String getDocbaseName();
}
