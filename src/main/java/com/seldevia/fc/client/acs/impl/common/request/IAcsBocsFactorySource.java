package com.seldevia.fc.client.acs.impl.common.request;

import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;

/**
 * Says which branch-office servers get requests besides the content-transfer servers found, and
 * whether their requests are merged into the others.
 */
public interface IAcsBocsFactorySource
{
    /**
     * The branch-office servers to use, or null for none.
     */
    public BocsFactory getBocsFactory();

    /**
     * True merges the branch-office requests into the others; false keeps them apart.
     */
    public boolean isMerge();
}
