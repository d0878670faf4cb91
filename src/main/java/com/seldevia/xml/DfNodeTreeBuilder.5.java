package com.seldevia.xml;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfBase64Decoder;
import com.seldevia.operations.common.DfBase64FormatException;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfMapping;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfRemoteModeFileMapping;
import com.seldevia.xml.common.IDfNodeTreeBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Stack;
import java.util.Vector;

/**
 * Handles the creation/setting up of node tree during parsing of xml
 * configuration file.
 *
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{
    /**
     * Current actual node in the operation node tree
     */
    protected IDfOperationNode m_currentNode;

    /**
     * Operation which contains the operation tree used to create the operation
     * nodes.
     */
    protected IOperation m_operation;

    /**
     * Factory used to create operation nodes
     */
    protected IOperationNodeFactory m_nodeFactory;

    /**
     * Operation objects being created
     */
    protected DfInboundOperationObject m_operationObject;

    /**
     * Stack of string writers
     */
    protected Stack m_writerStack;

    /**
     * Writer to which base 64 data is written
     */
    protected StringWriter m_currentWriter;

    /**
     * Vector of newly created nodes. Sometime an operation object will match as
     * target, to some parent node that is already defined. When using chunking
     * nodes can be created out of order. Use this as a temp storage of nodes
     * which had not yet been added to the parent node.
     */
    protected Vector m_createdNodes;


    /**
     * Target filename and filetype of base 64 encoded content read into
     * m_currentWriter.
     */
    protected String m_target;

    protected String m_formatName;

    /**
     * Map of dcmNodeMappingKey to operation nodes. The xx_object_id info in
     * dcmNodeMappingKey will be setted later, when the content is processed.
     */
    private DfMapping m_nodeMapping;

    /*
     * Info used when mode="remote".
     */
    private boolean m_isModeRemote;
    private DfRemoteModeFileMapping m_remoteModeFileMapping;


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
            // child object created, find out now whether object ID or path
            // we'll need this for full_path/source_path in the temp ObjectRefs
            // table later
            IDfId objId = childOperationObject.getObjectId();
            boolean isObjectIdValid = DfUtil.isObjectId(objId.toString());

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

        // child object created, find out now whether object ID or path
        // we'll need this for full_path/source_path in the temp ObjectRefs
        // table later
        IDfId objId = childOperationObject.getObjectId();
        boolean isObjectIdValid = DfUtil.isObjectId(objId.toString());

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

}
