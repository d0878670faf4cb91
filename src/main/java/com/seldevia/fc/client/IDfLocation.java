/*
 * Declares a location as a sys object with a validate flag, an int path type, an int security type
 * and a file system path; the mount point is set either by name or, through setNewMountPoint, from
 * a path.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A location object: a place in a file system, by path or mount point.
 */
public interface IDfLocation extends IDfSysObject
{
    void setValidate(boolean validate) throws DfException;

    boolean isValidate() throws DfException;

    void setPathType(int pathType) throws DfException;

    int getPathType() throws DfException;

    void setFileSystemPath(String fileSystemPath) throws DfException;

    String getFileSystemPath() throws DfException;

    void setMountPointName(String mountPointName) throws DfException;

    void setNewMountPoint(String path) throws DfException;

    String getMountPointName() throws DfException;

    void setSecurityType(int securityType) throws DfException;

    int getSecurityType() throws DfException;
}
