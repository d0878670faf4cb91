package com.seldevia.fc.methodserver;

import com.seldevia.fc.common.DfException;

/**
 * A server method was given an argument it cannot use: one it does not know, one with a value of
 * the wrong form, or one given more than once.
 */
public class DfMethodArgumentException extends DfException
{
    /**
     * The constructor is private, so instances come only from the factory methods, which fix the
     * message id and its arguments.
     */
    private DfMethodArgumentException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfMethodArgumentException duplicateArgument(String argumentName)
    {
        return new DfMethodArgumentException("DM_METHOD_E_DUPLICATE_ARGUMENT", new Object[] { argumentName });
    }

    public static DfMethodArgumentException invalidArgument(String argumentName, String value)
    {
        // The offending value goes into the message as the second argument, after the name.
        return new DfMethodArgumentException("DM_METHOD_E_INVALID_ARGUMENT", new Object[] { argumentName, value });
    }

    public static DfMethodArgumentException unsupportedArgument(String argumentName)
    {
        return new DfMethodArgumentException("DM_METHOD_E_UNSUPPORTED_ARGUMENT", new Object[] { argumentName });
    }
}
