package com.seldevia.fc.client.content.impl.accelerator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers, per local file path, a file this client already stored in a file store, so a later
 * save of the same file can refer to the stored copy instead of sending the bytes again.
 */
public class FileStoreAccelerator
{
    /**
     * Keyed by local path; a later save of the same path looks here first.
     */
    private final Map<String, StoredFileInfo> m_storedFiles = new ConcurrentHashMap<String, StoredFileInfo>();

    public FileStoreAccelerator()
    {
    }

    /**
     * Records a stored file under its local path.
     */
    public void addStoredFileInfo(StoredFileInfo info)
    {
        // A later record for the same path replaces the earlier one.
        m_storedFiles.put(info.getPath(), info);
    }

    /**
     * The stored copy of the file at the given local path, or null when there is none.
     */
    public StoredFileInfo getStoredFileInfo(String localPath)
    {
        return m_storedFiles.get(localPath);
    }
}
