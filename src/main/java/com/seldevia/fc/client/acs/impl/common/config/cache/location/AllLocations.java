/*
 * Takes a snapshot of the network locations filed in one folder of the global registry and answers
 * lookups from it. load runs one read query for the object ids and closes the result. It then
 * fetches each object and copies its id, name, default flag and address ranges into a Location,
 * keyed by id in query order. Address lookups turn the address and each range bound into unsigned
 * numbers and compare them, falling back to the locations flagged as default. Only load fills the
 * map, so later edits need a new load.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.location;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation;
import com.seldevia.fc.internal.client.IDfNetworkLocation;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.client.IDfIpAddressRange;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The network locations of the global registry, with the address ranges they cover.
 */
public class AllLocations
{
    /**
     * Selects only ids; load fetches the objects one at a time, and the FOLDER predicate keeps
     * only objects filed under the folder path.
     */
    private static final String QUERY = "select r_object_id from " + DfNetworkLocation.TYPE_NAME + " WHERE FOLDER('" + DfNetworkLocation.FOLDER_PATH + "')";

    /**
     * The LinkedHashMap keeps query order, which getAllNetworkLocations and the default list of
     * getNetworkLocationsOf follow. A repeated id replaces the earlier entry but keeps its first
     * position.
     */
    private final Map<String, Location> m_locations = new LinkedHashMap<String, Location>();

    private AllLocations()
    {
    }

    /**
     * Reads all network locations through a session of the global registry.
     */
    public static AllLocations load(IDfSession session) throws DfException
    {
        // The ids are gathered and the collection is closed before any object is fetched, so no
        // query result stays open while getObject runs. The finally block closes it even when next
        // or getId fails.
        List<IDfId> ids = new ArrayList<IDfId>();
        IDfQuery query = new DfQuery();
        query.setDQL(QUERY);
        IDfCollection collection = query.execute(session, DfQuery.DF_READ_QUERY);
        try
        {
            while (collection.next())
                ids.add(collection.getId(DfDocbaseConstants.R_OBJECT_ID));
        }
        finally
        {
            collection.close();
        }
        AllLocations all = new AllLocations();
        for (IDfId id : ids)
        {
            IDfNetworkLocation location = (IDfNetworkLocation)session.getObject(id);
            all.m_locations.put(location.getId(), new Location(location.getId(), location.getName(), location.isDefault(), location.getAddressRanges()));
        }
        return all;
    }

    /**
     * The network location with the id, or null when there is none.
     *
     * @param locale the language of the display name; names are kept in one language
     */
    public IDfNetworkLocationEntry getNetworkLocation(String id, String locale)
    {
        // The locale is not used, so the same entry comes back for every locale.
        return m_locations.get(id);
    }

    public List<IDfNetworkLocationEntry> getAllNetworkLocations()
    {
        // The values are copied into a new list before wrapping, so callers get load order and
        // cannot change the result.
        return Collections.<IDfNetworkLocationEntry>unmodifiableList(new ArrayList<Location>(m_locations.values()));
    }

    /**
     * The locations whose address ranges hold the address; the default locations when none does.
     */
    public List<IDfNetworkLocationEntry> getNetworkLocationsOf(String address)
    {
        List<IDfNetworkLocationEntry> found = new ArrayList<IDfNetworkLocationEntry>();
        List<IDfNetworkLocationEntry> defaults = new ArrayList<IDfNetworkLocationEntry>();
        // A null or unresolvable address gives null, so no range matches and the defaults are
        // returned.
        BigInteger value = toNumber(address);
        for (Location location : m_locations.values())
        {
            if (value != null && location.contains(value))
                found.add(location);
            if (location.m_isDefault)
                defaults.add(location);
        }
        return found.isEmpty() ? defaults : found;
    }

    private static BigInteger toNumber(String address)
    {
        try
        {
            return address == null ? null : new BigInteger(1, InetAddress.getByName(address.trim()).getAddress());
        }
        catch (UnknownHostException e)
        {
            return null;
        }
    }

    private static final class Location implements IDfNetworkLocationEntry
    {
        private final String m_id;
        private final String m_name;
        private final boolean m_isDefault;
        private final List<IDfIpAddressRange> m_ranges;

        Location(String id, String name, boolean isDefault, List<IDfIpAddressRange> ranges)
        {
            m_id = id;
            m_name = name;
            m_isDefault = isDefault;
            m_ranges = ranges;
        }

        public String getId()
        {
            return m_id;
        }

        public String getName()
        {
            return m_name;
        }

        boolean contains(BigInteger address)
        {
            for (IDfIpAddressRange range : m_ranges)
            {
                BigInteger begin = toNumber(range.getBeginAddress());
                BigInteger end = toNumber(range.getEndAddress());
                if (begin != null && end != null && begin.compareTo(address) <= 0 && address.compareTo(end) <= 0)
                    return true;
            }
            return false;
        }
    }
}
