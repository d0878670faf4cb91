package com.seldevia.fc.client.impl.objectpath.common.enumeration;

/**
 * A sequence that can be read by position.
 */
public interface Indexed<T>
{
    int size();

    /**
     * IndexedEnumeration reads positions from 0 to size() - 1.
     */
    T get(int index);
}
