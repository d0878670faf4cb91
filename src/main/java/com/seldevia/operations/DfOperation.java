package com.seldevia.operations;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.operations.impl.INodePopulatorContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.impl.IOperationExecutionEngine;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.steps.impl.IOperationStep;
import com.seldevia.xml.XMLAppFactory;
import java.util.Hashtable;
import java.util.Map;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRemoteRegistry;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import java.io.File;
import java.io.IOException;
import javax.xml.parsers.DocumentBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.seldevia.fc.common.impl.DfNotSerializableProperties;
import com.seldevia.operations.impl.OperationExecutionEngine;
import com.seldevia.operations.impl.config.ConfigManager;
import com.seldevia.operations.populators.impl.NodePopulatorContext;
import java.util.HashMap;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfFilePathResolver;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfList;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.impl.DfOpResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.steps.impl.OperationStep;
import java.util.HashSet;
import java.util.Iterator;
import com.seldevia.operations.populators.DfInputStreamPopulator;
import com.seldevia.operations.populators.DfPopulator;
import com.seldevia.operations.populators.DfReaderPopulator;
import com.seldevia.operations.populators.DfDirectoryPopulator;
import com.seldevia.operations.populators.DfDomPopulator;
import com.seldevia.operations.populators.DfFilePopulator;
import com.seldevia.operations.populators.DfFolderPopulator;
import com.seldevia.operations.populators.DfSysObjectPopulator;
import com.seldevia.operations.populators.DfURLPopulator;
import com.seldevia.operations.populators.DfVirtualDocumentPopulator;
import com.seldevia.fc.common.IDfException;
import com.seldevia.operations.impl.DfOperationError;

/**
 * Base class of the operations.
 * All operations need to define a subclass of this class
 */
/**
 * Settings are kept in m_properties under fixed string keys. The getters swallow lookup errors and
 * return a default.
 */
/**
 * * This class is responsible for
 *          - holding the Operation Properties Cache
 *          - abstracting the population process by the abstract method
 *            populateOperationFromPackage
 *          - implementing the Dfc operation interface
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule
{
	//Map to hold all the list of write protected paths.
	private Hashtable m_oWriteProtectedDirs = null;

	// Whether the 4.2 compatibility setting was on (if true) or off (if false).
	// Null until it has been recorded.
	private Boolean m_4_2CompatibiltyMode;

	/**
	 * Protected byte, so its values are limited to -128..127 and subclasses may set it directly.
	 */
	protected byte m_macOption;
	private IOperationDefinition m_opDefinition;
	private IOperationContext m_operationContext;
	/**
	 * Protected so subclasses can build and populate nodes directly rather than through accessors.
	 */
	protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
	protected IOperationNodeFactory m_nodeFactory;
	protected INodePopulatorContext m_populatorContext;
	private IOperationExecutionEngine m_engine;
	/**
	 * These primitive flags start false and, unlike the compatibility setting above, cannot tell
	 * "not yet recorded" apart from off.
	 */
	private boolean m_enableRegistryUpdatesForInlineDescendants;
	private boolean m_disableRegistryUpdates;
	private boolean m_shouldPopulateWithReferences;
	private boolean m_isAborted;
	protected IDfProperties m_properties;

	private DfOperationPropertiesCache m_oCache;

	/**
	 * All nodes being operated on are kept in this list.
	 */
	private IDfList m_nodes;

	//Map to hold all the nodes indexed by the ID of the underlying object
	private Map<IDfId, IOperationNode> m_alreadyCreatedNodesForSysobjects;

	//Hash table to hold all the object ids and error status of inline children created
	private Hashtable<String, Boolean> m_objectIdList;

	//Current progress-->holds the percentage of work done so far
	private int m_progressPercent;

	//This is the total number of nodes required to be added
	//to the spanning hash table(m_objectIdList) before reporting the progress using callback API
	private final static int NUMBER_OF_NODES_TO_REPORT_PROGRESS_DURING_ADD = 100;

	//This is the max percentage to update as the progress
	private final static int MAX_PROGRESS_PERCENT = 10;

	private IOperationStep m_populatorStep;

	/**
	 * Maps the server key and the IDfSession object corresponding to the server key.
	 */
	private Map<String,IDfSession> m_sessionMap;

	/**
	 * Maps the java class name along with the IOperationDefinition for that class.
	 */
	private Map <String ,IOperationDefinition> m_opDefinitionsMap;

	/**
	 * Private, so these constants can only be referenced from this class itself.
	 */
	private static final String REMOTE_MODE_FLAG_KEY = "remote_mode_flag";

	private static final String REMOTE_DIRECTORY_KEY = "remote_directory";

	private static final String CLIENT_REG_FILE_KEY = "client_reg_file";

	/**
	 * Public compile-time constant, so other classes inline its value when compiled; changing the
	 * literal needs those callers rebuilt too.
	 */
	public static final String RECORD_INLINE_DESCENDENTS = "RecordInlineDescendents";

	private Map<String,String> m_applicationSupportDocumentsCache;

	private	XMLAppFactory m_xmlAppFactory;
