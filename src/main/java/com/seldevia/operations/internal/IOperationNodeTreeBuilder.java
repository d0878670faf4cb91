/*
 * Declares the internal side of the public tree builder. Root nodes come in through addRootNode,
 * add(file), addPackage or addPackageItem, and the last three return the node they made.
 * getRootNodes and getObjects return lists, package items are paired with nodes through
 * addPkgItemToNodeMap and looked up with getNode, and the content package item map can be
 * replaced.
 */
package com.seldevia.operations.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationNodeTreeBuilder;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfContentPackageItemMap;
import com.seldevia.operations.nodes.impl.DfOperationNode;

/**
 * Internal view of the node tree builder: adds root nodes and package items, and finds the node
 * made for a package item.
 */
public interface IOperationNodeTreeBuilder extends IDfOperationNodeTreeBuilder
{
    void addRootNode(IDfOperationNode node) throws DfException;

    IDfOperationNode add(IDfFile file) throws DfException;

    IDfOperationNode addPackage(IDfContentPackage contentPackage) throws DfException;

    IDfOperationNode addPackageItem(IDfContentPackageItem item) throws DfException;

    IDfList getRootNodes() throws DfException;

    /**
     * Unlike most members, getNode, addPkgItemToNodeMap and the two item map accessors declare no
     * DfException.
     */
    IDfOperationNode getNode(IDfContentPackageItem item);

    void addPkgItemToNodeMap(IDfContentPackageItem item, IDfOperationNode node);

    IDfList getObjects() throws DfException;

    IDfContentPackageItemMapInternal getContentPackageItemMap();

    /**
     * The setter takes the concrete DfContentPackageItemMap class, while the getter returns the
     * internal interface type.
     */
    void setContentPackageItemMap(DfContentPackageItemMap itemMap);

    void orphanCompoundChildNodes(IDfOperationNode node) throws DfException;

    /**
     * Takes the concrete DfOperationNode rather than an interface, together with an object id and
     * the shared-by-document flag.
     */
    void processChildrenForInlineEntityAndSharedByDocument(DfOperationNode node, IDfId objectId,
                                                           boolean isSharedByDocument) throws DfException;
}
