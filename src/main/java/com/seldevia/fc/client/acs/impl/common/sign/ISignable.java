package com.seldevia.fc.client.acs.impl.common.sign;

/**
 * A request that is signed, so the content-transfer server can trust it.
 */
public interface ISignable
{
    public String getSignature();

    public void setSignature(String signature);

    /**
     * The version is given as text, such as "2.3".
     */
    public void setSignatureVersionString(String signatureVersion);
}
