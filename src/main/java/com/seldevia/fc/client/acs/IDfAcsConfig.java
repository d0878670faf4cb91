/*
 * Describes a configuration object that extends IDfSysObject, with getters and setters for its
 * attributes and three nested read-only entry types. Each entry kind is built by a newXxxEntry
 * factory method and then either added one at a time through addXxxEntry or supplied together as
 * an IDfList through setXxxEntries. The getters read the same lists back as IDfList values.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfAcsConfig
    extends IDfSysObject
{
    /**
     * Int codes 1 and 2, of the same int type that getConfigType returns and setConfigType
     * accepts.
     */
    public static final int CONFIG_TYPE_CS  = 1;
    public static final int CONFIG_TYPE_ACS = 2;

    public abstract String getObjectName()
        throws DfException;

    public abstract void setObjectName(String name)
        throws DfException;

    public abstract IDfId getServerConfigId()
        throws DfException;

    public abstract void setServerConfigId(IDfId name)
        throws DfException;

    public abstract int getConfigType()
        throws DfException;

    public abstract void setConfigType(int name)
        throws DfException;

    public abstract boolean isEnabled()
        throws DfException;

    public abstract boolean isSurrogateGetEnabled()
        throws DfException;

    public abstract void setEnabled(boolean name)
        throws DfException;

    public abstract void setSurrogateGetEnabled(boolean name)
        throws DfException;

    /**
     * Read/write capability is a plain int; this interface defines no named values for it.
     */
    public abstract int getRWCapability()
        throws DfException;

    public abstract void setRWCapability(int name)
        throws DfException;

    public abstract IDfList getAcsNetworkLocationIdentifiers()
        throws DfException;

    public abstract void setAcsNetworkLocationIdentifiers(IDfList locationIds)
        throws DfException;

    public abstract boolean isCacheAcs()
        throws DfException;

    public abstract void setCacheAcs(boolean name)
        throws DfException;

    public abstract IDfList getNearStores()
        throws DfException;

    public abstract void setNearStores(IDfList name)
        throws DfException;

    /**
     * Only creates the entry; it must still be passed to addUrlEntry or placed in a list given to
     * setUrlEntries.
     */
    UrlEntry newUrlEntry(String url, String protocol)
        throws DfException;

    public abstract IDfList getUrlEntries()
        throws DfException;

    void addUrlEntry(UrlEntry entry)
        throws DfException;

    public abstract void setUrlEntries(IDfList urlEntries)
        throws DfException;

    /**
     * Of the three arguments, StoreEntry exposes crypto and compression mode but has no getter for
     * security, while its getStoreType has no matching argument here.
     */
    StoreEntry newStoreEntry(int cryptoMode, int compressionMode, int security)
        throws DfException;

    IDfList getStoreEntries()
        throws DfException;

    void addStoreEntry(StoreEntry entry)
        throws DfException;

    public abstract void setStoreEntries(IDfList storeEntries)
        throws DfException;

    public abstract String getServerMajorVersion()
        throws DfException;

    public abstract void setServerMajorVersion(String name)
        throws DfException;

    public abstract String getServerMinorVersion()
        throws DfException;

    public abstract void setServerMinorVersion(String name)
        throws DfException;

    /**
     * Unlike the two-argument overload, this one sets proximity but not the target or network
     * location flags.
     */
    public abstract ProjectionEntry newProjectionEntry(String host, int port, int proximity)
        throws DfException;

    public abstract ProjectionEntry newProjectionEntry(String host, int port)
        throws DfException;

    /**
     * The last three arguments match the ProjectionEntry getters isEnabled,
     * getNetworkLocationIdentifier and isNetworkLocationEnabled.
     */
    public abstract ProjectionEntry newProjectionEntry(String host, int port, int proximity,
                                                       boolean targetEnabled, String networkLocation,
                                                       boolean locationEnabled)
        throws DfException;

    public abstract IDfList getProjectionEntries()
        throws DfException;

    public abstract void addProjectionEntry(ProjectionEntry entry)
        throws DfException;

    public abstract void setProjectionEntries(IDfList projections)
        throws DfException;

    /**
     * No setter is declared for dormancy status, so it is read-only through this interface.
     */
    public abstract String getDormancyStatus()
        throws DfException;

    /**
     * Holds the url and protocol given to newUrlEntry and exposes getters only.
     */
    public interface UrlEntry
    {
        public abstract String getUrl();

        public abstract String getProtocol();

    }

    /**
     * Carries the host, port and optional fields given to whichever newProjectionEntry overload
     * built it.
     */
    public interface ProjectionEntry
    {

        public abstract String getHost();

        public abstract int getPort();

        public abstract int getProximity();

        public abstract boolean isEnabled();

        public abstract boolean isNetworkLocationEnabled();

        public abstract String getNetworkLocationIdentifier();
    }

    public interface StoreEntry
    {
        public abstract int getStoreType();

        public abstract int getCryptoMode();

        public abstract int getCompressionMode();
    }

}
