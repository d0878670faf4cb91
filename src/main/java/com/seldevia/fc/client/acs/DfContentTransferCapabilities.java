/*
 * Exposes four shared content transfer capability constants, each fetched from the capability
 * factory when this class is first initialized; the private constructor means the class serves
 * only as a holder for them.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.acs.impl.internal.DfContentTransferCapabilityFactory;

public class DfContentTransferCapabilities
{
    public static final IDfContentTransferCapability READ;
    public static final IDfContentTransferCapability WRITE;
    public static final IDfContentTransferCapability ASYNCHRONOUS_WRITE;
    public static final IDfContentTransferCapability PREDICTIVE_CACHING;

    private DfContentTransferCapabilities()
    {
    }

    /**
     * Each static final field must be assigned exactly once, so all four are set here rather than
     * at their declarations.
     */
    static
    {
        READ = DfContentTransferCapabilityFactory.getReadCapability();
        WRITE = DfContentTransferCapabilityFactory.getWriteCapability();
        ASYNCHRONOUS_WRITE = DfContentTransferCapabilityFactory.getAsynchronousWriteCapability();
        PREDICTIVE_CACHING = DfContentTransferCapabilityFactory.getPredictiveCachingCapability();
    }
}
