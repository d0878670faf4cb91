package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfXMLEncodingDetector;
import com.seldevia.xml.common.DfXMLDeclException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * XML helpers of the operations: which formats and files are XML, the XML applications of a
 * repository, the prolog of XML files, and the DfExceptions made from XML and I/O errors.
 */
public class DfXMLUtils implements IDfXMLUtilsInternal
{
    private IDfSession m_session;

    /**
     * Captures the quoted xml_app value of a dctm processing instruction. The lazy [^>]*? keeps
     * the match inside that one instruction. Example: <?dctm xml_app="manual"?> gives "manual".
     */
    private static final Pattern XML_APP_PI = Pattern.compile("<\\?dctm\\s[^>]*?xml_app\\s*=\\s*[\"']([^\"']*)[\"']");
    /**
     * Group 1 is the root name, group 2 a SYSTEM id, and group 3 the system id of the PUBLIC form.
     * The public id is not captured. Example: <!DOCTYPE book PUBLIC "-//X//DTD" "book.dtd"> gives
     * book and book.dtd.
     */
    private static final Pattern DOCTYPE = Pattern.compile(
        "<!DOCTYPE\\s+([^\\s\\[>]+)(?:\\s+(?:SYSTEM\\s+[\"']([^\"']*)[\"']|PUBLIC\\s+[\"'][^\"']*[\"']\\s+[\"']([^\"']*)[\"']))?");
    /**
     * Captures the whole attribute value, which may be a list of pairs; getXMLDoctype keeps only
     * its last token.
     */
    private static final Pattern SCHEMA_LOCATION = Pattern.compile(
        "(?:noNamespaceSchemaLocation|schemaLocation)\\s*=\\s*[\"']([^\"']*)[\"']");

    public DfXMLUtils()
    {
    }

    public DfXMLUtils(IDfSession session)
    {
        m_session = session;
    }

    public void setSession(IDfSession session)
    {
        m_session = session;
    }

    /**
     * True for an XML file, when the argument names an existing file, else for an XML format.
     */
    public boolean isXML(String formatOrFilePath) throws DfException
    {
        if (formatOrFilePath == null || formatOrFilePath.length() == 0)
            return false;
        // The order matters. An existing file is judged by name and content, then a path-like
        // string by its extension only, and only then is the string taken as a format name.
        File file = new File(formatOrFilePath);
        if (file.isFile())
            return isXMLFile(file);
        if (formatOrFilePath.indexOf('/') >= 0 || formatOrFilePath.indexOf('\\') >= 0)
            return formatOrFilePath.toLowerCase().endsWith(".xml");
        // Without a session, only the format name "xml", in any case, counts.
        if (m_session == null)
            return formatOrFilePath.equalsIgnoreCase("xml");
        IDfFormat format = m_session.getFormat(formatOrFilePath);
        return format != null && isXML(format);
    }

    /**
     * As isXML(String); the operation is the one the question is asked for.
     */
    public boolean isXML(String formatOrFilePath, IOperation operation) throws DfException
    {
        // The operation's session is kept in m_session, so it is also used by later calls.
        if (m_session == null && operation != null)
            m_session = operation.getSession();
        return isXML(formatOrFilePath);
    }

    public boolean isXML(IDfFormat format) throws DfException
    {
        return "xml".equalsIgnoreCase(format.getName()) || "xml".equalsIgnoreCase(format.getDOSExtension());
    }

    /**
     * True for a file named .htm or .html, or whose text starts with an html element.
     */
    public boolean isHTML(String filePath) throws DfException
    {
        if (filePath == null)
            return false;
        String lower = filePath.toLowerCase();
        if (lower.endsWith(".htm") || lower.endsWith(".html"))
            return true;
        // Reads the first 512 characters. A missing or unreadable file gives "", so the answer is
        // false.
        String head = readHead(new File(filePath), 512).toLowerCase();
        return head.startsWith("<html") || head.startsWith("<!doctype html");
    }

    private static boolean isXMLFile(File file) throws DfException
    {
        if (file.getName().toLowerCase().endsWith(".xml"))
            return true;
        // Only the first 64 bytes are checked. An XML file without a declaration and not named
        // .xml gives false.
        return readHead(file, 64).startsWith("<?xml");
    }

