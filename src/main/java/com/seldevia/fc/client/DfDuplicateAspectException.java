package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The aspect is already attached to the object.
 */
public class DfDuplicateAspectException extends DfException
{
    /**
     * The aspect name is the only message argument.
     */
    public DfDuplicateAspectException(String aspectName)
    {
        super("DFC_BOF_ASPECT_ALREADY_ATTACHED", new Object[] { aspectName });
    }
}
