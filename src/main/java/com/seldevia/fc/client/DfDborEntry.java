/*
 * Holds one registry entry in mutable fields set by plain setters, checks it with validate and
 * duplicates it with copy.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.impl.util.StringUtil;

/**
 * An entry of the business object registry.
 */
public class DfDborEntry implements IDfDborEntry
{
    private String m_name;
    private String m_javaClass;
    private String m_version;
    private boolean m_serviceBased;

    public DfDborEntry()
    {
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getJavaClass()
    {
        return m_javaClass;
    }

    public void setJavaClass(String javaClass)
    {
        m_javaClass = javaClass;
    }

    public String getVersion()
    {
        return m_version;
    }

    public void setVersion(String version)
    {
        m_version = version;
    }

    public boolean isServiceBased()
    {
        return m_serviceBased;
    }

    public void setServiceBased(boolean serviceBased)
    {
        m_serviceBased = serviceBased;
    }

    /**
     * Checks the name first, so an entry missing both name and class reports only the missing
     * name; the missing-class error carries the name as its argument.
     */
    public void validate() throws DfServiceException
    {
        if (StringUtil.isEmptyOrNull(m_name))
            throw new DfServiceException("DM_VEL_DBOR_MISSING_NAME");
        if (StringUtil.isEmptyOrNull(m_javaClass))
            throw new DfServiceException("DM_VEL_DBOR_MISSING_CLASS", new Object[] { m_name });
    }

    /**
     * A copy with the same values.
     */
    public DfDborEntry copy()
    {
        // Assigns all four fields directly; the strings are immutable, so later setter calls on
        // either entry do not change the other.
        DfDborEntry copy = new DfDborEntry();
        copy.m_name = m_name;
        copy.m_javaClass = m_javaClass;
        copy.m_version = m_version;
        copy.m_serviceBased = m_serviceBased;
        return copy;
    }
}
