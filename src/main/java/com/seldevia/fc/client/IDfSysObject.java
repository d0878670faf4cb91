/*
 * Declares the operations on one repository object beyond plain attributes: naming and ownership,
 * content pages read and written through in-memory byte streams or local files, versioning through
 * checkout, checkin, branch and labels, folder links, virtual-document parts, ACL permissions,
 * lifecycle policy, retention and queueing. It extends IDfPersistentObject, so persistence comes
 * from there, and every method here declares DfException, so each call site must handle it.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A repository object that can hold content, be versioned, linked into folders and secured by an
 * ACL.
 */
public interface IDfSysObject extends IDfPersistentObject
{
    String getObjectName() throws DfException;

    void setObjectName(String name) throws DfException;

    String getTitle() throws DfException;

    void setTitle(String title) throws DfException;

    /**
     * getTypeName has no setter here, unlike name, title and owner.
     */
    String getTypeName() throws DfException;

    String getOwnerName() throws DfException;

    void setOwnerName(String ownerName) throws DfException;

    /**
     * setHidden is write-only in this interface; no matching getter is declared.
     */
    void setHidden(boolean isHidden) throws DfException;

    IDfTime getModifyDate() throws DfException;

    String getContentType() throws DfException;

    void setContentType(String contentType) throws DfException;

    /**
     * getFormat returns an IDfFormat object, while getContentType and setContentType work with the
     * format as a String.
     */
    IDfFormat getFormat() throws DfException;

    int getPageCount() throws DfException;

    String getCompoundArchitecture() throws DfException;

    void setCompoundArchitecture(String compoundArchitecture) throws DfException;

    /**
     * These return an IDfId naming a related object rather than the object itself.
     */
    IDfId getChronicleId() throws DfException;

    IDfId getAssembledFromId() throws DfException;

    IDfId getRemoteId() throws DfException;

    boolean getHasFrozenAssembly() throws DfException;

    boolean getFullText() throws DfException;

    void setFullText(boolean fullText) throws DfException;

    boolean isReference() throws DfException;

    boolean isReplica() throws DfException;

    boolean isVirtualDocument() throws DfException;

    void setIsVirtualDocument(boolean isVirtualDocument) throws DfException;

    String getResolutionLabel() throws DfException;

    String getImplicitVersionLabel() throws DfException;

    /**
     * Labels can be read one at a time through getVersionLabelCount and getVersionLabel(int), or
     * all together as an IDfVersionLabels.
     */
    int getVersionLabelCount() throws DfException;

    String getVersionLabel(int index) throws DfException;

    IDfVersionLabels getVersionLabels() throws DfException;

    IDfVersionPolicy getVersionPolicy() throws DfException;

    /**
     * mark and unmark take the labels as a single String, not a list.
     */
    void mark(String versionLabels) throws DfException;

    void unmark(String versionLabels) throws DfException;

    String getLockOwner() throws DfException;

    /**
     * Folder links are written by folder spec strings through link and unlink, but read back as
     * ids through getFolderIdCount and getFolderId(int).
     */
    int getLinkCount() throws DfException;

    int getLinkHighCount() throws DfException;

    int getFolderIdCount() throws DfException;

    IDfId getFolderId(int index) throws DfException;

    void link(String folderSpec) throws DfException;

    void unlink(String folderSpec) throws DfException;

    /**
     * Parts are read as containment ids by count and index; appendPart returns an IDfId, and
     * removePart addresses a part by containment id plus a double order number and a flag.
     */
    int getContainIdCount() throws DfException;

    IDfId getContainId(int index) throws DfException;

    IDfId appendPart(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild) throws DfException;

    void removePart(IDfId containmentId, double orderNo, boolean orderNoFlag) throws DfException;

    /**
     * assemble returns an IDfCollection, and interruptFreq is an int passed with the qualification
     * and sort strings.
     */
    IDfCollection assemble(IDfId virtualDocId, int interruptFreq, String qualification, String nodesortList) throws DfException;

