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

/**
 * Abstract: each concrete operation subclasses this and supplies the rest of the IOperation and
 * IDfModule contract.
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

}
