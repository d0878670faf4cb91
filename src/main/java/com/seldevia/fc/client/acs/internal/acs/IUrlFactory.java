/*
 * Turns a read or write content description into a URL, adding the caller, the signature and its
 * version, a compression flag and a start offset.
 */
package com.seldevia.fc.client.acs.internal.acs;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;

/**
 * Makes signed content-transfer URLs.
 */
public interface IUrlFactory
{
    /**
     * Extra data elements may follow the offset; passing none is allowed.
     */
    public String makeReadUrl(IAcsUrlExportContentInfo readContentInfo, String caller, String signature, String signatureVersion, boolean compression, long offset, IContentInfoDataElement... additionalParameters);

    public String makeWriteUrl(IAcsUrlWriteContentInfo writeContentInfo, String caller, String signature, String signatureVersion, boolean compression, long offset);
}
