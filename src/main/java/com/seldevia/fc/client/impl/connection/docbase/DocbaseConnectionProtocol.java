package com.seldevia.fc.client.impl.connection.docbase;

/**
 * How a connection to a server was made: IPv4 or IPv6, native (plain) or secure (TLS).
 */
public enum DocbaseConnectionProtocol
{
    /**
     * Each value pairs one address family with one transport.
     */
    IPV4_NATIVE,
    IPV4_SSL,
    IPV6_NATIVE,
    IPV6_SSL
}
