/*
 * Validates one operation node before checkin and marks it read-only, reports errors, or flags it
 * to skip node actions. execute stores the node in m_node and then calls executePreCheckin. That
 * method skips remote mode and runs preProcessing only when the operation's object id list is
 * non-empty. preProcessing filters out unsuitable nodes, checks locks on reference objects, then
 * looks the object up in the client registry. Nodes with a checked-out entry get a file-existence
 * check, and the static helpers then walk the registry's shared-document lists to find sharing
 * parents that are outside the operation.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfInlineDescendantInternal;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfPreCheckin extends DfNodeAction {
    /**
     * Set only by execute, from getNode() cast to IOperationNode. preProcessing and
     * isOLEDocumentDRLNode read it, so executePreCheckin must not be called on a fresh instance
     * before execute.
     */
    private IOperationNode m_node;

    public DfPreCheckin() {
    }

    /**
     * Sets the node and runs executePreCheckin() for it.
     *
     * @param node The node to process
     * @throws DfException
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException {
        setNode(node);
        m_node = (IOperationNode) getNode();
        executePreCheckin();
    }

    /**
     * Runs the pre-checkin checks for the current node unless the operation
     * is in remote mode.
     *
     * @throws DfException
     */
    public void executePreCheckin() throws DfException {
        IOperation operation = getOperation();
        // In remote mode no pre-checkin check of any kind runs.
        if (!operation.isEnabledRemoteMode()) {
            // An Import with no session throws an unchecked RuntimeException, not a DfException,
            // with the message text for error code 8207.
            if (operation.getName().equalsIgnoreCase("Import")
                    && operation.getSession() == null)
                throw new RuntimeException(DfOperationError.getStringForErrorCode(8207));
            // containsObjectId later looks parent ids up in this same list.
            if (getOperation().getObjectIdList().size() != 0)
                preProcessing();
        }
    }

    /**
     * Checks the node before checkin: lock conflicts with reference objects,
     * missing local files, inline descendants and sharing parent documents.
     *
     * @throws DfException
     */
    protected void preProcessing() throws DfException {
        IOperation operation;
        operation = (IOperation) m_node.getOperation();
        IDfId objectId;
        // Collects the comma-separated names of sharing parents that are missing from the
        // operation; checkedSharedByDocument fills it and reports it.
        StringBuffer sharedParent = new StringBuffer();
        IDfFile file;

        // A node whose operation object has no type is skipped without any error.
        if (m_node.getOperationObject().getObjectType() == null) {
            return;
        }
        objectId = m_node.getObjectId();
        if (objectId == null
                || objectId.isNull()
                || m_node.isReadOnly())
            return;
        // No need to check in cabinets and folders.
        switch (objectId.getTypePart()) {
            case 11: // cabinets
            case 12: // folders
                return;
            default:
                break;
        }
        // An inline entity goes on only when the operation requires inline registry processing.
        if (m_node.getOperationObject().isInlineEntity()) {
            if (!operation.isInlineRegistryProcessingRequired())
                return;
        }
        // Stop if a reference object pointing to this object is locked while
        // this object is not.
        IDfEnumeration refObjIds = m_node.getReferenceObjectIds();
        IDfId refId = null;
        IDfSysObject refObj = null;
        // For each reference object whose remote id is this node's id, a non-empty lock owner on
        // the reference while this node's persistent properties say it is unlocked reports error
        // 1085. That node is then flagged to ignore node actions, and all later checks are
        // skipped.
        while (refObjIds.hasMoreElements()) {
            refId = (IDfId) refObjIds.nextElement();
            refObj = (IDfSysObject) operation.getSession().getObject(refId);
            if (refObj != null) {
                IDfId actualId = refObj.getRemoteId();
                if (actualId.equals(objectId)) {
                    IDfBasicAttributes basicAttrs = m_node.getOperationObject().getOpProperties().getPersistentProps();
                    String strLockOwner = refObj.getLockOwner();
                    if (strLockOwner != null && strLockOwner.length() > 0)
                        if (!basicAttrs.getIsLocked()) {
                            operation.reportError(m_node,
                                    1085,
                                    null,
                                    null);
                            // set the flag, which indicate node actions can
                            // ignored for this node
                            m_node.setIgnoreNodeActions(true);
                            return;
                        }
                }
            }
        }
        // Runs after the lock check, so a lock conflict is still reported when registry updates
        // are disabled.
        if (operation.areDisabledRegistryUpdates())
            return;
        IDfClientRegistryInternal clientReg = operation.getClientRegistry();
        IDfCheckedOutObject checkedOutObj = clientReg.getCheckedOutObjectById(objectId);
        // With no checked-out entry, only file-less nodes are touched, and processing always ends
        // at the return below.
        if (checkedOutObj == null) {
            if (m_node.getFile() == null) {
                // Nodes without a file and with an empty category are made
                // read-only.
                String category = m_node.getOperationObject().getACategory();
                // A null category takes the same branch as a non-empty one. When inline registry
                // processing is not required, the node is left unchanged.
                if (category == null || category.length() != 0) {
                    if (operation.isInlineRegistryProcessingRequired()) {
                        // there is no checked out object; look for the inline
                        // root document instead
                        IDfInlineDescendantInternal inlineParent = clientReg.getInlineDescendant(objectId);
                        // With an inline root, error 1069 naming that root is reported only when
                        // the root is outside the operation and can be fetched; otherwise the node
                        // stays writable. Without an inline root the node becomes read-only.
                        if (inlineParent != null) {
                            IDfId parentId = inlineParent.getRootId();
                            // report only if the root document is not part of
                            // the current operation
                            if (!containsObjectId(operation, parentId.getId())) {
                                IDfSession session = m_node.getSession();
                                IDfSysObject parentObj = (IDfSysObject) session.getObject(parentId);
                                if (parentObj != null) {
                                    String parentName = parentObj.getObjectName();
                                    String strMessage = null;
                                    strMessage = DfOperationError.getStringForErrorCode(1069);
                                    strMessage = DfResources.doStringSubstitution(strMessage,
                                            "%PARENT_DOCUMENT%",
                                            parentName);
                                    operation.reportError(m_node,
                                            1069,
                                            strMessage,
                                            null);
                                    // update the status of the node to READ_ONLY
                                    // here

                                    m_node.setIsReadOnly(true);
                                    return;
                                }
                            }
                        } else {
                            m_node.setIsReadOnly(true);
                        }
                    }
                } else {
                    m_node.setIsReadOnly(true);
                }
            }
            return;
        } else {
            // without a file of its own the node takes the one it was checked out to
            ((DfOperationNode) m_node).setupFilePathFromClientRegistry();
            boolean isFileLocal = true;
            file = m_node.getFile();
            String pathName = null;
            // For a server file that is itself remote, the path comes from the content full path,
            // and the local existence check below is skipped.
            if (file instanceof IDfInboundRemoteServerFile) {
                IDfInboundRemoteServerFile remoteFile =
                        (IDfInboundRemoteServerFile) file;
                if (remoteFile.isServerFileRemote()) {
                    pathName = remoteFile.getContentFullPath();
                    isFileLocal = false;
                }
            }
            // Runs after the file lookup and makes an OLE DRL node read-only as a side effect.
            // Returning here also skips the path and shared-document checks.
            if (isOLEDocumentDRLNode())
                return;
            String path = null;
            if (isFileLocal) {
                if (file != null)
                    path = file.getFullPath();
                // An empty path from the node's own file counts as absent, so the checked-out
                // object's file path is used instead.
                if (path == null || path.length() == 0) {
                    // If there is no path, then take the path from checked out
                    // object.
                    path = checkedOutObj.getFilePath();
                }
            } else {
                path = pathName;
            }
            // With no path at all, the shared-document check is skipped as well.
            if (path == null || path.length() == 0)
                return;
            if (isFileLocal) {
                DfFile fi = new DfFile(path);
                // A missing file is reported with error 4099 only when the node has a format; a
                // node without a format passes silently. In both cases the shared-document check
                // still runs.
                if (!fi.exists()) {
                    // File does not exist.
                    String formatName = m_node.getFormat();
                    if (formatName != null && formatName.length() > 0) {
                        String strMessage = null;
                        strMessage = DfOperationError.getStringForErrorCode(4099);
                        strMessage = DfResources.doStringSubstitution(strMessage,
                                "%FILE_NAME%",
                                path);
                        operation.reportError(m_node,
                                4099,
                                strMessage,
                                null);
                    }
                }
            }
            // The boolean result is ignored here; all its effects are the error report and the
            // read-only flag.
            checkedSharedByDocument(operation, m_node, sharedParent, objectId);
        }

        return;
    }

    /**
     * checks if the imported node is an OLE document or not.
     *
     * @return true, if the mode is OLE DRL node, else false
     */
    private boolean isOLEDocumentDRLNode() {
        // The cast requires an inbound node. Any non-null containment_id property on the package
        // item makes the node read-only and returns true.
        boolean isOLEDocDRLNode = false;

        IDfInboundPackageItem packageItem =
                ((DfInboundOperationNode) m_node).getPackageItem();
        String containmentID = null;
        if (packageItem != null
                && packageItem.getProperty("containment_id") != null) {
            containmentID = packageItem.getProperty("containment_id").asString();

            if (containmentID != null) {
                m_node.setIsReadOnly(true);
                isOLEDocDRLNode = true;

            }
        }
        return isOLEDocDRLNode;
    }

    /**
     * Returns true only when the checked-out entry has no shared-document list, and false
     * otherwise, whether or not an error was reported. The caller must pass an objectId that has a
     * registry entry, because checkedOutObj is dereferenced without a null check.
     */
    public static boolean checkedSharedByDocument(IOperation operation,
                                                  IOperationNode node, StringBuffer sharedParent, IDfId objectId)
            throws DfException {
        IDfClientRegistryInternal clientReg = operation.getClientRegistry();
        IDfCheckedOutObject checkedOutObj = clientReg.getCheckedOutObjectById(objectId);
        IDfList sharedByDocuments = checkedOutObj.getSharedDocuments();
        if (sharedByDocuments == null)
            return true;
        else {
            IDfId parentId = null;
            // check to see if the sharing parent is included in the operation
            // or not,
            // if it is not, report an error.
            int cnt = sharedByDocuments.getCount();
            String strErrorCode = null;
            // Iterates from the last index down, so a removal can only shift entries that have
            // already been visited, provided that removeSharedDocument shrinks this same list.
            for (int i = cnt - 1; i >= 0; i--) {
                parentId = sharedByDocuments.getId(i);
                IDfCheckedOutObject parentObj = clientReg.getCheckedOutObjectById(parentId);
                if (parentObj != null) {
                    // The name reported is that of the furthest ancestor that getActualId resolves
                    // outside the operation, not necessarily that of the direct parent.
                    if (!containsObjectId(operation, parentObj.getObjectId())) {
                        IDfId actualId = getActualId(operation, parentId, clientReg);
                        IDfSysObject parentObj1 =
                                (IDfSysObject) operation.getSession().getObject(actualId);
                        if (parentObj1 != null) {
                            String parentName = parentObj1.getObjectName();
                            // Names are appended in reverse list order. For example, a list [A, B]
                            // with neither in the operation yields "B,A".
                            if (sharedParent.length() <= 0)
                                sharedParent = sharedParent.append(parentName);
                            else
                                sharedParent = sharedParent.append(",").append(parentName);
                        }
                    }
                } else {
                    // A parent that is no longer in the registry is a stale link; it is removed
                    // and the registry is saved immediately.
                    checkedOutObj.removeSharedDocument(parentId);
                    checkedOutObj.updateRegistry();
                }
            }
            // All missing parents go into one 1064 error. Text already in a caller-supplied
            // sharedParent would also trigger the report.
            if (sharedParent.length() > 0) {
                strErrorCode = DfOperationError.getStringForErrorCode(1064);
                strErrorCode =
                        DfResources.doStringSubstitution(strErrorCode, "%PARENT_DOCUMENT%", sharedParent.toString());
                operation.reportError(node, 1064, strErrorCode, null);
                node.setIsReadOnly(true);
            }
        }
        return false;
    }

    /**
     * Follows the shared-document chain upward through registered parents that are outside the
     * operation, and returns the last one reached. For example, if A is shared by B, B by C, and C
     * by nothing, with none in the operation, then getActualId(A) recurses to B, then to C, and
     * returns C. If B were in the operation, A would be returned.
     */
    public static IDfId getActualId(IOperation operation, IDfId parentId, IDfClientRegistryInternal clientReg)
            throws DfException {
        IDfId retval = parentId;
        // Callers pass only ids already confirmed to have a registry entry, so parentObj is not
        // null-checked.
        IDfCheckedOutObject parentObj = clientReg.getCheckedOutObjectById(parentId);
        IDfList sharedByDocumentsList = parentObj.getSharedDocuments();
        if (sharedByDocumentsList != null && sharedByDocumentsList.getCount() != 0) {
            // traverse the list of shared docs...
            int size = sharedByDocumentsList.getCount();
            // When several parents qualify, the last one in the list determines the result.
            for (int i = 0; i < size; i++) {
                IDfId parId = sharedByDocumentsList.getId(i);
                IDfCheckedOutObject parObj = clientReg.getCheckedOutObjectById(parId);
                if (parObj != null) {
                    if (!containsObjectId(operation, parId.getId()))
                        retval = getActualId(operation, parId, clientReg);
                } else {
                    parentObj.removeSharedDocument(parId);
                    parentObj.updateRegistry();
                }
            }
        }
        return retval;
    }

    /**
     * The operation's object id list is keyed by the id string, so a parent id must be passed as a
     * string, as from getId().
     */
    public static boolean containsObjectId(IOperation operation, String parentId) throws DfException {
        return operation.getObjectIdList().containsKey(parentId);
    }
}
