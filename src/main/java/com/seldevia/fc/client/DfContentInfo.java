package com.seldevia.fc.client;

/**
 * What is known of content about to be stored: its format, size, page and page modifier.
 */
public class DfContentInfo
{
    /**
     * Immutable: every field is set once in the constructor and has no setter.
     */
    private final String m_format;
    private final long m_contentSize;
    private final int m_page;
    private final String m_pageModifier;

    /**
     * Values are stored as given. A negative size or page, or a null format, is not rejected.
     */
    public DfContentInfo(String format, long contentSize, int page, String pageModifier)
    {
        m_format = format;
        m_contentSize = contentSize;
        m_page = page;
        m_pageModifier = pageModifier;
    }

    public String getFormat()
    {
        return m_format;
    }

    public long getContentSize()
    {
        return m_contentSize;
    }

    public int getPage()
    {
        return m_page;
    }

    public String getPageModifier()
    {
        return m_pageModifier;
    }
}
