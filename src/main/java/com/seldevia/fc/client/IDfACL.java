/*
 * Declares the operations on an access control list object. Permits are granted and revoked either
 * by accessor name or as permit objects, and basic and extended permits are read per user.
 * Accessor entries are read by position, and naming, domain, class and flag values are read or
 * set. Any implementation is also a persistent object.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * An access control list: the permits that users and groups hold on the objects it secures.
 */
public interface IDfACL extends IDfPersistentObject
{
    /**
     * Permit level constant with the value 6, named for write access.
     */
    static final int DF_PERMIT_WRITE = 6;

    /**
     * Extended permits are given as one string of names next to the basic permit number.
     */
    void grant(String accessorName, int permit, String extendedPermitNames) throws DfException;

    void grantPermit(IDfPermit permit) throws DfException;

    void revoke(String accessorName, String extendedPermitNames) throws DfException;

    void revokePermit(IDfPermit permit) throws DfException;

    IDfList getPermissions() throws DfException;

    void destroyACL(boolean force) throws DfException;

    boolean hasPermission(String permissionName, String accessorName) throws DfException;

    /**
     * getPermit returns a numeric basic permit for a user, while getXPermit and getXPermitNames
     * give the extended permits as a number and as names.
     */
    int getPermit(String user) throws DfException;

    int getXPermit(String user) throws DfException;

    String getXPermitNames(String user) throws DfException;

    String getXPermitList() throws DfException;

    IDfId saveAsNew() throws DfException;

    String getObjectName() throws DfException;

    void setObjectName(String name) throws DfException;

    String getDescription() throws DfException;

    void setDescription(String description) throws DfException;

    String getDomain() throws DfException;

    void setDomain(String domain) throws DfException;

    int getAccessorCount() throws DfException;

    /**
     * The index-taking getters here read one accessor entry by position, and getAccessorCount
     * gives the number of entries.
     */
    String getAccessorName(int index) throws DfException;

    int getAccessorPermitType(int index) throws DfException;

    int getAccessorPermit(int index) throws DfException;

    int getAccessorXPermit(int index) throws DfException;

    String getAccessorXPermitNames(int index) throws DfException;

    String getAccessorApplicationPermit(int index) throws DfException;

    boolean isGroup(int index) throws DfException;

    boolean isGloballyManaged() throws DfException;

    void setGloballyManaged(boolean value) throws DfException;

    int getACLClass() throws DfException;

    void setACLClass(int value) throws DfException;

    boolean hasEvents() throws DfException;

    boolean hasRequiredGroups() throws DfException;

    void setHasRequiredGroups(boolean value) throws DfException;

    boolean hasRequiredGroupSet() throws DfException;

    void setHasRequiredGroupSet(boolean value) throws DfException;

    boolean hasAccessRestrictions() throws DfException;

    void setHasAccessRestrictions(boolean value) throws DfException;

    IDfId getTemplateId() throws DfException;

    IDfId getAliasSetId() throws DfException;
}
