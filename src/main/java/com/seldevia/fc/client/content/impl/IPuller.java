package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;

/**
 * Reads stored content block by block.
 */
interface IPuller extends ISeekable
{
    /**
     * As an ISeekable, a puller can serve as the seeker of a ContentInputStream.
     */
    public byte[] nextBlock() throws DfException;

    /**
     * True while another block may follow.
     */
    public boolean hasNext();

    public void close() throws DfException;
}