    /**
     * The first characters of the file, without byte order mark and leading white space; empty
     * when the file cannot be read.
     */
    private static String readHead(File file, int length)
    {
        if (!file.isFile())
            return "";
        try (InputStream in = new FileInputStream(file))
        {
            byte[] buffer = new byte[length];
            // A single read may return fewer bytes than asked for; the head is then shorter. An
            // empty file gives -1 here.
            int n = in.read(buffer);
            if (n <= 0)
                return "";
            // ISO-8859-1 turns each byte into one character, so any bytes decode. The UTF-8 byte
            // order mark becomes the three characters stripped below.
            String text = new String(buffer, 0, n, Charset.forName("ISO-8859-1"));
            if (text.startsWith("\u00ef\u00bb\u00bf"))
                text = text.substring(3);
            return text.trim();
        }
        catch (IOException e)
        {
            return "";
        }
    }

    /**
     * The names of the XML applications of the repository named like the category.
     */
    public IDfList getApplicationList(String category) throws DfException
    {
        IDfList names = new DfList();
        if (m_session == null || category == null)
            return names;
        IDfQuery query = new DfQuery();
        // Single quotes are doubled to keep the name one DQL string literal. Example: it's becomes
        // 'it''s'.
        query.setDQL("select object_name from dm_xml_application where object_name='"
                     + category.replace("'", "''") + "'");
        IDfCollection coll = query.execute(m_session, IDfQuery.DF_READ_QUERY);
        try
        {
            while (coll.next())
                names.appendString(coll.getString("object_name"));
        }
        finally
        {
            // The collection is closed even when reading a row throws.
            coll.close();
        }
        return names;
    }

    /**
     * The XML application read from the configuration file of the repository with that id.
     */
    public DfApplication.App getSerializedXMLApplication(IDfId configId) throws DfException
    {
        // Needs m_session to be set. The content stream is closed even when parsing fails.
        IDfSysObject config = (IDfSysObject)m_session.getObject(configId);
        InputStream in = config.getContent();
        try
        {
            return DfApplication.readApplication(in);
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (IOException e)
            {
                // the configuration was read
            }
        }
    }

    /**
     * The XML application of that name, read from its configuration file.
     */
    public DfApplication.App getSerializedXMLApplication(String appName) throws DfException
    {
        IDfSysObject config = (IDfSysObject)m_session.getObjectByQualification(
            "dm_xml_config where object_name='" + String.valueOf(appName).replace("'", "''") + "'");
        if (config == null)
            throw new DfException("Unable to locate the XML configuration: " + appName);
        return getSerializedXMLApplication(config.getObjectId());
    }

    public IDfXMLDocType getXMLDoctypeFromFile(String filePath) throws DfException
    {
        try
        {
            DfEncodingInfo info = getEncodingInfoFromFile(filePath);
            // When the detector gives no encoding, the file is read as UTF-8.
            String encoding = info.mimeEncoding != null ? getJavaEncoding(info.mimeEncoding) : "UTF-8";
            return getXMLDoctype(new InputStreamReader(new FileInputStream(filePath), encoding));
        }
        catch (IOException e)
        {
            throw generateDfException(e);
        }
        catch (DfXMLDeclException e)
        {
            throw generateDfException(e);
        }
    }

    /**
     * The encoding of the file, as its byte order mark and XML declaration give it.
     */
    public DfEncodingInfo getEncodingInfoFromFile(String filePath) throws IOException, DfXMLDeclException
    {
        try (InputStream in = new FileInputStream(filePath))
        {
            byte[] buffer = new byte[1024];
            int n = in.read(buffer);
            // n is -1 for an empty file, which gives a zero-length head.
            byte[] head = new byte[Math.max(n, 0)];
            System.arraycopy(buffer, 0, head, 0, head.length);
            return DfXMLEncodingDetector.determineEncoding(head);
        }
    }

