/*
 * Builds a package of items for cancelling checkout, holding an optional keep-local-file flag and
 * turning a virtual document tree into parent-linked package items. Only the top item goes through
 * add(IDfId), which registers it at root level; child items are created already linked to their
 * parent item. The recursive walk records each relationship id so it is added once.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;

public class DfCancelCheckoutPackage extends DfContentPackage implements
		IDfCancelCheckoutPackage {

	public DfCancelCheckoutPackage() {
		// Null means the flag was never set, so isBooleanMethodSet(5) reports false.
		m_keepLocalFile = null;
	}

	public void setKeepLocalFile(boolean keepLocalFile) {
		m_keepLocalFile = keepLocalFile ? Boolean.TRUE : Boolean.FALSE;
	}

	public boolean shouldKeepLocalFile() {
		// An unset flag reads as false.
		return m_keepLocalFile == null ? false : m_keepLocalFile.booleanValue();
	}

	public IDfCancelCheckoutPackageItem add(IDfId objectId) {
		IDfCancelCheckoutPackageItem item = new DfCancelCheckoutPackageItem(
				this, objectId);
		super.addRootLevelPackageItem(item);
		return item;
	}

	public IDfCancelCheckoutPackageItem add(IDfCancelCheckoutPackageItem parentItem,
			IDfId objectId) {
		DfCancelCheckoutPackageItem item = new DfCancelCheckoutPackageItem(this, parentItem,
				objectId);

		return item;
	}

	@Override
	public boolean isBooleanMethodSet(int methodId) {
		switch (methodId) {
		case 5: // keep-local-file setting
			// Reports whether setKeepLocalFile was called at all, not the flag's value; other
			// method ids fall through to the superclass.
			return m_keepLocalFile != null;
		default:
			return super.isBooleanMethodSet(methodId);
		}
	}

	public IDfContentPackageItem add(IDfVirtualDocument vdoc) throws DfException {
		IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
		// The root item uses the root node's own object id, while children use each node's
		// selected object.
		IDfCancelCheckoutPackageItem rootItem = add(rootNode.getBasicAttributes().getObjectId());
		setReferenceIdOnPkgItem(rootNode, rootItem);
		((IDfContentPackageItemInternal) rootItem).setVirtualDocument(vdoc);
		recursiveAddVirtualDocument(rootNode, rootItem);
		return rootItem;
	}

	public IDfContentPackageItem add(IDfVirtualDocumentNode vdocNode) throws DfException {
		IDfCancelCheckoutPackageItem rootItem = add(vdocNode.getBasicAttributes().getObjectId());
		setReferenceIdOnPkgItem(vdocNode, rootItem);
		((IDfContentPackageItemInternal) rootItem).setVirtualDocumentNode(vdocNode);
		recursiveAddVirtualDocument(vdocNode, rootItem);
		return rootItem;
	}

	private void recursiveAddVirtualDocument(IDfVirtualDocumentNode parentNode,
			IDfCancelCheckoutPackageItem parentItem) throws DfException {
		IDfId objId = null;
		int cnt = parentNode.getChildCount();
		for (int i = 0; i < cnt; i++) {
			IDfVirtualDocumentNode childNode = parentNode.getChild(i);
			IDfId relationshipId = childNode.getRelationshipId();
			// each relationship is added only once
			if (!isCached(relationshipId)) {
				// The child item is built from the object the node currently selects.
				objId = childNode.getSelectedObject().getObjectId();
				IDfCancelCheckoutPackageItem childItem = add(parentItem, objId);
				setReferenceIdOnPkgItem(childNode, childItem);
				cacheRelation(relationshipId);
				// stop descending on cyclic structures
				if (!((IDfContentPackageItemInternal) parentItem).isAncestor(childItem)) {
					recursiveAddVirtualDocument(childNode, childItem);
				}
			}
		}
	}

	/**
	 * Tri-state: null, TRUE or FALSE.
	 */
	private Boolean m_keepLocalFile;
}
