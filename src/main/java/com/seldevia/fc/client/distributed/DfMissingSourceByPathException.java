package com.seldevia.fc.client.distributed;

/**
 * The source object of a reference, named by its folder path, is missing.
 */
public class DfMissingSourceByPathException extends DfReferenceLinkException
{
    protected DfMissingSourceByPathException(String messageId, Object[] args)
    {
        super(messageId, args, null);
    }

    /**
     * Message arguments are the path first, then the repository name.
     */
    public static DfMissingSourceByPathException newMissingSourceByPathException(String path, String docbaseName)
    {
        return new DfMissingSourceByPathException("DM_REFERENCE_E_MISSING_SOURCE_BY_PATH", new Object[] { path, docbaseName });
    }
}
