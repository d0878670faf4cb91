/*
 * Builds the exception raised when a reference's source, looked up by id, is missing, either
 * outright or at a given version label; the message id tells the two cases apart.
 */
package com.seldevia.fc.client.distributed;

import com.seldevia.fc.common.IDfId;

/**
 * The source object of a reference, named by its id, is missing.
 */
public class DfMissingSourceByIdException extends DfReferenceLinkException
{
    /**
     * The cause is always null here; the factory methods below fill in the message arguments.
     */
    protected DfMissingSourceByIdException(String messageId, Object[] args)
    {
        super(messageId, args, null);
    }

    public static DfMissingSourceByIdException newMissingSourceByIdException(IDfId sourceId, String docbaseName)
    {
        return new DfMissingSourceByIdException("DM_REFERENCE_E_MISSING_SOURCE_BY_ID", new Object[] { sourceId, docbaseName });
    }

    public static DfMissingSourceByIdException newMissingSourceByIdAndVersionException(IDfId sourceId, String docbaseName,
            String versionLabel)
    {
        return new DfMissingSourceByIdException("DM_REFERENCE_E_MISSING_SOURCE_BY_ID_AND_VERSION",
                new Object[] { sourceId, docbaseName, versionLabel });
    }
}
