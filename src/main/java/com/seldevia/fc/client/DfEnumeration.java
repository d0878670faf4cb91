/*
 * Wraps a java.util.Enumeration and forwards both calls to it unchanged, so all iteration state
 * lives in the wrapped enumeration.
 */
package com.seldevia.fc.client;

import java.util.Enumeration;

/**
 * Adapts a java.util.Enumeration to IDfEnumeration.
 */
public class DfEnumeration implements IDfEnumeration
{
    private final Enumeration m_enumeration;

    public DfEnumeration(Enumeration enumeration)
    {
        m_enumeration = enumeration;
    }

    public boolean hasMoreElements()
    {
        return m_enumeration.hasMoreElements();
    }

    public Object nextElement()
    {
        return m_enumeration.nextElement();
    }
}
