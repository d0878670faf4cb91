package com.seldevia.fc.client.impl.objectpath.common.query;

/**
 * A query as text.
 */
public interface IQueryString
{
    /**
     * Returns the whole query text.
     */
    String getString();
}
