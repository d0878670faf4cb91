package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.common.DfException;

/**
 * The outcome of a save: either the content was stored, or it still needs a direct save with
 * the saver given.
 */
public interface IContentSaveResult
{
    /**
     * When true, the content is not stored yet and the saver from getDirectContentSaver must store
     * it.
     */
    public boolean isDirectSaveNeeded() throws DfException;

    public IContentSaver getDirectContentSaver() throws DfException;

    public IContentStoreResult getStoreResult() throws DfException;
}
