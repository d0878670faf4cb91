/*
 * Rendition operations that act on the replica alone. The rendition adders call the two add
 * methods, with their arguments in the same order as the master's matching calls, so one stored
 * addition can be applied to either object.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.common.DfException;

/**
 * Rendition changes made on the replica itself.
 */
public interface IReplicaSysObjectExtras
{
    void localAddRenditionEx3(String fileName, String formatName, int pageNumber, String pageModifier,
            String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName) throws DfException;

    void localRemoveRenditionEx3(String formatName, int pageNumber, String pageModifier, boolean atomic)
        throws DfException;

    void localAddContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName,
            int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch)
        throws DfException;
}
