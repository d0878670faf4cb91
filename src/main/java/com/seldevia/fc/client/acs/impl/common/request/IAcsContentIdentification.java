package com.seldevia.fc.client.acs.impl.common.request;

/**
 * Identifies the content a request is about, for log messages.
 */
public interface IAcsContentIdentification
{
}
