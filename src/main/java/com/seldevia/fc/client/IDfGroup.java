/*
 * Declares a repository group as a persistent object. Name, address, owner, class, admin, source
 * and display name have getter and setter pairs. Member users, member groups, all users and
 * supergroups are repeating values, each read by index against its own count. Membership changes
 * through add and remove calls that return a boolean, or is cleared entirely. Renaming goes
 * through renameGroup, or renameGroupEx with a display name.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * A group of users and groups in the repository.
 */
public interface IDfGroup extends IDfPersistentObject
{
    void setGroupName(String groupName) throws DfException;

    String getGroupAddress() throws DfException;

    void setGroupAddress(String value) throws DfException;

    /**
     * To walk the list, pair this getter with getUsersNamesCount(); the overload with no argument
     * returns an IDfCollection instead.
     */
    String getUsersNames(int index) throws DfException;

    String getGroupsNames(int index) throws DfException;

    String getOwnerName() throws DfException;

    void setOwnerName(String value) throws DfException;

    boolean isPrivate() throws DfException;

    void setPrivate(boolean value) throws DfException;

    String getDescription() throws DfException;

    void setDescription(String value) throws DfException;

    int getAllUsersNamesCount() throws DfException;

    String getGroupName() throws DfException;

    /**
     * All users has only a count and an index getter. Of the repeating lists, only supergroups
     * have an index setter. Member users and groups change through the add and remove methods.
     */
    String getAllUsersNames(int index) throws DfException;

    boolean isGloballyManaged() throws DfException;

    void setGloballyManaged(boolean value) throws DfException;

    IDfTime getModifyDate() throws DfException;

    IDfId getAliasSetId() throws DfException;

    void setAliasSetId(IDfId value) throws DfException;

    int getSupergroupsNamesCount() throws DfException;

    String getSupergroupsNames(int index) throws DfException;

    void setSupergroupsNames(int index, String value) throws DfException;

    String getGroupSource() throws DfException;

    void setGroupSource(String value) throws DfException;

    String getGroupClass() throws DfException;

    void setGroupClass(String value) throws DfException;

    String getGroupAdmin() throws DfException;

    void setGroupAdmin(String value) throws DfException;

    boolean getHasEvents() throws DfException;

    /**
     * Dynamic and dynamic default each have two boolean getters, getX and isX, and one setter.
     */
    boolean getDynamic() throws DfException;

    boolean isDynamic() throws DfException;

    void setDynamic(boolean value) throws DfException;

    boolean getDynamicDefault() throws DfException;

    boolean isDynamicDefault() throws DfException;

    void setDynamicDefault(boolean value) throws DfException;

    String getGroupGlobalUniqueId() throws DfException;

    void setGroupGlobalUniqueId(String value) throws DfException;

    IDfId getGroupNativeRoomId() throws DfException;

    void setGroupNativeRoomId(IDfId value) throws DfException;

    IDfId getGroupDirectoryId() throws DfException;

    void setGroupDirectoryId(IDfId value) throws DfException;

    String getGroupDisplayName() throws DfException;

    void setGroupDisplayName(String value) throws DfException;

    int getUsersNamesCount() throws DfException;

    int getGroupsNamesCount() throws DfException;

    boolean isUserInGroup(String userName) throws DfException;

    boolean isGroupInGroup(String groupName) throws DfException;

    /**
     * The boolean result is the only outcome besides DfException that the signature reports, so
     * callers that ignore it lose that signal.
     */
    boolean addUser(String userName) throws DfException;

    boolean addGroup(String groupName) throws DfException;

    boolean removeUser(String userName) throws DfException;


    boolean removeGroup(String groupName) throws DfException;

    IDfCollection getUsersNames() throws DfException;

    IDfCollection getGroupsNames() throws DfException;

    void removeAllUsers() throws DfException;

    void removeAllGroups() throws DfException;

    void renameGroup(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly) throws DfException;

    /**
     * Takes the same arguments as renameGroup, with a new display name added last.
     */
    void renameGroupEx(String groupName, boolean isImmediate, boolean unlockObjects, boolean reportOnly, String groupDisplayName) throws DfException;
}
