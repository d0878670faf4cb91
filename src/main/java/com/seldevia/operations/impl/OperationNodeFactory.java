package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.vdm.impl.INodeInternal;

import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * This class is used to create operation nodes for an operation object.
 * It maintains an association between DfSysObjects and operation objects
 * in an operation so that for repeated references to the same object,
 * we do not create another copy of the same object within an operation.
 */
public class OperationNodeFactory implements IOperationNodeFactory
{
	public OperationNodeFactory( IOperation operation )
	{
		// Relation ids restart at 1 for each factory, so they are unique only among the edges of
		// this factory's operation.
		s_nextEdgeId = 1;
		m_properties = new DfProperties();
		m_operation = operation;
	}

	/**
	 * This method is used to accesses the operation to which this
	 * factory belongs.
	 *
	 * @return IOperation					-
	 */
	public IOperation getOperation()
	{
		return m_operation;
	}

	/**
	 * This method is used to sets this node factory's operation.
	 *
	 * @param operation						-
	 */
	public void setOperation(IOperation operation)
	{
		m_operation = operation;
	}

	/**
	 * This internal method is used to add a DfOperationObject instance to
	 * this factory's hash table.
	 *
	 * @param newOperationObject			-
	 * @throws DfException					-
	 */
	public void addOperationObject(DfOperationObject newOperationObject) throws DfException
	{
		// Objects are keyed by the string form of their id, so adding a second object with the
		// same id replaces the first.
		getOperationObjects().put(newOperationObject.getId().toString(),newOperationObject);
	}

	/**
	 * This internal method is used to get this factory's hash table containing
	 * the DfOperationObject instances being populated locally to this factory.
	 *
	 * @return		Hashtable		-
	 * @throws DfException			-
	 */
	public Hashtable<String, DfOperationObject> getOperationObjects() throws DfException
	{
		// The table is created lazily and kept in the property bag, so every caller of this method
		// shares the same instance.
		Hashtable retval = (Hashtable)m_properties.get("OperationObjectsHashtable");
		if (retval == null)
		{
			retval = new Hashtable<String, DfOperationObject>();
			m_properties.put("OperationObjectsHashtable",retval);
		}
		return retval;
	}

	/**
	 * This internal method is used to retrive a DfOperationObject instance
	 * from this factory's hash table.
	 *
	 * @param objectId				-
	 * @return	DfOperationObject	-
	 * @throws DfException			-
	 */
	public DfOperationObject getOperationObjectById(IDfId objectId) throws DfException
	{
		return (DfOperationObject)getOperationObjects().get(objectId.toString());
	}

	/**
	 * Looks up the file based DfOperationObject whose file has the same
	 * full path as the given file, or null if there is none.
	 * @param fileSpec						-
 	 */
	public DfOperationObject getOperationObjectByFile(IDfFile fileSpec) throws DfException
	{
		DfOperationObject value = null;
		Hashtable<String,DfOperationObject> operationObjects = getOperationObjects();
		for (Iterator i = operationObjects.values().iterator(); i.hasNext();)
		{
			DfOperationObject opObj = (DfOperationObject)i.next();
			// Objects built from an input stream are skipped even if they also carry a file spec,
			// so stream content is never matched by path.
			if (opObj.getInputStreamContent() == null)
			{
				if (opObj.getFileSpec() != null)
				{
					// Paths are compared as exact strings, so two spellings of the same file give
					// two separate operation objects.
					if (fileSpec.getFullPath().equals(opObj.getFileSpec().getFullPath()))
					{
						value = opObj;
						break;
					}
				}
			}
		}
		return (value);
	}

	/**
	 * This internal method is used to retrieve or create the DfOperationObject
	 * for the specified id and to create a node for it.
	 * @param id							-
	 * @return								-
	 * @throws DfException					-
	 */
	public IDfOperationNode newNode(IDfId id) throws DfException
	{
		//
		// Retrieve the SysObject with the given id
		//
		IOperation operation = getOperation();
		IDfSysObject newSysObject = (IDfSysObject)operation.getSession().getObject(id);

		//
		// Retrieve or create the DfOperationObject associated with the object
		//
		DfOperationObject operationObject = getOperationObjectById(newSysObject.getObjectId());
		if (operationObject == null)
		{
			// The object is registered before the node is created, so a second reference to the
			// same sysobject reuses it rather than building another copy.
			operationObject = newOperationObject(newSysObject);
			addOperationObject(operationObject);
		}

		//
		// Create a new node for the operation
		//
		IDfOperationNode attrsParent = createOperationNode(null, null, operationObject);

		return(attrsParent);
	}

