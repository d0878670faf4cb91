package com.seldevia.fc.client.acs.impl.common.content;

import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;

/**
 * Extra elements for the data requests and for the resource fork requests of a file.
 */
public class ContentInfoElements
{
    private final IContentInfoDataElement[] m_dataElements;
    private final IContentInfoDataElement[] m_resourceElements;

    /**
     * The arrays are kept, not copied, so later changes by the caller show through the getters.
     */
    public ContentInfoElements(IContentInfoDataElement[] dataElements, IContentInfoDataElement[] resourceElements)
    {
        m_dataElements = dataElements;
        m_resourceElements = resourceElements;
    }

    public IContentInfoDataElement[] getDataElements()
    {
        return m_dataElements;
    }

    public IContentInfoDataElement[] getResourceElements()
    {
        return m_resourceElements;
    }
}
