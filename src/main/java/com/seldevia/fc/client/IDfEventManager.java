package com.seldevia.fc.client;

/**
 * The events a session has registered for.
 */
public interface IDfEventManager
{
}