	/**
	 * This internal method is used to retrieve or create the DfOperationObject
	 * for the specified file and to create a node for it.
	 * @param fileSpec						-
	 * @return								-
	 * @throws DfException					-
	 */
	public IDfOperationNode newNode(IDfFile fileSpec) throws DfException
	{
		//
		// Retrieve or create the DfOperationObject associated with the file
		//
		IDfOperationNode attrsParent = null;
		// File lookups scan every stored object, so each call costs time in proportion to the
		// number of objects already in the operation.
		DfOperationObject operationObject = getOperationObjectByFile(fileSpec);
		if (operationObject == null)
		{
			operationObject = m_operation.createOperationObject();
			operationObject.setFileSpec(fileSpec);
			addOperationObject(operationObject);
		}
		else
		{
			IOperation op = m_operation;
			if (op instanceof IDfImportOperation)
			{
				// Only an import with lazy population under way reuses an existing node for a
				// repeated file; in every other case a repeated file still gets a fresh node that
				// shares the same operation object.
				if (op.getProperties().getBoolean("LazyPopulationInProgress"))
				{
					//
					// Lookup the first node associated with the operation
					// object whose RequiresLazyPopulation property is true
					//
					attrsParent = getFirstAssociatedLazyNode(operationObject);
					if (attrsParent != null)
					{
						//
						// Reuse that node and clear its RequiresLazyPopulation
						// flag so the repeated file is not populated again
						//
						attrsParent.getProperties().putBoolean("RequiresLazyPopulation",false);
					}
				}
			}
		}

		//
		// Create a new node for the operation
		//
		if (attrsParent == null)
		{
			attrsParent = createOperationNode(null,null,operationObject);
		}

		return(attrsParent);
	}

	/**
	 * This internal method is used to create a new DfOperationObject for
	 * the specified DfInputStreamContent and to create a node for it.
	 * @param inputStreamContent			-
	 * @return								-
	 * @throws DfException					-
	 */
	public IDfOperationNode newNode(IDfInputStreamContent inputStreamContent) throws DfException
	{
		//
		// Create the DfOperationObject associated with the inputStreamContent
		//
		DfOperationObject operationObject = m_operation.createOperationObject();
		// Stream content is never looked up first: each call makes a new operation object even for
		// the same stream.
		operationObject.setInputStreamContent(inputStreamContent);
		addOperationObject(operationObject);

		//
		// Create a new node for the operation
		//
		IDfOperationNode attrsParent = createOperationNode(null,null,operationObject);

		return(attrsParent);
	}

	/**
	 * Creates a transform operation node with the given URL.
	 */
	public IDfOperationNode newNode(URL url) throws DfException
	{
		IDfOperationNode retval = null;

		//
		// Retrieve or create the DfOperationObject associated with the url
		//
		DfOperationObject operationObject = null;
		Hashtable<String,DfOperationObject> operationObjects = getOperationObjects();
		for (Iterator i = operationObjects.values().iterator(); i.hasNext();)
		{
			DfOperationObject opObj = (DfOperationObject)i.next();
				
			// Every stored object is cast to the transform type, so this lookup assumes the
			// operation only holds transform operation objects.
			URL urlSpec = ((DfXMLTransformOperationObject)opObj).getURL();
			if (urlSpec != null)
			{
				// No break here, so if several objects match, the last one the hashtable yields is
				// used; hashtable order is not defined.
				if (url.equals(urlSpec))
				{
					operationObject = opObj;
				}
			}
		}

		IOperation operation = getOperation();
		if (operationObject == null)
		{
			// The new object is stored without the URL being recorded on it, so a later call with
			// the same URL will not find it through this loop.
			operationObject = operation.createOperationObject();
			addOperationObject(operationObject);
		}

		//
		// Create a new node for the operation
		//
		retval = createOperationNode(null,null,operationObject);
		// Unlike the id, file and stream variants, the transform variants also register the node
		// as a root of the operation.
		operation.addRootNode(retval);

		return retval;
	}

	/**
	 * Creates a transform operation node with the given DOM.
	 */
	public IDfOperationNode newNode(Document doc) throws DfException
	{
		IDfOperationNode retval = null;

		//
		// Retrieve or create the DfOperationObject associated with the document
		//
		DfOperationObject operationObject = null;
		Hashtable<String,DfOperationObject> operationObjects = getOperationObjects();
		for (Iterator i = operationObjects.values().iterator(); i.hasNext();)
		{
			DfOperationObject opObj = (DfOperationObject)i.next();
			Document domSpec = ((DfXMLTransformOperationObject)opObj).getInputDom();
			if (domSpec != null)
			{
				if (doc.equals(domSpec))
				{
					operationObject = opObj;
				}
			}
		}

		IOperation operation = getOperation();
		if (operationObject == null)
		{
			operationObject = operation.createOperationObject();
			addOperationObject(operationObject);
		}

		//
		// Create a new node for the operation
		//
		retval = createOperationNode(null,null,operationObject);
		operation.addRootNode(retval);

		return retval;
	}

