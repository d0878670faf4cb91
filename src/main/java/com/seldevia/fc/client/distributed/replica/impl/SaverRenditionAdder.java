/*
 * Replays a rendition addition whose content is held by a content saver manager instead of a file,
 * passing that manager and the stored settings to either the master or the replica.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

/**
 * A rendition to add from the content a content saver manager holds.
 */
final class SaverRenditionAdder extends ARenditionAdder
{
    private final IContentSaverManager m_contentSaverManager;

    SaverRenditionAdder(IContentSaverManager contentSaverManager, String formatName, int pageNumber,
            String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch)
    {
        super(formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
        // One manager reference is kept, so addReplica and addMaster both hand over the same
        // manager object.
        m_contentSaverManager = contentSaverManager;
    }

    void addMaster(ISysObject master) throws DfException
    {
        master.addContentSaverManagerForRendition(m_contentSaverManager, getFormatName(), getPageNumber(),
                getPageModifier(), getStorageName(), isAtomic(), isKeep(), isBatch());
    }

    void addReplica(IReplicaSysObjectExtras replica) throws DfException
    {
        // Unlike the file adder, the replica call here takes no extra argument; its parameters
        // match the master call one for one.
        replica.localAddContentSaverManagerForRendition(m_contentSaverManager, getFormatName(), getPageNumber(),
                getPageModifier(), getStorageName(), isAtomic(), isKeep(), isBatch());
    }
}
