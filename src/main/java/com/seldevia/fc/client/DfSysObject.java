/*
 * Represents a repository object that carries content pages, version labels, folder links, an ACL,
 * retainers and an optional lifecycle, reading and writing each as a named attribute of the
 * inherited object data. Most public operations forward to a protected do method with an
 * extended-argument array, so a subclass can change a behaviour in one place. Content and
 * virtual-document parts go through a content manager and a containment manager. Each is created
 * on first use and dropped after a save or checkin, so the next request builds a fresh one.
 * Server-side work such as checkout, checkin, ACL edits, lifecycle moves and signatures goes
 * through the docbase API; calls that change state on the server request a delayed data refresh
 * instead of patching local values.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.distributed.DfReference;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.fulltext.impl.DfFtContentExporter;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.internal.ISysObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.vdm.impl.AssemblyManager;
import com.seldevia.vdm.impl.ContainmentManager;
import com.seldevia.vdm.impl.VirtualDocument;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A repository object with content, versions, folder links, an ACL and an optional lifecycle.
 * Each public operation hands its arguments to an overridable do method, with an array of
 * extended arguments that subclasses may use.
 */
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfSysObject extends DfPersistentObject implements ISysObject, ISysObjectInternal, IDfSysObjectRetention
{
    /**
     * Created lazily by getContentManager and cleared after a save, a checkin or
     * resetContentManager. Being transient, it is not serialized, so a deserialized object
     * rebuilds it on first use.
     */
    private transient ContentManager m_contentManager;
    /**
     * Created lazily by getContainmentManager. doSave and doCheckin set it back to null once its
     * parts are stored, so later part calls build a fresh manager.
     */
    private transient ContainmentManager m_containmentManager;
    /**
     * Built on first use by getAssemblyManager; in this class only resetAssemblyManager clears it.
     */
    private transient AssemblyManager m_assemblyManager;
    /**
     * Set by setStorageType and setStorageTypeModifiedByUser but not by setStorageTypeInternal, so
     * it tells a user's choice of store apart from an internal one; nothing in this class clears
     * it.
     */
    private boolean m_storageTypeModifiedByUser;
    /**
     * Passed to the server on every checkout as it stands; false until setDisallowRelockFlag
     * changes it.
     */
    private boolean m_disallowRelock;

    public DfSysObject()
    {
    }

    // ---------------------------------------------------------------- attributes

    public String getObjectName() throws DfException
    {
        return getString("object_name");
    }

    public void setObjectName(String name) throws DfException
    {
        setString("object_name", name);
    }

    public String getTitle() throws DfException
    {
        return getString("title");
    }

    public void setTitle(String title) throws DfException
    {
        setString("title", title);
    }

    public String getOwnerName() throws DfException
    {
        return getString("owner_name");
    }

    public void setOwnerName(String ownerName) throws DfException
    {
        setString("owner_name", ownerName);
    }

    public void setHidden(boolean isHidden) throws DfException
    {
        setBoolean("a_is_hidden", isHidden);
    }

    public IDfTime getModifyDate() throws DfException
    {
        return getTime("r_modify_date");
    }

    public String getContentType() throws DfException
    {
        return getString("a_content_type");
    }

    public void setContentType(String contentType) throws DfException
    {
        setString("a_content_type", contentType);
    }

    /**
     * The content type as last saved on the server; "" when the object is new.
     */
    public String getContentTypeOnServer()
    {
        try {
            // A new object has no saved row, so "" is returned without a server call. Otherwise
            // the object is fetched again through the session and its a_content_type is read,
            // which can differ from the local, unsaved value.
            return isNew() ? "" : getObjectSession().getObject(getObjectId()).getString("a_content_type");
        } catch (DfException e) {
            // A failed fetch is reported as "" rather than thrown, so callers cannot tell a
            // missing type from an error.
            return "";
        }
    }

    public IDfFormat getFormat() throws DfException
    {
        String contentType = getContentType();
        // A null or "" content type gives a null format instead of a lookup by an empty name.
        return StringUtil.isEmptyOrNull(contentType) ? null : getObjectSession().getFormat(contentType);
    }

    public int getPageCount() throws DfException
    {
        return getInt("r_page_cnt");
    }

    public void setPageCount(int pageCount) throws DfException
    {
        // Written with setIntInternal; every write in this class to an attribute with the r_ or i_
        // prefix uses an internal setter, while user-editable attributes use the public ones.
        setIntInternal("r_page_cnt", pageCount);
    }

    public void incrementPageCount() throws DfException
    {
        // Adds one to r_page_cnt in place; the decrement below is its counterpart for a removed
        // page.
        incrementIntInternal("r_page_cnt");
    }

    public void decrementPageCount() throws DfException
    {
        decrementIntInternal("r_page_cnt");
    }

    public void setContentSize(long contentSize) throws DfException
    {
        setLongInternal("r_content_size", contentSize);
    }

    public void setContentsId(IDfId contentsId) throws DfException
    {
        setIdInternal("i_contents_id", contentsId);
    }

    public String getCompoundArchitecture() throws DfException
    {
        return getString("a_compound_architecture");
    }

    public void setCompoundArchitecture(String compoundArchitecture) throws DfException
    {
        setString("a_compound_architecture", compoundArchitecture);
    }

    public IDfId getChronicleId() throws DfException
    {
        return getId("i_chronicle_id");
    }

    public IDfId getAssembledFromId() throws DfException
    {
        return getId("r_assembled_from_id");
    }

    /**
     * The id of the source object of a replica; the object's own id when it is no replica.
     */
    public IDfId getRemoteId() throws DfException
    {
        // Types without i_remote_id fall back to the object's own id, so the attribute is never
        // read where it does not exist.
        return hasAttr("i_remote_id") ? getId("i_remote_id") : getObjectId();
    }

    public boolean getHasFrozenAssembly() throws DfException
    {
        return getBoolean("r_has_frzn_assembly");
    }

    public boolean getFullText() throws DfException
    {
        return getBoolean("a_full_text");
    }

    public void setFullText(boolean fullText) throws DfException
    {
        setBoolean("a_full_text", fullText);
    }

    public boolean isReference() throws DfException
    {
        // hasAttr is tested first, so types lacking i_is_reference answer false instead of failing
        // on the lookup.
        return hasAttr("i_is_reference") && getBoolean("i_is_reference");
    }

    public boolean isVirtualDocument() throws DfException
    {
        // The flag alone does not decide: an object with an r_link_cnt above 0 counts as a virtual
        // document even when r_is_virtual_doc is 0.
        return getBoolean("r_is_virtual_doc") || getLinkCount() > 0;
    }

    public void setIsVirtualDocument(boolean isVirtualDocument) throws DfException
    {
        // Routed through doSetIsVirtualDocument, so an override of that do method also covers this
        // public call.
        doSetIsVirtualDocument(isVirtualDocument, NO_ARGS);
    }

    protected void doSetIsVirtualDocument(boolean treatAsVirtual, Object[] extendedArgs) throws DfException
    {
        // The boolean is stored as an int: 1 for true, 0 for false.
        setIntInternal("r_is_virtual_doc", treatAsVirtual ? 1 : 0);
    }

    public String getResolutionLabel() throws DfException
    {
        return getString("resolution_label");
    }

    /**
     * The version label the server gave this version: the first label, a number such as 1.2.
     */
    public String getImplicitVersionLabel() throws DfException
    {
        return getVersionLabel(0);
    }

    public int getVersionLabelCount() throws DfException
    {
        return getValueCount("r_version_label");
    }

    public String getVersionLabel(int index) throws DfException
    {
        return getRepeatingString("r_version_label", index);
    }

    public IDfVersionLabels getVersionLabels() throws DfException
    {
        // Copies every label in index order, so the implicit label at index 0 comes first in the
        // returned labels.
        java.util.Vector<String> labels = new java.util.Vector<String>();
        int count = getVersionLabelCount();
        for (int i = 0; i < count; i++)
            labels.add(getVersionLabel(i));
        return new DfVersionLabels(getObjectId(), labels);
    }

    public IDfVersionPolicy getVersionPolicy() throws DfException
    {
        // The anonymous policy reads this object's labels each time it is called, so it follows
        // later changes to r_version_label.
        return new IDfVersionPolicy() {
            /**
             * A checkin makes the next minor version unless a caller chooses otherwise.
             */
            public int getDefaultCheckinVersion()
            {
                return 1;
            }

            public String getNextMajorLabel() throws DfException
            {
                // Takes the major number before the first dot and adds one. For example, "1.2"
                // gives "2.0", and a label without a dot such as "3" gives "4.0".
                String label = getImplicitVersionLabel();
                int dot = label.indexOf('.');
                // A non-numeric major part makes parseInt throw NumberFormatException, which is
                // unchecked and not a DfException.
                int major = Integer.parseInt(dot < 0 ? label : label.substring(0, dot));
                return (major + 1) + ".0";
            }
        };
    }

    public int findVersionLabel(String label) throws DfException
    {
        // The callers below treat a negative result as "label not present".
        return findString("r_version_label", label);
    }

    public void mark(String versionLabels) throws DfException
    {
        doMark(versionLabels, NO_ARGS);
    }

    /**
     * Adds each comma separated symbolic label that the version does not hold yet. The implicit
     * label cannot be set by hand.
     */
    protected void doMark(String versionLabels, Object[] extendedArgs) throws DfException
    {
        // Labels come from splitLabels already trimmed and non-empty, so reading the first
        // character cannot fail.
        for (String label : splitLabels(versionLabels)) {
            // A label that starts with a digit has the shape of an implicit number such as 1.0 and
            // is refused.
            if (Character.isDigit(label.charAt(0)))
                throw DfSysObjectException.newInternalLabelException(this, label);
            // A label already held is skipped. For example, marking "CURRENT, CURRENT" appends
            // CURRENT only once.
            if (findVersionLabel(label) < 0)
                appendStringInternal("r_version_label", label);
        }
    }

    public void unmark(String versionLabels) throws DfException
    {
        doUnmark(versionLabels, NO_ARGS);
    }

    protected void doUnmark(String versionLabels, Object[] extendedArgs) throws DfException
    {
        for (String label : splitLabels(versionLabels)) {
            // Each label must be present, and index 0, the implicit label, can never be dropped.
            // Labels are removed one at a time, so a failure on a later label leaves the earlier
            // ones already removed.
            int index = findVersionLabel(label);
            if (index < 0)
                throw DfSysObjectException.newNoSuchLabelException(this, label);
            if (index == 0)
                throw DfSysObjectException.newCantDropLabelException(this, label);
            removeInternal("r_version_label", index);
        }
    }

    private static String[] splitLabels(String versionLabels)
    {
        // A null or "" argument gives no labels, so mark and unmark then do nothing.
        if (StringUtil.isEmptyOrNull(versionLabels))
            return new String[0];
        // Splits on commas, trims each piece and moves the non-empty ones to the front of the same
        // array. For example, " a, ,b " splits into " a", " " and "b ", trims to "a", "" and "b",
        // keeps a count of 2, and is copied into an array of exactly two.
        String[] labels = versionLabels.split(",");
        int count = 0;
        for (int i = 0; i < labels.length; i++) {
            labels[i] = labels[i].trim();
            if (labels[i].length() > 0)
                labels[count++] = labels[i];
        }
        String[] result = new String[count];
        System.arraycopy(labels, 0, result, 0, count);
        return result;
    }

    public String getLockOwner() throws DfException
    {
        return getString("r_lock_owner");
    }

    public boolean isCheckedOut() throws DfException
    {
        // An empty lock owner means the object is not checked out; any non-empty name counts as
        // checked out, whoever holds the lock.
        return getLockOwner().length() > 0;
    }

    public boolean isCheckedOutBy(String userName) throws DfException
    {
        // An exact, case-sensitive comparison with r_lock_owner.
        return getLockOwner().equals(userName);
    }

    public void setDisallowRelockFlag(boolean disallowRelock)
    {
        m_disallowRelock = disallowRelock;
    }

    public int getLinkCount() throws DfException
    {
        return getInt("r_link_cnt");
    }

    public void setLinkCount(int linkCount) throws DfException
    {
        setIntInternal("r_link_cnt", linkCount);
    }

    public int getLinkHighCount() throws DfException
    {
        return getInt("r_link_high_cnt");
    }

    public void setLinkHighCount(int linkHighCount) throws DfException
    {
        setIntInternal("r_link_high_cnt", linkHighCount);
    }

    // ---------------------------------------------------------------- folders

    public int getFolderIdCount() throws DfException
    {
        return getValueCount("i_folder_id");
    }

    public IDfId getFolderId(int index) throws DfException
    {
        return getRepeatingId("i_folder_id", index);
    }

    public int getFolderIdCountEx() throws DfException
    {
        // Counts the same attribute as getFolderIdCount, but through the raw value accessor of the
        // inherited data.
        return getValueCountRaw("i_folder_id");
    }

    public IDfId getFolderIdEx(int index) throws DfException
    {
        return getRepeatingIdRaw("i_folder_id", index);
    }

    public int findFolderId(IDfId folderId) throws DfException
    {
        // Negative when the folder is not linked; doLink and both unlink methods rely on that.
        return findId("i_folder_id", folderId);
    }

    public void link(String folderSpec) throws DfException
    {
        doLink(folderSpec, NO_ARGS);
    }

    protected void doLink(String folderSpec, Object[] extendedArgs) throws DfException
    {
        // The spec is resolved before any check, so an unknown path fails with
        // DfNameNotFoundException before the duplicate test runs.
        IDfId folderId = resolveFolderSpec(folderSpec);
        // Linking twice to the same folder is refused rather than ignored, and the object cannot
        // be linked into itself by its own id.
        if (findFolderId(folderId) >= 0)
            throw DfSysObjectException.newAlreadyLinkedException(this, folderSpec);
        if (folderId.equals(getObjectId()))
            throw DfSysObjectException.newCircularLinkException(this);
        appendIdInternal("i_folder_id", folderId);
    }

    public void unlink(String folderSpec) throws DfException
    {
        doUnlink(folderSpec, NO_ARGS);
    }

    protected void doUnlink(String folderSpec, Object[] extendedArgs) throws DfException
    {
        // A spec that cannot be resolved throws in resolveFolderSpec; a resolved folder that is
        // not among the links throws the not-linked error.
        int index = findFolderId(resolveFolderSpec(folderSpec));
        if (index < 0)
            throw DfSysObjectException.newNotLinkedException(this, folderSpec);
        removeInternal("i_folder_id", index);
    }

    public void unlinkForSaveasNew(String folderSpec) throws DfException
    {
        // Unlike doUnlink, a folder that is not linked is ignored silently, so callers need not
        // check first.
        int index = findFolderId(resolveFolderSpec(folderSpec));
        if (index >= 0)
            removeInternal("i_folder_id", index);
    }

    public void setFoldersForNewMirrorObject(IFolder folder) throws DfException
    {
        // Replaces every folder link with the single given folder, so the mirror ends up with
        // exactly one link.
        removeAllInternal("i_folder_id");
        appendIdInternal("i_folder_id", folder.getObjectId());
    }

    /**
     * A folder spec is an object id or a folder path.
     */
    private IDfId resolveFolderSpec(String folderSpec) throws DfException
    {
        // A string in object-id form is used directly, with no check that such a folder exists.
        // Anything else is looked up as a path, and a null or null-id answer becomes
        // DfNameNotFoundException naming the spec.
        if (DfId.isObjectId(folderSpec))
            return new DfId(folderSpec);
        IDfId folderId = getDocbaseApi().folderIdFindByPath(folderSpec);
        if (folderId == null || folderId.isNull())
            throw new DfNameNotFoundException(folderSpec, "folder");
        return folderId;
    }

    // ---------------------------------------------------------------- virtual documents

    public int getContainIdCount() throws DfException
    {
        return getContainmentManager().getContainIdCount();
    }

    public IDfId getContainId(int index) throws DfException
    {
        return getContainmentManager().getContainId(index);
    }

    /**
     * Synchronized, so two threads asking at the same time share one manager; the manager lives
     * until doSave or doCheckin clears the field.
     */
    public synchronized ContainmentManager getContainmentManager() throws DfException
    {
        if (m_containmentManager == null)
            m_containmentManager = new ContainmentManager(this);
        return m_containmentManager;
    }

    /**
     * Same lazy pattern as the containment manager; after resetAssemblyManager the next call
     * builds a fresh one.
     */
    public synchronized AssemblyManager getAssemblyManager() throws DfException
    {
        if (m_assemblyManager == null)
            m_assemblyManager = new AssemblyManager(this);
        return m_assemblyManager;
    }

    public synchronized void resetAssemblyManager()
    {
        m_assemblyManager = null;
    }

    public IDfId appendPart(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly,
            int copyChild) throws DfException
    {
        // Without a contain type and description, both are passed as null; appendPartEx is the
        // variant that supplies them.
        return doAppendPart(componentId, versionLabel, useNodeVerLabel, followAssembly, copyChild, null, null, NO_ARGS);
    }

    public IDfId appendPartEx(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly,
            int copyChild, String containType, String containDescription) throws DfException
    {
        return doAppendPart(componentId, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType,
                containDescription, NO_ARGS);
    }

    protected IDfId doAppendPart(IDfId componentID, String versionLabel, boolean useNodeVerLabel, boolean followAssembly,
            int copyChild, String containType, String containDesc, Object[] extendedArgs) throws DfException
    {
        return getContainmentManager().appendPart(componentID, versionLabel, useNodeVerLabel, followAssembly, copyChild,
                containType, containDesc).getObjectId();
    }

    public IDfId insertPartEx(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo,
            boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType,
            String containDescription) throws DfException
    {
        return doInsertPart(componentId, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel,
                followAssembly, copyChild, containType, containDescription, NO_ARGS);
    }

    protected IDfId doInsertPart(IDfId componentID, String versionLabel, IDfId beforeContainmentId, double orderNo,
            boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType,
            String containDesc, Object[] extendedArgs) throws DfException
    {
        return getContainmentManager().insertPart(componentID, versionLabel, beforeContainmentId, orderNo, orderNoFlag,
                useNodeVerLabel, followAssembly, copyChild, containType, containDesc).getObjectId();
    }

    public void removePart(IDfId containmentId, double orderNo, boolean orderNoFlag) throws DfException
    {
        doRemovePart(containmentId, orderNo, orderNoFlag, NO_ARGS);
    }

    protected void doRemovePart(IDfId containmentId, double orderNo, boolean orderNoFlag, Object[] extendedArgs)
        throws DfException
    {
        getContainmentManager().removePart(containmentId, orderNo, orderNoFlag);
    }

    protected void doUpdatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel,
            boolean followAssembly, int copyChild, String containType, String containDesc, Object[] extendedArgs)
        throws DfException
    {
        getContainmentManager().updatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly,
                copyChild, containType, containDesc);
    }

    public IDfCollection assemble(IDfId virtualDocId, int interruptFreq, String qualification, String nodesortList)
        throws DfException
    {
        return doAssemble(virtualDocId, interruptFreq, qualification, nodesortList, NO_ARGS);
    }

    protected IDfCollection doAssemble(IDfId virtualDocumentId, int interruptFrequency, String qualification,
            String nodesortList, Object[] extendedArgs) throws DfException
    {
        return getAssemblyManager().assemble(virtualDocumentId, interruptFrequency, qualification, nodesortList);
    }

    protected void doDisassemble(Object[] extendedArgs) throws DfException
    {
        getAssemblyManager().disassemble();
    }

    public void freeze(boolean freezeComponents) throws DfException
    {
        doFreeze(freezeComponents, NO_ARGS);
    }

    protected void doFreeze(boolean freezeComponents, Object[] extendedArgs) throws DfException
    {
        getAssemblyManager().freeze(freezeComponents);
    }

    protected void doUnfreeze(boolean thawComponents, Object[] extendedArgs) throws DfException
    {
        getAssemblyManager().unfreeze(thawComponents);
    }

    public IDfVirtualDocument asVirtualDocument(String lateBindingValue, boolean followRootAssembly) throws DfException
    {
        return doAsVirtualDocument(lateBindingValue, followRootAssembly, NO_ARGS);
    }

    protected IDfVirtualDocument doAsVirtualDocument(String lateBindingValue, boolean followRootAssembly,
            Object[] extendedArgs) throws DfException
    {
        // Builds a new view on every call; nothing is cached on this object.
        return new VirtualDocument(this, lateBindingValue, followRootAssembly);
    }

    // ---------------------------------------------------------------- security

    public String getACLName() throws DfException
    {
        return getString("acl_name");
    }

    public void setACLName(String aclName) throws DfException
    {
        setString("acl_name", aclName);
    }

    public String getACLDomain() throws DfException
    {
        return getString("acl_domain");
    }

    public void setACLDomain(String aclDomain) throws DfException
    {
        setString("acl_domain", aclDomain);
    }

    public void setACL(IDfACL acl) throws DfException
    {
        doSetACL(acl, NO_ARGS);
    }

    protected void doSetACL(IDfACL acl, Object[] extendedArgs) throws DfException
    {
        // Only the ACL's name and domain are copied; that pair is what this object stores to point
        // at its ACL.
        setString("acl_name", acl.getObjectName());
        setString("acl_domain", acl.getDomain());
    }

    /**
     * Sets the ACL for a mirror object from the source's ACL; with useSourceAcl false the ACL is
     * left as the repository's default gives it.
     */
    public void setACLForMirror(boolean useSourceAcl, IDfACL acl) throws DfException
    {
        // A null ACL is skipped even when useSourceAcl is true.
        if (useSourceAcl && acl != null)
            doSetACL(acl, NO_ARGS);
    }

    public void useACL(String aclType) throws DfException
    {
        doUseACL(aclType, NO_ARGS);
    }

    protected void doUseACL(String aclType, Object[] extendedArgs) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // The server's UseACL procedure receives the ACL type and chooses the ACL; only its name
        // and domain come back into this object.
        arguments.setString("ACL_TYPE", aclType);
        // what the server doesn't hold of an object not yet saved: its first folder and its owner
        arguments.setId("FOLDER_ID", getFolderIdCount() == 0 ? DfId.DF_NULLID : getFolderId(0));
        arguments.setString("OWNER_NAME", getOwnerName());
        ITypedDataIterator acl = getDocbaseApi().parameterizedApply("UseACL", getObjectId(), arguments, true);
        // When the procedure returns no row, the ACL fields stay as they were; only the first row
        // is read.
        if (acl.hasNext())
        {
            ITypedData named = acl.next();
            setString("acl_name", named.getString("acl_name"));
            setString("acl_domain", named.getString("acl_domain"));
        }
    }

    public int getPermit() throws DfException
    {
        // Evaluates the permit for the user the session is logged in as.
        return getPermitEx(getObjectSession().getLoginUserName());
    }

    public int getPermitEx(String accessorName) throws DfException
    {
        // Asked of the server by object id and accessor name; no local attribute is consulted.
        return getDocbaseApi().sysObjGetPermit(getObjectId(), accessorName);
    }

    public int getXPermit(String accessorName) throws DfException
    {
        return getDocbaseApi().sysObjGetXPermit(getObjectId(), accessorName);
    }

    public String getXPermitNames(String accessorName) throws DfException
    {
        // ExtendedPermitData decodes the server's extended-permit integer into names, which are
        // joined with commas into one string.
        return DfUtil.toDelimitedString(new ExtendedPermitData(getXPermit(accessorName)).getNames(), ",");
    }

    /**
     * True when the accessor holds the named extended permission.
     */
    public boolean hasPermission(String permissionName, String accessorName) throws DfException
    {
        // Commas on both sides make the match whole-name only. For example, with names
        // "ALPHA,BETA" the text becomes ",ALPHA,BETA,", so "alpha" matches but "ALP" does not.
        // Both sides are upper-cased and the requested name is trimmed.
        String names = "," + getXPermitNames(accessorName) + ",";
        return names.toUpperCase().indexOf("," + permissionName.trim().toUpperCase() + ",") >= 0;
    }

    /**
     * The session's user must hold at least the named basic permit (NONE, BROWSE, READ, RELATE,
     * VERSION, WRITE, DELETE); a refusal is audited under the event name.
     */
    public void checkPermission(String permitName, String eventName) throws DfException
    {
        // The required level is the name's position in the list plus one: NONE gives 1, READ gives
        // 3 and DELETE gives 7. The name is trimmed and upper-cased before the lookup.
        int required = java.util.Arrays.asList("NONE", "BROWSE", "READ", "RELATE", "VERSION", "WRITE", "DELETE").indexOf(permitName.trim().toUpperCase()) + 1;
        // A permit below the required level is first audited under the event name with the
        // exception's message, and then the same exception is thrown, so the audit entry is
        // written even though the call fails.
        if (getPermit() < required)
        {
            DfException refusal = new DfException("DM_SYSOBJECT_E_NO_PERMISSION", new Object[] { permitName, getObjectName() });
            getDocbaseApi().auditSecurityFailure(getObjectId(), eventName, refusal.getMessage());
            throw refusal;
        }
    }

    public void grant(String accessorName, int accessorPermit, String extendedPermission) throws DfException
    {
        doGrant(accessorName, accessorPermit, extendedPermission, NO_ARGS);
    }

    protected void doGrant(String accessorName, int permit, String extendedPermitNames, Object[] extendedArgs)
        throws DfException
    {
        // The accessor change is sent as typed arguments; _ACCESSOR_OP_ is "I" in the grant
        // methods and "D" in the revoke methods.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("_ACCESSOR_NAME_", accessorName);
        arguments.setInt("_ACCESSOR_PERMIT_", permit);
        // The extended permit names are added only when given, so a null leaves the key out of the
        // request.
        if (extendedPermitNames != null)
            arguments.setString("_ACCESSOR_XPERMIT_", extendedPermitNames);
        arguments.setString("_ACCESSOR_OP_", "I");
        // The data the server returns replaces this object's data in one step.
        setData(getDocbaseApi().sysObjProcACL(getObjectId(), arguments));
    }

    public void grantPermit(IDfPermit permit) throws DfException
    {
        doGrantPermit(permit, NO_ARGS);
    }

    protected void doGrantPermit(IDfPermit permit, Object[] extendedArgs) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        // Unlike doGrant, the permit object supplies its type and value, sent as _PERMIT_TYPE_ and
        // _PERMIT_VALUE_ in place of a numeric permit level.
        arguments.setString("_ACCESSOR_NAME_", permit.getAccessorName());
        arguments.setInt("_PERMIT_TYPE_", permit.getPermitType());
        arguments.setString("_PERMIT_VALUE_", permit.getPermitValueString());
        arguments.setString("_ACCESSOR_OP_", "I");
        setData(getDocbaseApi().sysObjProcACL(getObjectId(), arguments));
    }

    public void revoke(String accessorName, String extendedPermission) throws DfException
    {
        doRevoke(accessorName, extendedPermission, NO_ARGS);
    }

    protected void doRevoke(String accessorName, String extendedPermitNames, Object[] extendedArgs) throws DfException
    {
        // Revoking by name sends no permit level, only the accessor and, when given, the extended
        // names.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("_ACCESSOR_NAME_", accessorName);
        if (extendedPermitNames != null)
            arguments.setString("_ACCESSOR_XPERMIT_", extendedPermitNames);
        arguments.setString("_ACCESSOR_OP_", "D");
        setData(getDocbaseApi().sysObjProcACL(getObjectId(), arguments));
    }

    public void revokePermit(IDfPermit permit) throws DfException
    {
        doRevokePermit(permit, NO_ARGS);
    }

    protected void doRevokePermit(IDfPermit permit, Object[] extendedArgs) throws DfException
    {
        // Mirrors doGrantPermit, with the delete operation instead of the insert.
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("_ACCESSOR_NAME_", permit.getAccessorName());
        arguments.setInt("_PERMIT_TYPE_", permit.getPermitType());
        arguments.setString("_PERMIT_VALUE_", permit.getPermitValueString());
        arguments.setString("_ACCESSOR_OP_", "D");
        setData(getDocbaseApi().sysObjProcACL(getObjectId(), arguments));
    }

    // ---------------------------------------------------------------- lifecycle

    public String getAliasSet() throws DfException
    {
        // An object without an alias set gives ""; otherwise the alias set object is fetched and
        // its object_name is returned.
        IDfId aliasSetId = getId("r_alias_set_id");
        if (aliasSetId.isNull())
            return "";
        return getObjectSession().getObject(aliasSetId).getString("object_name");
    }

    public IDfId getPolicyId() throws DfException
    {
        return getId("r_policy_id");
    }

    /**
     * The name of the lifecycle state the object is in; "" without a lifecycle.
     */
    public String getCurrentStateName() throws DfException
    {
        // Without a policy the name is "". Otherwise the policy's i_state_no values are searched
        // for r_current_state, and the state_name at the same index is returned. For example, with
        // i_state_no [0, 10, 20] and a current state of 10 the index is 1, so state_name[1] is the
        // answer; a state number that is not found gives "".
        IDfId policyId = getPolicyId();
        if (policyId.isNull())
            return "";
        IDfPersistentObject policy = getObjectSession().getObject(policyId);
        int stateIndex = policy.findInt("i_state_no", getInt("r_current_state"));
        return stateIndex < 0 ? "" : policy.getRepeatingString("state_name", stateIndex);
    }

    public void setPolicyInfo(IDfId policyId, int currentState, int resumeState, IDfId scopeId, boolean suspended)
        throws DfException
    {
        // Writes the lifecycle fields locally with internal setters and makes no server call; the
        // scope id goes into r_alias_set_id.
        setIdInternal("r_policy_id", policyId);
        setIntInternal("r_current_state", currentState);
        setIntInternal("r_resume_state", resumeState);
        setIdInternal("r_alias_set_id", scopeId);
    }

    public void attachPolicy(IDfId policyId, String state, String aliasSet) throws DfException
    {
        doAttachPolicy(policyId, state, aliasSet, NO_ARGS);
    }

    protected void doAttachPolicy(IDfId policyId, String stateNameOrIndex, String scope, Object[] extendedArgs)
        throws DfException
    {
        // The policy is passed as its id string. The server applies the attachment, and the local
        // copy is left to requestDelayedDataRefresh instead of being updated here.
        getDocbaseApi().sysObjectAttach(getObjectId(), policyId.getId(), stateNameOrIndex, scope, null);
        requestDelayedDataRefresh();
    }

    public void detachPolicy() throws DfException
    {
        doDetachPolicy(NO_ARGS);
    }

    protected void doDetachPolicy(Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectDetachPolicy(getObjectId());
        requestDelayedDataRefresh();
    }

    protected void doPromote(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs)
        throws DfException
    {
        // All lifecycle calls follow one pattern. An immediate move (promote, demote, suspend,
        // resume) passes a null date and then requests a refresh. A scheduled move passes the date
        // and requests none. A cancel passes a null state, sets its cancel flag to true and also
        // requests no refresh.
        getDocbaseApi().sysObjectPromote(getObjectId(), stateNameOrIndex, override, fTestOnly, false, null);
        requestDelayedDataRefresh();
    }

    protected void doSchedulePromote(String stateNameOrIndex, IDfTime scheduleDate, boolean override,
            Object[] extendedArgs) throws DfException
    {
        // A scheduled promote is never a test run; the test flag is passed as false whatever the
        // caller wants.
        getDocbaseApi().sysObjectPromote(getObjectId(), stateNameOrIndex, override, false, false, scheduleDate);
    }

    protected void doCancelScheduledPromote(IDfTime scheduleDate, Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectPromote(getObjectId(), null, false, false, true, scheduleDate);
    }

    protected void doDemote(String stateNameOrIndex, boolean toBase, Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectDemote(getObjectId(), stateNameOrIndex, toBase, false, null);
        requestDelayedDataRefresh();
    }

    protected void doScheduleDemote(String stateNameOrIndex, IDfTime scheduleDate, Object[] extendedArgs)
        throws DfException
    {
        // Scheduling through this do method always passes toBase as false; scheduleDemoteEx below
        // lets the caller choose it.
        getDocbaseApi().sysObjectDemote(getObjectId(), stateNameOrIndex, false, false, scheduleDate);
    }

    public void scheduleDemoteEx(String stateName, IDfTime scheduleDate, boolean toBase) throws DfException
    {
        // Calls the API directly, so an override of doScheduleDemote does not take part.
        getDocbaseApi().sysObjectDemote(getObjectId(), stateName, toBase, false, scheduleDate);
    }

    protected void doCancelScheduledDemote(IDfTime scheduleDate, Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectDemote(getObjectId(), null, false, true, scheduleDate);
    }

    public void suspend(String state, boolean override, boolean fTestOnly) throws DfException
    {
        doSuspend(state, override, fTestOnly, NO_ARGS);
    }

    protected void doSuspend(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs)
        throws DfException
    {
        getDocbaseApi().sysObjectSuspend(getObjectId(), stateNameOrIndex, override, fTestOnly, false, null);
        requestDelayedDataRefresh();
    }

    public void scheduleSuspend(String state, IDfTime scheduleDate, boolean override) throws DfException
    {
        doScheduleSuspend(state, scheduleDate, override, NO_ARGS);
    }

    protected void doScheduleSuspend(String stateNameOrIndex, IDfTime scheduleDate, boolean override,
            Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectSuspend(getObjectId(), stateNameOrIndex, override, false, false, scheduleDate);
    }

    public void cancelScheduledSuspend(IDfTime scheduleDate) throws DfException
    {
        doCancelScheduledSuspend(scheduleDate, NO_ARGS);
    }

    protected void doCancelScheduledSuspend(IDfTime scheduleDate, Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectSuspend(getObjectId(), null, false, false, true, scheduleDate);
    }

    protected void doResume(String stateNameOrIndex, boolean toBase, boolean override, boolean fTestOnly,
            Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectResume(getObjectId(), stateNameOrIndex, toBase, override, fTestOnly, false, null);
        requestDelayedDataRefresh();
    }

    protected void doScheduleResume(String stateNameOrIndex, IDfTime scheduleDate, boolean toBase, boolean override,
            Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectResume(getObjectId(), stateNameOrIndex, toBase, override, false, false, scheduleDate);
    }

    protected void doCancelScheduledResume(IDfTime scheduleDate, Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().sysObjectResume(getObjectId(), null, false, false, false, true, scheduleDate);
    }

    // ---------------------------------------------------------------- versions and locks

    public void saveLock() throws DfException
    {
        // Saves with keepLock true, so the object stays checked out after the save.
        saveEx(true, null);
    }

    public IDfId checkoutEx(String versionLabel, String compoundArchValue, String specialAppValue) throws DfException
    {
        return doCheckout(versionLabel, compoundArchValue, specialAppValue, NO_ARGS);
    }

    /**
     * Locks the object for the session user; the server returns the data of the version it
     * locked, which replaces this object's data.
     */
    protected IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue,
            Object[] extendedArgs) throws DfException
    {
        // A new object has no server row to lock, so checkout is refused before any server call.
        if (isNew())
            throw DfSysObjectException.newCantCheckoutNewException(this);
        // The server receives the chronicle id, the requested label, the relock flag and the
        // type's cached stamp, and answers with the data of the locked version; a null answer
        // leaves the local data unchanged.
        ITypedData newData = getDocbaseApi().sysObjCheckout(getObjectId(), getTypeName(), getChronicleId(), versionLabel,
                compoundArchValue, specialAppValue, m_disallowRelock, null, getLiteType().getCacheVStamp());
        if (newData != null)
            setData(newData);
        // Read after setData, so the id comes from the data the server returned when there was
        // any.
        return getObjectId();
    }

    public void cancelCheckout() throws DfException
    {
        cancelCheckoutEx(false, null, null);
    }

    public void cancelCheckoutEx(boolean sendMail, String compoundArchValue, String specialAppValue) throws DfException
    {
        // Cancelling while r_lock_owner is empty fails locally, without calling the server.
        if (!isCheckedOut())
            throw DfSysObjectException.newNotCheckedOutException(this);
        // cancelCheckout reaches this call with sendMail false and null compound-architecture and
        // special-app values.
        getDocbaseApi().sysObjUnlock(getObjectId(), sendMail, compoundArchValue, specialAppValue);
        requestDelayedDataRefresh();
    }

    public IDfId checkin(boolean keepLock, String versionLabels) throws DfException
    {
        // Passes null for all four compound-architecture and special-app values, which doCheckin
        // then leaves out of the arguments.
        return checkinEx(keepLock, versionLabels, null, null, null, null);
    }

    public IDfId checkinEx(boolean keepLock, String versionLabels, String oldCompoundArchValue,
            String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue) throws DfException
    {
        return doCheckin(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue,
                newSpecialAppValue, NO_ARGS);
    }

    /**
     * Saves the changes as a new version, its content with it. This object then stands for the old
     * version, which is fetched again on the next read; the id of the new version is returned.
     */
    protected IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue,
            String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs)
        throws DfException
    {
        // Only a locked object can be checked in; the test reads the local r_lock_owner.
        if (!isCheckedOut())
            throw DfSysObjectException.newObjectNotCheckedOutException(this, "checkin");
        // Both managers are prepared before getSaveData collects the arguments, the same order
        // doSave uses.
        getContainmentManager().prepareForCheckin();
        if (m_contentManager != null)
            m_contentManager.prepareForSave();
        ITypedData arguments = getSaveData();
        // The checkin options travel as extra entries in the save data. Each optional string is
        // added only when non-null, so the server sees no entry at all rather than a null one.
        arguments.setBoolean("_RETAIN_LOCK_", keepLock);
        if (versionLabels != null)
            arguments.setString("_VERSION_LABELS_", versionLabels);
        if (oldCompoundArchValue != null)
            arguments.setString("_OLD_COMP_ARCH_", oldCompoundArchValue);
        if (oldSpecialAppValue != null)
            arguments.setString("_OLD_SPEC_APP_", oldSpecialAppValue);
        if (newCompoundArchValue != null)
            arguments.setString("_NEW_COMP_ARCH_", newCompoundArchValue);
        if (newSpecialAppValue != null)
            arguments.setString("_NEW_SPEC_APP_", newSpecialAppValue);
        // The content manager gets a second, checkin-specific preparation after the arguments are
        // built and before the server call.
        if (m_contentManager != null)
            m_contentManager.prepareForCheckin();
        // The server returns the new version's data; the new version is then loaded through the
        // session so both managers can hand their state over to it.
        ITypedData newVersion = getDocbaseApi().parameterizedCheckin("SysObjCheckin", getObjectId(), arguments);
        ISysObject newObject = (ISysObject) getObjectSession().getObject(newVersion.getObjectId());
        if (m_contentManager != null) {
            m_contentManager.checkin(newObject);
            // The content's size set on the new version is what the server saved with it, no change to send.
            newObject.getData(false).setModified(false);
            newObject.setDirty(false);
            // The manager is dropped after giving its content to the new version, so the next
            // content access on this object builds a fresh one.
            resetContentManager();
        }
        // Parts are handed to the new version in the same way; the field is then cleared so this
        // object, now the old version, starts again with a new manager.
        getContainmentManager().checkin(newObject);
        m_containmentManager = null;
        // The changes went with the new version; the refresh of the old one carries none over.
        getData(false).setModified(false);
        setDirty(false);
        updateStateAfterSave();
        // The returned id is the new version's, not this object's.
        return newVersion.getObjectId();
    }

    public IDfId branch(String versionLabel) throws DfException
    {
        return doBranch(versionLabel, NO_ARGS);
    }

    protected IDfId doBranch(String versionLabel, Object[] extendedArgs) throws DfException
    {
        // Returns the id of the object the server created for the branch; this object's data is
        // not changed here.
        ITypedData branch = getDocbaseApi().parameterizedBranch("SysObjBranch", getObjectId(), getChronicleId(),
                getTypeName(), versionLabel);
        return branch.getObjectId();
    }

    protected void doPrune(boolean keepLabels, Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().paramatarizedPrune("SysObjPrune", getObjectId(), keepLabels);
    }

    protected void doDestroyAllVersions(Object[] extendedArgs) throws DfException
    {
        // markObjectDeleted runs only after the expunge returns, so a failed expunge leaves the
        // object unmarked.
        getDocbaseApi().parameterizedExpunge("SysObjDestroyAll", getObjectId(), getVStamp(), getTypeName(), false, null,
                false);
        markObjectDeleted();
    }

    public IDfId saveAsNew(boolean shareContent, boolean copyRelations, boolean keepStorageAreas, IDfSession targetSession)
        throws DfException
    {
        // Defaults checkStores to false.
        return saveAsNew(shareContent, copyRelations, keepStorageAreas, targetSession, false);
    }

    public IDfId saveAsNew(boolean shareContent, boolean copyRelations, boolean keepStorageAreas,
            IDfSession targetSession, boolean checkStores) throws DfException
    {
        // The storage flag and the target session travel in the extended-argument array at
        // positions 0 and 1, where getKeepStorageAreas and getTargetSession read them.
        return doSaveAsNew(shareContent, copyRelations, new Object[] { Boolean.valueOf(keepStorageAreas), targetSession });
    }

    /**
     * Makes a copy of this object in the target session (this session when none is given),
     * saves it and returns its id.
     */
    protected IDfId doSaveAsNew(boolean shareContent, boolean copyRelations, Object[] extendedArgs) throws DfException
    {
        // Position 0 of the extended arguments decides whether storage areas are kept, and
        // position 1 gives the target session; see the two static readers below.
        boolean keepStorageAreas = getKeepStorageAreas(extendedArgs);
        ISession targetSession = getTargetSession(this, extendedArgs);
        // The copy is built first. Both managers then prepare, and the content is transferred onto
        // the copy before copy.save. The managers' saveAsNew steps and the relation copy come only
        // after the copy has been saved.
        ISysObject copy = makeCopyForSaveAsNew(targetSession);
        getContainmentManager().prepareForSaveAsNew(shareContent, keepStorageAreas);
        getContentManager().prepareForSaveAsNew(shareContent, keepStorageAreas);
        getContentManager().transferContentForSaveAsNew(copy, shareContent, keepStorageAreas);
        copy.save();
        getContentManager().saveAsNew(copy, shareContent, keepStorageAreas);
        getContainmentManager().saveAsNew(copy, shareContent, keepStorageAreas);
        // Relations are copied on the server from this object's id to the copy's id.
        if (copyRelations)
            getDocbaseApi().relationCopy(getObjectId(), copy.getObjectId());
        return copy.getObjectId();
    }

    /**
     * Server-kept attributes (r_ and i_ prefixes) that makeCopyForSaveAsNew still copies; every
     * other attribute with those prefixes keeps the value the new object was given.
     */
    private static final java.util.List<String> COPIED_WITH_SAVE_AS_NEW =
        java.util.Arrays.asList("i_folder_id", "i_contents_id", "r_page_cnt", "r_content_size", "r_link_cnt", "r_link_high_cnt");

    /**
     * A new object of the same type in the target session, holding this object's values.
     */
    protected ISysObject makeCopyForSaveAsNew(ISession targetSession) throws DfException
    {
        // The new object is created through the target session, which can be a different session
        // from this object's.
        ISysObject copy = (ISysObject) targetSession.newObject(getTypeName());
        ITypedData data = copy.getData(true);
        ITypedData source = getData(false);
        int count = source.getAttrCount();
        for (int i = 0; i < count; i++) {
            String name = source.getAttrName(i);
            // the folder links, the content (its pages, primary content and size) and the count of parts go with the copy;
            // other server-kept values are the new object's own
            if ((name.startsWith("r_") || name.startsWith("i_")) && !COPIED_WITH_SAVE_AS_NEW.contains(name) || !data.hasAttr(name))
                continue;
            // Attributes that the copy's type lacks were skipped by the test above. A single value
            // is written at the index looked up by name in the copy's data, not at the source's
            // index.
            if (!source.isRepeating(i)) {
                data.set(data.getAttrIndex(name), source.get(i));
                continue;
            }
            // Repeating values are cleared first and then appended in order, so the copy holds
            // exactly the source's values. For example, three source folder ids give three in the
            // copy, whatever it held before.
            data.removeAll(name);
            int values = source.getValueCount(i);
            for (int j = 0; j < values; j++)
                data.append(data.getAttrIndex(name), source.getRepeating(i, j));
        }
        return copy;
    }

    public void touch(IDfTime time) throws DfException
    {
        // A null time is replaced by a new DfTime, so touch(null) still writes r_modify_date.
        setTimeInternal("r_modify_date", time == null ? new DfTime() : time);
    }

    public void forceDelete(String options) throws DfException
    {
        // The destroy receives the options and a false delete-children flag as extended arguments;
        // the variant below passes the caller's flag instead.
        doDestroy(true, new Object[] { options, Boolean.FALSE });
    }

    public void forceDeleteSharedParentWithChildren(boolean deleteChildren, String options) throws DfException
    {
        doDestroy(true, new Object[] { options, Boolean.valueOf(deleteChildren) });
    }

    /**
     * Notification hooks that do nothing here; as public, non-final methods they can be
     * overridden.
     */
    public void onChildArrive(IDfLightObject child, IDfId oldParentId) throws DfException
    {
    }

    public void onChildLeave(IDfLightObject child, IDfId newParentId) throws DfException
    {
    }

    // ---------------------------------------------------------------- references and signatures

    public void refreshReference() throws DfException
    {
        doRefreshReference(NO_ARGS);
    }

    protected void doRefreshReference(Object[] args) throws DfException
    {
        // Only references can be refreshed; any other object fails before the server is called.
        if (!isReference())
            throw DfSysObjectException.newNotSupportedException(this, "refreshReference");
        // The refresh is sent with an empty typed-data argument set.
        getDocbaseApi().referenceRefresh(getObjectId(), new DynamicallyTypedData());
        requestDelayedDataRefresh();
    }

    /**
     * Makes a reference to this object in the docbase of the folder: a dm_reference whose mirror of
     * this object is linked into the folder. Returns the id of the mirror.
     */
    public IDfId addReference(IDfId folderId, String bindingCondition, String bindingLabel) throws DfException
    {
        return doAddReference(folderId, bindingCondition, bindingLabel, NO_ARGS);
    }

    protected IDfId doAddReference(IDfId folderId, String bindingCondition, String bindingLabel, Object[] extendedArgs)
        throws DfException
    {
        // The dm_reference is created in the session related to the folder's id, then unwrapped
        // from its proxy with ____getImp____ to reach the DfReference methods.
        DfReference reference = (DfReference) ((IProxyHandler) getObjectSession().getRelatedSession(folderId).newObject("dm_reference")).____getImp____();
        reference.setReferenceById(getObjectId());
        reference.setLocalFolderLink(folderId.getId());
        // The binding condition and label are set only when given; otherwise the new reference
        // keeps its own values.
        if (bindingCondition != null)
            reference.setBindingCondition(bindingCondition);
        if (bindingLabel != null)
            reference.setBindingLabel(bindingLabel);
        // The mirror id is read only after the reference has been saved.
        reference.save();
        return reference.getMirrorObjectId();
    }

    public IDfId addDigitalSignature(String userName, String reason) throws DfException
    {
        // Recorded as an audit event of this object and its chronicle under the event name
        // dm_adddigsignature; the id returned is the one createAuditForEvent gives back.
        return getDocbaseApi().createAuditForEvent(getObjectId(), getChronicleId(), "dm_adddigsignature", userName, reason);
    }

    public IDfId addESignature(String userName, String password, String signatureJustification, String formatToSign,
            String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties,
            String passThroughArgument1, String passThroughArgument2) throws DfException
    {
        return doAddESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm,
                preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1,
                passThroughArgument2, NO_ARGS);
    }

    protected IDfId doAddESignature(String userName, String password, String signatureJustification,
            String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName,
            String applicationProperties, String passThroughArgument1, String passThroughArgument2,
            Object[] extendedArgs) throws DfException
    {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("USER_NAME", userName);
        arguments.setString("PASSWORD", password);
        // Each optional argument is sent as "" when null, so all ten keys are always set; the user
        // name and password are sent as given.
        arguments.setString("JUSTIFICATION", signatureJustification == null ? "" : signatureJustification);
        arguments.setString("FORMAT", formatToSign == null ? "" : formatToSign);
        arguments.setString("HASH_ALGORITHM", hashAlgorithm == null ? "" : hashAlgorithm);
        arguments.setString("PRE_SIGNATURE_HASH", preSignatureHash == null ? "" : preSignatureHash);
        arguments.setString("SIGNATURE_METHOD", signatureMethodName == null ? "" : signatureMethodName);
        arguments.setString("APP_PROPERTIES", applicationProperties == null ? "" : applicationProperties);
        arguments.setString("PASSTHROUGH_ARG1", passThroughArgument1 == null ? "" : passThroughArgument1);
        arguments.setString("PASSTHROUGH_ARG2", passThroughArgument2 == null ? "" : passThroughArgument2);
        // The id is taken from r_object_id of the first row the AddESignature procedure returns.
        IDfId auditId = getDocbaseApi().parameterizedApply("AddESignature", getObjectId(), arguments, true).next()
                .getId("r_object_id");
        // A refresh is requested after signing but not after verifying; verifying sends an empty
        // argument set.
        requestDelayedDataRefresh();
        return auditId;
    }

    public void verifyESignature() throws DfException
    {
        doVerifyESignature(NO_ARGS);
    }

    protected void doVerifyESignature(Object[] extendedArgs) throws DfException
    {
        getDocbaseApi().parameterizedApply("VerifyESignature", getObjectId(), new DynamicallyTypedData(), true);
    }

    // ---------------------------------------------------------------- content

    public synchronized ContentManager getContentManager() throws DfException
    {
        // Synchronized on the same object as resetContentManager, so a reset cannot interleave
        // with the lazy creation.
        if (m_contentManager == null)
            m_contentManager = new ContentManager(this);
        return m_contentManager;
    }

    public synchronized void resetContentManager()
    {
        m_contentManager = null;
    }

    public ByteArrayInputStream getContent() throws DfException
    {
        // Reads page 0 with a null format and no page modifier, taking the primary content rather
        // than the other content.
        return getContentEx3(null, 0, null, false);
    }

    public ByteArrayInputStream getContentEx(String format, int page) throws DfException
    {
        return getContentEx3(format, page, null, false);
    }

    public ByteArrayInputStream getContentEx3(String format, int page, String pageModifier, boolean other)
        throws DfException
    {
        InputStream stream = getStream(format, page, pageModifier, other);
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Reads the whole stream into memory in chunks of up to 8192 bytes. For example, a
            // 20000-byte page typically arrives as 8192, 8192 and 3616 bytes before the collected
            // array is wrapped in a new stream.
            byte[] chunk = new byte[8192];
            for (int read; (read = stream.read(chunk)) != -1; )
                buffer.write(chunk, 0, read);
            return new ByteArrayInputStream(buffer.toByteArray());
        } catch (IOException e) {
            // A read error becomes a DfSysObjectException naming the object. The stream is closed
            // in finally either way, and a failure to close is ignored.
            throw DfSysObjectException.newCantAccessException(this, getObjectName(), e);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public InputStream getStream(String format, int page, String pageModifier, boolean other) throws DfException
    {
        return getContentManager().getStream(format, page, pageModifier, other);
    }

    public boolean setContent(ByteArrayOutputStream content) throws DfException
    {
        // setContent and setContentEx fall back to page 0, a null format and the primary content.
        return setContentEx(content, null, 0);
    }

    public boolean setContentEx(ByteArrayOutputStream content, String format, int page) throws DfException
    {
        return setContentEx2(content, format, page, false);
    }

    public boolean setContentEx2(ByteArrayOutputStream content, String format, int page, boolean other)
        throws DfException
    {
        return doSetContent(content, format, page, other, NO_ARGS);
    }

    protected boolean doSetContent(ByteArrayOutputStream content, String format, int page, boolean other,
            Object[] extendedArgs) throws DfException
    {
        // toByteArray copies the buffer, so later writes to the caller's stream do not change what
        // is set here. The other flag sends the bytes to the page's other stream; otherwise they
        // become the primary content with their exact length. The result is true in both cases.
        byte[] bytes = content.toByteArray();
        if (other)
            getContentManager().setOtherStream(new ByteArrayInputStream(bytes), format, page, bytes.length);
        else
            setStreamEx(new ByteArrayInputStream(bytes), bytes.length, format, page, null, 0);
        return true;
    }

    public void setStream(InputStream content, int page, String format) throws DfException
    {
        // The length is passed as -1, unlike the byte-array paths, which pass the exact count.
        setStreamEx(content, -1, format, page, null, 0);
    }

    public void setStreamEx(InputStream content, long length, String format, int page, InputStream otherContent,
            long otherLength) throws DfException
    {
        // The stream setters wrap their input in a direct content saver from ContentSaverFactory
        // and hand it to the content manager with the format and page.
        getContentManager().setStream(ContentSaverFactory.getInstance().newDirectContentSaver(content, length,
                otherContent, otherLength, null, null), format, page);
    }

    public void setFileEx(String fileName, String format, int page, String otherFile) throws DfException
    {
        doSetFile(fileName, format, page, otherFile, NO_ARGS);
    }

    protected void doSetFile(String fileName, String format, int page, String otherFileName, Object[] extendedArgs)
        throws DfException
    {
        // doSetFile and doSetPath make the same saver and manager call; they differ only in the
        // operation name, "setfile" or "setpath", passed first.
        getContentManager().setFile("setfile", ContentSaverFactory.getInstance().newDirectContentSaver(fileName,
                otherFileName, null, null), format, page);
    }

    protected void doSetPath(String fileName, String format, int page, String otherFileName, Object[] extendedArgs)
        throws DfException
    {
        getContentManager().setFile("setpath", ContentSaverFactory.getInstance().newDirectContentSaver(fileName,
                otherFileName, null, null), format, page);
    }

    protected void doAppendFile(String fileName, String otherFileName, Object[] extendedArgs) throws DfException
    {
        getContentManager().appendFile(ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName,
                null, null));
    }

    protected void doInsertFile(String fileName, int pageNumber, String otherFileName, Object[] extendedArgs)
        throws DfException
    {
        getContentManager().insertFile(ContentSaverFactory.getInstance().newDirectContentSaver(fileName, otherFileName,
                null, null), pageNumber);
    }

    public void removeContent(int page) throws DfException
    {
        // Calls the content manager directly, with no do method in between.
        getContentManager().removeContent(page);
    }

    protected void doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier,
            String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName,
            Object[] extendedArgs) throws DfException
    {
        getContentManager().addRendition(ContentSaverFactory.getInstance().newDirectContentSaver(fileName,
                otherFileName, null, null), formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
    }

    public void removeRenditionEx2(String format, int page, String pageModifier, boolean atomic) throws DfException
    {
        doRemoveRendition(format, page, pageModifier, atomic, NO_ARGS);
    }

    protected void doRemoveRendition(String formatName, int pageNumber, String pageModifier, boolean atomic,
            Object[] extendedArgs) throws DfException
    {
        getContentManager().removeRendition(formatName, pageNumber, pageModifier, atomic);
    }

    protected void doBindFile(int pageNumber, IDfId srcId, int srcPageNumber, Object[] extendedArgs) throws DfException
    {
        getContentManager().bindFile(pageNumber, srcId, srcPageNumber);
    }

    public IDfCollection getCollectionForContentEx3(String format, int page, String pageModifier, boolean other)
        throws DfException
    {
        return getContentManager().getCollection(format, page, pageModifier, other);
    }

    public String getFile(String fileName) throws DfException
    {
        // The file getters default to a null format, page 0 and no page modifier; they differ only
        // in which of these the caller can set.
        return getFileEx2(fileName, null, 0, null, false);
    }

    public String getFileEx(String fileName, String format, int page, boolean other) throws DfException
    {
        return getFileEx2(fileName, format, page, null, other);
    }

    public String getFileEx2(String fileName, String format, int page, String pageModifier, boolean other)
        throws DfException
    {
        return getContentManager().getFile(fileName, format, page, pageModifier, other);
    }

    public String getPathEx2(String format, int page, String pageModifier, boolean other) throws DfException
    {
        return getContentManager().getPath(format, page, pageModifier, other);
    }

    public IParkedContentInfo getParkedContentInfo(String format, int page, String pageModifier) throws DfException
    {
        return getContentManager().getParkedContentInfo(format, page, pageModifier);
    }

    public String getStringContentAttr(String attrName, String format, int page, String pageModifier)
        throws DfException
    {
        return getContentManager().getStringContentAttr(attrName, format, page, pageModifier);
    }

    public IDfTime getTimeContentAttr(String attrName, String format, int page, String pageModifier)
        throws DfException
    {
        return getContentManager().getTimeContentAttr(attrName, format, page, pageModifier);
    }

    public Double getDoubleContentAttr(String attrName, String format, int page, String pageModifier)
        throws DfException
    {
        return getContentManager().getDoubleContentAttr(attrName, format, page, pageModifier);
    }

    /**
     * Content can be reached from the client unless the object is a reference.
     */
    public boolean isContentAccessSupported(boolean other, int page)
    {
        try {
            // A failure to read i_is_reference is answered as false, since this method declares no
            // DfException; the other and page arguments are not consulted.
            return !isReference();
        } catch (DfException e) {
            return false;
        }
    }

    public boolean canBypassDfcForOutboundContent(String format, int page, String pageModifier) throws DfException
    {
        // Both bypass checks answer true exactly when the addressed content is not in an encrypted
        // store, so outbound and inbound always agree.
        return !getContentManager().isInEncryptedStore(format, page, pageModifier);
    }

    public boolean canBypassDfcForInboundContent(String format, int page, String pageModifier) throws DfException
    {
        return !getContentManager().isInEncryptedStore(format, page, pageModifier);
    }

    public String getContentEncryptionMode(String format, int page, String pageModifier) throws DfException
    {
        // Maps the same encrypted-store test to "encrypted" or "none".
        return getContentManager().isInEncryptedStore(format, page, pageModifier) ? "encrypted" : "none";
    }

    public void addExtendedAttributes(String name, int page, Object value) throws DfException
    {
        ITypedData extendedData = getExtendedData();
        // The key joins name and page; for example, name "x" and page 2 give "x[2]". The value
        // becomes text through String.valueOf, so a null value is stored as "null".
        extendedData.setString(name + "[" + page + "]", String.valueOf(value));
    }

    public void setContentSaverManager(IContentSaverManager manager, String format, int page) throws DfException
    {
        // The manager supplies the saver, which the content manager then handles like any other
        // stream for that format and page.
        getContentManager().setStream(manager.getContentSaver(), format, page);
    }

    public void appendContentSaverManager(IContentSaverManager manager) throws DfException
    {
        getContentManager().appendStream(manager.getContentSaver());
    }

    public void insertContentSaverManager(IContentSaverManager manager, int page) throws DfException
    {
        getContentManager().insertStream(manager.getContentSaver(), page);
    }

    public void addContentSaverManagerForRendition(IContentSaverManager manager, String format, int page,
            String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException
    {
        getContentManager().addRendition(manager.getContentSaver(), format, page, pageModifier, storageName, atomic,
                keep, batch);
    }

    // ---------------------------------------------------------------- storage and retention

    public String getStorageType() throws DfException
    {
        return getString("a_storage_type");
    }

    public String getStorageTypeEx(String format, int page, String pageModifier) throws DfException
    {
        // Returns the object-level a_storage_type for every format, page and modifier.
        return getStorageType();
    }

    public void setStorageType(String storageType) throws DfException
    {
        setString("a_storage_type", storageType);
        setStorageTypeModifiedByUser();
    }

    public void setStorageTypeInternal(String storageType) throws DfException
    {
        // Writes the storage type without marking it as the user's choice.
        setStringInternal("a_storage_type", storageType);
    }

    public boolean isStorageTypeModified() throws DfException
    {
        // True for any modification of a_storage_type, internal or by the user;
        // isStorageTypeModifiedByUser narrows this to the user's.
        return isModified("a_storage_type");
    }

    public boolean isStorageTypeModifiedByUser() throws DfException
    {
        return m_storageTypeModifiedByUser;
    }

    public void setStorageTypeModifiedByUser()
    {
        m_storageTypeModifiedByUser = true;
    }

    public IDfId getContentsId() throws DfException
    {
        return getId("i_contents_id");
    }

    public int getRetainerCount() throws DfException
    {
        return getValueCount("i_retainer_id");
    }

    /**
     * Under a retention hold while it holds a retainer.
     */
    public boolean isObjectUnderRetentionHold() throws DfException
    {
        return getRetainerCount() > 0;
    }

    public void collectRetainers(ITypedData data) throws DfException
    {
        // Appends this object's retainers after whatever the data already holds, so collecting
        // from several objects accumulates them; duplicates are not filtered.
        int count = getRetainerCount();
        for (int i = 0; i < count; i++)
            data.appendId("i_retainer_id", getRepeatingId("i_retainer_id", i));
    }

    public IDfTime getRetainUntilDate() throws DfException
    {
        return getTime("i_retain_until");
    }

    public void setRetainUntilDate(IDfTime retainUntilDate) throws DfException
    {
        // Without a store name, null is passed on to the content manager.
        setRetainUntilDate(retainUntilDate, null);
    }

    public void setRetainUntilDate(IDfTime retainUntilDate, String storeName) throws DfException
    {
        // The content manager applies the date to the content first, with the store name when one
        // is given. The object's i_retain_until is set only if that step returns, so a failure
        // there leaves the attribute unchanged.
        getContentManager().setRetainUntil(storeName, retainUntilDate, "i_retain_until");
        setTimeInternal("i_retain_until", retainUntilDate);
    }

    // ---------------------------------------------------------------- save

    /**
     * Saves the content first, then the object, then its containments; keepLock keeps the object
     * checked out.
     */
    protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
        throws DfException
    {
        // Both managers are prepared before anything is stored, the same order doCheckin uses.
        if (m_containmentManager != null)
            m_containmentManager.prepareForSave();
        if (m_contentManager != null)
            m_contentManager.prepareForSave();
        // the content goes first: what storing it records on the object (its size) is saved with it
        if (m_contentManager != null)
            m_contentManager.save();
        // The inherited save stores the object itself with keepLock and the version labels.
        super.doSave(keepLock, versionLabels, extendedArgs);
        // the saved parts are the server's now (the manager holds them as new): read from there again when asked for
        if (m_containmentManager != null) {
            m_containmentManager.save();
            m_containmentManager = null;
        }
        // the saved content is the server's now: it is read from there again when asked for
        if (m_contentManager != null)
            resetContentManager();
    }

    // ---------------------------------------------------------------- more operations

    public IDfId getAntecedentId() throws DfException
    {
        return getId("i_antecedent_id");
    }

    /**
     * Adds the retainer to the retainers of the object.
     */
    public void applyRetention(IDfId retainerId) throws DfException
    {
        // Attaching the same retainer twice is refused; otherwise the retainer is appended at the
        // end.
        if (findId("i_retainer_id", retainerId) >= 0)
            throw DfSysObjectException.newRetainerAlreadyAttachedException(this, retainerId);
        appendIdInternal("i_retainer_id", retainerId);
    }

    public void removeRetention(IDfId retainerId) throws DfException
    {
        int index = findId("i_retainer_id", retainerId);
        // Removing a retainer that is not attached throws instead of doing nothing.
        if (index < 0)
            throw DfSysObjectException.newRetainerNotAttachedException(this, retainerId);
        removeInternal("i_retainer_id", index);
    }

    /**
     * Puts the new retainer in place of the old one, keeping its position among the retainers.
     */
    public void swapRetainer(IDfId oldRetainerId, IDfId newRetainerId) throws DfException
    {
        // The old id must be present and the new one absent. Swapping a retainer for itself
        // therefore fails with the already-attached error, because the second lookup finds it. For
        // example, retainers [A, B, C] with B swapped for D become [A, D, C].
        int index = findId("i_retainer_id", oldRetainerId);
        if (index < 0)
            throw DfSysObjectException.newRetainerNotAttachedException(this, oldRetainerId);
        if (findId("i_retainer_id", newRetainerId) >= 0)
            throw DfSysObjectException.newRetainerAlreadyAttachedException(this, newRetainerId);
        setRepeatingIdInternal("i_retainer_id", index, newRetainerId);
    }

    public boolean appendContent(ByteArrayOutputStream content) throws DfException
    {
        // Appending and inserting wrap a copy of the bytes with their exact length and no other
        // content; both always report true.
        byte[] bytes = content.toByteArray();
        getContentManager().appendStream(ContentSaverFactory.getInstance().newDirectContentSaver(
                new ByteArrayInputStream(bytes), bytes.length, null, 0, null, null));
        return true;
    }

    public boolean insertContent(ByteArrayOutputStream content, int page) throws DfException
    {
        byte[] bytes = content.toByteArray();
        getContentManager().insertStream(ContentSaverFactory.getInstance().newDirectContentSaver(
                new ByteArrayInputStream(bytes), bytes.length, null, 0, null, null), page);
        return true;
    }

    public void appendFileEx(String fileName, String otherFile) throws DfException
    {
        doAppendFile(fileName, otherFile, NO_ARGS);
    }

    public void insertFileEx(String fileName, int page, String otherFile) throws DfException
    {
        doInsertFile(fileName, page, otherFile, NO_ARGS);
    }

    public void setPath(String fileName, String format, int page, String otherFile) throws DfException
    {
        doSetPath(fileName, format, page, otherFile, NO_ARGS);
    }

    public void bindFile(int page, IDfId srcId, int srcPage) throws DfException
    {
        doBindFile(page, srcId, srcPage, NO_ARGS);
    }

    public void addRenditionEx2(String fileName, String format, int page, String pageModifier, String storageName,
            boolean atomic, boolean keep, boolean batch) throws DfException
    {
        // No other file is passed for a rendition added this way.
        doAddRendition(fileName, format, page, pageModifier, storageName, atomic, keep, batch, null, NO_ARGS);
    }

    public void promote(String state, boolean override, boolean fTestOnly) throws DfException
    {
        doPromote(state, override, fTestOnly, NO_ARGS);
    }

    public void demote(String state, boolean toBase) throws DfException
    {
        doDemote(state, toBase, NO_ARGS);
    }

    public void resume(String state, boolean toBase, boolean override, boolean fTestOnly) throws DfException
    {
        doResume(state, toBase, override, fTestOnly, NO_ARGS);
    }

    public void prune(boolean keepLabels) throws DfException
    {
        doPrune(keepLabels, NO_ARGS);
    }

    public void destroyAllVersions() throws DfException
    {
        doDestroyAllVersions(NO_ARGS);
    }

    public IDfId saveAsNew(boolean shareContent) throws DfException
    {
        // Relations are always copied by this overload, and NO_ARGS is passed instead of the
        // storage-flag and session array.
        return doSaveAsNew(shareContent, true, NO_ARGS);
    }

    public void updatePartEx(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel,
            boolean followAssembly, int copyChild, String containType, String containDescription) throws DfException
    {
        doUpdatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, containType,
                containDescription, NO_ARGS);
    }

    public void disassemble() throws DfException
    {
        doDisassemble(NO_ARGS);
    }

    public void unfreeze(boolean thawComponents) throws DfException
    {
        doUnfreeze(thawComponents, NO_ARGS);
    }

    /**
     * The paths from the root virtual document down to this object, one row per path.
     */
    public IDfCollection vdmPath(IDfId rootId, String lateBinding, boolean shortestOnly) throws DfException
    {
        // The server builds the path query, and its rows are wrapped as a collection bound to this
        // object's session.
        return TypedDataCollection.newInstance(getDocbaseApi().getVDMPathQuery(getObjectId(), rootId, shortestOnly,
                lateBinding), getObjectSession());
    }

    /**
     * Sends the content pages to the printer; returns the id of the queue item of the print job.
     */
    public IDfId print(String printer, int copies, int page) throws DfException
    {
        // Prints a single page: the same number is passed as the first and last page, with no
        // cover page and no saved output, and the id string from doPrint is wrapped in a DfId.
        return new DfId(doPrint(printer, false, false, copies, page, page, NO_ARGS));
    }

    protected String doPrint(String printer, boolean printCover, boolean saveOutput, int numCopies,
            int startingContentPage, int endingContentPage, Object[] extendedArgs) throws DfException
    {
        return getDocbaseApi().outputDoc(getObjectId(), printer, startingContentPage, endingContentPage, printCover,
                saveOutput, numCopies);
    }

    /**
     * Puts the object into the inbox of the queue owner; returns the id of the queue item.
     */
    public IDfId queue(String queueOwner, String event, int priority, boolean sendMail, IDfTime dueDate,
            String message) throws DfException
    {
        // The arguments are reordered for inboxItemAppend, which takes the priority before the
        // event; the last argument is null.
        return getDocbaseApi().inboxItemAppend(getObjectId(), queueOwner, priority, event, sendMail, message, dueDate,
                null);
    }

    public String getSpecialApp() throws DfException
    {
        return getString("a_special_app");
    }

    /**
     * The session a save as new goes to: the second extended argument, or the object's own
     * session.
     */
    public static ISession getTargetSession(ISysObject object, Object[] extendedArgs)
    {
        // An array shorter than two entries, or a null at index 1, falls back to the object's
        // session; any other value at index 1 must be an ISession, or the cast throws
        // ClassCastException.
        return extendedArgs.length > 1 && extendedArgs[1] != null ? (ISession) extendedArgs[1] : object.getObjectSession();
    }

    /**
     * Whether a save as new keeps the storage areas: the first extended argument.
     */
    public static boolean getKeepStorageAreas(Object[] extendedArgs)
    {
        // Only Boolean.TRUE at index 0 counts; a missing entry, a null or any other value means
        // false.
        return extendedArgs.length > 0 && Boolean.TRUE.equals(extendedArgs[0]);
    }

    /**
     * A sysobject exports its attributes, its folders and the contents chosen for indexing.
     */
    @Override
    protected IIndexingExporter getIndexExporter(IDfFtExportContext context) throws DfException
    {
        // The context is cast to its internal interface, so it must implement
        // IDfFtExportContextInternal or a ClassCastException is thrown.
        return new DfFtContentExporter((IDfFtExportContextInternal) context, this);
    }
}
