package com.seldevia.xml;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.util.Stack;

public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder {
    protected IDfOperationNode m_currentNode;

    protected IOperation m_operation;

    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;

    protected Stack m_newEntityStack;

    protected String m_relationType;

    protected String m_relationName;

    protected String m_bindingLabel;

    protected boolean m_buildEdge;

    protected boolean m_compoundRelationNameAdded;

    protected boolean m_isRootDocumentDirty = false;

    /**
     * Scans the entity stack from the top down, so the edge hangs off the innermost enclosing node
     * that becomes its own object. Nodes whose chunks are not made into objects are skipped.
     */
    protected INodeRelationship getEdge(IDfOperationNode destinationNode, String relationType, String relationName,
            String relationIdentifier, String bindingLabel, String edgeType) throws DfException {
        // Find the nearest enclosing node on the stack that becomes an object of its own
        IDfOperationNode returnNode = null;
        DfInboundOperationObject boundEdgeOperationObject = null;

        int stackSize = m_newEntityStack.size();
        INodeRelationship returnRelationship = null;

        for (int i = stackSize - 1; i >= 0; i--) {
            IDfOperationNode tempNode = (IDfOperationNode) m_newEntityStack.elementAt(i);

            DfInboundOperationObject tempBoundEdgeOperationObject = (DfInboundOperationObject) ((DfOperationNode) tempNode)
                    .getOperationObject();

            // If it is inline or included entityRef, don't create an XML edge to it
            if (tempBoundEdgeOperationObject.shouldMakeObjectForChunk()) {
                returnNode = tempNode;
                boundEdgeOperationObject = tempBoundEdgeOperationObject;

                // This is the only place the compound architecture is set, and only on the parent
                // node that was chosen.
                if (!boundEdgeOperationObject.isVDEditable()) {
                    tempBoundEdgeOperationObject.setCompoundArchitecture("XML 1.0/XDM 4.1");
                }
                else {
                    tempBoundEdgeOperationObject.setCompoundArchitecture("XML 1.0/XDM 4.1E");
                }
                break;
            }
        }
        // With no such parent, the destination becomes a root node and null is returned. Callers
        // must allow for a null edge.
        if (returnNode == null) { // no non-inline node found
            m_nodeTreeBuilder.addRootNode(destinationNode);
            m_buildEdge = false;
        }
        else {
            IDfId parentId = ((DfOperationNode) returnNode).getObjectId();
            IDfId childId = null;
            // The child chronicle id is filled in only when a binding label is given. Otherwise it
            // stays null.
            if (bindingLabel != null) {
                childId = ((DfOperationNode) destinationNode).getChronicleId();
            }
            INodeRelationship edge = new DfNodeRelationship();

            edge.setRelationId(null);
            edge.setParentId(parentId);
            edge.setChildChronicleId(childId);
            edge.setCopyBehavior(0);
            edge.setFollowAssembly(false);
            edge.setLinkType(edgeType);
            edge.setDescription(relationIdentifier);

            // The stored relation type, name and label are used for one edge only. The flag is
            // cleared before use, so the next edge takes the arguments.
            if (m_buildEdge) {
                m_buildEdge = false;
                edge.setType(m_relationType);
                edge.setRelationshipName(m_relationName);
                edge.setBindingLabel(m_bindingLabel);
            }
            else {
                edge.setType(relationType);
                edge.setRelationshipName(relationName);
                edge.setBindingLabel(bindingLabel);

            }

            // addPeerLink reads ParentOperationEdge back from children, so every node attached
            // here must carry it.
            destinationNode.getProperties().put("ParentOperationNode", returnNode);
            destinationNode.getProperties().put("ParentOperationEdge", edge);

            // must set the isXMLEdge flag, so that the NodeVisitor knows it is an XML edge
            edge.setIsXMLEdge(true);

            // Add the node to the parent's children
            ((DfOperationNode) returnNode).appendChild(destinationNode);

            // Establish as node with XML changes
            boundEdgeOperationObject.setNodeWithXMLChanges((DfOperationNode) returnNode);
            returnRelationship = edge;
        }
        return returnRelationship;
    }

    public void addChildEntity(DfNodeMappingKey parentNodeKey, String entityName, String bindingLabel, boolean b_makeIntoInlineObject)
            throws Exception, DfException {
        String edgeType = (b_makeIntoInlineObject ? "INLINE_ENTITY"
                : "ENTITY");

        // Edges are built only while the root document is dirty. The edge returned here is not
        // kept.
        if (m_isRootDocumentDirty) {
            getEdge(getNodeMappingValue(parentNodeKey), DfDocbaseConstants.DMR_CONTAINMENT, null,
                    entityName, bindingLabel, edgeType);
        }
    }

    public String addChildLink(DfNodeMappingKey parentNodeKey, String target, String bindingLabel, boolean is_a_ndata)
            throws Exception, DfException {
        String identifier = null;
        String linkType = null;
        IDfOperationNode destinationNode = getNodeMappingValue(parentNodeKey);
        boolean b_has_anchor = false;

        // NDATA targets are used verbatim as the identifier. They skip chunk-ID generation and
        // anchor handling.
        if (is_a_ndata) {
            linkType = "NDATA_CHILD_LINK";
            identifier = target;
        }
        else {
            linkType = "CHILD_LINK";

            DfInboundOperationObject inBoundObj = (DfInboundOperationObject) ((DfOperationNode) destinationNode)
                    .getOperationObject();

            // the DRL may carry an anchor, which is needed for the child link
            String anchorInDRL = inBoundObj.getAnchorInDRL();

            // strip the "&amp;DMS_ANCHOR..." part from the target
            if (target.contains("DMS_ANCHOR")) {
                // The outer check matches a bare "DMS_ANCHOR", but only an "&amp;DMS_ANCHOR"
                // suffix is cut. For example, "a.xml&amp;DMS_ANCHOR=x" becomes "a.xml".
                int iPos = target.indexOf("&amp;DMS_ANCHOR");
                if (iPos > -1) {
                    target = target.substring(0, iPos);
                    b_has_anchor = true;
                }
            }
            // when an anchor was removed, the anchor from the DRL becomes part of the chunk ID
            if (b_has_anchor) {
                // The DRL anchor joins the chunk ID only when an anchor was cut from the target.
                identifier = generateChunkID("~DCTM~" + target
                        + (anchorInDRL == null ? "" : anchorInDRL), hashCode());
            }
            else {
                identifier = generateChunkID("~DCTM~" + target, hashCode());
            }
        }

        // The escaped form is both returned and stored as the edge description.
        if (identifier.indexOf("'") > -1) {
            identifier = identifier.replaceAll("'", "&apos;"); //replace the ' value for use in making reference
        }
        //strip off the ~DCTM~ from binding label value
        int index = bindingLabel.indexOf("~DCTM~");
        // bindingLabel must not be null. The text after the first "~DCTM~" is kept, so "x~DCTM~y"
        // gives "y". Links inside the repository get an empty label instead.
        if (index != -1) {
            if (isLinkInDCTM(target)) {
                bindingLabel = DfConstants.EMPTY_STRING;
            }
            else {
                bindingLabel = bindingLabel.substring(index + "~DCTM~".length());
            }
        }
        if (m_isRootDocumentDirty) {
            getEdge(destinationNode, DfDocbaseConstants.DMR_CONTAINMENT, null, identifier, bindingLabel,
                    linkType);
        }
        return identifier;
    }

    public String addPeerLink(DfNodeMappingKey parentNodeKey, String peerType, String target, String bindingLabel, boolean b_has_anchor)
            throws Exception, DfException {
        IDfOperationNode destinationNode = getNodeMappingValue(parentNodeKey);

        // strip the anchor part from a DRL target
        if (isDRL(target) && target.contains("DMS_ANCHOR")) {
            // The anchor is cut only from DRL targets. Other targets keep "DMS_ANCHOR" in the
            // chunk ID.
            int loc = target.indexOf("&amp;DMS_ANCHOR");
            if (loc > -1) {
                target = target.substring(0, loc);
            }
        }

        // when the object has several nodes and one of them has a containment child,
        // flag the node so that it is not marked as done
        IDfList operationNodes = ((DfOperationNode) destinationNode).getOperationObject().getOperationNodes();
        // The check applies only when the operation object has more than one node. The break
        // leaves only the inner loop, so the same flag may be set more than once.
        if (operationNodes.getCount() > 1) {
            for (int i = 0; i < operationNodes.getCount(); i++) {
                IDfOperationNode oNode = (IDfOperationNode) operationNodes.get(i);
                if (oNode.getChildren().getCount() > 0) {
                    IDfList origChildren = oNode.getChildren();
                    for (int j = 0; j < origChildren.getCount(); j++) {
                        IDfOperationNode childNode = (IDfOperationNode) origChildren.get(j);
                        INodeRelationship prop = (INodeRelationship) childNode.getProperties().get(
                                "ParentOperationEdge");
                        //adding the flag to the peer link when it is under an existing containment
                        if (prop.getType().equals(DfDocbaseConstants.DMR_CONTAINMENT)) {
                            destinationNode.getProperties().putBoolean("DoNotMarkNodeAsDone", true);
                            break;
                        }
                    }
                }
            }
        }
        IDfOperationNode dn = destinationNode;
        // Unlike addChildLink, the node's anchor is always appended, whether or not one was cut
        // from the target.
        String anchorInDRL = ((DfInboundOperationNode) dn).getAnchor();
        String identifier = generateChunkID("~DCTM~" + target
                + (anchorInDRL == null ? "" : anchorInDRL), hashCode());

        // The identifier is still returned when no edge is built.
        if (!m_isRootDocumentDirty) { // no edge is established in this case
            return identifier;
        }
        //strip off the ~DCTM~ from binding label value
        int index = bindingLabel.indexOf("~DCTM~");
        if (index != -1) {
            if (isLinkInDCTM(target)) {
                bindingLabel = DfConstants.EMPTY_STRING;
            }
            else {
                bindingLabel = bindingLabel.substring(index + "~DCTM~".length());
            }
        }

        INodeRelationship edge = getEdge(destinationNode, DfDocbaseConstants.DM_RELATION, peerType, identifier, bindingLabel,
                "CHILD_LINK");

        if (edge != null) {
            edge.setIsPermanentLink(true);
        }

        IDfList compoundRelationNames = null;
        // "xml_link" is added at most once per list. The flag is set only when this call appends
        // it. If the name is already present, the flag stays false and the lookup runs again on
        // the next call.
        if (!m_compoundRelationNameAdded) {
            compoundRelationNames = m_operation.getProperties().getList("CompoundRelationNames");
            if (compoundRelationNames == null) {
                compoundRelationNames = new DfList();
                m_operation.getProperties().putList("CompoundRelationNames", compoundRelationNames);
            }
            int indexIns = compoundRelationNames.findStringIndex("xml_link");
            if (indexIns == -1) {
                compoundRelationNames.appendString("xml_link");
                m_compoundRelationNameAdded = true;
            }
        }
        return identifier;
    }

    /**
     * A null targetNode makes this a no-op, but ignoredNode must be non-null. Read-only is only
     * ever set here, never cleared.
     */
    protected static void checkAndAssignReadOnlyProperty(DfOperationNode targetNode, IDfOperationNode ignoredNode)
            throws DfException {
        DfOperationNode dfNode;
        if (targetNode != null) {
            dfNode = (DfOperationNode) targetNode;
            DfOperationObject nodeObject = (DfOperationObject) dfNode.getOperationObject();
            DfOperationObject igNodeObject = (DfOperationObject) ((DfOperationNode) ignoredNode).getOperationObject();

            //if the igNode is read-only and its checkout can't be cancelled, we'll put the objectNode as readonly.
            if (igNodeObject.isReadOnly() && !igNodeObject.canCancelCheckout()) {
                nodeObject.setIsReadOnly(true);
            }
        }
    }

    /**
     * Folder lookup order: the current node, then stack nodes from the top for an explicit
     * destination, then stack nodes from the top for a default folder for a new child.
     */
    private void setDestinationFolderId(DfInboundOperationNode node) throws DfException {
        IDfId destinationFolderId;

        // If no objectId exists, get this object's folder context from the current node or one of the parents.
        boolean isCheckin = DfUtil.isObjectId(node.getObjectId().toString());
        // A node that already has a valid object id keeps its folder untouched.
        if (!isCheckin) {
            destinationFolderId = ((DfInboundOperationNode) m_currentNode).getDestinationFolderId();

            if (destinationFolderId == null) {
                // if the current dest folder id is null then traverse the parent nodes to get
                // the dest folder id value from them.
                IDfOperationNode on;
                DfOperationNode dn = null;
                for (int i = m_newEntityStack.size() - 1; (i >= 0) && (destinationFolderId == null); i--) {
                    on = (IDfOperationNode) m_newEntityStack.elementAt(i);
                    dn = (DfOperationNode) on;
                    destinationFolderId = ((DfInboundOperationNode) dn).getDestinationFolderId();
                }
            }

            // If the Parent Folder Id is still null, then get the default primary folder id from a parent.
            if (destinationFolderId == null) {
                for (int i = m_newEntityStack.size() - 1; (i >= 0) && (destinationFolderId == null); i--) {
                    IDfOperationNode on = (IDfOperationNode) m_newEntityStack.elementAt(i);
                    DfOperationNode dn = (DfOperationNode) on;

                    destinationFolderId = dn.getDefaultPrimaryFolderIdForNewChild();
                }
            }

            // If every lookup gives null, the node's destination folder is left as it was.
            if (destinationFolderId != null) {
                node.setDestinationFolderId(destinationFolderId);
            }
        }
    }
}
