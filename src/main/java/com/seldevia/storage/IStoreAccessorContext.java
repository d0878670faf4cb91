package com.seldevia.storage;

/**
 * What a store plugin is started and stopped with: the name of the store it serves.
 */
public interface IStoreAccessorContext
{
    /**
     * The name of the store the plugin was started for.
     */
    public String getStoreName();
}
