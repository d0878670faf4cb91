package com.seldevia.fc.client.acs.impl.common.util;

/**
 * Decides which items pass.
 */
public interface Filter<T>
{
    /**
     * True lets the item pass; false drops it.
     */
    public boolean accept(T t);
}
