package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.registry.IDfClientRegistryInternal;

/**
 * Internal view of an operation: remote mode, client registry and file path resolution.
 */
public interface IDfOperationInternal extends IDfOperation
{
    void enableRemoteMode(boolean modeRemote);

    boolean isEnabledRemoteMode();

    void setRemoteDirectory(String dirPath);

    String getRemoteDirectory();

    void setClientRegistryFile(String strFileName);

    String getClientRegistryFile();

    void registerFilePathResolver(IDfFilePathResolver filePathResolver);

    IDfFilePathResolver getFilePathResolver();

    void registerClientRegistry(IDfClientRegistryInternal clientReg);

    IDfClientRegistryInternal getClientRegistry() throws DfException;

    void enablePopulateWithReferences(boolean shouldPopulateWithReferences);

    boolean isEnabledPopulateWithReferences();
}
