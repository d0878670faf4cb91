/*
 * Represents a location object whose settings (validation flag, path type, file system path, mount
 * point name, security type) are kept as object attributes and exposed through integer codes.
 * Setters turn the DIRECTORY/FILE and PUBLIC_OPEN/PUBLIC/PRIVATE codes into attribute strings, and
 * getters map them back. setNewMountPoint picks an unused mount point name and holds it, with a
 * path, in two fields. save checks the location, then creates and saves a dm_mount_point object
 * from those fields, and only then saves the location. setNewMountPoint therefore needs the object
 * name set first and must be called before save.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfLocation extends DfSysObject implements IDfLocation
{
    /**
     * Attribute names passed to setString, getString and setBoolean.
     */
    private static final String s_noValidationParam = "no_validation";

    private static final String s_pathTypeParam = "path_type";

    private static final String s_fileSystemPathParam = "file_system_path";

    private static final String s_mountPointNameParam = "mount_point_name";

    private static final String s_securityTypeParam = "security_type";

    private static final String s_objectNameParam = "object_name";

    /**
     * Stored text values for path_type and security_type; the getters compare against these
     * exactly, so case matters.
     */
    private static final String s_directory = "directory";

    private static final String s_file = "file";

    private static final String s_publicOpen = "publicopen";

    private static final String s_public = "public";

    private static final String s_private = "private";

    private static final String s_dmMountPoint = "dm_mount_point";

    /**
     * Suffix added to the object name to build a new mount point name.
     */
    private static final String s_mountPoint = "_mountPoint";

    /**
     * Integer codes accepted by setSecurityType and returned by getSecurityType.
     */
    public static int PUBLIC_OPEN = 0;

    public static int PUBLIC = 1;

    public static int PRIVATE = 2;

    /**
     * Equals the -1 that getPathType and getSecurityType return when the stored string matches
     * none of the known values.
     */
    public static int NOT_DEFINE = -1;

    public static int DIRECTORY = 0;

    public static int FILE = 1;
    /**
     * Pending mount point name and path set by setNewMountPoint; when both are non-null, save
     * creates that mount point first. setMountPointName and a completed save reset both to null.
     */
    private String m_mountPointName;
    private String m_mountPointPath;

    public DfLocation()
	{
        m_mountPointName = null;
        m_mountPointPath = null;
    }


    public void setValidate(boolean validate) throws DfException
    {
        // The flag is written negated to the "no_validation" attribute; isValidate reads the same
        // attribute back negated.
        setBoolean(s_noValidationParam, !validate);
    }

    public boolean isValidate() throws DfException {
        boolean retval = !getBoolean(s_noValidationParam);

        return retval;
    }

    public void setPathType(int pathType) throws DfException {
        // Any code other than DIRECTORY or FILE is rejected before the attribute is written.
        if (pathType != DIRECTORY && pathType != FILE) {
            throw new DfException(513,
                    s_pathTypeParam, null, null);
        }
        if (pathType == DIRECTORY) {
            setString(s_pathTypeParam, s_directory);
        }
        else {
            setString(s_pathTypeParam, s_file);
        }
    }

    public int getPathType() throws DfException {
        String pathType = getString(s_pathTypeParam);
        int retval = -1;

        if (pathType.equals(s_directory))
            retval = DIRECTORY;
        else if (pathType.equals(s_file))
            retval = FILE;

        return retval;
    }

    public void setFileSystemPath(String fileSystemPath) throws DfException
    {
        setString(s_fileSystemPathParam, fileSystemPath);
    }

    public String getFileSystemPath() throws DfException
    {
        String retval = getString(s_fileSystemPathParam);

        return retval;
    }

    public void setMountPointName(String mountPointName) throws DfException
    {
        setString(s_mountPointNameParam, mountPointName);
        // Clearing the pending fields lets an explicit name replace an earlier setNewMountPoint
        // call, so save then creates no mount point.
        m_mountPointName = null;
        m_mountPointPath = null;
    }

    public void setNewMountPoint(String path) throws DfException
    {
        IDfCollection collection = null;

        try {
            StringBuffer stringbuffer = new StringBuffer(512);

            // The base name is the object name plus the suffix, for example "docs" becomes
            // "docs_mountPoint".
            stringbuffer.append(getObjectName());

            stringbuffer.append(s_mountPoint);

            m_mountPointName = stringbuffer.toString();

            m_mountPointPath = path;

            stringbuffer = null;

            stringbuffer = new StringBuffer(512);

            // LIKE with a trailing % returns every existing name that starts with the base, so
            // numbered variants are fetched in the same query.
            stringbuffer
                    .append("select object_name from dm_mount_point where object_name like '");

            stringbuffer.append(DfUtil
                    .escapeQuotedString(m_mountPointName));

            stringbuffer.append("%'");

            IDfQuery query = new DfQuery();

            query.setDQL(stringbuffer.toString());

            collection = query.execute(getSession(),
                    1003);

            IDfList mountPointNames = new DfList();

            while (collection.next())
                mountPointNames.appendString(collection
                        .getString(s_objectNameParam));

            String mountPointName;
            // Example: if "docs_mountPoint" and "docs_mountPoint1" exist, the loop tries 1, which
            // is taken, then 2, giving "docs_mountPoint2". If the base itself is free, it is kept
            // even when numbered names exist.
            if (mountPointNames.getCount() != 0
                    && mountPointNames.findStringIndex(m_mountPointName) != -1)
            {
                // append a numeric suffix until the name is not taken yet
                int index = 0;
                do
                {
                    mountPointName = m_mountPointName;

                    index++;
                    mountPointName += Integer.toString(index);
                }
                while (mountPointNames.findStringIndex(mountPointName) != -1);

                m_mountPointName = mountPointName;
            }
        }
        finally
        {
            // The collection is closed even when the query or iteration throws.
            if (collection != null)
                collection.close();
        }
    }

    public String getMountPointName() throws DfException
    {
        // A pending name from setNewMountPoint takes precedence over the stored attribute until
        // save or setMountPointName clears it.
        String retval = m_mountPointName != null ? m_mountPointName
                : getString(s_mountPointNameParam);

        return retval;
    }

    public void setSecurityType(int securityType) throws DfException
    {
        if (securityType != PUBLIC_OPEN && securityType != PUBLIC
                && securityType != PRIVATE)
        {
            throw new DfException(513,
                    s_securityTypeParam, null, null);
        }

        // Only PRIVATE can reach this default, because every other code has already been rejected
        // or is replaced below.
        String securityTypeStr = s_private;

        if (securityType == PUBLIC_OPEN)
            securityTypeStr = s_publicOpen;
        else if (securityType == PUBLIC)
            securityTypeStr = s_public;

        setString(s_securityTypeParam, securityTypeStr);
    }

    public int getSecurityType() throws DfException
    {
        String securityType = getString(s_securityTypeParam);
        int i = -1;

        if (securityType.equals(s_publicOpen))
            i = PUBLIC_OPEN;
        else if (securityType.equals(s_public))
            i = PUBLIC;
        else if (securityType.equals(s_private))
            i = PRIVATE;

        return i;
    }

    @Override
    public void save() throws DfException
    {
        // Validation runs before anything is created, so an invalid location never leaves behind a
        // new mount point object.
        validate();

        if (m_mountPointName != null && m_mountPointPath != null)
        {
            IDfMountPoint mountPoint = (IDfMountPoint) getSession()
                    .newObject(s_dmMountPoint);

            mountPoint.setObjectName(m_mountPointName);
            mountPoint.setFileSystemPath(m_mountPointPath);
            // The new mount point takes the security type of this location.
            mountPoint.setSecurityType(getSecurityType());
            // The mount point is saved before the location; if this save throws, the location is
            // not saved and the pending fields stay set.
            mountPoint.save();

            // Stores the chosen name in the attribute; this call also resets both pending fields.
            setMountPointName(m_mountPointName);
            m_mountPointName = null;
            m_mountPointPath = null;
        }

        super.save();
    }

    private void validate() throws DfException
    {
        String objectName = getObjectName();

        if (objectName == null || objectName.trim().length() == 0)
            throw new DfException(
                    "DM_LOCATION_NAME_NOT_SET");

        // The duplicate-name check runs only for new objects and excludes this object's own id
        // from the match.
        if (isNew())
        {
            StringBuffer stringBuffer = new StringBuffer(512);

            stringBuffer.append("dm_location where object_name=");

            stringBuffer.append("'");

            stringBuffer.append(DfUtil.escapeQuotedString(objectName));

            stringBuffer.append("'");

            stringBuffer.append(" and r_object_id<>");

            stringBuffer.append("'");

            stringBuffer.append(getObjectId().getId());

            stringBuffer.append("'");

            IDfId id = getSession().getIdByQualification(
                    stringBuffer.toString());

            if (id != null && !id.isNull())
            {
                String args[] = new String[3];
                args[0] = objectName;

                throw new DfException("DM_LOCATION_EXISTS", args);
            }
        }

        // The path is checked after the name checks, so a missing name is reported before a
        // missing path.
        String fileSystemPath = getFileSystemPath();

        if (fileSystemPath == null
                || fileSystemPath.trim().length() == 0)
        {
            String args[] = new String[3];
            args[0] = objectName;

            throw new DfException(
                    "DM_FILE_SYSTEM_PATH_NOT_SET",
                    args);
        }
    }

}
