/*
 * Declares the contract for a repository user record, extending IDfPersistentObject with typed
 * getters and setters for the user's names, OS and LDAP identity, default permits and ACL, home
 * repository, state, privileges and client capability. It also declares the int codes those fields
 * use. Every method declares DfException, so any read or write can fail. Some constant groups are
 * bit flags that can be combined, while others are sequential codes that must be compared for
 * equality.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Represents a user on the repository.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfUser extends IDfPersistentObject
{

	/**
	 * Fields declared here with only static final are still public, because Java makes every
	 * interface field implicitly public, static and final. The DF_PRIVILEGE_ values after NONE are
	 * distinct powers of two, so several can be OR-ed into one int; for example, CREATE_TYPE |
	 * CREATE_GROUP gives 5.
	 */
	static final int DF_PRIVILEGE_NONE = 0;

	static final int DF_PRIVILEGE_CREATE_TYPE = 1;

	static final int DF_PRIVILEGE_CREATE_CABINET = 2;

	static final int DF_PRIVILEGE_CREATE_GROUP = 4;

	static final int DF_PRIVILEGE_SYSADMIN = 8;

	static final int DF_PRIVILEGE_SUPERUSER = 16;

	/**
	 * The DF_XPRIVILEGE_ values start at 8, so they share numbers with DF_PRIVILEGE_SYSADMIN (8)
	 * and DF_PRIVILEGE_SUPERUSER (16). A value of 8 therefore reads differently depending on the
	 * group it is tested against, so don't mix the two groups in one mask.
	 */
	static final int DF_XPRIVILEGE_CONFIG_AUDIT = 8;

	static final int DF_XPRIVILEGE_PURGE_AUDIT = 16;

	static final int DF_XPRIVILEGE_VIEW_AUDIT = 32;

	/**
	 * User state codes are sequential. LOCKED_INACTIVE (3) equals INACTIVE | LOCKED (1 | 2)
	 * numerically, so a bit test for 2 matches both LOCKED and LOCKED_INACTIVE, while an equality
	 * test matches only one of them.
	 */
	static final int DF_USER_ACTIVE = 0;

	static final int DF_USER_INACTIVE = 1;

	static final int DF_USER_LOCKED = 2;

	static final int DF_USER_LOCKED_INACTIVE = 3;

    // For use with setUserSource
	public static final int DF_AUTHENTICATE_USER_DEFINED = -1;
	/**
	 * The authentication source codes run from -1 to 6 and are compared with equality, not bit
	 * tests. For example, DOMAIN_FIRST (5) shares bits with LDAP (1) and UNIX_FIRST (4), so a mask
	 * test would misread it.
	 */
	public static final int DF_AUTHENTICATE_NONE = 0;
	public static final int DF_AUTHENTICATE_LDAP = 1;
	public static final int DF_AUTHENTICATE_UNIX_ONLY = 2;
	public static final int DF_AUTHENTICATE_DOMAIN_ONLY = 3;
	public static final int DF_AUTHENTICATE_UNIX_FIRST = 4;
	public static final int DF_AUTHENTICATE_DOMAIN_FIRST = 5;
	public static final int DF_AUTHENTICATE_KERBEROS = 6;

	/**
	 * NONE is 0 and the other capability values are distinct powers of two up to 8, so a single
	 * level can be isolated with a mask, for example (value & DF_CAPABILITY_COORDINATOR) != 0.
	 */
	static final int DF_CAPABILITY_NONE = 0;

	static final int DF_CAPABILITY_CONSUMER = 1;

	static final int DF_CAPABILITY_CONTRIBUTOR = 2;

	static final int DF_CAPABILITY_COORDINATOR = 4;

	static final int DF_CAPABILITY_SYSTEM_ADMIN = 8;


	/**
	 * The DF_WRITE_ log options are powers of two from 1 to 16 and can be combined into the one
	 * int that setWriteFederationLogOption takes; for example, CLIENT_CAPABILITY_LOG |
	 * USER_STATE_LOG gives 5.
	 */
	static final int DF_WRITE_CLIENT_CAPABILITY_LOG = 1;

	static final int DF_WRITE_PRIVILEGES_LOG = 2;

	static final int DF_WRITE_USER_STATE_LOG = 4;

	static final int DF_WRITE_WF_DISABLED_LOG = 8;

	static final int DF_WRITE_XPRIVILEGES_LOG = 16;

    public String getUserName()
        throws DfException;

    public String getUserOSName()
        throws DfException;

    public String getUserAddress()
        throws DfException;

    public String getUserGroupName()
        throws DfException;

    /**
     * Returns the privilege bits as one int, so test each bit with a mask; for example, a value of
     * 3 has CREATE_TYPE (1) and CREATE_CABINET (2) set and no other privilege.
     */
    public int getUserPrivileges()
        throws DfException;

    public boolean isSuperUser()
        throws DfException;

    public boolean isSystemAdmin()
        throws DfException;

    public int getOwnerDefPermit()
        throws DfException;

    public int getGroupDefPermit()
        throws DfException;

    public int getWorldDefPermit()
        throws DfException;

    public String getDefaultFolder()
        throws DfException;

    public boolean isGroup()
        throws DfException;

    public String getUserDBName()
        throws DfException;

    public String getDescription()
        throws DfException;

    public String getACLDomain()
        throws DfException;

    public String getACLName()
        throws DfException;

    public String getUserOSDomain()
        throws DfException;

    public String getHomeDocbase()
        throws DfException;

    public int getUserState()
        throws DfException;

    public boolean isGloballyManaged()
        throws DfException;

    public IDfTime getModifyDate()
        throws DfException;

    public IDfId getAliasSetId()
        throws DfException;

    public String getAliasSet()
        throws DfException;

    public int getClientCapability()
        throws DfException;

    public String getUserDelegation()
        throws DfException;

    public boolean isWorkflowDisabled()
        throws DfException;

    public int getUserSource()
        throws DfException;

    public boolean hasSession()
        throws DfException;

    public String getUserLoginName()
        throws DfException;

    public void setUserLoginName(String loginName)
        throws DfException;

    /**
     * There are two ways to set the default ACL: this one takes a single string, while
     * setDefaultACLEx takes the ACL name and its domain as separate arguments.
     */
    public void setDefaultACL(String aclC)
        throws DfException;

    public void setDefaultACLEx(String aclName, String aclDom)
        throws DfException;

    public void setAliasSet(String aliasSet)
        throws DfException;

    public void setClientCapability(int capability)
        throws DfException;

    public void setDefaultFolder(String defaultFolder, boolean setFolder)
        throws DfException;

    public void setDescription(String description)
        throws DfException;

    public void setHomeDocbase(String docbase)
        throws DfException;

    public void changeHomeDocbase(String docbaseName, boolean createHomeDocbaseACL)
        throws DfException;

    public void setUserAddress(String address)
        throws DfException;

    public void setUserDBName(String userDBName)
        throws DfException;

    public void setUserDelegation(String userDelegation)
        throws DfException;

    public void setUserGroupName(String userGroupName)
        throws DfException;

    public void setUserName(String userName)
        throws DfException;

    public void renameUser(String userName, boolean createHomeDocbaseACL, boolean handleFolders, boolean handleSpecialGroups)
        throws DfException;

    public void setUserOSName(String userOSName, String userOSDomain)
        throws DfException;

    public void setUserPrivileges(int userPrivileges)
        throws DfException;

    public void setUserState(int userState, boolean applyState)
        throws DfException;

    public void setGloballyManaged(boolean globallyManaged)
        throws DfException;

    public void setUserSource(int serverSource)
        throws DfException;

    public void setWorkflowDisabled(boolean workflowDisabled)
        throws DfException;

    public void setWriteFederationLogOption(int logOption)
        throws DfException;

    public void setUserXPrivileges(int xprivileges)
        throws DfException;

    public int getUserXPrivileges()
        throws DfException;

    public void setFailedAuthenticationAttempts(int authenticationAttempts)
        throws DfException;

    public int getFailedAuthenticationAttempts()
        throws DfException;

    public String getUserDistinguishedLDAPName()
        throws DfException;

    public boolean hasEvents()
        throws DfException;

    /**
     * Text form, paired with setUserSourceAsString; the int form from getUserSource and
     * setUserSource uses the sequential DF_AUTHENTICATE_ codes declared above.
     */
    public String getUserSourceAsString()
        throws DfException;

    public void setUserSourceAsString(String sourceString)
        throws DfException;

    public String getUserPassword()
        throws DfException;

    public void setUserPassword(String userPassword)
        throws DfException;

}
