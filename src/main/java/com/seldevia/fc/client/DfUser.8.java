package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.admin.DfAdminUtils;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.StringTokenizer;

@ReplicaClassInfo(allowForwarding = false)
@IntrinsicObject
public class DfUser extends DfPersistentObject implements IUser {
	private int m_federationLogOption;
	private boolean m_makeFolderPrivate;
	private boolean m_unlockObjects;

	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doSetUserState(int userState, boolean unlockObjects, Object[] extendedArgs) throws DfException {
		setUserState(userState);
		m_unlockObjects = true;
	}


	/**
	 * Returns true if the user has an active session on the docbase.
	 */
	public boolean hasSession() throws DfException {
		IDfCollection users = getSession().apply(null, "SHOW_SESSIONS", null, null, null);
		try {
			while (users.next()) {
				if (users.getString("user_name").equals(getUserName()) && users.getString("session_status").equals("Active")) {
					return true;
				}
			}
		} finally {
			users.close();
		}
		return false;
	}

	@Override
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doDestroy(boolean failIfInUse, Object[] extendedArgs) throws DfException {
		String userName = getUserName();
		IDfSession session = getObjectSession();
		boolean logToFederation = isGloballyManaged() && DfAdminUtils.isDocbaseGoverning(session);
		// The name and session are read before the object is destroyed, and the governing check
		// runs first, so the federation log entry can still be written afterwards.
		super.doDestroy(failIfInUse, extendedArgs);
		if (logToFederation) {
			DfAdminUtils.writeFederationLog(session, "delete", "dm_user", userName);
		}
	}

	@Override
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doSave(boolean keepLock, String versionLabel, Object[] extendedArgs) throws DfException {
		getExtendedData().setString("_SESSION_ALIAS_SET_", getObjectSession().getAliasSet());
		// The modified flags are captured before saving, because isModified must be read while the
		// edits are still pending.
		boolean defaultFolderModified = isModified("default_folder");
		boolean userStateModified = isModified("user_state");
		boolean clientCapModified = isModified("client_capability");
		boolean userPriviledgesModified = isModified("user_privileges");
		boolean workflowDisabledModified = isModified("workflow_disabled");
		boolean userXPrivilegesModified = isModified("user_xprivileges");
		// Each bit of this mask enables one federation log entry: 0x1 client_capability, 0x2
		// user_privileges, 0x4 user_state, 0x8 workflow_disabled, 0x10 user_xprivileges; for
		// example, 0x5 logs capability and state changes only.
		int federationLogOption = m_federationLogOption;
		String federatedDefaultFolder = null;

		// A globally managed user edited outside its home repository gets "/Temp" as its stored
		// default folder, and the requested path is kept so it can be written to the federation
		// log after the save.
		if ((defaultFolderModified) && (isGloballyManaged()) && (!getObjectSession().getDocbaseName().equals(getHomeDocbase()))) {
			federatedDefaultFolder = getString("default_folder");
			setStringInternal("default_folder", "/Temp");
		}
		ISession session = getObjectSession();
		if (isRestrictedUser() && session.getDocbase().isDefaultFolderRequiredForRestrictedUser()) {
			doSaveRestrictedUser_D5(keepLock, versionLabel, extendedArgs);
		} else {
			super.doSave(keepLock, versionLabel, extendedArgs);
			if (defaultFolderModified) {
				ensureDefaultFolderExists(m_makeFolderPrivate);
			}
		}

		// A non-zero user state marks a locked user; a change back to zero never releases that
		// user's checkouts.
		if ((userStateModified) && (getUserState() != 0) && (m_unlockObjects)) // unlock objects only if user is being locked
		{
			unlockUserObjects();
		}
		if (!StringUtil.isEmptyOrNull(federatedDefaultFolder)) {
			DfAdminUtils.writeFederationLog(getObjectSession(), "defaultfolder", getUserName(), federatedDefaultFolder);
		}
		if ((isGloballyManaged()) && (DfAdminUtils.isDocbaseGoverning(getSession()))) {
			if ((clientCapModified) && ((federationLogOption & 0x1) != 0)) {
				logChangeToFederation("client_capability", DfUtil.toString(getClientCapability()));
			}
			if ((userPriviledgesModified) && ((federationLogOption & 0x2) != 0)) {
				logChangeToFederation("user_privileges", DfUtil.toString(getUserPrivileges()));
			}
			if ((userStateModified) && ((federationLogOption & 0x4) != 0)) {
				logChangeToFederation("user_state", DfUtil.toString(getUserState()));
			}
			if ((workflowDisabledModified) && ((federationLogOption & 0x8) != 0)) {
				logChangeToFederation("workflow_disabled", DfUtil.toString(isWorkflowDisabled()));
			}
			if ((userXPrivilegesModified) && ((federationLogOption & 0x10) != 0))
				logChangeToFederation("user_xprivileges", DfUtil.toString(getUserXPrivileges()));
		}
	}

