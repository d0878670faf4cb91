package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;

/**
 * The rows of a query result, read one at a time; the current row is a typed object.
 */
public interface IDfCollection extends IDfTypedObject
{
    /**
     * The state getState reports once the collection has been closed.
     */
    static final int DF_CLOSED_STATE = 2;

    /**
     * Moves to the following row; false when no row is left.
     */
    boolean next() throws DfException;

    void close() throws DfException;

    int getState();

    int getStateEx();

    /**
     * The current row, as the class comment describes.
     */
    IDfTypedObject getTypedObject() throws DfException;

    ByteArrayInputStream getBytesBuffer(String dmlText, String columnName, String idColumn, int colId) throws DfException;
}
