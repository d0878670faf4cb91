/*
 * Hands out four fixed capability objects: read, write, asynchronous write and predictive caching.
 * Each is created once when the class loads and returned by its getter on every call, so callers
 * can compare capabilities by identity.
 */
package com.seldevia.fc.client.acs.impl.internal;

import com.seldevia.fc.client.acs.IDfContentTransferCapability;

/**
 * Makes the content transfer capabilities, one instance each.
 */
public final class DfContentTransferCapabilityFactory
{
    private static final IDfContentTransferCapability READ = new Capability("read");
    private static final IDfContentTransferCapability WRITE = new Capability("write");
    private static final IDfContentTransferCapability ASYNCHRONOUS_WRITE = new Capability("asynchronous_write");
    private static final IDfContentTransferCapability PREDICTIVE_CACHING = new Capability("predictive_caching");

    /**
     * Private, so no instances are made and all access goes through the static getters.
     */
    private DfContentTransferCapabilityFactory()
    {
    }

    public static IDfContentTransferCapability getReadCapability()
    {
        return READ;
    }

    public static IDfContentTransferCapability getWriteCapability()
    {
        return WRITE;
    }

    public static IDfContentTransferCapability getAsynchronousWriteCapability()
    {
        return ASYNCHRONOUS_WRITE;
    }

    public static IDfContentTransferCapability getPredictiveCachingCapability()
    {
        return PREDICTIVE_CACHING;
    }

    /**
     * Private, so the four constants above are the only instances. The name is what both getName
     * and toString return.
     */
    private static final class Capability implements IDfContentTransferCapability
    {
        private final String m_name;

        Capability(String name)
        {
            m_name = name;
        }

        public String getName()
        {
            return m_name;
        }

        public String toString()
        {
            return m_name;
        }
    }
}
