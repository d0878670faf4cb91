package com.seldevia.xml;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfClientServerFile;
import com.seldevia.operations.contentpackage.impl.DfServerFile;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfChunkingAction;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfXMLConfigHandlerBase;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.File;
import java.io.IOException;
import java.util.Stack;
import java.util.Vector;

/**
 * The class for builds operation node tree from registered xml config.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder {

    protected IDfOperationNode m_currentNode;

    protected IOperation m_operation;

    protected Stack m_newEntityStack;

    protected Stack m_parentPathStack;

    protected Vector m_listOfEntityNames;

    private IDfSession m_session;

    private String m_xmlConfigLocator;

    private String m_originalEncoding;

    private boolean m_hasBOM;

    private boolean  m_isCompatibleWith4_2Clients;

    private String  m_origNodeFilePath;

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
}
