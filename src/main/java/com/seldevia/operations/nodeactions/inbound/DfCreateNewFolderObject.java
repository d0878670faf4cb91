/*
 * Creates a repository folder or cabinet for a directory node of an inbound operation that has no
 * object yet, and hands the new folder id down to the node's children. execute stores the node and
 * then builds the object: it picks a primary and optional secondary folder, creates the object
 * with the node's type, applies aspect changes, links, names and saves it. It then records the
 * object on the operation object and walks the children so that each child's later creation links
 * into this folder. Repository errors are reported with code 1010 instead of being thrown.
 */
package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

@Visibility(
    visibility = VisibilityType.PUBLIC
)
public class DfCreateNewFolderObject extends DfNodeAction {
    /**
     * Set by execute before createDocbaseFolderObject reads it, so execute must always run first.
     */
    private DfInboundOperationNode m_node;

    public DfCreateNewFolderObject() {
    }

    public void execute(IDfOperationNode newNode) throws DfException {
        this.setNode(newNode);
        // The cast assumes an inbound node; any other node type fails here with a
        // ClassCastException.
        this.m_node = (DfInboundOperationNode)this.getNode();
        this.createDocbaseFolderObject();
    }

    private void createDocbaseFolderObject() throws DfException {
        try {
            DfOperationObject ooOperationObject = (DfOperationObject)this.m_node.getOperationObject();
            IOperation ooOperation = this.m_node.getOperationInternal();
            IDfId oId = this.m_node.getObjectId();
            // A node that already has an object id is left untouched, so an existing folder is
            // never recreated.
            if (oId == null || oId.isNull()) {
                IDfSession ooSession = this.m_node.getSession();
                if (this.m_node.getIsFileDirectory()) {
                    IDfId ooPrimaryFolderId = null;
                    IDfId ooSecondaryFolderId = null;
                    // A folder id set by the parent's creation becomes a secondary link for the
                    // root node but the primary folder for any other node.
                    IDfId ooFId = ooOperationObject.getFolderIdFromDeepDirectory();
                    if (ooFId != null) {
                        if (this.m_node.isRoot()) {
                            ooSecondaryFolderId = ooFId;
                        } else {
                            ooPrimaryFolderId = ooFId;
                        }
                    }

                    // Primary folder fallback order: deep-directory id (non-root only), then the
                    // node's primary folder, then the node's destination, then the operation's
                    // destination; the last two are skipped for cabinets.
                    if (ooPrimaryFolderId == null) {
                        ooPrimaryFolderId = this.m_node.getPrimaryFolderId();
                    }

                    String ooDocbaseTypeName = this.m_node.getObjectType();
                    boolean ooIsCabinet = DfOpUtils.isCabinet(ooDocbaseTypeName, ooSession);
                    if (!ooIsCabinet) {
                        if (ooPrimaryFolderId == null) {
                            ooPrimaryFolderId = this.m_node.getDestinationFolderId();
                        }

                        if (ooPrimaryFolderId == null) {
                            ooPrimaryFolderId = ((IInboundOperation)ooOperation).getDestinationFolderId();
                        }
                    }

                    if (ooDocbaseTypeName == null || ooDocbaseTypeName.length() == 0) {
                        ooDocbaseTypeName = DfDocbaseConstants.DM_FOLDER;
                    }

                    IDfSysObject ooNewSysObject = (IDfSysObject)ooSession.newObject(ooDocbaseTypeName);
                    ((DfInboundOperationObject)ooOperationObject).processAspectChanges(ooNewSysObject);
                    // Cabinets are never linked to a primary folder, but a secondary folder from
                    // the deep directory is still linked below.
                    if (!DfOpUtils.isCabinet(ooDocbaseTypeName, ooSession) && ooPrimaryFolderId != null && !ooPrimaryFolderId.isNull()) {
                        ooNewSysObject.link(ooPrimaryFolderId.toString());
                    }

                    if (ooSecondaryFolderId != null && !ooSecondaryFolderId.isNull()) {
                        ooNewSysObject.link(ooSecondaryFolderId.toString());
                    }

                    String ooObjName = this.m_node.getNewObjectName();
                    if (ooObjName == null || ooObjName.length() == 0) {
                        ooObjName = this.m_node.getDefaultNewObjectName();
                    }

                    ooNewSysObject.setObjectName(ooObjName);
                    // The save gives the object its id, which the child loop below depends on.
                    ooNewSysObject.save();
                    ((DfInboundOperationObject)ooOperationObject).setNewObject(ooNewSysObject);

                    IDfList ooChildList = this.m_node.getChildren();

                    // A child that already has a deep-directory folder gets this folder as a
                    // secondary one, unless the two ids are equal. Otherwise this folder becomes
                    // the child's deep-directory folder, and it is also added as a secondary
                    // folder when the child's own primary folder is a different, non-null id.
                    for(int ii = 0; ii < ooChildList.getCount(); ++ii) {
                        DfOperationNode ooChildNode = (DfOperationNode)ooChildList.get(ii);
                        DfInboundOperationObject ooChildOO = (DfInboundOperationObject)ooChildNode.getOperationObject();
                        IDfId ooPfId = ooChildNode.getFolderIdFromDeepDirectory();
                        if (ooPfId != null) {
                            if (!ooPfId.equals(ooNewSysObject.getObjectId())) {
                                ooChildOO.addSecondaryFolderForNewObject(ooNewSysObject.getObjectId());
                            }
                        } else {
                            ooChildNode.getOperationObject().setFolderIdFromDeepDirectory(ooNewSysObject.getObjectId());
                            ooPfId = ooChildNode.getPrimaryFolderId();
                            if (ooPfId != null && !ooPfId.isNull() && !ooPfId.equals(ooNewSysObject.getObjectId())) {
                                ooChildOO.addSecondaryFolderForNewObject(ooNewSysObject.getObjectId());
                            }
                        }
                    }
                }
            }
        } catch (DfException ex) {
            // Only DfException is caught here; other runtime exceptions propagate to the caller.
            super.reportError(1010, ex);
        }

    }
}
