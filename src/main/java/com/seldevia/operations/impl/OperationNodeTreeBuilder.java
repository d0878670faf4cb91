package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfOutboundPackageItem;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Keeps the root nodes of an operation and makes nodes for the items of content packages,
 * remembering which node was made for which item.
 */
public class OperationNodeTreeBuilder implements IOperationNodeTreeBuilder
{
    private final IOperation m_operation;
    private final IDfList m_rootNodes = new DfList();
    private final Map<IDfContentPackageItem, IDfOperationNode> m_pkgItemNodes =
        new HashMap<IDfContentPackageItem, IDfOperationNode>();
    private DfContentPackageItemMap m_itemMap;

    public OperationNodeTreeBuilder(IOperation operation)
    {
        m_operation = operation;
    }

    /**
     * Adds the node as a root of the operation, once.
     */
    public void addRootNode(IDfOperationNode node) throws DfException
    {
        if (node == null)
            return;
        if (m_rootNodes.findIndex(node) < 0)
            m_rootNodes.append(node);
        m_operation.clearCachedNodes();
    }

    public void removeRootNode(IDfOperationNode node) throws DfException
    {
        int index = m_rootNodes.findIndex(node);
        if (index >= 0)
            m_rootNodes.remove(index);
        m_operation.clearCachedNodes();
    }

    public IDfList getRootNodes() throws DfException
    {
        return m_rootNodes;
    }

    /**
     * Makes a root node for each root item of the package; returns the node of the last one.
     */
    public IDfOperationNode addPackage(IDfContentPackage contentPackage) throws DfException
    {
        if (m_itemMap == null)
            m_itemMap = new DfContentPackageItemMap(contentPackage);
        m_operation.populateOperationFromPackage(contentPackage);
        IDfOperationNode node = null;
        IDfEnumeration items = contentPackage.getRootLevelItems();
        while (items.hasMoreElements())
            node = addPackageItem((IDfContentPackageItem)items.nextElement());
        return node;
    }

    /**
     * Makes a root node for the item: for its object when it names one, else for its file.
     */
    public IDfOperationNode addPackageItem(IDfContentPackageItem item) throws DfException
    {
        IOperationNodeFactory factory = (IOperationNodeFactory)m_operation.getNodePopulatorContext().getNodeFactory();
        IDfOperationNode node;
        IDfId objectId = item.getObjectId();
        if (objectId != null && !objectId.isNull())
        {
            node = factory.newNode(objectId);
        }
        else
        {
            IDfClientServerFile csFile = null;
            if (item instanceof IDfInboundPackageItem)
                csFile = ((IDfInboundPackageItem)item).getFile();
            else if (item instanceof IDfOutboundPackageItem)
                csFile = ((IDfOutboundPackageItem)item).getFile();
            if (csFile == null || csFile.getServerFile() == null)
                throw new DfException("A package item needs an object id or a file");
            node = factory.newNode(csFile.getServerFile());
        }
        addPkgItemToNodeMap(item, node);
        addRootNode(node);
        return node;
    }

    public IDfOperationNode getNode(IDfContentPackageItem item)
    {
        return m_pkgItemNodes.get(item);
    }

    public void addPkgItemToNodeMap(IDfContentPackageItem item, IDfOperationNode node)
    {
        m_pkgItemNodes.put(item, node);
    }

    /**
     * The effective objects of the nodes, each once, in node order.
     */
    public IDfList getObjects() throws DfException
    {
        IDfList objects = new DfList();
        Hashtable<String, IDfSysObject> seen = new Hashtable<String, IDfSysObject>();
        IDfList nodes = m_operation.getNodes();
        for (int i = 0; i < nodes.getCount(); i++)
        {
            IDfSysObject object = ((DfOperationNode)nodes.get(i)).getEffectiveObject();
            if (object != null && !seen.containsKey(object.getObjectId().getId()))
            {
                seen.put(object.getObjectId().getId(), object);
                objects.append(object);
            }
        }
        return objects;
    }

    public IDfContentPackageItemMapInternal getContentPackageItemMap()
    {
        return m_itemMap;
    }

    public void setContentPackageItemMap(DfContentPackageItemMap itemMap)
    {
        m_itemMap = itemMap;
    }

    /**
     * Drops the compound (containment) children of the node, so they can be made again.
     */
    public void orphanCompoundChildNodes(IDfOperationNode node) throws DfException
    {
        IDfList children = node.getChildren();
        for (int i = children.getCount() - 1; i >= 0; i--)
        {
            IOperationNode child = (IOperationNode)children.get(i);
            INodeRelationship edge = child.getParentNodeRelation();
            if (edge != null && DfDocbaseConstants.DMR_CONTAINMENT.equals(edge.getType()))
                node.removeChild(child);
        }
        m_operation.clearCachedNodes();
    }

    /**
     * After the object of the node was saved, its inline entity children belong to that object
     * as their root.
     */
    public void processChildrenForInlineEntityAndSharedByDocument(DfOperationNode node, IDfId objectId,
                                                                  boolean isSharedByDocument) throws DfException
    {
        IDfList children = node.getChildren();
        for (int i = 0; i < children.getCount(); i++)
        {
            DfOperationObject childObject = ((IOperationNode)children.get(i)).getOperationObject();
            if (childObject.isInlineEntity() || isSharedByDocument)
                childObject.setRootObjectId(objectId);
        }
    }
}
