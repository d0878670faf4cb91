/*
 * An immutable value key for hash-based caches. equals and hashCode use only the name and the
 * docbase, while toString also shows the version.
 */
package com.seldevia.fc.client.impl.bof.registry;

import java.io.Serializable;

/**
 * Identifies a module in the class cache: its name, its docbase and, when known, its version.
 * The version takes no part in equality.
 */
public final class ModuleKey implements Serializable
{
    public ModuleKey(String name, String docbaseName, String version)
    {
        m_name = name;
        m_docbaseName = docbaseName;
        m_version = version;
    }

    public String getName()
    {
        return m_name;
    }

    public String getDocbaseName()
    {
        return m_docbaseName;
    }

    public String getVersion()
    {
        return m_version;
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof ModuleKey))
            return false;
        ModuleKey that = (ModuleKey)other;
        // ("m","db","1.0") equals ("m","db","2.0"), so a lookup with a newer version finds the
        // entry stored under the older one.
        return eq(m_name, that.m_name) && eq(m_docbaseName, that.m_docbaseName);
    }

    private static boolean eq(String a, String b)
    {
        // Two null values count as equal.
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode()
    {
        // A null part counts as 0. The version is left out here, just as in equals, so equal keys
        // always hash alike.
        return 37 * (m_name == null ? 0 : m_name.hashCode()) + (m_docbaseName == null ? 0 : m_docbaseName.hashCode());
    }

    public String toString()
    {
        // For example "db/m 1.0"; with a null version the suffix is dropped, and a null docbase
        // prints as "null".
        return m_docbaseName + "/" + m_name + (m_version == null ? "" : " " + m_version);
    }

    private final String m_name;
    private final String m_docbaseName;
    private final String m_version;
    private static final long serialVersionUID = 1L;
}
