package com.seldevia.operations.contentpackage;

/**
 * A package for the checkin operation.
 */
public interface IDfCheckinPackage extends IDfInboundPackage
{
    /**
     * Version policy code for the whole package; items carry their own.
     */
    int getCheckinVersionPolicy();

    boolean shouldRetainLock();
}
