package com.seldevia.fc.client.fulltext.internal;

/**
 * Tells the exporter how the server's file stores are seen from the client.
 */
public interface IDfFtFileStoreMap
{
    /**
     * @return true when the client can read the files of the named store directly
     */
    boolean isDirectClientAccess(String storeName);

    /**
     * @return the client path of a server file path, or null when it has none
     */
    String getLocalPathForServerPath(String serverPath);
}
