package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;

/**
 * The inbound package item as content parking uses it.
 */
public interface IDfInboundPackageItemImpl
{
    /**
     * Null until it is set. The item keeps the last manager it is given.
     */
    void setContentSaverManager(IContentSaverManager contentSaverManager);

    IContentSaverManager getContentSaverManager();
}
