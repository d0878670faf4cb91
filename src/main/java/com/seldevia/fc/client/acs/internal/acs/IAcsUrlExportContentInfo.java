package com.seldevia.fc.client.acs.internal.acs;

/**
 * What a content-transfer server needs to build a URL that reads content.
 */
public interface IAcsUrlExportContentInfo
{
}
