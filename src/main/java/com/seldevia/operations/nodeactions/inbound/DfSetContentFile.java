package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.DfMacUtils;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * This <i>action</i> class assigns content file to a node.
 * 
 * @see com.seldevia.operations.nodeactions.DfNodeAction
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfSetContentFile extends DfNodeAction
{
    /**
     * Constructor
     */
    public DfSetContentFile()
    {
        super();
        m_isCompatibleWith4_2Clients = false;
    }

    /**
     * Executes the action
     * 
     * @param node
     *            The node object which this action should be executed against.
     * @throws DfException
     *             this exception is thrown when there is any error.
     */
    public void execute(final IDfOperationNode node) throws DfException
    {
        setNode(node);
        m_node = (DfInboundOperationNode)getNode();
        // Directory nodes carry no content, so only non-directory nodes go on to have a content
        // file set.
        if (!m_node.getIsFileDirectory())
        {
            setContentFile();
        }
    }

    /**
     * Set the content file for the node based upon the content options specified by the client as well as the top-level
     * operation.
     * 
     * @throws DfException
     *             this exception is thrown when there is any error.
     */
    private void setContentFile() throws DfException
    {
        final DfInboundOperationObject op = (DfInboundOperationObject)m_node.getOperationObject();
        // The compatibility mode is read from the operation on every execution, so the
        // constructor's false value only holds until the first call.
        m_isCompatibleWith4_2Clients = ((IOperation)m_node.getOperation()).get4_2CompatibiltyMode(m_node.getSession());
        try
        {
            // Read-only operations and nodes with no effective object are left untouched, and the
            // format is not updated for them either.
            if (!op.isReadOnly())
            {
                final IDfSysObject obj = m_node.getEffectiveObject();
                if (obj != null)
                {
                    final int page = m_node.getContentPageNumber();
                    final String format = m_node.getResolvedFormat();
                    final IDfInputStreamContent fileContent = m_node.getInputStreamContent();
                    // An input stream supplied by the client takes precedence over in-memory
                    // content and over the node's file, and is passed to the object together with
                    // its declared size.
                    if (fileContent != null)
                    {
                        ISysObject iobj = (ISysObject)obj;
                        InputStream fc = fileContent.getInputStream();
                        iobj.setStreamEx(fc, fileContent.getSize(), format, page, null, 0);
                    }
                    else
                    {
                        if (m_node.getContent() != null)
                        {
                            ByteArrayOutputStream content = m_node.getContent();
                            String prolog = op.getXMLProlog();
                            // The prolog is prepended to the in-memory content only when not in
                            // 4.2 mode; in 4.2 mode it is stored as a separate page after the
                            // content is set.
                            if ((prolog != null) && (!m_isCompatibleWith4_2Clients))
                            {
                                String chunkName = op.getRootElementOfChunk();
                                if (chunkName != null)
                                {
                                    prolog = DfXMLUtils.replaceRootElementInProlog(prolog, chunkName);
                                }
                                boolean hasInternalSubset = false;
                                // Any "[" in the prolog counts as an internal subset, wherever it
                                // appears.
                                if (prolog.indexOf("[") > -1)
                                {
                                    hasInternalSubset = true;
                                }
                                boolean hasDOCTYPE = false;
                                if (prolog.indexOf("DOCTYPE") > -1)
                                {
                                    hasDOCTYPE = true;
                                }
                                IDfList children = m_node.getChildren();
                                int childCount = children.getCount();
                                StringBuffer rootElem = new StringBuffer(prolog.length());
                                rootElem.append(prolog);
                                // A DOCTYPE is synthesized only when the prolog has neither an
                                // internal subset nor a DOCTYPE and at least one child is linked
                                // as an inline entity. The dctm processing instruction marks the
                                // DOCTYPE as added. Setting both flags makes the later steps close
                                // it with "]" and ">".
                                if ((!hasInternalSubset) && (!hasDOCTYPE) && (m_node.hasChildren()))
                                {
                                    boolean hasChunkChildren = false;
                                    // The loop stops at the first inline-entity child, because one
                                    // is enough to require the DOCTYPE.
                                    for (int i = 0; (i < childCount) && (!hasChunkChildren); i++)
                                    {
                                        DfOperationNode child = (DfOperationNode)children.get(i);
                                        String linkType = child.getParentNodeRelation().getLinkType();
                                        if (DfOpConstants.INLINE_ENTITY.equals(linkType))
                                        {
                                            hasChunkChildren = true;
                                        }
                                    }
                                    if (hasChunkChildren)
                                    {
                                        rootElem.append("<!DOCTYPE " + chunkName + " [");
                                        rootElem.append("<?dctm doctype_added=\"true\"?>\n");
                                        hasDOCTYPE = true;
                                        hasInternalSubset = true;
                                    }
                                }
                                // The start and end prolog markers are written only when the node
                                // has children, and the entity declarations are written between
                                // them.
                                if (childCount > 0)
                                {
                                    rootElem.append("<?dctm prolog=\"start\"?>\n");
                                }
                                for (int i = 0; i < childCount; i++)
                                {
                                    DfInboundOperationNode inode = (DfInboundOperationNode)children.get(i);
                                    INodeRelationship relship = inode.getParentNodeRelation();
                                    String linkType = relship.getLinkType();
                                    // Each child linked as an entity or an inline entity gets an
                                    // ENTITY declaration named by the relationship description,
                                    // with a SYSTEM DRL as its value. Children with other link
                                    // types are skipped.
                                    if (linkType.equals(DfOpConstants.INLINE_ENTITY) || (linkType.equals(DfOpConstants.ENTITY)))
                                    {
                                        String drl = DfOpUtils.getDRL(m_node.getSession().getDocbaseName(), inode.getNewObjectId()
                                                .toString(), 3);
                                        rootElem.append("<!ENTITY ");
                                        rootElem.append(relship.getDescription());
                                        rootElem.append(" SYSTEM ");
                                        rootElem.append("\"");
                                        rootElem.append(drl);
                                        rootElem.append("\">\n");
                                    }
                                }
                                // The closing "]" and ">" must follow the entity declarations so
                                // that those declarations end up inside the internal subset.
                                if (hasInternalSubset)
                                {
                                    rootElem.append("]");
                                }
                                if (hasDOCTYPE)
                                {
                                    rootElem.append(">\n");
                                }
                                if (childCount > 0)
                                {
                                    rootElem.append("<?dctm prolog=\"end\"?>\n");
                                }
                                // The prolog is written first and the original chunk is written
                                // after it, both as UTF-8. The chunk is decoded as UTF-8 before it
                                // is re-encoded, so content in another encoding would be altered.
                                // Closing the writer flushes it into newBAOS before newBAOS
                                // replaces the content.
                                ByteArrayOutputStream newBAOS = new ByteArrayOutputStream();
                                OutputStreamWriter osw = new OutputStreamWriter(newBAOS, "UTF-8");
                                osw.write(rootElem.toString());
                                String xmlChunk = content.toString("UTF-8");
                                osw.write(xmlChunk);
                                osw.close();
                                content = newBAOS;
                            }

                            ByteArrayOutputStream resourceContent = null;
                            // For the root node, the resource fork comes from a file resolved from
                            // the node's file path. For non-root nodes it is built in memory,
                            // possibly from the root's data file.
                            if ((m_node.isMacProcessingRequired()) && (m_node.isRoot()))
                            {
                                String resourceFilePath = getMacResourceContentAsFile(m_node.getFilePath(), format);
                                if (resourceFilePath != null)
                                {
                                    File resourceFile = new File(resourceFilePath);
                                    resourceContent = DfUtil.getByteArrayOutputStream(resourceFile);
                                }
                            }
                            else
                            {
                                if (m_node.isMacProcessingRequired())
                                {
                                    resourceContent = getMacResourceContentAsStream();
                                }
                            }

                            // A nonzero page is set without a format. Page 0 is set with the
                            // resolved format, after which page 1 is removed if the object has
                            // more than one page. Only page 1 is removed, not any later page. The
                            // resource fork, when present, is stored on the same page as the
                            // content.
                            if (page != 0)
                            {
                                obj.setContentEx2(content, null, page, false);
                                if (resourceContent != null)
                                {
                                    obj.setContentEx2(resourceContent, null, page, true);
                                }
                            }
                            else
                            {
                                obj.setContentEx2(content, format, 0, false);
                                if (obj.getPageCount() > 1)
                                {
                                    obj.removeContent(1);
                                }
                                if (resourceContent != null)
                                {
                                    obj.setContentEx2(resourceContent, null, page, true);
                                }
                            }
                        }
                        else
                        {
                            // Without a file there is nothing more to set for this node.
                            if (m_node.getFile() == null)
                            {
                                return;
                            }
                            IDfFile nodeFile = m_node.getFile();
                            IContentSaverManager csManager = m_node.getContentSaverManager();
                            if (csManager != null)
                            {
                                // When a content saver manager exists, it supplies the content and
                                // resource-fork mode, and the file path, Mac resource and locator
                                // handling below are skipped.
                                csManager.setResourceForkMode(m_node.getEffectiveMacOption());
                                ISysObject iobj = (ISysObject)obj;
                                iobj.setContentSaverManager(csManager, format, page);
                            }
                            else
                            {
                                // A file that does not exist is only skipped when the format is
                                // null, empty or "unknown". With any other format it is an error.
                                if ((!nodeFile.exists()) && ((format == null) || (format.length() == 0) || (format.equals("unknown"))))
                                {
                                    return;
                                }
                                if (!nodeFile.exists())
                                {
                                    throw new DfException("File not found: " + nodeFile.getFullPath());
                                }
                                String fullPath = nodeFile.getFullPath();
                                String resourceFilePath = null;
                                if (m_node.isMacProcessingRequired())
                                {
                                    resourceFilePath = getMacResourceContentAsFile(fullPath, format);
                                }

                                if (page != 0)
                                {
                                    obj.setFileEx(fullPath, null, page, resourceFilePath);
                                }
                                else
                                {
                                    obj.setFileEx(fullPath, format, 0, resourceFilePath);
                                }

                                // For locator objects, the resource locator property is also set
                                // from the start of the file's text.
                                if (obj.getTypeName().equals(DfDocbaseConstants.DM_LOCATOR))
                                {
                                    String locatorBuffer = getDRLContentAsString(fullPath);
                                    obj.setString(DfDocbaseConstants.RESOURCE_LOCATOR, locatorBuffer);
                                }
                            }
                        }
                    }
                    // Update the format property to maintain the state of the nodes.
                    m_node.setFormat(format);

                    /*
                     * If the client is compatible with 4.2 or earlier and has sent an xml prolog, save the prolog together with the
                     * version and root element as content page 1.
                     */
                    if (m_isCompatibleWith4_2Clients)
                    {
                        // In 4.2 mode, the prolog is wrapped in version, optional root element and
                        // prologue tags, and stored as content page 1. This writer uses the
                        // platform default encoding, not UTF-8. The flush is required before bo is
                        // read by setContentEx.
                        String prolog = op.getXMLProlog();
                        if (prolog != null)
                        {
                            ByteArrayOutputStream bo = new ByteArrayOutputStream();
                            OutputStreamWriter localWriter = new OutputStreamWriter(bo);
                            localWriter.write("<version>");
                            localWriter.write("1.0");
                            localWriter.write("</version>");
                            localWriter.write("\n");
                            String chunkName = op.getRootElementOfChunk();
                            if (chunkName != null)
                            {
                                localWriter.write("<rootelement>");
                                localWriter.write(chunkName);
                                localWriter.write("</rootelement>");
                                localWriter.write("\n");
                            }
                            localWriter.write("<prologue>");
                            localWriter.write(prolog);
                            localWriter.write("</prologue>");
                            localWriter.flush();
                            obj.setContentEx(bo, null, 1);
                        }
                    }
                }
            }
        }
        catch (DfException fe)
        {
            // Failures are reported on the node with code 1011 rather than propagated, so the
            // action itself returns normally; an object whose content could not be set is not saved.
            reportError(1011, fe);
            m_node.setIgnoreNodeActions(true);
        }
        catch (IOException ioe)
        {
            reportError(1011, ioe.getMessage(), null);
        }
    }

    /**
     * Determines the content of the MAC resource file of this node and returns the file path that contains the content. This
     * method makes sure the right MAC resource file path is used based on the MAC resource info of this node or it's ancestor and
     * the MAC resource options specified at the node or at the level of the client.
     * 
     * @param filePath
     *            the filePath of this node
     * @param formatName
     *            name of the format associated with this node
     * @return the path of the MAC resource file
     * @throws DfException
     *             this exception is thrown when there is any error.
     */
    private String getMacResourceContentAsFile(String filePath, String formatName) throws DfException
    {

        // A resource file path already known for the node or its ancestors is returned as is, and
        // the effective option is consulted only when none is known.
        String macResFilePath = m_node.getEffectiveMacResFilePath(filePath);
        if (macResFilePath == null)
        {
            int macResOption = m_node.getEffectiveMacOption();
            // With option 4, a 1082 error is reported and null is returned. With option 8, a
            // resource file is generated next to the data file's format info and registered for
            // cleanup when the operation ends. Any other option returns null silently.
            if (macResOption == 4)
            {
                getOperation().reportError(m_node, 1082, null, null);
            }
            else
            {
                if (macResOption == 8)
                {
                    IDfFormat format = m_node.getSession().getFormat(formatName);
                    File dataFile = new File(filePath);
                    File resFile = DfOpUtils.generateMacResFile(format, dataFile);
                    macResFilePath = resFile.getAbsolutePath();
                    getOperation().registerFileForCleanup(new DfFile(macResFilePath));
                }
            }
        }

        return macResFilePath;
    }

    /**
     * Determines the content of the MAC resource file of this node and returns it as a stream. This method makes sure the right
     * MAC resource file is used based on the MAC resource info of this node or it's ancestor and the MAC resource options
     * specified at the node or at the level of the client.
     * 
     * @return a byte stream representing the content of the mac resource file
     * @throws DfException
     *             this exception is thrown when there is any error.
     */
    private ByteArrayOutputStream getMacResourceContentAsStream() throws DfException
    {
        ByteArrayOutputStream bos = null;
        // The lookup order is the node's own resource path, then the file's Mac resource path,
        // then the path derived from the root's data file.
        String macResFilePath = m_node.getMacResourceFilePath();
        if (macResFilePath == null)
        {
            IDfFile file = m_node.getFile();
            if (file != null)
            {
                macResFilePath = file.getMacResourcePath();
            }
        }
        if (macResFilePath != null)
        {
            File resFile = new File(macResFilePath);
            bos = DfUtil.getByteArrayOutputStream(resFile);
        }
        else
        {
            IDfOperationNode rootNode = m_node.getRoot();
            String dataFilePathOfRoot = ((IOperationNode)rootNode).getFilePath();
            macResFilePath = m_node.getEffectiveMacResFilePath(dataFilePathOfRoot);
            if (macResFilePath == null)
            {
                /*
                 * No resource file is known for the node or the root: a resource fork is generated only when the effective MAC
                 * option is 8; options 2 and 4 yield no resource content.
                 */
                int macResOption = m_node.getEffectiveMacOption();
                if (macResOption == 2 || macResOption == 4)
                {
                    // No resource content
                }
                else if (macResOption == 8)
                {
                    // Unlike the branch below, this uses the resolved format and no data file.
                    String formatName = m_node.getResolvedFormat();
                    IDfFormat format = m_node.getSession().getFormat(formatName);
                    bos = getResStreamFromMacInfo(format.getMacCreator(), format.getMacType(), null);
                }
            }
            else
            {
                // When a resource path is known for the root, the in-memory fork is generated
                // against the root's data file. The format gives the type and creator when the
                // node has one, and otherwise they are read from the existing resource file.
                String formatName = m_node.getFormat();
                if (formatName != null)
                {
                    IDfFormat format = m_node.getSession().getFormat(formatName);
                    bos = getResStreamFromMacInfo(format.getMacCreator(), format.getMacType(), dataFilePathOfRoot);
                }
                else
                {
                    /*
                     * There is no format associated with the objects. In this case determine the mac type and mac creator from the
                     * existing resource fork and generate the resource stream for it.
                     */
                    String macType = DfMacUtils.getMacFileType(macResFilePath);
                    String macCreator = DfMacUtils.getMacCreatorType(macResFilePath);
                    bos = getResStreamFromMacInfo(macCreator, macType, dataFilePathOfRoot);
                }
            }
        }
        return bos;
    }

    /**
     * Returns an in memory resource fork stream generated based on the supplied mac creator and mac type. The stream is looked up
     * in the operation cache first; if not found, one is generated and saved in the cache.
     * 
     * @param macCreator
     *            mac creator
     * @param macType
     *            mac type
     * @return In memory mac resource fork stream
     * 
     * @throws DfException
     *             this exception is thrown when there is any error.
     */
    private ByteArrayOutputStream getResStreamFromMacInfo(String macCreator, String macType, String dataFilePathOfRoot)
            throws DfException
    {

        // The cache key is creator followed by type, so identical pairs share one stream across
        // nodes in the operation. The same ByteArrayOutputStream instance is returned to every
        // caller with that key.
        ByteArrayOutputStream bos = getOperation().getOperationCache().getResForkStreamFromMacInfo(macCreator + macType);
        if (bos == null)
        {
            bos = new ByteArrayOutputStream();
            if (dataFilePathOfRoot != null)
            {
                DfOpUtils.generateMacResStream(macType, macCreator, new File(dataFilePathOfRoot), new DataOutputStream(bos));
            }
            else
            {
                DfOpUtils.generateMacResStream(macType, macCreator, null, new DataOutputStream(bos));
            }
            getOperation().getOperationCache().setMacInfoResForkStream(macCreator + macType, bos);
        }
        return bos;
    }

    /**
     * Reads the content of the locator file (at most 512 characters) as a UTF-8 string.
     * 
     * @throws DfException
     *             this exception is thrown when there is any error.
     */
    private String getDRLContentAsString(String filePath) throws DfException
    {
        // A single read is made, so at most 512 characters are returned and possibly fewer. An
        // empty file yields an empty string.
        char[] buffer = new char[512];
        StringBuffer outputWriter = new StringBuffer(512);
        FileInputStream fis = null;
        InputStreamReader isr = null;
        try
        {
            fis = new FileInputStream(filePath);
            isr = new InputStreamReader(fis, "UTF-8");

            int read = isr.read(buffer, 0, buffer.length);
            if (read > 0)
            {
                outputWriter.append(buffer, 0, read);
            }
        }
        catch (IOException ioe)
        {
            // IO failures are rethrown as DfException carrying only the original message.
            DfException e = new DfException();
            e.setMessage("IOException when converting file stream to string - " + ioe.getMessage());
            throw e;
        }
        finally
        {
            try
            {
                // Closing the reader normally closes the underlying stream too. The explicit close
                // of fis covers the case where the reader was never created.
                if (isr != null)
                {
                    isr.close();
                }
                if (fis != null)
                {
                    fis.close();
                }
            }
            catch (IOException e)
            {
                // Ignore since at this point there is nothing we can do.
            }
        }
        return outputWriter.toString();
    }

    /**
     * Node associated with this action.
     */
    private DfInboundOperationNode m_node;

    /**
     * Used to indicate if the client is compatible with 4_2 or earlier.
     */
    private boolean m_isCompatibleWith4_2Clients;

}
