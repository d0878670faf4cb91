package com.seldevia.fc.client;

/**
 * Retainer as the client library itself sees it.
 */
public interface IDfRetainerInternal extends IDfRetainer
{
}
