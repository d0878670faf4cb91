package com.seldevia.fc.client.impl.bof.util;

/**
 * A loaded class together with the version stamp of the module it came from.
 */
public final class VersionedClass
{
    public VersionedClass(int version, Class theClass)
    {
        m_version = version;
        m_theClass = theClass;
    }

    public int getVersion()
    {
        return m_version;
    }

    public Class getTheClass()
    {
        return m_theClass;
    }

    public String toString()
    {
        // Gives, for example, "a.B@7" for version stamp 7.
        return m_theClass.getName() + "@" + m_version;
    }

    private final int m_version;
    private final Class m_theClass;
}
