package com.seldevia.fc.client.acs.impl.common.request;

/**
 * Makes the typed arrays of requests of one kind (export or write).
 */
public interface IRequestFactory
{
    public IContentRequest[] newArray(int length);
}