    /**
     * Exports the support documents of the XML application (the objects in its folder) to a
     * directory named after it under the user directory, and adds their local paths to the list.
     * The path of the document named like the DTD system id is kept in the export operation
     * properties as "DownloadedDTDPath".
     */
    public void downloadXMLApplicationSupportDocumentsAndPopulatePaths(IExportOperation exportOp, String xmlAppName,
        String dtdSystemId, String userDirectory, IDfList downloadedPaths, IDfOperation operation) throws DfException
    {
        IDfSysObject appFolder = (IDfSysObject)m_session.getObjectByQualification(
            "dm_xml_application where object_name='" + String.valueOf(xmlAppName).replace("'", "''") + "'");
        if (appFolder == null)
            return;
        String destDir = new File(userDirectory, xmlAppName).getPath();
        new File(destDir).mkdirs();
        IDfQuery query = new DfQuery();
        // Selects the objects directly in the application folder; the FOLDER predicate without
        // DESCEND does not look into subfolders.
        query.setDQL("select r_object_id from dm_sysobject where folder(ID('" + appFolder.getObjectId().getId() + "'))");
        IDfCollection coll = query.execute(m_session, IDfQuery.DF_READ_QUERY);
        int count = 0;
        try
        {
            while (coll.next())
            {
                exportOp.add(m_session.getObject(coll.getId("r_object_id")));
                count++;
            }
        }
        finally
        {
            coll.close();
        }
        // When the folder is empty, there is no export, the destination is not set, and no
        // directory is recorded.
        if (count == 0)
            return;
        exportOp.setDestinationDirectory(destDir);
        exportOp.execute();
        // Only the file name of the system id is compared, ignoring case. Example: "dtd/book.dtd"
        // matches an exported BOOK.DTD. If several match, the last one is kept.
        String dtdName = dtdSystemId == null ? null : new File(dtdSystemId).getName();
        IDfList nodes = exportOp.getNodes();
        for (int i = 0; i < nodes.getCount(); i++)
        {
            String path = ((IDfExportNode)nodes.get(i)).getFilePath();
            if (path == null)
                continue;
            downloadedPaths.appendString(path);
            if (dtdName != null && new File(path).getName().equalsIgnoreCase(dtdName))
                exportOp.getProperties().putString("DownloadedDTDPath", path);
        }
        // The directory is recorded only on a DfOperation; deleteApplicationSupportDocuments
        // removes only recorded directories.
        if (operation instanceof DfOperation)
            ((DfOperation)operation).addApplicationSupportDocumentDir(xmlAppName, destDir);
    }

    /**
     * Deletes the directories the support documents of XML applications were exported to.
     */
    public static void deleteApplicationSupportDocuments(IOperation operation) throws DfException
    {
        if (!(operation instanceof DfOperation))
            return;
        for (Iterator<String> it = ((DfOperation)operation).getAllApplicationSupportDocumentDirs(); it.hasNext();)
            deleteRecursively(new File(it.next()));
    }

    private static void deleteRecursively(File file)
    {
        // listFiles gives null for a plain file, so children go first and then the file itself.
        // Delete results are ignored, so a child that stays also keeps its parent.
        File[] children = file.listFiles();
        if (children != null)
        {
            for (File child : children)
                deleteRecursively(child);
        }
        file.delete();
    }

    /**
     * Reads the prolog (up to the root element) of an XML document: its XML application, DTD
     * system id and schema location.
     */
    public static IDfXMLDocType getXMLDoctype(Reader reader) throws DfException
    {
        StringBuilder prolog = new StringBuilder();
        try
        {
            BufferedReader in = new BufferedReader(reader);
            char[] buffer = new char[4096];
            int n;
            while ((n = in.read(buffer)) > 0)
            {
                prolog.append(buffer, 0, n);
                // Stops once the root start tag is read, or past 65536 characters, so a file
                // without a root tag is not read whole. The patterns below only see this text.
                if (rootElementEnd(prolog) >= 0 || prolog.length() > 65536)
                    break;
            }
            // Closing the BufferedReader also closes the reader passed in.
            in.close();
        }
        catch (IOException e)
        {
            throw generateDfException(e);
        }
        DfXMLDocType docType = new DfXMLDocType();
        String text = prolog.toString();
        Matcher m = XML_APP_PI.matcher(text);
        // Only the first match of each pattern is used.
        if (m.find())
            docType.setXMLApplication(m.group(1));
        m = DOCTYPE.matcher(text);
        if (m.find())
        {
            docType.setRootElement(m.group(1));
            // The SYSTEM id, else the system id of the PUBLIC form; null when the DOCTYPE has no
            // external id.
            docType.setDTDSystemId(m.group(2) != null ? m.group(2) : m.group(3));
        }
        m = SCHEMA_LOCATION.matcher(text);
        if (m.find())
        {
            String location = m.group(1).trim();
            // Example: "urn:a a.xsd urn:b b.xsd" gives b.xsd, the location of the last pair.
            String[] parts = location.split("\\s+");
            docType.setSchema(parts[parts.length - 1]);
        }
        return docType;
    }

    /**
     * Where the start tag of the root element ends, or -1 when it is not in the text yet.
     */
    private static int rootElementEnd(CharSequence text)
    {
        String s = text.toString();
        int i = 0;
        // Passes over '<?' and '<!' (declarations, comments, DOCTYPE). The first other '<' starts
        // the root tag, and a '<' at the very end waits for more text.
        while ((i = s.indexOf('<', i)) >= 0)
        {
            if (i + 1 < s.length() && s.charAt(i + 1) != '?' && s.charAt(i + 1) != '!')
                return s.indexOf('>', i);
            i++;
        }
        return -1;
    }

