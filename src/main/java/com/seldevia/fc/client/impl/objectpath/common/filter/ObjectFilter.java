package com.seldevia.fc.client.impl.objectpath.common.filter;

/**
 * Decides which objects an enumeration passes on.
 */
public interface ObjectFilter
{
    /**
     * Returns true to pass the object on and false to drop it.
     */
    boolean accept(Object object);
}
