package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * How a message reaches its destination: pushed to it, or pulled by it.
 */
public interface IAcsDmsMessageDestinationDeliveryType
{
}
