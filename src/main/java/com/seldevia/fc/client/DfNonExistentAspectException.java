package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * The aspect is not attached to the object.
 */
public class DfNonExistentAspectException extends DfException
{
    public DfNonExistentAspectException(String aspectName)
    {
        // The aspect name is the only message argument.
        super("DFC_BOF_ASPECT_NOT_ATTACHED", new Object[] { aspectName });
    }
}
