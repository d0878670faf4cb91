/*
 * Immutable holder of a descriptor's name, version and parameter names; loadAll gathers all
 * descriptors for a session.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.descriptor;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptor;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A validation descriptor as read from the global registry.
 */
public final class ValidationDescriptorEntry implements IValidationDescriptor
{
    private final String m_name;
    private final String m_version;
    private final List<String> m_parameterNames;

    ValidationDescriptorEntry(String name, String version, List<String> parameterNames)
    {
        m_name = name;
        m_version = version;
        // Copies the names and then wraps them, so later changes to the caller's list do not show
        // and callers cannot change the returned list.
        m_parameterNames = Collections.unmodifiableList(new ArrayList<String>(parameterNames));
    }

    /**
     * All validation descriptors of the docbase of the session.
     */
    public static List<IValidationDescriptor> loadAll(IDfSession session) throws DfException
    {
        // Copies what the loader returns into a new list typed by the interface.
        return new ArrayList<IValidationDescriptor>(ValidationDescriptorLoader.load(session));
    }

    public String getName()
    {
        return m_name;
    }

    public String getVersion()
    {
        return m_version;
    }

    public List<String> getParameterNames()
    {
        return m_parameterNames;
    }
}
