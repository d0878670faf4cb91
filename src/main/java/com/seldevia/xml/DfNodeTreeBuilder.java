package com.seldevia.xml;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.xml.common.DfNodeMappingKey;
import java.util.StringTokenizer;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfClientServerFile;
import com.seldevia.operations.contentpackage.impl.DfServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfChunkingAction;
import com.seldevia.xml.common.DfXMLConfigHandlerBase;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import java.io.File;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.common.DfId;
import com.seldevia.operations.common.DfBase64Decoder;
import com.seldevia.operations.common.DfBase64FormatException;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.xml.common.DfContextStack;
import com.seldevia.xml.common.DfLocationInfo;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.xml.common.DfSetMetadata;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.impl.DfContentPackageFactory;
import com.seldevia.registry.IDfViewedObject;
import com.seldevia.operations.IDfFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Set;
import org.aspectj.runtime.internal.Conversions;

/**
 * Turns XML output events into operation nodes. Each chunk becomes a new node, and its text is
 * gathered on the writer stack until the chunk ends. Prolog text is collected apart and later
 * copied to every created node.
 */
/**
 * The class for builds operation node tree from registered xml config.
 */
/**
 * Handles the creation/setting up of node tree during parsing of xml
 * configuration file.
 *
 */
/**
 * Builds the tree of operation nodes for the documents and chunks that an
 * XML application's configuration output refers to.
 */
/**
 * Class that in-memory maps the xml-mapping/xml structure information 
 * into an operation tree.
 */
/**
 * Builds operation nodes' operation objects from targets. m_targetObjectOperationObject caches
 * each created object by full path or target string so a repeated target reuses one object.
 */
