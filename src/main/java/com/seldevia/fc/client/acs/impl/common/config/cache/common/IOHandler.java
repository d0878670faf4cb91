package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.common.DfException;
import org.w3c.dom.Document;

/**
 * Reads and writes the file a cache keeps its XML in.
 */
public interface IOHandler
{
    /**
     * The saved document, or null when there is none.
     */
    public Document load() throws DfException;

    /**
     * Writes the document so that a later load can return it.
     */
    public void serialize(Document document) throws DfException;
}
