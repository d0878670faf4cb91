/*
 * Builds, for one object of a predictive caching operation, what its caching messages are made
 * from. It holds its own property set, the list of message destinations, the operation's content
 * filter and a source of branch-office requests. The request source wraps a single converter whose
 * version is the lowest major version reported by the branch-office servers of the operation's
 * network locations. Each method of that source forwards to the converter. Destinations start
 * empty, and setting null makes them empty again.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.BocsInfoPlus;
import com.seldevia.fc.client.acs.impl.common.config.cache.DocbaseAcsInfo;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.outbound.export.AcsBocsRequestConverter;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOpObjProps;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.precache.IAcsMessageInfoObject;
import com.seldevia.operations.outbound.DfPredictiveCachingOperation;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An object of the predictive caching operation. It is what its caching messages are made from:
 * the branch-office servers the content goes to, and the requests through which those servers
 * fetch the content, aimed at the server that takes the message and limited to the content the
 * operation's filter takes.
 */
public class DfPredictiveCachingOperationObject extends DfOutboundOperationObject implements IAcsMessageInfoObject
{
    /**
     * A property set owned by this object alone and handed out by getOpProperties; the field is
     * final, so the same instance is returned for the object's whole life.
     */
    private final DfOutOpObjProps m_properties = new DfOutOpObjProps();
    /**
     * Starts as the immutable empty list, so a caller that adds to the list returned before any
     * destinations are set gets an UnsupportedOperationException.
     */
    private List<IAcsDmsMessageDestination> m_destinations = Collections.emptyList();

    public DfPredictiveCachingOperationObject(IOperation operation) throws DfException
    {
        super(operation);
    }

    public DfOpObjProps getOpProperties()
    {
        return m_properties;
    }

    public List<IAcsDmsMessageDestination> getDestinations()
    {
        return m_destinations;
    }

    public void setDestinations(List<IAcsDmsMessageDestination> destinations)
    {
        // Null is turned into the empty list so getDestinations never returns null; a non-null
        // list is stored as given.
        m_destinations = destinations == null ? Collections.<IAcsDmsMessageDestination>emptyList() : destinations;
    }

    protected Filter<DataAndResourceContentInfo> getAcsContentFilter()
    {
        // The cast requires the owning operation to be a DfPredictiveCachingOperation; any other
        // operation type throws ClassCastException here.
        return ((DfPredictiveCachingOperation)getOperation()).getFilter();
    }

    /**
     * The requests are turned into requests to the branch-office server that takes the message,
     * signed for the lowest major version among the servers of the operation's network locations.
     */
    protected BocsRequestSource newBocsRequestSource(IDfAcsTransferPreferencesImmutable preferences)
        throws DfException
    {
        // The version is computed once, when the source is made, so a DfException from the server
        // lookup surfaces from this method.
        final AcsBocsRequestConverter converter = new AcsBocsRequestConverter(getMinMajorVersion());
        // All four methods share the one converter, so the factory and merge flag they return
        // reflect that converter's state.
        return new BocsRequestSource()
        {
            public void setBocsServers(IDfSession session, IDfId internalContentObjectId, AcsExportRequest[] acsRequests)
                throws DfException
            {
                converter.setBocsServers(session, internalContentObjectId, acsRequests);
            }

            public BocsFactory getBocsFactory()
            {
                return converter.getBocsFactory();
            }

            public boolean isMerge()
            {
                return converter.isMerge();
            }

            public AcsExportRequest[] addBocsRequests(AcsExportRequest[] acsRequests, BocsFactory bocsFactory, boolean merge)
            {
                return converter.addBocsRequests(acsRequests, bocsFactory, merge);
            }
        };
    }

    private int getMinMajorVersion() throws DfException
    {
        IDfList networkLocationIds = ((DfPredictiveCachingOperation)getOperation()).getNetworkLocationIds();
        DocbaseAcsInfo acsInfo = DocbaseAcsInfo.getInstance(getObject().getSession());
        // Integer.MAX_VALUE marks that no server has been seen yet.
        int minMajorVersion = Integer.MAX_VALUE;
        for (int i = 0; i < networkLocationIds.getCount(); i++)
        {
            // Each network location id is read as a String; a location with no iterator counts as
            // having no servers.
            Iterator<BocsInfoPlus> bocs = acsInfo.getBocsInfoPlusIterator((String)networkLocationIds.get(i));
            while (bocs != null && bocs.hasNext())
                minMajorVersion = Math.min(minMajorVersion, bocs.next().getAcsServerBaseInfo().getMajorVersion());
        }
        // Example: one location with servers at major versions 7 and 6 and another with none gives
        // 6; if no location has any server, the sentinel is still there and 0 is returned.
        return minMajorVersion == Integer.MAX_VALUE ? 0 : minMajorVersion;
    }
}
