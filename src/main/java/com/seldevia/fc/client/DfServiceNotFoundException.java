package com.seldevia.fc.client;

/**
 * No business object is registered under the requested service name.
 */
public class DfServiceNotFoundException extends DfServiceException
{
    /**
     * The service name is the single argument of the message.
     */
    public DfServiceNotFoundException(String serviceName)
    {
        super("DM_VEL_SERVICE_NOT_FOUND", new Object[] { serviceName });
    }
}
