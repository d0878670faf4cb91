/*
 * Rebuilds the virtual document structure of a compound, non-directory node from the node's
 * children during an inbound operation. execute filters out directory nodes and nodes marked
 * NodeIsDRL. fixUpContainments then removes all existing parts from the node's source object and
 * appends one part to the effective object for each child whose parent relation is a containment.
 * Binding data comes from the relation, and a missing description or link type is read from the
 * stored containment object. Saves with lock are issued periodically according to a preference,
 * and repository errors are reported with code 1026.
 */
package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

@Visibility(
    visibility = VisibilityType.PUBLIC
)
public class DfFixUpContainments extends DfNodeAction {
    /**
     * Set by execute before fixUpContainments reads it.
     */
    private DfInboundOperationNode m_node;

    public DfFixUpContainments() {
    }

    public void execute(IDfOperationNode newNode) throws DfException {
        this.setNode(newNode);
        this.m_node = (DfInboundOperationNode)this.getNode();
        if (!this.m_node.getIsFileDirectory() && !this.m_node.getProperties().containsProperty("NodeIsDRL")) {
            this.fixUpContainments();
        }
    }

    private void fixUpContainments() throws DfException {
        DfInboundOperationObject ooOperationObject = (DfInboundOperationObject)this.m_node.getOperationObject();
        // Read-only operation objects are skipped with no error.
        if (!ooOperationObject.isReadOnly()) {
            try {
                IDfSysObject ooEffectiveObject = this.m_node.getEffectiveObject();
                if (ooEffectiveObject != null) {
                    boolean b_nodeIsCompound = this.m_node.isNodeCompound();
                    // Parts are rebuilt only for a compound node that carries content or a file.
                    // Removal acts on the object from getObject, while appends go to the effective
                    // object.
                    if (b_nodeIsCompound && (this.m_node.getContent() != null || this.m_node.getFile() != null)) {
                        IDfSysObject ooSourceObject = this.m_node.getObject();
                        if (ooSourceObject != null) {
                            int containCount = ooSourceObject.getContainIdCount();

                            // Removes every existing part
                            for(int partIndex = containCount - 1; partIndex >= 0; --partIndex) {
                                // The loop walks backwards so that each removal leaves the lower
                                // indices valid. With no parts, the loop body never
                                // runs.
                                ooSourceObject.removePart(ooSourceObject.getContainId(partIndex), -1.0, false);
                            }
                        }

                        boolean b_hasContainmentChildren = false;
                        IDfList ooChildList = this.m_node.getChildren();
                        int childCount = ooChildList.getCount();
                        // The preference value is read once per call; a value of 0 saves after
                        // every append.
                        int flushThreshold = DfPreferences.access().getVdmMaxChildFlushCount();
                        int flushCounter = 0;
                        // When the node has children, the DoNotMarkNodeAsDone property is removed
                        // before any part is appended.
                        if (childCount > 0 && this.m_node.getProperties().containsProperty("DoNotMarkNodeAsDone")) {
                            this.m_node.getProperties().remove("DoNotMarkNodeAsDone");
                        }

                        for(int childIndex = 0; childIndex < childCount; ++childIndex) {
                            DfOperationNode ooChildNode = (DfOperationNode)ooChildList.get(childIndex);
                            DfNodeRelationship ooParentNodeRelation = (DfNodeRelationship)ooChildNode.getParentNodeRelation();
                            // Children with any other relationship type are not appended as parts.
                            if (ooParentNodeRelation.getType().intern() == DfDocbaseConstants.DMR_CONTAINMENT) {
                                // A child with no effective object id is referenced by its
                                // chronicle id instead.
                                IDfId ooChildObjectId = ooChildNode.getEffectiveObjectId();
                                if (ooChildObjectId == null || ooChildObjectId.isNull()) {
                                    ooChildObjectId = ooChildNode.getChronicleId();
                                }

                                String b_bindingLabelString = ooParentNodeRelation.getBindingLabel();
                                // A null binding label is passed on as an empty string.
                                if (b_bindingLabelString == null) {
                                    b_bindingLabelString = "";
                                }

                                boolean b_useNodeVerLabel = false;
                                boolean b_followAssembly = ooParentNodeRelation.getFollowAssembly();
                                int b_copyBehavior = ooParentNodeRelation.getCopyBehavior();
                                String b_description = ooParentNodeRelation.getDescription();
                                // The containment object is fetched from the child's session only
                                // when the relation id is non-null and its type part is 5;
                                // otherwise the description stays null.
                                if (b_description == null) {
                                    IDfId relationId = ooParentNodeRelation.getRelationId();
                                    IDfSession childSession = ooChildNode.getSession();
                                    if (relationId != null && !relationId.isNull() && relationId.getTypePart() == 5) {
                                        IDfPersistentObject containmentObject = childSession.getObject(relationId);
                                        if (containmentObject != null) {
                                            b_description = containmentObject.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                                        }
                                    }
                                }

                                String b_linkTypeString = ooParentNodeRelation.getLinkType();
                                // The same lookup runs again here, fetching the containment object
                                // a second time, when the link type is missing.
                                if (b_linkTypeString == null) {
                                    IDfId relationId = ooParentNodeRelation.getRelationId();
                                    IDfSession childSession = ooChildNode.getSession();
                                    if (relationId != null && !relationId.isNull() && relationId.getTypePart() == 5) {
                                        IDfPersistentObject containmentObject = childSession.getObject(relationId);
                                        if (containmentObject != null) {
                                            b_linkTypeString = containmentObject.getString(DfDocbaseConstants.A_CONTAIN_TYPE);
                                        }
                                    }
                                }

                                ((ISysObject)ooEffectiveObject).appendPartEx(ooChildObjectId, b_bindingLabelString, b_useNodeVerLabel, b_followAssembly, b_copyBehavior, b_linkTypeString, b_description);
                                // Periodically saves while appending parts; a negative threshold disables it
                                if (flushThreshold > -1) {
                                    // With a threshold of 2, the counter goes 0 to 1, then 1 to 2,
                                    // and on the third append it equals 2, so saveLock runs and
                                    // the counter resets. A save therefore happens every threshold
                                    // + 1 appends.
                                    if (flushCounter == flushThreshold) {
                                        flushCounter = 0;
                                        ooEffectiveObject.saveLock();
                                    } else {
                                        ++flushCounter;
                                    }
                                }

                                b_hasContainmentChildren = true;
                            }
                        }
                    }
                }
            } catch (DfException ex) {
                // The error is reported instead of being thrown, so parts appended before the
                // failure remain on the object.
                super.reportError(1026, ex);
            }

        }
    }
}
