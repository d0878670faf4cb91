/*
 * Holds two shared delivery type instances. They have no state and no equals of their own, so code
 * tells them apart by identity. toString gives their lower-case names.
 */
package com.seldevia.fc.client.acs.impl.dms.message;

/**
 * The delivery types of message destinations.
 */
public final class AcsDmsMessageDestinationDeliveryTypes
{
    public static final IAcsDmsMessageDestinationDeliveryType PUSH = new IAcsDmsMessageDestinationDeliveryType()
    {
        public String toString()
        {
            return "push";
        }
    };

    public static final IAcsDmsMessageDestinationDeliveryType PULL = new IAcsDmsMessageDestinationDeliveryType()
    {
        public String toString()
        {
            return "pull";
        }
    };

    private AcsDmsMessageDestinationDeliveryTypes()
    {
    }
}
