package com.seldevia.fc.client.acs.impl.content.saver.park;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;

/**
 * The outcome of parking content: either it was brought here as a local file, or it stays where
 * it is and a saver manager stands for it.
 */
public interface IContentParkResult
{
    /**
     * The local file, or null when the content was not brought here.
     */
    public ILocalFileInfo getLocalFileInfo();

    /**
     * The manager standing for the content, or null when it was brought here.
     */
    public IContentSaverManager getContentSaverManager();
}
