/*
 * Configures and builds a check-in operation. The version policy and lock retention are kept in
 * the operation cache, and nodes and operation objects are created as check-in types. When a
 * package is added, each root item whose compound-architecture value starts with "OLE" has its
 * compound child nodes orphaned in the tree builder. Those children are then rebuilt recursively
 * from the package item's children, each tied to its parent by a containment relationship.
 */
package com.seldevia.operations.inbound;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfCheckinOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfCheckinPackage;
import com.seldevia.operations.contentpackage.IDfCheckinPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.inbound.impl.DfCheckinOperationObject;
import com.seldevia.operations.inbound.impl.InboundOperation;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfCheckinOperation extends InboundOperation implements IDfCheckinOperationInternal
{
	public IDfList getObjects() throws DfException
	{
		return m_nodeTreeBuilder.getObjects();
	}
	/**
	 * Reads straight from the shared operation cache, so it reflects whatever the package or a
	 * setter last stored.
	 */
	public int getCheckinVersion()
			throws DfException
	{
		return getOperationCache().getCheckinVersion();
	}

	public void setCheckinVersion(int checkinVersion)
			throws DfException
	{
		// -1 leaves the cached version policy unchanged
		if (checkinVersion != -1)
			getOperationCache().setCheckinVersion(checkinVersion);
	}

	public boolean getRetainLock()
			throws DfException
	{
		return getOperationCache().getRetainLock();
	}

	public void setRetainLock(boolean fRetainLock)
			throws DfException
	{
		getOperationCache().setRetainLock(fRetainLock);
	}

	public IDfOperationNode createNode()
			throws DfException
	{
		return new DfCheckinNode(this);
	}

	public DfOperationObject createOperationObject()
			throws DfException
	{
		return new DfCheckinOperationObject(this);
	}

	public void populateOperationFromPackage(IDfContentPackage pkg)
			throws DfException
	{
		// A package that is not a check-in package fails this cast before anything is populated.
		IDfCheckinPackage checkinPkg = (IDfCheckinPackage)pkg;
		super.populateOperationFromPackage(checkinPkg);
		// The package policy is passed through the setter, so a policy of -1 keeps the cache's
		// current value.
		setCheckinVersion(checkinPkg.getCheckinVersionPolicy());
		// Retain-lock is copied only when the package reports flag 4 as set, so an untouched
		// package leaves the cached setting alone.
		if (((IDfContentPackageInternal)checkinPkg).isBooleanMethodSet(4))
			setRetainLock(checkinPkg.shouldRetainLock());
	}

	public IDfOperationNode addPackage(IDfContentPackage contentPkg)
			throws DfException
	{
		// The base class builds the node tree first; the loop below only rewires OLE roots inside
		// it.
		IDfOperationNode node = super.addPackage(contentPkg);
		IDfEnumeration rootItems = contentPkg.getRootLevelItems();
		while (rootItems.hasMoreElements())
		{
			IDfContentPackageItem parentItem = (IDfContentPackageItem)rootItems.nextElement();
			IDfDataValue value = ((IDfInboundPackageItem)parentItem).getAttrValue(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE);
			// OLE compound documents get their child nodes rebuilt from the package items
			if (value != null && value.asString().startsWith("OLE"))
			{
				// The returned node is reassigned here, so with two OLE roots the node of the
				// second one is returned; with none, the base class result is.
				node = m_nodeTreeBuilder.getNode(parentItem);
				m_nodeTreeBuilder.orphanCompoundChildNodes(node);
				addChildrenFromPackageItems((IOperationNode)node, parentItem);
			}
		}
		return node;
	}

	/**
	 * Walks the package item tree depth first, creating one operation node per child item.
	 */
	private void addChildrenFromPackageItems(IOperationNode toNode, IDfContentPackageItem parentItem)
			throws DfException
	{
		IDfEnumeration childItems = parentItem.getChildren();
		while (childItems.hasMoreElements())
		{
			IDfCheckinPackageItem childItem = (IDfCheckinPackageItem)childItems.nextElement();
			INodeRelationship childEdge = getNodeRelation(toNode, childItem);
			DfOperationObject childOperationObject = getOperationObject(toNode, childEdge, childItem);
			IOperationNodeFactory nodeFactory = (IOperationNodeFactory)m_populatorContext.getNodeFactory();
			IOperationNode newChildNode = nodeFactory.newOperationNode(toNode, childEdge, childOperationObject);
			// Only items without a repository object id are filled from the package item; existing
			// objects keep their stored data.
			if (childItem.getObjectId() == null)
				newChildNode.populateNodeFromPkgItem(childItem);
			// The child is appended before recursing, so grandchildren attach beneath a node
			// already in the tree.
			toNode.appendChild(newChildNode);
			addChildrenFromPackageItems(newChildNode, childItem);
		}
	}

	/**
	 * Builds a containment edge from the parent's object id to the child's chronicle id, or to
	 * null for an item not yet in the repository.
	 */
	private INodeRelationship getNodeRelation(IOperationNode toNode, IDfContentPackageItem pkgItem)
			throws DfException
	{
		IDfId parentId = toNode.getObjectId();
		IDfId childObjId = pkgItem.getObjectId();
		if (childObjId == null)
			return (INodeRelationship)m_nodeFactory.newNodeRelationship(parentId, null, DfDocbaseConstants.DMR_CONTAINMENT);
		// Each existing child costs one repository fetch to look up its chronicle id.
		IDfSysObject sysObj = (IDfSysObject)getSession().getObject(childObjId);
		IDfId childChronId = sysObj.getChronicleId();
		return (INodeRelationship)m_nodeFactory.newNodeRelationship(parentId, childChronId, DfDocbaseConstants.DMR_CONTAINMENT);
	}
}
