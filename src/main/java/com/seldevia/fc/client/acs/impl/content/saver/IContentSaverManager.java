package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.common.DfException;

/**
 * Stands for content that is still on a client or a content-transfer server, and brings it here
 * when it is needed.
 */
public interface IContentSaverManager
{
    /**
     * Sets the resource fork handling from a Mac option of the operations.
     */
    public void setResourceForkMode(int resourceForkMode);

    /**
     * The same setting as the int overload, given directly as a content-mover mode instead of a
     * Mac option.
     */
    public void setResourceForkMode(IContentMoverData.ResourceForkMode resourceForkMode);

    /**
     * The content as a local file, transferred here on the first call.
     */
    public ILocalFileInfo getLocalFileInfo() throws DfException;

    /**
     * A saver of the content, brought here first.
     */
    public IContentSaver getContentSaver() throws DfException;
}
