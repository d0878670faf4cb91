package com.seldevia.operations.common;

/**
 * Thrown when text given to DfBase64Decoder is no valid Base64.
 */
public class DfBase64FormatException extends Exception
{
    private static final long serialVersionUID = 1L;

    public DfBase64FormatException(String message)
    {
        super(message);
    }

    public DfBase64FormatException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
