package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.common.DfException;

/**
 * Holds new content until it is saved into a store, and saves it there.
 */
public interface IContentSaver extends Cloneable
{
    /**
     * Saves the content for the given content object.
     *
     * @param requireDirectPush whether the content must be stored now rather than left for later
     */
    public IContentSaveResult save(IDfSession session, IContentDataRelatedIds relatedContentIds, IContentStorerExtraData extraData, boolean requireDirectPush) throws DfException;

    /**
     * Whether this saver stores the content itself, directly from this client.
     */
    public boolean isDirect();

    /**
     * Whether other (resource fork) data is to be saved with the content.
     */
    public boolean hasOther();

    /**
     * Known before the content is pushed; the storage policy reads it to pick a store.
     */
    public long getContentSize();

    public long getOtherSize();

    /**
     * Redeclared public so a saver can be copied through this interface; Cloneable alone does not
     * expose clone.
     */
    public Object clone();
}
