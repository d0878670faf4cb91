package com.seldevia.fc.client.impl.bof.cache;

/**
 * The cached module registrations and classes of one docbase.
 */
public interface IDocbaseClassCache
{
    /**
     * The key the cache is kept under in ClassCacheManager.
     */
    public String getDocbaseName();
}
