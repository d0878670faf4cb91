package com.seldevia.fc.client.acs.impl.common.request.impl;

/**
 * Names the content a file was fetched from, so a later fetch can tell whether it is the same:
 * one identifier for the data fork and one for the resource fork.
 */
public class ContentIdentifier
{
    private final String m_contentIdentifier;
    private final String m_resourceForkIdentifier;

    /**
     * Made by ContentIdentifierFactory; the resource-fork identifier may be null.
     */
    ContentIdentifier(String contentIdentifier, String resourceForkIdentifier)
    {
        m_contentIdentifier = contentIdentifier;
        m_resourceForkIdentifier = resourceForkIdentifier;
    }

    public String getContentIdentifier()
    {
        return m_contentIdentifier;
    }

    /**
     * The identifier of the resource fork, or null when there is none.
     */
    public String getResourceForkIdentifier()
    {
        return m_resourceForkIdentifier;
    }
}
