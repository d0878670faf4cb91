/*
 * Walks a slash-separated path from the top and, in the session's docbase, creates each level not
 * found by path, saving it before the next level so that level can be linked under it.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

/**
 * Makes sure a folder path exists.
 */
public final class FolderUtil
{
    private FolderUtil()
    {
    }

    /**
     * Creates each missing folder of the path (the first as a cabinet), with the given ACL.
     */
    public static void createFolders(IDfSession session, String folderPath, String aclName, String aclDomain) throws DfException
    {
        String path = "";
        // Empty segments from leading, doubled or trailing slashes are skipped, so "/a//b/" checks
        // /a and then /a/b.
        for (String name : folderPath.split("/"))
        {
            if (name.length() == 0)
                continue;
            String parent = path;
            path = path + "/" + name;
            IDfFolder folder = session.getFolderByPath(path);
            if (folder != null)
                continue;
            // A level with no parent becomes an unlinked dm_cabinet; deeper levels are dm_folder
            // objects.
            IDfSysObject created = (IDfSysObject)session.newObject(parent.length() == 0 ? "dm_cabinet" : "dm_folder");
            created.setObjectName(name);
            if (parent.length() > 0)
                created.link(parent);
            created.setACLName(aclName);
            created.setACLDomain(aclDomain);
            created.save();
        }
    }
}
