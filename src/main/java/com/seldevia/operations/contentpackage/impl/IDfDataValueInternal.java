package com.seldevia.operations.contentpackage.impl;

/**
 * Internal view of a data value: the value as an object.
 */
public interface IDfDataValueInternal
{
    /**
     * The value exactly as stored, with no conversion. It may be null.
     */
    Object asObject();
}
