/*
 * Holds a fixed name and value for a content request. isUrlParameter answers true for every
 * instance.
 */
package com.seldevia.fc.client.acs.impl.common.content;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;

/**
 * A named value sent as a URL parameter of a content request.
 */
public class ContentInfoDataElement implements IContentInfoDataElement
{
    private final String m_name;
    private final String m_value;

    public ContentInfoDataElement(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    public boolean isUrlParameter()
    {
        return true;
    }

    /**
     * Joins name and value with '=' and no encoding, so name id and value 42 give id=42; a null
     * part prints as null.
     */
    public String toString()
    {
        return m_name + '=' + m_value;
    }
}
