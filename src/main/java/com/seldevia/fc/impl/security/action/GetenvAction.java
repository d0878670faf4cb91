package com.seldevia.fc.impl.security.action;

import java.security.PrivilegedAction;

/**
 * Reads an environment variable with the privileges of the calling code's protection domain.
 */
public class GetenvAction implements PrivilegedAction<String>
{
    public GetenvAction(String name)
    {
        m_name = name;
    }

    public String run()
    {
        // Returns null when the variable is not defined in the process environment.
        return System.getenv(m_name);
    }

    private final String m_name;
}
