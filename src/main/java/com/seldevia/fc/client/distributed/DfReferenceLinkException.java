/*
 * Gathers the failures of linking or refreshing a reference behind static factory methods, each
 * fixing a message id and its arguments. Only the refresh failure keeps a cause. The two
 * missing-source subclasses reuse the protected constructor.
 */
package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A reference cannot be linked to, or refreshed from, its source object.
 */
public class DfReferenceLinkException extends DfException
{
    protected DfReferenceLinkException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    public static DfReferenceLinkException newReferenceSourceNotSysobjectException(IDfId sourceId, String docbaseName)
    {
        return new DfReferenceLinkException("DM_REFERENCE_E_SOURCE_NOT_SYSOBJECT", new Object[] { sourceId, docbaseName }, null);
    }

    /**
     * Only the id of the chain's first reference is reported, not the whole chain.
     */
    public static DfReferenceLinkException newReferenceChainTooLongException(IDfId firstId)
    {
        return new DfReferenceLinkException("DM_REFERENCE_E_CHAIN_TOO_LONG", new Object[] { firstId }, null);
    }

    public static DfReferenceLinkException newSourceTypeUnavailableException(String typeName)
    {
        return new DfReferenceLinkException("DM_REFERENCE_E_SOURCE_TYPE_UNAVAILABLE", new Object[] { typeName }, null);
    }

    public static DfReferenceLinkException newRefreshWithDirtyMirror(IDfId mirrorId)
    {
        return new DfReferenceLinkException("DM_REFERENCE_E_REFRESH_DIRTY_MIRROR", new Object[] { mirrorId }, null);
    }

    /**
     * The DfException that stopped the refresh is kept as the cause, so its own message and stack
     * stay reachable.
     */
    public static DfReferenceLinkException newRefreshFailedException(IDfId mirrorId, DfException cause)
    {
        return new DfReferenceLinkException("DM_REFERENCE_E_REFRESH_FAILED", new Object[] { mirrorId }, cause);
    }

    public static DfReferenceLinkException newSaveAsNewNotImplementedException()
    {
        // Takes no arguments, so the message array is empty rather than null.
        return new DfReferenceLinkException("DM_REFERENCE_E_SAVEASNEW_NOT_IMPLEMENTED", new Object[0], null);
    }
}
