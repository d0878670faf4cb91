/*
 * Holds the settings of a copy operation and the per-run shared state that the copy nodes and
 * objects read. createNode yields a DfCopyNode. createOperationObject registers each new object
 * with the relation handler before returning it. The map from original to copy ids is handed out
 * live, so callers fill it in place.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.impl.DfCopyOperationObject;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.copy.PostPopulationAssembly;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import java.util.Hashtable;
import java.util.Map;

/**
 * Copies objects, folders and virtual documents to a destination folder. The copy preference
 * says how the children of a virtual document are copied (2: they are copied as well), the
 * lifecycle state what becomes of the lifecycle of a copy (0: kept, 1: attached anew, 2: attached
 * at the state of the original).
 */
public class DfCopyOperation extends DfOperation implements ICopyOperation
{
    private IDfId m_destinationFolderId;
    private int m_copyPreference;
    private int m_lifecycleState;
    /**
     * Copying of assemblies is on unless turned off.
     */
    private boolean m_enableCopyAssemblies = true;
    /**
     * A Hashtable synchronizes each call and rejects null keys and null values.
     */
    private final Map<String, IDfId> m_originalIdToCopyId = new Hashtable<String, IDfId>();
    private final PostPopulationAssembly m_nodeHandler;
    private final PostPopulationRelation m_objectHandler = new PostPopulationRelation();

    public DfCopyOperation()
    {
        // The assembly handler gets this operation, so it is built in the constructor.
        m_nodeHandler = new PostPopulationAssembly(this);
    }

    public IDfOperationNode createNode() throws DfException
    {
        return new DfCopyNode(this);
    }

    public DfOperationObject createOperationObject() throws DfException
    {
        DfCopyOperationObject operationObject = new DfCopyOperationObject((IOperation)this);
        // Registers the object before returning it, so the relation handler sees every object this
        // operation creates.
        m_objectHandler.add(operationObject);
        return operationObject;
    }

    /**
     * A copy package gives no settings of the operation; its items give their destinations.
     */
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException
    {
    }

    public void setDestinationFolderId(IDfId folderId) throws DfException
    {
        m_destinationFolderId = folderId;
    }

    public IDfId getDestinationFolderId() throws DfException
    {
        return m_destinationFolderId;
    }

    public IDfId getEffectiveDestinationFolderId(IOperationNode node) throws DfException
    {
        // A copy node may carry its own destination. Any other node, or null (instanceof is false
        // for it), falls back to the operation-wide folder.
        if (node instanceof DfCopyNode)
            return ((DfCopyNode)node).getEffectiveDesinationFolderId();
        return getDestinationFolderId();
    }

    public void setCopyPreference(int copyPreference) throws DfException
    {
        m_copyPreference = copyPreference;
    }

    public int getCopyPreference()
    {
        return m_copyPreference;
    }

    public void setLifecycleState(int lifecycleState)
    {
        m_lifecycleState = lifecycleState;
    }

    public int getLifecycleState()
    {
        return m_lifecycleState;
    }

    public void enableCopyAssemblies(boolean enable)
    {
        m_enableCopyAssemblies = enable;
    }

    public boolean isEnabledCopyAssemblies()
    {
        return m_enableCopyAssemblies;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, IDfId> getOriginalIdToCopyIdHash()
    {
        return m_originalIdToCopyId;
    }

    public PostPopulationAssembly getOperationNodeHandler()
    {
        return m_nodeHandler;
    }

    public PostPopulationRelation getOperationObjectHandler()
    {
        return m_objectHandler;
    }
}
