package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

/**
 * Settings of one replication job, as the refresh operations read them: the job id, whether the
 * replication is federated or keeps the source security, the ACL given to replicas otherwise, and
 * the source and target folders that folder paths are rebased between.
 */
public class ReplicationOptions
{
    public ReplicationOptions(IDfId jobId, boolean federated, boolean securityPreserved, String replicaACLName, String replicaACLDomain, String sourceFolder, String targetFolder)
    {
        // A null job id becomes DfId.DF_NULLID, so getJobId never returns null.
        m_jobId = jobId != null ? jobId : DfId.DF_NULLID;
        m_federated = federated;
        m_securityPreserved = securityPreserved;
        m_replicaACLName = replicaACLName;
        m_replicaACLDomain = replicaACLDomain;
        // Through the setters, so both folders get the same normalising as later changes.
        setSourceFolder(sourceFolder);
        setTargetFolder(targetFolder);
    }

    public IDfId getJobId()
    {
        return m_jobId;
    }

    public boolean isFederated()
    {
        return m_federated;
    }

    public boolean isSecurityPreserved()
    {
        return m_securityPreserved;
    }

    public String getReplicaACLName()
    {
        return m_replicaACLName;
    }

    public String getReplicaACLDomain()
    {
        return m_replicaACLDomain;
    }

    /** Never null; an empty source folder means no folder path is kept on the replicas. */
    public String getSourceFolder()
    {
        return m_sourceFolder;
    }

    public String getTargetFolder()
    {
        return m_targetFolder;
    }

    public void setSourceFolder(String sourceFolder)
    {
        m_sourceFolder = trimSlash(sourceFolder);
    }

    public void setTargetFolder(String targetFolder)
    {
        m_targetFolder = trimSlash(targetFolder);
    }

    // A trailing '/' is dropped so that "<folder>" + "/rest" rebases cleanly.
    private static String trimSlash(String folder)
    {
        // Null becomes "", so the folder getters never return null.
        if(folder == null)
            return "";
        // Whitespace is trimmed first, so "/a/ " also loses its slash.
        String value = folder.trim();
        // A lone "/" is kept, since the length must stay above 1: "/Repl//" becomes "/Repl", and
        // "/" stays "/".
        while(value.length() > 1 && value.endsWith("/"))
            value = value.substring(0, value.length() - 1);
        return value;
    }

    private final IDfId m_jobId;
    private final boolean m_federated;
    private final boolean m_securityPreserved;
    private final String m_replicaACLName;
    private final String m_replicaACLDomain;
    private String m_sourceFolder;
    private String m_targetFolder;
}
