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

/**
 * Builds a tree of operation nodes from XML, keeping the state needed while
 * the XML is processed.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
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
  private boolean m_encodeReservedXMLChars;
  private DfApplication.App m_app;
  /**
   * Explicitly null. Like the other collection fields here, it holds nothing until assigned, so
   * readers must handle null.
   */
  private Hashtable m_internalDoctypeDeclHash = null;
}
