/*
 * Hands out, through one shared factory instance, the internal content-transfer client, which each
 * call takes from DfAcsClientInternal.getInstance().
 */
package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.impl.internal.acs.DfAcsClientInternal;

/**
 * Hands out the content-transfer client used inside this product.
 */
public final class AcsFactoryInternal
{
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final AcsFactoryInternal INSTANCE = new AcsFactoryInternal();

    private AcsFactoryInternal()
    {
    }

    public static AcsFactoryInternal getInstance()
    {
        return INSTANCE;
    }

    public IDfAcsClientInternal getAcsClientInternal()
    {
        return DfAcsClientInternal.getInstance();
    }
}
