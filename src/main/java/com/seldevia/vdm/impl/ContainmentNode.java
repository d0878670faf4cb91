/*
 * Implements a virtual-document node that is reached through a containment edge held in
 * m_containment. Getters read the edge. Each edit rewrites the edge through the parent object's
 * updatePartEx only after checking that the parent is checked out by the login user, then clears
 * cached selections and logs a change on the VirtualDocument. The selected object is resolved by
 * trying, in order, the transient selected version, the edge's binding, a late-binding label
 * inherited from ancestors, and CURRENT when broken bindings are included. Children are built
 * lazily: obtainChildren reuses a per-object list cached on the VirtualDocument, or else combines
 * one DQL query with the selected object's containments.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.DfVersionTreeLabels;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.xml.common.DfChunkingAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContainmentNode extends Node {
	/**
	 * The edge that links this node to its parent. It supplies the binding, order number, flags,
	 * containment type and description, and it also carries the transient selected version that is
	 * not written to the repository.
	 */
	private IContainmentEdge m_containment;

	/**
	 * Package-private; the code here creates instances through VDMFactory.newContainmentNode,
	 * which passes the owning document, the parent node and the edge.
	 */
	ContainmentNode(IDfVirtualDocument vdoc,IDfVirtualDocumentNode parentNode,IContainmentEdge containment) {
		super(vdoc,parentNode);
		m_containment=containment;
	}

	@Override
	public IDfId getRelationshipId() throws DfException {
		// The edge's object id is the containment id. addNode passes this id for the first or the
		// next child as the insertPart anchor, and removeNode passes it to removePart.
		return getEdge().getObjectId();
	}

	@Override
	public IDfVirtualDocumentNode getAssemblyParent() throws DfException {
		// A containment node has no assembly parent; addNodeToNode calls getAssemblyParent only
		// when isFromAssembly is true, which never holds here.
		return null;
	}

	@Override
	public boolean isFromAssembly() {
		return false;
	}

	@Override
	public boolean getFollowAssembly() throws DfException {
		return getEdge().getFollowAssembly();
	}

	@Override
	public int getCopyBehavior() throws DfException {
		return getEdge().getCopyBehavior();
	}

	@Override
	public void setCopyBehavior(int copyBehavior) throws DfException {
		IContainmentEdge containment=getEdge();
		// The parent is fetched by the edge's parent id, and the lock check runs before any write,
		// so an unlocked parent throws with nothing changed.
		IDfSysObject parentObject=(IDfSysObject)getSession().getObject(containment.getParentId());
		if(!parentObject.isCheckedOutBy(parentObject.getSession().getLoginUserName()))
			throw DfSysObjectException.newParentNotLockedException(parentObject,"copy behavior");
		// updatePartEx takes every edge attribute, so all values except the new copy behavior are
		// passed back from the current edge unchanged.
		parentObject.updatePartEx(containment.getObjectId(),containment.getVersionLabel(),
								  containment.getOrderNumber(),containment.getUseNodeVerLabel(),
								  containment.getFollowAssembly(),copyBehavior,
								  containment.getContainmentType(),containment.getContainmentDesc());

		// Log change for getIfDescendentsModified
		if(!isRoot()) {
			// The change is logged only for a non-root node, and the numeric code tells
			// updateContainmentChangeDescription which setter made the change.
			VirtualDocument vdoc=(VirtualDocument)getVirtualDocumentFromNode();
			vdoc.updateContainmentChangeDescription(2503, vdoc.getId(), parentObject.getObjectId(), parentObject.getObjectName());
		}
	}

	@Override
	public String getBinding() throws DfException {
		return getEdge().getVersionLabel();
	}

	@Override
	public void setBinding(String newBinding) throws DfException {
		IContainmentEdge containment=getEdge();
		IDfSysObject parentObject=(IDfSysObject)getSession().getObject(containment.getParentId());
		if(!parentObject.isCheckedOutBy(parentObject.getSession().getLoginUserName()))
			throw DfSysObjectException.newParentNotLockedException(parentObject,"binding");
		// Clearing the transient selection first makes the new binding, not an earlier explicit
		// pick, decide the selected object. setSelectedVersion(null) also clears the cache and
		// calls handleBrokenBinding.
		setSelectedVersion(null);
		parentObject.updatePartEx(containment.getObjectId(),newBinding,
								  containment.getOrderNumber(),containment.getUseNodeVerLabel(),
								  containment.getFollowAssembly(),containment.getCopyBehavior(),
								  containment.getContainmentType(),containment.getContainmentDesc());

		// clean up any selections we have made in this node and all of its children.
		clearCache(this);
		// Runs again after the edge has been rewritten with the new label and the cached
		// selections below this node have been dropped.
		handleBrokenBinding();

		// Log change for getIfDescendentsModified
		VirtualDocument vdoc=(VirtualDocument)getVirtualDocumentFromNode();
		// Unlike setCopyBehavior and setOverrideLateBindingValue, this log call is not guarded by
		// isRoot.
		vdoc.updateContainmentChangeDescription(2506, vdoc.getId(), parentObject.getObjectId(), parentObject.getObjectName());
	}

	@Override
	public void setFollowAssembly(boolean followAssembly) throws DfException {
		// For a root node nothing is written and nothing is logged; only the cached selections are
		// cleared.
		if(!isRoot()) {
			IContainmentEdge containment=getEdge();
			IDfSysObject parentObject=(IDfSysObject)getSession().getObject(containment.getParentId());
			if(!parentObject.isCheckedOutBy(parentObject.getSession().getLoginUserName()))
				throw DfSysObjectException.newParentNotLockedException(parentObject,"setFollowAssembly");

			parentObject.updatePartEx(containment.getObjectId(),containment.getVersionLabel(),
									  containment.getOrderNumber(),containment.getUseNodeVerLabel(),
									  followAssembly,containment.getCopyBehavior(),
									  containment.getContainmentType(),containment.getContainmentDesc());

			// Log change for getIfDescendentsModified
			VirtualDocument vdoc=(VirtualDocument)getVirtualDocumentFromNode();
			// Passes the edge's parent id, which is the id of the parentObject fetched above.
			vdoc.updateContainmentChangeDescription(2505,
					vdoc.getId(), containment.getParentId(), parentObject.getObjectName());
		}

		// clean up any selections we have made in this node and all of its children.
		clearCache(this);
	}

	public void setSelectedVersion(String theVersion) throws DfException {
		// The version is stored only on the in-memory edge. Passing null or an empty string makes
		// determineSelectedObject fall back to the binding and then to the late-binding label.
		getEdge().setSelectedVersion(theVersion);

		// clean up any selections we have made in this node and all of its children.
		clearCache(this);
		handleBrokenBinding();
	}

	@Override
	public boolean getOverrideLateBindingValue() throws DfException {
		return getEdge().getUseNodeVerLabel();
	}

	@Override
	public String getContainType() throws DfException {
		return getEdge().getContainmentType();
	}

	@Override
	public String getContainDesc() throws DfException {
		return getEdge().getContainmentDesc();
	}

	@Override
	public void setOverrideLateBindingValue(boolean overrideLateBinding) throws DfException {
		IContainmentEdge containment=getEdge();
		IDfSysObject parentObject=(IDfSysObject)getSession().getObject(containment.getParentId());
		if(!parentObject.isCheckedOutBy(parentObject.getSession().getLoginUserName()))
			throw DfSysObjectException.newParentNotLockedException(parentObject,"override late binding");

		// Drops any explicit selection before the flag changes, because the flag alters which
		// label getLateBindingValue finds.
		setSelectedVersion(null);
		parentObject.updatePartEx(containment.getObjectId(),containment.getVersionLabel(),
								  containment.getOrderNumber(),overrideLateBinding,
								  containment.getFollowAssembly(),containment.getCopyBehavior(),
								  containment.getContainmentType(),containment.getContainmentDesc());
		// Also sets the flag on the in-memory edge, which getOverrideLateBindingValue and
		// getLateBindingValue read.
		containment.setUseNodeVerLabel(overrideLateBinding);

		// clean up any selections we have made in this node and all of its children.
		clearCache(this);

		// Log change for getIfDescendentsModified
		if(!isRoot()) {
			VirtualDocument vdoc=(VirtualDocument)getVirtualDocumentFromNode();
			vdoc.updateContainmentChangeDescription(2504, vdoc.getId(), parentObject.getObjectId(), parentObject.getObjectName());
		}
	}

	@Override
	public String getLateBindingValue() throws DfException {
		// Returns null when no node on the path to the root supplies a non-empty label.
		String retval=null;

		// Walks upward starting at this node. A node counts only if it overrides late binding or
		// is the root, and only if its own binding is non-empty. Example: this node has no
		// override and its parent overrides with the label "approved", so the result is
		// "approved". A node that counts but has an empty label is passed over, and the walk goes
		// on to its parent.
		IDfVirtualDocumentNode nodeAbove=this;
		while(nodeAbove != null) {
			if(nodeAbove.getOverrideLateBindingValue() || nodeAbove.isRoot()) {
				String bindingLabel=nodeAbove.getBinding();

				if(bindingLabel != null && bindingLabel.length() > 0) {
					retval=bindingLabel;
					break;
				}

				nodeAbove=nodeAbove.getParent();
			}
			else {
				nodeAbove=nodeAbove.getParent();
			}
		}

		return retval;
	}

	@Override
	public boolean isBindingBroken() throws DfException {
		// Starts as broken. The result becomes false only when the effective label (the node's own
		// binding, else the inherited late-binding value) maps to a non-null id in the component's
		// version tree. If neither label is found, the binding stays broken.
		boolean retval=true;

		String binding=getBinding();
		if(binding == null || binding.length() == 0) {
			binding=getLateBindingValue();
		}

		if(binding != null && binding.length() != 0) {
			IDfVersionTreeLabels verTreeLabels=getAvailableVersions();
			IDfId selectedObjectId=verTreeLabels.getObjectIdFromVersionLabel(binding);

			if(selectedObjectId != null && !selectedObjectId.isNull()) {
				retval=false;
			}
		}

		return retval;
	}

	public boolean doesSelectedVersionMatchBinding() throws DfException {
		// Returns false when there is no selected id, when no label is found, or when the label
		// maps to no version. Otherwise it compares the selected object's id with the id the label
		// resolves to.
		boolean retval=false;

		IDfId selectedObjectId=getSelectedObject().getObjectId();
		if(selectedObjectId != null && !selectedObjectId.isNull()) {
			String binding=getBinding();
			if(binding == null || binding.length() == 0) {
				binding=getLateBindingValue();
			}

			if(binding != null && binding.length() != 0) {
				IDfId objectIdFromBinding=getAvailableVersions().getObjectIdFromVersionLabel(binding);

				if(objectIdFromBinding != null && !objectIdFromBinding.isNull()) {
					retval=selectedObjectId.equals(objectIdFromBinding);
				}
			}
		}

		return retval;
	}

	@Override
	public IDfSysObject getAssemblyDocument() throws DfException {
		throw new UnsupportedOperationException("Method getAssemblyDocument() on ContainmentNode is not supported");
	}

	@Override
	public String getAssemblyDocumentBinding() throws DfException {
		throw new UnsupportedOperationException("Method getAssemblyDocumentBinding() on ContainmentNode is not supported");
	}

	@Override
	public void setAssemblyDocumentBinding(String bindingValue) throws DfException {
		throw new UnsupportedOperationException("Method setAssemblyDocumentBinding() on ContainmentNode is not supported");
	}

	@Override
	public IDfVersionTreeLabels getAvailableVersions() throws DfException {
		// Builds a new DfVersionTreeLabels on each call from the edge's component id, so every
		// lookup reflects the current version tree.
		return new DfVersionTreeLabels(getSession(),getEdge().getComponentId());
	}

	@Override
	ISysObject determineSelectedObject() throws DfException {
		ISysObject retval=null;

		// Labels are tried in order: the transient selection, the edge's binding, and then the
		// inherited late-binding value. Example: with no selection and an empty binding, an
		// ancestor that overrides with "draft" selects the version labelled "draft".
		String bindingLabel=m_containment.getSelectedVersion();
		if(bindingLabel == null || bindingLabel.length() == 0) {
			bindingLabel=getBinding();
		}

		if(bindingLabel == null || bindingLabel.length() == 0) {
			bindingLabel=getLateBindingValue();
		}

		// CURRENT is used only as a last resort and only when the document includes broken
		// bindings. Otherwise an empty label leaves the node with no selected object.
		if((bindingLabel == null || bindingLabel.length() == 0) && getVirtualDocumentFromNode().getIncludeBrokenBindings()) {
		    bindingLabel=DfDocbaseConstants.CURRENT;
		}

		IDfVersionTreeLabels verTreeLabels=getAvailableVersions();
		IDfId selectedObjectId=verTreeLabels.getObjectIdFromVersionLabel(bindingLabel);
		if(selectedObjectId != null && !selectedObjectId.isNull()) {
			try {
			      // A failure to fetch the resolved version is absorbed and yields null instead of
			      // an exception.
			      retval=(ISysObject)getSession().getObject(selectedObjectId);
			} catch (DfException e) {
				retval=null;
			}
		}

		return retval;
	}

	/**
	 * Uses the child nodes cached on the virtual document for the selected
	 * object when present; otherwise builds and caches them.
	 */
	@Override
	void obtainChildren() throws DfException {
		// The cache key is the selected object's id string. A second node that selects the same
		// object gets the list built by the first one through setChildren, and no new query runs.
		String selectedObjectId=getSelectedObject().getObjectId().getId();
		VirtualDocument vDoc = (VirtualDocument)getVirtualDocumentFromNode();

		List children;
		if ((children = vDoc.getChildVDocNodes(selectedObjectId)) == null) {
			// Resolves most children with one query first, then walks the selected object's
			// containment edges in the order the containment manager returns them.
			Map containIdSysObjMap=getResolvedChildren();
			IDfSysObject selObj = (IDfSysObject)getSelectedObject();
			Iterator containments=((ISysObject)selObj).getContainmentManager().getContainments();
			children=buildNodes(containments,containIdSysObjMap);
			vDoc.setChildVDocNodes(selectedObjectId,children);
		} else {
			setChildren(children);
		}
	}

	private List<IDfVirtualDocumentNode> buildNodes(Iterator containments,Map<IDfId, ISysObject> containIdSysObjMap) throws DfException {
		List children=new ArrayList<IDfVirtualDocumentNode>();

		while(containments.hasNext()) {
			ISysObject sysObj = null;
			IContainmentEdge containment=(IContainmentEdge)containments.next();
			// Edges with order number 0 get no node.
			if (containment.getOrderNumber() == 0) {
				continue;
			}
			//A dirty containment is skipped when its effective object cannot be resolved
			if ((((IContainment)containment).isDirty())) {
				sysObj = determineEffectiveSysObject(containment);
				//if the sysObj is null, skip and continue
				if (sysObj == null) {
					continue;
				}
			}
			// When the containment is dirty, the object resolved above is used as is; otherwise the
			// map or the fallback below supplies the object.
			if(sysObj == null) {
				// The map is keyed by the contain_id column of the query, and the edge's object id
				// is that containment id.
				sysObj=containIdSysObjMap.get(containment.getObjectId());
			}

			if(sysObj == null) {
				// Not among the resolved children; resolve it individually
				sysObj=determineEffectiveSysObject(containment);
			}

			// Components that resolve to nothing get no node: a reference with no remote id, a
			// label with no match and no CURRENT fallback, or a lack of browse access. So the
			// child count can be below the number of edges.
			if(sysObj != null) {
				INodeInternal newChildNode=(INodeInternal)VDMFactory.newContainmentNode(getVirtualDocumentFromNode(),this,containment);
				appendChild(newChildNode);
				// Presets the child's selection with the object resolved here, so the child starts
				// with a known selected object.
				newChildNode.setSelectedObject(sysObj);

				children.add(newChildNode);
			}
		}

		return children;
	}

	@Override
	public IDfVirtualDocumentNode addNode(IDfVirtualDocumentNode insertAfterNode,IDfId objectChronId,
										  String binding,boolean followAssembly,
										  boolean overrideLateBindingValue,
										  String containType, String containDesc) throws DfException {
		// The new edge is added to this node's selected object, which is one specific version, and
		// that version must be checked out.
		IDfSysObject parentObject=getSelectedObject();	// new parent
		IDfSession session=parentObject.getSession();
		IDfSysObject childObject=(IDfSysObject)session.getObject(objectChronId);

		// The cycle check runs before the lock check, so a cycle is reported even when the parent
		// is not locked.
		if(causesCycleImp(this,objectChronId)) {
			throw DfSysObjectException.newCausesCycleException(parentObject,childObject.getObjectName());
		}

		if(!parentObject.isCheckedOutBy(parentObject.getSession().getLoginUserName()))
			throw DfSysObjectException.newParentNotLockedException(parentObject,"add node");

		//If no container type is given and both parent and child are XML objects, generate a default container type and desc.
		if (StringUtil.isEmptyOrNull(containType)) {
		    //XML case
			if (isXMLObject(parentObject) && isXMLObject(childObject)) {
				// Children whose category is not parsed become inline entities.
				if (! isParsed(((IDfSysObject) childObject).getString(DfDocbaseConstants.A_CATEGORY))) {
					// isParsed returns false for a null category as well, so such a child also
					// becomes an inline entity. Its description is made unique from the child's
					// name and this node's hash code.
					containDesc=DfChunkingAction.generateUniqueName(childObject.getObjectName(),hashCode());
					containType=DfOpConstants.INLINE_ENTITY;
				}
			}
		}

		int childCount=getChildCount();
		// Index in the local child list. It stays 0 when insertAfterNode is null, so the new node
		// goes to the front, before the first child's edge, or becomes the only child.
		int newNodeIndex=0;

		ContainmentManager containmentMgr=((ISysObject)parentObject).getContainmentManager();
		IContainmentEdge newContainment;

		if(insertAfterNode == null) {
			// if insertAfterNode is null; just append or add to the very beginning
			if(childCount == 0) {
				newContainment=(IContainmentEdge)containmentMgr.appendPart(objectChronId,binding,overrideLateBindingValue,followAssembly,this.getCopyBehavior(),containType,containDesc);
			}
			else {
				IDfId containmentId=getChild(0).getRelationshipId();
				newContainment=(IContainmentEdge)containmentMgr.insertPart(objectChronId,binding,containmentId,(double)-1,false,overrideLateBindingValue,followAssembly,this.getCopyBehavior(),containType,containDesc);
			}
		}
		else {
			// Example: with three children and insertAfterNode as child 1, the position is 1 and
			// the index is 2, and the new edge is inserted before child 2's edge. If
			// insertAfterNode is child 2, the new edge is appended at index 3. A node not in the
			// list gives position -1 and index 0.
			int position=getChildren().lastIndexOf(insertAfterNode);
			newNodeIndex=position+1;

			if(position == childCount-1) {
				// last child
				newContainment=(IContainmentEdge)containmentMgr.appendPart(objectChronId,binding,overrideLateBindingValue,followAssembly,this.getCopyBehavior(),containType,containDesc);
			}
			else {
				// insert after insertAfterNode, use the before (next) node as the insert location
				INodeInternal nodeAfterInsertNode=(INodeInternal)getChild(position+1);

				// Edges can only be inserted before a containment sibling; a next sibling from an
				// assembly throws instead.
				if(nodeAfterInsertNode.isFromAssembly()) {
					throw new UnsupportedOperationException("nodeAfterInsertNode.getAssemblyDocument().getContainmentId Not implemented yet.");
				}
				else {
					IDfId containmentId=nodeAfterInsertNode.getRelationshipId();
					newContainment=(IContainmentEdge)containmentMgr.insertPart(objectChronId,binding,containmentId,(double)-1,false,overrideLateBindingValue,followAssembly,this.getCopyBehavior(),containType,containDesc);
				}
			}
		}

		VirtualDocument vdoc=(VirtualDocument)getVirtualDocumentFromNode();
		IDfVirtualDocumentNode newNode=VDMFactory.newContainmentNode(vdoc,this,newContainment);
		// Keeps the local child list in the same order as the edges just written.
		insertChild(newNodeIndex,newNode);

		// Log change for getIfDescendentsModified
		String childObjName = childObject.getObjectName();
		// When a global tree list exists, only that list records the change; otherwise the
		// document records it.
		if (vdoc.getGlobalTreeList() != null) {
			vdoc.getGlobalTreeList().update(2501, vdoc.getId().getId(), parentObject.getObjectId().getId(), null, childObjName);
		} else {
			vdoc.updateContainmentChangeDescription(2501, vdoc.getId(), parentObject.getObjectId(), childObjName);
		}
		return newNode;
	}

	private boolean isXMLObject(IDfSysObject object) throws DfException {
		boolean retval=false;
		DfXMLUtils xmlUtils=new DfXMLUtils();
		xmlUtils.setSession(getSession());
		// An object with a null format is treated as not XML, and isXML is never called for it.
		if (object.getFormat() != null)
				retval=xmlUtils.isXML(object.getFormat());
		return retval;
	}

	private boolean isParsed(String category) throws DfException {
		// Only a null category or exactly "Ignore" (case-sensitive) counts as not parsed.
		return (category != null) && !category.equals("Ignore");
	}

	@Override
	public IDfVirtualDocumentNode addNodeToNode(IDfVirtualDocumentNode insertAfterNode,
												IDfVirtualDocumentNode nodeToAdd) throws DfException {
		IDfVirtualDocumentNode retval=null;

		boolean followAssembly=nodeToAdd.getFollowAssembly();
		String binding=null;
		boolean useNodeVerLabel=false;

		// A root node has no edge of its own, so its copy gets no binding and no late-binding
		// override.
		if(!nodeToAdd.isRoot()) {
			binding=nodeToAdd.getBinding();
			useNodeVerLabel=nodeToAdd.getOverrideLateBindingValue();
		}

		if(nodeToAdd.isFromAssembly()) {
			IDfSysObject assemblyParentObject=nodeToAdd.getAssemblyParent().getSelectedObject();

			// A node taken from an assembly whose selected object is the assembly parent's own
			// object is added with followAssembly forced on.
			if(nodeToAdd.getSelectedObject().getObjectId().compareTo(assemblyParentObject.getObjectId()) == 0) {
				followAssembly=true;
			}
		}
		//The ContainType of nodeToAdd is taken as it is.
		//If ContainDesc of nodeToAdd is not empty, then we need to generate a uniq containdesc
		String containDesc = ((INodeInternal)nodeToAdd).getContainDesc();
		if (containDesc != null && containDesc.trim().length() > 0) {
			// Keeps the text before the first underscore as the tag name, then makes a fresh
			// unique description from it. If the description contains no underscore, the whole
			// description is the tag name.
			int underscoreIndex=containDesc.indexOf('_');
			String tagName=underscoreIndex < 0 ? containDesc : containDesc.substring(0, underscoreIndex);
			// Example: "chapter_12" gives the tag name "chapter", from which a new unique name is
			// made with this node's hash code, so the copy does not reuse the original
			// description.
			containDesc=DfChunkingAction.generateUniqueName(tagName,hashCode());
		}

		// Passes the chronicle id, so the binding is resolved within that component's version tree
		// when the child is later loaded.
		retval=addNode(insertAfterNode,nodeToAdd.getChronId(),
					   binding,followAssembly,useNodeVerLabel,((INodeInternal)nodeToAdd).getContainType(), containDesc);

		return retval;
	}

	private void recursiveAddNodeToNode(IDfVirtualDocumentNode parentNode, IDfVirtualDocumentNode nodeToAdd) throws DfException {
		// Copies the children of nodeToAdd under parentNode depth-first, and each copy is added
		// with followAssembly off.
		boolean followAssembly = false; // always add the head node false.
		IDfVirtualDocumentNode insertAfterNode = null;

		int childCnt = nodeToAdd.getChildCount();
		for (int i=0; i<childCnt; i++) {
		    IDfVirtualDocumentNode childNode = nodeToAdd.getChild(i);
		    IDfBasicAttributes props = childNode.getBasicAttributes();

		    IDfId objectId = props.getObjectId();
		    // Children without an object id are skipped, and insertAfterNode is not advanced for
		    // them.
		    if (objectId != null && !objectId.isNull()) {
		    	IDfId chronicleId = props.getChronicleId();
		    	// Each copy is bound to the implicit version label of the child's current
		    	// selection, which fixes the copy to that exact version. The containment type and
		    	// description come from nodeToAdd for every child.
		    	String binding = childNode.getSelectedObject().getVersionLabels().getImplicitVersionLabel();
		        boolean useNodeVerLabel = childNode.getOverrideLateBindingValue();

		        if (i == 0)
		           insertAfterNode = ((INodeInternal)parentNode).addNode(null, chronicleId, binding, followAssembly, useNodeVerLabel,
		        		   								      ((INodeInternal)nodeToAdd).getContainType(), ((INodeInternal)nodeToAdd).getContainDesc());
		        else
		           insertAfterNode = ((INodeInternal)parentNode).addNode(insertAfterNode, chronicleId, binding, followAssembly, useNodeVerLabel,
		        		   												 ((INodeInternal)nodeToAdd).getContainType(), ((INodeInternal)nodeToAdd).getContainDesc());

		        // Recurses with the node just created as the parent, so grandchildren are placed
		        // under their own copies.
		        recursiveAddNodeToNode(insertAfterNode, childNode);
		    }
        }
	}

	@Override
	public void removeNode() throws DfException {
		VirtualDocument vdoc=(VirtualDocument)getVirtualDocumentFromNode();
		IDfVirtualDocumentNode parentNode=getParent();
		// The lock needed is on the parent node's selected object, because that object owns the
		// edge being removed.
		ISysObject parentObject=(ISysObject)parentNode.getSelectedObject();
		if(!parentObject.isCheckedOutBy(parentObject.getSession().getLoginUserName()))
			throw DfSysObjectException.newParentNotLockedException(parentObject,"remove node");

		IDfId containmentId=getRelationshipId();
		ContainmentManager containmentMgr=parentObject.getContainmentManager();
		// Removes the edge by this node's containment id. The -1 and false are passed unchanged to
		// removePart.
		containmentMgr.removePart(containmentId,(double)-1,false);

		// Log change for getIfDescendentsModified
		IDfSysObject selObj = (IDfSysObject)getSelectedObject();
		// The name is read from this node's cached selection after the edge has been removed, for
		// use in the change log.
		String childObjName = selObj.getObjectName();
		if (vdoc.getGlobalTreeList() != null) {
			vdoc.getGlobalTreeList().update(2502, vdoc.getId().getId(), parentObject.getObjectId().getId(), null, childObjName);
		} else {
			vdoc.updateContainmentChangeDescription(2502, vdoc.getId(), parentObject.getObjectId(), childObjName);
		}
		// clean up any selections we have made in this node and all of its children.
		clearCache(this);
	}

	private ISysObject determineEffectiveSysObject(IContainmentEdge containment) throws DfException {
		ISysObject retval=null;
		IDfSysObject componentObj=null;
		try {
			// Resolves the component. If it is a reference, the remote object is followed instead,
			// and a reference with no remote id yields null.
			componentObj=(IDfSysObject)getSession().getObject(containment.getComponentId());
			if(componentObj.isReference()) {
				IDfId actualId=componentObj.getRemoteId();
				if(actualId == null || actualId.isNull()) {
					return null;
				}

				componentObj=(IDfSysObject)getSession().getObject(actualId);
			}

			// When called from buildNodes, this node is the parent, so the late-binding walk
			// starts at the parent of the child being resolved.
			String binding=containment.getVersionLabel();
			if(binding == null || binding.length() == 0) {
				binding=getLateBindingValue();
			}

			IDfVersionTreeLabels verTreeLabels= new DfVersionTreeLabels(getSession(), componentObj.getChronicleId());
			IDfId selectedObjectId=verTreeLabels.getObjectIdFromVersionLabel(binding);
			// Falls back to CURRENT only when the document includes broken bindings, and yields
			// null when even that fails.
			if((selectedObjectId == null || selectedObjectId.isNull()) && getVirtualDocumentFromNode().getIncludeBrokenBindings()) {
				selectedObjectId=verTreeLabels.getObjectIdFromVersionLabel(DfDocbaseConstants.CURRENT);
			}
			if(selectedObjectId == null || selectedObjectId.isNull()) {
			    return null;
			}
			componentObj=(ISysObject)getSession().getObject(selectedObjectId);
		}catch(DfException dfe) {
			// handle the DM_SYSOBJECT_E_NO_BROWSE_ACCESS exception
			if((dfe.getCause() != null) && (dfe.getCause() instanceof DfException))
				if (((DfException)dfe.getCause()).getMessageId().equalsIgnoreCase("DM_SYSOBJECT_E_NO_BROWSE_ACCESS")) {
					DfLogger.warn(this, "Got an error; DM_SYSOBJECT_E_NO_BROWSE_ACCESS during getting sysobject for node name={0}",new String[] {containment.getComponentId().getId()}, dfe);
					return null;
			}
			// report the exception
			throw dfe;
		}

		retval=(ISysObject)componentObj;
		return retval;
	}

	private Map<IDfId, ISysObject> getResolvedChildren() throws DfException {
		// Maps contain_id to a sysobject built straight from each query row, for every direct
		// component of the selected object that carries the effective label.
		Map<IDfId, ISysObject> containIdSysObjMap=new HashMap<IDfId, ISysObject>(7);
		IDfId parentId=getSelectedObject().getObjectId();
		String effectiveBinding=getEffectiveBinding();

		// The DQL selects the standard sysobject attributes plus contain_id and i_vstamp, limits
		// the rows to the components of the parent by id, and keeps only versions whose
		// r_version_label list contains the effective binding.
		String attributeString=getQueryAttributes("dm_sysobject");

		StringBuffer dql=new StringBuffer(1024);
		dql.append("select ");
		dql.append(attributeString);
		dql.append(" ,contain_id,i_vstamp");
		dql.append(" from ");
		dql.append(DfDocbaseConstants.DM_SYSOBJECT);
		dql.append(" IN ");
		dql.append("Document");
		dql.append(" ID('");
		dql.append(parentId);
		dql.append("')");
		dql.append(" with any r_version_label");
		dql.append( " = '");
		// quotes in the label are doubled to keep it a DQL string literal
		dql.append(effectiveBinding == null ? null : effectiveBinding.replace("'", "''"));
		dql.append("'");

		IDfQuery query=new DfQuery();
		query.setDQL(dql.toString());

		IDfCollection collection=null;
		try {
			PersistentObjectManager objectManager=((ISession) getSession()).getObjectManager();
			// The query runs in the session related to the parent id, but the objects are built by
			// this session's object manager.
			IDfSession relatedSession=((ISession) getSession()).getRelatedSession(parentId);
			collection=query.execute(relatedSession,IDfQuery.DF_READ_QUERY);
			while(collection.next()) {
				// Reference rows are left out of the map, so buildNodes resolves them one at a
				// time through determineEffectiveSysObject.
				if(collection.getBoolean(DfDocbaseConstants.I_IS_REFERENCE)) {
					continue;
				}

				IDfId containId= collection.getId(DfDocbaseConstants.CONTAIN_ID);
				ISysObject object=(ISysObject)objectManager.getObjectFromQueryRow(collection,"dm_sysobject");
				containIdSysObjMap.put(containId,object);
			}
		}
		finally {
			// The collection is closed in finally, so it is released even when row processing
			// throws.
			if(collection != null)
				collection.close();
		}

		return containIdSysObjMap;
	}

	private String getEffectiveBinding() throws DfException {
		String bindingLabel=null;

		// Uses the same order of labels as determineSelectedObject, except that a root skips the
		// transient selection and there is no CURRENT fallback.
		if(!isRoot()){
			bindingLabel=m_containment.getSelectedVersion();
		}

		if(bindingLabel == null || bindingLabel.length() == 0) {
			bindingLabel=getBinding();
		}

		if(bindingLabel == null || bindingLabel.length() == 0) {
			bindingLabel=getLateBindingValue();
		}

		return bindingLabel;
	}

	IContainmentEdge getEdge() {
		return m_containment;
	}

	@Override
	public boolean canBeRestructured() throws DfException {
		boolean retval = false;
		// A null compound architecture is treated as empty. Only the sixteenth character is
		// checked, and only when the string is at least 16 characters long.
		String compoundArch = getBasicAttributes().getCompoundArchitecture();
		if (compoundArch == null)
			compoundArch = "";
		if (isRoot()) {
			if (compoundArch.length() == 0 ||
				(compoundArch.length() >= 16 &&
				 compoundArch.charAt(15) == 'E'))
				retval = true;
		} else {
			// Restructure possible if parent document supports it.
			// and either doesn't have compound architecture or the
			// architecture is expandable.
			// and the link is not a linked child link.
			String parentCompoundArch =	getParent().getBasicAttributes().getCompoundArchitecture();
			if (parentCompoundArch == null ||
				parentCompoundArch.length() == 0) {
				// parent can support restructuring always
				retval = true;
			} else {
				// parent can be restructured
				if (getContainType().equals(DfOpConstants.CHILD_LINK)) {
					// restructuring of linked child links is not allowed.
					retval = false;
				} else {
					// Reached only when the parent has a non-empty architecture and the edge is
					// not a linked child link; the node's own architecture then decides, by the
					// same test used for the root.
					if (compoundArch == null ||
						compoundArch.length() == 0 ||
						(compoundArch.length() >= 16 &&
						 compoundArch.charAt(15) == 'E'))
						retval = true;
				}
			}
		}
		return retval;
	}

	@Override
	public boolean canBeRemoved() throws DfException {
		boolean retval = false;
		String compoundArch = getBasicAttributes().getCompoundArchitecture();
		if (compoundArch == null)
			compoundArch = "";

		// A node that is neither compound nor has compound children can always be removed.
		// Otherwise it needs a parent that can be restructured and an edge that is not a linked
		// child link. A missing parent gives false.
		if (isCompound() || areChildrenCompound()) {
			// document has compound architecture
			// but the parent can be restructured
			// and not a linked child link
			IDfVirtualDocumentNode parentNode = getParent();
			if (parentNode != null && parentNode.canBeRestructured()) {
				if (getContainType().equals(DfOpConstants.CHILD_LINK)) {
					retval = false;
				} else {
					retval = true;
				}
			}
		} else {
			// document is not a container of any type
			retval = true;
		}
		return retval;
	}

	@Override
	public boolean isStructurallyModified() throws DfException {
		boolean retval = false;
		// The result comes entirely from the file manager instance for this node.
		retval = VDFileManagerInternal.getInstance(this).isModified();
		return retval;
	}

	@Override
	public boolean isVirtualDocument() throws DfException {
		boolean retval = false;
		// Either flag alone, virtual document or has children, makes the node count as a virtual
		// document.
		if (((DfBasicAttributes)getBasicAttributes()).isVirtualDoc() ||
			((DfBasicAttributes)getBasicAttributes()).getHasChildren()) {
			retval = true;
		}
		return retval;
	}
}
