package com.seldevia.operations.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A connection to the object a DRL (repository locator) URL names; its input is the content of
 * the object, in the format the DRL names if it names one. The object is looked up in the session
 * given; a connection made without a session cannot connect.
 */
public class DfDRLConnection extends URLConnection
{
    /**
     * May be null; connect then fails.
     */
    private final IDfSession m_session;
    private final DfDRL m_drl;
    /**
     * Null until connect has found the object.
     */
    private IDfSysObject m_object;

    public DfDRLConnection(URL url) throws DfException
    {
        // Without a session, connect and getInputStream always throw IOException.
        this(url, null);
    }

    /**
     * @throws DfException when the URL is no DRL
     */
    public DfDRLConnection(URL url, IDfSession session) throws DfException
    {
        super(url);
        m_session = session;
        // Rejects a URL that is no DRL before any use.
        m_drl = new DfDRL(url);
    }

    public void connect() throws IOException
    {
        // connected is the URLConnection flag, so the object is looked up once only.
        if (connected)
            return;
        if (m_session == null)
            throw new IOException("No session to resolve " + url);
        try
        {
            m_object = m_drl.getObject(m_session);
        }
        catch (DfException e)
        {
            // connect may throw only IOException; the DfException stays as the cause.
            throw new IOException(e.getMessage(), e);
        }
        // Lookup found nothing, so getInputStream never reaches a null object.
        if (m_object == null)
            throw new IOException("No object for " + url);
        connected = true;
    }

    public InputStream getInputStream() throws IOException
    {
        // Makes sure m_object is set before it is read.
        connect();
        try
        {
            // Page 0 in the format the DRL names, or else the object's default content.
            return m_drl.formatSpecified() ? m_object.getContentEx(m_drl.format(), 0) : m_object.getContent();
        }
        catch (DfException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }
}
