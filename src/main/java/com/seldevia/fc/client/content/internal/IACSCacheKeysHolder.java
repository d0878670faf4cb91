package com.seldevia.fc.client.content.internal;

/**
 * Holds the content-transfer cache keys that a content change touched.
 */
public interface IACSCacheKeysHolder
{
}
