package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.outbound.export.IAcsBocsFactorySourcePlus;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;

/**
 * Prepares export requests before they are signed.
 */
public final class AcsRequestManager
{
    private AcsRequestManager()
    {
    }

    /**
     * Gives every request the encryption mode its transfer uses.
     */
    public static void process(IAcsBocsFactorySourcePlus bocsFactorySource, AcsExportRequest[] requests, String encryptionMode)
    {
        // The resource fork is optional; when it is present, it gets the same mode as the data
        // fork.
        for (AcsExportRequest request : requests)
        {
            request.getData().setEncryptionMode(encryptionMode);
            if (request.getResource() != null)
                request.getResource().setEncryptionMode(encryptionMode);
        }
    }
}
