package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.admin.DfAdminException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * User object
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser
{
    private int                  m_federationLogOption;
    private boolean              m_makeFolderPrivate;
    private boolean              m_unlockObjects;
    private static Map<String, PrivilegeValueHolder> s_privilegeNameValMap;

    private static IDfId createCabinet(IDfSession session, String path, boolean isPrivate) throws DfException
    {
        IDfSysObject fldr = (IDfSysObject)session.newObject( "dm_cabinet" );

        // The leading character of the path, normally "/", is dropped to form the cabinet name.
        fldr.setObjectName( path.substring( 1 ) );
        fldr.setBoolean( "is_private", isPrivate );

        return fldr.getObjectId();
    }

	/**
	 * Returns the id of the default folder, creating it with this user's ACL name, ACL domain and
	 * owner when no folder exists at that path.
	 */
	private IDfId ensureDefaultFolderExists(boolean makePrivate) throws DfException, DfAdminException {
		IDfUser me = getObjectSession().getUser(null);
		IDfFolder defaultFolder = getObjectSession().getFolderByPath(getDefaultFolder());
		if (defaultFolder == null) {
			IDfId defaultFolderId = createFolder(getObjectSession(), getDefaultFolder(), makePrivate);
			defaultFolder = (IDfFolder) getObjectSession().getObject(defaultFolderId);
			defaultFolder.setACLName(getACLName());
			defaultFolder.setACLDomain(getACLDomain());
			defaultFolder.setOwnerName(getUserName());
			defaultFolder.save();
		} else {
			// A superuser saving an existing user grants that user write permit on the folder when
			// the preference allows it and the current permit is lower; "/Temp" is never changed.
			boolean isWritePermitAllowedOnDefaultFolder = DfPreferences.getInstance().isWritePermitAllowedOnUserDefaultFolder();
			if (me.isSuperUser()
					&& !getDefaultFolder().equals("/Temp")
					&& isWritePermitAllowedOnDefaultFolder
					&& defaultFolder.getPermitEx(getUserName()) < IDfACL.DF_PERMIT_WRITE) {
				defaultFolder.grant(getUserName(), IDfACL.DF_PERMIT_WRITE, null);
				defaultFolder.save();
			}
		}
		return defaultFolder.getObjectId();
	}

    /**
     * A user counts as restricted only when the attribute exists and holds at least one value.
     */
    private boolean isRestrictedUser() throws DfException
    {
        return hasAttr( "restricted_folder_ids" ) && getValueCount( "restricted_folder_ids" ) > 0;
    }

    /**
     * A new restricted user is saved first with restricted_folder_ids emptied, then the ids are
     * put back; the default folder is ensured afterwards and the object is saved a second time.
     */
    private void doSaveRestrictedUser_D5(boolean autoVersion, String versionLabel, Object[] args) throws DfException
    {
        if( isNew() && isRestrictedUser() )
        {
            List restrictedFolderIds = extractRestrictedFolderIds();
            try
            {
                super.doSave( autoVersion, versionLabel, args );
            }
            finally
            {
                // restore the restricted folder Ids whether the save succeeded or threw
                restoreRestrictedFolderIds( restrictedFolderIds );
            }
        }

        IDfId defaultFolderId = ensureDefaultFolderExists(m_makeFolderPrivate);

        // The default folder id is appended only when the user is restricted and the id is not
        // already listed, so repeated saves add no duplicate entry.
        if( isRestrictedUser() && findId( "restricted_folder_ids", defaultFolderId ) < 0 )
            appendIdInternal( "restricted_folder_ids", defaultFolderId );

        super.doSave( autoVersion, versionLabel, args );
    }

    /**
     * Copies every restricted folder id in order and then clears the attribute; gives an empty
     * list when the attribute is absent.
     */
    private List<IDfId> extractRestrictedFolderIds() throws DfException
    {
        List<IDfId> restrictedFolderIds = new ArrayList<>();

        if( hasAttr( "restricted_folder_ids" ) )
        {
            int count = getValueCount( "restricted_folder_ids" );
            for( int i = 0; i < count; i++ )
                restrictedFolderIds.add( getRepeatingId( "restricted_folder_ids", i ) );
            removeAll( "restricted_folder_ids" );
        }

        return restrictedFolderIds;
    }

    private void restoreRestrictedFolderIds( List<IDfId> restrictedFolderIds ) throws DfException
    {
        Iterator iDfIds = restrictedFolderIds.iterator();

        while( iDfIds.hasNext() )
            appendId( "restricted_folder_ids", (IDfId)iDfIds.next() );
    }

    public void setWriteFederationLogOption( int option ) throws DfException
    {
        m_federationLogOption = option;
    }

}