	private void unlockUserObjects() throws DfException {
		IDfCollection temp = null;
		IDfSession tmp = null;
		try {
			// The user name is escaped because it is placed inside a quoted DQL string literal.
			String dql = "select r_object_id from dm_sysobject(all) where r_lock_owner='" + DfUtil.escapeQuotedString(getUserName()) + "'";
			DfQuery query = new DfQuery(dql);
			temp = query.execute(getObjectSession(), 0);
			while (temp.next()) {
				// The session as the locked user is opened only once a locked object is found, and
				// only once for all of them; it is disconnected in the finally block.
				if (tmp == null) {
					tmp = DfAdminUtils.getUserSession(getObjectSession(), getUserName());
				}
				ISysObject object = (ISysObject)tmp.getObject(temp.getId("r_object_id"));
				object.cancelCheckout();
			}
		} finally {
			if (temp != null)
				temp.close();
			if (tmp != null)
				tmp.disconnect();
		}
	}

	/**
	 * The log argument has the form "name:property:value", for example "jsmith:user_state:1".
	 */
	private void logChangeToFederation(String property, String val) throws DfException {
		StringBuffer args = new StringBuffer(512);
		args.append(getUserName());
		args.append(":");
		args.append(property);
		args.append(":");
		args.append(DfUtil.toString(val));
		DfAdminUtils.writeFederationLog(getObjectSession(), "changelocalattr", "dm_user", args.toString());
	}

	private static IDfId createFolder(IDfSession session, String folder, boolean isPrivate) throws DfException {
		IDfId folderId = null;

		IDfCollection coll = null;
		try {
			// An empty path creates nothing and returns null.
			if (folder.length() > 0) {
				StringBuffer buf = new StringBuffer(512);
				buf.append("select r_object_id from dm_folder where any r_folder_path ='");
				buf.append(DfUtil.escapeQuotedString(folder));
				buf.append("'");

				IDfQuery idq = new DfQuery();
				idq.setDQL(buf.toString());
				coll = idq.execute(session, 0);

				boolean bFound = false;
				if (coll.next()) {
					folderId = coll.getTypedObject().getObjectId();
					bFound = true;
				}
				coll.close();
				coll = null;

				if (!bFound) {
					// A slash only at index 0, as in "/Home", names a top-level cabinet rather
					// than a nested folder.
					int idx = folder.lastIndexOf("/");
					if (idx == 0) {
						String cabinet = folder;
						folderId = createCabinet(session, cabinet, isPrivate);
					} else {
						// Walk the path, creating each missing cabinet or folder level
						StringTokenizer stok = new StringTokenizer(folder, "/");
						StringBuffer currPath = new StringBuffer(512);
						currPath.append("/");

						String currFolder = null;

						boolean first = true;
						IDfSysObject obj = null;
						while (stok.hasMoreTokens()) {
							currFolder = stok.nextToken();
							obj = null;
							buf = null;
							buf = new StringBuffer(512);
							buf.append("select r_object_id from dm_folder where any r_folder_path ='");
							buf.append(DfUtil.escapeQuotedString(currPath.toString()));
							// The first token is queried directly under "/", so no extra separator
							// is added; later tokens need one between the parent path and the
							// name.
							if (!first)
								buf.append("/");
							buf.append(DfUtil.escapeQuotedString(currFolder));
							buf.append("'");

							coll = null;
							idq = null;
							idq = new DfQuery();
							idq.setDQL(buf.toString());

							coll = idq.execute(session, 0);
							bFound = false;
							if (coll.next()) {
								bFound = true;
							}
							coll.close();
							coll = null;

							if (!bFound) {
								// The first missing level sits at the root, so it must be a
								// cabinet; deeper levels are folders linked to the parent path.
								if (first)
									obj = (IDfSysObject)session.newObject("dm_cabinet");
								else {
									obj = (IDfSysObject)session.newObject("dm_folder");
									obj.link(currPath.toString());
								}
								obj.setObjectName(currFolder);

								// Intermediate levels are saved right away so the next level can
								// be linked under them; the last level is not saved here.
								if (stok.hasMoreTokens()) {
									obj.save();
								}
							}
							if (!first) {
								currPath.append("/");
							}
							currPath.append(currFolder);
							first = false;
						}
						// The returned id comes from the object created for the last path level.
						folderId = obj.getObjectId();
					}
				}
			}
		} finally {
			if (coll != null) {
				coll.close();
			}
		}
		return folderId;
	}
}
