/*
 * Maps the attributes of an accelerated content server configuration object onto typed getters and
 * setters. Scalar values go through the inherited get and set calls by attribute name, and the
 * network location and near store lists go through StringListAttr descriptors. URL entries are
 * built here from two repeating attributes read at the same index. Store and projection entries
 * are handed to helper objects built with this object. checkSize has the URL pair and both helpers
 * check that their parallel repeating attributes still agree in length.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.client.acs.impl.common.util.attr.ListAttr;
import com.seldevia.fc.client.acs.impl.common.util.attr.StringListAttr;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * <br>
 * Object Type: dm_acs_config<br>
 * The configuration of an accelerated content server. The URLs it serves are kept in two parallel
 * repeating attributes, one pair per index; projections and supported stores are kept by
 * AcsConfigProjection and AcsConfigStore.
 * @see IDfAcsConfig
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public final class DfAcsConfig extends DfBaseServerConfig implements IDfAcsConfig
{
    /**
     * These are the stored attribute names that the accessors below read and write.
     */
    public static final String SERVER_CONFIG_ID = "svr_config_id";
    public static final String CONFIG_TYPE = "config_type";
    public static final String RW_CAPABILITY = "acs_rw_capability";
    public static final String SURROGATE_GET_ENABLED = "is_surrogate_get_enabled";
    public static final String NETWORK_LOCATIONS = "acs_network_locations";
    public static final String IS_CACHE_ACS = "is_cache_acs";
    public static final String NEAR_STORES = "near_stores";
    public static final String BASE_URL = "acs_base_url";
    public static final String PROTOCOL = "acs_supported_protocol";
    public static final String DORMANCY_STATUS = "dormancy_status";

    /**
     * These are static, so one descriptor serves every object; each reads or writes its whole
     * repeating attribute as an IDfList.
     */
    private static final ListAttr NETWORK_LOCATION_LIST_ATTR = new StringListAttr(NETWORK_LOCATIONS);
    private static final ListAttr NEAR_STORE_LIST_ATTR = new StringListAttr(NEAR_STORES);

    /**
     * Both helpers are created in field initializers with this, before the constructor body runs,
     * and they work on this object's attributes.
     */
    private final AcsConfigProjection m_projection = new AcsConfigProjection(this);
    private final AcsConfigStore m_store = new AcsConfigStore(this);

    public DfAcsConfig()
    {
    }

    public IDfId getServerConfigId() throws DfException
    {
        return getId(SERVER_CONFIG_ID);
    }

    public void setServerConfigId(IDfId serverConfigId) throws DfException
    {
        setId(SERVER_CONFIG_ID, serverConfigId);
    }

    public int getConfigType() throws DfException
    {
        return getInt(CONFIG_TYPE);
    }

    public void setConfigType(int configType) throws DfException
    {
        setInt(CONFIG_TYPE, configType);
    }

    /**
     * Any positive capability counts as enabled.
     */
    public boolean isEnabled() throws DfException
    {
        return isAttrEnabled(RW_CAPABILITY);
    }

    public void setEnabled(boolean isEnabled) throws DfException
    {
        // setAttrEnabled writes RW_CAPABILITY, the same attribute that setRWCapability sets
        // directly, so each call overwrites the other's value.
        setAttrEnabled(RW_CAPABILITY, isEnabled);
    }

    public boolean isSurrogateGetEnabled() throws DfException
    {
        return getBoolean(SURROGATE_GET_ENABLED);
    }

    public void setSurrogateGetEnabled(boolean isEnabled) throws DfException
    {
        setBoolean(SURROGATE_GET_ENABLED, isEnabled);
    }

    public int getRWCapability() throws DfException
    {
        return getInt(RW_CAPABILITY);
    }

    public void setRWCapability(int capability) throws DfException
    {
        setInt(RW_CAPABILITY, capability);
    }

    public IDfList getAcsNetworkLocationIdentifiers() throws DfException
    {
        return NETWORK_LOCATION_LIST_ATTR.get(this);
    }

    public void setAcsNetworkLocationIdentifiers(IDfList locationIds) throws DfException
    {
        new DataList(NETWORK_LOCATION_LIST_ATTR, locationIds).set(this);
    }

    public boolean isCacheAcs() throws DfException
    {
        return getBoolean(IS_CACHE_ACS);
    }

    public void setCacheAcs(boolean isCacheAcs) throws DfException
    {
        setBoolean(IS_CACHE_ACS, isCacheAcs);
    }

    public IDfList getNearStores() throws DfException
    {
        return NEAR_STORE_LIST_ATTR.get(this);
    }

    /**
     * Every store named must exist in the docbase.
     */
    public void setNearStores(IDfList nearStores) throws DfException
    {
        // The stores are checked before anything is written, so if the check throws, the stored
        // near stores stay as they were.
        AcsConfigNearStores.checkStores(getSession(), nearStores);
        new DataList(NEAR_STORE_LIST_ATTR, nearStores).set(this);
    }

    public IDfAcsConfig.UrlEntry newUrlEntry(String url, String protocol) throws DfException
    {
        // This only builds a detached value; nothing is written to this object until the entry is
        // passed to addUrlEntry or setUrlEntries.
        return new UrlEntryImpl(url, protocol);
    }

    public IDfList getUrlEntries() throws DfException
    {
        // Both attributes must have the same length before index i is read from each, and the
        // count comes from BASE_URL. For example, urls [a, b] with protocols [http, https] give
        // (a, http) and (b, https).
        DataList.checkSize(this, BASE_URL, PROTOCOL);
        IDfList result = new DfList();
        int count = getValueCount(BASE_URL);
        for (int i = 0; i < count; ++i)
            result.append(newUrlEntry(getRepeatingString(BASE_URL, i), getRepeatingString(PROTOCOL, i)));
        return result;
    }

    public void addUrlEntry(IDfAcsConfig.UrlEntry entry) throws DfException
    {
        // Appending to both attributes in the same call keeps a URL and its protocol at the same
        // index. Appending to only one would break the index pairing that getUrlEntries reads.
        appendString(BASE_URL, entry.getUrl());
        appendString(PROTOCOL, entry.getProtocol());
    }

    public void setUrlEntries(IDfList urlEntries) throws DfException
    {
        // Both lists are emptied first, then entries are appended in list order, so an empty list
        // leaves no URLs. An element that is not a UrlEntry makes the cast throw
        // ClassCastException after the old values are already removed.
        removeAll(BASE_URL);
        removeAll(PROTOCOL);
        int count = urlEntries.getCount();
        for (int i = 0; i < count; ++i)
            addUrlEntry((IDfAcsConfig.UrlEntry) urlEntries.get(i));
    }

    public IDfAcsConfig.StoreEntry newStoreEntry(int storeType, int cryptoMode, int compressionMode) throws DfException
    {
        return AcsConfigStore.newStoreEntry(storeType, cryptoMode, compressionMode);
    }

    public IDfList getStoreEntries() throws DfException
    {
        // Stores and projections are read and written through the helper objects rather than by
        // attribute name here.
        return m_store.getStoreEntries();
    }

    public void addStoreEntry(IDfAcsConfig.StoreEntry entry) throws DfException
    {
        m_store.addStoreEntry(entry);
    }

    public void setStoreEntries(IDfList storeEntries) throws DfException
    {
        m_store.setStoreEntries(storeEntries);
    }

    public IDfAcsConfig.ProjectionEntry newProjectionEntry(String host, int port, int proximity) throws DfException
    {
        return AcsConfigProjection.newProjectionEntry(host, port, proximity);
    }

    /**
     * An entry that projects to a network location, with its proximity.
     */
    public IDfAcsConfig.ProjectionEntry newProjectionEntry(String networkLocationIdentifier, int proximity) throws DfException
    {
        return AcsConfigProjection.newProjectionEntry(networkLocationIdentifier, proximity);
    }

    public IDfAcsConfig.ProjectionEntry newProjectionEntry(String host, int port, int proximity, boolean targetEnabled,
            String networkLocation, boolean locationEnabled) throws DfException
    {
        return AcsConfigProjection.newProjectionEntry(host, port, proximity, targetEnabled, networkLocation, locationEnabled);
    }

    public IDfList getProjectionEntries() throws DfException
    {
        return m_projection.getProjectionEntries();
    }

    public void addProjectionEntry(IDfAcsConfig.ProjectionEntry entry) throws DfException
    {
        m_projection.addProjectionEntry(entry);
    }

    public void setProjectionEntries(IDfList projections) throws DfException
    {
        m_projection.setProjectionEntries(projections);
    }

    public String getDormancyStatus() throws DfException
    {
        return getString(DORMANCY_STATUS);
    }

    /**
     * The content-transfer servers of a docbase are read again from it at each refresh of the
     * cache, so no change record is kept.
     */
    @Override
    protected void updateChangeRecord(IDfSession session) throws DfException
    {
    }

    @Override
    protected void checkSize() throws DfException
    {
        // The URL pair is checked first, then the projection attributes, then the store
        // attributes; each helper checks only its own attributes.
        DataList.checkSize(this, BASE_URL, PROTOCOL);
        m_projection.checkSize();
        m_store.checkSize();
    }

    /**
     * The fields are final and set once. getUrlEntries builds one of these per index, and
     * newUrlEntry builds them for callers.
     */
    private static final class UrlEntryImpl implements IDfAcsConfig.UrlEntry
    {
        private final String m_url;
        private final String m_protocol;

        UrlEntryImpl(String url, String protocol)
        {
            m_url = url;
            m_protocol = protocol;
        }

        public String getUrl()
        {
            return m_url;
        }

        public String getProtocol()
        {
            return m_protocol;
        }
    }
}
