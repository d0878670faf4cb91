/*
 * Prepares one XML transform node before the transformation runs. It resolves the node's input
 * document, its stylesheet, its output format and its output destination, and parses inputs and
 * stylesheets into DOM documents when they arrive as a URL, file, path, stream or reader. execute
 * stores the node in m_node and calls executePreTransformation, which runs four checks in a fixed
 * order. Each check after the first does nothing once the node is read-only. Any check that cannot
 * resolve its part reports an error on the operation and marks the node read-only. Results are
 * written both onto the node and onto its DfXMLTransformOperationObject.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfXMLTransformOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;
import com.seldevia.xml.common.DfParserFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class DfPreTransformation extends DfNodeAction
{
    /**
     * The node being prepared, set by execute before executePreTransformation reads it; calling
     * executePreTransformation without a prior execute leaves it null.
     */
    private DfXMLTransformNode                           m_node;
    
    public DfPreTransformation() throws DfException
    {
    }

    @Override
    public void execute(final IDfOperationNode node_) throws DfException
    {
        setNode(node_);
        // The cast requires a DfXMLTransformNode; any other node type fails here with a
        // ClassCastException.
        m_node = (DfXMLTransformNode)getNode();
        try
        {
            executePreTransformation();
        }
        catch (DfException dfe)
        {
            // Only a DfException that escapes executePreTransformation's own handler arrives here;
            // it is dropped when the operation has been aborted and rethrown otherwise.
            if (!getOperation().isAborted())
            {
                throw dfe;
            }
        }
    }

    public void executePreTransformation() throws DfException
    {
        final DfXMLTransformOperation operation = (DfXMLTransformOperation)getOperation();
        try
        {
            // Order matters. The input check runs first and sets isNodeNameValid, which the later
            // checks use to choose between their paired error codes. The stylesheet check must
            // precede checkFormat, which reads xsl:output from the stylesheet DOM. checkFormat
            // must precede checkDestination, whose directory case takes the file extension from
            // the output format.
            checkInputAndConvertToDom(operation, m_node);
            checkTransformationAndConvertToDom(operation, m_node);
            checkFormat(operation, m_node);
            checkDestination(operation, m_node);
        }
        catch (DfException dfe)
        {
            // A DfException from any check is reported under 1070 without a message and is not
            // rethrown; the checks after the failing one do not run, and the node is left
            // read-only.
            operation.reportError(m_node, 1070, null, dfe);
            m_node.setIsReadOnly(true);
        }
    }

    /**
     * Resolves the stylesheet, preferring the node's own transformation over the operation's, and
     * stores its DOM on the node according to its type: URL, IDfFile, String path, IDfSysObject or
     * Reader. A file or path also sets the transform system id; for a repository object the DOM is
     * cached on the operation object and exported only when that cache is empty. A null source
     * reports 1047 or 1048 and an unsupported type reports 1049 or 1050, the first of each pair
     * when the input name is valid; both make the node read-only.
     */
    protected void checkTransformationAndConvertToDom(final DfXMLTransformOperation operation_, final DfXMLTransformNode operationNode_) throws DfException
    {
        Document transformDom = null;
        try
        {
            if (!operationNode_.isReadOnly())
            {
                Object obj = operationNode_.getTransformation();
                if ((obj == null))
                {
                    obj = operation_.getTransformation();
                }
                final DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)operationNode_.getOperationObject();
                if ((obj == null))
                {
                    if (operationObject.isNodeNameValid())
                    {
                        operation_.reportError(operationNode_, 1047, DfOperationError.getStringForErrorCode(1047), null);
                    }
                    else
                    {
                        operation_.reportError(operationNode_, 1048, DfOperationError.getStringForErrorCode(1048), null);
                    }
                    operationNode_.setIsReadOnly(true);
                }
                else
                {
                    if ((obj instanceof URL))
                    {
                        operationNode_.setTransformDom(transformDom = getDomFromURL((URL)obj));
                    }
                    else if (obj instanceof IDfFile)
                    {
                        // The system id is taken from the stylesheet file's path, so relative
                        // references resolve against the stylesheet.
                        transformDom = DfXMLTransformNode.getDomFromFile((IDfFile)obj);
                        operationNode_.setTransformDom(transformDom);
                        operationNode_.setTransformDomSystemId(((IDfFile)obj).getFullPath());
                    }
                    else if (obj instanceof String)
                    {
                        // A String is taken as a local file path and is also used unchanged as the
                        // system id, so a relative path stays relative.
                        final IDfFile file = new DfFile((String)obj);
                        transformDom = DfXMLTransformNode.getDomFromFile(file);
                        operationNode_.setTransformDom(transformDom);
                        operationNode_.setTransformDomSystemId((String)obj);
                    }
                    else if (obj instanceof IDfSysObject)
                    {
                        final IDfId objId = ((IDfSysObject)obj).getObjectId();
                        // With a null object id nothing is set and no error is reported.
                        if (objId != null)
                        {
                            // The stylesheet id is recorded before the cached DOM is read. Only
                            // when that cache returns null is the object exported and parsed, and
                            // the result is stored back, even when it is null after a failed
                            // export.
                            operationObject.setStyleSheetObjIdForTransformation(objId);
                            transformDom = operationObject.getTransformDom();
                            if (transformDom == null)
                            {
                                transformDom = getTransformDomFromSysObject(operationNode_, (IDfSysObject)obj, operation_);
                                operationObject.setTransformDom(transformDom);
                            }
                            operationNode_.setTransformDom(transformDom);
                            // A transformed_format attribute on the stylesheet object sets the
                            // node's format only when present and non-empty; otherwise the format
                            // is left unchanged.
                            if ((((IDfSysObject)obj).hasAttr("transformed_format")))
                            {
                                final String transformedFormat = ((IDfSysObject)obj).getString("transformed_format");
                                if ((!((transformedFormat == null) || (transformedFormat.length() == 0))))
                                {
                                    operationNode_.setFormat(transformedFormat);
                                }
                            }
                        }
                    }
                    else if (obj instanceof Reader)
                    {
                        // Unlike the file, path and exported-object cases, no system id is
                        // recorded for a Reader or URL stylesheet.
                        transformDom = getDomFromReader((Reader)obj);
                        operationNode_.setTransformDom(transformDom);
                    }
                    else
                    {
                        if (operationObject.isNodeNameValid())
                        {
                            operation_.reportError(operationNode_, 1049, DfOperationError.getStringForErrorCode(1049), null);
                        }
                        else
                        {
                            operation_.reportError(operationNode_, 1050, DfOperationError.getStringForErrorCode(1050), null);
                        }
                        operationNode_.setIsReadOnly(true);
                    }
                }
            }
        }
        catch (final Exception e)
        {
            // Every exception in the body, including a DfException from the calls above, passes
            // through DfXMLUtils.generateDfException, so callers see only DfException.
            throw DfXMLUtils.generateDfException(e);
        }
    }

    /**
     * Resolves the output target, taking the node's destination before the operation's, and sets
     * the transform option from its type. A Writer, OutputStream or file gets 3. A repository
     * object equal to the input object gets 0. Any other repository object gets 1 and is stored as
     * the target. An IDfOperation gets 2. A null destination reports 1051 or 1052 and makes the
     * node read-only. Any other type sets nothing and reports nothing.
     */
    protected void checkDestination(final DfXMLTransformOperation operation_, final DfXMLTransformNode operationNode_) throws DfException
    {
        if (!operationNode_.isReadOnly())
        {
            Object obj = operationNode_.getDestination();
            if ((obj == null))
            {
                obj = operation_.getDestination();
            }
            final DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)operationNode_.getOperationObject();
            if ((obj == null))
            {
                if (operationObject.isNodeNameValid())
                {
                    operation_.reportError(operationNode_, 1051, DfOperationError.getStringForErrorCode(1051), null);
                }
                else
                {
                    operation_.reportError(operationNode_, 1052, DfOperationError.getStringForErrorCode(1052), null);
                }
                operationNode_.setIsReadOnly(true);
            }
            else if ((obj instanceof Writer))
            {
                operationObject.setWriter((Writer)obj);
                operationObject.setTransformOption(3);
            }
            else if ((obj instanceof OutputStream))
            {
                operationObject.setOutStream((OutputStream)obj);
                operationObject.setTransformOption(3);
            }
            else if (obj instanceof IDfFile)
            {
                IDfFile file = (IDfFile)obj;
                // A directory destination is replaced by a generated unique file inside it, and
                // the node's destination is updated to that file.
                if (new File(file.getFullPath()).isDirectory())
                {
                    final String filePath = generateFilePath(operationNode_, file);
                    file = new DfFile(filePath);
                    operationNode_.setDestination(file);
                }
                // Opening the file here creates or truncates it during preparation, before any
                // transformation output is written.
                setDestinationFromFile(file, operationNode_);
                operationObject.setTransformOption(3);
            }
            else if (obj instanceof IDfSysObject)
            {
                final IDfId inputObjId = operationNode_.getObjectId();
                // Sameness is decided by object id equality; a node whose input object id is null
                // always takes option 1.
                if (((inputObjId != null) && (inputObjId.equals(((IDfSysObject)obj).getObjectId()))))
                {
                    operationObject.setTransformOption(0);
                }
                else
                {
                    operationObject.setTransformOption(1);
                    operationObject.setTransDestSysObj((IDfSysObject)obj);
                }
            }
            else if (obj instanceof IDfOperation)
            {
                operationObject.setTransformOption(2);
            }
        }
    }

    /**
     * Builds a unique output file path in the given directory. The extension is the DOS extension
     * of the node's output format. The base name comes from DfOpUtils.getI18NSafeFileName when the
     * operation asks for i18n-safe names. Otherwise it is the first available of the input
     * object's name, the input file's name, the node name or the literal dmxmlt.
     */
    private String generateFilePath(final DfXMLTransformNode operationNode_, final IDfFile directory) throws DfException
    {
        final String ARBITRARY_FILE_NAME = "dmxmlt";
        String suggestedFileName;
        final DfXMLTransformOperation operation = (DfXMLTransformOperation)getOperation();
        final String dosExtension = getOperation().getSession().getFormat(operationNode_.getOutputFormat()).getDOSExtension();
        if (operation.shouldUseI18NSafeAsFileName())
        {
            suggestedFileName = DfOpUtils.getI18NSafeFileName(dosExtension, operationNode_);
        }
        else
        {
            if (operationNode_.getObject() != null)
            {
                suggestedFileName = operationNode_.getObject().getObjectName();
            }
            else if (operationNode_.getFile() != null)
            {
                suggestedFileName = operationNode_.getFile().getName();
            }
            else
            {
                suggestedFileName = operationNode_.getName();
                if (suggestedFileName == null)
                {
                    suggestedFileName = ARBITRARY_FILE_NAME;
                }
            }
        }
        // Drop any extension; the output format's extension is appended instead
        final int dotIdx = suggestedFileName.lastIndexOf('.');
        // Only the last dot is cut, and this applies to the i18n-safe name too. For example,
        // report.v2.xml becomes report.v2, and with DOS extension html, createUniqueFilename is
        // asked for that base and extension in the directory. A name whose only dot comes first,
        // such as .cfg, is reduced to an empty base.
        if (dotIdx != -1)
        {
            suggestedFileName = suggestedFileName.substring(0, dotIdx);
        }
        final String filePath = DfOpUtils.createUniqueFilename(directory.getFullPath(), suggestedFileName, dosExtension, File.separatorChar);
        return filePath;
    }

    /**
     * Finds the node's input by trying, in turn, an existing input DOM, a URL, a file, an input
     * stream, a reader and a repository object, and parses the first one found into the node's
     * input DOM. isNodeNameValid is set outright for URL, file and repository input. For an
     * existing DOM, a stream or a reader it is set only when the node name is non-empty. With no
     * input at all, 1046 is reported and the node is made read-only. Unlike the other checks, this
     * one runs even on a read-only node.
     */
    protected void checkInputAndConvertToDom(final DfXMLTransformOperation operation_, final DfXMLTransformNode node_) throws DfException
    {
        final DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)node_.getOperationObject();
        Document dom = null;
        dom = node_.getInputDom();
        if (dom != null)
        {
            final String name = node_.getName();
            if (name != null && name.length() != 0)
            {
                operationObject.setIsNodeNameValid(true);
            }
        }
        else
        {
            URL url = node_.getURL();
            if (url != null)
            {
                dom = getDomFromURL(url);
                node_.setInputDom(dom);
                operationObject.setIsNodeNameValid(true);
            }
            else
            {
                IDfFile file = node_.getFile();
                if (file != null)
                {
                    dom = DfXMLTransformNode.getDomFromFile(file);
                    node_.setInputDom(dom);
                    operationObject.setIsNodeNameValid(true);
                }
                else
                {
                    IDfInputStreamContent inputStreamContent = node_.getInputStreamContent();
                    if (inputStreamContent != null)
                    {
                        // The stream is parsed without a system id and is not closed here.
                        dom = getDomFromInputStream(inputStreamContent.getInputStream());
                        node_.setInputDom(dom);
                        String name = node_.getName();
                        if (name != null && name.length() != 0)
                        {
                            operationObject.setIsNodeNameValid(true);
                        }
                    }
                    else
                    {
                        Reader reader = node_.getReader();
                        if (reader != null)
                        {
                            dom = getDomFromReader(reader);
                            node_.setInputDom(dom);
                            String name = node_.getName();
                            if (name != null && name.length() != 0)
                            {
                                operationObject.setIsNodeNameValid(true);
                            }
                        }
                        else
                        {
                            IDfSysObject obj = node_.getObject();
                            if (obj != null)
                            {
                                // A repository object is not parsed here. It is registered in the
                                // operation's input list under this node, and its id is recorded
                                // on the operation object.
                                operation_.getInputSysObjList().put(node_, obj);
                                operationObject.setIsNodeNameValid(true);
                                operationObject.setInputObjectId(obj.getObjectId());
                            }
                            else
                            {
                                operation_.reportError(node_, 1046, DfOperationError.getStringForErrorCode(1046), null);
                                node_.setIsReadOnly(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills in an empty output format from the stylesheet's first xsl:output element. The method
     * attribute is matched against dm_format dos_extension, then media-type against mime_type,
     * then method against name; later queries run only while the format is still empty. For method
     * html and media-type text/html, the first query is dm_format where dos_extension='html', and
     * mime_type='text/html' is tried only if that yields no name.
     */
    public void checkFormat(final DfXMLTransformOperation operation_, final DfXMLTransformNode node_) throws DfException
    {
        final DfXMLTransformOperationObject operationObject = (DfXMLTransformOperationObject)node_.getOperationObject();
        if (!node_.isReadOnly())
        {
            String format = node_.getOutputFormat();
            if ((StringUtil.isEmptyOrNull(format)))
            {
                String methodType = null;
                String mediaType = null;
                Document transDom = node_.getTransformDom();
                if (transDom != null)
                {
                    try
                    {
                        // Only direct children of the root element are scanned, and a match needs
                        // the node name to be exactly xsl:output, so the prefix must be xsl. The
                        // loop stops at the first match whether or not it carries media-type.
                        Node child = transDom.getDocumentElement().getFirstChild();
                        for (; child != null; child = child.getNextSibling())
                        {
                            final short nt = child.getNodeType();
                            if ((!(nt == Node.ELEMENT_NODE && child.getNodeName().equals("xsl:output"))))
                            {
                                continue;
                            }
                            final NamedNodeMap attrs = child.getAttributes();
                            final Node mediaTypeNode = attrs.getNamedItem("media-type");
                            final Node methodNode = attrs.getNamedItem("method");
                            if (methodNode != null)
                            {
                                methodType = methodNode.getNodeValue();
                            }
                            if ((mediaTypeNode == null))
                            {
                                break;
                            }
                            mediaType = mediaTypeNode.getNodeValue();
                            break;
                        }
                    }
                    catch (final Exception e)
                    {
                        throw DfXMLUtils.generateDfException(e);
                    }
                }
                final IDfSession session = node_.getSession();
                if ((methodType != null))
                {
                    // Single quotes in the value are doubled so it stays inside the quoted
                    // qualification literal; for example, o'x becomes o''x.
                    final IDfPersistentObject obj = session.getObjectByQualification("dm_format where dos_extension='" + methodType.replace("'", "''") + "'");
                    if (obj != null)
                    {
                        format = obj.getString("name");
                    }
                }
                if ((StringUtil.isEmptyOrNull(format)) && (mediaType != null))
                {
                    final IDfPersistentObject obj = session.getObjectByQualification("dm_format where mime_type='" + mediaType.replace("'", "''") + "'");
                    if (obj != null)
                    {
                        format = obj.getString("name");
                    }
                }
                if ((StringUtil.isEmptyOrNull(format)) && (methodType != null))
                {
                    final IDfPersistentObject obj = session.getObjectByQualification("dm_format where name='" + methodType.replace("'", "''") + "'");
                    if (obj != null)
                    {
                        format = obj.getString("name");
                    }
                }
                // When none of the three queries yields a format, the node becomes read-only and
                // isNodeNameValid picks 1057 over 1058.
                if ((StringUtil.isEmptyOrNull(format)))
                {
                    node_.setIsReadOnly(true);
                    if (operationObject.isNodeNameValid())
                    {
                        operation_.reportError(node_, 1057, DfOperationError.getStringForErrorCode(1057), null);
                    }
                    else
                    {
                        operation_.reportError(node_, 1058, DfOperationError.getStringForErrorCode(1058), null);
                    }
                }
                else
                {
                    node_.setOutputFormat(format);
                }
            }
        }
    }

    /**
     * Exports the stylesheet object through a separate export operation. That operation uses
     * nameless get-file, shares this operation's monitor and is registered with the operation
     * before it runs. On success, the exported file is parsed and its path becomes the node's
     * transform system id.
     */
    private Document getTransformDomFromSysObject(final DfXMLTransformNode inputNode_, final IDfSysObject object_, final DfXMLTransformOperation operation_) throws DfException
    {
        Document retval = null;
        final IExportOperation exportOperation = (IExportOperation)new DfClientX().getExportOperation();
        exportOperation.enableNamelessGetFile(true);
        exportOperation.getProperties().putBoolean("UseNameLessGetFileForSupportDocument", true);
        exportOperation.setOperationMonitor(operation_.getOperationMonitor());
        final IDfExportNode exportNode = (IDfExportNode)exportOperation.add(object_);
        operation_.addNameLessGetFileExportOperation(exportOperation);
        if (exportOperation.execute())
        {
            final IDfFile file = new DfFile(exportNode.getFilePath());
            final Document dom = DfXMLTransformNode.getDomFromFile(file);
            inputNode_.setTransformDomSystemId(file.getFullPath());
            retval = dom;
        }
        else
        {
            // On failure, each export error is reported on the transform node found in the
            // operation's export-node table, keyed by the error node's id string, or with a null
            // node when none is found. Any node found is made read-only, and null is returned.
            final IDfList exportErrorList = exportOperation.getErrors();
            for (int exportErrorCount = exportErrorList.getCount(), i = 0; i < exportErrorCount; ++i)
            {
                DfOperationNode transformNode = null;
                final IDfOperationError exportError = (IDfOperationError)exportErrorList.get(i);
                final IDfOperationNode exportErrorNode = exportError.getNode();
                if (exportNode != null && exportErrorNode != null)
                {
                    transformNode = (DfOperationNode)operation_.getExportNodeTransformNodeTable().get(exportErrorNode.getId().toString());
                }
                operation_.reportError(transformNode, exportError.getErrorCode(), exportError.getMessage(), exportError.getException());
                if (transformNode != null)
                {
                    transformNode.setIsReadOnly(true);
                }
            }
        }
        return retval;
    }

    private Document getDomFromInputStream(final InputStream inputStream) throws DfException
    {
        Document doc = null;
        // A new parser is built on every call; the input stream is left open for its supplier to
        // close.
        final DocumentBuilder parser = DfParserFactory.newDOMParser(false, true);
        try
        {
            doc = parser.parse(new InputSource(inputStream));
        }
        catch (Exception e)
        {
            throw DfXMLUtils.generateDfException(e);
        }
        return doc;
    }

    private Document getDomFromReader(final Reader reader) throws DfException
    {
        Document doc = null;
        // Works like getDomFromInputStream but reads characters; the reader is not closed here.
        final DocumentBuilder parser = DfParserFactory.newDOMParser(false, true);
        try
        {
            doc = parser.parse(new InputSource(reader));
        }
        catch (Exception e)
        {
            throw DfXMLUtils.generateDfException(e);
        }
        return doc;
    }

    private void setDestinationFromFile(final IDfFile file, final DfOperationNode operationNode_) throws DfException
    {
        FileOutputStream fileOutStream;
        try
        {
            // The stream is handed to the operation object as the output target. An IOException is
            // rethrown as a DfException that carries only its message.
            fileOutStream = new FileOutputStream(file.getFullPath());
            ((DfXMLTransformOperationObject)operationNode_.getOperationObject()).setOutStream(fileOutStream);
        }
        catch (final IOException e)
        {
            throw new DfException(e.getMessage());
        }
    }

    private Document getDomFromURL(final URL url) throws DfException
    {
        Document doc = null;
        final DocumentBuilder parser = DfParserFactory.newDOMParser(false, true);
        // try-with-resources closes the URL stream after parsing, including when parsing fails,
        // and any failure is then wrapped by generateDfException.
        try (final InputStream contentStream = url.openStream())
        {
            doc = parser.parse(new InputSource(contentStream));
        }
        catch (Exception e)
        {
            throw DfXMLUtils.generateDfException(e);
        }
        return doc;
    }
}
