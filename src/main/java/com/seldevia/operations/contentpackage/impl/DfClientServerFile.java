package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;

/**
 * A file as the client has it and as the operation has it, and whether it is to be read only.
 */
public class DfClientServerFile implements IDfClientServerFile
{
    /**
     * Either file may be null until it is set. No setter checks the files or ties them to each
     * other.
     */
    private IDfClientFile m_clientFile;
    private IDfServerFile m_serverFile;
    /**
     * False until setReadOnly is called.
     */
    private boolean m_readOnly;

    public DfClientServerFile()
    {
    }

    public IDfClientFile getClientFile()
    {
        return m_clientFile;
    }

    public void setClientFile(IDfClientFile clientFile)
    {
        m_clientFile = clientFile;
    }

    public IDfServerFile getServerFile()
    {
        return m_serverFile;
    }

    public void setServerFile(IDfServerFile serverFile)
    {
        m_serverFile = serverFile;
    }

    public void setReadOnly(boolean readOnly)
    {
        m_readOnly = readOnly;
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }
}
