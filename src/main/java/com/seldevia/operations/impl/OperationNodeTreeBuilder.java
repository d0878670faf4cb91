/*
 * Builds the tree of nodes an operation works on. Root nodes come from sysobjects, local files or
 * content-package items, and some roots are expanded into child trees. A folder root in a copy,
 * export or deep delete is filled by querying the repository for its contents. A virtual document
 * root in an export or checkout is filled from its CURRENT-bound structure, and a directory root
 * in an import is filled from the local file system. Nodes and the operation objects they point to
 * come from the operation's node factory, so an object or file met twice reuses one operation
 * object.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.vdm.impl.INodeInternal;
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
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfImportOperation;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Hashtable;
import java.util.Map;

/**
 * Keeps the root nodes of an operation and makes nodes for the items of content packages,
 * remembering which node was made for which item.
 */
public class OperationNodeTreeBuilder implements IOperationNodeTreeBuilder
{
    /**
     * The owning operation supplies the name, session, node factory and properties; its cached
     * node list is cleared after each structural change made here.
     */
    private final IOperation m_operation;
    /**
     * Roots kept in the order they were first added; addRootNode drops duplicates.
     */
    private final IDfList m_rootNodes = new DfList();
    /**
     * Maps each package item to the node made for it; a later mapping for the same item replaces
     * the earlier one.
     */
    private final Map<IDfContentPackageItem, IDfOperationNode> m_pkgItemNodes =
        new HashMap<IDfContentPackageItem, IDfOperationNode>();
    /**
     * Stays null until addPackage builds it from its first package or setContentPackageItemMap
     * sets it.
     */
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
        // findIndex below zero means the node is not yet a root, so adding the same node twice
        // leaves one entry.
        if (m_rootNodes.findIndex(node) < 0)
            m_rootNodes.append(node);
        // Cleared even when the node was already a root; only a null node skips this.
        m_operation.clearCachedNodes();
    }

    /**
     * Adds a root node for the object. For a copy, an export or a deep delete, a folder brings
     * its contents along, as child nodes linked by "dm_folder" edges, to all depths (an export
     * of a folder is then a deep export). For an export or a checkout, a virtual document brings
     * its components (as bound by the CURRENT label), linked by their containment edges.
     */
    public IDfOperationNode add(IDfSysObject sysObject) throws DfException
    {
        // The node factory comes from the operation's populator context; the cast assumes it is
        // the internal factory type.
        IOperationNodeFactory factory = (IOperationNodeFactory)m_operation.getNodePopulatorContext().getNodeFactory();
        IDfOperationNode node = factory.newNode(sysObject.getObjectId());
        addRootNode(node);
        String name = m_operation.getName();
        // For delete, expansion depends on the deep-folders setting; other operations are picked
        // by name below.
        boolean deepDelete = m_operation instanceof IDeleteOperation && ((IDeleteOperation)m_operation).getDeepFolders();
        // Folders expand only for Copy, Export or a deep Delete, and other folder roots stay
        // single nodes. Because of the else-if, an object that qualifies for both branches only
        // gets folder expansion.
        if (isFolder(sysObject.getObjectId()) && ("Copy".equals(name) || "Export".equals(name) || deepDelete))
        {
            // The whole export is marked deep as soon as any exported root is a folder.
            if ("Export".equals(name))
                m_operation.getProperties().putBoolean("DEEP_EXPORT", true);
            // Each root gets a fresh visited set. A folder reached twice within one root is
            // expanded only the first time, but under a second root it is expanded again.
            addFolderContents(factory, (IOperationNode)node, sysObject.getObjectId(), new HashSet<String>());
            m_operation.clearCachedNodes();
        }
        else if (sysObject.isVirtualDocument() && ("Export".equals(name) || "Checkout".equals(name)))
        {
            // Components are resolved by the CURRENT version label.
            IDfVirtualDocument virtualDocument = sysObject.asVirtualDocument("CURRENT", false);
            // The walk starts at the virtual document's root node, whose children become children
            // of this operation node.
            addVirtualDocumentChildren(factory, (IOperationNode)node, virtualDocument.getRootNode(), new HashSet<String>());
            m_operation.clearCachedNodes();
        }
        return node;
    }

    /**
     * Adds a root node for the file. For an import, a directory brings the files and directories
     * in it along, as child nodes linked by "dm_folder" edges, to all depths; the directories
     * become folders.
     */
    public IDfOperationNode add(IDfFile file) throws DfException
    {
        IOperationNodeFactory factory = (IOperationNodeFactory)m_operation.getNodePopulatorContext().getNodeFactory();
        IDfOperationNode node = factory.newNode(file);
        addRootNode(node);
        // Only an import expands directories; for any other operation a directory stays a single
        // node.
        if (m_operation instanceof IDfImportOperation && new File(file.getFullPath()).isDirectory())
        {
            addDirectoryContents(factory, (IOperationNode)node, new File(file.getFullPath()));
            m_operation.clearCachedNodes();
        }
        return node;
    }

    private void addDirectoryContents(IOperationNodeFactory factory, IOperationNode parent, File directory)
        throws DfException
    {
        // Flagged before listing, so an empty or unlistable directory is still marked as a
        // directory.
        parent.setIsFileDirectory(true);
        File[] files = directory.listFiles();
        // listFiles returns null when the path cannot be listed; the node then simply has no
        // children.
        if (files == null)
            return;
        // listFiles promises no order, so sorting by abstract pathname gives the children a fixed
        // order.
        Arrays.sort(files);
        for (File file : files)
        {
            IDfFile fileSpec = new DfFile(file);
            // A file already known to the factory reuses its operation object; only a new one is
            // created and registered.
            DfOperationObject childObject = factory.getOperationObjectByFile(fileSpec);
            if (childObject == null)
            {
                childObject = m_operation.createOperationObject();
                childObject.setFileSpec(fileSpec);
                factory.addOperationObject(childObject);
            }
            // The edge has no parent or relationship id, only the dm_folder type, since a local
            // directory has no repository id.
            IDfNodeRelationship edge = factory.newNodeRelationship(null, null, "dm_folder");
            IOperationNode child = factory.newOperationNode(parent, edge, childObject);
            parent.appendChild(child);
            if (file.isDirectory())
                addDirectoryContents(factory, child, file);
        }
    }

    private void addVirtualDocumentChildren(IOperationNodeFactory factory, IOperationNode parent,
                                            IDfVirtualDocumentNode vdmNode, Set<String> visited) throws DfException
    {
        for (int i = 0; i < vdmNode.getChildCount(); i++)
        {
            IDfVirtualDocumentNode vdmChild = vdmNode.getChild(i);
            IDfSysObject childObject = vdmChild.getSelectedObject();
            IDfId relationshipId = vdmChild.getRelationshipId();
            // Children with no selected object are skipped, and so are relationships already
            // visited. A child with a null relationship id is never treated as visited.
            if (childObject == null || (relationshipId != null && !visited.add(relationshipId.getId())))
                continue;
            DfOperationObject operationObject = factory.getOperationObjectById(childObject.getObjectId());
            if (operationObject == null)
            {
                operationObject = factory.newOperationObject(childObject);
                factory.addOperationObject(operationObject);
            }
            // The virtual document child is handed to the factory to build the edge; the cast
            // assumes it implements INodeInternal.
            INodeRelationship edge = factory.newNodeRelationship((INodeInternal)vdmChild);
            IOperationNode child = factory.newOperationNode(parent, edge, operationObject);
            parent.appendChild(child);
            // Depth-first: each child is appended before its own children are walked, so sibling
            // order follows the virtual document's child order.
            addVirtualDocumentChildren(factory, child, vdmChild, visited);
        }
    }

    private static boolean isFolder(IDfId id)
    {
        // Decides from the id's type part alone, with no repository fetch; ids whose type part is
        // 11 or 12 count as folders here.
        return id.getTypePart() == 11 || id.getTypePart() == 12;
    }

    private void addFolderContents(IOperationNodeFactory factory, IOperationNode parent, IDfId folderId,
                                   Set<String> visited) throws DfException
    {
        // add returns false for a folder already expanded in this walk, which stops loops when a
        // folder is linked inside its own subtree.
        if (!visited.add(folderId.getId()))
            return;
        IDfSession session = m_operation.getSession();
        List<IDfId> childIds = new ArrayList<IDfId>();
        IDfQuery query = new DfQuery();
        // The DQL folder predicate without DESCEND matches only objects linked directly in this
        // folder; deeper levels come from the recursion below.
        query.setDQL("select r_object_id from dm_sysobject where folder(ID('" + folderId.getId() + "'))");
        // All ids are read and the collection is closed before any node is made, so the recursion
        // never holds several collections open at once.
        IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
        try
        {
            while (coll.next())
                childIds.add(coll.getId("r_object_id"));
        }
        finally
        {
            coll.close();
        }
        // Unlike the directory walk, children keep the query's result order, with no sorting.
        for (IDfId childId : childIds)
        {
            // An object met earlier, under this or another root, reuses its operation object; only
            // new ids are fetched from the session.
            DfOperationObject childObject = factory.getOperationObjectById(childId);
            if (childObject == null)
            {
                childObject = factory.newOperationObject((IDfSysObject)session.getObject(childId));
                factory.addOperationObject(childObject);
            }
            // The edge records the containing folder as its parent, with the dm_folder type.
            IDfNodeRelationship edge = factory.newNodeRelationship(folderId, null, "dm_folder");
            IOperationNode child = factory.newOperationNode(parent, edge, childObject);
            parent.appendChild(child);
            if (isFolder(childId))
                addFolderContents(factory, child, childId, visited);
        }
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
        // Only the first package builds the item map; later packages add nodes but leave the map
        // unchanged.
        if (m_itemMap == null)
            m_itemMap = new DfContentPackageItemMap(contentPackage);
        // The operation is populated from the package before nodes are made for its items.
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
        // A non-null, non-empty object id takes precedence over any file the item carries.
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
            // Fails for items that are neither inbound nor outbound, or that have no server file.
            if (csFile == null || csFile.getServerFile() == null)
                throw new DfException("A package item needs an object id or a file");
            node = factory.newNode(csFile.getServerFile());
        }
        // Mapped before becoming a root, so getNode finds this node for the item even if
        // addRootNode finds it already among the roots.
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
        // Keyed by the object id string, so several nodes for one object give one entry, holding
        // the instance from the first node.
        Hashtable<String, IDfSysObject> seen = new Hashtable<String, IDfSysObject>();
        IDfList nodes = m_operation.getNodes();
        for (int i = 0; i < nodes.getCount(); i++)
        {
            IDfSysObject object = ((DfOperationNode)nodes.get(i)).getEffectiveObject();
            // Nodes with no effective object are skipped.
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
        // Walking backwards keeps the indexes still to visit valid if removing a child shrinks
        // this list.
        for (int i = children.getCount() - 1; i >= 0; i--)
        {
            IOperationNode child = (IOperationNode)children.get(i);
            INodeRelationship edge = child.getParentNodeRelation();
            // Only children on containment edges are removed; children on other edges, and
            // children with no edge, stay.
            if (edge != null && DfDocbaseConstants.DMR_CONTAINMENT.equals(edge.getType()))
                node.removeChild(child);
        }
        // Cleared even when no child was removed.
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
            // When isSharedByDocument is true every direct child is re-rooted, not only inline
            // entities; grandchildren are not visited.
            if (childObject.isInlineEntity() || isSharedByDocument)
                childObject.setRootObjectId(objectId);
        }
    }
}
