package com.seldevia.operations.contentpackage.impl;

/**
 * Internal view of a content package.
 */
public interface IDfContentPackageInternal
{
    /**
     * Whether the setting with that number was given a value.
     */
    boolean isBooleanMethodSet(int methodId);
}
