package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionPolicy;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfVDMPlatformUtils;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;

/**
 * Implements checkin operation on inbound node
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCheckinObject extends DfNodeAction {
    private DfInboundOperationNode m_node; // alias

    public DfCheckinObject() {
    }

    @Override
    public void execute(IDfOperationNode node) throws DfException {
        setNode(node);
        m_node = (DfInboundOperationNode) getNode();
        checkin();
    }

    /**
     * Perform checkin operation.
     */
    private void checkin() throws DfException {
        DfInboundOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();
        IOperation operation = m_node.getOperationInternal();
        try {
            if (operationObject.isReadOnly()) {
                return;
            }
            if (m_node.getProperties().containsProperty("NodeIsDRL")) {
                return;
            }

            int version_policy = m_node.getCheckinVersion();
            boolean retain_lock = m_node.getRetainLock();
            boolean keep_file = m_node.getKeepLocalFile();

            boolean bNewObject = false;
            IDfSysObject object = m_node.getObject();

            // A new object is always saved in place with policy 2, whatever checkin version the
            // node asked for.
            if (m_node.isNewObject()) {
                // override it if this is cascading create checkin
                version_policy = 2;
                bNewObject = true;
            }

            // fall back to the node's new object if it has no existing one
            if (object == null) {
                if ((object = m_node.getNewObject()) == null) {
                    return;
                }
            }
            if (operationObject.getIsLocked() || bNewObject) {
                String sFormatName = operationObject.getContentType();
                IDfFormat format = null;
                if (sFormatName != null && sFormatName.length() != 0) {
                    format = object.getFormat();
                }
                // check for full text indexing.
                Boolean fullTextIndex = m_node.isEnabledFullTextIndexAsBoolObj();
                if (fullTextIndex != null && format != null && format.canIndex())
                    object.setFullText(fullTextIndex);

                IDfId object_id = operationObject.getId();
                IDfVersionPolicy vp = object.getVersionPolicy();
                // -1 means no version was chosen, so the object's version policy supplies the
                // default.
                if (version_policy == -1)
                    version_policy = vp.getDefaultCheckinVersion();
                String symbolic_labels = m_node.getSymbolicVersionLabels();
                // A document still marked as new also saves in place, and it loses the label read
                // from resource 1002.
                if (DfOpUtils.isNEWDocument(m_node, object)) {
                    version_policy = 2;
                    String label = operation.getResources().getString(1002);
                    if (label != null && label.length() > 0)
                        object.unmark(label);
                }
                // Policy 2 saves the current object in place, so its id stays the same; any other
                // policy calls checkin, which creates a new version with a new id.
                if (version_policy == 2) {
                    // set symbolic labels first (if any)
                    if (symbolic_labels != null && symbolic_labels.length() > 0) {
                        object.mark(symbolic_labels);
                    }

                    String operationName = operation.getName();
                    // A new object checked in by a checkin operation keeps its local file
                    if (bNewObject && operationName.equalsIgnoreCase("Checkin")) {
                        keep_file = true;
                    }
                    // Do not unlock if asked for retain lock
                    if (retain_lock) {
                        // saveLock saves the object and keeps it checked out; save below releases
                        // the lock.
                        object.saveLock();
                        // save version labels being set locally, if any.
                        operationObject.setVersionLabels(object.getVersionLabels());
                        m_node.setUpdateRegistryType(2);
                        m_node.setUpdateRegistryAction(1);

                        // Synchronize children on the nodes for which this checkin may have created new children
                        IOperationNodeTreeBuilder nodeTreeBuilder = (IOperationNodeTreeBuilder) operation.getNodePopulatorContext().getNodeTreeBuilder();
                        // Children are processed using the id read before the save.
                        nodeTreeBuilder.processChildrenForInlineEntityAndSharedByDocument(m_node, object_id, false);

                    } else {
                        object.save();
                        m_node.setUpdateRegistryType(2);
                        m_node.setUpdateRegistryAction(2);
                    }

                    // set new object id flag
                    DfInboundOperationObject op = (DfInboundOperationObject) m_node.getOperationObject();
                    op.setIsNewObjectIdCreated(true);

                    setupLocalFileCleanup(keep_file, retain_lock);
                    attachLifecycle(operationObject, object);
                } else {
                    StringBuffer symbolic_label_buf = new StringBuffer();

                    // Only policy 0 gets a generated next major label here; any other value adds
                    // no numeric label, so the label string may hold only the user's symbolic
                    // labels.
                    switch (version_policy) {
                        case 0:
                            symbolic_label_buf.append(vp.getNextMajorLabel());
                            break;

                        default:
                    }

                    // When no numeric label was added the buffer starts with a comma, for example
                    // ",CURRENT"; that string is passed to checkin exactly as built.
                    if (symbolic_labels != null && symbolic_labels.length() > 0) {
                        symbolic_label_buf.append(",");
                        symbolic_label_buf.append(symbolic_labels);
                    }

                    IDfSession session = object.getSession();
                    // checkin returns the id of the new version, and that version, not the
                    // original object, is what the persistent properties and the lifecycle attach
                    // use from here on.
                    IDfId new_id = object.checkin(retain_lock, symbolic_label_buf.toString());
                    DfOperationObject oObj = m_node.getOperationObject();
                    IDfSysObject newObject = (IDfSysObject) session.getObject(new_id);
                    DfBasicAttributes persistentProps = (DfBasicAttributes) oObj.getOpProperties().getPersistentProps();
                    // Replace the object in DfBasicAttributes with the checked-in version; the
                    // inbound properties keep the old id, under which the registry holds the checkout
                    ((DfInboundOperationObject) oObj).setOldObjectId(object_id);
                    persistentProps.replaceSysObject(newObject);

                    // set new object id flag
                    if (m_node.getOperation().getName().equalsIgnoreCase("Checkin")) {
                        DfInboundOperationObject op = (DfInboundOperationObject) m_node.getOperationObject();
                        op.setIsNewObjectIdCreated(true);
                    }
                    // Do not unlock if asked for retain lock.
                    if (retain_lock) {
                        // save version labels being set locally, if any
                        oObj.setVersionLabels(newObject.getVersionLabels());
                        oObj.setUpdateRegistryType(2);
                        oObj.setUpdateRegistryAction(3);

                        // Synchronize children on the nodes for which this (new version) checkin may have created new children
                        IOperationNodeTreeBuilder nodeTreeBuilder = (IOperationNodeTreeBuilder) operation.getNodePopulatorContext().getNodeTreeBuilder();
                        nodeTreeBuilder.processChildrenForInlineEntityAndSharedByDocument(m_node, object_id, false);

                    } else {
                        oObj.setUpdateRegistryType(2);
                        oObj.setUpdateRegistryAction(2);
                    }

                    setupLocalFileCleanup(keep_file, retain_lock);
                    attachLifecycle(operationObject, newObject);
                }
            } else {
                // object is not locked and not new: revert it
                object.revert();
            } // end if is locked

        } catch (DfException e) {
            // After a failure the object is marked read-only, and the error goes to reportError
            // with code 1013 instead of being thrown.
            operationObject.setIsReadOnly(true);
            super.reportError(1013, e);
        }
    }

    private void attachLifecycle(DfInboundOperationObject operationObject, IDfSysObject newObj) throws DfException {
        // If Lifecycles are to be attached...
        IDfId policyId = operationObject.getXmlPolicyId();
        if (policyId != null) {
            String policyState = operationObject.getXmlPolicyState();
            String policyScope = operationObject.getXmlPolicyScope();
            IDfId objPolicyId = newObj.getPolicyId();
            // ...and the object has no policy yet...
            if (objPolicyId == null || objPolicyId.isNull()) {
                // ...do it now.
                newObj.attachPolicy(policyId, policyState, policyScope);
            }
        }
    }

    private void setupLocalFileCleanup(boolean keep_file, boolean retain_lock) throws DfException {
        if (keep_file) {
            return;
        }

        DfInboundOperationObject operationObject = (DfInboundOperationObject) m_node.getOperationObject();
        IOperation operation = m_node.getOperationInternal();
        // IDfFile being checkedin from user directory.
        // Delete this file upon checkin.
        IDfFile nodeFile = m_node.getFile();
        IDfInboundRemoteServerFile file;
        // files that live on a remote server are not cleaned up locally
        if (nodeFile instanceof IDfInboundRemoteServerFile
                && (file = (IDfInboundRemoteServerFile) nodeFile).isServerFileRemote()) {
            return;
        }

        IDfFile removeLocalFile = nodeFile;
        // If the registry already has a checked-out file for this object id, grab it.
        IDfFile regFile = null;
        IDfId objectId = null;
        if ((objectId = m_node.getObjectId()) != null && !objectId.isNull()) {
            // Inline entities never look up the registry, so for them regFile stays null.
            if (!m_node.getOperationObject().isInlineEntity())
            {
                IDfClientRegistryInternal clientReg = operation.getClientRegistry();
                // A checkin to a new version moved the node to the new id; the checkout is registered under the old one.
                if (!operationObject.getOldObjectId().isNull())
                    objectId = operationObject.getOldObjectId();
                IDfCheckedOutObject cObj = clientReg.getCheckedOutObjectById(objectId);
                if (cObj != null) {
                    String checkoutFilePath = cObj.getFilePath();
                    regFile = new DfFile(checkoutFilePath);
                }
            }
        }

        // When the registry's checked-out file lies at another path, that registered file is
        // cleaned up in place of the user's file. Paths are compared ignoring case.
        if (regFile != null && nodeFile != null) {
            if (!regFile.getFullPath().equalsIgnoreCase(nodeFile.getFullPath())) {
                removeLocalFile = regFile;
                if (retain_lock) {
                    // The user's file is still needed to keep the lock, so a copy is put in the
                    // checkout directory and registered.
                    setupToRetainLockOnUserSpecifiedFile(nodeFile);
                }
            } else if (retain_lock)
            {
                removeLocalFile = null; // Do not remove retain lock file.
            }
        }

        // A null node file without a registry file also leaves nothing to delete.
        if (removeLocalFile != null) {
            operationObject.setDeleteLocalFile(true);
            m_node.addLocalFileForCleanup(removeLocalFile);
        }
    }

    private void setupToRetainLockOnUserSpecifiedFile(IDfFile usersFile) throws DfException {
        IOperation operation = (IOperation) m_node.getOperation();
        // Copy the user's file into the checkout directory and register the copy
        String directory = operation.getRemoteDirectory();
        // An empty remote directory falls back to the registry's checkout directory.
        if (directory == null || directory.length() == 0) {
            directory = operation.getClientRegistry().getCheckoutDirectory();
        }
        IDfFile checkoutDirSpec = new DfFile(directory);

        String extension = usersFile.getExtension();
        if (extension == null) {
            extension = DfConstants.EMPTY_STRING;
        } else {
            extension = "." + extension;
        }

        // For "report.doc" the extension becomes ".doc" and the base name "report".
        String baseFileName = usersFile.getName();
        if (extension.length() > 0) {
            baseFileName = baseFileName.substring(0, baseFileName.length() - extension.length());
        }
        IDfFile copiedFile = new DfFile(checkoutDirSpec, baseFileName);

        if (extension.length() > 0) {
            copiedFile.setExtension(extension);
        }

        // The first free name wins. For "report.doc" the names tried are "report.doc", then
        // "report0.doc", "report1.doc", and so on.
        int differentiator = 0;
        while (copiedFile.exists()) {
            String fileName = baseFileName + String.valueOf(differentiator++);
            copiedFile = new DfFile(checkoutDirSpec, fileName);

            if (extension.length() > 0) {
                copiedFile.setExtension(extension);
            }
        }

        IDfVDMPlatformUtils utils = DfOpUtils.getPlatformUtils();

        String sourceFile = usersFile.getFullPath();
        String destFile = copiedFile.getFullPath();

        // The copy is made before the copy is registered, so the registered file spec always
        // points at a file that exists.
        utils.copyFile(sourceFile, destFile);

        // set file spec
        m_node.setFileSpecForRegistration(copiedFile);
    }
}