	/**
	 * Creates a transform operation node with the given reader object.
	 */
	public IDfOperationNode newNode(Reader reader) throws DfException
	{
		IDfOperationNode retval = null;

		//
		// Retrieve or create the DfOperationObject associated with the InputReader
		//
		DfOperationObject operationObject = null;
		Hashtable<String,DfOperationObject> operationObjects = getOperationObjects();
		for (Iterator i = operationObjects.values().iterator(); i.hasNext();)
		{
			DfOperationObject opObj = (DfOperationObject)i.next();
				
			Reader readerSpec = ((DfXMLTransformOperationObject)opObj).getReader();
			if (readerSpec != null)
			{
				if (reader.equals(readerSpec))
				{
					operationObject = opObj;
				}
			}
		}

		IOperation operation = getOperation();
		if (operationObject == null)
		{
			operationObject = operation.createOperationObject();
			addOperationObject(operationObject);
		}

		//
		// Create a new node for the operation
		//
		retval = createOperationNode(null,null,operationObject);
		operation.addRootNode(retval);

		return retval;
	}

	/**
	 * Creates an operation node for the given DfOperationObject associated
	 * with this parent node and edge type.
	 */
	public IDfOperationNode createOperationNode(IDfOperationNode parentNode, IDfNodeRelationship parentEdge, DfOperationObject operationObject) throws DfException
	{
		IDfOperationNode retval = newOperationNode(parentNode,parentEdge,operationObject);
		// The count covers every node created through this method, including repeats for the same
		// object, and is passed on as the progress value.
		m_noOfNodesCreated++;
		operationObject.getOperation().updateProgressReport(retval,m_noOfNodesCreated);
		return retval;
	}

	/**
	 * Creates an operation node for the given DfOperationObject associated
	 * with this parent node and edge type.
	 */
	public IOperationNode newOperationNode(IDfOperationNode parentNode, IDfNodeRelationship parentEdge, DfOperationObject operationObject) throws DfException
	{
		IOperationNode retval = (IOperationNode)m_operation.createNode();
		retval.setOperationObject(operationObject);
		/*
		** populate the node from the matching content package item, if any
		*/
		IOperationNodeTreeBuilder treeBuilder = (IOperationNodeTreeBuilder)m_operation.getNodePopulatorContext().getNodeTreeBuilder();
		IDfContentPackageItemMapInternal pkgItemMap = treeBuilder.getContentPackageItemMap();
		if(pkgItemMap != null)
		{
			IDfContentPackageItem item = null;
			// A matching package item is looked up first by object id and then by the node's file;
			// the file is only tried when there is no id or no item for it.
			IDfId objId = operationObject.getObjectId();
			if(objId != null)
			{
				item = pkgItemMap.getItem(objId);
			}
			if(item == null)
			{
				IDfFile file = retval.getFile();
				if(file != null)
				{
					item = pkgItemMap.getItem(file);
				}
			}
			if(item != null)
			{
				retval.populateNodeFromPkgItem(item);
			}
		}
		// The node is appended to the object's node list before parent info is set, so the list
		// holds every node for this object in creation order.
		operationObject.getOperationNodes().append(retval);
		if (parentEdge != null)
		{
			((INodeRelationship)parentEdge).setParentId(((IOperationNode)parentNode).getOperationObject().getObjectId());
			((INodeRelationship)parentEdge).setChildChronicleId(retval.getOperationObject().getObjectId());
		}
		retval.setParentInfo(m_operation,parentNode,parentEdge);
		return retval;
	}

	/**
	 * This internal method is used to create a DfOperationObject, populated
	 * from the given sysObject if one is given.
	 * @param sysObject						-
	 * @return								-
	 * @throws DfException					-
	 */
	public DfOperationObject newOperationObject(IDfSysObject sysObject) throws DfException
	{
		DfOperationObject retval = getOperation().createOperationObject();

		if (sysObject != null)
		{
			retval.setSession(sysObject.getSession());
			retval.setPersistPropsFromSysObject(sysObject);
			// Only outbound operations keep a reference to the sysobject itself; other operations
			// keep only the copied properties and the id.
			if (m_operation instanceof IOutboundOperation)
			{
				retval.setSysObjectInternal(sysObject);
			}
			retval.setObjectId(sysObject.getObjectId());
		}

		return (retval);
	}

