package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * A mount point (dm_mount_point): a directory of the server's host that clients reach under
 * their own preferred aliases.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfMountPoint extends DfSysObject implements IDfMountPoint
{
    public DfMountPoint()
    {
    }

    public String getFileSystemPath() throws DfException
    {
        return getString("file_system_path");
    }

    public void setFileSystemPath(String path) throws DfException
    {
        setString("file_system_path", path);
    }

    /**
     * The host name has no setter in this class.
     */
    public String getHostName() throws DfException
    {
        return getString("host_name");
    }

    /** The security type is stored in its text form. */
    public void setSecurityType(int securityType) throws DfException
    {
        // getSecurityType therefore returns text; for example, 2 is stored and read back as "2".
        setString("security_type", Integer.toString(securityType));
    }

    /**
     * Returns a String even though the setter takes an int.
     */
    public String getSecurityType() throws DfException
    {
        return getString("security_type");
    }
}
