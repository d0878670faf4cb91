package com.seldevia.fc.client.impl.session.tokendiagnostics;

/**
 * Thrown when the binary data of a token is shorter or otherwise other than its layout needs.
 */
public class InvalidCDataException extends Exception
{
    public InvalidCDataException()
    {
        // Fixed message; no cause or offending data is kept.
        super("Invalid token data");
    }

    private static final long serialVersionUID = 1L;
}
