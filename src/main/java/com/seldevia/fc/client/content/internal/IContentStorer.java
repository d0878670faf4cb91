package com.seldevia.fc.client.content.internal;

import com.seldevia.fc.common.DfException;

/**
 * Stores one piece of content in three steps: initialize, store the data, then store the other
 * (resource fork) data and collect the result. close releases what the storer holds.
 */
public interface IContentStorer
{
    /**
     * Starts the sequence; each step returns the next, so steps cannot be skipped or reordered.
     */
    public IContentStorerStep1 initialize() throws DfException;

    public void close();
}
