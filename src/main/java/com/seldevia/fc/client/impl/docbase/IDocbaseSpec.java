package com.seldevia.fc.client.impl.docbase;

/**
 * Names a docbase, and optionally the server and host to reach it through, in the form
 * "docbase[.server][@host]".
 */
public interface IDocbaseSpec
{
    /**
     * Returns the docbase name. matches and equals compare it ignoring case, and matches calls
     * length() on the server and host, so none may be null.
     */
    public String getDocbase();

    /**
     * Returns the server name, or the empty string when none was given.
     */
    public String getServer();

    /**
     * Returns the host name, or the empty string when none was given.
     */
    public String getHost();

    /**
     * True when this spec names the same docbase as the other, and the same server and host
     * wherever the other gives one.
     */
    public boolean matches(IDocbaseSpec other);
}
