package com.seldevia.registry;

/**
 * A repository object copied to a local file for work without a lock.
 */
public interface IDfLocalObject extends IDfClientRegistryObject
{
    public String getChronicleId();

    public void setChronicleId(String chronicleId);

    /**
     * Both this time and the local file time are held as strings, not dates.
     */
    public String getDocbaseObjectModified();

    public void setDocbaseObjectModified(String docbaseObjectModified);

    public String getLocalFileCreated();

    public void setLocalFileCreated(String localFileCreated);

    public String getUserName();

    public void setUserName(String userName);

    public String getVersion();

    public void setVersion(String version);
}
