package com.seldevia.fc.client.acs.impl.common.request;

/**
 * Makes the requests of one kind (export or write) from their content descriptions, and typed
 * arrays of them.
 */
public interface IRequestFactory
{
    public IContentRequest newRequest(Object contentInfo);

    /**
     * A typed array of the given length, so callers need no cast.
     */
    public IContentRequest[] newArray(int length);
}
