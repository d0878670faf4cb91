/*
 * Holds a client's transfer preferences as mutable fields and can freeze them into an immutable
 * snapshot that content-transfer code reads. Both the copy constructor and the snapshot copy the
 * protocol list through setProtocols, so neither shares a list with its source. The snapshot also
 * records, once, whether the JVM runs on a Mac. It answers the rank of a protocol among the
 * preferred ones.
 */
package com.seldevia.fc.client.acs.impl;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

/**
 * Transfer preferences of a client. By default content goes through content-transfer servers
 * where possible, branch-office and surrogate transfers are allowed, branch-office writes are
 * asynchronous, and any protocol may be used.
 */
public class DfAcsTransferPreferences implements IDfAcsTransferPreferences
{
    private boolean m_acsTransferPreferred = true;
    private String m_clientNetworkLocationId;
    /**
     * Never null: setProtocols turns a null argument into an empty list, which means any protocol.
     */
    private IDfList m_protocols = new DfList();
    private boolean m_bocsTransferAllowed = true;
    private boolean m_surrogateTransferAllowed = true;
    private boolean m_synchronousBocsTransfer;

    public DfAcsTransferPreferences()
    {
    }

    /**
     * A copy of the given preferences.
     */
    public DfAcsTransferPreferences(IDfAcsTransferPreferences preferences) throws DfException
    {
        m_acsTransferPreferred = preferences.isAcsTransferPreferred();
        m_clientNetworkLocationId = preferences.getClientNetworkLocationId();
        // Goes through setProtocols so this object gets its own list instead of sharing the
        // source's.
        setProtocols(preferences.getProtocols());
        m_bocsTransferAllowed = preferences.isBocsTransferAllowed();
        m_surrogateTransferAllowed = preferences.isSurrogateTransferAllowed();
        m_synchronousBocsTransfer = preferences.isSynchronousBocsTransfer();
    }

    public boolean isAcsTransferPreferred()
    {
        return m_acsTransferPreferred;
    }

    public void preferAcsTransfer(boolean prefer)
    {
        m_acsTransferPreferred = prefer;
    }

    public String getClientNetworkLocationId()
    {
        return m_clientNetworkLocationId;
    }

    public void setClientNetworkLocationId(String networkLocationId)
    {
        m_clientNetworkLocationId = networkLocationId;
    }

    public IDfList getProtocols()
    {
        // Returns the live list, so changes made through it alter these preferences, though not
        // snapshots already taken.
        return m_protocols;
    }

    /**
     * Keeps a copy of the list; null means any protocol.
     */
    public void setProtocols(IDfList protocols) throws DfException
    {
        // The field is replaced only after the copy is built, so a DfException while reading the
        // argument leaves the old list in place.
        IDfList copy = new DfList();
        if (protocols != null)
        {
            for (int i = 0; i < protocols.getCount(); i++)
                copy.appendString(protocols.getString(i));
        }
        m_protocols = copy;
    }

    public boolean isBocsTransferAllowed()
    {
        return m_bocsTransferAllowed;
    }

    public void allowBocsTransfer(boolean allow)
    {
        m_bocsTransferAllowed = allow;
    }

    public boolean isSurrogateTransferAllowed()
    {
        return m_surrogateTransferAllowed;
    }

    public void allowSurrogateTransfer(boolean allow)
    {
        m_surrogateTransferAllowed = allow;
    }

    public boolean isSynchronousBocsTransfer()
    {
        return m_synchronousBocsTransfer;
    }

    public void setSynchronousBocsTransfer(boolean synchronous)
    {
        m_synchronousBocsTransfer = synchronous;
    }

    /**
     * A snapshot of these preferences as they are now.
     */
    public IDfAcsTransferPreferencesImmutable getImmutable() throws DfException
    {
        // Later setter calls change this object but not the snapshot.
        return new Immutable(this);
    }

    private static final class Immutable implements IDfAcsTransferPreferencesImmutable
    {
        private final boolean m_acsTransferPreferred;
        private final String m_clientNetworkLocationId;
        private final IDfList m_protocols;
        private final boolean m_bocsTransferAllowed;
        private final boolean m_surrogateTransferAllowed;
        private final boolean m_synchronousBocsTransfer;
        private final boolean m_macClient;

        Immutable(DfAcsTransferPreferences preferences) throws DfException
        {
            m_acsTransferPreferred = preferences.m_acsTransferPreferred;
            m_clientNetworkLocationId = preferences.m_clientNetworkLocationId;
            // Reuses setProtocols on a throwaway instance to copy the list, so the snapshot does
            // not share it.
            DfAcsTransferPreferences copy = new DfAcsTransferPreferences();
            copy.setProtocols(preferences.m_protocols);
            m_protocols = copy.m_protocols;
            m_bocsTransferAllowed = preferences.m_bocsTransferAllowed;
            m_surrogateTransferAllowed = preferences.m_surrogateTransferAllowed;
            m_synchronousBocsTransfer = preferences.m_synchronousBocsTransfer;
            // Read once when the snapshot is built; a missing os.name property counts as not a
            // Mac.
            m_macClient = System.getProperty("os.name", "").startsWith("Mac");
        }

        public boolean isAcsTransferPreferred()
        {
            return m_acsTransferPreferred;
        }

        public String getClientNetworkLocationId()
        {
            return m_clientNetworkLocationId;
        }

        public IDfList getProtocols()
        {
            return m_protocols;
        }

        public Integer getProtocolIndex(String protocol)
        {
            int count = m_protocols.getCount();
            // No preferred protocols means any protocol fits, and all of them rank 0.
            if (count == 0)
                return Integer.valueOf(0);
            for (int i = 0; i < count; i++)
            {
                // Case-insensitive match on each element's text: with ["HTTPS", "http"], "http"
                // gives 1 and "ftp" gives null.
                if (String.valueOf(m_protocols.get(i)).equalsIgnoreCase(protocol))
                    return Integer.valueOf(i);
            }
            return null;
        }

        public boolean isBocsTransferAllowed()
        {
            return m_bocsTransferAllowed;
        }

        public boolean isSurrogateTransferAllowed()
        {
            return m_surrogateTransferAllowed;
        }

        public boolean isSynchronousBocsTransfer()
        {
            return m_synchronousBocsTransfer;
        }

        public boolean isMacClient()
        {
            return m_macClient;
        }
    }
}
