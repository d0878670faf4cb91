/*
 * Declares operations on a stored typed object. It is read with fetch or fetchWithCaching, acted
 * on with save, revert, lock and destroy, and inspected through flags such as isNew, isDirty and
 * isDeleted. Relations come in two forms: relative calls that work with IDfRelation and
 * IDfCollection, and relationship calls that work with object identities, iterators and link data.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

/**
 * A typed object stored in the repository: it can be fetched, changed, saved and destroyed.
 */
public interface IDfPersistentObject extends IDfTypedObject
{
    IDfType getType() throws DfException;

    int getVStamp() throws DfException;

    boolean isNew() throws DfException;

    boolean isDirty() throws DfException;

    void setDirty(boolean dirty) throws DfException;

    boolean isDeleted() throws DfException;

    boolean isInstanceOf(String typeName) throws DfException;

    boolean isCurrentWithServer() throws DfException;

    int getPartition() throws DfException;

    void setPartition(int partition) throws DfException;

    IDfValidator getValidator() throws DfException;

    /**
     * Returns a boolean. fetchWithCaching adds a currency check value and flags for the persistent
     * and the shared cache.
     */
    boolean fetch(String typeNameIgnored) throws DfException;

    boolean fetchWithCaching(String currencyCheckValue, boolean usePersistentCache, boolean useSharedCache) throws DfException;

    void save() throws DfException;

    void revert() throws DfException;

    /**
     * Like lockEx and destroyEx, this Ex variant adds one boolean to its plain call.
     */
    void revertEx(boolean aclOnly) throws DfException;

    void lock() throws DfException;

    void lockEx(boolean validateStamp) throws DfException;

    void destroy() throws DfException;

    void destroyEx(boolean force) throws DfException;

    void registerEvent(String message, String event, int priority, boolean sendMail) throws DfException;

    void unRegisterEvent(String event) throws DfException;

    void unRegisterEventEx(String event, String userName) throws DfException;

    void signoff(String user, String password, String reason) throws DfException;

    /**
     * addChildRelative and addParentRelative take the same arguments in the same order, with the
     * peer id being the child or the parent, and both return an IDfRelation.
     */
    IDfRelation addChildRelative(String relationName, IDfId childId, String childLabel, boolean isPermanentLink, String description) throws DfException;

    IDfRelation addParentRelative(String relationName, IDfId parentId, String childLabel, boolean isPermanentLink, String description) throws DfException;

    void removeChildRelative(String relationName, IDfId childId, String childLabel) throws DfException;

    void removeParentRelative(String relationName, IDfId parentId, String childLabel) throws DfException;

    IDfCollection getChildRelatives(String relationName) throws DfException;

    IDfCollection getParentRelatives(String relationName) throws DfException;

    IDfObjectIdentity getRelated(String relationshipName, String role) throws DfException;

    IDfResourceIterator<IDfObjectIdentity> getAllRelated(String relationshipName, String role) throws DfException;

    /**
     * isRelated, getLinkData and getLinkDataWithType all take a relationship name, a peer id and a
     * role; link data comes back as a Map from names to values or as a typed object.
     */
    boolean isRelated(String relationshipName, IDfId peerObjectId, String role) throws DfException;

    Map<String, Object> getLinkData(String relationshipName, IDfId peerObjectId, String role) throws DfException;

    IDfTypedObject getLinkDataWithType(String relationshipName, IDfId peerObjectId, String role) throws DfException;

    void applyUpdates() throws DfException;
}
