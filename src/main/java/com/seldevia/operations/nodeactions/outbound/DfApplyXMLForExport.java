/*
 * Rebuilds the local file for one XML operation node during export or checkout. It reads the
 * object's content, splits off the stored prolog and encoding markers, adds entity declarations
 * and link records for related children, fills placeholders and the grammar reference, and streams
 * the text through a SAX parser into the output file. execute binds the node, operation and
 * session; executeInternal then picks a root-only virtual document pass or a descendants pass and
 * hands the text to parseToReconstructOutboundFile. The steps share state in fields (prolog,
 * DOCTYPE flag, root content, link table, encoding info), so the prolog is read first, children
 * next, and placeholders and parsing last.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.contentpackage.impl.DfExportPackageItem;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.operations.outbound.impl.OutboundOperation;
import com.seldevia.xml.DfGenerateXMLReader;
import com.seldevia.xml.DfOutboundNodeTreeBuilder;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfChildLinkInfo;
import com.seldevia.xml.common.DfChunkingAction;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfEntityResolver;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfOutboundEntityResolver;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfXMLEncodingDetector;
import com.seldevia.xml.common.DfXMLOutboundConfigHandler;
import com.seldevia.xml.common.DfXMLReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * One instance is driven through execute for each node. executeInternal resets only the prolog
 * string, the DOCTYPE flag and the prolog-in-content flag. The entity, link and rename tables and
 * notInOperation keep whatever earlier runs on the same instance put in them.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfApplyXMLForExport extends DfNodeAction
{
	/**
	 * The namespace declaration attribute, including its leading space. processChunkContent
	 * removes it from inline entity content before that content is stored back.
	 */
	private static String replaceNamespaceToken = " xmlns:dctm=\"http://www.seldevia.com\"";

	/**
	 * Key under which the detected Java encoding is kept in the operation properties.
	 * setJavaEncoding writes it, getJavaEncoding reads it and resetJavaEncoding removes it, so the
	 * encoding lives with the operation rather than with this action.
	 */
	private final static String PROLOG_ENCODING_PROPERTY = "PrologEncoding";
	/**
	 * getContentTag uses this prefix to find the last end tag and this suffix to find a
	 * self-closing tag when there is no end tag.
	 */
	private final static String END_ELEM_TAG_PREFIX = "</";
	private final static String STAND_ALONE_ELEM_TAG_SUFFIX = "/>";
	/**
	 * Prolog text placed ahead of the content. After buildProlog it may hold a synthesized
	 * '<!DOCTYPE root\n[' opening, which is what makes executeInternal append the closing ']' and
	 * '>'.
	 */
	String m_prologString;
	
	/**
	 * True when the DOCTYPE was synthesized by buildProlog or marked by a doctype_added
	 * instruction in the content. parseToReconstructOutboundFile passes it to the config handler
	 * as its suppressDOCTYPE argument.
	 */
	boolean m_DOCTYPEwasAddedByDCTM;
	
	/**
	 * These three are bound by execute for each node, and every helper reads them.
	 */
	private OutboundOperation m_operation;
	private DfOutboundOperationNode m_node;
	private IDfSession m_session;
    /**
     * XML application name taken from the object's category. readDCTMProcessingInstruction
     * replaces it with 'Default XML Application' when no configuration of that name exists.
     */
    private String m_xmlAppName;
    /**
     * MIME encoding and BOM flag of the content. determineJavaEncoding and
     * readDCTMProcessingInstruction fill it, and at parse time it goes to the tree builder,
     * handler, resolver and reader.
     */
    private DfEncodingInfo m_encodingInfo;
    /**
     * Serialized XML application. It must be non-null by the time parseToReconstructOutboundFile
     * runs, or that method throws.
     */
    private DfApplication.App m_app;
    /**
     * Created lazily and keyed by link description. recordChildLinkInfoForLink and
     * getRelatedObjectsDRLforCheckout replace any entry that has the same key. It is published to
     * the operation properties as LinkInfoTable before parsing.
     */
    private Hashtable m_linkInfoTbl;
    /**
     * Maps each inline entity name to the DRL it was declared with, so a later reuse of the name
     * for a different DRL can be detected and renamed.
     */
    private Hashtable m_inlineEntityDeclHashtabl;
    /**
     * Maps a parent operation object to a table of old to new entity references (for example
     * &note; to &newname;). The end of processOpWithDescendents applies these to the parent's
     * content.
     */
    private Hashtable m_parentObjsToBeChangedTbl;
    /**
     * The five predefined XML entity references, each mapped to itself. The table is passed to
     * replaceFromHash when renamed references are patched.
     */
    private Hashtable m_nonXMLChunkEntities;
	
	/**
	 * Set by getProlog(IDfSysObject) when the prolog has to come from the main content. It makes
	 * getProlog(String) cut the prolog out of the content, and it makes entity files have their
	 * dctm instruction stripped.
	 */
	private boolean m_prologStoredInContent;
	/**
	 * Root content text. The prolog is cut from it, its placeholders are filled, and it is
	 * appended to the buffer after the prolog.
	 */
	private String m_rootContentStr;

	private static final String DCTM_NAMESPACE = "xmlns:dctm=\"http://www.seldevia.com\"";

	/**
	 * It is also cast to IDfXMLUtilsInternal to fetch serialized applications by configuration id.
	 */
	private IDfXMLUtils m_xmlUtils;
	/**
	 * These four escape strings are assigned in the static block near the end of the class.
	 */
	private static final String s_amp;
	private static final String s_apos;
	private static final String s_ampChar;
	private static final String s_aposChar;

    /**
     * Starts true and is set false once getRelatedObjectsDRL finds a peer version in the
     * operation. It is never reset, and getRelatedObjectsDRLforCheckout reads it.
     */
    private boolean notInOperation;
	
    /**
     * The inline entity and predefined entity tables are created here. The link and rename tables
     * are created only when the first entry is added.
     */
    public DfApplyXMLForExport()
    {
        m_prologString = null;
        m_DOCTYPEwasAddedByDCTM = false;

        m_operation = null;
        m_session = null;
        m_xmlAppName = null;
        m_encodingInfo = new DfEncodingInfo();
        m_app = null;
        m_linkInfoTbl = null;
        m_inlineEntityDeclHashtabl = new Hashtable();
        m_parentObjsToBeChangedTbl = null;
        m_nonXMLChunkEntities = new Hashtable();

        m_prologStoredInContent = false;
        m_rootContentStr = null;
        m_xmlUtils = new DfXMLUtils();
        notInOperation = true;
    }

    /**
     * Binds the node, its outbound operation and its session before any work, because every helper
     * reads these fields. When a DfException comes out of the work, the node object's name is
     * appended to its message and the same exception object is rethrown, so callers still get its
     * original type.
     */
    public void execute(IDfOperationNode node)
	throws DfException
	{
		setNode(node);
		m_node = (DfOutboundOperationNode)getNode();
		m_operation = (OutboundOperation)m_node.getOperationInternal();
		m_session = m_node.getSession();
		// The XML utility is given this node's session here, before any of its calls that follow.
		m_xmlUtils.setSession(m_session);
		try
		{
		    executeInternal();
		}
		catch (DfException e)
		{
		    e.setMessage(e.getMessage() +
			"; Additional msg - object name: " +
			m_node.getObject().getObjectName());
		    throw e;
		}
	}

	/**
	 * For ignored nodes this does nothing. When the object has no XML application but an output
	 * encoding is set, it re-encodes the content through the default XML application. Otherwise it
	 * runs the full pass: it reads the prolog, processes the children, closes the DOCTYPE, fills
	 * placeholders, patches the grammar and parses into rootFile. Any IOException becomes a
	 * DfException.
	 */
	private void executeInternal()
	throws DfException
	{
	    // Per-run prolog state is cleared here. Without this, the instance fields would carry the
	    // previous node's prolog and flags into buildProlog and parseToReconstructOutboundFile.
	    m_prologString = null;
	    m_DOCTYPEwasAddedByDCTM = false;
	    m_prologStoredInContent = false;

	    // Target path of the rebuilt file. parseToReconstructOutboundFile may swap it for a unique
	    // name when nameless get-file is enabled.
	    String rootFile = m_node.getFilePath();
	    try
	     {
	        if (!shouldIgnoreThisNode())
	        {
                // Get the operation object itself
               IDfVirtualDocumentNode rootNode = null;
                DfOutboundOperationObject operationObject =
                    (DfOutboundOperationObject)m_node.getOperationObject();
                boolean isVDM = operationObject.isVirtualDoc();
                int childCount = 0;
        
                boolean nodeHasChildren = m_node.hasChildren();

                // Putting these again on each run leaves the table unchanged. The table goes to
                // DfOpUtils.replaceFromHash when renamed entity references are written into parent
                // content.
                m_nonXMLChunkEntities.put("&gt;", "&gt;");
	            m_nonXMLChunkEntities.put("&lt;", "&lt;");
	            m_nonXMLChunkEntities.put("&apos;", "&apos;");
	            m_nonXMLChunkEntities.put("&quot;", "&quot;");
	            m_nonXMLChunkEntities.put("&amp;", "&amp;");
			    // Only a virtual document whose children are not nodes of this operation needs the
			    // docbase tree. The child count of the CURRENT version's root drives the loop in
			    // processOpWithRootOnly. When the node has children, rootNode stays null and
			    // childCount stays 0.
			    if (!nodeHasChildren && isVDM)
			    {
				       IDfSysObject nodeSysObject =
						(IDfSysObject)m_node.getEffectiveObject();
					IDfVirtualDocument rootVDoc = 
							nodeSysObject.asVirtualDocument("CURRENT",false);
					rootNode = rootVDoc.getRootNode();

                    childCount = rootNode.getChildCount();
                }
        
                // get the xml application category 
                m_xmlAppName 	= operationObject.getACategory();
    
                // Without an XML application category, the node is rewritten only when the
                // operation sets an output encoding. Otherwise the whole block is skipped and the
                // file is left as it already is.
                if (StringUtil.isEmptyOrNull(m_xmlAppName))
                {
                	String encoding = m_operation.getOutputFileEncoding();
                	if( encoding != null)
                	{
                		IDfSysObject nodeSysObject =(IDfSysObject)m_node.getEffectiveObject();
                        ByteArrayInputStream content = nodeSysObject.getContent();
                        this.resetJavaEncoding();
                        // Up to the first 1000 bytes are read to detect the declared encoding,
                        // which is stored as the operation's Java encoding. That read consumes the
                        // stream, so the content is fetched again before the full text is decoded
                        // with the encoding.
                        byte bytes[] = new byte[1000];
	                    if(content.read(bytes)>0)
	                    	this.determineJavaEncoding(bytes);
	                    StringWriter sw = new StringWriter();   
	                    content.close();
	                    content = nodeSysObject.getContent();
	                    this.writeStream(content, sw);
	    	    		String contentAsStr = sw.toString();
	    	    		contentAsStr = contentAsStr.trim();
	    	               
	                    
	    	    		// The output gets no BOM, and its MIME encoding is the requested output
	    	    		// encoding, overriding whatever determineJavaEncoding detected.
	    	    		m_encodingInfo.had_bom = false;
	    	    		m_encodingInfo.mimeEncoding = 	encoding;
	    	    	
	    	    		// The default XML application's configuration object supplies the
	    	    		// serialized application. parseToReconstructOutboundFile throws unless
	    	    		// m_app is set before it is called.
	    	    		IDfSysObject sysObj = (IDfSysObject)m_session.getObjectByQualification("dm_xml_config where object_name='Default XML Application'");

                        // Get the Object Id of the Xml configurtion file IDfSysObject from the object
                        String configIdStr = sysObj.getObjectId().toString();

                        // Get the serialized xml application using the xml config file id.
                        m_app = ((IDfXMLUtilsInternal)m_xmlUtils).getSerializedXMLApplication(new DfId(configIdStr));

                        // do the parsing here
                        parseToReconstructOutboundFile(rootFile, null, contentAsStr);
	    	    		m_node.setXMLApplicationName("Default XML Application"); 
	                 }
                }
                else
                {
                    // With a category present, the node is marked as XML and its application name
                    // is recorded before the content is read.
                    m_node.setXMLApplicationName(m_xmlAppName);
                    operationObject.setNodeIsXml(true);

                    // Get the xml application for the object and figure out all the related objects
                    IDfSysObject nodeSysObject =(IDfSysObject)m_node.getEffectiveObject();
                    IDfId rootObjId = nodeSysObject.getObjectId();
                    ByteArrayInputStream content  = nodeSysObject.getContent();
        
                    boolean isModeRemote = m_operation.isEnabledRemoteMode();

                    boolean xmlChildLinkFlag = operationObject.isChildLinkXml();
                    
                    String compoundArchitecture = operationObject.getCompoundArchitecture();

                    StringBuffer mainBuffer = new StringBuffer();
    
                    // Read the prolog and add it to the buffer, unless the content is kept as is
                    if (isXMLRoot() || xmlChildLinkFlag)
                    {
                        // The order matters. getProlog(nodeSysObject) detects the encoding and
                        // sets m_prologStoredInContent; contentToString then decodes with that
                        // encoding; and getProlog(String) needs m_rootContentStr to cut out a
                        // prolog that is stored in the content.
                        this.resetJavaEncoding();
                        String prologString = getProlog(nodeSysObject);  
                        m_rootContentStr = contentToString(content);
                    	m_prologString = getProlog(prologString);
                    	if((m_prologString != null) &&(m_prologString.length()!=0))
                    	     mainBuffer.append(m_prologString);
                    } 
                    else if (!StringUtil.isEmptyOrNull(compoundArchitecture) && !m_operation.isBatchOperation())
                    //its non-framework architecture thus doing nothing preserving the original content as is
                    {
                        m_rootContentStr = contentToString(content);
                    } 
                    else
                    { 
                        this.resetJavaEncoding();
                        String prologString = getProlog(nodeSysObject);  
                        m_rootContentStr = contentToString(content);
                    	m_prologString = getProlog(prologString);
                    	if((m_prologString != null) && (m_prologString.length()!=0))
                    	    mainBuffer.append(m_prologString);
                    }

                    // versionLabel is never assigned before it is used here.
                    // replaceDCTMObjectXMLAttrsInContent therefore substitutes CURRENT, unless the
                    // root is a virtual document root assembly.
                    String versionLabel = null;
                    
                    // Names of entities already declared for this node, so that writeEntityProcess
                    // emits each external or NDATA entity declaration only once.
                    Hashtable entityHashtbl = new Hashtable();
        
                    String rootId = rootObjId.toString();
        
                    // Link info for the root object's relations is recorded before the children
                    // are walked.
                    getRelatedObjectsDRL(m_node);
    
                    if (!nodeHasChildren)
                    {
                        processOpWithRootOnly (isVDM,  childCount, rootNode, mainBuffer, xmlChildLinkFlag, entityHashtbl);
                    }
                    else
                    {
                        processOpWithDescendents(mainBuffer, xmlChildLinkFlag, entityHashtbl);
                    }
                    
                    // Closes what the prolog opened: ']' ends an internal subset and '>' ends the
                    // DOCTYPE. For example, a prolog '<!DOCTYPE book\n[' followed by two entity
                    // declarations becomes '<!DOCTYPE book\n[' plus the declarations plus ']>\n'.
                    // The content is appended after that by the next call.
                    if ((m_prologString != null) && (m_prologString.length() != 0))
                    {
                        if (m_prologString.indexOf('[')!= -1)
                        	   mainBuffer.append(']');
                        if(m_prologString.indexOf("DOCTYPE")!= -1)
                           mainBuffer.append(">\n");
                    }

	                // Fills the object id, version label and status placeholders in the root
	                // content and appends it, so the content lands after the closed prolog.
	                replaceDCTMObjectXMLAttrsInContent(mainBuffer, versionLabel, rootId);
	                    
                    String grammarPathToPatch = null;
                    String downloadedGrammarPath = null;

	                boolean dctmXmlAttrNodeFlag = m_node.isEnabledDCTMAttrsInXML();
	
	                // Determine the grammar location: system id patch location, schema patch location,
	                // or the grammar node registered for the xml application
	                DfOutboundOperationNode grammarNode = null;
	                // The grammar location is chosen in this order: the operation's system id
	                // patch location, then its schema patch location, then the grammar node stored
	                // in the operation properties under the XML application name. The first
	                // non-empty patch location serves both as the path written into the document
	                // and as the downloaded path.
	                String grammarPatchLocation = m_operation.getSystemIdPatchLocation();
	                if((grammarPatchLocation!=null)&&(grammarPatchLocation.length()>0))
	                {
	                	downloadedGrammarPath = grammarPatchLocation;
	                	grammarPathToPatch = downloadedGrammarPath;
	                }
	                else
	                {
	                	grammarPatchLocation=m_operation.getSchemaPatchLocation();
	                	if((grammarPatchLocation!=null)&&(grammarPatchLocation.length()>0))
	                	{
	                		downloadedGrammarPath = grammarPatchLocation;
	                		grammarPathToPatch = downloadedGrammarPath;
	                	}
	                	else
	                	{
		                	grammarNode = 
		                	    (DfOutboundOperationNode)m_operation.getProperties().get(m_xmlAppName);
		                	if (grammarNode != null)
		                	{
		                		// When application support documents are not managed, both paths
		                		// are just the grammar object's name. Otherwise the patched path
		                		// may be rebuilt for remote mode, and the downloaded path comes
		                		// from the grammar node's file.
		                		if(!m_operation.shouldManageAppSupportDocuments())
		                		{
		                			downloadedGrammarPath = grammarNode.getObject().getObjectName();
		                			grammarPathToPatch = downloadedGrammarPath;
		                		}
		                		else
		                		{
			                		// In remote mode the grammar reference is rebuilt to point
			                		// below the client user directory
			               		 	grammarPathToPatch = getGrammarPathToPatch(grammarNode, isModeRemote, dctmXmlAttrNodeFlag);
			               		 	downloadedGrammarPath = getDownloadedGrammarPath(grammarNode); 
		                		}	
		                	} 
	                	}
	                }
    
	                // For an operation of type Export with DCTM attributes in XML, running on
	                // Windows, the root file is made writeable before the parse overwrites it.
	                if( m_operation.getOperationType().equalsIgnoreCase("Export") )
	                  if( dctmXmlAttrNodeFlag && DfSystem.isOSWindows() )
		                  DfOpUtils.makeFileWriteable(rootFile);
	                
                    // A grammar node or a non-empty patch location leads to patchGrammarReference,
                    // which rewrites the grammar reference and then parses. With neither, the
                    // buffer is parsed unchanged.
                    if (grammarNode == null)
                       if((grammarPatchLocation!=null)&&(grammarPatchLocation.length()>0))
	                  {
	                  	patchGrammarReference(mainBuffer,  rootFile, isModeRemote, dctmXmlAttrNodeFlag, grammarPathToPatch, downloadedGrammarPath);	
	                  }
                       else
	                	  /* do the parsing here */
	                      parseToReconstructOutboundFile(rootFile, null, mainBuffer.toString());
                    else
                	    patchGrammarReference(mainBuffer,  rootFile, isModeRemote, dctmXmlAttrNodeFlag, grammarPathToPatch, downloadedGrammarPath);
                }
	        }  
	     }
	     catch (IOException e)
	     {
	         // An IOException is rethrown as a DfException. When its message is null, the
	         // exception's class name becomes the message, so the message is not null.
	         DfException exception = new DfException();
	         String msg = e.getMessage();
	         if (msg == null)
	         {
	               msg = e.getClass().getName();
	         }
	         exception.setMessage (msg);
	         throw exception;
	     }
	}
	
    /**
     * A node is skipped when any of these holds: it is an inline entity; its object is an entity;
     * it has no file path; its object id is null; it is an XML configuration file; the operation
     * has Ignore_XML_Process set; it is an application support document; or its format is set and
     * differs from the object's content type. Entity children are handled while their parent node
     * is processed.
     */
    private boolean shouldIgnoreThisNode ()
    throws DfException
    {
        boolean ignore;
        
        if (m_node.getIsInlineEntity()) 
		{
          ignore = true;
		}
		else if (((DfOutboundOperationObject)m_node.getOperationObject()).isEntity())
		{
		   ignore = true;	
		}
		else if(StringUtil.isEmptyOrNull(m_node.getFilePath()))
		{
		    ignore = true;			
		}
		else
		{
			IDfId objId = m_node.getObjectId();

			// Don't do anything for binding object id's
			if (objId == null || objId.isNull())
            {
				ignore = true;
			}
        	else if (DfXMLUtils.isXmlConfigurationFile(m_node))
            {
               	ignore = true;
            }
            else if (m_operation.getProperties().
            getBoolean("Ignore_XML_Process"))
            {
                ignore = true;
            }
 			else if (m_node.isApplicationSupportDocument())
            {
                ignore = true;
            }
            else
            {
                String nodeFormat = m_node.getFormat();

                // A null or empty node format counts as matching the object's content type.
                if (nodeFormat != null && nodeFormat.length() > 0 &&
                !nodeFormat.equals(m_node.getOperationObject().getContentType()))
                {
                    ignore = true;
                }
				else
				{
					ignore = false;
				}
            }
		}
		
		return (ignore);
    }
    
    /**
     * A node counts as an XML root when it is the operation root, when its parent relation has no
     * link type, or when its parent's format is anything other than xml (compared ignoring case).
     * A null parent format makes it throw.
     */
    private boolean isXMLRoot()
    throws DfException {
	boolean root = false;
	if (m_node.isRoot()) {
	    root = true;
	} else {
	    String containType = m_node.getParentNodeRelation().getLinkType();
	    if (containType == null || containType.length() == 0) {
		root = true;
	    } else {
		// get the parent format
		String parentFormat = ((DfOutboundOperationNode)m_node.getParent()).
		    getFormat();
		
		if (parentFormat == null) {		
		    throw new DfException("Format should not be null during checkout");
		}
		else if (parentFormat.equalsIgnoreCase("xml")) {
		    root = false;
		} else {
		    root = true;
		}
	    }
	}
	return(root);
    }
    
    
    /**
     * Reads name="value" pairs from the dctm processing instruction. Each value starts two
     * characters after the name, past '="', and ends at the next quote: in
     * 'original_encoding="UTF-8"' the start lands on U and the value is UTF-8. It sets the MIME
     * encoding and the BOM flag, then loads the serialized XML application from config_locator or,
     * when that is absent, by application name.
     */
    private void readDCTMProcessingInstruction(String prologOrContentStr) 
    throws DfException, IOException
    {
        int startPos = prologOrContentStr.indexOf("original_encoding");
        int stopPos = -1;

        if (startPos != -1) {
            startPos = startPos + "original_encoding".length() + 2;
            stopPos = prologOrContentStr.indexOf('"', startPos);
            m_encodingInfo.mimeEncoding = prologOrContentStr.substring(startPos, stopPos);
        }

        startPos = prologOrContentStr.indexOf ("has_bom");
        if (startPos != -1) {
            startPos = startPos + "has_bom".length() + 2;
            stopPos = prologOrContentStr.indexOf ('"', startPos);
            String value = prologOrContentStr.substring (startPos, stopPos);
            // Boolean.valueOf gives true only for the text true in any letter case; any other text
            // gives false.
            m_encodingInfo.had_bom = Boolean.valueOf (value);
        }

        String configIdStr = null;
        startPos = prologOrContentStr.indexOf("config_locator");
        if (startPos != -1) {
            startPos = startPos + "config_locator".length() + 2;
            stopPos = prologOrContentStr.indexOf('"', startPos);
            configIdStr = prologOrContentStr.substring(startPos, stopPos);
            IDfId configLocatorId = new DfId(configIdStr);
            
            // get the sysobject
            IDfSysObject sysObj = null;
            // If the config_locator id cannot be fetched, the configuration is looked up by
            // application name. If that fails too, error 1071 is reported and 'Default XML
            // Application' is tried, and the application name is switched to that default. If
            // neither exists, a DfException is thrown.
            try {
                sysObj = (IDfSysObject)m_session.getObject(configLocatorId);
            } catch (DfException e) {
                    // Single quotes in the name are doubled so the name stays one DQL string
                    // literal. String.valueOf turns a null name into the text null.
                    sysObj = (IDfSysObject)m_session.getObjectByQualification("dm_xml_config where object_name='"+String.valueOf(m_xmlAppName).replace("'", "''")+"'");
                    
                  if(sysObj==null)
                  {
                      // if its null we look for Default XML Application
                      String resultString = DfOperationError.getStringForErrorCode(1071);
	                  resultString = DfResources.doStringSubstitution(resultString, "%XML_APP%", m_xmlAppName);
	                  m_operation.reportError(m_node, 1071, resultString, null);
	                  sysObj = (IDfSysObject)m_session.getObjectByQualification("dm_xml_config where object_name='Default XML Application'");
	                  if(sysObj==null){
	                	  //  if its still null then some thing is fundamentally wrong
	                	 DfException excp = new DfException();
                	     excp.setMessage("Unable to locate the XML configuration: " + m_xmlAppName);
	                	 throw excp;
	                  }else
	                	  m_xmlAppName = "Default XML Application";
	              }
                  configIdStr = sysObj.getObjectId().toString();
           }

        }
        else  // find the configuration by the xml application name
        {
            // get the sysobject
            IDfSysObject sysObj = (IDfSysObject)m_session.getObjectByQualification("dm_xml_config where object_name='"+String.valueOf(m_xmlAppName).replace("'", "''")+"'");
            
            if(sysObj==null)
            {
                // if its null we look for Default XML Application
                String resultString = DfOperationError.getStringForErrorCode(1071);
                resultString = DfResources.doStringSubstitution(resultString, "%XML_APP%", m_xmlAppName);
                m_operation.reportError(m_node, 1071, resultString, null);
                sysObj = (IDfSysObject)m_session.getObjectByQualification("dm_xml_config where object_name='Default XML Application'");
                if(sysObj==null){
                	   // if its still null then some thing is fundamentally wrong
                	   DfException excp = new DfException();
                	   excp.setMessage("Unable to locate the XML configuration: " + m_xmlAppName);
                	   throw excp;
                }else
                	m_xmlAppName = "Default XML Application";
            }

            configIdStr = sysObj.getObjectId().toString();   

           // Only when the configuration is found by name is the encoding detected again from this
           // text. The bytes are taken in the current Java encoding if one is set, and otherwise
           // in the platform default charset.
           if(this.getJavaEncoding() != null) 
           {
               determineJavaEncoding(prologOrContentStr.getBytes(this.getJavaEncoding()));
             
           }else
           	  determineJavaEncoding(prologOrContentStr.getBytes());
        }
        
        // Get the serialized xml application using the xml config file id.
        m_app = ((IDfXMLUtilsInternal)m_xmlUtils).getSerializedXMLApplication(new DfId(configIdStr));
        // The name is recorded after any fallback to the default application, so the node carries
        // the configuration that was actually used.
        m_node.setXMLApplicationName(m_xmlAppName);  	
    }

    /**
     * Builds an external entity declaration. For containType ENTITY, desc ch1 and address
     * chapter1.xml it yields '<!ENTITY ch1 SYSTEM "chapter1.xml">' plus a newline. For an NDATA
     * child link with content type gif, desc fig1 and address fig1.gif it yields '<!ENTITY fig1
     * SYSTEM "fig1.gif" NDATA gif>'. childObject is read only in the NDATA case.
     */
    private String  getEntityDeclaration 
	    (String containType,  String containDesc,  String address, DfOperationObject childObject)
    throws DfException
	{
	   StringBuffer entityStr = null;
	   entityStr = new StringBuffer (250);       
	   
	   entityStr.append ("<!ENTITY ");
	   entityStr.append (containDesc);
	   entityStr.append (" SYSTEM ");
	   entityStr.append ("\"");
	   entityStr.append (address); 
       
               
      // equals is used here rather than identity, so any string equal to the constant matches.
      if(containType.equals(DfOpConstants.NDATA_CHILD_LINK))
      {
	      entityStr.append ("\"");
	      
	      String format = childObject.getContentType();
	      entityStr.append(" NDATA ");
	      entityStr.append(format);
	        
	      entityStr.append(">\n");
     }
	 else
	     entityStr.append ("\">\n");
	 
	 return entityStr.toString();
    }
    
   
   /**
    * Makes sure a DOCTYPE with an open internal subset comes before the entity declarations. If
    * the prolog has no DOCTYPE and none was added yet, it appends '<!DOCTYPE root\n[' and sets the
    * flag. With a null prolog, it appends an XML declaration and the same opening. The root name
    * comes from getContentTag, for example root for content ending in '</root>'. Setting
    * m_prologString stops later children from adding a second DOCTYPE.
    */
   private StringBuffer buildProlog(String contentStr, StringBuffer mainBuffer, 
       boolean contentUnavailable)
   	{
	   String contentTag = getContentTag(contentStr);
	   if(m_prologString!=null)
	   {
		   //if dctm prolog is present with no DOCTYPE tag
		   if(!m_DOCTYPEwasAddedByDCTM)
		   {
			   if(!isDocTypePresent(m_prologString))
			   {
				   m_prologString = "<!DOCTYPE " + contentTag + "\n[";
				   mainBuffer.append(m_prologString); 
				   m_DOCTYPEwasAddedByDCTM = true;
			   }
		   }
	   }
	   else if((m_prologString==null || m_prologString.length()==0) && !m_DOCTYPEwasAddedByDCTM)
		   {   
	           mainBuffer.append("<?xml version=\"1.0\"?>");
	           mainBuffer.append("\n<!DOCTYPE ");
	           mainBuffer.append(contentTag);
	           mainBuffer.append("\n[");
	           m_prologString = "<!DOCTYPE " + contentTag + "\n[";
		   }
	       // For a child whose content is unavailable the flag is cleared, so a DOCTYPE added for
	       // that child is not suppressed in the output.
	       if(contentUnavailable)
	        	if(m_DOCTYPEwasAddedByDCTM)
	    	      m_DOCTYPEwasAddedByDCTM =false;
	       
	       return mainBuffer;
   }
    
    /**
     * The form for children whose content is available.
     */
    private StringBuffer buildProlog(String contentStr, StringBuffer mainBuffer)
	{
       return buildProlog(contentStr, mainBuffer, false);
	}
    
    /**
     * Finds the grammar reference in the assembled text: the DTD system id, or the schema when
     * there is none. It replaces that reference with grammarPathToPatch, written as a plain path
     * when grammar references are not patched as URIs or for a remote Export without DCTM
     * attributes, and as a URI-safe path otherwise. It then parses the text into rootFile. With no
     * grammar reference the text is parsed unchanged.
     */
    private void patchGrammarReference(StringBuffer mainBuffer,  String rootFile, boolean isModeRemote,
    		boolean dctmXmlAttrNodeFlag, String grammarPathToPatch, String downloadedGrammarPath)
	 throws DfException
	{

	String outString = mainBuffer.toString();
	   
	IDfXMLDocType xmlDocType = DfXMLUtils.getXMLDoctype(new StringReader(outString));	
    String grammarStr  =  xmlDocType.getDTDSystemId();
    
    if( grammarStr==null || grammarStr.length()==0 )
    	grammarStr  = xmlDocType.getSchema();		    	
    
    if (grammarStr != null && grammarStr.length() != 0)
    {
         // we need to modify the path to point to location of the dtd on the client file system
      if ( !m_operation.shouldPatchGrammarRefAsURI() ) 
      {
	      outString = DfOpUtils.replace(outString, grammarStr, grammarPathToPatch);
      }
      else if ( isModeRemote )
      {
    	  if( m_operation.isExportOperation()  &&  !dctmXmlAttrNodeFlag )	
    	  {
    		  outString = DfOpUtils.replace(outString, grammarStr, grammarPathToPatch);  	
    	  }
    	  else  // URI-safe path for checkout, or export with DCTM attributes enabled
    	  {
    		  String safeFilePath = DfXMLUtils.makeFilePathURISafe(grammarPathToPatch);
    		  outString = DfOpUtils.replace(outString, grammarStr, safeFilePath);
    	  }
      }
      else
      {
	      String safeFilePath = DfXMLUtils.makeFilePathURISafe(grammarPathToPatch);
	      outString = DfOpUtils.replace(outString, grammarStr, safeFilePath);    	  
      }
      
    }

    // As in executeInternal, the root file is made writeable for an Export with DCTM attributes on
    // Windows before the parse writes it.
    if( m_operation.isExportOperation() )
      if( dctmXmlAttrNodeFlag && DfSystem.isOSWindows() )
       DfOpUtils.makeFileWriteable(rootFile);
    
    parseToReconstructOutboundFile(rootFile, downloadedGrammarPath,  outString);
	}	
    
	/**
	 * Streams outString through a SAX parser whose handlers write the rebuilt file. The link table
	 * is published first. The handler and writer are then set up with the serialized application.
	 * The entity resolver is given the root file, the grammar directory and the handler's context
	 * stack. Every failure comes out as a DfException.
	 */
	private void parseToReconstructOutboundFile
	   (String rootFile, String downloadedGrammarPath, String outString)
    throws DfException
    {
       String outputFile = rootFile;
        
       // With nameless get-file, a unique file name is made in the same directory, keeping the
       // extension or using xml when there is none, and the node's path is updated to it. The
       // input's system id and the resolver still use rootFile.
       if( m_operation.isEnabledNamelessGetFile() )
       {
           DfFile fullPath = new DfFile(rootFile);
           String extension = fullPath.getExtension();
           if (extension == null) 
           {
               extension ="xml";
           }

           outputFile = DfOpUtils.createUniqueFilename(fullPath.getDirectory(), fullPath.getName(),extension, ' ');
           m_node.setFilePath(outputFile);
       }
      
        // store the link info table in the operation properties
        if( m_linkInfoTbl != null )
        	m_operation.getProperties().put("LinkInfoTable", m_linkInfoTbl);
           
        // create a node tree builder which actually builds the outbound file.
        DfOutboundNodeTreeBuilder configOutputHdlr = null;
        DfXMLOutboundConfigHandler handler = null;
        boolean suppressDOCTYPE = false;
        if (m_DOCTYPEwasAddedByDCTM) {
            suppressDOCTYPE = true;
        }
        try {
            // The operation's output encoding wins. Otherwise the MIME encoding detected from the
            // content is used.
            String outputEncoding = m_operation.getOutputFileEncoding();
            if(outputEncoding == null)
            	outputEncoding = m_encodingInfo.mimeEncoding;
            // The tree builder needs the serialized application for its boolean format and entity
            // reference settings.
            if (m_app == null)
            {
                String errMessage = "Could not get the serialized xml application :- " + m_xmlAppName;
                throw DfXMLUtils.generateDfException(errMessage);
            }
           
            configOutputHdlr = new DfOutboundNodeTreeBuilder
        	(outputFile, outputEncoding, m_encodingInfo.had_bom, getJavaEncoding(),
                   m_node, m_app.getAppPattern().getBooleanFormat(),
                   m_app.getAppPattern().getEntityReference());
	        // Any exception while building the writer or the handler is converted without logging.
	        handler = new DfXMLOutboundConfigHandler (outputFile, m_encodingInfo, null, m_app, suppressDOCTYPE, m_operation.getName());   
        } catch (Exception e) {
            throw DfXMLUtils.generateDfExceptionWithoutLog(e);
        }
        
        DfOutboundOperationObject operObj = (DfOutboundOperationObject)m_node.getOperationObject();

        // Entity objects are written without a DOCTYPE.
        handler.setOmitDocType(operObj.isEntity());
        // The same tree builder serves as both the handler's docbase access and its writer.
        handler.setDocbaseAccess(configOutputHdlr);
        handler.setXMLWriter(configOutputHdlr);

        String downloadedAppDirPath = null;
        if (downloadedGrammarPath != null) 
        {
            // The grammar file's parent directory is passed to the handler here and to the
            // resolver below.
            downloadedAppDirPath = new File(downloadedGrammarPath).getParent();
            handler.setDownloadedApplicationDirPath(downloadedAppDirPath);
        }

        XMLReader parser = DfParserFactory.newXMLReader();
        
        try {
            
	        // The handler receives content, DTD, declaration and lexical events, so it sees the
	        // DTD's entity declarations, comments and entity boundaries as well as elements.
	        parser.setContentHandler(handler);
	        parser.setDTDHandler(handler);
	        
	        // The resolver shares the handler's context stack; the stack is passed to the
	        // constructor and set again on the next line.
	        DfEntityResolver resolver = new DfOutboundEntityResolver(rootFile, downloadedAppDirPath, handler.getContextStack(), m_encodingInfo);

            resolver.setContextStack(handler.getContextStack());
	        parser.setEntityResolver(resolver);
	        parser.setErrorHandler(new DfErrorHandler());
            // When the preference suppresses default namespace declarations, the
            // namespace-prefixes feature makes the parser report xmlns attributes to the handler.
            if (DfPreferences.access().isSuppressDefaultNamespaceDeclaration())
            {
                parser.setFeature ("http://xml.org/sax/features/namespace-prefixes", true);
            }
	
	        parser.setProperty ("http://xml.org/sax/properties/declaration-handler", handler);
	        parser.setProperty ("http://xml.org/sax/properties/lexical-handler", handler);
	        
	        IDfFile outboundFile = new DfFile(rootFile);
            ((DfOutboundEntityResolver)resolver).setFilePathResolver(m_operation.getFilePathResolver());
	
	        // The generating reader wraps the assembled text. Its internal entities table exists
	        // only after it is constructed, so the resolver receives the table afterward, before
	        // parsing starts.
	        DfGenerateXMLReader mungingReader = new DfGenerateXMLReader(outboundFile, outString,
	                                                           m_encodingInfo, false, resolver);
	
	        DfXMLReader reader = mungingReader.getReader();

            ((DfOutboundEntityResolver)resolver).setInternalEntitiesTable(mungingReader.getInternalEntitiesTable());

	        InputSource inputSource = new InputSource (reader);

	        // The system id lets relative references in the text resolve against the root file's
	        // location.
	        inputSource.setSystemId (outboundFile.getURI());

	        parser.parse (inputSource);

        } catch (IOException e) {
           throw DfXMLUtils.generateDfExceptionWithoutLog(e);
        } catch (SAXException e) {
            // A SAX failure is logged at debug level with the object id before it is converted.
            DfLogger.debug(this, e.getMessage() +
                ", Parsing failed for object Id " +
                m_node.getObjectId(), null, e);
            throw DfXMLUtils.generateDfExceptionWithoutLog(e);
        }
    }

	/**
	 * Prefers the grammar node's file path and falls back to the grammar file path held by its
	 * operation object. The result may be null if both are null.
	 */
	private String getDownloadedGrammarPath(DfOutboundOperationNode grammarNode)
    throws DfException
    {
	    	   String grammarPath;

	    	   grammarPath = grammarNode.getFilePath();
	    	   
	    	   // if the grammar file path in the operation node is null then get it from the operation object
	    	   if ( grammarPath == null )
	    	   {
	    	      DfOutboundOperationObject opObj =
					(DfOutboundOperationObject)grammarNode.getOperationObject();
				  grammarPath = opObj.getGrammarFilePath();
			   }
               return grammarPath;
    }
    
	/**
	 * Returns the downloaded grammar path unchanged outside remote mode, or when the grammar
	 * node's operation has ParentOperationIsTransformation set. Otherwise it rebuilds the path.
	 * For a checkout, or an Export with DCTM attributes, with client user directory C:\work,
	 * docbase repo1 and application book, grammar.dtd becomes 'C:/work/XML
	 * Applications/repo1/book/grammar.dtd'. In other cases it becomes 'book/grammar.dtd'.
	 */
	private String getGrammarPathToPatch(DfOutboundOperationNode grammarNode,
	        boolean isModeRemote, boolean dctmXmlAttrNodeFlag)
	throws DfException
	{
		   String grammarPath = null;
	       IDfSession session = grammarNode.getSession();
		      
		   grammarPath =getDownloadedGrammarPath(grammarNode);     

           // In remote mode the path becomes
           // [clientUserDirectory/XML Applications/docbase/]application/grammar file name
           if(isModeRemote)
           {
               IOperation operation = grammarNode.getOperationInternal();

               if (operation.getProperties().getBoolean("ParentOperationIsTransformation"))
                    return grammarPath;
               
               StringBuffer buffer = new StringBuffer(100);

               if( m_operation.isExportOperation() && dctmXmlAttrNodeFlag  ||
                   m_operation.isCheckoutOperation())
               {
                   String userDir = 
                       ((IOutboundOperation)operation).getClientUserDirectory();
                   userDir = userDir.replace('\\', '/');
                   buffer.append(userDir);
                   buffer.append("/");
                   
                   buffer.append("XML Applications");
                   buffer.append("/");
                   
                   buffer.append(session.getDocbaseName());
                   buffer.append("/");
               }
           
               buffer.append(m_xmlAppName);
               buffer.append("/");
               buffer.append(new DfFile(grammarPath).getName());  
               grammarPath = buffer.toString();
            }

		    	   return grammarPath;
	}
	
    /*
	 * Adds the entity declarations and link info for the children of a virtual document
	 * whose children are not part of the operation
	 */
	private void processOpWithRootOnly(boolean isVDM, int childCount, IDfVirtualDocumentNode rootNode,StringBuffer mainBuffer, 
			boolean xmlChildLinkFlag, Hashtable entityHashtbl) throws DfException
	{
        // For each docbase child of the CURRENT virtual document it builds an address, records
        // link info for child links, and writes entity declarations for the other types. For
        // objects that are not virtual documents it does nothing.
        String docbaseName = m_session.getDocbaseName();
        DfOperationObject operationObject = m_node.getOperationObject();
        String vdmVersionLabel = null;

        if (isVDM)
        {
	            String xmlAppName = operationObject.getACategory();
	            
		   String contentStr = null;
               boolean docUsesSchema = false;

               // Check whether the xml application is used for xml schemas
               String queryStr = "select r_object_id, dtd_system_id, namespace from dm_xml_application where object_name='" + String.valueOf(xmlAppName).replace("'", "''") + "'";
            IDfQuery query = new DfQuery();
            query.setDQL(queryStr);
            IDfCollection coll = query.execute(m_session, 1003);
            try
            {
                if (coll.next())
                {
                    String schema = coll.getString("namespace");
                    if (schema != null && schema.length() > 0)
                    {
                        docUsesSchema = true;
                    }
                }
            }
            finally
            {
                coll.close();
            }

            // If the xml application doesn't specify a schema,
            // check if the content references an xml schema
            if (!docUsesSchema)
            {
                // When the application names no schema, the buffer gathered so far is searched for
                // the text SchemaLocation. At this point the buffer holds only the prolog.
                contentStr = mainBuffer.toString();
                if(contentStr.indexOf("SchemaLocation") != -1)
                	docUsesSchema = true;
                
            }

            // get all the node IDs
        	m_operation.getProperties().putBoolean("Root_Only",true);
        	for (int i=0; i< childCount; i++)
        	{
                IDfVirtualDocumentNode childNode = rootNode.getChild(i);
                IDfId containmentId = childNode.getRelationshipId();
                IDfId childNodeObjId = childNode.getBasicAttributes().getObjectId();
                IDfPersistentObject vdmPObj = m_session.getObject(containmentId);
                
                // Interned because the checks below compare it with the constants by identity.
                String vdmContainType = (String)vdmPObj.getString(DfDocbaseConstants.A_CONTAIN_TYPE).intern();
                String vdmContainDesc = vdmPObj.getString(DfDocbaseConstants.A_CONTAIN_DESC);
                String rootOnlyAddress = null;
                
                // The containment's version label becomes the link's version label. It is
                // overwritten for each child.
                vdmVersionLabel = vdmPObj.getString(DfDocbaseConstants.VERSION_LABEL);

                // The address is either an external URL built from the download cabinet and link
                // base, or a DRL for the containment id with the anchor taken from the containment
                // description.
                if (m_operation.shouldPatchFileRefExternally ())
                {
                    String baseCabinet = m_operation.getCabinetToDownloadExtRefs();
		            String linkbase = m_operation.getLinkBaseToDownloadExtRefs();
                    rootOnlyAddress = DfOpUtils.getURL(m_node, childNodeObjId.toString(),
                        baseCabinet, linkbase);
                }
                else
                {
                    String anchor = DfXMLUtils.getAnchorFromDescription(vdmContainDesc);
                    rootOnlyAddress = DfOpUtils.getDRL(docbaseName, containmentId.toString(), 4,
                        anchor);
                }
		
                String entityVdm = null;
                // A child link gets link info keyed by its description. The URI is then replaced
                // with the bare address, which drops the extension that recordChildLinkInfoForLink
                // appended. m_linkInfoTbl is non-null here because that call creates it.
                if (vdmContainType == DfOpConstants.CHILD_LINK)
                {
            				      recordChildLinkInfoForLink(rootOnlyAddress, childNodeObjId.toString(), vdmVersionLabel,
        	                          operationObject, vdmContainDesc);
            	
        		      DfChildLinkInfo linkInfo = (DfChildLinkInfo)m_linkInfoTbl.get(vdmContainDesc);

        		      linkInfo.setLinkURI(rootOnlyAddress);
                }
                else
                {
	               // In a schema-based document, any child that is not a child link is reported as
	               // error 8205 and thrown, which ends the node.
	               if (docUsesSchema)
       	           {
               	       DfException excp = new DfException (8205);
                       m_operation.reportError(m_node, 8205, null, excp);
                       throw excp;
                   }
                   // The DOCTYPE opening is synthesized only when the prolog did not come from the
                   // content. The flag is then cleared whether or not buildProlog set it.
                   if(!m_prologStoredInContent)
                   	   mainBuffer = buildProlog(m_rootContentStr, mainBuffer);
                   m_DOCTYPEwasAddedByDCTM=false;
        	       entityVdm =getEntityDeclaration(vdmContainType, vdmContainDesc, rootOnlyAddress, operationObject);
                }

        		// Inline entity declarations are written each time. External and NDATA
        		// declarations go through writeEntityProcess, which skips names already declared.
        		// For a child link entityVdm stays null, and neither branch writes anything.
        		if (vdmContainType == DfOpConstants.INLINE_ENTITY)
        		{
        		  writeEntityDeclToProlog(entityVdm, mainBuffer, xmlChildLinkFlag);
        		}
        		else if (vdmContainType.equalsIgnoreCase(DfOpConstants.ENTITY) 
        		         || vdmContainType.equalsIgnoreCase(DfOpConstants.NDATA_CHILD_LINK))
        		{
        		   writeEntityProcess(entityHashtbl, vdmContainDesc, entityVdm, mainBuffer,xmlChildLinkFlag);
        		}
        	} // end for loop
	
         }// if (isVDM)

    }
    	
	/**
	 * Adds the entity declarations and link info for all descendents of the node.
	 * @param mainBuffer object content
	 * @param xmlChildLinkFlag whether the object is an xml child link
	 * @param entityHashtbl entity names already declared
	 * @throws DfException if cant get a valid content
	 */
	private void processOpWithDescendents(StringBuffer mainBuffer, boolean xmlChildLinkFlag, Hashtable entityHashtbl) 
	throws DfException, IOException
	{
	    // Walks every descendant node, not just the direct children. For each one with a
	    // containment or assembly relation of a known link type, it records link info, writes
	    // entity declarations into the prolog, and rewrites the content of inline entities.
	    // Renamed inline entities are then patched into their parents' content.
	    IDfSession session = m_node.getSession();
	    String docbaseName = session.getDocbaseName();
        IDfList children = new DfList();
        DfOperationNode.getRecursiveChildren(m_node, children, false);
        int totalChildren = children.getCount();

        if (totalChildren == 0)
        {
            mainBuffer.append(m_rootContentStr);
        }
        
	    for (int j = 0; j < totalChildren; j++)
	    {
            DfOutboundOperationNode currentChild = (DfOutboundOperationNode)children.get(j);
            DfOutboundOperationObject operationObject = 
                (DfOutboundOperationObject)currentChild.getOperationObject();
	        INodeRelationship relation = currentChild.getParentNodeRelation();    
	        String userFilePath = currentChild.getFileName();
            
	        // The file name is escaped for & and ' before it may be used as an entity's SYSTEM
	        // literal or as a link URI.
	        userFilePath = replaceCharReference(userFilePath);
	        // Descendants without a parent relation are skipped.
	        if (relation == null)
	        {
	            continue;
	        }	
	        String relationType = relation.getType();
	        if (relationType == DfDocbaseConstants.DMR_CONTAINMENT || relationType == DfDocbaseConstants.DM_ASSEMBLY)
	        {
	            String containType = relation.getLinkType();
	            String containDesc = relation.getDescription();
	            // A single quote in the description is escaped as &apos; before it is used as an
	            // entity name and as the link-info key.
	            if(containDesc.indexOf("'")>-1){               
                    containDesc = containDesc.replaceAll("'", "&apos;");
	            }
	            if ((containType == DfOpConstants.CHILD_LINK) || 
                    (containType == DfOpConstants.INLINE_ENTITY) || 
                    (containType == DfOpConstants.ENTITY) ||
                    (containType == DfOpConstants.NDATA_CHILD_LINK))
	            {
	                String versionLabel;
	                
	                // Assembly children use their object's implicit version label; containment
	                // children use the relation's binding label.
	                if (relationType == DfDocbaseConstants.DM_ASSEMBLY)
	                {
	                    versionLabel = operationObject.getVersionLabels().getImplicitVersionLabel();
	                }
	                else
	                {
	                    versionLabel= relation.getBindingLabel();
	                }
	                
	                boolean isChildLink = (containType == DfOpConstants.CHILD_LINK);
                    boolean isNDATAChildLink = (containType == DfOpConstants.NDATA_CHILD_LINK);
	                // Determine the URL/DRL to use for the link.
	                // Get the containment ID for the drl
	                boolean isXMLFile = false;
                    boolean shouldIncludeExtRefs = m_operation.shouldIncludeExternalRefs();
                    // When external references are not included, every non-inline child is
                    // addressed by an external URL or a containment DRL. Child-link XML detection
                    // is then skipped, so isXMLFile stays false. When they are included, the local
                    // file name is kept, and a child link whose file is XML is marked as an XML
                    // child link.
                    if (!shouldIncludeExtRefs && containType != DfOpConstants.INLINE_ENTITY) 
	                {
	                	IDfId containmentId = relation.getRelationId();
		                if (m_operation.shouldPatchFileRefExternally ())	
	                    {
	                	    String baseCabinet = m_operation.getCabinetToDownloadExtRefs();
	                	    String linkbase = m_operation.getLinkBaseToDownloadExtRefs();

		                    userFilePath = DfOpUtils.getURL(currentChild, currentChild.getObjectId().toString(),
							baseCabinet, linkbase);

		                }
		                else
		                {
		                    String anchor = DfXMLUtils.getAnchorFromDescription(containDesc);
		                    userFilePath = DfOpUtils.getDRL(docbaseName, containmentId.toString(), 
			                               4, anchor);
		                }
	                }
                    else 
	                {
	                    if(isChildLink)
	                    {
	                	    // Now check to see if the object is an xml object (at this point, it should be)
	                	    isXMLFile = m_xmlUtils.isXML(currentChild.getFilePath());	
	                    }
	                	
	                	if (isChildLink && isXMLFile)
	                	{
	                        ((DfOutboundOperationObject)currentChild.getOperationObject()).setChildLinkXml(true);
	                	}
	                } 
	                
	                // genrate the required child link info
                    if (isChildLink || isNDATAChildLink)
                    {
                        String linkURI = null;

                        // NDATA child links use the escaped description itself as the link URI;
                        // child links use the address computed above.
                        if (isNDATAChildLink)
                        {
                            linkURI = containDesc;
                        }
                        else
                        {
                            linkURI = userFilePath;
                        }
	                    recordChildLinkInfoForLink(linkURI, currentChild.getObjectId().toString(), versionLabel,
		                              operationObject, containDesc);
                    }

                    
	                // Child links to non-XML files stop here with only link info. Every other
	                // child gets a DOCTYPE opening if one is needed, plus an entity declaration.
	                if (!isChildLink || isXMLFile)
	                {

		                mainBuffer = buildProlog(m_rootContentStr, mainBuffer, operationObject.isContentUnavailable());
		                IDfId childObjId = currentChild.getObjectId();
		                String childIdStr = childObjId.toString();
		                
                        // Inline entities are addressed by a DRL of the child object id, which
                        // replaces the address computed above.
                        if (containType == DfOpConstants.INLINE_ENTITY)
                        {
	                        DfDRL drl = new DfDRL();
	                     	drl.docbase(docbaseName);
	                     	drl.objectIdObjSpec(childIdStr);
	
	                           userFilePath = drl.buildDRL();
			            }
                        else
                        {
    	                	String filePath = currentChild.getFilePath();
    	                	if (filePath == null)
    	                	{
    	                	    isXMLFile = false;
    	                	}
    	                	else
    	                	{
    	                	    isXMLFile = m_xmlUtils.isXML(filePath);
    	                	}
                        }
	                  
	                  	String entityDecl =getEntityDeclaration(containType, containDesc, userFilePath, operationObject);

	                  	String childContent = null;
		                if (containType == DfOpConstants.INLINE_ENTITY)
		                {
		                    // An entity name already declared for another DRL gets a unique name
		                    if ( m_inlineEntityDeclHashtabl.containsKey (containDesc) )
		                    {
		                        String drl = (String)m_inlineEntityDeclHashtabl.get(containDesc);

		                        if (!drl.equals(userFilePath))
		                        {
		                            // A unique name is derived from the description and this
		                            // instance's hash code. The parent's content must later have
		                            // &old; replaced with &new;, so that pair is queued under the
		                            // parent's operation object. For example, a second note entity
		                            // with a different DRL gets a new name, and &note; in that
		                            // parent becomes a reference to the new name.
		                            String newEntityName = 
		                                DfChunkingAction.generateUniqueName(containDesc, hashCode ());

		                            entityDecl = getEntityDeclaration(containType, newEntityName,
							   userFilePath, operationObject);

		                            DfOutboundOperationNode parentNode = 
		                                (DfOutboundOperationNode) currentChild.getParent();
		                            DfOutboundOperationObject parentOperObj =
		                                (DfOutboundOperationObject) parentNode.getOperationObject();
		                            
		                            if (m_parentObjsToBeChangedTbl == null)
		                            {
		                                m_parentObjsToBeChangedTbl = new Hashtable();
		                            }
		                            
		                            Hashtable entityRefsToChangeTbl = 
		                                (Hashtable)m_parentObjsToBeChangedTbl.get(parentOperObj);
		                                
		                            if (entityRefsToChangeTbl == null)
		                            {
		                                entityRefsToChangeTbl = new Hashtable();
		                            }
		                            
		                            entityRefsToChangeTbl.put("&" + containDesc + ";", "&" + newEntityName + ";");
		                            m_parentObjsToBeChangedTbl.put(parentOperObj, entityRefsToChangeTbl);

		                            // From here on the new name is the one that gets recorded.
		                            containDesc = newEntityName;
		                        }
                            }
		                    // Records the name against its DRL, so that a later reuse of the name
		                    // can be compared with it.
		                    m_inlineEntityDeclHashtabl.put (containDesc, userFilePath);
		                    writeEntityDeclToProlog (entityDecl, mainBuffer, xmlChildLinkFlag);

		                    DfBasicAttributes bop = (DfBasicAttributes)
		                        currentChild.getOperationObject().getOpProperties().getPersistentProps();

		                    boolean hasOneContentPage = bop.hasOneContentPage();
		                    String javaEncoding = null;

		                    // Single-page content is read as UTF-8; multi-page content is read in
		                    // the prolog's Java encoding.
		                    if (!hasOneContentPage)
		                    {
		                        javaEncoding = getJavaEncoding();
		                    }
		                    else
		                    {
			                    javaEncoding = "UTF-8";
		                    }

                            // The entity content has its placeholders filled (and, for a single
                            // page, its dctm instruction dropped). It is stored back on the
                            // operation object, and then the child's own relations are recorded.
                            childContent =  operationObject.getEntityContent(javaEncoding);
                            String childContentStr = processChunkContent(versionLabel, currentChild, childContent, childIdStr);
                            operationObject.setEntityContent(childContentStr);
                            getRelatedObjectsDRL(currentChild);
		                }
		                else if ( (containType == DfOpConstants.ENTITY) || (containType == DfOpConstants.NDATA_CHILD_LINK) )
		                {
		                    writeEntityProcess(entityHashtbl, containDesc,entityDecl, mainBuffer, xmlChildLinkFlag);
			                if (containType == DfOpConstants.ENTITY)
		                    {	
				                ((DfOutboundOperationObject)currentChild.getOperationObject()).setEntity(true);

                                // When the prolog was stored in the content, strip the dctm
                                // processing instruction from the entity file and rewrite it.
                                if (m_prologStoredInContent)
                                {
                                    FileInputStream fis = new FileInputStream(currentChild.getFilePath());
                                    StringWriter sw = new StringWriter(1000);
                                    writeStream(fis, sw);
                                    childContent = sw.toString();
                                    int startPIPos = childContent.indexOf("<?dctm original_encoding");
                                    if (startPIPos > -1)
                                    {
                                        int endPIPos = childContent.indexOf("?>", startPIPos);
                                        if (endPIPos > -1)
                                        {
                                            // Adding 3 skips '?>' and the one character after it,
                                            // so '<?dctm original_encoding="UTF-8"?>\n<a/>'
                                            // becomes '<a/>'. Without a closing '?>' the content
                                            // is kept whole.
                                            childContent = childContent.substring(endPIPos+3);
                                        }
                                    }
                                    OutputStreamWriter osw = null;
                                    FileOutputStream fos = null;
                                    try
                                    {
                                        fos = new FileOutputStream(currentChild.getFilePath());
                        		        // The file is rewritten in the operation's Java encoding.
                        		        // The writer is closed inside try and the stream in
                        		        // finally, so the stream is closed even if writing fails.
                        		        osw = new OutputStreamWriter(fos, this.getJavaEncoding());
                                        osw.write(childContent);
                                        osw.flush();
                                        osw.close();
                                    }
                                    finally 
                                    {
                                        if (fos != null)
                                        {
                                            fos.close();
                                        }
                                    }
                                }
		                    }
		                }
	                } // end if (!isChildLink || isXMLFile)
	            } // end of if ( (containType == DfOpConstants.CHILD_LINK) ...
	        } // end of  if (relationType == DfDocbaseConstants.DMR_CONTAINMENT
        } // End for

         // Replace renamed entity references in the parents' content
         if (m_parentObjsToBeChangedTbl != null)
         {
            String parentContent = null;
            // Each queued parent's entity content is read in the Java encoding. Its queued
            // references are replaced through replaceFromHash, using the predefined entity table,
            // and the result is stored back.
            Enumeration parentOperObjs = m_parentObjsToBeChangedTbl.keys();

            while (parentOperObjs.hasMoreElements())
            {
                DfOutboundOperationObject parentOperObj = 
                    (DfOutboundOperationObject)parentOperObjs.nextElement();
                parentContent = 
                    parentOperObj.getEntityContent(this.getJavaEncoding());

                Hashtable entityRefsToChangeTbl = 
                    (Hashtable)m_parentObjsToBeChangedTbl.get(parentOperObj);

                if (entityRefsToChangeTbl != null)
                {
                    parentContent = 
                        DfOpUtils.replaceFromHash(parentContent, null,
				entityRefsToChangeTbl, m_nonXMLChunkEntities, false);
                    parentOperObj.setEntityContent(parentContent);
                }
            }
        }
	}
	
	/**
	 * Builds link info for one link and stores it in m_linkInfoTbl under mungedLinkURI, replacing
	 * any earlier entry with that key. The extension of mungedLinkURI is appended to the URI. The
	 * version label is CURRENT when the retain-early-binding preference is on, the given label
	 * otherwise, or empty when no label is given.
	 */
	private void recordChildLinkInfoForLink(String linkURI, String objectId, String versionLabel, 
	                                                   DfOperationObject operationObject, String mungedLinkURI)
	{
	     DfChildLinkInfo linkInfo = new DfChildLinkInfo ();
		
	     String mungedLinkURIExt = DfURILinkUnmunger.getExt (mungedLinkURI);

	     linkInfo.setLinkURI (linkURI + mungedLinkURIExt);
	     linkInfo.setObjectId (objectId);
	     
	     if (!StringUtil.isEmptyOrNull(versionLabel))
	     {
	       if (DfPreferences.access().shouldRetainEarlyBindingToCURRENT())
	       {  
	           linkInfo.setVersionLabel("CURRENT");
	       }
	       else
	       {
	           linkInfo.setVersionLabel(versionLabel);
	       }
	     }
	     else
	     {
	         linkInfo.setVersionLabel(DfConstants.EMPTY_STRING); 
	     }
		
	     // The status is Default only for a checkout that locked this object; in every other case
	     // it is Read-Only.
	     if (m_operation.isCheckoutOperation() &&  operationObject.isLockedByOperation())
	     {
	        linkInfo.setStatus ("Default");
	     }
	     else
	      {
	       linkInfo.setStatus ("Read-Only");
	     }

         if (m_linkInfoTbl == null)
             {
                 m_linkInfoTbl  = new Hashtable();
             }
             
	     m_linkInfoTbl.put(mungedLinkURI, linkInfo);
	}

	/**
	 * Writes an entity declaration only the first time its name is seen in entityHashtbl. The
	 * stored value is just a marker.
	 */
	private void writeEntityProcess(Hashtable entityHashtbl, String containDesc, String entity,
					      StringBuffer mainBuffer, boolean xmlChildLinkFlag)throws DfException
	{

		if(!entityHashtbl.containsKey(containDesc)){
		     writeEntityDeclToProlog(entity, mainBuffer, xmlChildLinkFlag);
			 entityHashtbl.put(containDesc,"1");
		}
	
	}
	
	
	/**
	 * Decodes the whole stream into a string with the operation's Java encoding. The writer is
	 * sized to the available bytes plus 10.
	 */
	private String contentToString(ByteArrayInputStream content)
	throws IOException, DfException
	{
	  	String contentStr = null;
   
       	StringWriter contentWriter = new StringWriter(content.available()+10);

        // Convert the file's or content's contents to a string format for easy manipulation.
        writeStream(content, contentWriter);
        contentStr = contentWriter.toString();
        
        return contentStr;
	}
	
	/**
	 * With more than one content page, the prolog is read from page index 1. If that page is
	 * missing or empty, or if there is only one page, the main content is used instead and
	 * m_prologStoredInContent is set. getProlog(String) relies on that flag to cut the prolog out
	 * of the content.
	 */
	private String getProlog(IDfSysObject nodeSysObject) 
	throws DfException, IOException
	{
        String prologString = null;  	
  
            // the prolog is read from the second page when there is one
            if( nodeSysObject.getPageCount() > 1 )          
            {
                ByteArrayInputStream prologContent = nodeSysObject.getContentEx(null, 1);

                // if not available then get the entire content
                if (prologContent == null || prologContent.available() == 0)
                {
                    m_prologStoredInContent = true;
                    prologContent = nodeSysObject.getContent();
                }
                prologString = getPrologAndSetEncoding(prologContent); 
            }else
            {
       	      m_prologStoredInContent = true; 
              prologString = getPrologAndSetEncoding(nodeSysObject.getContent()); 
            }

        
        return prologString;
	}
	
	/**
	 * Reads the first 1000 bytes to detect the encoding, then decodes those bytes and the rest of
	 * the stream without the Java encoding. It returns the text between <prologue> and
	 * </prologue>. For '<prologue><!DOCTYPE book SYSTEM "book.dtd"</prologue>' it returns the
	 * DOCTYPE text with '\n[' appended, because the text has DOCTYPE but no '['. It returns null
	 * when either tag is missing.
	 */
	private String  getPrologAndSetEncoding(ByteArrayInputStream prolog)
	throws DfException, IOException
	    {
	        byte[] bytes = new byte[1000];

	       	if(prolog.read(bytes)>0)
	    	{
	          	determineJavaEncoding(bytes);
	    	}

	        String prologAsStr = null;
	        StringWriter sw = new StringWriter();
	        writeStream(new ByteArrayInputStream(bytes), sw, false);
	          	
	        writeStream(prolog, sw, false);
	        String contentAsStr = sw.toString();
  		    int startIndex = contentAsStr.indexOf("<prologue>");
	    	int endIndex = contentAsStr.indexOf("</prologue>");
	
	    	if (startIndex != -1 && endIndex != -1)
	    	{
	            // 10 is the length of '<prologue>'.
	            prologAsStr = contentAsStr.substring(startIndex+10, endIndex);
	
              if (prologAsStr.indexOf("[") == -1 && 
                                        prologAsStr.indexOf("DOCTYPE") != -1)
                 {
                 		prologAsStr += "\n[";
                 }
	        }

            return prologAsStr;
	    }	
	
	    /**
	     * The encoding comes from the XML declaration, or is UTF-8 when there is no declaration
	     * but the text contains <prologue>. It is mapped to a Java encoding name and stored in the
	     * operation properties. A name that cannot be mapped is reported as error 1078 and thrown.
	     * When nothing is detected, the stored encoding and m_encodingInfo are left as they were.
	     */
	    private void determineJavaEncoding(byte bytes[])
	    throws DfException, IOException
	    {
		   String mimeEncoding = null;
		   StringWriter sw = new StringWriter();
		   writeStream(new ByteArrayInputStream(bytes), sw);
		   mimeEncoding = DfXMLEncodingDetector.getEncodingFromXMLDeclaration(sw.toString());
		   if(mimeEncoding == null)
		   {
		       String prologString = sw.toString();
		       if(prologString.indexOf("<prologue>")!= -1)
		       	   mimeEncoding = "UTF-8";
		    }
		   if(mimeEncoding != null)
		   {
		       String javaEncoding = DfXMLUtils.getJavaEncoding(mimeEncoding);

		       if (javaEncoding == null)
		       {
			      DfException e = new DfException();
			      String msg = DfOperationError.getStringForErrorCode(1078);

			      msg = DfResources.doStringSubstitution(msg,
				   "%MIME_ENCODING%", mimeEncoding);
			      msg = DfResources.doStringSubstitution(msg,
				   "%FILE_PATH_OR_OBJECT_ID%", m_node.getObjectId().getId());
			      e.setMessage (msg);
			      m_operation.reportError(m_node, 1078, msg, e);
			      throw e;
		       }

		      this.setJavaEncoding(javaEncoding);
		   }
		   if(mimeEncoding != null)
		       m_encodingInfo.mimeEncoding = mimeEncoding;
	      
	    }

	   /**
	    * The value is kept in the node's operation properties rather than in a field, so
	    * resetJavaEncoding must run before each new detection.
	    */
	   private void setJavaEncoding(String javaEncoding)
       throws DfException
       {
       	m_node.getOperation().
               getProperties().putString(PROLOG_ENCODING_PROPERTY, javaEncoding);
       }
       
       /**
        * Clears the stored Java encoding and the MIME and BOM encoding names, so detection starts
        * fresh for a new content stream.
        */
       private void resetJavaEncoding()
       throws DfException
       {
          	m_node.getOperation().getProperties().remove(PROLOG_ENCODING_PROPERTY);
          	m_encodingInfo.mimeEncoding = null;
          	m_encodingInfo.bomEncodingName = null;
       }
       
       /**
        * An empty stored value is treated as no encoding, and null is returned.
        */
       private String getJavaEncoding()
       throws DfException
       {
          	String encoding = m_node.getOperation().getProperties().getString(PROLOG_ENCODING_PROPERTY);

			if (StringUtil.isEmptyOrNull(encoding))
			{
				encoding = null;
			}

           return encoding;
       }
	   
       /**
        * There are two cases. When the prolog lives in the content, the text before the start
        * delimiter becomes the prolog; a doctype_added marker sets m_DOCTYPEwasAddedByDCTM and is
        * cut off; the dctm instruction is read from the content; and the content is cut after the
        * end delimiter. With a prolog taken from a page, its root element name is replaced by the
        * content's and its dctm instruction is read.
        */
       private String getProlog(String prologString) throws DfException, IOException  
	   {
    	   if (prologString == null && m_prologStoredInContent)
           {
    	       // The prolog is stored in the content: cut off everything up to the
            // beginning of the prolog
    	       final String prologDelimiterStartNewLine = "<?dctm prolog=\"start\"?>\n";
    	       // The start delimiter is looked for first with '?>' and a newline, then with a
    	       // plain '>' and a newline.
    	       int pos = m_rootContentStr.indexOf(prologDelimiterStartNewLine);
            if (pos == -1) {
                // Look for the start delimiter without the closing question mark.
                final String prologDelimiterStartWithoutNewLine = "<?dctm prolog=\"start\">\n";
                pos = m_rootContentStr.indexOf(prologDelimiterStartWithoutNewLine);
            }
            if (pos > -1)
            {
             	prologString = m_rootContentStr.substring(0, pos);
             	if (prologString.contains("<?dctm doctype_added=\"true\"?>\n"))
             	{
                    m_DOCTYPEwasAddedByDCTM = true;
                    pos = prologString.indexOf("<?dctm doctype_added=\"true\"?>\n");
                    if (pos > -1)
                    {
                        prologString = prologString.substring(0, pos);
                    }
             	}
            }
            // The content holds the dctm processing instruction with the
            // encoding information of the original content.
            readDCTMProcessingInstruction(m_rootContentStr);
            // now remove the prolog and its delimiters
            final String prologDelimiterEndWithNewline = "<?dctm prolog=\"end\"?>\n";
            // Everything up to and including the end delimiter is removed from the content. The
            // form with a trailing newline is tried first, then the form without it. If neither is
            // found, the content is kept whole.
            int startPIPos = m_rootContentStr.indexOf(prologDelimiterEndWithNewline);
            if (startPIPos > -1) {
                m_rootContentStr = m_rootContentStr.substring(startPIPos + prologDelimiterEndWithNewline.length());
            }
            // Check for the end delimiter without the newline
            else {
                startPIPos = m_rootContentStr.indexOf(PROLOG_DELIMITER_END_WITHOUT_CR);
                if (startPIPos > -1) {
                    m_rootContentStr = m_rootContentStr.substring(startPIPos+PROLOG_DELIMITER_END_WITHOUT_CR.length());
                }
            }

        }
        else if (prologString != null && prologString.length() != 0)
        {
            {
                // Content that starts with an entity reference is taken from the first child
                if(m_rootContentStr.startsWith(s_ampChar))
                {
                	// When the content begins with '&', the root content is replaced by the first
                	// child's entity content. If that content lacks the namespace declaration, the
                	// declaration is inserted after the root element name. For '<book id="1">',
                	// the prefix '<book' and the suffix ' id="1">' give '<book', a space,
                	// DCTM_NAMESPACE, then ' id="1">'.
                	m_rootContentStr = ((DfOutboundOperationObject)((DfOperationNode)
        	        	m_node.getChildren().get(0)).getOperationObject()).getEntityContent(getJavaEncoding());
                    if(m_rootContentStr.indexOf(DCTM_NAMESPACE)==-1)
                    {
                       String rootElement = getContentTag(m_rootContentStr);
                       int index = m_rootContentStr.indexOf("<"+rootElement);
                       int len = rootElement.length()+1;
			 		   String prefixStr = m_rootContentStr.substring(index, index+len);
			 		   String suffixStr = m_rootContentStr.substring(index+len);
			 		   m_rootContentStr = prefixStr + " " + DCTM_NAMESPACE + suffixStr;
                    }
                }
                // The prolog's root element name is set to the root element of the content, as
                // found by getContentTag.
                prologString = DfXMLUtils.replaceRootElementInProlog(prologString, getContentTag(m_rootContentStr));
                readDCTMProcessingInstruction(prologString);
            }
        }

		return prologString;
	}

	

	/**
	 * This returns the content tag name for contentStr
	 * @param contentStr object content
	 * @return Content String(tag name)
	 */
	private String  getContentTag(String contentStr)
	{
		// Takes the name from the last end tag. For '<root><x/></root>' the last '</' is at index
		// 10, and the name runs from index 12 up to the '>' at 16, giving root. Without an end tag
		// it uses the last '/>' and reads from the matching '<' to the first space, or to the
		// '/>': '<doc a="1"/>' gives doc. With neither, the input is returned unchanged.
		int index = contentStr.lastIndexOf(END_ELEM_TAG_PREFIX);
		if( index != -1 )
		{
		      int pos = contentStr.indexOf('>', index+2);
		      contentStr = contentStr.substring(index+2, pos);
		}
		else
		{
           index = contentStr.lastIndexOf(STAND_ALONE_ELEM_TAG_SUFFIX);			
		   if( index != -1 )
		   {
               int start = contentStr.lastIndexOf('<', index);
               int end = contentStr.indexOf(" ", start);
		       if( end == -1 ) 
		    	   end = index;
		    		contentStr = contentStr.substring(start+1, end);
		   }
		}
		return contentStr;
	}

	
	private void writeEntityDeclToProlog(String entityDecl, StringBuffer mainBuffer, boolean xmlChildLinkFlag)
	throws DfException
	{
     // Declarations are written only for an XML root or an XML child link; otherwise they are
     // dropped.
     if(isXMLRoot() || xmlChildLinkFlag)
	   mainBuffer.append(entityDecl);
	}

	/**
	 * Fills the ~VERSION_LABEL placeholder with the label, or with CURRENT when the label is null
	 * or empty.
	 */
	public static String  patchVersionLabel(String contentStr, 
		String versionLabel)
	{
		String newContentStr = null;
		
		if (StringUtil.isEmptyOrNull(versionLabel))
		{
			// Insert CURRENT as version label
            newContentStr =
                DfOpUtils.replace(contentStr, "~VERSION_LABEL", "CURRENT");
		}
		else
		{
            // Replace the version label in the xml attribute
            newContentStr = DfOpUtils.replace(contentStr,
                "~VERSION_LABEL", versionLabel);
		}

		return newContentStr;
	}
	
    private void replaceDCTMObjectXMLAttrsInContent(StringBuffer mainBuffer,
        String versionLabel, String objIdStr)
    throws DfException
    {
        // Fills the ~DCTM_OBJ_ID, ~VERSION_LABEL and ~DCTM_STATUS placeholders in the root content
        // and appends the content to the buffer. A virtual document root assembly takes its
        // object's implicit version label. The status is Default only when a checkout locked the
        // object, and Read-Only otherwise.
        m_rootContentStr = DfOpUtils.replace(m_rootContentStr, 
            "~DCTM_OBJ_ID", objIdStr);
		
		DfOperationObject operObj = (DfOperationObject) m_node.getOperationObject();

		
		if ((operObj != null) && operObj.isVDRootAssembly())
		{
		    versionLabel = operObj.getObject().getVersionLabels().getImplicitVersionLabel();        	
		}
        
        m_rootContentStr = patchVersionLabel(m_rootContentStr, versionLabel);
		
		if (m_operation.isCheckoutOperation())
		{
		   boolean nodeLocked = false;
		   
		   if (operObj == null)
		   {
		       m_rootContentStr = DfOpUtils.replace(m_rootContentStr, 
			   "~DCTM_STATUS", "Read-Only");	  
		   }
		   else
		   {
		      nodeLocked = operObj.isLockedByOperation();
		      if( nodeLocked )
		      {
		         m_rootContentStr = DfOpUtils.replace(m_rootContentStr, 
			     "~DCTM_STATUS", "Default");	
		      }
		      else
		      {
		         m_rootContentStr = DfOpUtils.replace(m_rootContentStr, 
			     "~DCTM_STATUS", "Read-Only");
		      }
		   }
		}
		else
		{
		   m_rootContentStr = DfOpUtils.replace(m_rootContentStr, 
			"~DCTM_STATUS", "Read-Only");
		}

        mainBuffer.append(m_rootContentStr);
    }
    
    private String processChunkContent(String versionLabel,DfOutboundOperationNode childNode,
    String childContent, String OBJId)
    throws DfException
    {
    	// Prepares inline entity content. For single-page content, the dctm instruction and the
    	// one character after its '?>' are dropped. Then the namespace attribute token is removed
    	// and the placeholders are filled as they are for the root. Null content is returned as
    	// null.
    	String newContentStr = null;
    	if(childContent == null) return childContent;
		DfBasicAttributes bop = (DfBasicAttributes)
		childNode.getOperationObject().getOpProperties().getPersistentProps();
	
		if (bop.hasOneContentPage())
		{
			int startPIPos = childContent.indexOf("<?dctm original_encoding");
		
			if (startPIPos > -1)
			{
		        int endPIPos = childContent.indexOf("?>", startPIPos);
		        if (endPIPos > -1)
		        {
		            childContent = childContent.substring(endPIPos+3);
		        }

		    }
		}
	
		newContentStr = DfOpUtils.replace(
		childContent, replaceNamespaceToken, "");
		
		newContentStr = DfOpUtils.replace(newContentStr, 
			"~DCTM_OBJ_ID",  OBJId);
		
		newContentStr = patchVersionLabel(newContentStr, versionLabel);
		
		if (m_operation.isCheckoutOperation())
		{
		   boolean nodeLocked = false;
		   DfOutboundOperationObject OpObj = (DfOutboundOperationObject) childNode.getOperationObject();
		   if (OpObj == null)
		   {
		       newContentStr = 
		           DfOpUtils.replace(newContentStr, "~DCTM_STATUS", "Read-Only");	  
		   }
		   else
		   {
               nodeLocked = OpObj.isLockedByOperation();
		      if( nodeLocked )
		      {
		         newContentStr = DfOpUtils.replace(newContentStr, 
			     "~DCTM_STATUS", "Default");	
		      }
		      else
		      {
		         newContentStr = DfOpUtils.replace(newContentStr, 
			     "~DCTM_STATUS", "Read-Only");
		      }
		   }
		}
		else
		{
		   newContentStr = DfOpUtils.replace(newContentStr, 
			"~DCTM_STATUS", "Read-Only");
		}

    	return newContentStr;
    }
    

	
	private void getRelatedObjectsDRL(DfOperationNode node)
	throws DfException
	{
		// Runs the operation's relation DQL for the node's object and records a link for each
		// related child. Outside an operation named Export, every row is recorded as a DRL or URL.
		// For Export, a child that is a non-inline object of this operation gets peer-link
		// patching. Otherwise each version sharing the child's chronicle id is checked: versions
		// in the operation get peer-link patching, and the rest are recorded as DRL or URL.
		IDfSession session = m_node.getSession();
		DfQuery query = new DfQuery();
		String dql = m_operation.getRelationDql(node.getObjectId().toString());
		query.setDQL(dql);
		IDfCollection coll = null;
		try
		{
			coll = query.execute(session, 0);

			while (coll.next())
			{
			    String relationId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
			    String description = coll.getString(DfDocbaseConstants.DESCRIPTION);
			    String childId = coll.getString(DfDocbaseConstants.CHILD_ID);

			    IDfId id = new DfId(childId);
			     DfOperationObject opObj = ((OutboundOperation)m_node.getOperationInternal()).getOperationObjectById(id);
			     if(getOperation().getName().equals("Export"))
			     {
			    	 if(opObj == null || opObj.isInlineEntity())
			    	 {
			    		 if(node.getEffectiveObject().getAntecedentId().equals(id) && opObj != null && !opObj.isInlineEntity())
	    				{
				    		 patchPeerLinks(node.getObjectId(), description);
	    					continue;
	    				}
	    				 IDfCollection tempColl = null;
	    				// Look for other versions of the child in the operation
	    				StringBuffer queryStr1 = new StringBuffer(200);
	    				queryStr1.append("select r_object_id from dm_document where");
	    				queryStr1.append(" i_chronicle_id = '")
	    				    .append(id)
	    				    .append("'");
	    				// The same query object is reused for the chronicle lookup. The outer
	    				// collection was already obtained from it, and the inner one is closed in
	    				// finally.
	    				query.setDQL(queryStr1.toString());
	    				try
	    				{
	    					tempColl = query.execute(session, 0);
	    	    			while (tempColl.next())
	    	    			{
	    	    				 String objectId = tempColl.getString(DfDocbaseConstants.R_OBJECT_ID);
	    	    				 IDfId objId = new DfId(objectId);
	    	    				 opObj = ((IOutboundOperation)m_node.getOperation()).getOperationObjectById(objId);
	    	    				 if(opObj != null && !opObj.isInlineEntity())
	    	    				 {
	    	    				      patchPeerLinks(objId, description);
	    	    				      // Once a peer version is found, notInOperation stays false
	    	    				      // for the rest of this instance's life, so later links with
	    	    				      // empty descriptions are not recorded.
	    	    				      notInOperation = false;
		    	    				  continue;
	    	    				 }
		    	    	     	   getRelatedObjectsDRLforCheckout(node, description, relationId, childId, session);
	    	    			}
	    				}finally
	    				{
	    					if(tempColl != null )
	    						tempColl.close();
	    				}
	    			}
			    	 else{
			    		 patchPeerLinks(id, description);
			    		 continue;
			    	 } 
			    }
			     else
			     	     getRelatedObjectsDRLforCheckout(node, description, relationId, childId, session);
			}
		}
		finally
		{
			if (coll != null)
			{
				coll.close();
			}
		}
	} 

	private void patchPeerLinks(IDfId id, String description)
	throws DfException
	{
		// Flags every content package item for the object as needing peer-link patching, if the
		// operation has a package item map, and then records link info for the object.
		OutboundOperation operation = (OutboundOperation)this.getOperation();
		if(operation.getContentPackageItemMap()!= null)
		{
			Iterator tempIter = ((OutboundOperation)this.getOperation()).getContentPackageItemMap().getItems(id);
			while(tempIter.hasNext())
			{
				DfExportPackageItem file = (DfExportPackageItem)tempIter.next();
				file.setPatchPeerLink(true);
			}
		}
		recordLinkInfo(id, description);
	}
	
	
   private void  getRelatedObjectsDRLforCheckout(DfOperationNode node, String description, String relationId, String childId,
	    IDfSession session)
	throws DfException
	{
		// Records a link only when the description is non-empty or when no peer version has been
		// found yet. The URI is either an external URL or a DRL of the relation object with the
		// description's anchor. The entry, keyed by description, carries only the URI.
		String myDrl = null;
		String docbaseName = session.getDocbaseName();
		if((description!=null && description.length()!=0) || notInOperation)
		{	
			if (m_operation.shouldPatchFileRefExternally())
	  		{
		    	String baseCabinet = m_operation.getCabinetToDownloadExtRefs();
		    	String linkbase = m_operation.getLinkBaseToDownloadExtRefs();
		    	myDrl = DfOpUtils.getURL(node, childId, baseCabinet, linkbase);
	    	}
    	else
	    {
	    	String anchor = DfXMLUtils.getAnchorFromDescription(description);
		    myDrl = DfOpUtils.getDRL(docbaseName, 
		        relationId, 4, anchor);
	    }
	    // Record the link under its description
	    DfChildLinkInfo linkInfo = new DfChildLinkInfo ();
		linkInfo.setLinkURI(myDrl);
	    if (m_linkInfoTbl == null)
		   {
                   	m_linkInfoTbl  = new Hashtable();
		   }         
	    m_linkInfoTbl.put(description, linkInfo);
	}
	}
   private void recordLinkInfo(IDfId id, String description)
   throws DfException
   {
	   // Uses the object's implicit version label, and the file name of its first operation node
	   // as the link URI.
	   DfOperationObject operObj = (DfOperationObject)((IOutboundOperation)m_node.getOperation()).getOperationObjectById(id);
	   String versionLabel = operObj.getVersionLabels().getImplicitVersionLabel();
	   DfOutboundOperationNode currentChild = (DfOutboundOperationNode)operObj.getOperationNodes().get(0);
	   String userFilePath = currentChild.getFileName(); 

	   recordChildLinkInfoForLink(userFilePath, currentChild.getObjectId().toString(), versionLabel,
			   operObj, description);
   }
	
	private void writeStream(InputStream inputStream, StringWriter outputWriter, boolean useJavaEncoding)
	throws IOException, DfException
	{
       // Decodes the stream through DfXMLUtils.writeStream with the operation's Java encoding, or
       // with a null encoding when useJavaEncoding is false.
       String encoding = this.getJavaEncoding();
	    if (!useJavaEncoding)
        {
            encoding = null;
        }
	    DfXMLUtils.writeStream(inputStream, outputWriter, encoding);
	}

	private void writeStream(InputStream inputStream, StringWriter outputWriter)
	throws IOException, DfException
	{
		// This form always decodes with the stored Java encoding.
		writeStream(inputStream, outputWriter, true);
	}
	
	private boolean isDocTypePresent(String prolog)
	{
		
		// Looks only for the text DOCTYPE anywhere in the prolog; a null prolog gives false.
		boolean present = false;
		if(prolog != null)
		{
		 if(prolog.indexOf("DOCTYPE")!= -1)
			present = true;
		}
		 return present;
	}
	

 /**
  * Replace & and ' with corresponding xml entities in file path.
  * @param val file name
  * @return file name with corrected xml entities.
  */
 private String replaceCharReference(String val)
 {
 	// '&' is replaced before '\'' so that the '&' inside the added "&apos;" is not escaped again.
 	String val1 = DfUtil.searchAndReplace(val, s_ampChar, s_amp);
 	// For "a&b's" the first step gives "a&amp;b's" and this step gives "a&amp;b&apos;s".
 	val1 = DfUtil.searchAndReplace(val1, s_aposChar, s_apos);
 	
 	return val1;
 }

 static{ s_amp = "&amp;"; 
 		 // Together with s_amp, these supply the replacement pairs for replaceCharReference and
 		 // the '&' test in getProlog(String).
 		 s_apos = "&apos;"; 
 		 s_ampChar = "&";
 		 s_aposChar="'";
 };
  

  /**
   * The end delimiter without a trailing newline, tried when the form with a newline is not found.
   */
  private static final String PROLOG_DELIMITER_END_WITHOUT_CR = "<?dctm prolog=\"end\"?>";

  //// AspectJ generated code

  static {
    // Builds one AspectJ static join-point descriptor for each listed method and for the
    // constructor. Any failure is rethrown as ExceptionInInitializerError, which stops the class
    // from loading.
    try {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfApplyXMLForExport.java", com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeInternal", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "", "", "com.seldevia.fc.common.DfException:", "void"), 63);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDownloadedGrammarPath", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode:", "grammarNode:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 763);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getGrammarPathToPatch", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode:boolean:boolean:", "grammarNode:isModeRemote:dctmXmlAttrNodeFlag:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 779);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processOpWithRootOnly", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "boolean:int:com.seldevia.fc.client.IDfVirtualDocumentNode:java.lang.StringBuffer:boolean:java.util.Hashtable:", "isVDM:childCount:rootNode:mainBuffer:xmlChildLinkFlag:entityHashtbl:", "com.seldevia.fc.common.DfException:", "void"), 828);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processOpWithDescendents", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.StringBuffer:boolean:java.util.Hashtable:", "mainBuffer:xmlChildLinkFlag:entityHashtbl:", "com.seldevia.fc.common.DfException:java.io.IOException:", "void"), 962);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recordChildLinkInfoForLink", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:java.lang.String:java.lang.String:com.seldevia.operations.impl.DfOperationObject:java.lang.String:", "linkURI:objectId:versionLabel:operationObject:mungedLinkURI:", "", "void"), 1260);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "writeEntityProcess", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.util.Hashtable:java.lang.String:java.lang.String:java.lang.StringBuffer:boolean:", "entityHashtbl:containDesc:entity:mainBuffer:xmlChildLinkFlag:", "com.seldevia.fc.common.DfException:", "void"), 1287);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "contentToString", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.io.ByteArrayInputStream:", "content:", "java.io.IOException:com.seldevia.fc.common.DfException:", "java.lang.String"), 1297);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getProlog", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.fc.client.IDfSysObject:", "nodeSysObject:", "com.seldevia.fc.common.DfException:java.io.IOException:", "java.lang.String"), 1311);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPrologAndSetEncoding", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.io.ByteArrayInputStream:", "prolog:", "com.seldevia.fc.common.DfException:java.io.IOException:", "java.lang.String"), 1340);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "determineJavaEncoding", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "[B:", "prologBytes:", "com.seldevia.fc.common.DfException:java.io.IOException:", "void"), 1368);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldIgnoreThisNode", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 340);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setJavaEncoding", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:", "javaEncoding:", "com.seldevia.fc.common.DfException:", "void"), 1429);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "resetJavaEncoding", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "", "", "com.seldevia.fc.common.DfException:", "void"), 1435);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getJavaEncoding", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1445);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getProlog", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:", "prologString:", "com.seldevia.fc.common.DfException:java.io.IOException:", "java.lang.String"), 1458);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContentTag", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:", "contentStr:", "", "java.lang.String"), 1578);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "writeEntityDeclToProlog", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:java.lang.StringBuffer:boolean:", "entityDecl:mainBuffer:xmlChildLinkFlag:", "com.seldevia.fc.common.DfException:", "void"), 1605);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "patchVersionLabel", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:java.lang.String:", "contentStr:versionLabel:", "", "java.lang.String"), 1617);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "replaceDCTMObjectXMLAttrsInContent", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.StringBuffer:java.lang.String:java.lang.String:", "mainBuffer:versionLabel:objIdStr:", "com.seldevia.fc.common.DfException:", "void"), 1640);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processChunkContent", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode:java.lang.String:java.lang.String:", "versionLabel:childNode:childContent:OBJId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1680);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRelatedObjectsDRL", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 1742);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isXMLRoot", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 402);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "patchPeerLinks", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.fc.common.IDfId:java.lang.String:", "id:description:", "com.seldevia.fc.common.DfException:", "void"), 1829);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRelatedObjectsDRLforCheckout", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.operations.nodes.impl.DfOperationNode:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.client.IDfSession:", "node:description:relationId:childId:session:", "com.seldevia.fc.common.DfException:", "void"), 1845);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recordLinkInfo", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "com.seldevia.fc.common.IDfId:java.lang.String:", "id:description:", "com.seldevia.fc.common.DfException:", "void"), 1871);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "writeStream", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.io.InputStream:java.io.StringWriter:boolean:", "inputStream:outputWriter:useJavaEncoding:", "java.io.IOException:com.seldevia.fc.common.DfException:", "void"), 1887);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "writeStream", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.io.InputStream:java.io.StringWriter:", "inputStream:outputWriter:", "java.io.IOException:com.seldevia.fc.common.DfException:", "void"), 1896);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isDocTypePresent", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:", "prolog:", "", "boolean"), 1901);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "replaceCharReference", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:", "val:", "", "java.lang.String"), 1912);
        ajc$tjp_37 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "", "", ""), 1923);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "readDCTMProcessingInstruction", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:", "prologOrContentStr:", "com.seldevia.fc.common.DfException:java.io.IOException:", "void"), 434);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEntityDeclaration", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:java.lang.String:java.lang.String:com.seldevia.operations.impl.DfOperationObject:", "containType:containDesc:address:childObject:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 531);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildProlog", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:java.lang.StringBuffer:boolean:", "contentStr:mainBuffer:contentUnavailable:", "", "java.lang.StringBuffer"), 557);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildProlog", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:java.lang.StringBuffer:", "contentStr:mainBuffer:", "", "java.lang.StringBuffer"), 580);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "patchGrammarReference", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.StringBuffer:java.lang.String:boolean:boolean:java.lang.String:java.lang.String:", "mainBuffer:rootFile:isModeRemote:dctmXmlAttrNodeFlag:grammarPathToPatch:downloadedGrammarPath:", "com.seldevia.fc.common.DfException:", "void"), 590);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseToReconstructOutboundFile", "com.seldevia.operations.nodeactions.outbound.DfApplyXMLForExport", "java.lang.String:java.lang.String:java.lang.String:", "rootFile:downloadedGrammarPath:outString:", "com.seldevia.fc.common.DfException:", "void"), 653);
    } catch(Throwable throwable) {
        throw new ExceptionInInitializerError(throwable);
    }
}
    
  /**
   * Descriptors assigned once by the static block above during class initialization.
   */
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_17;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_18;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_19;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_20;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_21;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_22;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_23;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_24;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_25;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_26;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_27;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_28;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_29;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_30;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_31;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_32;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_33;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_34;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_35;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_36;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_37;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;}
