/*
 * For a node with a file, every package item mapped to that file is looked up and each item's
 * children are walked. Each inbound child that has a server file and no node yet becomes a child
 * node of this node, joined by a child link. The child's operation object is reused when the
 * factory already has one for the same file; otherwise it is created and registered, so two items
 * naming one file share one object. The new node is put in the tree builder's item-to-node map
 * before it is populated, and the operation's node cache is cleared once anything was added.
 */
package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import java.util.Iterator;

/**
 * Inbound operations fed from a content package: the files that the package gives as children
 * of the node's item (the files it references) become child nodes of the node, linked to it as
 * child links, so that they are imported or checked in with it. An item that already has a node
 * gets no second one.
 */
public class DfAddReferencedFiles extends DfNodeAction
{
    public DfAddReferencedFiles()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        IOperationNode operationNode = (IOperationNode)getNode();
        IOperation operation = operationNode.getOperationInternal();
        IDfContentPackageItemMapInternal itemMap = operation.getContentPackageItemMap();
        IDfFile file = operationNode.getFile();
        // Without a package map or a file there is nothing to match items against, so the node
        // gets no children.
        if (itemMap == null || file == null)
            return;
        IOperationNodeTreeBuilder treeBuilder = (IOperationNodeTreeBuilder)operation.getNodePopulatorContext().getNodeTreeBuilder();
        IOperationNodeFactory factory = (IOperationNodeFactory)operation.getNodePopulatorContext().getNodeFactory();
        try
        {
            boolean added = false;
            for (Iterator items = itemMap.getItems(file); items.hasNext();)
            {
                IDfContentPackageItem item = (IDfContentPackageItem)items.next();
                for (IDfEnumeration children = item.getChildren(); children.hasMoreElements();)
                {
                    IDfContentPackageItem childItem = (IDfContentPackageItem)children.nextElement();
                    // A child that already has a node, whether made from the package roots or on
                    // an earlier visit, is skipped, so no item gets a second node.
                    if (!(childItem instanceof IDfInboundPackageItem) || treeBuilder.getNode(childItem) != null)
                        continue;
                    IDfClientServerFile csFile = ((IDfInboundPackageItem)childItem).getFile();
                    // A child whose file has no server side has no path to build a node around, so
                    // it is skipped.
                    if (csFile == null || csFile.getServerFile() == null)
                        continue;
                    IDfFile childFile = csFile.getServerFile();
                    DfOperationObject childObject = factory.getOperationObjectByFile(childFile);
                    // For example, when two items point at the same file, the second one finds the
                    // object created for the first here and shares it.
                    if (childObject == null)
                    {
                        childObject = operation.createOperationObject();
                        childObject.setFileSpec(childFile);
                        factory.addOperationObject(childObject);
                    }
                    // Only the link type is given when the relationship is made; the parent and
                    // the edge are then passed together to newOperationNode.
                    IDfNodeRelationship edge = factory.newNodeRelationship(null, null, DfOpConstants.CHILD_LINK);
                    IOperationNode childNode = factory.newOperationNode(operationNode, edge, childObject);
                    operationNode.appendChild(childNode);
                    // The mapping is recorded before the node is populated, so the getNode check
                    // above already sees this item on any later pass.
                    treeBuilder.addPkgItemToNodeMap(childItem, childNode);
                    childNode.populateNodeFromPkgItem(childItem);
                    added = true;
                }
            }
            // The cache is cleared only when nodes were added, so the operation lists the new
            // children the next time it reads its nodes.
            if (added)
                operation.clearCachedNodes();
        }
        catch (DfException e)
        {
            // A failure on any item stops the remaining items. Nodes already appended stay in the
            // tree, and the node cache is not cleared.
            reportError(1010, e);
        }
    }
}