    void freeze(boolean freezeComponents) throws DfException;

    /**
     * The returned IDfVirtualDocument gives the tree, whose root and children are
     * IDfVirtualDocumentNode objects.
     */
    IDfVirtualDocument asVirtualDocument(String lateBindingValue, boolean followRootAssembly) throws DfException;

    /**
     * An ACL is set three ways: by name and domain strings, by an IDfACL object, or by useACL with
     * a type string.
     */
    String getACLName() throws DfException;

    void setACLName(String aclName) throws DfException;

    String getACLDomain() throws DfException;

    void setACLDomain(String aclDomain) throws DfException;

    void setACL(IDfACL acl) throws DfException;

    void useACL(String aclType) throws DfException;

    /**
     * Permit levels come back as int; getPermit takes no accessor, while the others name the
     * accessor as a String.
     */
    int getPermit() throws DfException;

    int getPermitEx(String accessorName) throws DfException;

    int getXPermit(String accessorName) throws DfException;

    String getXPermitNames(String accessorName) throws DfException;

    boolean hasPermission(String permissionName, String accessorName) throws DfException;

    /**
     * grant and revoke take the accessor and the extended permission as strings; grantPermit and
     * revokePermit take the same data packed in an IDfPermit.
     */
    void grant(String accessorName, int accessorPermit, String extendedPermission) throws DfException;

    void grantPermit(IDfPermit permit) throws DfException;

    void revoke(String accessorName, String extendedPermission) throws DfException;

    void revokePermit(IDfPermit permit) throws DfException;

    String getAliasSet() throws DfException;

    IDfId getPolicyId() throws DfException;

    String getCurrentStateName() throws DfException;

    /**
     * Lifecycle calls name states as strings; the fTestOnly flag appears on suspend, promote and
     * resume but not on demote.
     */
    void attachPolicy(IDfId policyId, String state, String aliasSet) throws DfException;

    void detachPolicy() throws DfException;

    void suspend(String state, boolean override, boolean fTestOnly) throws DfException;

    /**
     * scheduleSuspend and cancelScheduledSuspend both take an IDfTime, so a cancel names the
     * scheduled date it refers to.
     */
    void scheduleSuspend(String state, IDfTime scheduleDate, boolean override) throws DfException;

    void cancelScheduledSuspend(IDfTime scheduleDate) throws DfException;

    void saveLock() throws DfException;

