package com.seldevia.fc.client;

/**
 * Typed object as the client library itself sees it.
 */
public interface IDfTypedObjectInternal extends IDfTypedObject
{
}
