package com.seldevia.fc.client;

/**
 * An item of an inbox queue: a task or event delivered to a user.
 */
public interface IDfQueueItem extends IDfPersistentObject
{
}
