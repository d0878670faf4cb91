package com.seldevia.fc.client.acs.impl.common.request.impl;

/**
 * What every content request carries besides its content: its signature, the signature version
 * the server understands, and the encryption mode of the transfer.
 */
abstract class AcsContentRequestBase1
{
    private String m_signature;
    private String m_signatureVersion;
    private String m_encryptionMode;

    protected AcsContentRequestBase1()
    {
    }

    public String getSignature()
    {
        return m_signature;
    }

    public void setSignature(String signature)
    {
        m_signature = signature;
    }

    public String getSignatureVersion()
    {
        return m_signatureVersion;
    }

    public void setSignatureVersionString(String signatureVersion)
    {
        m_signatureVersion = signatureVersion;
    }

    /**
     * The signature version from the version of the server the request goes to.
     */
    protected void setSignatureVersion(int majorVersion, int minorVersion)
    {
        // Major 2 and minor 3 give "2.3", the same text form that setSignatureVersionString takes.
        m_signatureVersion = majorVersion + "." + minorVersion;
    }

    public String getEncryptionMode()
    {
        return m_encryptionMode;
    }

    public void setEncryptionMode(String encryptionMode)
    {
        m_encryptionMode = encryptionMode;
    }

    /**
     * Takes the signature, signature version and encryption mode of another request.
     */
    protected void set(AcsContentRequestBase1 otherRequest)
    {
        // Only these three fields are taken; the content values of this request stay as they are.
        m_signature = otherRequest.m_signature;
        m_signatureVersion = otherRequest.m_signatureVersion;
        m_encryptionMode = otherRequest.m_encryptionMode;
    }
}
