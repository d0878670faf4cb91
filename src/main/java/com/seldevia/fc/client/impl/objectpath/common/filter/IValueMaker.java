package com.seldevia.fc.client.impl.objectpath.common.filter;

/**
 * Works out the key an object is compared by.
 */
interface IValueMaker
{
    /**
     * Returns the key by which the given object is compared.
     */
    Object getValue(Object object);
}
