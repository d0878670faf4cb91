package com.seldevia.fc.internal.client;

/**
 * A range of IP addresses, from a begin address to an end address.
 */
public interface IDfIpAddressRange {
    /**
     * The kinds of addresses.
     */
    public enum TYPE {
        IPv4,
        IPv6
    }

    public String getBeginAddress();

    public String getEndAddress();

    /**
     * Returns the range in its text form.
     */
    public String getString();

    /**
     * Tells which address family the begin and end addresses belong to.
     */
    public TYPE getType();
}
