package com.seldevia.fc.client.content.impl.saver;

/**
 * What every content saver keeps: where the content came from on the client, its sizes, and
 * whether it saves directly. A saver saves once; a clone can save again.
 */
public abstract class ContentSaverBase implements IContentSaver
{
    private final String m_clientPath;
    private final boolean m_direct;
    private long m_contentSize;
    private long m_otherSize;
    private boolean m_executed;

    /**
     * @param clientHost the client machine the content came from; the path is kept, the host is
     *        not needed afterwards
     */
    protected ContentSaverBase(String clientHost, String clientPath, long contentSize, long otherSize, boolean direct)
    {
        m_clientPath = clientPath;
        m_contentSize = contentSize;
        m_otherSize = otherSize;
        m_direct = direct;
    }

    /**
     * Marks the start of this saver's one save.
     *
     * @throws IllegalStateException when the saver already saved
     */
    protected void execute()
    {
        // Subclasses call this at the start of a save, so a second save on the same saver throws.
        if (m_executed)
            throw new IllegalStateException("The content saver has already been executed");
        m_executed = true;
    }

    public boolean isDirect()
    {
        return m_direct;
    }

    public String getClientPath()
    {
        return m_clientPath;
    }

    public long getContentSize()
    {
        return m_contentSize;
    }

    protected void setContentSize(long contentSize)
    {
        m_contentSize = contentSize;
    }

    public long getOtherSize()
    {
        return m_otherSize;
    }

    protected void setOtherSize(long otherSize)
    {
        m_otherSize = otherSize;
    }

    /**
     * The copy is shallow and shares all fields. Only the executed flag is reset, so the copy can
     * save once more.
     */
    public Object clone()
    {
        try
        {
            ContentSaverBase copy = (ContentSaverBase)super.clone();
            copy.m_executed = false;
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
