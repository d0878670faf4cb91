/*
 * Replays a rendition addition whose content comes from a named file, passing the stored settings
 * to either the master's or the replica's rendition call.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

/**
 * A rendition to add from a file.
 */
final class FileRenditionAdder extends ARenditionAdder
{
    private final String m_fileName;
    private final String m_otherFileName;

    FileRenditionAdder(String fileName, String formatName, int pageNumber, String pageModifier, String storageName,
            boolean atomic, boolean keep, boolean batch, String otherFileName)
    {
        super(formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
        m_fileName = fileName;
        m_otherFileName = otherFileName;
    }

    void addMaster(ISysObject master) throws DfException
    {
        master.addRenditionEx2(m_fileName, getFormatName(), getPageNumber(), getPageModifier(), getStorageName(),
                isAtomic(), isKeep(), isBatch());
    }

    void addReplica(IReplicaSysObjectExtras replica) throws DfException
    {
        // Only the replica call receives m_otherFileName; addMaster passes just the first file
        // name, so the second file never reaches the master through this class.
        replica.localAddRenditionEx3(m_fileName, getFormatName(), getPageNumber(), getPageModifier(), getStorageName(),
                isAtomic(), isKeep(), isBatch(), m_otherFileName);
    }
}
