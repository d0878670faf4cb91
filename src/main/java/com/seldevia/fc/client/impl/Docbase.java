/*
 * Keeps one shared record per docbase name in a static map. The record is built on the first
 * getInstance call from that call's server id and version, and later calls only hand it the newest
 * connection. The server version fixed at creation decides every feature check through isAtLeast,
 * with thresholds 5.3, 6.0 and 6.5. The connection is used only by getOldestClientVersion, which
 * queries the docbase configuration once and remembers the answer. Equality, hash code and string
 * form follow the name alone.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectFactory;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * What the client keeps per docbase, shared by all sessions to it: the type, format, store and
 * object id managers, the object factory, and the features its server version offers.
 */
public class Docbase
{
    /**
     * Private so that instances come only from getInstance; each manager and the object factory is
     * made fresh here and lives as long as the map entry.
     */
    private Docbase(String name, long id, String serverVersion)
    {
        m_name = name;
        m_id = id;
        m_serverVersion = new SoftwareVersion(serverVersion);
        m_typeManager = new TypeManager(name);
        m_formatManager = new FormatManager();
        m_storeManager = new StoreManager();
        m_objectIdManager = new ObjectIdManager();
        m_objectFactory = new PersistentObjectFactory(name);
    }

    /**
     * Returns the docbase that the connection is connected to; one instance per docbase name.
     */
    public static Docbase getInstance(IDocbaseConnection connection, Server server) throws DfException
    {
        String name = connection.getDocbaseSpec().getDocbase();
        // Lookup and insertion run under the map's lock, so two threads opening the same docbase
        // at once get the same instance.
        synchronized (s_instances)
        {
            Docbase docbase = s_instances.get(name);
            if (docbase == null)
            {
                // Id and server version come from the server of the first call only; a later
                // server with another version does not change the recorded features.
                docbase = new Docbase(name, server.getConfigId().getNumericDocbaseId(), server.getServerVersion());
                s_instances.put(name, docbase);
            }
            // Every call, for a new or a cached instance, points the shared instance at this
            // connection, which the lazy configuration query then uses; the field is volatile for
            // readers outside this lock.
            docbase.m_connection = connection;
            return docbase;
        }
    }

    public String getName()
    {
        return m_name;
    }

    public long getId()
    {
        return m_id;
    }

    public TypeManager getTypeManager()
    {
        return m_typeManager;
    }

    public FormatManager getFormatManager()
    {
        return m_formatManager;
    }

    public StoreManager getStoreManager()
    {
        return m_storeManager;
    }

    public ObjectIdManager getObjectIdManager()
    {
        return m_objectIdManager;
    }

    public IPersistentObjectFactory getObjectFactory()
    {
        return m_objectFactory;
    }

    public boolean isAspectSupported()
    {
        // Example: a server version of 6.0 compares at least 5.3, so this and the other 5.3 checks
        // are true, while the 6.5 check is false.
        return isAtLeast(VERSION_5_3);
    }

    public boolean isAspectAttributeSupported()
    {
        return isAtLeast(VERSION_5_3);
    }

    public boolean isNextIdListSupported()
    {
        return isAtLeast(VERSION_5_3);
    }

    public boolean isMaclSupported()
    {
        return isAtLeast(VERSION_5_3);
    }

    public boolean isAcs53Supported()
    {
        return isAtLeast(VERSION_5_3);
    }

    public boolean isAcs6GrSupported()
    {
        return isAtLeast(VERSION_6_0);
    }

    public boolean is64BitSeekSupported()
    {
        return isAtLeast(VERSION_6_0);
    }

    public boolean isDefaultFolderRequiredForRestrictedUser()
    {
        return isAtLeast(VERSION_6_5);
    }

    /**
     * Returns the oldest client version the docbase is configured to work with, as its docbase
     * configuration says; null when it names none.
     */
    public synchronized String getOldestClientVersion() throws DfException
    {
        if (!m_oldestClientVersionRead)
        {
            // The query is sent at most once per instance; if it throws, the read flag stays unset
            // and the next call tries again.
            ITypedDataIterator rows = m_connection.getDocbaseApi().exec("select oldest_client_version from dm_docbase_config", false, 1, false);
            try
            {
                if (rows.hasNext())
                {
                    ITypedData row = rows.next();
                    // A row without the attribute gives null, and so does an empty result; either
                    // outcome is remembered like a real value.
                    m_oldestClientVersion = row.hasAttr("oldest_client_version") ? row.getString("oldest_client_version") : null;
                }
            }
            finally
            {
                // Closed even when reading the row throws.
                rows.close();
            }
            m_oldestClientVersionRead = true;
        }
        return m_oldestClientVersion;
    }

    private boolean isAtLeast(SoftwareVersion version)
    {
        // Zero or positive means the server version is equal to or newer than the threshold.
        return m_serverVersion.compareTo(version) >= 0;
    }

    public boolean equals(Object other)
    {
        // Two instances with the same name are equal, matching the name key used in getInstance.
        return other instanceof Docbase && m_name.equals(((Docbase)other).m_name);
    }

    public int hashCode()
    {
        return m_name.hashCode();
    }

    public String toString()
    {
        return m_name;
    }

    private static final SoftwareVersion VERSION_5_3 = new SoftwareVersion("5.3");
    private static final SoftwareVersion VERSION_6_0 = new SoftwareVersion("6.0");
    private static final SoftwareVersion VERSION_6_5 = new SoftwareVersion("6.5");
    private static final Map<String, Docbase> s_instances = new HashMap<String, Docbase>();

    private final String m_name;
    private final long m_id;
    private final SoftwareVersion m_serverVersion;
    private final TypeManager m_typeManager;
    private final FormatManager m_formatManager;
    private final StoreManager m_storeManager;
    private final ObjectIdManager m_objectIdManager;
    private final IPersistentObjectFactory m_objectFactory;
    private volatile IDocbaseConnection m_connection;
    private String m_oldestClientVersion;
    /**
     * Kept apart from the value so that a null answer is cached rather than queried again; guarded
     * by the method's lock.
     */
    private boolean m_oldestClientVersionRead;
}
