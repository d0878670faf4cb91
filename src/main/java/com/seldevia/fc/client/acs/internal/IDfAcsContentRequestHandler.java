package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;

/**
 * Turns content requests into URLs of one protocol.
 */
public interface IDfAcsContentRequestHandler
{
    /**
     * The handler's own protocol decides the form of the URL made from the request.
     */
    public String makeURL(IDfAcsContentRequest request);
}