    /**
     * checkoutEx, checkin, checkinEx and branch each return an IDfId, which callers keep to reach
     * what the call produced.
     */
    IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue) throws DfException;

    void cancelCheckout() throws DfException;

    IDfId checkin(boolean keepLock, String versionLabels) throws DfException;

    IDfId checkinEx(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue) throws DfException;

    IDfId branch(String versionLabel) throws DfException;

    /**
     * Content is read as a ByteArrayInputStream, so a whole page is held in memory; the Ex
     * variants add format and page, and Ex3 also a page modifier and a boolean.
     */
    ByteArrayInputStream getContent() throws DfException;

    ByteArrayInputStream getContentEx(String format, int page) throws DfException;

    ByteArrayInputStream getContentEx3(String format, int page, String pageModifier, boolean other) throws DfException;

    /**
     * Writers take a ByteArrayOutputStream and return a boolean as well as declaring DfException.
     */
    boolean setContent(ByteArrayOutputStream content) throws DfException;

    boolean setContentEx(ByteArrayOutputStream content, String format, int page) throws DfException;

    boolean setContentEx2(ByteArrayOutputStream content, String format, int page, boolean other) throws DfException;

    /**
     * removeContent addresses content by page number only; removeRenditionEx2 uses format, page
     * and page modifier.
     */
    void removeContent(int page) throws DfException;

    void removeRenditionEx2(String format, int page, String pageModifier, boolean atomic) throws DfException;

    IDfCollection getCollectionForContentEx3(String format, int page, String pageModifier, boolean other) throws DfException;

    /**
     * The file-based getters return a String and take the local file name as their first argument.
     */
    String getFile(String fileName) throws DfException;

    String getFileEx(String fileName, String format, int page, boolean other) throws DfException;

    String getFileEx2(String fileName, String format, int page, String pageModifier, boolean other) throws DfException;

    void setFileEx(String fileName, String format, int page, String otherFile) throws DfException;

    String getPathEx2(String format, int page, String pageModifier, boolean other) throws DfException;

    void refreshReference() throws DfException;

    /**
     * addReference takes a folder id and binding condition and label strings, and returns an
     * IDfId; refreshReference takes no arguments.
     */
    IDfId addReference(IDfId folderId, String bindingCondition, String bindingLabel) throws DfException;

    IDfId addDigitalSignature(String userName, String reason) throws DfException;

    /**
     * addESignature takes ten strings, including the password; verifyESignature returns nothing,
     * so a failed check can only surface as DfException.
     */
    IDfId addESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2) throws DfException;

    void verifyESignature() throws DfException;

    IDfId getAntecedentId() throws DfException;

    boolean isCheckedOut() throws DfException;

    /**
     * isCheckedOutBy tests against a given user name; isCheckedOut takes none.
     */
    boolean isCheckedOutBy(String userName) throws DfException;

    IDfId getContentsId() throws DfException;

    String getStorageType() throws DfException;

    int getRetainerCount() throws DfException;

    /**
     * applyRetention and removeRetention take a retainer id, and getRetainerCount reports the
     * number held.
     */
    void applyRetention(IDfId retainerId) throws DfException;

    void removeRetention(IDfId retainerId) throws DfException;

    boolean appendContent(ByteArrayOutputStream content) throws DfException;

    /**
     * insertContent adds a page position to the stream argument that appendContent takes.
     */
    boolean insertContent(ByteArrayOutputStream content, int page) throws DfException;

    void appendFileEx(String fileName, String otherFile) throws DfException;

    void insertFileEx(String fileName, int page, String otherFile) throws DfException;

    void setPath(String fileName, String format, int page, String otherFile) throws DfException;

    /**
     * bindFile takes a source object id and page, so content comes from another object, not from a
     * file or stream.
     */
    void bindFile(int page, IDfId srcId, int srcPage) throws DfException;

    void addRenditionEx2(String fileName, String format, int page, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException;

    void promote(String state, boolean override, boolean fTestOnly) throws DfException;

    void demote(String state, boolean toBase) throws DfException;

    void resume(String state, boolean toBase, boolean override, boolean fTestOnly) throws DfException;

    void prune(boolean keepLabels) throws DfException;

    void destroyAllVersions() throws DfException;

    /**
     * saveAsNew returns an IDfId and takes a boolean on sharing content.
     */
    IDfId saveAsNew(boolean shareContent) throws DfException;

    /**
     * The Ex part methods add a containment type and description to the appendPart arguments;
     * insertPartEx also takes a containment id to go before and an order number.
     */
    IDfId insertPartEx(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDescription) throws DfException;

    IDfId appendPartEx(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDescription) throws DfException;

    void updatePartEx(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDescription) throws DfException;

    void disassemble() throws DfException;

    void unfreeze(boolean thawComponents) throws DfException;

    /**
     * vdmPath returns an IDfCollection from a root id, a late-binding string and a shortest-only
     * flag.
     */
    IDfCollection vdmPath(IDfId rootId, String lateBinding, boolean shortestOnly) throws DfException;

    IDfId print(String printer, int copies, int page) throws DfException;

    /**
     * queue takes owner, event, int priority, mail flag, IDfTime due date and message, and returns
     * an IDfId.
     */
    IDfId queue(String queueOwner, String event, int priority, boolean sendMail, IDfTime dueDate, String message) throws DfException;

    void forceDelete(String options) throws DfException;

    String getSpecialApp() throws DfException;
}
