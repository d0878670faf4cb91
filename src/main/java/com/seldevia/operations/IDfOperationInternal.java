package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.registry.IDfClientRegistryInternal;

/**
 * Internal view of an operation: remote mode, client registry and file path resolution.
 */
public interface IDfOperationInternal extends IDfOperation
{
    /**
     * When this is true, files are read and written under getRemoteDirectory.
     */
    boolean isEnabledRemoteMode();

    String getRemoteDirectory();

    /**
     * Resolves the relative paths that XML files name.
     */
    IDfFilePathResolver getFilePathResolver();

    IDfClientRegistryInternal getClientRegistry() throws DfException;
}
