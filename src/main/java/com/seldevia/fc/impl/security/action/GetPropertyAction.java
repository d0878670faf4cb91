package com.seldevia.fc.impl.security.action;

import java.security.PrivilegedAction;

/**
 * Reads a system property with the privileges of the calling code's protection domain.
 */
public class GetPropertyAction implements PrivilegedAction<String>
{
    public GetPropertyAction(String name)
    {
        m_name = name;
    }

    /**
     * Run through AccessController.doPrivileged; returns null when the property is not set.
     */
    public String run()
    {
        return System.getProperty(m_name);
    }

    private final String m_name;
}
