package com.seldevia.xml;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
	protected IDfOperationNode m_currentNode;
    protected IOperation    m_operation;
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    protected IOperationNodeFactory m_nodeFactory;
    protected DfInboundOperationObject    m_operationObject;
    protected Stack    m_writerStack;
    protected StringWriter    m_currentWriter;
    protected StringWriter    m_prolog;
    protected Stack    m_newEntityStack;
    protected Stack    m_parentPathStack;
    protected Vector    m_createdNodes;
    protected String    m_target;
    protected String    m_formatName;
    protected Vector    m_listOfEntityNames;
    protected String    m_relationType;
    protected String    m_relationName;
    protected IDfId    m_childChronId;
    protected String    m_bindingLabel;
    protected IDfId    m_parentId;
    protected boolean    m_buildEdge;
    protected boolean    m_compoundRelationNameAdded;
    protected boolean    m_isRootDocumentDirty;
    protected Vector    m_nodesToDelete;
    private Hashtable m_newFolderNodes;    
    private DfMapping m_nodeMapping;
    protected String  m_entityName;
    protected Stack        m_readOnlyChunk;
    private boolean        m_isModeRemote;
    private DfRemoteModeFileMapping        m_remoteModeFileMapping;      
    
    protected Vector           m_chunkList;
    protected DfXMLUtils       m_xmlUtils;

    protected Hashtable m_targetObjectOperationObject;
    private IDfSession                                    m_session;
    private String              m_xmlConfigLocator;
    private String m_originalEncoding;
    private boolean m_hasBOM;
    private  boolean m_isCompatibleWith4_2Clients ;
    
    private Hashtable m_booleanMap;
    private HashMap m_nodeMappingKeyRepAttrs;
    private String m_origNodeFilePath;
    private boolean m_encodeReservedXMLChars;
    private DfApplication.App m_app;
    private Hashtable m_internalDoctypeDeclHash;
    
    public DfNodeTreeBuilder(IOperationNode node, String encoding, String xmlConfigLocator, final DfApplication.App app) throws DfException
    {    	
    	super(encoding);

        m_target = null;
        m_formatName = null;
        m_listOfEntityNames = null;       
        m_relationType = null;
        m_relationName = null;
        m_childChronId = null;
        m_bindingLabel = null;
        m_parentId = null;
        m_buildEdge = false;
        m_compoundRelationNameAdded = false;        
        m_isRootDocumentDirty = true;
       m_nodesToDelete = null;
       m_newFolderNodes = null;
       m_nodeMapping = null;
       m_entityName = null;
       m_isModeRemote=false;
       m_remoteModeFileMapping=null;
    	
    	m_xmlUtils = new DfXMLUtils();
    	m_session = null;
    	m_xmlConfigLocator = null;
    	m_originalEncoding=null;
    	m_hasBOM = false;
        m_isCompatibleWith4_2Clients = true;
       m_booleanMap=new Hashtable(2);
       m_nodeMappingKeyRepAttrs = new HashMap();
       m_origNodeFilePath = null;
       m_encodeReservedXMLChars = false;
       m_internalDoctypeDeclHash = null;
       

    	// Checked before initialize() runs, because xmlAppRelatedInitialization() reads
    	// app.isEncodeXMLChars() and the pattern's boolean format straight away.
    	if ( null == app )
    		throw new IllegalArgumentException("null DfApplication.App app parameter");
    		
    	// Sets m_operation, m_nodeTreeBuilder and m_operationObject, which every following line of
    	// the constructor relies on.
    	initialize(node, app);
        m_session = m_operation.getSession();
        // Needs m_session from the line above, so these two lines keep this order.
        m_isCompatibleWith4_2Clients  = m_operation.get4_2CompatibiltyMode(m_session);
        m_operationObject.setShouldMakeObjectForChunk(true);
       // Still null while initialize() runs, since it is assigned only here.
       m_xmlConfigLocator = xmlConfigLocator;
       m_hasBOM = m_operationObject.getEncodingInfo().had_bom;
       m_originalEncoding = encoding;
       // Runs last, once the operation, session, node tree builder and operation object are all in
       // place.
       orphanCompoundChildNodes(node, m_nodeTreeBuilder);
    }

    private void initialize(IOperationNode node, final DfApplication.App app) throws DfException
    {
    	xmlAppRelatedInitialization(app);
        nodeRelatedInitialization(node);
       handleRemoteModeSettings();     
       handleXMLApplicationName(node);
    }    

    private void xmlAppRelatedInitialization(final DfApplication.App app)
	{
    	m_app = app;
    	m_encodeReservedXMLChars = m_app.isEncodeXMLChars();
    	placeAppPatternInfoToMap(app);
	}

	// Parses the boolean format ("key=value;key=value") into m_booleanMap
	private void placeAppPatternInfoToMap(final DfApplication.App app)
	{
		String boolean_format=app.getAppPattern().getBooleanFormat();
		if(boolean_format!=null)
		{
			StringTokenizer tokenizer=new StringTokenizer(boolean_format,";");
		    while(tokenizer.hasMoreElements())
		    {
		        String format = (String)tokenizer.nextToken();
                int pos = format.indexOf("=");
                if( pos != -1 )
                {
                    String key = format.substring( 0, pos );
                    String value = format.substring( pos + 1 );

                    m_booleanMap.put( key, value );
                }           
		    }	  
		}		
	}

	
    
    private void nodeRelatedInitialization(IOperationNode node) throws DfException
    {
       // Each stack is seeded with one root entry below: a writer, the root node and the root
       // file's directory.
       m_writerStack = new Stack();
       m_newEntityStack = new Stack();
       m_createdNodes = new Vector();
        m_parentPathStack = new Stack();
        m_nodesToDelete  = new Vector();
        m_nodeMapping = new DfMapping();
        m_readOnlyChunk = new Stack();
        m_listOfEntityNames = new Vector();
        m_chunkList = new Vector();
        
        
        // An empty DfNodeMappingKey always maps to the root node passed in.
        m_nodeMapping.set(new DfNodeMappingKey(), node);
        m_currentNode = node;
        m_operation = (IOperation)node.getOperation();
        m_nodeTreeBuilder = (IOperationNodeTreeBuilder)m_operation.getNodePopulatorContext().getNodeTreeBuilder();
        m_nodeFactory = (IOperationNodeFactory)m_operation.getNodePopulatorContext().getNodeFactory();
        m_operationObject = (DfInboundOperationObject)node.getOperationObject();

       // The writer pushed here is also the current writer, so m_currentWriter and the top of
       // m_writerStack start out the same.
       m_currentWriter = (StringWriter)m_writerStack.push(new StringWriter());
        m_prolog = new StringWriter();
        m_createdNodes.addElement(m_currentNode);
        m_newEntityStack.push(m_currentNode);        
        m_newFolderNodes = (Hashtable)m_operation.getProperties().get("XMLFolderNodesTable");
       m_targetObjectOperationObject = (Hashtable)m_operation.getProperties().get("XMLOperationObjectsList");
        // Captured before any later step can change the root node's file path.
        m_origNodeFilePath=node.getFilePath();

        String parentPath = node.getFile().getDirectory();
        m_parentPathStack.push(parentPath);
    }
    
    private void handleRemoteModeSettings() throws DfException
    {
    	m_isModeRemote=m_operation.isEnabledRemoteMode();    	
    	// m_remoteModeFileMapping is only looked up in remote mode. Otherwise it stays null.
    	if(m_isModeRemote)
    	{
    		 m_remoteModeFileMapping=(DfRemoteModeFileMapping)m_operation.getProperties().get("LinkInstructionsFileMapping"); 
    	}
    }
    
    /**
     ** makes sure that there is a Application name <br>
     * 1. If the application name from the imported XML file is not 
     * empty, it uses that<br>
     * 2. Otherwise checks if the incoming document is of XML format? And if yes, 
     * use the default XMLApplication else the default HTML Application. <br>
     * The application name is also set as the category.
     * @param node 
     * @throws DfException 
     */
    private void handleXMLApplicationName(IOperationNode node) throws DfException
    {
    		String appName = m_operationObject.getXMLApplicationName();
    		// appName must not be null here. An empty name is replaced by a default: a null format
    		// or a non-XML format selects the HTML default.
    		if(appName.length()==0)
    		{
    			    // isXML() needs the node's session, so it is set before the format check.
    			    m_xmlUtils.setSession( node.getSession() );
    			    String format = node.getFormat();
                    if (format != null && m_xmlUtils.isXML(format)) 
                    {
        					appName = "Default XML Application";
                    }
                    else
                    {
                    	appName = "Default HTML Application";
                    }
                    m_operationObject.setXMLApplicationName(appName);
    		}
    		    // The category is set in every case, whether the name came from the file or from a
    		    // default.
    		    m_operationObject.setACategory(appName);                
    }
    public Vector getChunkList()
	{
		return m_chunkList;
	}

	public boolean documentIsNotDirtyAndIsVDEditable()
	{	
		return false;
	}
}
