package com.seldevia.operations;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import java.util.Hashtable;
import java.util.Map;

/**
 * * This class is responsible for
 *          - holding the Operation Properties Cache
 *          - abstracting the population process by the abstract method
 *            populateOperationFromPackage
 *          - implementing the Dfc operation interface
 */

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule
{
	/**
	 * Function: setContext
	 * Args 	: opContext<OperationContext> - Operation parameters
	 * Desc: sets the context of the operation
	 */
	public void setContext(IOperationContext opContext)
	{
		m_operationContext = opContext;
	}


	/**
	 * Function: resetErrors
	 * Desc: resets the error List
	 */
	public void resetErrors() throws DfException
	{
		// The list is cleared in place, so callers already holding it see it empty.
		IDfList errorList = getErrors();
		errorList.removeAll();
	}

        public IDfList getErrors() throws DfException {
        // The list is created once and stored in the properties, so later calls and resetErrors
        // work on the same instance.
        IDfList retList = m_properties.getList("OperationErrorList");
        if (retList == null) {
            retList = new DfList();

            m_properties.putList("OperationErrorList", retList);
        }

        return retList;
    }

    public void addRootNode(IDfOperationNode newRootNode)
            throws DfException {
        m_nodeTreeBuilder.addRootNode(newRootNode);
    }

    public DfOperationPropertiesCache getOperationCache() {
        return m_oCache;
    }

    public IDfList getObjects() throws DfException {
        // Several nodes can share one effective object. Each object is kept once, in the order of
        // its first node, keyed by its id string.
        IDfList uniqueObjects = new DfList();
        Hashtable uniqueObjectIdHash = new Hashtable();

        IDfList nodeList = getNodes();
        for (int i = 0; i < nodeList.getCount(); i++) {
            IDfOperationNode opNode = (IDfOperationNode) nodeList.get(i);
            IDfSysObject tempObj = ((DfOperationNode) opNode).getEffectiveObject();
            IDfId tempObjId = tempObj.getObjectId();
            if (!uniqueObjectIdHash.containsKey(tempObjId.toString())) {
                // Only the key matters; the value is a placeholder.
                uniqueObjectIdHash.put(tempObjId.toString(), DfConstants.EMPTY_STRING);
                uniqueObjects.append(tempObj);
            }
        }

        return uniqueObjects;
    }

     /**
      * Reports progress to the operation monitor. From 100 nodes on, while the
      * percentage is not 10, only every hundredth node is reported and each such
      * report advances the percentage. Aborts the operation if the monitor asks for it.
      */
     public void updateProgressReport(IDfOperationNode node, int noOfNodesCreated)
            throws DfException {
        int returnCode = 1;

        // Below 100 nodes, or once the percentage has reached 10, every call reports and the
        // percentage stays the same.
        if ((noOfNodesCreated < 100) || (m_progressPercent == 10)) {
            returnCode = getOperationMonitor().progressReport(this,
                    m_progressPercent,
                    getPopulatorStep(), -1, node);
        } else if (noOfNodesCreated % 100 == 0) {
            // The post-increment reports the old value and then advances it. Starting from 0, node
            // 100 reports 0, and the percentage reaches 10 after node 1000.
            returnCode = getOperationMonitor().progressReport(this,
                    m_progressPercent++,
                    getPopulatorStep(), -1, node);
        }
        // A return of -1 from the monitor means cancel. The aborted flag is set before the throw
        // so the operation's state records the abort.
        if (returnCode == -1) {
            setIsAborted(true);
            throwException(5000);
        }
    }

    public IDfOperationMonitor getOperationMonitor() {

        // A default monitor is created and stored when none is set, so progress reporting always
        // has one to call.
        IDfOperationMonitor retval = (IDfOperationMonitor) m_properties.get("OperationMonitor");
        if (retval == null) {
            retval = new DfOperationMonitor();
            m_properties.put("OperationMonitor", retval);
        }
        return retval;
    }

    public IDfOperationNode addPackage(IDfContentPackage contentPkg)
            throws DfException {

        // The operation is populated from the package before any items are added as nodes.
        this.populateOperationFromPackage(contentPkg);

        IDfOperationNode retval = null;
        IDfEnumeration rootLevelItems = contentPkg.getRootLevelItems();
        while (rootLevelItems.hasMoreElements()) {
            IDfContentPackageItem item = (IDfContentPackageItem) rootLevelItems.nextElement();
            // Only the node for the last root item is returned; with no root items the result is
            // null.
            retval = m_nodeTreeBuilder.addPackageItem(item);
        }

        this.populateNodesFromPkgItems();

        return retval;
    }

	/**
    * Function: IDfOperationNode createNode()
    * Desc: Must be overridden by a derived class to create an
    *           implementation specific OperationNode
    */
   public IDfOperationNode createNode() throws DfException
   {
         throw new DfException(0, "Must implement method in derived class");
   }

    /**
	 * Function: createOperationObject()
	 * Desc: Must be overridden by a derived class to create a DfOperationObject
	 */
	public DfOperationObject createOperationObject() throws DfException
	{
		throw new DfException(0, "Must implement method in derived class");
	}

    /**
	 * Function: addSession
	 * Args 	: session<IDfSession> - session to be added to the session map
	 * Desc: Add a session to the session map, keyed by its docbase name
	 */
	public void addSession(IDfSession session)
	{
		try
		{
			// A null session is ignored. A later session for the same docbase replaces the earlier
			// one. If getDocbaseName throws, nothing is added.
			if (session != null)
			{
         m_sessionMap.put(session.getDocbaseName(), session);
			}
		}
		catch(DfException de)
		{}
	}

    private IOperationContext m_operationContext;
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    protected IDfProperties m_properties;
    private DfOperationPropertiesCache m_oCache;
    private int m_progressPercent;
    private Map<String, IDfSession> m_sessionMap;
}
