package com.seldevia.fc.client;

/**
 * The business object registry could not be found or read.
 */
public class DfDborNotFoundException extends DfServiceException
{
    /**
     * The location is the only message argument. The second form also keeps the cause.
     */
    public DfDborNotFoundException(String dborLocation)
    {
        super("DM_VEL_DBOR_NOT_FOUND", new Object[] { dborLocation });
    }

    public DfDborNotFoundException(String dborLocation, Throwable cause)
    {
        super("DM_VEL_DBOR_NOT_FOUND", new Object[] { dborLocation }, cause);
    }
}
