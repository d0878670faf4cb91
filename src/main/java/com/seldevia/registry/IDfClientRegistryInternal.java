/*
 * Extends the client registry with what the client uses internally: the underlying IDfRegistry, by
 * default or for a given root; checked out entries found by master id; moves of an entry between
 * the checked out and local kinds; applying recorded attribute changes to a repository object;
 * records of inline descendants and of application support documents; and factories that build
 * each kind of entry from ids.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * The client registry members used inside the client: the underlying registry, moves between the
 * kinds of local object, inline descendants, application support documents and the factories of
 * registry objects.
 */
public interface IDfClientRegistryInternal extends IDfClientRegistry
{
    public IDfRegistry getRegistry();

    /**
     * The root is chosen by a long value, the same type DfRegistryWin32 takes for a predefined key
     * handle.
     */
    public IDfRegistry getRegistry(long whichRoot);

    public IDfEnumeration getCheckedOutObjectsByMasterId(String masterId);

    /**
     * Moving to local files takes a session, while the reverse move below needs only the local
     * entry.
     */
    public void moveToLocalFiles(IDfCheckedOutObject checkedOutObj, IDfSession session) throws DfException;

    public void moveToCheckedOutFiles(IDfLocalObject localObj) throws DfException;

    public void applyModifiedAttrs(IDfSysObject sysObject) throws DfException;

    public void addInlineDescendant(IDfInlineDescendantInternal inlineObj) throws DfException;

    public void removeInlineDescendant(IDfId objId) throws DfException;

    public IDfInlineDescendantInternal getInlineDescendant(IDfId objId) throws DfException;

    public void addAppSupportDocument(IDfAppSupportDocumentInternal appSupportDoc) throws DfException;

    /**
     * Application support documents are identified by four parts together: repository, user,
     * application name and object id.
     */
    public void removeAppSupportDocument(String docbase, String userName, String applicationName, IDfId objectId) throws DfException;

    public IDfList getApplicationSupportDocuments() throws DfException;

    public IDfAppSupportDocumentInternal getAppSupportDocument(String docbase, String docbaseUser, String appName, IDfId objectId) throws DfException;

    public boolean isLocalItemProcessingRequired();

    public IDfCheckedOutObject createCheckedOutObject(IDfId objId) throws DfException;

    public IDfViewedObject createViewedObject(IDfId objId) throws DfException;

    public IDfLocalObject createLocalObject(IDfId objId) throws DfException;

    public IDfAppSupportDocumentInternal createAppSupportDocument(String docbase, String docbaseUser, String appName, IDfId objectId) throws DfException;

    /**
     * An inline descendant is built from its own id and the id of its root document.
     */
    public IDfInlineDescendantInternal createInlineDescendantObject(IDfId objectId, IDfId rootId) throws DfException;
}
