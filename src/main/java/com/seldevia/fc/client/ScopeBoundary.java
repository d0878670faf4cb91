package com.seldevia.fc.client;

/**
 * Where a session manager scope begins and ends.
 */
public enum ScopeBoundary
{
    /** A scope opened and closed by the caller. */
    CUSTOM,
    /** A scope that lasts for one operation. */
    OPERATION,
    /** A scope that lasts for one transaction. */
    TRANSACTION
}
