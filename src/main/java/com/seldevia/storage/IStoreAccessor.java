package com.seldevia.storage;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

/**
 * A store plugin: reads and writes content in a store directly, without the content server.
 * Content is named by the handle the store gave when it was created.
 */
public interface IStoreAccessor
{
    /**
     * Whether the store can be reached from here.
     */
    public boolean isAccessible();

    /**
     * Returns the handle to name the content by in the other calls.
     */
    public IStoreWriteResult create(InputStream content, long size, Map<String, String> metaData, Set<IStorePolicy> policies) throws Exception;

    /**
     * The handle is the one create returned.
     */
    public InputStream readContent(String handle) throws Exception;

    public Map<String, String> readMetaData(String handle, Set<String> metaDataFilter) throws Exception;

    public Set<IStorePolicy> readPolicies(String handle, Set<String> policyFilter) throws Exception;

    /**
     * Changes metadata and policies of existing content named by its handle.
     */
    public void updateMetaData(String handle, Map<String, String> metaData, Set<IStorePolicy> policies) throws Exception;

    public void delete(String handle) throws Exception;
}
