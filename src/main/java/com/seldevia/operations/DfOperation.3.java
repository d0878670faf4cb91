package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.DfNotSerializableProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.operations.impl.INodePopulatorContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.impl.IOperationExecutionEngine;
import com.seldevia.operations.impl.OperationExecutionEngine;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.populators.impl.NodePopulatorContext;
import com.seldevia.operations.steps.impl.IOperationStep;
import com.seldevia.xml.XMLAppFactory;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Base class of the operations.
 * All operations need to define a subclass of this class
 */

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule
{

	public DfOperation()
	{
		m_4_2CompatibiltyMode = null;
		m_objectIdList = null;
		m_progressPercent = 1;
		m_populatorStep = null;
		m_sessionMap = new HashMap<>();
		m_opDefinitionsMap = new HashMap<>();
		m_applicationSupportDocumentsCache = new HashMap<>();
		m_xmlAppFactory = null;
		m_nodes = null;
		m_oCache = new DfOperationPropertiesCache();
		m_properties = new DfNotSerializableProperties();
		m_alreadyCreatedNodesForSysobjects = new HashMap<>();
		// The maps and caches above are assigned before this runs, so the populator context and
		// engine, which both receive this operation, see them already created.
		setNodePopulatorContext(new NodePopulatorContext(this));
		setOperationExecutionEngine(new OperationExecutionEngine(this));
	}

	/**
	 * Cache a node . Indexed by the given id
	 * @param relationshipId
	 * @param operNode
	 */
	public void cacheNode (IDfId relationshipId, IOperationNode operNode)
	{
		// A later node for the same id replaces the earlier one. A null node still counts as
		// cached for isCached(), while getCachedNode() returns null for it.
		m_alreadyCreatedNodesForSysobjects.put(relationshipId, operNode);
	}

	/**
	 * @param relationshipId
	 * @return whether a node is cached for the id
	 */
	public boolean isCached (IDfId relationshipId)
	{
		return m_alreadyCreatedNodesForSysobjects.containsKey(relationshipId);
	}

	/**
	 * Get the cached node
	 * @param relationshipId
	 * @return the cached node, or null
	 */
	public IOperationNode getCachedNode (IDfId relationshipId)
	{
		return this.m_alreadyCreatedNodesForSysobjects.get(relationshipId);
	}

	/**
	 * Set the Default Definition , also registered for the docbase of the current session.
	 * @param def
	 */
	public void setDefaultDefinition(IOperationDefinition def)
	{
		m_opDefinition = def;
        // failure to resolve the docbase name is ignored
        try {m_opDefinitionsMap.put(getDocbaseName(getSession()), def);} catch (DfException de) {}
	}

	/**
	 * Get the Default Definition 
	 * 
	 * @return the default definition
	 */
	public IOperationDefinition getDefaultDefinition()
	{
		return m_opDefinition;
	}
    
    /**
     * Get the operation definition. This looks it up through the ConfigManager
     * if it hasn't already been retrieved for the session's docbase.
     * @param session
     * @return the operation definition
     * @throws DfException
     */
    public IOperationDefinition getDefinition(IDfSession session) throws DfException
    {
        String docbaseName = getDocbaseName(session);
        // Definitions are cached per docbase name, so sessions to different docbases each get
        // their own definition, and sessions to the same docbase share one.
        IOperationDefinition opDefn = m_opDefinitionsMap.get(docbaseName);
        if (opDefn == null)
        {
            // A null result is still stored, but get() then returns null again, so a missing
            // definition is looked up anew on every call rather than cached.
            opDefn = ConfigManager.getInstance().lookupOperation(getName(), getContext(), session);
            m_opDefinitionsMap.put(docbaseName, opDefn);
        }
        return opDefn;
    }

	/**
	 * Set the instance of the <code>INodePopulatorContext</code> interface
	 * @param populatorContext
	 */
	public void setNodePopulatorContext(INodePopulatorContext populatorContext)
	{
	    // Both casts throw ClassCastException if the context supplies another factory or builder
	    // type. If the second cast fails, m_nodeFactory is already replaced while the builder and
	    // context keep their old values.
	    m_nodeFactory		= (IOperationNodeFactory) populatorContext.getNodeFactory();
	    m_nodeTreeBuilder	= (IOperationNodeTreeBuilder) populatorContext.getNodeTreeBuilder();
	    m_populatorContext	= populatorContext;
    }

	/**
	 * Returns the instance of the <code>INodePopulatorContext</code> interface
	 * @return the populator context
	 */
	public INodePopulatorContext getNodePopulatorContext()
	{
		return m_populatorContext;
	}

	/**
	 * Set the instance of the <code>IOperationExecutionEngine</code> interface
	 * @param engine
	 */
	public void setOperationExecutionEngine(IOperationExecutionEngine engine)
	{
	    m_engine = engine;
	}

	/**
	 * Returns the instance of the <code>IOperationExecutionEngine</code> interface
	 * @return the execution engine
	 */
	public IOperationExecutionEngine getOperationExecutionEngine()
	{
	    return m_engine;
	}
	
    private Boolean		m_4_2CompatibiltyMode;
	protected IOperationNodeTreeBuilder	m_nodeTreeBuilder;
	protected IOperationNodeFactory		m_nodeFactory;
	protected INodePopulatorContext		m_populatorContext;
	
	// Operation Execution Engine
	private IOperationExecutionEngine	m_engine;
    
	// Operation Definition
    private IOperationDefinition		m_opDefinition;
	protected IDfProperties				m_properties;

	// Helper class instance
	private DfOperationPropertiesCache	m_oCache;
	// All the nodes in the tree
	private IDfList 					m_nodes;
	// Nodes already created, keyed by id
	private Map<IDfId, IOperationNode> 	m_alreadyCreatedNodesForSysobjects;
	/**
	 * Unlike the HashMaps here, a Hashtable rejects null keys and values.
	 */
	private Hashtable<String, Boolean> m_objectIdList;
	// Helper var for Progress meter
	private int							m_progressPercent;
	private IOperationStep				m_populatorStep;
	// Map of docbases with IDfSessions
	private Map<String, IDfSession>	 	m_sessionMap;
	// Map of docbases to operation definitions.
    private Map<String, IOperationDefinition>       m_opDefinitionsMap;
	// cache xml documents being loaded into applications
	private Map<String, String>         m_applicationSupportDocumentsCache;
	// cached xml application factory
	private XMLAppFactory               m_xmlAppFactory;
}
