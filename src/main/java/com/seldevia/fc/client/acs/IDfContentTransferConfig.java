package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * The docbase-wide content-transfer settings: which transfers through content-transfer servers
 * are enabled, and how branch-office transfers are encrypted.
 */
@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfContentTransferConfig
    extends IDfSysObject
{
    /**
     * Whether reads may go through content-transfer servers.
     */
    public abstract boolean isAcsReadEnabled()
        throws DfException;

    public abstract boolean isAcsWriteEnabled()
        throws DfException;

    /**
     * Whether writes through content-transfer servers may complete asynchronously.
     */
    public abstract boolean isAcsAsynchWriteEnabled()
        throws DfException;

    /**
     * Answers the predictive caching capability; it holds for the whole docbase, not per object.
     */
    public abstract boolean isBocsPrecachingEnabled()
        throws DfException;

    /**
     * The encryption mode branch-office transfers use, with the default applied when none is
     * set.
     */
    public abstract String getEffectiveBocsEncryptionMode()
        throws DfException;
}
