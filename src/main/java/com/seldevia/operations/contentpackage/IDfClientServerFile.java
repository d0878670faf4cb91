package com.seldevia.operations.contentpackage;

/**
 * A file as the client sees it and as the server side of the operation sees it.
 */
public interface IDfClientServerFile
{
    IDfClientFile getClientFile();

    void setClientFile(IDfClientFile clientFile);

    IDfServerFile getServerFile();

    void setServerFile(IDfServerFile serverFile);

    /**
     * Marks the local copy as read only.
     */
    void setReadOnly(boolean readOnly);

    boolean isReadOnly();
}
