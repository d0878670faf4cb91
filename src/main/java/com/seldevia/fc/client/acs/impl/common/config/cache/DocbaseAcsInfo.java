/*
 * Caches one repository's ACS and BOCS server data and is built through getInstance, which creates
 * an empty instance and hands it to DocbaseAcsInfoLoader.load to fill through the package-private
 * add methods. ACS data is grouped first by network location and then keyed by ACS name, so
 * callers fetch an IAcsDataMap for one location and ask it for proximities. ACS and BOCS infos are
 * also indexed by server name, and BOCS infos by network location. The result counts as complete
 * unless setPartiallyLoaded is called, and a shared empty map answers each proximity query with
 * the default value.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfAcsInfoByName;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByName;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.MapOfSetsOfBocsInfoByNetworkLocation;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds ACS-related information belonging to one repository.
 * <p>
 * Internally, DocbaseAcsInfo contains information about ACS servers and BOCS servers and maps for retrieving this
 * information based on network location or ACS/BOCS server name.
 */
public class DocbaseAcsInfo {

    /**
     * Default proximity value, in case an ACS server is missing this meta data.
     */
    private static final int DEFAULT_PROXIMITY = 9001;

    /**
     * Only read, by AcsDataMapEmpty, which enumerates it to produce an empty enumeration.
     */
    private static final List<IDfAcsClient.AcsData> EMPTY_ACS_DATA_LIST = new ArrayList<IDfAcsClient.AcsData>();
    private static final IAcsDataMap ACS_DATA_MAP_EMPTY = new AcsDataMapEmpty();

    private final AcsDataMapByNetworkLocation m_acsDataMapByNetworkLocation;
    private final MapOfSetsOfAcsInfoByName m_acsByName;
    private final MapOfSetsOfBocsInfoByName m_bocsByName;
    private final MapOfSetsOfBocsInfoByNetworkLocation m_bocsByNetworkLocation;

    private boolean m_isCompletelyLoaded;

    /**
     * Returns null when no ACS data was added for this location, because the lookup is a plain
     * HashMap get; getEmptyAcsDataMap offers a non-null substitute.
     */
    public IAcsDataMap getAcsDataMap(String networkLocation) {
        return m_acsDataMapByNetworkLocation.get(networkLocation);
    }

    public static IAcsDataMap getEmptyAcsDataMap() {
        return ACS_DATA_MAP_EMPTY;
    }

    public boolean hasAcsServers() {
        return !m_acsByName.isEmpty();
    }

    /**
     * The map for a location is created on its first entry; a second entry with the same ACS name
     * under the same location replaces the first.
     */
    void addAcsData(String networkLocation, IDfAcsClient.AcsData acsData) {
        m_acsDataMapByNetworkLocation.add(networkLocation, acsData);
    }

    public boolean isCompletelyLoaded() {
        return m_isCompletelyLoaded;
    }

    /**
     * Indexes the BOCS under each given location and under its name, so either lookup finds it.
     */
    void addBocs(List<String> networkLocations, BocsInfo bocsInfo) {
        m_bocsByNetworkLocation.add(networkLocations, bocsInfo);
        m_bocsByName.add(bocsInfo);
    }

    private DocbaseAcsInfo() {
        m_acsDataMapByNetworkLocation = new AcsDataMapByNetworkLocation();
        m_acsByName = new MapOfSetsOfAcsInfoByName();
        m_bocsByName = new MapOfSetsOfBocsInfoByName();
        m_bocsByNetworkLocation = new MapOfSetsOfBocsInfoByNetworkLocation();
        // Starts as complete; only setPartiallyLoaded clears the flag, and nothing here sets it
        // back.
        m_isCompletelyLoaded = true;
    }

    public Iterator<BocsInfo> getBocsBaseUrlIterator(String bocsName) {
        return m_bocsByName.iterator(bocsName);
    }

    void addAcs(AcsInfo acsInfo) {
        m_acsByName.add(acsInfo);
    }

    public Iterator<Set<AcsInfo>> getAcsInfoIterator() {
        return m_acsByName.valueIterator();
    }

    private static final class AcsDataMapEmpty implements IAcsDataMap {
        public int getProximity(String acsName) {
            return DEFAULT_PROXIMITY;
        }

        @Override
        public Enumeration<IDfAcsClient.AcsData> enumeration() {
            return Collections.enumeration(EMPTY_ACS_DATA_LIST);
        }
    }

    private static final class AcsDataMapImpl extends TypedMap<IDfAcsClient.AcsData> implements IAcsDataMap {

        /**
         * For example, an ACS name missing from this location's map yields DEFAULT_PROXIMITY,
         * 9001, instead of a null dereference.
         */
        public int getProximity(String acsName) {
            final IDfAcsClient.AcsData acsData = get(acsName);
            return acsData == null
                    ? DEFAULT_PROXIMITY
                    : acsData.getProximity();
        }

        private void add(IDfAcsClient.AcsData acsData) {
            // Keys the entry by its own ACS name, so the same name under one location keeps only
            // the latest data.
            add(acsData.getAcsName(), acsData);
        }
    }

    private static class TypedMap<T> {
        private final Map<String, T> m_map;

        private TypedMap() {
            m_map = new HashMap<String, T>();
        }

        protected T get(String key) {
            return m_map.get(key);
        }

        public Enumeration<T> enumeration() {
            return Collections.enumeration(m_map.values());
        }

        protected void add(String key, T value) {
            m_map.put(key, value);
        }
    }

    private static class AcsDataMapByNetworkLocation {
        private final Map<String, AcsDataMapImpl> m_map;

        private AcsDataMapByNetworkLocation() {
            m_map = new HashMap<String, AcsDataMapImpl>();
        }

        /**
         * Exposes the stored AcsDataMapImpl as an IAcsDataMap, or null when the location was never
         * added.
         */
        private IAcsDataMap get(String networkLocation) {
            return m_map.get(networkLocation);
        }

        void add(String networkLocation, IDfAcsClient.AcsData acsData) {
            AcsDataMapImpl acsDataMap = m_map.get(networkLocation);
            if (acsDataMap == null) {
                acsDataMap = new AcsDataMapImpl();
                m_map.put(networkLocation, acsDataMap);
            }
            acsDataMap.add(acsData);
        }
    }

    /**
     * The instance is filled before it is returned; if the loader throws DfException, it
     * propagates and the half-filled instance is dropped.
     */
    public static DocbaseAcsInfo getInstance(IDfSession session) throws DfException {
        DocbaseAcsInfo docbaseAcsInfo = new DocbaseAcsInfo();
        DocbaseAcsInfoLoader.load(session, docbaseAcsInfo);
        return docbaseAcsInfo;
    }

    public Iterator<AcsInfo> getAcsBaseUrlIterator(String acsName) {
        return m_acsByName.iterator(acsName);
    }

    public Iterator<BocsInfoPlus> getBocsInfoPlusIterator(String networkLocation) {
        return m_bocsByNetworkLocation.iterator(networkLocation);
    }

    /**
     * Once called, isCompletelyLoaded returns false for the rest of this instance's life.
     */
    public void setPartiallyLoaded() {
        m_isCompletelyLoaded = false;
    }
}
