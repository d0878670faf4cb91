package com.seldevia.storage;

/**
 * What a store plugin gives back for new content: the handle it is stored under.
 */
public interface IStoreWriteResult
{
    /**
     * The handle to pass to the read, update and delete calls.
     */
    public String getHandle();
}
