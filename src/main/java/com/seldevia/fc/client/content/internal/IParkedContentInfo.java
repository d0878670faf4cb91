package com.seldevia.fc.client.content.internal;

/**
 * Where a parked piece of content waits: the kind and name of the server and its tokens.
 */
public interface IParkedContentInfo
{
    public AcsServerType getServerType();

    public String getServerConfigName();

    /**
     * Where the parked data waits; getResourceForkLocation gives the same for the resource fork.
     */
    public String getContentLocation();

    public String getResourceForkLocation();
}
