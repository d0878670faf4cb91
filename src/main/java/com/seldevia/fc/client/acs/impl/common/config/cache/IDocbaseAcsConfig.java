package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import java.util.Iterator;
import java.util.List;

/**
 * The content-transfer setup of one docbase: its ACS and branch-office servers and what transfers
 * through them are enabled.
 */
public interface IDocbaseAcsConfig
{
    /**
     * The URLs of the named ACS server (AcsInfo), or null when it is not known.
     */
    public Iterator<AcsInfo> getAcsBaseUrlIterator(String acsName);

    /**
     * The ACS servers seen from the network location, with their proximities.
     */
    public IAcsDataMap getAcsDataMap(String networkLocation);

    /**
     * The branch-office server URLs serving the network location, or null when there are none.
     */
    public Iterator<BocsInfoPlus> getBocsInfoPlusIterator(String networkLocation);

    /**
     * The network locations the named branch-office server serves.
     */
    public List<String> getNetworkLocations(String bocsName);

    /**
     * The encryption mode that branch-office servers use for content of the object.
     */
    public String getBocsEncryptionMode(IDfSysObject sysObject) throws DfException;

    public boolean isDistributedReadEnabled(IDfSysObject sysObject) throws DfException;

    /**
     * Whether content of the object may be written through content-transfer servers.
     */
    public boolean isDistributedWriteEnabled(IDfSysObject sysObject) throws DfException;

    /**
     * Whether such writes may complete asynchronously.
     */
    public boolean isAsynchronousDistributedWriteEnabled(IDfSysObject sysObject) throws DfException;

    /**
     * This setting applies docbase-wide, and unlike the others it does not depend on an object.
     */
    public boolean isBocsPrecachingEnabled();
}
