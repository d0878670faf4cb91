package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Parks the content of inbound package items on content servers before the objects are saved.
 */
public interface IDfContentParking
{
    /**
     * Where content may be parked.
     */
    enum Mode
    {
        /** Park on branch office caching servers only. */
        BOCS_ONLY,
        /** Park on branch office caching servers, else on the content server. */
        BOCS_OR_SERVER
    }

    /**
     * The mode decides whether the content server may be used when branch servers cannot be.
     */
    void park(IDfSession session, IDfInboundPackageItem inboundPackageItem, Mode parkingMode) throws DfException;
}
