package com.seldevia.xml;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Turns XML output events into operation nodes. Each chunk becomes a new node, and its text is
 * gathered on the writer stack until the chunk ends. Prolog text is collected apart and later
 * copied to every created node.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler
    implements IDfNodeTreeBuilder
{

    protected IDfOperationNode m_currentNode;
    protected IOperation m_operation;
    protected IOperationNodeTreeBuilder m_nodeTreeBuilder;
    protected Stack m_writerStack;
    protected StringWriter m_currentWriter;
    protected StringWriter m_prolog;
    protected Stack m_newEntityStack;
    protected Vector m_createdNodes;
    protected boolean m_isRootDocumentDirty;
    protected Vector m_nodesToDelete;
    private DfMapping m_nodeMapping;
    protected Stack m_readOnlyChunk;

    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;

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

}