    /**
     * Replaces the root element name in the DOCTYPE of the prolog.
     */
    public static String replaceRootElementInProlog(String prolog, String rootElement)
    {
        if (prolog == null || rootElement == null)
            return prolog;
        // Only the name in the first DOCTYPE is replaced. Example: <!DOCTYPE a SYSTEM "a.dtd">
        // with b gives <!DOCTYPE b SYSTEM "a.dtd">.
        Matcher m = Pattern.compile("(<!DOCTYPE\\s+)([^\\s\\[>]+)").matcher(prolog);
        if (!m.find())
            return prolog;
        return prolog.substring(0, m.start(2)) + rootElement + prolog.substring(m.end(2));
    }

    /**
     * The anchor of a containment description: the part after '#', or null without one.
     */
    public static String getAnchorFromDescription(String description)
    {
        if (description == null)
            return null;
        int index = description.indexOf('#');
        // Splits at the first '#'. A '#' as the last character also gives null. Example:
        // "doc.xml#sec2" gives "sec2".
        if (index < 0 || index == description.length() - 1)
            return null;
        return description.substring(index + 1);
    }

    /**
     * True when the node stands for the configuration file of an XML application.
     */
    public static boolean isXmlConfigurationFile(DfOperationNode node) throws DfException
    {
        String type = node.getOperationObject().getObjectType();
        return "dm_xml_config".equals(type);
    }

    /**
     * The path as a file URI, with the characters a URI cannot hold escaped.
     */
    public static String makeFilePathURISafe(String filePath)
    {
        if (filePath == null)
            return null;
        // File.toURI makes a relative path absolute against the working directory, and ends an
        // existing directory with '/'.
        return new File(filePath).toURI().toString();
    }

    /**
     * The object id the DRL points to, or null when it names no object.
     */
    public static IDfId getObjectIdFromDRL(IDfSession session, String drlString) throws DfException
    {
        DfDRL drl = new DfDRL(drlString);
        // An invalid DRL gives null without using the session.
        if (!drl.isDRLValid())
            return null;
        IDfSysObject object = (IDfSysObject)drl.getObject(session);
        return object == null ? null : object.getObjectId();
    }

    /**
     * The object id of the version the chronicle id DRL points to.
     */
    public static IDfId getChildObjectIDFromChronicalID(IDfSession session, DfDRL drl) throws DfException
    {
        IDfSysObject object = (IDfSysObject)drl.getObject(session);
        return object == null ? null : object.getObjectId();
    }

    /**
     * The Java name of a MIME (IANA) encoding name; the name itself when Java knows no other.
     */
    public static String getJavaEncoding(String mimeEncoding)
    {
        if (mimeEncoding == null)
            return null;
        try
        {
            // Gives the canonical Java name, e.g. "utf-8" becomes "UTF-8". Names that Charset
            // rejects as illegal or unsupported are returned unchanged.
            return Charset.forName(mimeEncoding).name();
        }
        catch (Exception e)
        {
            return mimeEncoding;
        }
    }

    /**
     * Copies the stream, read in the encoding, to the writer.
     */
    public static void writeStream(InputStream inputStream, Writer writer, String encoding) throws DfException
    {
        try
        {
            // A null encoding reads with the platform default charset.
            Reader reader = encoding == null ? new InputStreamReader(inputStream)
                                             : new InputStreamReader(inputStream, encoding);
            char[] buffer = new char[8192];
            int n;
            while ((n = reader.read(buffer)) > 0)
                writer.write(buffer, 0, n);
            // Flushed but not closed; the caller keeps ownership of the stream and the writer.
            writer.flush();
        }
        catch (IOException e)
        {
            throw generateDfException(e);
        }
    }

    public static DfException generateDfException(String message)
    {
        DfException ex = new DfException(message);
        DfLogger.error(DfXMLUtils.class, message, null, null);
        return ex;
    }

    public static DfException generateDfException(Exception e)
    {
        // Logged once here, with the original exception as the cause.
        DfException ex = generateDfExceptionWithoutLog(e);
        DfLogger.error(DfXMLUtils.class, ex.getMessage(), null, e);
        return ex;
    }

    public static DfException generateDfException(String message, Exception e)
    {
        // The message holds both texts. Example: "Parse failed" with cause "bad tag" gives "Parse
        // failed bad tag".
        DfException ex = new DfException(message + " " + e.getMessage(), e);
        DfLogger.error(DfXMLUtils.class, message, null, e);
        return ex;
    }

    /**
     * A DfException for the exception, which is returned unchanged when it is one.
     */
    public static DfException generateDfExceptionWithoutLog(Exception e)
    {
        // A DfException is passed through, so its message and stack stay. Others are wrapped,
        // using their class name when they have no message.
        if (e instanceof DfException)
            return (DfException)e;
        String message = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
        return new DfException(message, e);
    }
}