/**
 * Output handler that gathers repeating attribute values per node mapping key and later copies
 * them onto each node's operation object.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;

    static {
        try {
            // One static join point description per traced member, built once when the class loads.
            Factory factory = new Factory("DfNodeTreeBuilder.java", Class.forName("com.seldevia.xml.DfNodeTreeBuilder"));
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeMappingKey", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:", "node:", "", "com.seldevia.xml.common.DfNodeMappingKey"), 416);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeMappingValue", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:", "nodeKey:", "", "com.seldevia.operations.nodes.impl.IOperationNode"), 465);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("c", "orphanCompoundChildNodes", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.IDfOperationNode:com.seldevia.operations.internal.IOperationNodeTreeBuilder:", "fromNode:nodeDfs:", "", "void"), 513);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "orphanChildNode", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.operations.internal.IOperationNodeTreeBuilder:com.seldevia.operations.IDfOperationNode:", "nodeTreeBuilder:childNode:", "", "void"), 592);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startProlog", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void"), 643);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endProlog", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void"), 690);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "AddPrologToNodes", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void"), 751);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startChunk", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:", "target:", "java.lang.Exception:com.seldevia.fc.common.DfException:java.io.IOException:", "void"), 824);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endChunk", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "java.io.IOException:", "com.seldevia.xml.common.DfNodeMappingKey"), 896);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "", "void"), 4212);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "replaceInternalEntity", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:", "value:", "", "java.lang.String"), 4255);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateChunkID", "com.seldevia.xml.DfNodeTreeBuilder", "java.lang.String:int:", "basename:hashcode:", "", "java.lang.String"), 4313);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionID", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "java.lang.Exception:", "java.lang.String"), 4344);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleRepeatingAttrs", "com.seldevia.xml.DfNodeTreeBuilder", "com.seldevia.xml.common.DfNodeMappingKey:java.lang.String:com.seldevia.fc.common.IDfValue:", "nodeKey:attrName:attrVal:", "com.seldevia.fc.common.DfException:", "void"), 4375);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setRepeatingAttrsOnNodes", "com.seldevia.xml.DfNodeTreeBuilder", "", "", "com.seldevia.fc.common.DfException:", "void"), 4421);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

  /**
   * Used to manage operation tree objects
   */
  protected IDfOperationNode m_currentNode;
  protected IOperation m_operation;
  protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
  protected IOperationNodeFactory m_nodeFactory;
  protected DfInboundOperationObject m_operationObject;

  /**
   * The Stack, Vector and Hashtable fields are raw legacy collections. Their elements come back as
   * Object and must be cast, and each call synchronizes on the collection.
   */
  protected Stack m_writerStack;
  protected StringWriter m_currentWriter;
  protected StringWriter m_prolog;

  protected Stack m_newEntityStack;
  protected Stack m_parentPathStack;
  protected Vector m_createdNodes;

  protected String m_target;
  protected String m_formatName;
  protected Vector m_listOfEntityNames;

  protected String m_relationType;
  protected String m_relationName;

  protected IDfId m_childChronId;

  protected String m_bindingLabel;
  protected IDfId m_parentId;

  protected boolean m_buildEdge = false;
  protected boolean m_compoundRelationNameAdded = false;
  protected boolean m_isRootDocumentDirty = false;
  protected Vector m_nodesToDelete;

  /**
   * Static, so one counter is shared by every instance in the JVM rather than kept per tree; a
   * value taken by one builder is seen by all others.
   */
  protected static long m_nextEdgeId;
  private static final String s_formatString = "0000000000000000";

  private Hashtable m_newFolderNodes;
  private DfMapping m_nodeMapping;
  protected String m_entityName;

  protected Stack m_readOnlyChunk;
  private boolean m_isModeRemote = false;
  private DfRemoteModeFileMapping m_remoteModeFileMapping;
  protected Vector m_chunkList;
  protected DfXMLUtils m_xmlUtils;
  protected Hashtable m_targetObjectOperationObject;
  /**
   * Path separator and relative-path prefixes: "./" refers to the current directory and "../" to
   * its parent.
   */
  private static final String SLASH = "/";
  private static final String DOT_SLASH = "./";
  private static final String DOT_DOT_SLASH = "../";
  private IDfSession m_session;
  private String m_xmlConfigLocator;
  /*this member represents the encoding originally declared in the input xml*/
  private String m_originalEncoding;
  /*this member stores if the original xml file had UTF-8 BOM*/
  private boolean m_hasBOM;
  private boolean m_isCompatibleWith4_2Clients;
  private Hashtable m_booleanMap;
  private HashMap m_nodeMappingKeyRepAttrs;
  private String m_origNodeFilePath;
	
	private boolean m_encodeReservedXMLChars = false;
  private DfApplication.App m_app;
  /**
   * Explicitly null. Like the other collection fields here, it holds nothing until assigned, so
   * readers must handle null.
   */
  private Hashtable m_internalDoctypeDeclHash = null;
    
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

    /**
     * Looks up the mapping key recorded for node in m_nodeMapping.
     */
    public DfNodeMappingKey getNodeMappingKey(IDfOperationNode node)
    {
        JoinPoint jp = null;
        try
        {
          // Tracing runs only when it is enabled. The join point is built on first use and at most
          // once per call.
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_8, this, this, node);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

         DfNodeMappingKey _result = (DfNodeMappingKey) m_nodeMapping.getKey(node);

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_8, this, this, node);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_result, jp);
            }
         return _result;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_8, this, this, node);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }

    }

    /**
     * Reverse lookup: the node recorded for nodeKey in m_nodeMapping.
     */
    public IOperationNode getNodeMappingValue(DfNodeMappingKey nodeKey)
    {
        JoinPoint jp = null;
        try
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_9, this, this, nodeKey);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

         IOperationNode _result = (IOperationNode)m_nodeMapping.getValue(nodeKey);

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_9, this, this, nodeKey);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_result, jp);
            }
         return _result;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_9, this, this, nodeKey);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }
    }

    /**
     * Detaches qualifying descendants of fromNode from their parents and re-adds them as root
     * nodes of nodeDfs. A descendant is skipped when its operation object already has a new node.
     * Its subtree stays as is.
     */
    protected static void orphanCompoundChildNodes(IDfOperationNode fromNode, IOperationNodeTreeBuilder nodeDfs)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_10, null, null, fromNode, nodeDfs);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

         IDfList orphanedChildren = new DfList();
            boolean toSetPlaceholders = false;
            // Every descendant is gathered into the list before the loop starts. Detaching nodes
            // therefore never changes the list being walked.
            DfOperationNode.getRecursiveChildren((DfOperationNode)fromNode, orphanedChildren, true);
            int nNodes = orphanedChildren.getCount();
            // Placeholders are set only when fromNode is a root and its operation is named
            // "Checkin", in any letter case.
            if(fromNode.isRoot() && fromNode.getOperation().getName().equalsIgnoreCase("Checkin"))
                toSetPlaceholders = true;
            for(int nInd = 0; nInd < nNodes; nInd++)
            {
                DfOperationNode orphanedNode = (DfOperationNode)orphanedChildren.get(nInd);
                if(((DfInboundOperationObject)orphanedNode.getOperationObject()).hasNewNode())
                    continue;
                INodeRelationship relation = orphanedNode.getParentNodeRelation();
                String edgedesc = relation.getDescription();
                String edgelinktype = relation.getLinkType();
                // Only a non-XML containment edge qualifies. It also needs a non-empty description
                // and one of the four chunk or entity link types. Any other edge leaves the child
                // under its parent.
                if(!relation.isXMLEdge() && relation.getType() == DfDocbaseConstants.DMR_CONTAINMENT && !StringUtil.isEmptyOrNull(edgedesc) && (edgelinktype == DfOpConstants.CHILD_LINK || edgelinktype == DfOpConstants.NDATA_CHILD_LINK || edgelinktype == DfOpConstants.ENTITY || edgelinktype == DfOpConstants.INLINE_ENTITY))
                {
                    // In a Checkin, a detached node that was not itself added as a root is made
                    // read-only. A node added as a root keeps its write state.
                    if(toSetPlaceholders && !orphanedNode.checkIfAddedAsRoot())
                        orphanedNode.setIsReadOnly(true);
                    orphanChildNode(nodeDfs, orphanedNode);
                }
            }

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_10, null, null, fromNode, nodeDfs);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
         return ;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_10, null, null, fromNode, nodeDfs);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }

    }

    /**
     * The order matters. The node leaves its parent and loses its "ParentOperationNode" property
     * before it is added as a root, so it never points back at the old parent. A node with no
     * parent is still added as a root.
     */
    private static void orphanChildNode(IOperationNodeTreeBuilder nodeTreeBuilder, IDfOperationNode childNode)
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_11, null, null, nodeTreeBuilder, childNode);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

         IDfOperationNode parentNode = childNode.getParent();
            if(parentNode != null)
                ((DfOperationNode)parentNode).removeChild(childNode);
            childNode.getProperties().remove("ParentOperationNode");
            nodeTreeBuilder.addRootNode(childNode);

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_11, null, null, nodeTreeBuilder, childNode);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
         return;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_11, null, null, nodeTreeBuilder, childNode);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }
    }

    /**
     * Makes m_prolog the current writer, so output goes into the prolog until endProlog pops it.
     */
    public void startProlog()
    {
        JoinPoint jp = null;
        try
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_12, this, this);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

        m_currentWriter = (StringWriter)m_writerStack.push(m_prolog);

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_12, this, this);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
         return;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_12, this, this);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }
    }

    /**
     * Must pair with startProlog. The writer on top of the stack becomes the prolog, and a writer
     * must still lie beneath it, otherwise peek throws EmptyStackException.
     */
    public void endProlog()
    {
        JoinPoint jp = null;
        try
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_13, this, this);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

         m_prolog = (StringWriter)m_writerStack.pop();
        m_prolog.flush();
        try
        {
          m_prolog.close();
        }
        catch(IOException ioe)
        {
          // Closing a StringWriter has no effect, but close declares IOException, so it is wrapped
          // to fit the unchecked signature.
          throw new RuntimeException(ioe);
        }
        m_currentWriter = (StringWriter)m_writerStack.peek();
        // Runs only once the prolog text is complete, so every node gets the whole prolog.
        AddPrologToNodes();

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_13, this, this);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
         return;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_13, this, this);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }
    }

    /**
     * Copies the same prolog text into every created node, then removes the nodes queued by
     * endChunk from the operation. A failed removal doesn't stop the rest.
     */
    public void AddPrologToNodes()
    {
        JoinPoint jp = null;
        try
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_14, this, this);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

        if(m_prolog != null)
        {
          Enumeration en = m_createdNodes.elements();
          IDfOperationNode node = null;
          String prolog = m_prolog.toString();
          while(en.hasMoreElements())
          {
            node = (IDfOperationNode)en.nextElement();
            ((DfInboundOperationObject)((DfOperationNode)node).getOperationObject()).setXMLProlog(prolog);
          }
        }
        int count = m_nodesToDelete.size();
        for(int i = 0; i < count; i++)
        {
          IDfOperationNode nodeToDelete = (IDfOperationNode)m_nodesToDelete.elementAt(i);
          try
          {
            m_operation.removeNode(nodeToDelete);
          }
          catch(DfException dfe) { }
        }

        m_nodesToDelete.removeAllElements();
        // Vector starts with a capacity of 10. Clearing keeps a grown backing array, so a vector
        // that grew past 10 is replaced to release it.
        if(m_nodesToDelete.capacity() > 10)
          m_nodesToDelete = new Vector();

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_14, this, this);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
         return;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_14, this, this);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }
    }

    /**
     * Opens a chunk for target: creates its node, pushes it on the entity stack and makes it
     * current. Every call must be matched by one endChunk call.
     */
    public void startChunk(String target)
        throws Exception, DfException, IOException
    {
        JoinPoint jp = null;
        try
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_15, this, this, target);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

        DfInboundOperationNode newNode = (DfInboundOperationNode)createNode(target, true, true);
        m_newEntityStack.push(newNode);
        // A chunk opened inside a read-only chunk is checked against the enclosing node, which is
        // still m_currentNode at this point. The marker is pushed again so that chunks nested
        // inside this one see it too. endChunk pops one entry whenever the stack is not empty.
        if(!m_readOnlyChunk.empty())
        {
          String chunk = (String)m_readOnlyChunk.peek();
          if(chunk != null)
            if(chunk.equalsIgnoreCase("Read-only"))
            {
              checkAndAssignReadOnlyProperty(newNode, m_currentNode);
              m_readOnlyChunk.push(chunk);
            }
        }

        // The new node inherits the format of its enclosing node, or "xml" when that node has
        // none.
        if(((DfOperationNode)m_currentNode).getFormat() != null)
          newNode.setFormat(((DfOperationNode)m_currentNode).getFormat());
        else
          newNode.setFormat("xml");
        // The new node becomes current only after the read-only check and the format copy. Both of
        // those read the enclosing node.
        m_currentNode = newNode;

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_15, this, this, target);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
         return;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_15, this, this, target);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }
    }

    /**
     * Closes the current chunk, stores its text as the node's content when the chunk is its own
     * object, and restores the enclosing node and writer. Returns the closed node's mapping key.
     */
    public DfNodeMappingKey endChunk()
        throws IOException
    {
        JoinPoint jp = null;
        try
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_16, this, this);
            }
            aspectInstance.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
          }

        if(!m_readOnlyChunk.empty())
          m_readOnlyChunk.pop();
        DfInboundOperationObject nodeObject = (DfInboundOperationObject)((DfOperationNode)m_currentNode).getOperationObject();
        // Only a chunk that becomes its own object pops a writer here. Otherwise no writer is
        // popped and the chunk text stays in the enclosing writer.
        if(nodeObject.shouldMakeObjectForChunk())
        {
          StringWriter chunkData = (StringWriter)m_writerStack.pop();
          chunkData.flush();
          String chunk = chunkData.toString();
          chunkData.close();
          // The name in the last closing tag is the chunk's root element
          int lastPos1 = chunk.lastIndexOf("</");
          if(lastPos1 != -1)
          {
            String rootElement = chunk.substring(lastPos1 + 2);
            int lastPos2 = rootElement.lastIndexOf(">");
            if(lastPos2 != -1)
              rootElement = rootElement.substring(0, lastPos2);
            nodeObject.setRootElementOfChunk(rootElement);
          }
          try
          {
            // When "DontSetContent" is true, the root element is still recorded but no content is
            // attached.
            if(!m_currentNode.getProperties().getBoolean("DontSetContent"))
            {
              // The size in characters is only a starting capacity. The buffer grows when the
              // encoding needs more than one byte per character.
              ByteArrayOutputStream byteBuf = new ByteArrayOutputStream(chunk.length());
              OutputStreamWriter writer = new OutputStreamWriter(byteBuf, getJavaEncoding());
              writer.write(chunk);
              writer.flush();
              // Closing the writer flushes any bytes still held by the encoder before the buffer
              // goes to setContent.
              writer.close();
              byteBuf.close();
              ((DfInboundOperationNode)m_currentNode).setContent(byteBuf);
            }
          }
          catch(DfException dfe) { }
        }
        IDfOperationNode newNode = null;
        if(!m_newEntityStack.empty())
        {
          // The finished chunk's node is popped, and the enclosing chunk, if any, becomes current
          // again. If the stack is now empty, the finished node stays current.
          m_currentNode = (IDfOperationNode)m_newEntityStack.pop();
          newNode = m_currentNode;
          if(!m_newEntityStack.empty())
            m_currentNode = (IDfOperationNode)m_newEntityStack.peek();
        }
        m_currentWriter = (StringWriter)m_writerStack.peek();
        // While the root document is unchanged, the new node is queued for removal when the prolog
        // is added, and it also becomes a root node of the tree builder.
        if(!m_isRootDocumentDirty)
        {
          m_nodesToDelete.addElement(newNode);
          try
          {
            m_nodeTreeBuilder.addRootNode((DfOperationNode)newNode);
          }
          catch(DfException dfe) { }
        }
        DfNodeMappingKey nodeMappingKey = null;
        // With an empty entity stack no node was closed, so the returned key is null.
        if(null != newNode)
          nodeMappingKey = getNodeMappingKey(newNode);

            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect aspectInstance = TracingAspect.aspectOf();
              if (jp == null)
              {
                jp = Factory.makeJP(ajc$tjp_16, this, this);
              }
              aspectInstance.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nodeMappingKey, jp);
            }
         return nodeMappingKey;
        }
        catch(Throwable _ex)
        {
          if (BaseTracingAspect.ajc$if_0())
          {
            TracingAspect aspectInstance = TracingAspect.aspectOf();
            if (jp == null)
            {
              jp = Factory.makeJP(ajc$tjp_16, this, this);
            }
            aspectInstance.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
          }
          throw _ex;
        }

    }

    /**
     * The id comes from the chunk itself, then from a valid DRL, then from a registered file path.
     * The method returns null when none of these match.
     */
    public String getObjectIdFromChunk(String chunkId) throws DfException
    {
        String retval = null;
        if (DfUtil.isObjectId(chunkId))
        {
            retval = chunkId;
        }
        else
        {
            if (isDRL(chunkId))
            {
                DfDRL drl = null;
                try
                {
                    drl = new DfDRL(chunkId);
                }
                catch (DfException e)
                {
                    drl = null;
                }

                if (drl != null && drl.isDRLValid())
                {
                    IDfId objId = DfXMLUtils.getObjectIdFromDRL(m_session, drl.toString());
                    if (objId != null && !objId.isNull())
                        retval = objId.toString();
                }
            }

            // Fall back to resolving the chunk as a registered file path
            if (retval == null)
            {
                // The object-id and DRL checks did not produce an id, so the chunk is looked up as
                // a file path in the client registry. An invalid DRL also ends up here.
                IDfClientServerFile csFile = resolveReferenceFilePath(chunkId, m_operation, m_origNodeFilePath, m_parentPathStack);
                IDfServerFile serverFile = csFile.getServerFile();
                if (serverFile != null && serverFile.exists())
                {
                    IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
                    IDfId objId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, serverFile.getFullPath() );
                    if (objId != null && !objId.isNull())
                        retval = objId.toString();
                }
            }
        }
        return retval;
    }

    public boolean isLinkInDCTM(String target) throws DfException
    {
        // The null entity name means only the id, DRL and file-registry checks apply.
        return isChunkInDCTM(null, target);
    }

    public boolean isChunkInDCTM(String entityName, String chunkId) throws DfException
    {
        if (DfUtil.isObjectId(chunkId))
            return true;

        if (isDRL(chunkId))
        {
            DfDRL drl = null;
            try
            {
                drl = new DfDRL(chunkId);
            }
            catch (DfException e)
            {
                drl = null;
            }
            // A valid DRL counts as present without a lookup, unlike in getObjectIdFromChunk.
            if (drl != null && drl.isDRLValid())
                return true;
        }

        IDfClientServerFile csFile = resolveReferenceFilePath(chunkId, m_operation, m_origNodeFilePath, m_parentPathStack);
        IDfServerFile serverFile = csFile.getServerFile();
        if (serverFile != null && serverFile.exists())
        {
            IDfClientRegistryInternal clientReg = m_operation.getClientRegistry();
            IDfId objId = DfRegistryUtils.getObjectIdFromFilePath(clientReg, serverFile.getFullPath() );
            if (objId != null && !objId.isNull())
                return true;
        }
        // An entity name is recorded once its first chunk is found not to be in the repository. A
        // later reference to the same entity then counts as being in the repository.
        if (entityName != null && m_listOfEntityNames.contains(entityName))
            return true;

        return false;
    }

    protected static IDfClientServerFile resolveReferenceFilePath(String name, IOperation operation,
            String origNodeFilePath, Stack parentPathStack) throws DfException
            {
        try
        {
            String filePathName;
            // The anchor is removed before the URL is turned into a path, so "a.xml#s1" resolves
            // as "a.xml".
            filePathName = DfXMLConfigHandlerBase.getFilePathFromURL(removeAnchorTag(name));

            filePathName = DfXMLEntitiesUtils.replaceCharReference(filePathName);


            // This first tries the operation's resolver relative to the original node file.
            IDfClientServerFile retval = createClientServerFile(operation.getFilePathResolver().resolvePathToFile(origNodeFilePath, filePathName));

            if (retval == null)
            {
                // This fallback joins the name to the top of the parent path stack. The stack must
                // not be empty here, or peek throws.
                retval = createClientServerFile(new File((String)parentPathStack.peek(), filePathName).getCanonicalPath());
            }

            return retval;
        }
        catch (IOException e)
        {
            // Only the message of the IOException is carried into the DfException.
            DfException exception = new DfException();
            exception.setMessage(e.getMessage());
            throw exception;
        }
            }

    protected static IDfClientServerFile createClientServerFile(IDfServerFile serverFile)
    {
        if (serverFile == null)
            return null;

        IDfClientServerFile csFile = new DfClientServerFile();
        csFile.setServerFile(serverFile);

        return csFile;
    }

    protected static IDfClientServerFile createClientServerFile(String name)
    {
        IDfClientServerFile csFile = new DfClientServerFile();

        IDfServerFile serverFile = null;
        try
        {
            serverFile = new DfServerFile(new DfFile(name));
        }
        catch (DfException e)
        {
            // Returning null here sends the caller to its fallback.
            return null;
        }

        serverFile.setFullPath(name);
        csFile.setServerFile(serverFile);

        return csFile;
    }

    protected static String removeAnchorTag(String str)
    {
        int anchorTagPos = str.indexOf("#");
        if (anchorTagPos > -1)
            return str.substring(0, anchorTagPos);
        else
            return str;
    }

    public boolean startEntityChunk(String entityName, String chunkId, boolean virtualDocEditable,
            String status, boolean makeObject) throws DfException, IOException
            {
        // If the remote mode is enabled, and this entity is not a DRL,
        // use the file path resolved for remote mode as the chunkId.
        boolean isModeRemote = m_operation.isEnabledRemoteMode();
        // The remote-mode path replaces the chunk id before the repository check, so the lookup
        // uses that path. DRLs are left unchanged, and a null or empty path keeps the original id.
        if (isModeRemote && !isDRL(chunkId))
        {
            String filePath = getFilePathForRemoteMode(chunkId);
            if (filePath != null && filePath.length() != 0)
                chunkId = filePath;
        }

        boolean isChunkInDCTM = isChunkInDCTM(entityName, chunkId);
        if (!isChunkInDCTM)
            m_listOfEntityNames.addElement(entityName);

        DfInboundOperationNode newNode = (DfInboundOperationNode) createNode(chunkId, true, makeObject);
        DfInboundOperationObject operationObject = (DfInboundOperationObject)newNode.getOperationObject();
        // The processing instruction is written only when 4.2 client compatibility is off.
        if( !m_isCompatibleWith4_2Clients )
        {
        	String dctmProcInstr = DfChunkingAction.generateDCTMprocessingInstruction( m_originalEncoding, m_hasBOM, m_xmlConfigLocator );
        	write( dctmProcInstr );
        }
        // Checkout status handling applies only to chunks already in the repository.
        if (isChunkInDCTM)
        {
            handleStatusForCheckout(status, operationObject, newNode, true, chunkId);
        }

        operationObject.setIsVDEditable(virtualDocEditable);

        if (!virtualDocEditable)
        {
            newNode.getOperationObject().setCompoundArchitecture("XML 1.0/XDM 4.1");
        }
        else
            //if virtual document is enabled for editing then set the compount
            //architecture to "XML 1.0/XDM 4.1E"

        {
            newNode.getOperationObject().setCompoundArchitecture("XML 1.0/XDM 4.1E");
        }

        // The new node inherits the current node's format, or "xml" when that is null.
        if (((DfOperationNode)m_currentNode).getFormat() != null)
        {
            newNode.setFormat(((DfOperationNode)m_currentNode).getFormat());
        }
        else
        {
            newNode.setFormat("xml");
        }

        // The new node becomes current and is pushed, so nested chunks resolve against it.
        m_currentNode = newNode;

        m_newEntityStack.push(m_currentNode);

        return isChunkInDCTM;
            }


    /**
     * Start reading base 64 data from a content stream, used in remote mode.
     * This data represents the bits for a single content item.
     *
     * A new base64 writer is created and all incoming content characters are
     * written into this writer buffer.
     */
    public void startBase64Data(String target, String formatName)
    {
        StringWriter base64Data = new StringWriter();

        m_currentWriter = (StringWriter) m_writerStack.push(base64Data);

        // Only the latest start call's target and format are kept; endBase64Data uses whatever
        // values are set when it runs.
        m_target = target;
        m_formatName = formatName;
    }

    /**
     * Finish reading base 64 data of a content stream, used in remote mode.
     * Create a node for this content. Return the dcmNodeMappingKey which
     * corresponds to this node, the xx_object_id information in the key will be
     * setted later, when the content is processed.
     */
    public DfNodeMappingKey endBase64Data() throws Exception, IOException, DfBase64FormatException, DfException
    {
        StringWriter base64Data = (StringWriter) m_writerStack.pop();
        base64Data.flush();

        // Restores the enclosing writer so later characters go to the outer buffer. At least one
        // writer must remain below the popped one, or Stack.peek throws EmptyStackException.
        m_currentWriter = (StringWriter) m_writerStack.peek();

        String encodedData = base64Data.toString();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DfBase64Decoder decode = new DfBase64Decoder(encodedData);
        out = decode.processStream();

        // isChunk is false, so the shouldMakeObjForChunk argument has no effect; it is only read
        // in the chunk branch.
        IDfOperationNode newNode = createNode(m_target, false, true);
        checkAndAssignReadOnlyProperty((DfOperationNode) newNode, m_currentNode);

        // A null or empty format name leaves the node's format as createNode set it.
        if (m_formatName != null && m_formatName.length() > 0)
        {
            ((DfOperationNode) newNode).setFormat(m_formatName);
        }

        base64Data.close();
        ((DfInboundOperationNode) newNode).setContent(out);

        DfNodeMappingKey key = getNodeMappingKey(newNode);

        return key;
    }

    /**
     * Returns the operation node for the given operation object: a matching
     * read-only DRL root node is reused where possible, otherwise a new node
     * is created and mapped.
     */
    protected IOperationNode createNodeHelper(DfOperationObject childOperationObject, boolean isChunk) throws DfException, IOException
    {
        IOperationNode childNode;
        IOperationNode node = null;

        DfOperationObject parentOpObj = ((IOperationNode) m_currentNode).getOperationObject();
        // Runs when the child object equals the current node's object: the current node's done
        // flag is cleared.
        if (childOperationObject.equals(parentOpObj))
            m_currentNode.getProperties().putBoolean("NodeHasDoneStep", false);

        // the matching Op. node is already in operation tree so there is no
        // need
        // to create one again.
        if ((childOperationObject.isDRL() && childOperationObject.isReadOnly()))
        {
            IDfList nodeList = m_operation.getRootNodes();
            int nodeCount = nodeList.getCount();

            for (int i = 0; i < nodeCount; i++)
            {
                DfOperationNode opNode = (DfOperationNode) nodeList.get(i);
                DfOperationObject opObj = opNode.getOperationObject();
                // Reuse needs the very same instance (==), while line 165 uses equals. A reused
                // root node skips the anchor setup and setHasNewNode below.
                if (childOperationObject == opObj)
                    if (parentOpObj != childOperationObject && !isChunk)
                    {
                        // A reused node keeps any key it already has, and with it any object id
                        // set on that key.
                        if (getNodeMappingKey(opNode) == null)
                            m_nodeMapping.set(new DfNodeMappingKey(), opNode);
                        node = opNode;
                        return node;
                    }
            }
        }

        childNode = m_nodeFactory.newOperationNode(null, null, childOperationObject);
        if (childOperationObject.isDRL())
        {
            // Anchors apply only to DRL objects; a null anchor leaves the node unchanged.
            String anchor = ((DfInboundOperationObject) childOperationObject).getAnchorInDRL();

            if (anchor != null)
                ((DfInboundOperationNode) childNode).setAnchor(anchor);
        }

        ((DfInboundOperationObject) childOperationObject).setHasNewNode(true);
        // Every new node gets a fresh key without an object id; createNode fills in the id once
        // the object is known to exist.
        m_nodeMapping.set(new DfNodeMappingKey(), childNode);

        return childNode;
    }

    /**
     * Creates a node; the target string is a local filesystem path
     */
    protected IDfOperationNode createNode(IDfClientServerFile targetFile, boolean readOnly) throws DfException, IOException
    {
        IDfOperationNode node;
        IOperationNode childNode;

        DfOperationObject childOperationObject = createOperationObject(m_currentNode, targetFile);

        childNode = createNodeHelper(childOperationObject, false);

        DfNodeMappingKey nodeMappingKey = getNodeMappingKey(childNode);
        // A node without a mapping key is returned as is, with no object id, default name or
        // read-only setup.
        if (nodeMappingKey == null)
            node = childNode;
        else
        {
            // child object created, find out now whether object ID or path (a new file has no id)
            // we'll need this for full_path/source_path in the temp ObjectRefs
            // table later
            IDfId objId = childOperationObject.getObjectId();
            boolean isObjectIdValid = objId != null && DfUtil.isObjectId(objId.toString());

            if (isObjectIdValid)
            {
                nodeMappingKey.setObjectId(objId.toString());
            }

            /*
             * If object ID is not valid (i.e. the object does not exist in
             * Docbase), we can't create the new ObjectRefs table yet (we don't
             * have a source object). But we can peek in the
             * DfRemoteModeFileMapping, and set a default name if we find a
             * match. NOTE: If removable media mode, the
             * target string can be either an object/path in Docbase or a local
             * file.
             */
            if (!isObjectIdValid && m_isModeRemote && m_remoteModeFileMapping != null)
            {
                if (targetFile.getServerFile() != null)
                {
                    // The default name is best effort. A failed lookup or naming leaves the node
                    // without a new name and does not stop node creation.
                    try
                    {
                        // In this overload the lookup key is the server file's full path; the
                        // String overload uses the raw target.
                        String origFilePath = m_remoteModeFileMapping.getOriginalFilePath(targetFile.getServerFile().getFullPath());
                        if (origFilePath != null)
                        {
                            DfFile file = new DfFile(origFilePath);
                            String defaultFileName = DfOpUtils.getDefaultObjectName(file, childNode);
                            childNode.setNewObjectName(defaultFileName);
                        }
                    }
                    catch (DfException e)
                    {}
                }
            }

            // set the default name so the toolbox properties night show the
            // proper info
            // just like the import dialog box does
            if ((targetFile.getClientFile() != null) && (targetFile.getServerFile() != null))
            {
                // Needs both a client file and a server file. This name is set on the operation
                // object, not on the node as in the remote-mode branch.
                String objName = DfOpUtils.getDefaultObjectName(targetFile.getClientFile(), childNode);
                ((DfInboundOperationObject) childOperationObject).setNewObjectName(objName);
            }

            // The flag is copied from the object on every call, so a reused node is reset as well.
            if (childOperationObject.isReadOnly())
                childNode.setIsReadOnly(true);
            else
                childNode.setIsReadOnly(false);

            node = childNode;
        }

        return node;

    }

    /**
     * Creates a node; the target string is a local filesystem path
     */
    protected IDfOperationNode createNode(String target, boolean isChunk, boolean shouldMakeObjForChunk) throws DfException, IOException
    {
        IDfOperationNode node;
        IOperationNode childNode;

        DfOperationObject childOperationObject = createOperationObject(m_currentNode, target);

        childNode = createNodeHelper(childOperationObject, isChunk);

        // child object created, find out now whether object ID or path (a new file has no id)
        // we'll need this for full_path/source_path in the temp ObjectRefs
        // table later
        IDfId objId = childOperationObject.getObjectId();
        boolean isObjectIdValid = objId != null && DfUtil.isObjectId(objId.toString());

        if (isObjectIdValid)
        {
            // createNodeHelper maps every node it returns, either with a fresh key or by keeping
            // an existing one, so a key is expected here without a null check.
            DfNodeMappingKey nodeMappingKey = getNodeMappingKey(childNode);
            nodeMappingKey.setObjectId(objId.toString());
        }

        /*
         * If object ID is not valid (i.e. the object does not exist in
         * Docbase), we can't create the new ObjectRefs table yet (we don't have
         * a source object). But we can peek in the DfRemoteModeFileMapping, and
         * set a default name if we find a match. NOTE: If
         * removable media mode, the target string can be either an object/path
         * in Docbase or a local file.
         */
        if (!isObjectIdValid && m_isModeRemote && m_remoteModeFileMapping != null)
        {
            try
            {
                String origFilePath = m_remoteModeFileMapping.getOriginalFilePath(target);
                if (origFilePath != null)
                {
                    DfFile file = new DfFile(origFilePath);
                    String defaultFileName = DfOpUtils.getDefaultObjectName(file, childNode);
                    childNode.setNewObjectName(defaultFileName);
                }
            }
            catch (DfException e)
            {}
        }

        if (isChunk)
        {
            if (shouldMakeObjForChunk == true)
            {
                // For a chunk that makes its own object, the current buffer is flushed and a fresh
                // writer is pushed. Later characters go to the new buffer, and the previous writer
                // stays below it on the stack.
                m_currentWriter.flush();
                m_currentWriter = new StringWriter();
                m_currentWriter = (StringWriter) m_writerStack.push(m_currentWriter);
            }

            ((DfInboundOperationObject) childOperationObject).setShouldMakeObjectForChunk(shouldMakeObjForChunk);

            // Chunk nodes are only collected here, since chunking can create nodes before their
            // parent exists.
            m_createdNodes.addElement(childNode);
            // set destination registry name
            childNode.getOperationObject().setACategory(m_operationObject.getXMLApplicationName());
        }

        if (childOperationObject.isReadOnly())
            childNode.setIsReadOnly(true);
        else
            childNode.setIsReadOnly(false);

        node = childNode;

        return node;
    }

    /**
     * Return a folder operation object based of a dql folder in the docbase
     *
     * @return DfOperationObject; an operation object associated with the
     *         docbase object or null if something else is wrong.
     */
    protected DfOperationObject getFolderOperationObject(String docbaseFolder) throws DfException, IOException
    {
        // m_currentNode must be a DfOperationNode, since its session is used for the lookups.
        IDfSession session = ((DfOperationNode) m_currentNode).getSession();
        IDfId docbaseFolderId = null;
        DfOperationObject retval = null;
        IDfFolder folderObject = null;

        // if the folder id was specified then see if we have it already
        if (DfUtil.isObjectId(docbaseFolder))
        {
            docbaseFolderId = new DfId(docbaseFolder);
            // The object behind the id must be a folder, otherwise the cast throws
            // ClassCastException.
            folderObject = (IDfFolder) session.getObject(docbaseFolderId);
        }
        else
        {
            folderObject = session.getFolderByPath(docbaseFolder);
            // A path with no folder leaves both the id and folderObject null.
            if (folderObject != null)
                docbaseFolderId = folderObject.getObjectId();
        }

        // An operation object already registered for this folder id is reused.
        if (docbaseFolderId != null)
            retval = m_nodeFactory.getOperationObjectById(docbaseFolderId);

        // else create a new one
        if (retval == null)
        {
            retval = m_nodeFactory.newOperationObject(folderObject);
            // Registering the new object lets a later call with the same folder id find it at line
            // 384.
            m_nodeFactory.addOperationObject(retval);
        }
        return retval;
    }
	
  /**
   * createFolderNode()
   *   Creates a nodes that represents a target folder and returns it back to
   *   the caller.  This is method is dependent upon the fact that the
   *   current node has already been set.
   */
  protected IOperationNode createFolderNode(String typeForNewObject, String docbaseFolder) throws DfException, IOException
  {
    /* 
     * if required by the import operation, create nodes to represent the 
     * containment structure of the folders
     */
    IOperation operation = (IOperation)m_operation;
    IDfId   docbaseFolderId = null;
    IDfSession session = ((DfOperationNode) m_currentNode).getSession();
    
    // no need to create folder node if empty
    if ( StringUtil.isEmptyOrNull(docbaseFolder) )
      return null;
    
    if (DfUtil.isObjectId(docbaseFolder))
    {
    	docbaseFolderId = new DfId(docbaseFolder);
    }

    else
    {
    	IDfFolder folderObject = (IDfFolder)session.getFolderByPath(docbaseFolder);
    	if (folderObject != null)
    	{
    		docbaseFolderId = folderObject.getObjectId();
    	}
    }
    
    // Check if folder exists i.e. docbase id present.
    // If it does, simply make a node - no need to crate two nodes for this.
    if (docbaseFolderId != null)
    {
      DfOperationObject folderOperationObject = getFolderOperationObject(docbaseFolder);
      IOperationNode newNode =
          m_nodeFactory.newOperationNode(null, null, folderOperationObject);
      
      newNode.setIsFileDirectory(true);
      operation.addRootNode(newNode);
      return newNode;
    }
    else
    {
      // Vector to keep track of the missing folders along this path.
      Vector pathsToBeCreated = new Vector();
      // Vector to keep track of the missing folders along this path (name only).
      Vector    folderNames     = new Vector();

      // Find how far down we can go in finding folders along the path.
      int       numberOfSlashes = 0;
      StringBuffer  folderPath      = new StringBuffer();
      StringBuffer  parentFolder    = new StringBuffer();
      String      previousToken   = DfConstants.EMPTY_STRING;

      StringTokenizer tokenizer = new StringTokenizer(docbaseFolder, "/", true);
      while (tokenizer.hasMoreElements())
      {
        String token = tokenizer.nextToken();
        
        if (token.equals("/"))
        {
          if (++numberOfSlashes > 1)
            parentFolder.append(token);

          parentFolder.append(previousToken);
          folderPath.append(token);
          continue;
        }
        
        // We have token that is not a path separator.
        previousToken = token;
        folderPath.append(token);

        String folderPathStr = new String(folderPath);
        if (numberOfSlashes == 1)
        {
          // We are at the second token now. 
          // This has to be a cabinet.
          String      queryStr = "dm_cabinet where any r_folder_path='"+DfUtil.escapeQuotedString(folderPathStr)+"'";
          IDfId docbaseId = session.getIdByQualification(queryStr);

          // Do only if we haven't already decided that this folder path has more to it... 
          if ( (docbaseId != null ) && ! docbaseId.isNull() )
          {
            // We know this one.  Take it, for now.  This may change later...
            docbaseFolderId = docbaseId;
            continue;
          }

          // We should not be getting null as yet.
          pathsToBeCreated.addElement(folderPathStr);
          folderNames.addElement(token);
        }
        else if (numberOfSlashes > 1)
        {
          // At this junction, if we breach away from the previous docbaseFolderId,
          // then we might as well i.e. the ID would have to match subsequently for
          // whatever we find now.
          
          // We have at least 
          //  [/, cabinetName, /, folderName]
          String      queryStr = "dm_folder where any r_folder_path='"+DfUtil.escapeQuotedString(folderPathStr)+"'";
          IDfId docbaseId = session.getIdByQualification(queryStr);

          // Do only if we haven't already decided that this folder path has more to it... 
          if ((docbaseId != null) && ! docbaseId.isNull())
          {
            // We know this one.  Take it, for now.  This may change later...
            docbaseFolderId = docbaseId;
            continue;
          }

          // We should not be getting null as yet.
          pathsToBeCreated.addElement(folderPathStr);
          folderNames.addElement(token);
        }
      } // while

      // Create the nodes that were missing along this path
      // and update the existing one.
      IOperationNode   currentNode     = null;
      int                 cnt             = pathsToBeCreated.size();
      for (int i = 0; i < cnt; i++)
      {
          String pathToCreate = (String)pathsToBeCreated.elementAt(i);
          if (m_newFolderNodes.containsKey(pathToCreate))
          {
            currentNode = (IOperationNode)m_newFolderNodes.get(pathToCreate);
          }
          else
          {
            DfInboundOperationObject folderOperationObject = 
                (DfInboundOperationObject)getFolderOperationObject(pathToCreate);
            if (typeForNewObject != null && typeForNewObject.length() > 0) 
            {
              folderOperationObject.setObjectType(typeForNewObject);
            }
            // By creating folders we are really creating a folder link.
            // Folders by themselves do not imply any class or script type 
			// to be used.
            INodeRelationship relation = null;
            if (i > 0)
            {
              getNextEdgeId();
              String relationType = "folder_link";
              relation = (INodeRelationship)m_nodeFactory.newNodeRelationship(null, null, relationType);
  
              relation.setRelationshipName(DfConstants.EMPTY_STRING);
              relation.setBindingLabel(DfConstants.EMPTY_STRING);
            }
      
            IOperationNode newNode = m_nodeFactory.newOperationNode( currentNode, relation, folderOperationObject );
            newNode.setIsFileDirectory(true);
            newNode.setNewObjectName((String) folderNames.elementAt(i));
            m_newFolderNodes.put( pathToCreate, newNode );
          
              if (i == 0)
              {
                  currentNode = newNode;
    
                if (docbaseFolderId != null)
                {
                  folderOperationObject.setPrimaryFolderId(docbaseFolderId);
                  if (DfOpUtils.isCabinet(typeForNewObject, session))
                      folderOperationObject.setObjectType(DfDocbaseConstants.DM_FOLDER);
                }
                else
                {
                  if (!DfOpUtils.isCabinet(typeForNewObject, session))
                    folderOperationObject.setObjectType(DfDocbaseConstants.DM_CABINET);
                }
                operation.addRootNode(currentNode);
              }
              else
              {
                  if (DfOpUtils.isCabinet(typeForNewObject, session))
                    folderOperationObject.setObjectType(DfDocbaseConstants.DM_FOLDER);

                newNode.getProperties().put("ParentOperationNode", currentNode);
                newNode.getProperties().put("ParentOperationEdge", relation);
                currentNode.appendChild(newNode);
                currentNode  = newNode;
              }
          }
      }
      return currentNode;
    }
  }

  /**
   * SetLocation()
   *   Based on the location, find the parent of this object and
   *   add the current/source node as a child of this parent.  
   *   Create folders along the path of this location.  
   *   If necessary, set the folder's type as determined by 
   *   folderType and the location, as well.
   *
   * @param newNodeKey - key to the node representing the source object we want to import
   * @param docbaseFolder - location of source object in docbase
   * @param folderType - type of the folders to create in docbase
   * @return DfNodeMappingKey - updated nodeMappingKey of the folder node.
   */
  public DfNodeMappingKey SetLocation(DfNodeMappingKey newNodeKey, String docbaseFolder, String folderType) 
    throws DfException
  {
    IOperationNode node = getNodeMappingValue( newNodeKey );
    IOperationNode folderNode = null;
    boolean  isNewFolderNode = false;

    try
    {
      // if the folder specification is a DRL,
      // get actual folder name from the DRL
      if (isDRL(docbaseFolder))
      {
        DfDRL drl = new DfDRL(docbaseFolder);
        if (drl.isDRLValid())
        {
          switch(drl.typeOfObjSpec())
          {
          case 1:
            // the object spec is a DQL qualification
            String predicate = drl.objSpec();
            String queryStr = "select r_object_id from " + predicate;

            IDfQuery query = new DfQuery();
            query.setDQL( queryStr );
            IDfCollection coll = query.execute(((IOperation)m_operation).getSession(), 1003 );
            try
            {
              if ( coll.next() )
                docbaseFolder = coll.getString( "r_object_id" );
            }
            finally
            {
              coll.close();
            }
            break;
          case 0:
          case 3:
            docbaseFolder = drl.objSpec();
            break;
          default:
            DfException excp = new DfException();
            String resultString = DfOperationError.getStringForErrorCode( 1077 );
            resultString = DfResources.doStringSubstitution ( resultString, "%FOLDER_NAME%", docbaseFolder );
            excp.setMessage( resultString );
            node.getOperation().reportError( node, 1077, resultString, excp );
            DfLogger.error(this, resultString, null, excp);
            throw(excp);
          }
        }
      }
      folderNode = (IOperationNode)m_newFolderNodes.get(docbaseFolder);
      if (folderNode == null) 
      {
        folderNode = createFolderNode(folderType, docbaseFolder);
        m_newFolderNodes.put(docbaseFolder, folderNode);
        isNewFolderNode = true;
      }
    }
    catch (IOException e)
    {
      DfException dfException = new DfException(e);
      String errMsg = "IOException: "+e.getMessage();
      dfException.setMessage( errMsg );
      node.getOperation().reportError( node, 0, errMsg, dfException );
      DfLogger.error(this, errMsg, null, dfException);
    }
      
    folderNode.appendChild(node);
    // set the primary folder id in the operation object also
    IDfId folderId = folderNode.getOperationObject().getObjectId();
    DfBasicAttributes oBasicProps = (DfBasicAttributes)folderNode.getOperationObject().getOpProperties().getPersistentProps();
    if ( oBasicProps.isObjectIdValid() )
    {
      DfInboundOperationObject inOpObj = (DfInboundOperationObject) node.getOperationObject();
      if (inOpObj.getPrimaryFolderId() == null) {
        inOpObj.setPrimaryFolderId(folderId);
      }
      else {
        inOpObj.addSecondaryFolderForNewObject(folderId);
      }
    }
    // whenever folder node is appended as child operation node, we want to update
    // the nodeMappingKey corresponding to the folder node 
    
    DfMapping oldObject = m_nodeMapping;
    Object obj = oldObject.getKey(folderNode);
    if (!isNewFolderNode && null != obj) {
      oldObject.removeKey(obj);
      oldObject.set(obj, folderNode);
    }
    else {
      oldObject.set(new DfNodeMappingKey(), folderNode);
    }
    return getNodeMappingKey(folderNode);
  }

  /**
   * endDocument()
   *   Adds the prolog to the nodes, sets the location of each chunk
   *   and sets the repeating attributes on the nodes.
   */
  public void endDocument(DfContextStack c) throws Exception
  {
    AddPrologToNodes();
    
    // Do this after adding the prolog. i.e. after the location for each node
    // is known.  In the event that the folder is missing, we need to create
    // this prior to the actual import operation.
    SetLocationForChunks(c);
    setRepeatingAttrsOnNodes();
  }


  /**
   * resolveAlias()
   *  strips the folder path of the alias and replaces it with its value
   *
   * @param templateValue - the original folder path with alias
   * @return String - resolved folder path
   */

  private String resolveAlias(String templateValue) throws DfException 
  {
    int pos = templateValue.indexOf("%");
    if (pos == -1)
      return templateValue;
    String aliasName = templateValue.substring(pos);
    String aliasValue = m_session.resolveAlias(null, aliasName);
    if (aliasValue != null && aliasValue.length() > 0)
    {
      if (pos == 0)
        return aliasValue;
      else
        return templateValue.substring(0, pos-1) + aliasValue;
    }    
    else
    {
      // the alias may be followed by a further path
      int pos1 = templateValue.indexOf("/", pos);
      if (pos1 != -1)
      {
        aliasName = templateValue.substring(pos, pos1);
        aliasValue = m_session.resolveAlias(null, aliasName);
        if (aliasValue != null && aliasValue.length() > 0)
          return aliasValue + templateValue.substring(pos1);
        else
          return templateValue;
      }
      else
        return templateValue;
    }
    
  }
  
  public void SetLocationForChunks(DfContextStack c) throws Exception
  {
    Vector chunkList = getChunkList();
    int count = chunkList.size();
    for ( int i = 0; i < count; i++ )
    {
      DfNodeMappingKey nodeMappingKey = (DfNodeMappingKey)chunkList.elementAt(i);
      DfOperationNode node = (DfOperationNode)getNodeMappingValue( nodeMappingKey );

      if ( node != null )
      {
        String      objectId = nodeMappingKey.getObjectId();
        DfLocationInfo currLocationInfo = nodeMappingKey.getLocationInfo();

        DfInboundOperationObject operationObject = (DfInboundOperationObject) node.getOperationObject();
        if ( ( ! node.isReadOnly() || !operationObject.shouldMakeObjectForChunk() ) && ( objectId == null || objectId.length() == 0 ) )
        {
          //get the parent location Information
          DfLocationInfo parentLocationInfo = currLocationInfo.getParentLocationInfo(); 
          String startFolder = currLocationInfo.getStartFolder(); 
          
          if(isNodeStartFolderSet(startFolder)&& (isDestFolderSet(node)||isParentLocationSet(parentLocationInfo)))
          {
            createFolderUsingNodeOrParentLocation(c, nodeMappingKey,currLocationInfo, startFolder);
          }
          else
          { 
            createFolderUsingParentLocation(c, nodeMappingKey, currLocationInfo, parentLocationInfo);
          }
        }
      }
    }
  }

    private void createFolderUsingParentLocation(DfContextStack contextStack, DfNodeMappingKey nodeMappingKey, DfLocationInfo currLocationInfo, DfLocationInfo parentLocationInfo) throws Exception {
        Vector parentLocationInfoVector = parentLocationInfo.getLocationInfo();
        if (parentLocationInfoVector != null) {
            Enumeration parentLocationInfoEntries = parentLocationInfoVector.elements();
            while (parentLocationInfoEntries.hasMoreElements()) {
                DfLocationInfo.DfLocationInfoEntry parentLocationInfoEntry = (DfLocationInfo.DfLocationInfoEntry) parentLocationInfoEntries.nextElement();
                String parentAbsolutePath = parentLocationInfoEntry.getResolvedPath();
                // When the parent entry has no path yet, it is taken from the first folder of the
                // parent node's repository object. It is written back to the entry so later
                // lookups reuse it.
                if (StringUtil.isEmptyOrNull(parentAbsolutePath)) {
                    IDfOperationNode targetNode = getNodeMappingValue(nodeMappingKey);
                    DfOperationNode parentNode = (DfOperationNode) targetNode.getParent();
                    if (parentNode != null) {
                        IDfId objectId = parentNode.getObjectId();
                        if (objectId != null && !objectId.isNull()) {
                            IDfSession session = parentNode.getSession();
                            IDfSysObject sysObject = (IDfSysObject) session.getObject(objectId);
                            IDfId folderId = sysObject.getFolderId(0);
                            IDfFolder parentFolder = (IDfFolder) session.getObject(folderId);
                            parentAbsolutePath = parentFolder.getFolderPath(0);
                            parentLocationInfoEntry.setResolvedPath(parentAbsolutePath);
                        }
                    }
                }
                // This loop runs once per parent entry, so every current entry is resolved and
                // located again for each parent path. The last parent entry's path is the one left
                // on the entry.
                Vector currLocationInfoVector = currLocationInfo.getLocationInfo();
                Enumeration currLocationInfoEntries = currLocationInfoVector.elements();
                while (currLocationInfoEntries.hasMoreElements()) {
                    DfLocationInfo.DfLocationInfoEntry currLocationInfoEntry = (DfLocationInfo.DfLocationInfoEntry) currLocationInfoEntries.nextElement();
                    String folderTemplate = currLocationInfoEntry.getTemplateValue();
                    String folderType = currLocationInfoEntry.getFolderType();
                    if (StringUtil.isEmptyOrNull(folderTemplate)) {
                        currLocationInfoEntry.setResolvedPath(parentAbsolutePath);
                        // An empty template only inherits the parent path. The location and folder
                        // metadata are applied only when that path is known.
                        if (parentAbsolutePath != null) {
                            DfNodeMappingKey currNodeKey = SetLocation(nodeMappingKey, currLocationInfoEntry.getResolvedPath() , folderType);
                            DfSetMetadata.setMetadata(currNodeKey, currLocationInfoEntry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
                        }
                        continue;
                    }
                    // if flag is not set then convert any system entities e.g. &amp;, to their equivalent characters e.g. &.
                    if (!m_encodeReservedXMLChars) {
                        folderTemplate = DfXMLEntitiesUtils.replaceCharReference(folderTemplate);
                    }
                    folderTemplate = resolveAlias(folderTemplate);
                    String newFolderLocation = getResolvedPath(folderTemplate, parentAbsolutePath);
                    currLocationInfoEntry.setResolvedPath(newFolderLocation);
                    DfNodeMappingKey currNodeKey = SetLocation(nodeMappingKey, newFolderLocation, folderType);
                    DfSetMetadata.setMetadata(currNodeKey, currLocationInfoEntry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
                }
            }
        }
    }

    private void createFolderUsingNodeOrParentLocation(DfContextStack contextStack, DfNodeMappingKey nodeMappingKey, DfLocationInfo currLocationInfo, String absolutePath) throws Exception {
        // The current entry vector is read without a null check, so callers must supply a location
        // info that has entries.
        Vector currLocationInfoVector = currLocationInfo.getLocationInfo();
        Enumeration currLocationInfoEntries = currLocationInfoVector.elements();
        while (currLocationInfoEntries.hasMoreElements()) {
            DfLocationInfo.DfLocationInfoEntry currLocationInfoEntry = (DfLocationInfo.DfLocationInfoEntry) currLocationInfoEntries.nextElement();
            String folderTemplate = currLocationInfoEntry.getTemplateValue();
            String folderType = currLocationInfoEntry.getFolderType();
            // Unlike the parent-location path, an empty template here only records the path and
            // sets no location or metadata.
            if (StringUtil.isEmptyOrNull(folderTemplate)) {
                currLocationInfoEntry.setResolvedPath(absolutePath);
            } else {
                // Here aliases are resolved before entity references are replaced. In the
                // parent-location method the two steps run in the opposite order.
                folderTemplate = resolveAlias(folderTemplate);
                // if flag is not set then convert any system entities e.g. &amp;, to their equivalent characters e.g. &.
                if (!m_encodeReservedXMLChars) {
                    folderTemplate = DfXMLEntitiesUtils.replaceCharReference(folderTemplate);
                }
                String resolvedPath = getResolvedPath(folderTemplate, absolutePath);
                currLocationInfoEntry.setResolvedPath(resolvedPath);
                DfNodeMappingKey currNodeKey = SetLocation(nodeMappingKey, resolvedPath, folderType);
                DfSetMetadata.setMetadata(currNodeKey, currLocationInfoEntry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
            }
        }
    }

    private static boolean isNodeStartFolderSet(String nodeStartFolder) {
        return nodeStartFolder != null;
    }

    private static boolean isDestFolderSet(DfOperationNode targetNode) throws DfException {
        return targetNode.getDestinationFolderId() != null;
    }

    private static boolean isParentLocationSet(DfLocationInfo parentLocationInfo) throws DfException {
        return parentLocationInfo == null || parentLocationInfo.getLocationInfo() == null;
    }

    /**
     * Order matters: a DRL is returned untouched, trailing slashes are trimmed from both inputs,
     * then absolute, "./", "../" and plain relative forms are tried in turn. A null parent counts
     * as empty, so "x" or "./x" resolves to "/x".
     */
    private String getResolvedPath(String sPathToResolve, String parentAbsPath) throws DfException {
        String resolvedPath = sPathToResolve;
        if (isDRL(sPathToResolve)) {
            return resolvedPath;
        }
        if (parentAbsPath == null) {
            parentAbsPath = DfConstants.EMPTY_STRING;
        }
        if (parentAbsPath.endsWith("/")) {
            parentAbsPath = parentAbsPath.substring(0, parentAbsPath.length() - 1);
        }
        if (sPathToResolve.endsWith("/")) {
            sPathToResolve = sPathToResolve.substring(0, sPathToResolve.length() - 1);
        }
        if (sPathToResolve.startsWith("/")) {
            resolvedPath = sPathToResolve;
            return resolvedPath;
        }
        if (sPathToResolve.startsWith("./")) {
            resolvedPath = parentAbsPath + sPathToResolve.substring(1);
            return resolvedPath;
        }
        // Each leading "../" drops one folder from the parent path: parent "/a/b/c" with "../../d"
        // gives dirCount 2, cuts after the slash at index 2, and yields "/a/d". A trailing slash
        // on the parent was already stripped, so "/a/b/c/" gives the same result.
        if (sPathToResolve.startsWith("../")) {
            // count the leading "../" segments and strip as many folders from the parent path
            int fileNameLen = sPathToResolve.length();
            int startIndex = 3;
            int dirCount = 1;
            while ( sPathToResolve.startsWith("../", startIndex) && (startIndex < fileNameLen) ) {
                startIndex += 3;
                dirCount++;
            }
            char[] chars = parentAbsPath.toCharArray();
            int counter = chars.length - 1;
            int nStriped = 0;
            for ( ; counter >= 0; counter-- ) {
                if ( chars[counter] == '/' ) {
                    nStriped++;
                    if ( nStriped == dirCount) {
                        resolvedPath = parentAbsPath.substring(0, counter + 1) + sPathToResolve.substring(3*dirCount);
                        return resolvedPath;
                    }
                }
            }
            // Reached when the parent has fewer slashes than "../" segments, e.g. "/a" with
            // "../../x". The error is reported and logged, and the parent path is returned in
            // place of a resolved one.
            String outputString = DfOperationError.getStringForErrorCode(1068);
            outputString = DfResources.doStringSubstitution(outputString, "%PARENT_PATH%", parentAbsPath);
            m_operation.reportError(null, 1068, outputString, null);
            DfLogger.error(this, outputString, null, null);
            return parentAbsPath;
        }
        // Plain relative template: "x" under "/a/b" becomes "/a/b/x".
        resolvedPath = parentAbsPath + "/" + sPathToResolve;
        return resolvedPath;
    }

    /**
     * Handles the status of a referenced node while checking in.
     *
     * @param status The status of the node: for example Changed, Default,
     * Changed_Inline, Unchanged, Unchanged_Inline or Read-Only.
     * @param operationObject The operation object of the node.
     * @param newNode The node the status belongs to.
     * @param isChunk Indicates whether the node is a chunk.
     * @param chunkId The reference of the node; unless it is a DRL the node
     * is skipped in the XML.
     */
    private void handleStatusForCheckout(String status,
                                         DfInboundOperationObject operationObject,
                                         DfInboundOperationNode newNode, boolean isChunk,
                                         String chunkId) throws DfException
    {
        // Only a DRL reference keeps its node in the XML; a file path or folder path reference is
        // marked to be skipped.
        if(!isDRL(chunkId))
            operationObject.setXmlSkipNode(true);
        if(status !=null)
        {
            if(status.equalsIgnoreCase("Changed")
            || status.equalsIgnoreCase("Default")
            || status.equalsIgnoreCase("Changed_Inline"))
            {
                // A Changed status on an object that is not locked is reported as error 1084, and
                // the object is forced read only instead of being checked in.
                if (!operationObject.getIsLocked())
                {
                    //should be an error
                    String resultString = DfOperationError.getStringForErrorCode(1084);
                    resultString = DfResources.doStringSubstitution(resultString, "%OBJECT_ID%", operationObject.getObjectId().getId());
                    m_operation.reportError(m_currentNode, 1084, resultString, null);
                    DfLogger.error(this,resultString,null,null);
                    operationObject.setIsReadOnly(true);
                }
                else if (operationObject.canCancelCheckout() || operationObject.isReadOnlyXMLStatus())
                {
                    // it is really writable by us
                    operationObject.setIsReadOnly(false);
                }
                // Once an object has changes, cancelling its checkout is no longer allowed, and
                // this node becomes the one whose content is used for it.
                operationObject.setCanCancelCheckout(false);
                operationObject.setNodeWithXMLChanges(newNode);
            }  
            // When another node already carries the changes for this object, an Unchanged or
            // Read-Only reference to it must not set content a second time.
            if (operationObject.getNodeWithXMLChanges() == null)
            {
                if (status.equalsIgnoreCase("Unchanged")
                || status.equalsIgnoreCase("Unchanged_Inline")) 
                {
                    operationObject.setIsReadOnly(true);
                    operationObject.setCanCancelCheckout(true);
                }
                if(status.equalsIgnoreCase("Read-Only")) 
                {
                    operationObject.setIsReadOnly(true);
                    operationObject.setIsReadOnlyXMLStatus(true);
					// Only chunks push onto m_readOnlyChunk; leaves call this with isChunk false.
					if ( isChunk )
						m_readOnlyChunk.push("Read-Only");
                         
                }
            }
            else if(status.equalsIgnoreCase("Unchanged")
                || status.equalsIgnoreCase("Read-Only")
                || status.equalsIgnoreCase("Unchanged_Inline")) 
            {
                //set this so when we are looking at the content we know to ignore
                //this file. It will be done as we've already done the node with the changed
                //file
                IDfProperties props = newNode.getProperties();
                props.putBoolean("DontSetContent", true);
            }
            // Changed_Inline is the one status that skips the read-only propagation from the
            // current node.
            if(!status.equalsIgnoreCase("Changed_Inline"))
                checkAndAssignReadOnlyProperty(newNode, m_currentNode);

            // For inline statuses, the registry's local file for the object is deleted afterwards,
            // but only if the path is non-empty and the file exists.
            if(status.equalsIgnoreCase("Changed_Inline")
                || status.equalsIgnoreCase("Unchanged_Inline"))
            {
                IDfClientRegistryInternal clientRegistry = m_operation.getClientRegistry();
                String filePath = DfRegistryUtils.getFilePathFromObjectId(clientRegistry,operationObject.getObjectId());
                if (filePath != null && filePath.length() > 0)
                {
                    DfFile file = new DfFile(filePath);
                    if ( file.exists() )
                    {
                        operationObject.setDeleteLocalFile(true);
                        newNode.addLocalFileForCleanup(file);
                    }
                }
            }
        }
    }

    /**
     * Creates or finds the node for a referenced file, DRL or cabinet/folder
     * path and returns its mapping key.
     *
     * @param target The reference to the file, a DRL or a cabinet/folder path.
     * @param objectId The object ID of the file, or null.
     * @param status The status of the node, or null.
     */
    public DfNodeMappingKey addLeaf(String target, String objectId, String status) throws DfException, IOException
    {
        IDfClientServerFile     clientServerFile = null;
        IDfServerFile           fileToUse = null;
        DfInboundOperationNode  newNode = null;
        boolean                 bNodeAlreadyCreated = false;
		boolean remoteMode = m_operation.isEnabledRemoteMode();
        // In remote mode only a plain file reference yields a clientServerFile, so a DRL or
        // cabinet/folder target reaches the null check below and throws.
        if(remoteMode)
        {
			if(!isDRL(target) && !hasCabinetFolderPath(target) ) {
				clientServerFile = createClientServerFile(getFilePathForRemoteMode(target));
			}	
		} 
				
		else
		{	
			if(isDRL(target))
			{
				DfDRL drl = new DfDRL(target);
			
				if(!drl.isDRLValid())
				{
					String resultString = DfOperationError.getStringForErrorCode(4098);
					resultString = DfResources.doStringSubstitution(resultString, "%DRL_PATH%", target);
					m_operation.reportError(null, 4098, resultString, null);
					DfLogger.error(this,resultString,null,null);
					// An invalid DRL is reported as error 4098, and no mapping key is returned.
					return null;
				}
		
				//We first create a node using the DRL
				newNode = (DfInboundOperationNode) createNode(target, false, true);

				IDfProperties props = newNode.getProperties();
				
				//compare the parent node's object with the newNode's object
				IDfId idParent = ((DfOperationNode)m_currentNode).getObjectId();
				IDfId idNewNode = newNode.getOperationObject().getObjectId();
				int comparison = 0;
				// If the parent's ID is not an object ID, comparison stays 0 and NodeIsDRL is
				// kept; it is removed only when the node has a file and refers to a different
				// object than the parent.
				if(DfUtil.isObjectId(idParent.toString()))
					comparison = idParent.compareTo(idNewNode);
				props.putBoolean("NodeIsDRL", true);
				if( newNode.getFile() != null && (comparison != 0))
				{
					//remove the IS_DRL property
					props.remove("NodeIsDRL");
				}
					
				bNodeAlreadyCreated = true;
			}
		
			// create the node directly from a cabinet/folder path
			else if( hasCabinetFolderPath(target) ) {
				newNode = (DfInboundOperationNode) createNode(target, false, true);
				bNodeAlreadyCreated = true;
			}
			else
			{
				clientServerFile = resolveReferenceFilePath(target, m_operation, m_origNodeFilePath, m_parentPathStack);
			}
		}
        if(!bNodeAlreadyCreated)
        {
        	if(clientServerFile == null){
        		throw new DfException("DFC_XML_UNABLE_TO_DETERMINE_FILE", new Object[]{target});
        	}
        	fileToUse = clientServerFile.getServerFile();

            // Remote inbound server files skip the existence checks.
            if(!(fileToUse instanceof IDfInboundRemoteServerFile) && fileToUse != null)
            {
                if(!fileToUse.exists()) //no such file
                {
                    DfInboundOperationObject parentOperObj =  (DfInboundOperationObject)
                        ((DfOperationNode)m_currentNode).getOperationObject();

                    // A missing file is skipped silently under a read-only parent that makes
                    // objects for chunks. It is an error (4097) when there is no application or
                    // the application does not allow WIP. Otherwise a node is still built for it.
                    if (parentOperObj.isReadOnly() && parentOperObj.shouldMakeObjectForChunk())
                        return null;
                    else if (null == m_app || !m_app.getWip().canAllowWip())
                    {
                        String resultString = DfOperationError.getStringForErrorCode(4097);
                        resultString = DfResources.doStringSubstitution(resultString, "%FILE_PATH%", target);
                        m_operation.reportError(null, 4097, resultString, null);
                        DfLogger.error(this,resultString,null,null);
                
                        return null;
                    } 
                }	

                else
                {
                    DfInboundOperationObject parentOperObj =  (DfInboundOperationObject)
                        ((DfOperationNode)m_currentNode).getOperationObject();

                    // An existing file under such a read-only parent, with a status, gives no
                    // node: the object already made for that file is marked read only and takes
                    // the parent's cancel-checkout setting.
                    if (parentOperObj.isReadOnly() && parentOperObj.shouldMakeObjectForChunk() && (status != null))
                    {
                        DfOperationObject docOperObj = m_nodeFactory.getOperationObjectByFile(fileToUse);

                        // mark the existing object of this file read only
                        if (docOperObj != null)
                        {
                            docOperObj.setIsReadOnly(true);
                            docOperObj.setCanCancelCheckout(parentOperObj.canCancelCheckout());
                        }

                        return null;
                    }
                }
            }
        }
        // This stays true when there is no file, so the XML branch below treats the file as new.
        boolean newFilePathNotInTargetOpObj = true;
        if (fileToUse != null)
        {
            String newFilePath = fileToUse.getFullPath();
            boolean containsOperObj = m_targetObjectOperationObject.containsKey(newFilePath);
            newFilePathNotInTargetOpObj = !containsOperObj;
        }
        if(!bNodeAlreadyCreated)
        {
            // An explicit object ID takes precedence over the resolved file when creating the
            // node.
            if (objectId != null)
            {
                newNode = (DfInboundOperationNode) createNode(objectId, false, true);
            }
            else
            {
                newNode = (DfInboundOperationNode)createNode(clientServerFile, true);
            }

        }
        DfInboundOperationObject operationObject = (DfInboundOperationObject)newNode.getOperationObject();

        // if there is no status and the node has a DRL and we are not processing the root node
        // a read only object gets the read only status
        if ((status == null) && isDRL(target) && ((m_parentId != null) && !operationObject.getId().equals(m_parentId)))
        {
            if (operationObject.isReadOnly())
                status = "Read-Only";
        }

        if( status != null )
        {
            // Statuses are acted on only for an operation named Checkin.
            if (m_operation.getName().equalsIgnoreCase("Checkin"))
                handleStatusForCheckout(status, operationObject, newNode, false, target);

        }
        // The leaf may be checked out while it is not read only, so let's test that
        if (((DfOperation)m_operation).isCheckinOperation() && !operationObject.getIsLocked() && (!newNode.isReadOnly()))
        {
            handleObjectsCheckedOutWithReadOnlyDesc(newNode);
        }

        boolean rootDoc = false;

        DfInboundOperationObject rootDocOperObj =  (DfInboundOperationObject)
            ((DfOperationNode)m_currentNode).getOperationObject();

        // If the leaf is the current node's own object and that node is writable, the object is
        // forced writable, since rootDoc is always false.
        if (rootDocOperObj == operationObject)
            if (!((DfOperationNode)m_currentNode).isReadOnly())
            //so we don't mess up this particular file 
            operationObject.setIsReadOnly(rootDoc);

        m_xmlUtils.setSession(newNode.getSession());
		if (fileToUse!=null && fileToUse.exists())
		{
			if (m_xmlUtils.isXML(fileToUse.getFullPath())) 
			{
                // An XML file already present in m_targetObjectOperationObject is not expanded
                // again; it is only marked done.
                if (!newFilePathNotInTargetOpObj)
                    operationObject.setIsXMLProcessingDone(true);
                else
				{
                    ((DfOperationNode)m_currentNode).setHasDoneStep(true);
                    newNode.setFormat(newNode.getDefaultFormat());
                    // A reference back to the original file, or a read-only XML leaf, is not
                    // expanded. Instead every node of its object has NodeHasDoneStep reset.
                    if(m_origNodeFilePath.equals(fileToUse.getFullPath()) || 
                        newNode.isReadOnly())
                    {
                        IDfProperties props = newNode.getProperties();
						props.putBoolean("NodeIsDRL", true);
                        IDfList operNodes = operationObject.getOperationNodes();
                        
                        for (int nodeIndex = 0, count = operNodes.getCount(); nodeIndex < count; nodeIndex++)
                        {
                            IDfOperationNode operNode = (IDfOperationNode)operNodes.get(nodeIndex);
                            props = operNode.getProperties();
                            props.putBoolean("NodeHasDoneStep", false);
                        }
                    }
                    else 
					{
                        //remote mode
						if(remoteMode)
						{
							newNode.setFile(fileToUse);
							// The done-step flag keeps a node from being detected and expanded
							// more than once.
							if(!newNode.hasDoneStep()) 
							{
								newNode.setHasDoneStep(true);
								IDfId destFolderId = newNode.getDestinationFolderId();

								if(destFolderId == null || destFolderId.isNull())
									setDestinationFolderId(newNode);
								DfDetectAppAndBuildNodes detect = new DfDetectAppAndBuildNodes(m_operation.getXMLAppFactory());
								detect.execute(newNode);
							}
						}
						else {
							// Nested relative references resolve against this file's directory
							// while it is expanded; the matching pop follows the expansion.
							m_parentPathStack.push(fileToUse.getDirectory());
							newNode.setFile(fileToUse);
							if (!newNode.hasDoneStep())
							{
								newNode.setHasDoneStep(true);
								IDfId destFolderId = newNode.getDestinationFolderId();

								if(destFolderId == null || destFolderId.isNull())
									setDestinationFolderId(newNode);
								DfDetectAppAndBuildNodes detect = new DfDetectAppAndBuildNodes(m_operation.getXMLAppFactory());
								detect.execute(newNode);
								DfInboundOperationObject dfInboundOperationObject = (DfInboundOperationObject)newNode.getOperationObject();
								// A non-empty application category after detection means the XML
								// was handled by an application.
								String appName = dfInboundOperationObject.getACategory();
								if (appName != null && appName.length() > 0) 
									operationObject.setIsXMLProcessingDone(true);
							}
							m_parentPathStack.pop();
						}
                    }
                }
            }
        }
        
        // While the root document is not dirty, each leaf is both queued for deletion and added as
        // a root node.
        if (!m_isRootDocumentDirty)
        {
            m_nodesToDelete.addElement(newNode);
            m_nodeTreeBuilder.addRootNode(newNode);
        }
        return getNodeMappingKey(newNode);
    }

    /** Marks the node read only unless its object is checked out
     * together with the current node's object.
     */

    private void handleObjectsCheckedOutWithReadOnlyDesc(DfInboundOperationNode newNode) throws DfException
    {
        //special case when the object is checked out, but a descendent is
        //not checked out with this initiating document.
        //but if the checked out object is checked out by keeping the desc
        //option then we are good
        if (newNode.getObjectId().isObjectId())
        {
            if (!isObjectCheckedOutWithAllDescendentsOption(newNode.getObjectId()))
            newNode.setIsReadOnly(true);
        }
    }
    /**
     * Returns true only when the registry has a checked-out entry for the object and its shared
     * documents include the current node's object ID; no entry gives false.
     */
    private boolean isObjectCheckedOutWithAllDescendentsOption(IDfId objectID) throws DfException
    {
        IDfClientRegistryInternal clientRegistry = m_operation.getClientRegistry();

        IDfCheckedOutObject checkedObject = clientRegistry.getCheckedOutObjectById(objectID);

        String parentObjectId = ((DfInboundOperationNode)m_currentNode).getObjectId().toString();
        boolean isCheckedOutWithAllDescOption = false;
        if (checkedObject == null)
            isCheckedOutWithAllDescOption = false;
        else
        {
            IDfList sharedByObjects = checkedObject.getSharedDocuments();
            if (sharedByObjects != null)
            {
                for (int i=0; i < sharedByObjects.getCount(); i++)
                {
                    String currentObjectId = sharedByObjects.get(i).toString(); 
                    if (parentObjectId.equals(currentObjectId))
                    {
                        isCheckedOutWithAllDescOption = true;
                        break;
                    }
                }
            }
        }
        return isCheckedOutWithAllDescOption;
    }

    /**
     * Scans the entity stack from the top down, so the edge hangs off the innermost enclosing node
     * that becomes its own object. Nodes whose chunks are not made into objects are skipped.
     */
    protected INodeRelationship getEdge(IDfOperationNode destinationNode, String relationType, String relationName,
            String relationIdentifier, String bindingLabel, String edgeType) throws DfException {
        // Find the nearest enclosing node on the stack that becomes an object of its own
        IDfOperationNode returnNode = null;
        DfInboundOperationObject boundEdgeOperationObject = null;

        int stackSize = m_newEntityStack.size();
        INodeRelationship returnRelationship = null;

        for (int i = stackSize - 1; i >= 0; i--) {
            IDfOperationNode tempNode = (IDfOperationNode) m_newEntityStack.elementAt(i);

            DfInboundOperationObject tempBoundEdgeOperationObject = (DfInboundOperationObject) ((DfOperationNode) tempNode)
                    .getOperationObject();

            // If it is inline or included entityRef, don't create an XML edge to it
            if (tempBoundEdgeOperationObject.shouldMakeObjectForChunk()) {
                returnNode = tempNode;
                boundEdgeOperationObject = tempBoundEdgeOperationObject;

                // This is the only place the compound architecture is set, and only on the parent
                // node that was chosen.
                if (!boundEdgeOperationObject.isVDEditable()) {
                    tempBoundEdgeOperationObject.setCompoundArchitecture("XML 1.0/XDM 4.1");
                }
                else {
                    tempBoundEdgeOperationObject.setCompoundArchitecture("XML 1.0/XDM 4.1E");
                }
                break;
            }
        }
        // With no such parent, the destination becomes a root node and null is returned. Callers
        // must allow for a null edge.
        if (returnNode == null) { // no non-inline node found
            m_nodeTreeBuilder.addRootNode(destinationNode);
            m_buildEdge = false;
        }
        else {
            IDfId parentId = ((DfOperationNode) returnNode).getObjectId();
            IDfId childId = null;
            // The child chronicle id is filled in only when a binding label is given. Otherwise it
            // stays null.
            if (bindingLabel != null) {
                childId = ((DfOperationNode) destinationNode).getChronicleId();
            }
            INodeRelationship edge = new DfNodeRelationship();

            edge.setRelationId(null);
            edge.setParentId(parentId);
            edge.setChildChronicleId(childId);
            edge.setCopyBehavior(0);
            edge.setFollowAssembly(false);
            edge.setLinkType(edgeType);
            edge.setDescription(relationIdentifier);

            // The stored relation type, name and label are used for one edge only. The flag is
            // cleared before use, so the next edge takes the arguments.
            if (m_buildEdge) {
                m_buildEdge = false;
                edge.setType(m_relationType);
                edge.setRelationshipName(m_relationName);
                edge.setBindingLabel(m_bindingLabel);
            }
            else {
                edge.setType(relationType);
                edge.setRelationshipName(relationName);
                edge.setBindingLabel(bindingLabel);

            }

            // addPeerLink reads ParentOperationEdge back from children, so every node attached
            // here must carry it.
            destinationNode.getProperties().put("ParentOperationNode", returnNode);
            destinationNode.getProperties().put("ParentOperationEdge", edge);

            // must set the isXMLEdge flag, so that the NodeVisitor knows it is an XML edge
            edge.setIsXMLEdge(true);

            // Add the node to the parent's children
            ((DfOperationNode) returnNode).appendChild(destinationNode);

            // Establish as node with XML changes
            boundEdgeOperationObject.setNodeWithXMLChanges((DfOperationNode) returnNode);
            returnRelationship = edge;
        }
        return returnRelationship;
    }

    public void addChildEntity(DfNodeMappingKey parentNodeKey, String entityName, String bindingLabel, boolean b_makeIntoInlineObject)
            throws Exception, DfException {
        String edgeType = (b_makeIntoInlineObject ? "INLINE_ENTITY"
                : "ENTITY");

        // Edges are built only while the root document is dirty. The edge returned here is not
        // kept.
        if (m_isRootDocumentDirty) {
            getEdge(getNodeMappingValue(parentNodeKey), DfDocbaseConstants.DMR_CONTAINMENT, null,
                    entityName, bindingLabel, edgeType);
        }
    }

    public String addChildLink(DfNodeMappingKey parentNodeKey, String target, String bindingLabel, boolean is_a_ndata)
            throws Exception, DfException {
        String identifier = null;
        String linkType = null;
        IDfOperationNode destinationNode = getNodeMappingValue(parentNodeKey);
        boolean b_has_anchor = false;

        // NDATA targets are used verbatim as the identifier. They skip chunk-ID generation and
        // anchor handling.
        if (is_a_ndata) {
            linkType = "NDATA_CHILD_LINK";
            identifier = target;
        }
        else {
            linkType = "CHILD_LINK";

            DfInboundOperationObject inBoundObj = (DfInboundOperationObject) ((DfOperationNode) destinationNode)
                    .getOperationObject();

            // the DRL may carry an anchor, which is needed for the child link
            String anchorInDRL = inBoundObj.getAnchorInDRL();

            // strip the "&amp;DMS_ANCHOR..." part from the target
            if (target.contains("DMS_ANCHOR")) {
                // The outer check matches a bare "DMS_ANCHOR", but only an "&amp;DMS_ANCHOR"
                // suffix is cut. For example, "a.xml&amp;DMS_ANCHOR=x" becomes "a.xml".
                int iPos = target.indexOf("&amp;DMS_ANCHOR");
                if (iPos > -1) {
                    target = target.substring(0, iPos);
                    b_has_anchor = true;
                }
            }
            // when an anchor was removed, the anchor from the DRL becomes part of the chunk ID
            if (b_has_anchor) {
                // The DRL anchor joins the chunk ID only when an anchor was cut from the target.
                identifier = generateChunkID("~DCTM~" + target
                        + (anchorInDRL == null ? "" : anchorInDRL), hashCode());
            }
            else {
                identifier = generateChunkID("~DCTM~" + target, hashCode());
            }
        }

        // The escaped form is both returned and stored as the edge description.
        if (identifier.indexOf("'") > -1) {
            identifier = identifier.replaceAll("'", "&apos;"); //replace the ' value for use in making reference
        }
        //strip off the ~DCTM~ from binding label value
        int index = bindingLabel.indexOf("~DCTM~");
        // bindingLabel must not be null. The text after the first "~DCTM~" is kept, so "x~DCTM~y"
        // gives "y". Links inside the repository get an empty label instead.
        if (index != -1) {
            if (isLinkInDCTM(target)) {
                bindingLabel = DfConstants.EMPTY_STRING;
            }
            else {
                bindingLabel = bindingLabel.substring(index + "~DCTM~".length());
            }
        }
        if (m_isRootDocumentDirty) {
            getEdge(destinationNode, DfDocbaseConstants.DMR_CONTAINMENT, null, identifier, bindingLabel,
                    linkType);
        }
        return identifier;
    }

    public String addPeerLink(DfNodeMappingKey parentNodeKey, String peerType, String target, String bindingLabel, boolean b_has_anchor)
            throws Exception, DfException {
        IDfOperationNode destinationNode = getNodeMappingValue(parentNodeKey);

        // strip the anchor part from a DRL target
        if (isDRL(target) && target.contains("DMS_ANCHOR")) {
            // The anchor is cut only from DRL targets. Other targets keep "DMS_ANCHOR" in the
            // chunk ID.
            int loc = target.indexOf("&amp;DMS_ANCHOR");
            if (loc > -1) {
                target = target.substring(0, loc);
            }
        }

        // when the object has several nodes and one of them has a containment child,
        // flag the node so that it is not marked as done
        IDfList operationNodes = ((DfOperationNode) destinationNode).getOperationObject().getOperationNodes();
        // The check applies only when the operation object has more than one node. The break
        // leaves only the inner loop, so the same flag may be set more than once.
        if (operationNodes.getCount() > 1) {
            for (int i = 0; i < operationNodes.getCount(); i++) {
                IDfOperationNode oNode = (IDfOperationNode) operationNodes.get(i);
                if (oNode.getChildren().getCount() > 0) {
                    IDfList origChildren = oNode.getChildren();
                    for (int j = 0; j < origChildren.getCount(); j++) {
                        IDfOperationNode childNode = (IDfOperationNode) origChildren.get(j);
                        INodeRelationship prop = (INodeRelationship) childNode.getProperties().get(
                                "ParentOperationEdge");
                        //adding the flag to the peer link when it is under an existing containment
                        if (prop.getType().equals(DfDocbaseConstants.DMR_CONTAINMENT)) {
                            destinationNode.getProperties().putBoolean("DoNotMarkNodeAsDone", true);
                            break;
                        }
                    }
                }
            }
        }
        IDfOperationNode dn = destinationNode;
        // Unlike addChildLink, the node's anchor is always appended, whether or not one was cut
        // from the target.
        String anchorInDRL = ((DfInboundOperationNode) dn).getAnchor();
        String identifier = generateChunkID("~DCTM~" + target
                + (anchorInDRL == null ? "" : anchorInDRL), hashCode());

        // The identifier is still returned when no edge is built.
        if (!m_isRootDocumentDirty) { // no edge is established in this case
            return identifier;
        }
        //strip off the ~DCTM~ from binding label value
        int index = bindingLabel.indexOf("~DCTM~");
        if (index != -1) {
            if (isLinkInDCTM(target)) {
                bindingLabel = DfConstants.EMPTY_STRING;
            }
            else {
                bindingLabel = bindingLabel.substring(index + "~DCTM~".length());
            }
        }

        INodeRelationship edge = getEdge(destinationNode, DfDocbaseConstants.DM_RELATION, peerType, identifier, bindingLabel,
                "CHILD_LINK");

        if (edge != null) {
            edge.setIsPermanentLink(true);
        }

        IDfList compoundRelationNames = null;
        // "xml_link" is added at most once per list. The flag is set only when this call appends
        // it. If the name is already present, the flag stays false and the lookup runs again on
        // the next call.
        if (!m_compoundRelationNameAdded) {
            compoundRelationNames = m_operation.getProperties().getList("CompoundRelationNames");
            if (compoundRelationNames == null) {
                compoundRelationNames = new DfList();
                m_operation.getProperties().putList("CompoundRelationNames", compoundRelationNames);
            }
            int indexIns = compoundRelationNames.findStringIndex("xml_link");
            if (indexIns == -1) {
                compoundRelationNames.appendString("xml_link");
                m_compoundRelationNameAdded = true;
            }
        }
        return identifier;
    }

    /**
     * A null targetNode makes this a no-op, but ignoredNode must be non-null. Read-only is only
     * ever set here, never cleared.
     */
    protected static void checkAndAssignReadOnlyProperty(DfOperationNode targetNode, IDfOperationNode ignoredNode)
            throws DfException {
        DfOperationNode dfNode;
        if (targetNode != null) {
            dfNode = (DfOperationNode) targetNode;
            DfOperationObject nodeObject = (DfOperationObject) dfNode.getOperationObject();
            DfOperationObject igNodeObject = (DfOperationObject) ((DfOperationNode) ignoredNode).getOperationObject();

            //if the igNode is read-only and its checkout can't be cancelled, we'll put the objectNode as readonly.
            if (igNodeObject.isReadOnly() && !igNodeObject.canCancelCheckout()) {
                nodeObject.setIsReadOnly(true);
            }
        }
    }

    /**
     * Folder lookup order: the current node, then stack nodes from the top for an explicit
     * destination, then stack nodes from the top for a default folder for a new child.
     */
    private void setDestinationFolderId(DfInboundOperationNode node) throws DfException {
        IDfId destinationFolderId;

        // If no objectId exists, get this object's folder context from the current node or one of the parents.
        boolean isCheckin = DfUtil.isObjectId(node.getObjectId().toString());
        // A node that already has a valid object id keeps its folder untouched.
        if (!isCheckin) {
            destinationFolderId = ((DfInboundOperationNode) m_currentNode).getDestinationFolderId();

            if (destinationFolderId == null) {
                // if the current dest folder id is null then traverse the parent nodes to get
                // the dest folder id value from them.
                IDfOperationNode on;
                DfOperationNode dn = null;
                for (int i = m_newEntityStack.size() - 1; (i >= 0) && (destinationFolderId == null); i--) {
                    on = (IDfOperationNode) m_newEntityStack.elementAt(i);
                    dn = (DfOperationNode) on;
                    destinationFolderId = ((DfInboundOperationNode) dn).getDestinationFolderId();
                }
            }

            // If the Parent Folder Id is still null, then get the default primary folder id from a parent.
            if (destinationFolderId == null) {
                for (int i = m_newEntityStack.size() - 1; (i >= 0) && (destinationFolderId == null); i--) {
                    IDfOperationNode on = (IDfOperationNode) m_newEntityStack.elementAt(i);
                    DfOperationNode dn = (DfOperationNode) on;

                    destinationFolderId = dn.getDefaultPrimaryFolderIdForNewChild();
                }
            }

            // If every lookup gives null, the node's destination folder is left as it was.
            if (destinationFolderId != null) {
                node.setDestinationFolderId(destinationFolderId);
            }
        }
    }

    /*
     * The method is called to append the specified property to the repeating
     * attributes of the node specified by key.
     */
    public void appendRepeatingProperty(DfNodeMappingKey nodeKey,
                                        String attrName, String value)
            throws Exception, DfException {
        // The checks below compare attribute names with ==, which only matches interned strings,
        // so interning here is required. Without it, a name built at runtime would skip the
        // version-label check.
        attrName = attrName.intern();

        // version labels are only taken over for nodes without an object id
        if (attrName != DfDocbaseConstants.R_VERSION_LABEL
                || nodeKey.getObjectId() == null) {
            DfOperationObject operationObject =
                    ((DfOperationNode) getNodeMappingValue(nodeKey)).getOperationObject();
            // Character references are resolved only when reserved XML characters are not kept
            // encoded.
            if (!m_encodeReservedXMLChars)
                value = DfXMLEntitiesUtils.replaceCharReference(value);

            // see if the property needs to be mapped to a boolean value.
            // This is done if only the datatype for it is boolean.
            if (m_booleanMap != null && !m_booleanMap.isEmpty()) {
                String objectType = operationObject.getObjectType();
                if (objectType != null) {
                    IDfType type = m_session.getType(objectType);
                    int attrDataType = type.getTypeAttrDataType(attrName);
                    if (attrDataType == IDfType.DF_BOOLEAN) {
                        // A value that has no entry in the boolean map becomes null.
                        value = (String) m_booleanMap.get(value);
                    }
                }
            }
            // The value is stored as a string even when it was mapped for a boolean attribute.
            IDfValue attrVal = new DfValue(value, IDfType.DF_STRING);
            handleRepeatingAttrs(nodeKey, attrName, attrVal);
        }
    }

    /*
     * The method is called to append the specified timestamp property to the
     * repeating attributes of the node specified by key.
     */
    public void appendRepeatingTime(DfNodeMappingKey nodeKey, String attrName,
                                    String value, String dateFormat) throws Exception {
        if(!m_encodeReservedXMLChars) {
			value=DfXMLEntitiesUtils.replaceCharReference(value);
		}
        IDfTime formattedDate;
        // Only a non-empty value with a time part goes through SimpleDateFormat, so that a zone
        // offset in the text can be honoured.
        if (isTimeSpecified(dateFormat) && value != null
                && value.length() > 0) {
            String timeZone = parseDate(value);
            SimpleDateFormat simpleDF = constructSimpleDateFormat(dateFormat);
            if (timeZone != null)
                simpleDF.setTimeZone(TimeZone.getTimeZone(timeZone));

            formattedDate = new DfTime(simpleDF.parse(value));
            handleRepeatingAttrs(nodeKey, attrName, new DfValue(formattedDate));
        } else {
            formattedDate = new DfTime(value, dateFormat);
            handleRepeatingAttrs(nodeKey, attrName, new DfValue(formattedDate,IDfValue.DF_TIME));
        }
    }


    /*
     * This method is called to set the entity that represents the internal
     * subset DOCTYPE declaration
     */
    public void setInternalDoctypeEntity(Hashtable entiyHash) {
        // The caller's table is kept, not copied, so later changes to it are seen here.
        m_internalDoctypeDeclHash = entiyHash;
    }


    public void setProperty(DfNodeMappingKey nodeKey, String attributeName,
                            String value) throws Exception, DfException {
        // The branches below compare attribute names with ==, which only matches interned strings.
        // Without interning, a special name built at runtime would drop through to the generic
        // property branch.
        attributeName = attributeName.intern();
        DfInboundOperationNode node = (DfInboundOperationNode)
                getNodeMappingValue(nodeKey);

        if (!m_encodeReservedXMLChars)
            value = DfXMLEntitiesUtils.replaceCharReference(value);

        value = replaceInternalEntity(value);
        DfInboundOperationObject operationObject = (DfInboundOperationObject) node
                .getOperationObject();
        if (attributeName == DfDocbaseConstants.OBJECT_NAME) {
            // An empty name keeps the previous new name. The stored object is renamed only when
            // that name differs from the operation object's name.
            if (!value.equals(""))
                node.setNewObjectName(value);

            String objName = node.getNewObjectName();
            if (objName != null
                    && !objName.equals(operationObject.getObjectName())) {
                IDfSysObject sobj = node.getObject();
                if (sobj != null)
                    sobj.setObjectName(objName);
            }
        } else if (attributeName == "doNotMakeObject") {
            // Only the exact lowercase "true" counts. Read-only and making an object for the chunk
            // are always set to opposite values.
            boolean bvalue = value.equals("true");
            operationObject.setIsReadOnly(bvalue);
            operationObject.setShouldMakeObjectForChunk(!bvalue);
        } else if (attributeName == "object_type") {
            // if it is the main object set the object type imported from
            // rep else compare with whats in the config file
            String currentObjectType;
            // Once XML processing is done and a type is known, later object_type settings are
            // ignored.
            if (operationObject.isXMLProcessingDone()
                    && (currentObjectType = operationObject.getObjectType()) != null
                    && currentObjectType.length() > 0) {
                // the object type is already known; ignore the setting
            } else {
                if (value != null && value.length() > 0) {
                    // An object that is not yet in the repository takes the configured type
                    // directly.
                    if (operationObject.getObjectId() == null
                            || operationObject.getObjectId().isNull()) {
                        setObjectTypeFromXMLConfigFile(value,
                                operationObject);
                    } else if (!operationObject.isReadOnly()
                            && (operationObject.getFileSpec() == null || !operationObject
                            .getFileSpec()
                            .getFullPath()
                            .equals(m_origNodeFilePath))) {
                        String objectType = operationObject.getObjectType();
                        if (objectType != null
                                && !objectType.equals(value)) {
                            // see if it is acceptable to set the object
                            // type to one specifed in the application.xml
                            // file by casting the object in the WIP
                            // version up or down. The object has to be in
                            // the WIP version
                            if (null != m_app
                                    && m_app.getWip()
                                    .canAllowWip()) {
                                IDfSysObject sysObj = operationObject
                                        .getObject();
                                int labelCount = sysObj
                                        .getVersionLabelCount();
                                boolean foundWIPLabel = false;
                                String label = null;
                                for (int i = 0; i < labelCount; i++) {
                                    label = sysObj.getVersionLabel(i);
                                    if (label.equals(m_app.getWip()
                                            .getWIPVersionLabel())) {
                                        foundWIPLabel = true;
                                        break;
                                    }
                                }
                                if (!foundWIPLabel)
                                    throw new DfException(
                                            "DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED");
                            }
                            // The new type must still be a supertype of the stored object's type,
                            // or the import fails.
                            if (!node.getObject().getType()
                                    .isSubTypeOf(value))
                                throw new DfException(
                                        "DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED");
                        }
                        setObjectTypeFromXMLConfigFile(value, operationObject);
                    }
                }
            }
        } else if (attributeName == "default_ACL") {
            operationObject.setDefaultACL(value);
        } else if (attributeName == DfDocbaseConstants.ACL_NAME) {
            operationObject.setACLName(value);
        }else if(attributeName==DfDocbaseConstants.ACL_DOMAIN)
		{
			operationObject.setACLDomain(value);
		} else if (attributeName == DfDocbaseConstants.A_FULL_TEXT) {
            // Boolean.valueOf accepts "true" in any case. Every other value disables full-text
            // indexing.
            node.enableFullTextIndex(Boolean.valueOf(value));
        } else {
            // see if the property needs to be mapped to a boolean value.
            // This is done if only the datatype for it is boolean.
            if (m_booleanMap != null && !m_booleanMap.isEmpty()) {
                String objectType = operationObject.getObjectType();
                if (objectType != null) {
                    IDfType type = m_session.getType(objectType);
                    int attrDataType = type.getTypeAttrDataType(attributeName);
                    if (attrDataType == IDfType.DF_BOOLEAN) {
                        // A value that has no entry in the boolean map becomes null.
                        value = (String)  m_booleanMap.get(value);
                    }
                }
            }
            DfBasicAttributes properties = (DfBasicAttributes) operationObject
                    .getOpProperties().getPersistentProps();
            properties.putString(
                    attributeName, value);
        }
    }


    private void setObjectTypeFromXMLConfigFile(
            String typeNameSpecifiedInXMLConfigFile,
            DfInboundOperationObject operationObject) throws DfException {
        // check if the type of the object is a subtype of the type
        // specified in the config file. If it is a subtype then leave the
        // given import criteria in place. Else remove it.
        String objType = operationObject.getObjectType();
        // Type names that differ only in case count as the same type here, so nothing is cleared
        // for them.
        if (objType != null
                && !objType.equalsIgnoreCase(typeNameSpecifiedInXMLConfigFile)) {
            // Import properties survive only when the current type is a subtype of the configured
            // type. In every other case all persistent properties are discarded.
            if (!isSubTypeOf(typeNameSpecifiedInXMLConfigFile, objType)) {
                DfLogger.warn(
                        this,
                        "Ignoring attributes set via import prompt as object type is selected from xml application config file",
                        null, null);
                DfBasicAttributes properties = (DfBasicAttributes) operationObject
                        .getOpProperties().getPersistentProps();
                properties.clear();
            }
        }
        // The configured type is set on every path, even after the properties are cleared.
        operationObject.setObjectType(typeNameSpecifiedInXMLConfigFile);
    }

    private boolean isSubTypeOf(String value, String objType)
            throws DfException {
        IDfType dfty = m_session.getType(objType.toLowerCase());
        boolean subTypeFlag = dfty.isSubTypeOf(value);
        return subTypeFlag;
    }

    private String parseDate(String date) throws DfException
    {
	    String timeZone=null;
	    int indexofT = date.indexOf("T");
	    // A value without a 'T' is rejected, so every timestamp that reaches this path must carry
	    // one.
	    if (indexofT == -1) {
	    	throw new DfException(
	    			"Illegal syntax found in the date format ''{0}''", new Object[] {
	    					date
	    			});
	    }

	    int otherIndex;
	    // The zone is read only after the 'T', so hyphens in the date part are not taken as an
	    // offset. A value ending in "T10:20:30+05:30" gives "GMT+05:30", and one ending in "Z"
	    // gives "GMT-0". With no offset the result is null and the formatter keeps its own zone.
	    if (date.indexOf("Z", indexofT) > -1) {
	    	timeZone = "GMT-0";
	    } else if ((otherIndex = date.indexOf("+", indexofT)) > -1) {
	    	timeZone = "GMT+"
	    	    + date.substring(otherIndex + 1, date
	    	            .length());
	    } else if ((otherIndex = date.indexOf("-", indexofT)) > -1) {
	    	timeZone = "GMT-"
	    		+ date.substring(otherIndex + 1, date
	    				.length());
	    }
	    return timeZone;
    }
	
	/**
	 * sets the time attribute for the dataobject (not yet serialized)
	 * @param nodeKey key identifying the operation node
	 * @param attributeName name of attribute to set
	 * @param value current value
	 * @param dateFormat date format
	 * @throws Exception
	 * @throws DfException
	 */
	public void setTime(DfNodeMappingKey nodeKey, String attributeName, String value, String dateFormat) throws Exception, DfException
	{
		DfInboundOperationNode node = (DfInboundOperationNode) (getNodeMappingValue(nodeKey));
		// Unless reserved XML characters are kept encoded, character references are turned back
		// into characters before the value is parsed.
		if (!m_encodeReservedXMLChars)
		{
			value = DfXMLEntitiesUtils.replaceCharReference(value);
		}
		DfInboundOperationObject operationObject = (DfInboundOperationObject) node.getOperationObject();
        SimpleDateFormat simpleDF;
		// The SimpleDateFormat path runs only for a format that specifies a time and a non-empty
		// value; any other value, including null or empty, goes to DfTime with the original
		// format.
		if (isTimeSpecified(dateFormat) && value != null && value.length() > 0)
        {
            // A zone found in the value, when not null, overrides the default zone of the parser
            // built below.
            String timeZone = parseDate(value);
            // When the zone offset is present in the date format, the format is truncated
            // so that the SimpleDateFormat gets proper hint for parsing
            simpleDF = constructSimpleDateFormat(dateFormat);
            // Use the time zone found in the date value, if any
            if (timeZone!=null)
            	simpleDF.setTimeZone(TimeZone.getTimeZone(timeZone));
            
            ((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps()).putTime(attributeName , new DfTime(simpleDF.parse(value)));
        } 
        else
        {
			((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps()).putTime(attributeName , new DfTime(value, dateFormat));
		}
		
	}
	
	/**
	 * Creates a SimpleDateFormat for the given date format, cutting the format off
	 * at the zone offset ("Z" or "'Z'") if it has one.
	 */
	private SimpleDateFormat constructSimpleDateFormat(String dateFormat)
	{
        SimpleDateFormat simpleDF;
        // The format is cut before the zone offset. For example, "yyyy-MM-dd'T'HH:mm:ss'Z'"
        // becomes "yyyy-MM-dd'T'HH:mm:ss" and "yyyy-MM-dd HH:mm Z" becomes "yyyy-MM-dd HH:mm ".
        int indexofZ = dateFormat.indexOf("Z");
        if(indexofZ > -1)
        {
        	// A quoted 'Z' is checked first so the cut falls before the opening quote and leaves
        	// no unmatched quote in the pattern.
        	if(dateFormat.indexOf("'Z'") > -1)
        		simpleDF = new SimpleDateFormat(dateFormat.substring(0, dateFormat.indexOf("'Z'")));
        	else
        		simpleDF = new SimpleDateFormat(dateFormat.substring(0, indexofZ));
        }
        else
        {
        	simpleDF = new SimpleDateFormat(dateFormat);
        }
		return simpleDF;
	}
	   

	/**
	 * Attach the business policy form policy name , state and scope
	 * @param nodeKey key identifying the operation node
	 * @param policyName name value of policy attribute for this <attachbusinesspolicy> element
	 * @param state state of the policy
	 * @param scope scope of the policy
	 * @throws Exception
	 * @throws DfException
	 */
	public void attachBusinessPolicy(DfNodeMappingKey nodeKey, String policyName, String state, String scope) throws Exception, DfException
	{
		IDfId policyId = null;
		DfInboundOperationNode node = (DfInboundOperationNode) (getNodeMappingValue(nodeKey));
		// if policyName is not an object id it must be an absolute path.
		if (DfUtil.isObjectId(policyName))
		{
			policyId = new DfId(policyName);
		}
		else
		{
			String folderPath = null, objectName = null;
			// The last "/" splits the name. For example, "/Templates/Policies/P1" gives the folder
			// "/Templates/Policies" and the object "P1".
			int pos = policyName.lastIndexOf("/");
			// get policy object name portion of the "policy" name value.
			objectName = policyName.substring(pos + 1, policyName.length());
			// get folder path portion of the "policy" name value.
			folderPath = policyName.substring(0, pos);
			IDfFolder folder = node.getSession().getFolderByPath(folderPath);
			// the folder of the policy was not found
			if (folder == null)
			{
				String resultString = null;
				resultString = DfOperationError.getStringForErrorCode(1067);
				resultString = DfResources.doStringSubstitution(resultString, "%FOLDER_PATH%", folderPath);
				// The error is reported and processing continues. The policy id stays null, so the
				// guard below returns without attaching anything.
				node.getOperation().reportError(node, 1067, resultString, null);
			}
			else
			{
				IDfId folderId = folder.getObjectId();
				String queryStr = "dm_policy where FOLDER(ID('" + folderId.toString() + "')) and object_name='" + DfUtil.escapeQuotedString(objectName) + "'";
				policyId = node.getSession().getIdByQualification(queryStr);
				if ((policyId == null) || policyId.isNull())
				{
					String resultString = null;
					resultString = DfOperationError.getStringForErrorCode(1080);
					resultString = DfResources.doStringSubstitution(resultString, "%POLICY%", objectName);
					resultString = DfResources.doStringSubstitution(resultString, "%FOLDER_NAME%", folderPath);
					node.getOperation().reportError(node, 1080, resultString, null);
				}
			}
		}
		// The policy is attached only with a found id, a non-empty state and a non-null scope. An
		// empty scope is still accepted.
		if ((policyId == null) || policyId.isNull() || (state == null) || (state.length() <= 0) 
			|| (scope == null)) return;
		//write out business policy values.
		node.getOperationObject().setXmlPolicyId(policyId);
		node.getOperationObject().setXmlPolicyState(state);
		node.getOperationObject().setXmlPolicyScope(scope);

	}
	/**
	 * returns the current node mapping key
	 * @return the key
	 */
	public DfNodeMappingKey getCurrentNodeMappingKey()
	{
		// Stack.peek throws EmptyStackException when no entity has been pushed.
		return getNodeMappingKey((IDfOperationNode) m_newEntityStack.peek());
	}

	/**
	 * set the virtual document flags (virtual document, editable)
	 * @param makeNodeVDocEditable
	 * @throws Exception
	 * @throws DfException
	 */
	public void setVirtualDocumentEditable(boolean makeNodeVDocEditable) throws Exception, DfException
	{
		DfInboundOperationObject operationObject = (DfInboundOperationObject) ((DfOperationNode)m_currentNode).getOperationObject();
		// The flag marks the node editable or not and chooses the compound architecture:
		// "XML 1.0/XDM 4.1E" for an XML format, empty for other formats, and "XML 1.0/XDM 4.1"
		// when the flag is false.
		operationObject.setIsVDEditable(makeNodeVDocEditable);
		if (makeNodeVDocEditable)
		{
			m_xmlUtils.setSession(((DfOperationNode)m_currentNode).getSession());
			String format = ((DfOperationNode)m_currentNode).getFormat();
			if ((format != null) && (m_xmlUtils.isXML(format)))
			{
				operationObject.setCompoundArchitecture("XML 1.0/XDM 4.1E");
			}
			else
			{
				operationObject.setCompoundArchitecture("");
			}
		}
		else
		{
			operationObject.setCompoundArchitecture("XML 1.0/XDM 4.1");

		}
	}

	/**
	 * Tests if the path supplied is of the form /cabinet/.... 
	 * The assumption here is that the path is indeed a cabinet path 
	 * only if the supplied path is already a valid link.
	 * 
	 * @param target the path to be tested for 
	 * @return true for a cabinet path, else false
	 * */
	private boolean hasCabinetFolderPath(String target)
	{
		boolean result = false;
		if (target.startsWith("/"))
		{
			if (target.length() > 1)
			{
				int pos = target.indexOf("/", 1);
				if (pos != -1)
				{
					// The first segment is taken as the cabinet. For example,
					// "/Myrepo/ABC/test.pdf" looks up "/Myrepo" among cabinet folder paths.
					String cabinet = target.substring(0,pos);
					String queryStr = "dm_cabinet where any r_folder_path='" + DfUtil.escapeQuotedString(cabinet) + "'";
					try
					{
						IDfId folderId = m_session.getIdByQualification(queryStr);
						if (folderId==null || folderId.isNull())
						  	result = false;
						else
							result = true;
					}
					catch(DfException e)
					{
						// A failed lookup counts as not being a cabinet path rather than
						// propagating.
						result = false;
					}
				}
				//if there is no more content inside the cabinet, the target is
				//still taken as a cabinet path. this takes care of scenarios
				// where the whole cabinet path is imported.
				else
				{
					result = true;
				}
			}
			//if the length is just 1, it is just a "/" which also implies
			//that the /Cabinet portion is already consumed.
			else
			{
				result = true;
			}
				
		}
		else
		{
			// A relative target counts as a cabinet path only when it starts with the operation's
			// link base.
			String linkBase = ((IInboundOperation)m_operation).getLinkBase();
			if(linkBase != null)
			{
				if(target.startsWith(linkBase))
				{
					result = true;
				}
				else
				{
					result = false;
				}
			}
			else
			{
				result = false;
			}	
		}
				
		return result;
	}
	
	/**
	 * Gets the objectid from the cabinet > folder > ... portion of a file path
	 * ex: /Myrepo/ABC/test.pdf will point to /ABC/test.pdf from which the objectid of test.pdf needs to be found.
	 * @param session the documentum session
	 * @param target the target file path
	 * @return the objectid for the file found
	 * */
	private IDfId getObjectIdFromCabinetFolderPath(IDfSession session, String target) throws DfException 
	{
		IDfId result = null;
		if (!target.startsWith("/"))
		{
			String linkBase = ((IInboundOperation)m_operation).getLinkBase();
			if(linkBase == null)
			{			
			  	return result;
			}
			// The link base prefix is stripped so the rest can be resolved as a repository folder
			// path.
			target = target.substring(linkBase.length());
		}	
		int position = target.lastIndexOf("/");
		// A target needs a folder part. A target directly under "/" has its last "/" at position 0
		// and yields null.
		if(position > 0)
		{
			String objectNameWithExtn = target.substring(position + 1);
			int extensionIndex = objectNameWithExtn.lastIndexOf('.');
			// For example, "/ABC/test.pdf" gives the folder "/ABC", the name "test" and the
			// extension "pdf". Objects named either "test" or "test.pdf" are queried.
			String objectName = extensionIndex == -1 ? objectNameWithExtn : objectNameWithExtn.substring(0,extensionIndex);
			String extension = extensionIndex == -1 ? "" : objectNameWithExtn.substring(extensionIndex + 1);
			StringBuffer qualification = new StringBuffer(target.length() + 128);
			qualification.append("select r_object_id, a_content_type, object_name from dm_sysobject where folder ");
			qualification.append("('");
			qualification.append(DfUtil.escapeQuotedString(target.substring(0, position)));
			qualification.append("') and object_name IN('");
			qualification.append(DfUtil.escapeQuotedString(objectName));
			qualification.append("','");
			qualification.append(DfUtil.escapeQuotedString(objectNameWithExtn));
			qualification.append("')");
			qualification.append("order by object_name");
			DfQuery query = new DfQuery();
			query.setDQL(qualification.toString());
			IDfCollection collection = null;
			try
			{
				collection = query.execute(session, 0);
				// take the first object whose content type maps to the file extension
				while (collection.next()) {
					String contentType = collection.getString(DfDocbaseConstants.A_CONTENT_TYPE);
					String fileExtension = DfOpUtils.getFileExtensionToUse(contentType, session);
					if (fileExtension.equals(extension)) {
						result = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
						break;
					}
				}
			}
			finally
			{
				// The collection is closed even when iteration or the extension lookup throws.
				if(collection != null)
				{
					collection.close();
				}
			}
		}
		return result;
	}

    // =========================================================================
    // create operation object wrapped in the associated operation node
    // =========================================================================
    /**
     * Helper method to set properties on the new operation object.
     * @param  currentNode parent node of this operation object
     * @param  targetFile Target node (could be a file or object node)
     * @param  childSysObject sysobject for this operation object (could be null)
     * @return DfOperationObject
     * @exception DfException
     */
    protected DfOperationObject createOperationObjectHelper(IDfOperationNode currentNode,
       IDfClientServerFile targetFile, IDfSysObject childSysObject)
       throws DfException
    {
        // Helper used by createOperationObject to build, register and cache a new operation
        // object. Read-only starts from canCancelCheckout and may be raised for imports.
        DfOperationObject operationObject = (DfOperationObject)
            m_nodeFactory.newOperationObject(childSysObject);

        //operation objects whose checkout can be cancelled start read-only
        if (operationObject.canCancelCheckout()){
           operationObject.setIsReadOnly(true);
        } else {
            operationObject.setIsReadOnly(false);
        }

        IDfServerFile fileSpec = targetFile.getServerFile();
        IDfClientFile clientFile = targetFile.getClientFile();
        // At least one of the server or client file is required.
        if(fileSpec == null && clientFile== null)
            throw new IllegalArgumentException ("null targetFile.getServerFile() and targetFile.getClientFile()");

        // A purely local file gets an inbound server file spec derived from the target, so content
        // has somewhere to go on the server.
        if (fileSpec == null){
           //we have a local file node - not on any server
           //get a file spec for the server file to hold content
          IDfInboundServerFile inboundFileSpec = DfContentPackageFactory.getInstance().newInboundServerFile(targetFile);
          operationObject.setFileSpec(inboundFileSpec);
        }
        else
           operationObject.setFileSpec(fileSpec);

        //register the new operation object with the factory
        m_nodeFactory.addOperationObject(operationObject);

        //get the session for this operation object via the parent node
        operationObject.setSession(((DfOperationNode)
            currentNode).getSession());

        //an Import of an existing sysobject is read-only
        String operationName = m_operation.getName();
        // An Import whose target already has a sysobject must not change it, so it is forced
        // read-only after the checkout-based setting.
        if ((operationName.equalsIgnoreCase("Import"))
            && (childSysObject != null))
        {
            operationObject.setIsReadOnly(true);
        }

        //remember the new operation object, keyed by the target's file path
        if (fileSpec == null)
            m_targetObjectOperationObject.put(clientFile.getFullPath(), operationObject);
        else
            m_targetObjectOperationObject.put(fileSpec.getFullPath(), operationObject);

        return operationObject;
    }

    // =========================================================================
    // create operation object wrapped in the associated operation node
    // =========================================================================

    /**
     *  Creates a new operation object based on the targetFile.  This could
     *  actually get data from an existing operation object if one is found
     *  that uses the same server file as the targetFile.
     *
     *  @param  currentNode parent operation node .
     *  @param  targetFile the target for this operation object.
     *  @return The operation object for the target.
     *  @exception DfException
     */
    protected DfOperationObject createOperationObject(IDfOperationNode currentNode,
        IDfClientServerFile targetFile)
    	throws DfException
    {
        //get the file spec from the targetFile
        IDfServerFile fileSpec = targetFile.getServerFile();
        IDfSysObject sysObject = null;
        IDfId objectId = null;
        boolean isReadOnly = false;

        DfOperationObject operationObject = null;

        // A target with only a client file is created directly; the cache is consulted only for
        // server file paths.
        if (fileSpec == null)
        {
            //check for a client file in the targetFile
            IDfClientFile clientFile = targetFile.getClientFile();
            if (clientFile != null)
            {
                //create an operation object for this client file
                operationObject = createOperationObjectHelper(currentNode,
                    targetFile, null);
            }
            else{
                throw new DfException("could not resolve client/server file path for this target "
                     +targetFile);
            }
        }
        else
        {
            //have we already created an operation object for this target?
            operationObject = (DfOperationObject)
                m_targetObjectOperationObject.get(fileSpec.getFullPath());

            if (operationObject != null) {
                //we have already created an operation object for this target,
                //so get a handle on it.
                if (operationObject.canCancelCheckout())
                    operationObject.setIsReadOnly(true);
                else
                    operationObject.setIsReadOnly(false);
            }
            else
            {
                //don't know about this operation object yet, check also the
                //factory just to be safe
                operationObject = (DfOperationObject)
                    m_nodeFactory.getOperationObjectByFile(fileSpec);

                if (operationObject != null) {
                    // we found operation object in factory for this file
                    if (operationObject.canCancelCheckout())
                        operationObject.setIsReadOnly(true);
                    else
                        operationObject.setIsReadOnly(false);
                }
                else
                {
                    //still don't know about this operation object yet
                    //ask the client registry about this file
                    IDfClientRegistryInternal clientRegistry =
                        (IDfClientRegistryInternal)m_operation.getClientRegistry();

                    objectId = DfRegistryUtils.getObjectIdFromFilePath(
                        clientRegistry, fileSpec.getFullPath());
                    if (objectId != null) {
                        IDfViewedObject viewedObject =
                            clientRegistry.getViewedObjectByPath(fileSpec.getFullPath());
                        // A file registered as viewed makes the operation object read-only
                        // regardless of checkout state.
                        if (viewedObject != null) {
                            isReadOnly = true; //object is registered as viewed
                        }
                        //is the objectId specified in the registry reachable
                        //using this session?
                        try
                        {
                            DfOperationNode node1 = (DfOperationNode) currentNode;
                            IDfSession session = node1.getSession();
                            IDfPersistentObject obj = session.getObject(objectId);
                            // An id the session cannot load, or that throws, is dropped and a new
                            // object is created without a sysobject.
                            if (obj == null) {
                                objectId = null;
                            }
                        } catch (DfException e) {
                            objectId = null;
                        }
                    }

                    //does the objectID exist in the list of operation objects?
                    if (objectId != null) {
                        operationObject = (DfOperationObject)
                            m_nodeFactory.getOperationObjectById(objectId);
                        if (operationObject != null) {
                            // The viewed flag from the registry outranks canCancelCheckout.
                            if (isReadOnly || operationObject.canCancelCheckout()){
                                operationObject.setIsReadOnly(true);
                            }
                            else{
                                operationObject.setIsReadOnly(false);
                            }
                        }
                    }

                    if (operationObject == null) {
                        //maybe we were able to find an objectID?
                        //if so, load the sysobject
                        if (objectId != null) {
                            DfOperationNode node1 = (DfOperationNode) currentNode;
                            IDfSession session = node1.getSession();
                            // This loads the registry's object; with no id, the helper gets null
                            // and creates an object with no sysobject.
                            sysObject = (IDfSysObject) session.getObject(objectId);
                        }

                        operationObject =
                            createOperationObjectHelper(currentNode, targetFile, sysObject);

                        if (isReadOnly || operationObject.canCancelCheckout())
                            {operationObject.setIsReadOnly(true);}
                        else
                            {operationObject.setIsReadOnly(false);}

                        //if the file exists on the server, set the file spec
                        if (fileSpec.exists())
                            {operationObject.setFileSpec(fileSpec);}
                        else if (sysObject == null) {
                            //This is a new object.
                            //Ensure that the new name is valid for the current
                            //operation.
                            String objectName = fileSpec.getName();
                            // The file's own name is adjusted to be valid for the current
                            // operation.
                            objectName = DfOpUtils.createValidBaseFileName(
                                m_operation, objectName);

                            ((DfInboundOperationObject)
                                operationObject).setNewObjectName(objectName);
                        }
                    }
                }
            }
        }
        return operationObject;
    }

    /**
     *  An overload to handle DRL/object id/file targets.
     *
     *  @param  toNode a DfOperationNode (could be the parent node when creating a sysobject)
     *  @param  target a String specifying a DRL, an object id, or a file path,
     *  @return The operation object for the target.
     */
    protected DfOperationObject createOperationObject(IDfOperationNode toNode,
                                                      String target)
    	throws DfException
    {
        DfOperationObject operationObject = null;
        DfFile childFileSpec = null;
        IDfId objectId = null;
        boolean targetIsDRL = false;
        boolean isReadOnly = false;
        String anchor = null;

        //have we already created an operation object for this target path?
        operationObject = (DfOperationObject)
                m_targetObjectOperationObject.get(target);

        if (operationObject != null)
        {
            // A cached object that is already read-only stays read-only; only canCancelCheckout
            // can turn it on.
            if (operationObject.canCancelCheckout() || operationObject.isReadOnly())
                operationObject.setIsReadOnly(true);
            else
                operationObject.setIsReadOnly(false);
        }
        else //don't know about this operation object yet
        {
           // Strings in object-id form are never tried as file paths.
           if (DfUtil.isObjectId(target))
           {
            objectId = new DfId(target);
           }
           else //assume it's a normal file
             childFileSpec = new DfFile(target);

           // A string that is neither an object id nor an existing file is tried, in order, as a
           // cabinet/folder path, a DRL, and finally a path relative to m_origNodeFilePath. An
           // object id string skips this block because childFileSpec stays null.
           if (childFileSpec != null && !childFileSpec.exists())
            {
                //not a normal file
                //is it an object path
                childFileSpec = null;
                if (hasCabinetFolderPath(target))
                {
                    objectId = getObjectIdFromCabinetFolderPath(((DfOperationNode) m_currentNode).getSession(),
                                target);
                }
                else
                { //may be a DRL
                   DfDRL drl = null;
                   if (isDRL(target))
                   {
                       try
                       {
                           drl = new DfDRL(target);
                       }
                       catch (DfException e)
                       {
                           // A DRL that fails to parse is treated like a non-DRL and goes on to
                           // the relative-path attempt.
                           objectId = null;
                           drl = null;
                       }
                   }
                   if (drl != null && drl.isDRLValid())
                    {
                        int specType = drl.typeOfObjSpec();

                        // Type 4 names a relation or containment object, 3 a plain object id, 2 a
                        // chronicle id and 1 a predicate. Type 0 is loaded through the DRL itself.
                        // Any other type leaves objectId null.
                        if (specType == 4)
                        { //the DRL names a relation object; resolve its child
                            String specId = drl.objSpec();
                            IDfPersistentObject obj = ((DfOperationNode) m_currentNode).getSession().getObject(new DfId(specId));
                            //if we have a relation we need parent id from the relation
                            m_parentId = obj.getId(DfDocbaseConstants.PARENT_ID);
                            // Containment objects and dm_relation objects keep child id, label and
                            // description in different attributes, so the relation fields are read
                            // per kind.
                            if (specId.startsWith("05"))
                            { //a containment object
                                m_relationType = DfDocbaseConstants.DMR_CONTAINMENT;
                                m_relationName = DfConstants.EMPTY_STRING;
                                m_childChronId = obj.getId(DfDocbaseConstants.COMPONENT_ID);
                                m_bindingLabel = obj.getString(DfDocbaseConstants.VERSION_LABEL);
                                String description = obj.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                                anchor = DfXMLUtils.getAnchorFromDescription(description);
                            }
                            else
                            {
                                m_relationType = DfDocbaseConstants.DM_RELATION;
                                m_relationName = obj.getString(DfDocbaseConstants.RELATION_NAME);
                                m_childChronId = obj.getId(DfDocbaseConstants.CHILD_ID);
                                m_bindingLabel = obj.getString(DfDocbaseConstants.CHILD_LABEL);
                                String description = obj.getString(DfDocbaseConstants.DESCRIPTION);
                                anchor = DfXMLUtils.getAnchorFromDescription(description);
                            }
                            //without a binding label, use the parent's resolution label or "CURRENT"
                            String resolver = m_bindingLabel;
                            // An empty child label means "follow the parent": use the parent's
                            // resolution label, or "CURRENT" when there is no parent or it has no
                            // such label.
                            if (m_bindingLabel.length() == 0) //either get parent's or use "CURRENT"
                            {
                                IDfId parentId = obj.getId(DfDocbaseConstants.PARENT_ID);
                                if (parentId == null || parentId.isNull())
                                    resolver = "CURRENT";
                                else
                                {
                                    IDfSysObject parObj = (IDfSysObject)((DfOperationNode) toNode).getSession().getObject(parentId);
                                    resolver = parObj.getResolutionLabel();
                                    if (StringUtil.isEmptyOrNull(resolver))
                                        resolver = "CURRENT";
                                }
                            }

                            // Select the version of the child's chronicle that carries the
                            // resolver label; "(all)" searches every version, not just current
                            // ones. Single quotes in the label are doubled to keep it one DQL
                            // string literal, so a label O'Neil becomes O''Neil.
                            String query = "dm_sysobject(all) where i_chronicle_id='" + m_childChronId
                                + "' and any r_version_label='" + resolver.replace("'", "''") + "'";

                            IDfSysObject tmpSysObject =
                                (IDfSysObject)((DfOperationNode) toNode).getSession().
                                getObjectByQualification(query);
                            // With no matching version, objectId stays null and the target falls
                            // through to the registry lookup below.
                            if (tmpSysObject != null)
                                objectId = tmpSysObject.getObjectId();
                            m_buildEdge = true; //edge generation is deferred
                        }
                        else if (specType == 0)
                        {
                            IDfSysObject tmpSysObject = (IDfSysObject)
                                drl.getObject(((DfOperationNode) toNode).getSession());

                            if (tmpSysObject != null)
                                objectId = tmpSysObject.getObjectId();
                        }
                        else if (specType == 3)//ID only
                        {
                            String id = drl.objSpec();
                            objectId = new DfId(id);
                            anchor = drl.anchor();
                        }
                        else if (specType == 2) //chronicle id based
                        {
                            objectId = DfXMLUtils.getChildObjectIDFromChronicalID(m_session, drl);
                            anchor = drl.anchor();
                        }
                        else if (specType == 1)
                        {
                            objectId = getChildObjectIdFromPredicate(toNode, drl);
                        }
                        //objectId is now set or null
                        targetIsDRL = true;
                    }
                    else //try RMRL
                    {
                        // A null result means the target is not resolvable relative to the
                        // original node file, so childFileSpec stays null.
                        String resolvedTargetFilePath = m_operation.getFilePathResolver().resolvePath(
                            m_origNodeFilePath, target);
                        // A non-null resolved path is treated as a file target.
                        if (resolvedTargetFilePath != null) { //is RMRL
                            childFileSpec =  new DfFile(resolvedTargetFilePath);
                        }
                    }
                }
            }

            // An existing file that the factory already knows returns its operation object early.
            // That object is not re-keyed under this target string.
            if (objectId == null && childFileSpec != null)//we have a file
            {
                // have we already created an operation object for this server file?
                if(target != null && target.length() > 0){
                    operationObject = (DfOperationObject)
                            m_nodeFactory.getOperationObjectByFile(childFileSpec);
                }
                if (operationObject != null)//we know about this operation object
                {
                    if (anchor != null) {
                        ((DfInboundOperationObject)operationObject).setAnchorInDRL(anchor);
                    }
                    if (operationObject.canCancelCheckout())
                        operationObject.setIsReadOnly(true);
                    else
                        operationObject.setIsReadOnly(false);
                    return operationObject;
                }
            }
            // The registry is queried with the raw target string, not with any resolved path. A
            // registered viewed entry makes the result read-only.
            if (objectId == null && target != null && target.length() > 0) //ask the client registry
            {
                IDfClientRegistryInternal clientRegistry =
                        (IDfClientRegistryInternal)m_operation.getClientRegistry();
                IDfViewedObject viewedObject =
                        clientRegistry.getViewedObjectByPath(target);
                if (viewedObject != null) {
                    isReadOnly = true; //object is registered as viewed
                }

                objectId = DfRegistryUtils.getObjectIdFromFilePath(clientRegistry, target);
                // An id the current session cannot load, or that throws, is discarded so a new
                // object is built instead.
                if (objectId != null) {
                    //is the objectId specified in the registry reachable
                    //using this session?
                    try
                    {
                        IDfPersistentObject obj = ((DfOperationNode) toNode).getSession().getObject(objectId);
                        if (obj == null)
                            objectId = null;
                    } catch (DfException e) {objectId = null;}
                }
            }

            // A known object id yields a fresh operation object that copies the known one's state
            // rather than sharing it. The copy is returned without being added to the factory or
            // the target map.
            if (objectId != null)//have we seen this object id?
            {
                //have we already created an operation object for this objectId?
                DfOperationObject objectOperationObject = (DfOperationObject)
                            m_nodeFactory.
                            getOperationObjectById(objectId);

                //if we have, copy its state into a new operation object
                if (null != objectOperationObject) {
                     // The new object is built from the known object's sysobject and takes over
                     // its id, persistent properties, read-only and checkout flags, and name.
                     operationObject = m_nodeFactory.newOperationObject(objectOperationObject.getObject());
                     operationObject.setObjectId(objectOperationObject.getObjectId());
                     operationObject.setPersistPropsFromSysObject(objectOperationObject.getObject());
                     operationObject.setIsReadOnly(objectOperationObject.isReadOnly());
                     operationObject.setCanCancelCheckout(objectOperationObject.canCancelCheckout());
                     operationObject.setObjectName(objectOperationObject.getObjectName());
                     objectOperationObject = null;
                }
                if (operationObject != null)
                {
                    if (targetIsDRL)
                        ((DfInboundOperationObject)operationObject).setIsDRL(true);
                    if (anchor != null)
                        ((DfInboundOperationObject)operationObject).setAnchorInDRL(anchor);
                    // DRL targets and registry-viewed targets are always read-only; otherwise
                    // read-only follows canCancelCheckout.
                    if (isReadOnly || targetIsDRL || operationObject.canCancelCheckout())
                        operationObject.setIsReadOnly(true);
                    else
                        operationObject.setIsReadOnly(false);
                    return operationObject;
                }
            }
            IDfSysObject tmpSysObject = null;
            // Every path that found an object has already returned, so this block only ever
            // creates one.
            if (operationObject == null) //nothing found yet: create a new operation object
            {
                if (objectId != null) //we have a doc id
                    tmpSysObject = (IDfSysObject)((DfOperationNode) toNode).getSession().getObject(objectId);

                operationObject = m_nodeFactory.newOperationObject(tmpSysObject);
                m_nodeFactory.addOperationObject(operationObject);

                //set the file path from which we'll get the object content
                //(only if the file exists)
                if(target != null && target.length() > 0){
                    // If target exists as a file, childFileSpec was built from that same path at
                    // the top, so the file spec set here is non-null.
                    DfFile file = new DfFile(target);
                    if (file.exists())
                    {
                        operationObject.setFileSpec(childFileSpec);
                    }
                    else if (tmpSysObject == null)
                    { // this is a new object.
                        // Ensure that the new name is valid for the current
                        // operation.
                        String objectName = target;
                        // A new object takes its name from the whole target string, adjusted to be
                        // valid for the current operation.
                        objectName = DfOpUtils.createValidBaseFileName(m_operation, objectName);
                        ((DfInboundOperationObject)operationObject).
                                setNewObjectName(objectName);
                    }

                }
                operationObject.setSession(((DfOperationNode) toNode).getSession());

                //an Import of an existing sysobject is read-only
                String operationName = m_operation.getName();
                if ((operationName.equalsIgnoreCase("Import"))
                    && (tmpSysObject != null))
                {
                    operationObject.setIsReadOnly(true);
                }

                if (targetIsDRL || isReadOnly || operationObject.canCancelCheckout())
                    operationObject.setIsReadOnly(true);
                else
                    operationObject.setIsReadOnly(false);

                if (targetIsDRL)
                    ((DfInboundOperationObject)operationObject).setIsDRL(true);

                //remember the new operation object, keyed by the target
                m_targetObjectOperationObject.put(target, operationObject);

                if (anchor != null)
                    { ((DfInboundOperationObject)operationObject).setAnchorInDRL(anchor); }
           }
        }
        return operationObject;
    }
    
	private IDfId getChildObjectIdFromPredicate(IDfOperationNode toNode, DfDRL drl) throws DfException
	{
		String predicate = drl.objSpec();
		String queryStr = "select r_object_id from " + predicate;
		IDfQuery query = new DfQuery();
		query.setDQL(queryStr);
		IDfCollection coll = query.execute(m_operation.getSession(), 1003);
		try
		{
			// Only the first matching object is used
			if (coll.next())
				return coll.getId("r_object_id");
			else
			{
				DfException dfEx = new DfException();
				String resultString = DfOperationError.getStringForErrorCode(1095);
				dfEx.setMessage(resultString);
				toNode.getOperation().reportError(
						toNode, 1095,
						resultString,
						dfEx);
				DfLogger.error(this,
						resultString, null, dfEx);
				throw dfEx;
			}
		}
		finally
		{
			coll.close();
		}
	}
    
    protected static boolean isDRL(String drl)
	{
        return ((drl != null) && (drl.indexOf("dctm:") != -1));
	}
    
	protected IDfId getNextEdgeId()
	{
		StringBuffer edgeId = null;
		synchronized(this)
		{
			edgeId = new StringBuffer(Long.toHexString(m_nextEdgeId++));
			if (m_nextEdgeId == Long.MAX_VALUE)
				m_nextEdgeId = 1;
		}
		// Pad the hex value to 16 digits
		edgeId.insert(0, "0000000000000000".substring(0, 16 - edgeId.length()));
		return new DfId(edgeId.toString());
	}

	
	String getFilePathForRemoteMode(String URI)
			throws DfException
	{
    	// URI may be a URL, that is, it may be "file:/c:/aaa" or "file:/aaa".
    	if (URI.startsWith("file:"))
    	{
			try
			{
				URL url = new URL(URI);
				DfFile fileSpec = new DfFile(url.getFile());
				URI = fileSpec.getFullPath();
			}
			catch (MalformedURLException e)
			{
				DfException exception = new DfException(e);
				exception.setMessage(e.getMessage());
				DfLogger.error(this, e.getMessage(), null, exception);
				throw exception;
			}
    	}
    	
    	// Find the nearest enclosing entity that has a file
    	IDfFile prevFileSpec = null;
    	for (int index = m_newEntityStack.size() - 1; index >= 0; index--) 
    	{
    		IDfOperationNode previousEntity = (IDfOperationNode) m_newEntityStack.elementAt(index);
    		prevFileSpec = ((DfOperationNode) previousEntity).getFile();
			if (prevFileSpec != null)
				break;
    	}

    	if (prevFileSpec == null)
    		throw new DfException("DFC_XML_UNABLE_TO_DETERMINE_FILE", new Object[] { URI });
    	
    	String fullPath = m_remoteModeFileMapping.getTargetPath(URI, prevFileSpec.getFullPath(), null);
		return fullPath;
	}

	/**
	 * Returns the created nodes together with the keys of the new folder nodes,
	 * or null if there are none.
	 */
	public IDfList getAllCreatedNodes() throws DfException
    {
        IDfList nodes = null;

        if ((m_createdNodes != null) && (m_createdNodes.size() > 0))
			nodes = new DfList(m_createdNodes);
        if ((m_newFolderNodes != null) && (m_newFolderNodes.size() > 0))
        {
        	if (nodes == null)
				nodes = new DfList(1024, m_newFolderNodes.size());
			for (Enumeration en = m_newFolderNodes.keys(); en.hasMoreElements();)
				nodes.append(en.nextElement());					
        }

        return nodes;
	}
    
    /*
     * write the data into the string buffer
     */
    @Override
    public void write(int c)
    {
    	m_currentWriter.write(c);
    }

    /*
     * write the data into the string buffer
     */
    @Override
    public void write(char[] cbuf, int off, int len)
    {
    	m_currentWriter.write(cbuf, off, len);
    }

    /*
     * write the data into the string buffer
     */
    @Override
    public void write(String str)
    {
    	m_currentWriter.write(str);
    }

    /*
     * write the data into the string buffer
     */
    @Override
    public void write(String str, int off, int len)
    {
    	m_currentWriter.write(str, off, len);
    }
    
    /*
     * convert the string buffer into string and return the string
     */
    @Override
    public String toString()
    {
    	return m_currentWriter.toString();
    }

    /*
     * return the string buffer
     */
    public StringBuffer getBuffer()
    {
    	return m_currentWriter.getBuffer();
    }

    /*
     * flush the data in writer buffer
     */
    @Override
    public void flush()
    {
    	m_currentWriter.flush();
    }

    /**
     * Closes the current writer.
     */
    @Override
    public void close()
    {
        JoinPoint point = null;
        try
        {
            // The tracing check runs again at each stage, so if its result changes during a call,
            // an after call can fire without a matching before call.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call, and only when tracing needs it.
                if (point == null) point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                m_currentWriter.close();
            }
            catch (IOException e)
            {
                // Callers of close see only unchecked exceptions, since the interface method
                // declares none.
                throw new RuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The catch parameter is final, so this rethrow only passes on what the try block can
            // throw, and the method keeps its declared exceptions.
            throw throwable;
        }
    }

    private String replaceInternalEntity(String value)
    {
        // The untouched input is kept so every tracing call reports the argument as passed, not
        // the rewritten value.
        String original = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_81, this, this, original);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With no internal doctype declarations, the value comes back unchanged.
            if (m_internalDoctypeDeclHash != null)
            {
                // replaces the first occurrence of each declared entity
                Enumeration keys = m_internalDoctypeDeclHash.keys();
                // Hashtable enumeration order is unspecified. If one replacement text contains
                // another entity key, whether that key is also replaced depends on the order. For
                // example, with "&a;" mapped to "&b;" and "&b;" mapped to "x", the value "&a;"
                // becomes "x" or "&b;".
                while (keys.hasMoreElements())
                {
                    String key = (String) keys.nextElement();
                    // Only the first match of each key is replaced. With "&x;" mapped to "y", "a
                    // &x; b &x;" becomes "a y b &x;". A null value throws here whenever the map
                    // exists.
                    int index = value.indexOf(key);
                    if (index != -1)
                    {
                        String replacement = (String) m_internalDoctypeDeclHash.get(key);
                        String firstPart = value.substring(0, index);
                        String lastPart = value.substring(index + key.length());
                        value = firstPart + replacement + lastPart;
                    }
                }
            }
            String result = value;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_81, this, this, original);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_81, this, this, original);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String generateChunkID(String basename, int hashcode)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed so it can go in the join point argument array.
                if (point == null) point = Factory.makeJP(ajc$tjp_82, this, this, basename, Conversions.intObject(hashcode));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = DfChunkingAction.generateUniqueName(basename, hashcode);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_82, this, this, basename, Conversions.intObject(hashcode));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_82, this, this, basename, Conversions.intObject(hashcode));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String getSessionID() throws Exception
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_83, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Requires m_operation and its session to be set, or this throws.
            String sessionId = m_operation.getSession().getSessionId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_83, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionId, point);
            }
            return sessionId;
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_83, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private void handleRepeatingAttrs(DfNodeMappingKey nodeKey,
                                      String attrName, IDfValue attrVal) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_84, this, this, new Object[]{nodeKey, attrName, attrVal});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Requires m_nodeMappingKeyRepAttrs to be set before the first call.
            HashMap attrs = (HashMap) m_nodeMappingKeyRepAttrs.get(nodeKey);
            // The per-node map and the per-attribute list are created on first use, so this is
            // never called with a null entry stored.
            if (attrs == null)
            {
                attrs = new HashMap();
                m_nodeMappingKeyRepAttrs.put(nodeKey, attrs);
            }
            IDfList currentValues = (IDfList) attrs.get(attrName);
            if (currentValues == null)
            {
                currentValues = new DfList();
                attrs.put(attrName, currentValues);
            }
            // Values are kept in call order and duplicates are kept.
            currentValues.append(attrVal);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_84, this, this, new Object[]{nodeKey, attrName, attrVal});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_84, this, this, new Object[]{nodeKey, attrName, attrVal});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private void setRepeatingAttrsOnNodes() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Set keySet = m_nodeMappingKeyRepAttrs.keySet();
            Iterator iter = keySet.iterator();
            while (iter.hasNext())
            {
                DfNodeMappingKey key = (DfNodeMappingKey) iter.next();
                // Each collected key must map to a DfOperationNode, or the cast throws and the
                // remaining keys are skipped.
                DfOperationObject operationObject = ((DfOperationNode) getNodeMappingValue(key)).getOperationObject();
                // repAttrs = { key=attrName value=valuesList }
                HashMap repAttrs = (HashMap) m_nodeMappingKeyRepAttrs.get(key);
                // Entries come only from handleRepeatingAttrs, which never stores null. The check
                // only guards against other writers.
                if (repAttrs != null)
                {
                    // iterating over a set of attr names
                    Set attrs = repAttrs.keySet();
                    Iterator attrsIter = attrs.iterator();
                    // Attribute names come out in HashMap order, so the order in which they are
                    // set is unspecified.
                    while (attrsIter.hasNext())
                    {
                        String attrName = (String) attrsIter.next();
                        IDfList attrValues = (IDfList) repAttrs.get(attrName);
                        // The persistent properties are fetched again for each attribute and must
                        // be a DfBasicAttributes. Each attribute receives its whole collected list
                        // in one call.
                        DfBasicAttributes basicAttrs =
                                (DfBasicAttributes) operationObject.getOpProperties().getPersistentProps();
                        basicAttrs.setRepeatingValues(attrName, attrValues);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
