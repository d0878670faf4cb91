package com.seldevia.fc.client.impl.objectpath.common.filter;

/**
 * An object that yields the key it is compared by.
 */
public interface IValue
{
    /**
     * FolderPath.ObjectPath returns its path text here.
     */
    Object getValue();
}
