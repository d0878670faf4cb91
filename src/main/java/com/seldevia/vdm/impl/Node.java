package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a virtual document tree. The selected object and the children are worked out when
 * first asked for.
 */
abstract class Node implements INodeInternal
{
    private final IDfVirtualDocument m_vdoc;
    private final IDfVirtualDocumentNode m_parent;
    /**
     * Null until worked out, and also when no version could be selected; getSelectedObject then
     * tries again.
     */
    private ISysObject m_selectedObject;
    /**
     * Null until first asked for. An empty list means the children were worked out and there are
     * none.
     */
    private List<IDfVirtualDocumentNode> m_children;

    Node(IDfVirtualDocument vdoc, IDfVirtualDocumentNode parentNode)
    {
        m_vdoc = vdoc;
        m_parent = parentNode;
    }

    /**
     * The object version this node stands for.
     */
    abstract ISysObject determineSelectedObject() throws DfException;

    /**
     * Fills in the children of this node.
     */
    abstract void obtainChildren() throws DfException;

    public abstract void setCopyBehavior(int copyBehavior) throws DfException;

    public abstract void setBinding(String newBinding) throws DfException;

    public abstract void setFollowAssembly(boolean followAssembly) throws DfException;

    public abstract void setOverrideLateBindingValue(boolean overrideLateBinding) throws DfException;

    public abstract String getLateBindingValue() throws DfException;

    public abstract boolean isBindingBroken() throws DfException;

    public abstract IDfSysObject getAssemblyDocument() throws DfException;

    public abstract String getAssemblyDocumentBinding() throws DfException;

    public abstract void setAssemblyDocumentBinding(String bindingValue) throws DfException;

    public abstract IDfVersionTreeLabels getAvailableVersions() throws DfException;

    public abstract IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode, IDfId objectChronId,
            String binding, boolean followAssembly, boolean overrideLateBindingValue, String containType,
            String containDesc) throws DfException;

    public abstract IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode insertAfterNode,
            IDfVirtualDocumentNode nodeToAdd) throws DfException;

    public abstract void removeNode() throws DfException;

    public abstract boolean canBeRemoved() throws DfException;

    public abstract boolean isStructurallyModified() throws DfException;

    public abstract boolean isVirtualDocument() throws DfException;

    IDfVirtualDocument getVirtualDocumentFromNode()
    {
        return m_vdoc;
    }

    IDfSession getSession()
    {
        // The document must be a VirtualDocument, or the cast fails.
        return ((VirtualDocument) m_vdoc).getSession();
    }

    public boolean isRoot()
    {
        return m_parent == null;
    }

    public IDfVirtualDocumentNode getParent()
    {
        return m_parent;
    }

    public IDfSysObject getSelectedObject() throws DfException
    {
        // A null result is not kept, so a node with no selectable version is tried again on every
        // call.
        if (m_selectedObject == null)
            m_selectedObject = determineSelectedObject();
        return m_selectedObject;
    }

    public void setSelectedObject(ISysObject selectedObject)
    {
        m_selectedObject = selectedObject;
    }

    /**
     * The id of the selected object; the null id when no version could be selected.
     */
    public IDfId getId() throws DfException
    {
        IDfSysObject selected = getSelectedObject();
        return selected == null ? DfId.DF_NULLID : selected.getObjectId();
    }

    public IDfId getChronId() throws DfException
    {
        IDfSysObject selected = getSelectedObject();
        return selected == null ? DfId.DF_NULLID : selected.getChronicleId();
    }

    public IDfBasicAttributes getBasicAttributes() throws DfException
    {
        return new DfBasicAttributes(getSelectedObject());
    }

    List<IDfVirtualDocumentNode> getChildren() throws DfException
    {
        if (m_children == null) {
            // Set before obtainChildren runs, so children it appends through appendChild go into
            // this list instead of starting the lookup again.
            m_children = new ArrayList<IDfVirtualDocumentNode>();
            // A node with no selected object gets an empty list and never asks for children.
            if (getSelectedObject() != null)
                obtainChildren();
        }
        return m_children;
    }

    void setChildren(List<IDfVirtualDocumentNode> children)
    {
        m_children = children;
    }

    void appendChild(INodeInternal child) throws DfException
    {
        getChildren().add(child);
    }

    /**
     * The index must be from 0 to getChildCount(); List.add throws IndexOutOfBoundsException
     * otherwise.
     */
    void insertChild(int index, IDfVirtualDocumentNode child) throws DfException
    {
        getChildren().add(index, child);
    }

    public int getChildCount() throws DfException
    {
        return getChildren().size();
    }

    public IDfVirtualDocumentNode getChild(int index) throws DfException
    {
        return getChildren().get(index);
    }

    /**
     * Drops the children worked out for the node, here and in the cache of the document, so they
     * are built again.
     */
    void clearCache(Node node) throws DfException
    {
        // Reads the field, not getSelectedObject, so clearing never works out a version. The
        // document cache entry is keyed by the id string of the selected object.
        IDfSysObject selected = node.m_selectedObject;
        if (selected != null)
            ((VirtualDocument) m_vdoc).removeChildVDocNodes(selected.getObjectId().getId());
        node.m_children = null;
    }

    /**
     * After a change of the binding the selected version is worked out again.
     */
    void handleBrokenBinding() throws DfException
    {
        // Worked out at once rather than left null. The children are dropped since they were those
        // of the version selected before.
        m_selectedObject = determineSelectedObject();
        m_children = null;
    }

    /**
     * True when the selected object has a compound architecture.
     */
    boolean isCompound() throws DfException
    {
        String compoundArch = getBasicAttributes().getCompoundArchitecture();
        // A null or empty compound architecture means not compound.
        return compoundArch != null && compoundArch.length() > 0;
    }

    boolean areChildrenCompound() throws DfException
    {
        for (IDfVirtualDocumentNode child : getChildren()) {
            // Every child must be a Node. Asking may work out the children and each child's
            // selected object.
            if (((Node) child).isCompound())
                return true;
        }
        return false;
    }

    /**
     * True when the version tree is the node's own or that of a node above it, so adding it
     * below the node would make a cycle.
     */
    boolean causesCycleImp(Node node, IDfId objectChronId) throws DfException
    {
        // Walks from node up to the root. getChronId may work out a node's selected version on the
        // way.
        for (IDfVirtualDocumentNode n = node; n != null; n = n.getParent()) {
            if (objectChronId.equals(n.getChronId()))
                return true;
        }
        return false;
    }

    /**
     * The attributes of the type, comma separated, for the select list of a query.
     */
    String getQueryAttributes(String typeName) throws DfException
    {
        IDfType type = getSession().getType(typeName);
        // r_object_id comes first and is skipped in the loop, so it appears once; i_vstamp is left
        // out. For example, attributes object_name, r_object_id, i_vstamp give
        // "r_object_id,object_name".
        StringBuilder attributes = new StringBuilder("r_object_id");
        int count = type.getTypeAttrCount();
        for (int i = 0; i < count; i++) {
            String name = type.getTypeAttr(i).getName();
            if (!name.equals("r_object_id") && !name.equals("i_vstamp"))
                attributes.append(',').append(name);
        }
        return attributes.toString();
    }
}
