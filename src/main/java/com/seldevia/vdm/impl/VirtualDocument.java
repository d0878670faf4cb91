package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfChangeDescription;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfChangeDescription;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A virtual document: the tree of the components of a root object. Each node picks the version
 * of its component by its binding, or by the late binding value of the document. The child
 * nodes of an object are worked out once and shared by the nodes that select that object.
 */
public class VirtualDocument implements IDfVirtualDocument
{
    /**
     * Every open virtual document, so a change made in one tree reaches the others.
     */
    private static final VDMGlobalTreeList s_globalTreeList = new VDMGlobalTreeList();

    private final IDfSysObject m_rootObject;
    private String m_lateBindingValue;
    private final boolean m_followRootAssembly;
    private boolean m_includeBrokenBindings;
    private IDfVirtualDocumentNode m_rootNode;
    /**
     * Child node lists keyed by the id string of the selected object. They are shared by the nodes
     * that select that object, and dropped when the structure of that object changes.
     */
    private final Map<String, List> m_childNodes = new HashMap<String, List>();
    private final List<IDfChangeDescription> m_changeDescriptions = new ArrayList<IDfChangeDescription>();

    public VirtualDocument(IDfSysObject rootObject, String lateBindingValue, boolean followRootAssembly)
    {
        m_rootObject = rootObject;
        m_lateBindingValue = lateBindingValue;
        m_followRootAssembly = followRootAssembly;
        // Registered after the fields are set, so another tree that reaches this one through the
        // list sees them.
        s_globalTreeList.add(this);
    }

    public synchronized IDfVirtualDocumentNode getRootNode() throws DfException
    {
        // Made once. The root edge binds the root by the late binding value, and the root object
        // is set as selected, so it is never looked up by that binding.
        if (m_rootNode == null) {
            Node root = (Node) VDMFactory.newContainmentNode(this, null, new RootEdge());
            // The root object must be an ISysObject.
            root.setSelectedObject((ISysObject) m_rootObject);
            m_rootNode = root;
        }
        return m_rootNode;
    }

    /**
     * The id of the root object.
     */
    public IDfId getId() throws DfException
    {
        return m_rootObject.getObjectId();
    }

    public IDfSession getSession()
    {
        return m_rootObject.getSession();
    }

    public String getLateBindingValue()
    {
        return m_lateBindingValue;
    }

    public boolean getIncludeBrokenBindings()
    {
        return m_includeBrokenBindings;
    }

    public void setIncludeBrokenBindings(boolean includeBrokenBindings)
    {
        m_includeBrokenBindings = includeBrokenBindings;
    }

    VDMGlobalTreeList getGlobalTreeList()
    {
        return s_globalTreeList;
    }

    synchronized List getChildVDocNodes(String selectedObjectId)
    {
        return m_childNodes.get(selectedObjectId);
    }

    synchronized void setChildVDocNodes(String selectedObjectId, List children)
    {
        m_childNodes.put(selectedObjectId, children);
    }

    synchronized void removeChildVDocNodes(String selectedObjectId)
    {
        m_childNodes.remove(selectedObjectId);
    }

    /**
     * The changes made to the structure of the document, in the order they were made.
     */
    public synchronized List<IDfChangeDescription> getChangeDescriptions()
    {
        // A copy, so callers can neither change the record nor be disturbed by changes added while
        // they read.
        return new ArrayList<IDfChangeDescription>(m_changeDescriptions);
    }

    /**
     * Records a change of the parts of a parent. A change made through another document also
     * makes this document work out the children of the parent again.
     */
    void updateContainmentChangeDescription(int changeCode, IDfId vdmDocId, IDfId parentId, String childObjName)
        throws DfException
    {
        synchronized (this) {
            m_changeDescriptions.add(new DfChangeDescription(changeCode, parentId, "containment", childObjName,
                    m_changeDescriptions.size() + 1));
            // Only a change made through another document drops the children of the parent cached
            // here. A change made through this document leaves the cache as it is.
            if (!vdmDocId.equals(getId()))
                m_childNodes.remove(parentId.getId());
        }
    }

    /**
     * Records a change of the assembly of a parent.
     */
    void updateAssemblyChangeDescription(int changeCode, IDfId vdmDocId, IDfId parentId, IDfId assemblyDocId,
            String childObjName) throws DfException
    {
        synchronized (this) {
            // The assembly document's id is recorded, not the parent's. The parent's id still keys
            // the cache entry dropped.
            m_changeDescriptions.add(new DfChangeDescription(changeCode, assemblyDocId, "assembly", childObjName,
                    m_changeDescriptions.size() + 1));
            if (!vdmDocId.equals(getId()))
                m_childNodes.remove(parentId.getId());
        }
    }

    /**
     * Makes the tree work out the children of the object again.
     */
    void resyncTree(IDfSysObject sysObject, int resyncFlags) throws DfException
    {
        synchronized (this) {
            // Drops the whole cache entry keyed by the object's id string, whatever the flags.
            m_childNodes.remove(sysObject.getObjectId().getId());
        }
    }

    /**
     * The edge above the root node: the root is bound by the late binding value of the document,
     * and it has no containment object of its own.
     */
    private final class RootEdge implements IContainmentEdge
    {
        /**
         * Null until a version is selected. useNodeVerLabel starts false.
         */
        private String m_selectedVersion;
        private boolean m_useNodeVerLabel;

        public IDfId getObjectId()
        {
            return DfId.DF_NULLID;
        }

        public IDfId getParentId()
        {
            return DfId.DF_NULLID;
        }

        public IDfId getComponentId() throws DfException
        {
            return m_rootObject.getChronicleId();
        }

        public String getVersionLabel()
        {
            // The late binding value of the document, which may be null.
            return m_lateBindingValue;
        }

        public double getOrderNumber()
        {
            return 0.0D;
        }

        public boolean getUseNodeVerLabel()
        {
            return m_useNodeVerLabel;
        }

        public void setUseNodeVerLabel(boolean useNodeVerLabel)
        {
            m_useNodeVerLabel = useNodeVerLabel;
        }

        public boolean getFollowAssembly()
        {
            return m_followRootAssembly;
        }

        public int getCopyBehavior()
        {
            // Fixed values, since the root has no containment object to hold a copy behavior, type
            // or description.
            return 0;
        }

        public String getContainmentType()
        {
            return "";
        }

        public String getContainmentDesc()
        {
            return "";
        }

        public String getSelectedVersion()
        {
            return m_selectedVersion;
        }

        public void setSelectedVersion(String selectedVersion)
        {
            m_selectedVersion = selectedVersion;
        }
    }
}
