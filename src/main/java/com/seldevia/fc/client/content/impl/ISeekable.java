package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

/**
 * A content source that may move its read position. The root is 0 (from the start), 1 (from the
 * current position) or 2 (from the end).
 */
public interface ISeekable
{
    /**
     * ContentCollection and its handle pass isSeekable and seek through unchanged, and take the
     * returned position as their byte position.
     */
    public boolean isSeekable() throws DfException;

    /**
     * @return the new position
     */
    public long seek(long offset, int root) throws DfException;
}