	/**
	 * This method is used to create an "edge" between two nodes. 
	 */
	public IDfNodeRelationship newNodeRelationship(IDfId parentId, IDfId childId, String edgeType) throws DfException
	{
		INodeRelationship retval = new DfNodeRelationship();
		retval.setRelationId(getNextRelationId());
		retval.setParentId(parentId);
		retval.setChildChronicleId(childId);
		retval.setType(edgeType);
		addNodeRelationship(retval);
		return retval;
	}

	/**
	 * This method is used to create an "edge" from the vdm node information.
	 */
	public INodeRelationship newNodeRelationship(INodeInternal vdmNode) throws DfException
	{
		INodeRelationship retval = new DfNodeRelationship();
		retval.setRelationId(vdmNode.getRelationshipId());
		if (vdmNode.isFromAssembly())
		{
			retval.setType(DfDocbaseConstants.DM_ASSEMBLY);
		}
		else
		{
			retval.setType(DfDocbaseConstants.DMR_CONTAINMENT);
		}
		retval.setParentId(vdmNode.getSelectedObject().getObjectId());
		// The parent id is the selected object's id and the child is that same object's chronicle
		// id.
		retval.setChildChronicleId(vdmNode.getSelectedObject().getChronicleId());
		retval.setBindingLabel(vdmNode.getBinding());
		retval.setCopyBehavior(vdmNode.getCopyBehavior());
		retval.setFollowAssembly(vdmNode.getFollowAssembly());
		retval.setLinkType(vdmNode.getContainType());
		retval.setDescription(vdmNode.getContainDesc());
		retval.setRelationshipId(vdmNode.getRelationshipId());
		addNodeRelationship(retval);
		return retval;
	}

	/**
	 * Retrieves the hashtable containing the information on all IDfNodeRelationship's
	 * existing in this node factory.
	 * @return the hashtable of IDfNodeRelationship's in this factory.
	 */
	public Hashtable getNodeRelationships() throws DfException
	{
		Hashtable retval = (Hashtable)m_properties.get("OperationEdgesHashtable");
		if (retval == null)
		{
			retval = new Hashtable();
			m_properties.put("OperationEdgesHashtable",retval);
		}
		return retval;
	}

	/**
	 * Retrieves the IDfNodeRelationship with the given relation id
	 * from this node factory.
	 * @return the relationship, or null if there is none.
	 */
	public INodeRelationship getNodeRelationship(IDfId relationId) throws DfException
	{
		return (INodeRelationship)getNodeRelationships().get(relationId.toString());
	}

	/**
	 * This method is used to add an "edge" to this factory's hashtable.
	 */
	public void addNodeRelationship(INodeRelationship edge) throws DfException
	{
		// Edges are keyed by relation id, so a vdm node that reuses a relation id replaces the
		// earlier edge.
		getNodeRelationships().put(edge.getRelationId().toString(),edge);
	}

	private long s_nextEdgeId;

	/**
	 * Returns the next relation id as a 16 digit, zero padded hex id.
	 */
	private IDfId getNextRelationId()
	{
		long numericEdgeId;
		synchronized (this)
		{
			// The counter is read and advanced under the lock so two callers never receive the
			// same relation id; edges are keyed by that id, and a duplicate would replace an
			// earlier edge in the hashtable.
			numericEdgeId = s_nextEdgeId++;
		}
		StringBuffer edgeId = new StringBuffer(Long.toHexString(numericEdgeId));
		// Left-pads the hex digits with zeros to exactly 16 characters, e.g. counter 26 gives
		// "1a", which becomes "000000000000001a". A counter whose hex form exceeds 16 digits
		// cannot occur for a long, so the substring length never goes negative.
		edgeId.insert(0,"0000000000000000".substring(0,16 - edgeId.length()));
		return new DfId(edgeId.toString());
	}

	private IDfOperationNode getFirstAssociatedLazyNode(DfOperationObject operationObject) throws DfException
	{
		IDfOperationNode retval = null;
		if (operationObject != null)
		{
			IDfList list = operationObject.getOperationNodes();
			// Nodes are searched in creation order, so the earliest node still marked for lazy
			// population is returned; null when there is none or the object is null.
			for (int i = 0, limit = list.getCount(); i < limit; i++)
			{
				IDfOperationNode node = (IDfOperationNode)list.get(i);
				if (node.getProperties().getBoolean("RequiresLazyPopulation"))
				{
					retval = node;
					break;
				}
			}
		}
		return retval;
	}

	private IOperation m_operation;
	private int m_noOfNodesCreated;
	private IDfProperties m_properties;
}
