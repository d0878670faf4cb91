/*
 * Adds buffered access to one object's content: the current buffer is a ByteArrayInputStream, and
 * size and position are read or moved in int or long form.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;

/**
 * A collection over the content of an object, read in buffers.
 */
public interface IDfContentCollection extends IDfCollection
{
    ByteArrayInputStream getCurrentBuffer() throws DfException;

    int getBufferSize() throws DfException;

    int getCurrentLength() throws DfException;

    int getContentSize() throws DfException;

    long getFullContentSize() throws DfException;

    boolean isSeekable() throws DfException;

    long getBytePosition() throws DfException;

    void seek(int position, int root) throws DfException;

    /**
     * This is the long form of seek: an int position stops at 2,147,483,647, so any offset past
     * that needs seekEx, just as getFullContentSize is the long form of getContentSize.
     */
    void seekEx(long position, int root) throws DfException;
}
