package com.seldevia.fc.client;

/**
 * Walks through a series of values one at a time.
 */
public interface IDfEnumeration
{
    boolean hasMoreElements();

    /**
     * This returns a plain Object, so callers cast it to the element type they expect.
     */
    Object nextElement();
}
