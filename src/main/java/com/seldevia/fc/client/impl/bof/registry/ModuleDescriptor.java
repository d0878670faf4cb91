/*
 * Wraps one module metadata object and forwards each getter to it, keeping no state of its own.
 * Every value therefore reflects what the metadata returns at the time of the call.
 */
package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.IDfModuleDescriptor;

import java.util.List;

/**
 * The public description of a registered module, read from its metadata.
 */
public class ModuleDescriptor implements IDfModuleDescriptor
{
    public ModuleDescriptor(IModuleMetadata metadata)
    {
        m_metadata = metadata;
    }

    public String getName()
    {
        return m_metadata.getObjectName();
    }

    public String getModuleType()
    {
        // Metadata with no kind gives null here instead of failing; otherwise this is the kind's
        // name, such as "TBO".
        return m_metadata.getModuleType() == null ? null : m_metadata.getModuleType().getName();
    }

    public String getVersion()
    {
        return m_metadata.getVersion();
    }

    public String getImplementationClassName()
    {
        return m_metadata.getImplementationClassName();
    }

    public List getInterfaceNames()
    {
        return m_metadata.getInterfaceNames();
    }

    public String getDocbaseName()
    {
        return m_metadata.getDocbaseName();
    }

    public String toString()
    {
        return m_metadata.toString();
    }

    /**
     * Supplied by the caller; it is never replaced.
     */
    private final IModuleMetadata m_metadata;
}
