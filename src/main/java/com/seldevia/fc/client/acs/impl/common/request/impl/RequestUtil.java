package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.request.IContentRequest;
import com.seldevia.fc.client.acs.impl.common.request.IRequestFactory;

/**
 * Builds and joins typed arrays of requests of one kind.
 */
public class RequestUtil
{
    private final IRequestFactory m_factory;

    public RequestUtil(IRequestFactory factory)
    {
        m_factory = factory;
    }

    /**
     * One request per content description, in order.
     */
    public IContentRequest[] getRequestArray(Object[] contentInfos)
    {
        // The factory makes the array, so it has the element type that factory gives; an empty
        // input gives an empty array.
        IContentRequest[] requests = m_factory.newArray(contentInfos.length);
        for (int i = 0; i < contentInfos.length; i++)
            requests[i] = m_factory.newRequest(contentInfos[i]);
        return requests;
    }

    /**
     * The first requests followed by the second, in a typed array.
     */
    public IContentRequest[] merge(IContentRequest[] first, IContentRequest[] second)
    {
        // Order is kept: with 2 first and 3 second requests, the second ones start at index 2 of
        // 5.
        IContentRequest[] merged = m_factory.newArray(first.length + second.length);
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}
