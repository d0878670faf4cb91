/*
 * Builds the data a content saver needs from its four parts, and from that data a saver that parks
 * the content of one client file; callers make the data first, then pass it to the saver factory
 * method.
 */
package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.content.saver.park.ParkContentSaver;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;

/**
 * Makes the savers of content that is still on a client.
 */
public final class AcsContentSaverFactory
{
    /**
     * Only static factory methods; no instances.
     */
    private AcsContentSaverFactory()
    {
    }

    public static IContentSaverData newContentSaverData(final IContentMover contentMover, final IDfInboundRemoteClientFile clientFile, final IDfAcsTransferPreferencesImmutable transferPreferences, final IAcsProcessableSink sink)
    {
        // Each getter returns the captured argument as given; nulls are not checked here.
        return new IContentSaverData()
        {
            public IContentMover getContentMover()
            {
                return contentMover;
            }

            public IDfInboundRemoteClientFile getInboundRemoteClientFile()
            {
                return clientFile;
            }

            public IDfAcsTransferPreferencesImmutable getAcsTransferPreferences()
            {
                return transferPreferences;
            }

            public IAcsProcessableSink getAcsProcessableSink()
            {
                return sink;
            }
        };
    }

    /**
     * A saver that parks the content, or null when the file is a directory and has no content.
     */
    public static ParkContentSaver newParkContentSaver(IContentSaverData data)
    {
        // The file is queried first, so the data must carry a non-null client file.
        if (data.getInboundRemoteClientFile().isDirectory())
            return null;
        return new ParkContentSaver(data);
    }
}
