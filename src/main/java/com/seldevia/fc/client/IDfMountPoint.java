package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A mount point: a named directory shared from a host.
 */
public interface IDfMountPoint extends IDfSysObject
{
    void setFileSystemPath(String path) throws DfException;

    /**
     * The security type is an int code, as on IDfLocation.
     */
    void setSecurityType(int securityType) throws DfException;
}