private class DfOperationsClientRegistryHelper
    {

        /**
         * Builds the client registry on first use and caches it in m_properties under
         * "OperationClientRegistry", so every later call gets the same instance.
         */
        public IDfClientRegistryInternal getClientRegistry() throws DfException
        {
            IDfClientRegistryInternal clientRegistry = (IDfClientRegistryInternal)m_properties.get("OperationClientRegistry");
            if (clientRegistry == null)
            {
                if (isEnabledRemoteMode())
                {
                    DfRemoteRegistry remoteRegistry = new DfRemoteRegistry("documentum");
                    clientRegistry = new DfClientRegistry(remoteRegistry);
                    String remoteDirPath = getRemoteDirectory();
                    String registryInstructions = getClientRegistryFile();
                    // In remote mode, the instruction file is parsed into the remote registry
                    // before loadRegistry runs. A null or empty file name leaves the remote
                    // registry unfilled.
                    if (registryInstructions != null && registryInstructions.length() != 0)
                        parseRegistryInstructionsAndLoadRegistry(registryInstructions, remoteRegistry, remoteDirPath);
                } else
                {
                    clientRegistry = new DfClientRegistry();
                }
                // The registry is cached before loadRegistry runs, so any later call returns this
                // same instance without loading it again, even if loading threw.
                m_properties.put("OperationClientRegistry", clientRegistry);
                clientRegistry.loadRegistry();
            }
            return clientRegistry;
        }

        // Fills the remote registry from an XML instruction file whose root element is "Instruction".
        private void parseRegistryInstructionsAndLoadRegistry(String registryInstructions, DfRemoteRegistry registry, String remoteDirpath)
            throws DfException
        {
            try
            {
                IDfFile remoteRegistryStrFile = new DfFile(registryInstructions);
                // An unreadable instruction file is skipped without error, leaving the registry
                // empty.
                if (remoteRegistryStrFile.canRead())
                {
                    DocumentBuilder parser = DfParserFactory.newDOMParser();
                    parser.setErrorHandler(new DfErrorHandler());
                    DfFile regFileObj = new DfFile(registryInstructions);
                    String uriString = regFileObj.getURI();
                    Document _root = parser.parse(uriString);
                    Element rootElement = _root.getDocumentElement();
                    if (!rootElement.getTagName().equalsIgnoreCase("Instruction"))
                        throw new IOException("Client Registry Data File: Root element has to be Instruction");
                    NodeList documentChildNodes = rootElement.getChildNodes();
                    if (documentChildNodes != null)
                    {
                        for (int i = 0; i < documentChildNodes.getLength(); i++)
                        {
                            Node childNode = documentChildNodes.item(i);
                            String ndName = childNode.getNodeName();
                            // Tag names match case-insensitively. Any other child, including
                            // whitespace text nodes, is ignored.
                            if (ndName.equalsIgnoreCase("checkedoutitems"))
                                processRegistryData("Common\\WorkingFiles", registry, childNode, remoteDirpath);
                            else
                            if (ndName.equalsIgnoreCase("inlinedescendent"))
                                processInlineDescendants(registry, childNode);
                            else
                            if (ndName.equalsIgnoreCase("vieweditems"))
                                processRegistryData("Common\\ViewFiles", registry, childNode, remoteDirpath);
                            else
                            if (ndName.equalsIgnoreCase("localfiles"))
                                processRegistryData("Common\\LocalFiles", registry, childNode, remoteDirpath);
                        }

                    }
                }
            }
            catch (Exception e)
            {
                // Every failure here reaches the caller as a DfException, including parse errors
                // and the wrong-root IOException above.
                throw DfXMLUtils.generateDfException(e);
            }
        }

        /**
         * Each "attributes" block writes into whichever key is open. Only an "objid" attribute
         * opens one, so objid has to come before the other attributes in its block. For example,
         * mode "Common\WorkingFiles" with objid "abc" opens "Common\WorkingFiles\abc". closeKey
         * runs after every block, whether or not objid opened a key.
         */
        void processRegistryData(String mode, DfRemoteRegistry registry, Node parentNode, String remoteDirPath)
            throws DfException
        {
            NodeList attributesNodes = parentNode.getChildNodes();
            for (int i = 0; i < attributesNodes.getLength(); i++)
            {
                Node attributesNode = attributesNodes.item(i);
                if (attributesNode.getNodeName().equalsIgnoreCase("attributes"))
                {
                    NodeList attrNodeList = attributesNode.getChildNodes();
                    for (int j = 0; j < attrNodeList.getLength(); j++)
                    {
                        Node attrNode = attrNodeList.item(j);
                        if (!attrNode.getNodeName().equalsIgnoreCase("attribute"))
                            continue;
                        NodeList namevalueNodes = attrNode.getChildNodes();
                        String attrName = null;
                        String attrValue = null;
                        for (int k = 0; k < namevalueNodes.getLength(); k++)
                        {
                            Node nd = namevalueNodes.item(k);
                            // Node type 1 is an element node. An element with no text child has a
                            // null first child, and the resulting exception is turned into an
                            // empty string. If a name or value element appears more than once, the
                            // last one wins.
                            if (nd.getNodeType() == 1 && nd.getNodeName().equalsIgnoreCase("name"))
                                try
                                {
                                    attrName = nd.getFirstChild().getNodeValue();
                                    continue;
                                }
                                catch (Exception ex1)
                                {
                                    attrName = DfConstants.EMPTY_STRING;
                                }
                            if (nd.getNodeType() == 1 && nd.getNodeName().equalsIgnoreCase("value"))
                                try
                                {
                                    attrValue = nd.getFirstChild().getNodeValue();
                                }
                                catch (Exception ex)
                                {
                                    attrValue = DfConstants.EMPTY_STRING;
                                }
                        }

                        // An attribute with an empty name is dropped. An empty value is still
                        // written.
                        if (attrName == null || attrName.length() == 0 || attrValue == null)
                            continue;
                        if (attrName.equalsIgnoreCase("objid"))
                        {
                            registry.openKey(mode + "\\" + attrValue);
                            continue;
                        }
                        if (attrName.equalsIgnoreCase("filename"))
                        {
                            // A filename is written only when a remote directory is set, and a
                            // non-empty name is prefixed with it. For example, "/r" plus "a.doc"
                            // gives "/r/a.doc" where the separator is "/". An empty filename is
                            // stored as "".
                            if (remoteDirPath != null && remoteDirPath.length() != 0)
                            {
                                if (attrValue.length() != 0)
                                    attrValue = remoteDirPath + File.separator + attrValue;
                                registry.setStringValue(attrName, attrValue);
                            }
                            continue;
                        }
                        registry.setStringValue(attrName, attrValue);
                    }

                    registry.closeKey();
                }
            }

        }

        /**
         * Each "item" with a non-empty objectid gets the key "Common\InlineDescendents\<objectid>"
         * with a RootID value. An empty rootid is still stored, while a missing one skips the
         * item.
         */
        void processInlineDescendants(DfRemoteRegistry registry, Node inlinedescendantNode)
            throws DfException
        {
            NodeList itemNodes = inlinedescendantNode.getChildNodes();
            for (int i = 0; i < itemNodes.getLength(); i++)
            {
                Node itemNode = itemNodes.item(i);
                if (itemNode.getNodeName().equalsIgnoreCase("item"))
                {
                    NodeList namevalueNodes = itemNode.getChildNodes();
                    String objectId = null;
                    String rootId = null;
                    for (int k = 0; k < namevalueNodes.getLength(); k++)
                    {
                        Node nd = namevalueNodes.item(k);
                        if (nd.getNodeType() == 1 && nd.getNodeName().equalsIgnoreCase("objectid"))
                            try
                            {
                                objectId = nd.getFirstChild().getNodeValue();
                            }
                            catch (Exception ex1)
                            {
                                objectId = DfConstants.EMPTY_STRING;
                            }
                        if (nd.getNodeType() == 1 && nd.getNodeName().equalsIgnoreCase("rootid"))
                            try
                            {
                                rootId = nd.getFirstChild().getNodeValue();
                            }
                            catch (Exception ex)
                            {
                                rootId = DfConstants.EMPTY_STRING;
                            }
                    }

                    if (objectId == null || objectId.length() == 0 || rootId == null)
                        continue;
                    registry.openKey("Common\\InlineDescendents\\" + objectId);
                    registry.setStringValue("RootID", rootId);
                    registry.closeKey();
                }
            }

        }

        private static final String WORKING_FILES = "Common\\WorkingFiles";
        private static final String VIEWED_FILES = "Common\\ViewFiles";
        private static final String LOCAL_FILES = "Common\\LocalFiles";
        private static final String INLINE_DESCENDANTS = "Common\\InlineDescendents";
}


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

    // Built once from the current nodes and cached afterwards.
    public Hashtable<String, Boolean> getObjectIdList()
        throws DfException
    {
    	Hashtable h;
    	if(m_objectIdList != null)
    	{
    		h = m_objectIdList;
    	} else
    	{
    		IDfList nodesList = getNodes();
    		int size = nodesList.getCount();
    		m_objectIdList = new Hashtable();
    		for(int i = 0; i < size; i++)
    		{
    			IOperationNode node = (IOperationNode)nodesList.get(i);
    			IDfId objectId = node.getObjectId();
    			// Nodes without an object ID, or with a null one, are skipped. Nodes sharing an ID
    			// leave a single key.
    			if(objectId != null && !objectId.isNull())
    				m_objectIdList.put(objectId.getId(), Boolean.TRUE);
    		}

    		h = m_objectIdList;
    	}
    	return h;
    }

    public void enableRemoteMode(boolean modeRemote)
    {
    	m_properties.putBoolean("remote_mode_flag", modeRemote);
    }

    public boolean isEnabledRemoteMode()
    {
    	boolean remoteMode = false;
    	// A DfException is swallowed, so a failed lookup reads as false.
    	try
    	{
    		remoteMode = m_properties.getBoolean("remote_mode_flag");
    	}
    	catch(DfException dfexception) { }
    	return remoteMode;
    }

    public void setRemoteDirectory(String dirPath)
    {
    	String fullPath = dirPath;
    	// If DfFile throws, the path is stored exactly as given.
    	try
    	{
    		DfFile dirObj = new DfFile(dirPath);
    		fullPath = dirObj.getFullPath();
    	}
    	catch(DfException dfexception) { }
    	m_properties.putString("remote_directory", fullPath);
    }

    public String getRemoteDirectory()
    {
    	String m_defaultRemoteDir = null;
    	// Returns null if the property lookup throws.
    	try
    	{
    		m_defaultRemoteDir = m_properties.getString("remote_directory");
    	}
    	catch(DfException dfexception) { }
    	return m_defaultRemoteDir;
    }

    public void setClientRegistryFile(String strFileName)
    {
    	m_properties.putString("client_reg_file", strFileName);
    }

    public String getClientRegistryFile()
    {
    	String strFileName = null;
    	// Returns null if the property lookup throws.
    	try
    	{
    		strFileName = m_properties.getString("client_reg_file");
    	}
    	catch(DfException dfexception) { }
    	return strFileName;
    }

    // Only the first registered resolver is kept.
    public void registerFilePathResolver(IDfFilePathResolver filePathResolver)
    {
    	IDfFilePathResolver retval = (IDfFilePathResolver)m_properties.get("FilePathResolver");
    	if(retval == null)
    		m_properties.put("FilePathResolver", filePathResolver);
    }

    public IDfFilePathResolver getFilePathResolver()
    {
    	IDfFilePathResolver retval = (IDfFilePathResolver)m_properties.get("FilePathResolver");
    	// The shared fallback is not stored, so a resolver registered later still takes effect.
    	if(retval == null)
    		retval = DfFilePathResolver.getInstance();
    	return retval;
    }

    public IDfOperationNode getNode(IDfContentPackageItem pItem)
    {
    	return m_nodeTreeBuilder.getNode(pItem);
    }

    public void registerClientRegistry(IDfClientRegistryInternal clientReg)
    {
    	// This replaces any registry set before, unlike the file path resolver, which keeps the
    	// first.
    	m_properties.put("OperationClientRegistry", clientReg);
    }

    public IDfClientRegistryInternal getClientRegistry()
        throws DfException
    {
    	IDfClientRegistryInternal retval = (IDfClientRegistryInternal)m_properties.get("OperationClientRegistry");
    	if(retval == null)
    		retval = (new DfOperationsClientRegistryHelper()).getClientRegistry();
    	return retval;
    }

	public IDfOperationMonitor setOperationMonitor(IDfOperationMonitor operationMonitor) throws DfException {
        // Read before the put overwrites it, so the previous monitor can be returned.
        IDfOperationMonitor oldMonitor = getOperationMonitor();
        m_properties.put("OperationMonitor", operationMonitor);
        return oldMonitor;
    }

	/**
	 * Runs the definition's abort step, then its finally step. If the abort step throws, the
	 * finally step is not run.
	 */
	public void abort() throws DfException
	{
		// Set before either step runs, so both steps see the aborted flag and the
		// "OperationIsBeingAborted" property.
		setIsAborted(true);
		String stepName = m_opDefinition.getAbortStepName();
		IOperationStep step = createOperationStep(stepName, m_opDefinition.isStepIterative(stepName));
		step.execute();

		stepName = m_opDefinition.getFinallyStepName();
		step = createOperationStep(stepName, m_opDefinition.isStepIterative(stepName));
		step.execute();
	}

	public void disableRegistryUpdates(boolean disableRegistryUpdates)
	{
		m_disableRegistryUpdates = disableRegistryUpdates;
	}

	public boolean areDisabledRegistryUpdates()
	{
		return m_disableRegistryUpdates;
	}

	public void enablePopulateWithReferences(boolean shouldPopulateWithReferences)
	{
		m_shouldPopulateWithReferences = shouldPopulateWithReferences;
	}

	public boolean isEnabledPopulateWithReferences()
	{
		return m_shouldPopulateWithReferences;
	}

	public boolean isAborted()
	{
		return m_isAborted;
	}

	public void setIsAborted(boolean isAborted)
	{
		m_isAborted = isAborted;
		// Mirrors the flag into the properties so anything reading m_properties sees the same
		// aborted state.
		m_properties.putBoolean("OperationIsBeingAborted", isAborted);
	}

	/**
	 * Always false at this level.
	 */
	public boolean canUndo() throws DfException
	{
		return false;
	}

	public void setSession(IDfSession session) throws DfException
	{
		// A null session is passed on to the cache. A disconnected one is rejected before anything
		// is cached.
		if(session != null && ! session.isConnected())
			throw new DfException("Session cannot be disconnected");

		//cache operation session
		getOperationCache().setSession(session);
		addSession(session);
	}

	public IDfSession getSession()
	{
		return getOperationCache().getSession();
	}

	public IDfOperationContext getContext()
	{
		return m_operationContext;
	}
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

    public void removeNode(IDfOperationNode node) throws DfException {
        IDfOperationNode parent = node.getParent();
        if (parent != null)
            parent.removeChild(node);
        IDfList roots = getRootNodes();
        int index = roots.findIndex(node);
        if (index >= 0)
            roots.remove(index);
        clearCachedNodes();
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




   /**
    * @param repositoryName
    * @return Returns the session for the given repository name.
    */
   public IDfSession getSession(String repositoryName) {      
      return m_sessionMap.get(repositoryName);
   }

   /**
    * @param session
    * @return Returns the docbase name of the given session or an artificial "DEFAULT_DFC_JAR_REPO"
    *         if the passed-in session is null.
    */
   private String getDocbaseName(IDfSession session) throws DfException {
      // A null session maps to a fixed placeholder name, so callers always get a usable repository
      // key.
      if (session == null) {
         return "DEFAULT_DFC_JAR_REPO";
      }
      return session.getDocbaseName();
   }
   
   private IOperationStep getPopulatorStep() {
      // The step is created once and reused for every object added.
      if (m_populatorStep == null) {
         m_populatorStep = new OperationStep(this, "Adding objects to the operation");
      }
      return m_populatorStep;
   }
   
   
   /**
    * Procedure:
    * For each node in this operation which has an object id:
    *    - find the content package items for the object id in the content package map.
    *    - take the first item not already used by another node, if any
    *       - if we have an item, tell the node to populate itself from that item record.
    * @throws DfException
    */
   protected void populateNodesFromPkgItems() throws DfException {
      IDfList nodes = (IDfList)getNodes();
      HashSet pkgItemSeenSet = new HashSet(nodes.getCount());
      DfOperationNode node = null;
      IDfId objId = null;
      
      final int cnt = nodes.getCount();
      for (int i = 0; i < cnt; i++) {
         node = (DfOperationNode)nodes.get(i);
         objId = node.getObjectId();

         // If we don't have an objectId, then we're either a new object (in the case of import)
         // or we're a cabineted object somewhere (in the case of export).
         // With neither of these cases do we have an objectId or a content package item reference.
         // We need an objectId before we can look up a content package item.
         if (objId != null) {
            Iterator it = m_nodeTreeBuilder.getContentPackageItemMap().getItems(objId);
            IDfContentPackageItem item = null;
            while (it.hasNext()) {
               item = (IDfContentPackageItem)it.next();
               // Skipping items already taken gives each content package item to at most one node.
               // When several nodes share an object id, the first node gets the first item, the
               // next node gets the next unused item, and so on.
               if (pkgItemSeenSet.contains(item)) {
                  // Resetting to null means that if every item for this id is already taken, the
                  // loop ends with no item and the node is left unpopulated.
                  item = null;
               } else {
                  break;
               }
            }

            if (item != null) {
               node.populateNodeFromPkgItem(item);
               // The item is recorded only after it is used, so a node without an object id never
               // reserves anything.
               pkgItemSeenSet.add(item);
            }
         }
      }
   }
   
   protected boolean isBeingAborted() throws DfException {
      return getProperties().getBoolean("OperationIsBeingAborted");
   }

   /**
    * @param exceptionNumber
    */
   public void throwException(int exceptionNumber) throws DfException {
      String text = getResources().getString(exceptionNumber);
      // A missing resource still yields an exception, carrying a fallback message with the number.
      // This method never returns normally.
      if (text == null) {
          text = "Missing resource bundle for exceptionNumber " + exceptionNumber;
      }
      DfException ex = new DfException(exceptionNumber);
      ex.setMessage(text);
      throw ex;
   }
   
   /**
    * @return the resources bundle associated with this operation
    * @see com.seldevia.operations.impl.DfOpResources
    * */
   public DfOpResources getResources() throws DfException {
      DfOpResources retval = (DfOpResources) m_properties.get("OpResources");
      // The bundle is created once and stored in the operation properties, so later calls return
      // the same instance.
      if (retval == null) {
         retval = new DfOpResources();
         m_properties.put("OpResources", retval);
      }
      return retval;
   }

   /**
    * @param strDir A directory name
    * @return Returns true when the given directory cannot be written (File.canWrite() is false),
    * cached per directory.
    */
   public boolean isWriteProtected(String strDir) {
      if (m_oWriteProtectedDirs == null) {
          m_oWriteProtectedDirs = new Hashtable(101);
      }
      // The result is cached per exact directory string for the life of this operation. Two
      // spellings of the same directory are probed separately, and permission changes after the
      // first probe are not seen.
      Boolean oBoolean = (Boolean) m_oWriteProtectedDirs.get(strDir);
      if (oBoolean == null) {
          File oDir = new File(strDir);
          oBoolean = Boolean.valueOf(!oDir.canWrite());
          m_oWriteProtectedDirs.put(strDir, oBoolean);
      }
      return oBoolean.booleanValue();
   }

   /**
    * @return The 4.2 compatibility mode, determined once from the passed-in session unless already set.
    */
   public boolean get4_2CompatibiltyMode(IDfSession session) throws DfException {
      // The mode is read from the session only on the first call, and later sessions are ignored.
      // A prior call to set4_2CompatibilityMode skips the lookup entirely.
      if (m_4_2CompatibiltyMode == null) {
         m_4_2CompatibiltyMode = DfOpUtils.get4_2CompatibilityMode(session);
      }
      return m_4_2CompatibiltyMode.booleanValue();
   }
   
   public void set4_2CompatibilityMode(boolean compatibilityMode) {
      m_4_2CompatibiltyMode = compatibilityMode;
   }
   
   public IDfContentPackageItemMapInternal getContentPackageItemMap() {
      return m_nodeTreeBuilder.getContentPackageItemMap();
   }
   /**
    * The name of the operation, as its definition is looked up by: the one given when it was
    * made ("OperationName"), else taken from the class name (DfImportOperation gives "Import").
    */
   public String getName() {
      String name = null;
      try {
         name = m_properties.getString("OperationName");
      } catch (DfException e) {
         name = null;
      }
      if (name == null || name.length() == 0) {
         if (this instanceof DfXMLTransformOperation) {
            name = "Transformation";
         } else {
            name = getClass().getName();
            name = name.substring(name.lastIndexOf('.') + 1);
            if (name.startsWith("Df"))
               name = name.substring(2);
            if (name.endsWith("Operation"))
               name = name.substring(0, name.length() - "Operation".length());
         }
      }
      return name;
   }

   public IDfProperties getProperties() {
      return m_properties;
   }

   /**
    * Runs the steps of the operation; true when it ended without errors and was not aborted.
    */
   public boolean execute() throws DfException {
      if (m_opDefinition == null)
         setDefaultDefinition(getDefinition(getSession()));
      try {
         return m_engine.execute();
      } finally {
         cleanupRegisteredFiles();
      }
   }

   /**
    * The steps of the operation, in the order of its definition.
    */
   public IDfList getSteps() throws DfException {
      IOperationDefinition definition = getDefaultDefinition();
      if (definition == null)
         definition = getDefinition(getSession());
      IDfList steps = new DfList();
      if (definition != null) {
         for (String stepName : definition.getStepNames())
            steps.append(createOperationStep(stepName, definition.isStepIterative(stepName)));
      }
      return steps;
   }

   public IOperationStep createOperationStep(String stepName, boolean isIterative) {
      return new OperationStep(this, stepName);
   }

   /**
    * All nodes of the operation, each root followed by its subtree, parents before children.
    */
   public IDfList getNodes() throws DfException {
      if (m_nodes == null) {
         IDfList nodes = new DfList();
         IDfList roots = getRootNodes();
         for (int i = 0; i < roots.getCount(); i++)
            addSubtree(nodes, (IDfOperationNode) roots.get(i));
         m_nodes = nodes;
      }
      return m_nodes;
   }

   private static void addSubtree(IDfList nodes, IDfOperationNode node) throws DfException {
      nodes.append(node);
      IDfList children = node.getChildren();
      for (int i = 0; i < children.getCount(); i++)
         addSubtree(nodes, (IDfOperationNode) children.get(i));
   }

   public IDfList getRootNodes() throws DfException {
      return m_nodeTreeBuilder.getRootNodes();
   }

   /**
    * Forgets the node list and the object id list made from it; they are made again on next use.
    */
   public void clearCachedNodes() {
      m_nodes = null;
      m_objectIdList = null;
   }

   /**
    * Adds an object, file, stream or package to the operation as a new root node.
    */
   public IDfOperationNode add(Object object) throws DfException {
      if (object == null)
         throwException(5002);
      if (object instanceof IDfContentPackage)
         return addPackage((IDfContentPackage) object);
      IDfOperationNode node;
      // An operation without a session takes the session of the first object added to it.
      if (object instanceof IDfSysObject && getSession() == null)
         setSession(((IDfSysObject) object).getSession());
      if (object instanceof IDfId)
         node = m_nodeFactory.newNode((IDfId) object);
      else if (object instanceof IDfInputStreamContent || object instanceof java.io.InputStream)
         node = populate(new DfInputStreamPopulator(), object);
      else {
         // The first populator that takes the object makes its node.
         DfPopulator[] populators = { new DfFolderPopulator(), new DfVirtualDocumentPopulator(),
               new DfSysObjectPopulator(), new DfDirectoryPopulator(), new DfFilePopulator(),
               new DfURLPopulator(), new DfDomPopulator(), new DfReaderPopulator() };
         for (DfPopulator populator : populators) {
            node = populate(populator, object);
            if (node != null)
               return node;
         }
         throw new DfException("Cannot add an object of " + object.getClass().getName() + " to an operation");
      }
      addRootNode(node);
      return node;
   }

   private IDfOperationNode populate(DfPopulator populator, Object object) throws DfException {
      populator.setOperation(this);
      populator.setContext(m_populatorContext);
      return populator.process(object);
   }

   /**
    * Records an error of the operation and tells the monitor of it; a monitor answer of -1
    * aborts the operation.
    */
   public void reportError(IDfOperationNode node, int errorCode, String message, IDfException exception)
         throws DfException {
      if (message == null)
         message = DfOperationError.getStringForErrorCode(errorCode);
      DfOperationError error = new DfOperationError(this, node, errorCode, message, exception);
      logError(error);
      if (getOperationMonitor().reportError(error) == IDfOperationMonitor.ABORT)
         setIsAborted(true);
   }

   public void logError(IDfOperationError error) throws DfException {
      getErrors().append(error);
   }

   public boolean isBatchOperation() {
      try {
         return m_properties.getBoolean("BatchOperation");
      } catch (DfException e) {
         return false;
      }
   }

   public boolean isCheckinOperation() {
      return "Checkin".equals(getName());
   }

   /**
    * Whether the registry records the inline descendants of the objects.
    */
   public boolean isInlineRegistryProcessingRequired() throws DfException {
      return m_enableRegistryUpdatesForInlineDescendants || m_properties.getBoolean(RECORD_INLINE_DESCENDENTS);
   }

   public void enableRegistryUpdatesForInlineDescendants(boolean enable) {
      m_enableRegistryUpdatesForInlineDescendants = enable;
   }

   /**
    * Local file paths are taken from the client registry unless registry updates are disabled.
    */
   public boolean shouldGetFilePathFromRegistry() throws DfException {
      return !m_disableRegistryUpdates;
   }

   public void addPkgItemToNodeMap(IDfContentPackageItem cpItem, IDfOperationNode node) {
      m_nodeTreeBuilder.addPkgItemToNodeMap(cpItem, node);
   }

   public void setMacOption(int option) {
      m_macOption = (byte) option;
   }

   public int getMacOption() {
      return m_macOption;
   }

   /**
    * The file is deleted once the operation has run.
    */
   public void registerFileForCleanup(IDfFile file) {
      IDfList files = (IDfList) m_properties.get("FilesForCleanup");
      try {
         if (files == null) {
            files = new DfList();
            m_properties.put("FilesForCleanup", files);
         }
         files.append(file);
      } catch (DfException e) {
         // a file that cannot be listed is only left behind
      }
   }

   private void cleanupRegisteredFiles() throws DfException {
      IDfList files = (IDfList) m_properties.get("FilesForCleanup");
      if (files == null)
         return;
      for (int i = 0; i < files.getCount(); i++) {
         IDfFile file = (IDfFile) files.get(i);
         if (file.exists())
            file.deleteFile();
      }
      m_properties.remove("FilesForCleanup");
   }

   public XMLAppFactory getXMLAppFactory() {
      if (m_xmlAppFactory == null) {
         m_xmlAppFactory = new XMLAppFactory();
         // the tables that the node tree builders of the operation's XML files share
         m_properties.put("XMLFolderNodesTable", new Hashtable());
         m_properties.put("XMLOperationObjectsList", new Hashtable());
      }
      if (getSession() != null)
         m_xmlAppFactory.setSession(getSession());
      return m_xmlAppFactory;
   }

   public String getApplicationSupportDocumentDir(String xmlAppName) {
      return m_applicationSupportDocumentsCache.get(xmlAppName);
   }

   public void addApplicationSupportDocumentDir(String xmlAppName, String dirPath) {
      m_applicationSupportDocumentsCache.put(xmlAppName, dirPath);
   }

   public Iterator<String> getAllApplicationSupportDocumentDirs() {
      return m_applicationSupportDocumentsCache.values().iterator();
   }
}
