package com.seldevia.fc.client;

/**
 * Persistent object as the client library itself sees it.
 */
public interface IDfPersistentObjectInternal extends IDfPersistentObject, IDfTypedObjectInternal
{
}
