package com.seldevia.storage;

/**
 * A store plugin that must be started before use and stopped after.
 */
public interface IStoreAccessorLifecycle
{
    /**
     * Must come before any content call on the plugin.
     */
    public void start(IStoreAccessorContext context) throws Exception;

    public void stop(IStoreAccessorContext context) throws Exception;
}
