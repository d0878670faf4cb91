package com.seldevia.fc.client.acs.impl.content.saver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.common.DfException;

/**
 * Gives the content-transfer requests for content that is handled by content-transfer servers.
 */
public interface IAcsRequestSource
{
    /**
     * Requests are built for the session given at call time.
     */
    public IDfAcsRequest[] getRequests(IDfSession session) throws DfException;
}
