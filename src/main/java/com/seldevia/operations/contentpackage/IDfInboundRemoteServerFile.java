package com.seldevia.operations.contentpackage;

/**
 * An inbound server file whose content is on a remote client.
 */
public interface IDfInboundRemoteServerFile extends IDfInboundServerFile
{
    /**
     * The client file as it is on the remote client.
     */
    IDfInboundRemoteClientFile getClientFile();
}
