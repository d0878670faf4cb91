package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * A server a message is for.
 */
public interface IAcsDmsMessageDestination
{
    public String getId();

    public String getName();

    public String getUrl();

    /**
     * PUSH or PULL from AcsDmsMessageDestinationDeliveryTypes. Compare them by identity.
     */
    public IAcsDmsMessageDestinationDeliveryType getDeliveryType();
}
