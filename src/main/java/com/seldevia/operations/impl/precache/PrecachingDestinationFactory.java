/*
 * Builds push destinations for caching messages. For each configured network location id, it asks
 * the ACS configuration of the object's repository (DocbaseAcsInfo) for that location's BOCS
 * servers and wraps each in a Destination. The location ids are copied once at construction.
 */
package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The servers that caching messages for an object go to: the branch office caching servers of
 * the network locations given, as the repository of the object knows them.
 */
public class PrecachingDestinationFactory
{
    private final List<String> m_networkLocationIds;

    public PrecachingDestinationFactory(List<String> networkLocationIds)
    {
        // Copied, so later changes to the caller's list do not change the destinations.
        m_networkLocationIds = new ArrayList<String>(networkLocationIds);
    }

    public List<IAcsDmsMessageDestination> getDestinations(IDfSysObject object) throws DfException
    {
        List<IAcsDmsMessageDestination> destinations = new ArrayList<IAcsDmsMessageDestination>();
        // The configuration is looked up on every call, from the session of the given object.
        DocbaseAcsInfo acsInfo = DocbaseAcsInfo.getInstance(object.getSession());
        for (String networkLocationId : m_networkLocationIds)
        {
            // Destinations follow the order of the network locations. A server listed under two
            // locations appears twice, since nothing removes repeats.
            for (Iterator<BocsInfoPlus> it = acsInfo.getBocsInfoPlusIterator(networkLocationId); it.hasNext();)
                destinations.add(new Destination(it.next().getAcsServerBaseInfo()));
        }
        return destinations;
    }

    /**
     * A caching server that the message is pushed to.
     */
    private static final class Destination implements IAcsDmsMessageDestination
    {
        private final IAcsServerBaseInfo m_server;

        Destination(IAcsServerBaseInfo server)
        {
            m_server = server;
        }

        public String getId()
        {
            // The id and the name are both the server name, so two destinations for the same
            // server share one id.
            return m_server.getServerName();
        }

        public String getName()
        {
            return m_server.getServerName();
        }

        public String getUrl()
        {
            return m_server.getContentUrl();
        }

        public IAcsDmsMessageDestinationDeliveryType getDeliveryType()
        {
            // Every destination made here uses push delivery.
            return AcsDmsMessageDestinationDeliveryTypes.PUSH;
        }
    }
}
