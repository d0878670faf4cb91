/*
 * Declares a scope with a boundary, a nested flag and a long timestamp.
 */
package com.seldevia.fc.client;

public interface IDfScope
{
    ScopeBoundary getBoundary();

    boolean isNested();

    long getTimeStamp();
}
