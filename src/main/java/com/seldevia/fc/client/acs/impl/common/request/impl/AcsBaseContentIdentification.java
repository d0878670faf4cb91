package com.seldevia.fc.client.acs.impl.common.request.impl;

import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;

/**
 * Identifies content by a text given by the caller.
 */
public class AcsBaseContentIdentification implements IAcsContentIdentification
{
    private final String m_id;

    public AcsBaseContentIdentification(String id)
    {
        m_id = id;
    }

    /**
     * Gives the caller's text unchanged, so log messages show exactly what was passed, including
     * null.
     */
    public String toString()
    {
        return m_id;
    }
}
