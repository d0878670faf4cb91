package com.seldevia.operations.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfNodeRelationship;

/**
 * The edge between a node and its parent: the relation (containment, assembly, folder link, XML
 * link, ...) that made the child part of the operation.
 */
public interface INodeRelationship extends IDfNodeRelationship
{
    IDfId getRelationId();

    /**
     * The relation id and the relationship id have separate setters; only the relation id has a
     * getter here.
     */
    void setRelationId(IDfId relationId);

    void setRelationshipId(IDfId relationshipId);

    IDfId getParentId();

    void setParentId(IDfId parentId);

    IDfId getChildChronicleId();

    void setChildChronicleId(IDfId childChronicleId);

    /**
     * OperationNodeTreeBuilder.orphanCompoundChildNodes drops only the children whose edge type
     * equals DfDocbaseConstants.DMR_CONTAINMENT.
     */
    String getType();

    void setType(String type);

    String getRelationshipName();

    void setRelationshipName(String relationshipName);

    String getBindingLabel();

    void setBindingLabel(String bindingLabel);

    String getLinkType();

    void setLinkType(String linkType);

    String getDescription();

    void setDescription(String description);

    int getCopyBehavior();

    void setCopyBehavior(int copyBehavior);

    boolean getFollowAssembly();

    void setFollowAssembly(boolean followAssembly);

    boolean isPermanentLink();

    void setIsPermanentLink(boolean permanentLink);

    boolean isXMLEdge();

    void setIsXMLEdge(boolean xmlEdge);
}
