/*
 * Stores the properties of one edge between two operation nodes: the relation id, repository
 * relationship id, parent id and child chronicle id, the type, relationship name, binding label,
 * link type and description, the copy behavior code and three flags. There is no logic: each
 * setter stores its value as given with no checks, and every field is null, 0 or false until set.
 * The child is held by its chronicle id while the parent is held by its own id, so the two are not
 * ids of the same kind.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.IDfId;

/**
 * Plain holder of the properties of an edge between two operation nodes.
 */
public class DfNodeRelationship implements INodeRelationship
{
    private IDfId m_relationId;
    private IDfId m_relationshipId;
    private IDfId m_parentId;
    private IDfId m_childChronicleId;
    private String m_type;
    private String m_relationshipName;
    private String m_bindingLabel;
    private String m_linkType;
    private String m_description;
    /**
     * An int code kept as given; no value is checked or turned away.
     */
    private int m_copyBehavior;
    /**
     * False until set.
     */
    private boolean m_followAssembly;
    private boolean m_isPermanentLink;
    /**
     * False until set, so an edge counts as not XML unless a caller marks it.
     */
    private boolean m_isXMLEdge;

    public DfNodeRelationship()
    {
    }

    public IDfId getRelationId()
    {
        return m_relationId;
    }

    public void setRelationId(IDfId relationId)
    {
        m_relationId = relationId;
    }

    /**
     * The id of the repository relation (containment, assembly) the edge stands for.
     */
    public void setRelationshipId(IDfId relationshipId)
    {
        m_relationshipId = relationshipId;
    }

    public IDfId getParentId()
    {
        return m_parentId;
    }

    public void setParentId(IDfId parentId)
    {
        m_parentId = parentId;
    }

    public IDfId getChildChronicleId()
    {
        return m_childChronicleId;
    }

    public void setChildChronicleId(IDfId childChronicleId)
    {
        m_childChronicleId = childChronicleId;
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        m_type = type;
    }

    public String getRelationshipName()
    {
        return m_relationshipName;
    }

    public void setRelationshipName(String relationshipName)
    {
        m_relationshipName = relationshipName;
    }

    public String getBindingLabel()
    {
        return m_bindingLabel;
    }

    public void setBindingLabel(String bindingLabel)
    {
        m_bindingLabel = bindingLabel;
    }

    public String getLinkType()
    {
        return m_linkType;
    }

    public void setLinkType(String linkType)
    {
        m_linkType = linkType;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }

    public int getCopyBehavior()
    {
        return m_copyBehavior;
    }

    public void setCopyBehavior(int copyBehavior)
    {
        m_copyBehavior = copyBehavior;
    }

    public boolean getFollowAssembly()
    {
        return m_followAssembly;
    }

    public void setFollowAssembly(boolean followAssembly)
    {
        m_followAssembly = followAssembly;
    }

    public boolean isPermanentLink()
    {
        return m_isPermanentLink;
    }

    public void setIsPermanentLink(boolean permanentLink)
    {
        m_isPermanentLink = permanentLink;
    }

    public boolean isXMLEdge()
    {
        return m_isXMLEdge;
    }

    public void setIsXMLEdge(boolean xmlEdge)
    {
        m_isXMLEdge = xmlEdge;
    }
}
