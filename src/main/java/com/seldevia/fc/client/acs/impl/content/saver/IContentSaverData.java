/*
 * Declares the four inputs a saver of remote content reads: the content mover, the client file,
 * the transfer preferences and the sink for deferred work.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * What a content saver of remote content works with.
 */
public interface IContentSaverData
{
    public IContentMover getContentMover();

    public IDfInboundRemoteClientFile getInboundRemoteClientFile();

    public IDfAcsTransferPreferencesImmutable getAcsTransferPreferences();

    public IAcsProcessableSink getAcsProcessableSink();
}
