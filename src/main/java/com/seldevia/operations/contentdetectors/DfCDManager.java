package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfOpResources;

/**
 * Runs content detectors, and raises the errors of the content detection classes.
 */
public class DfCDManager implements IDfCDManager
{
    public DfCDManager()
    {
    }

    /**
     * Throws a DfException with the given number and its message text.
     */
    public static void throwException(int exceptionNumber) throws DfException
    {
        // A missing text falls back to a message with the number, so the message is never null.
        String text = new DfOpResources().getString(exceptionNumber);
        if (text == null)
            text = "Missing resource bundle for exceptionNumber " + exceptionNumber;
        // Carries the number as well as the text; this method never returns normally.
        DfException ex = new DfException(exceptionNumber);
        ex.setMessage(text);
        throw ex;
    }
}
