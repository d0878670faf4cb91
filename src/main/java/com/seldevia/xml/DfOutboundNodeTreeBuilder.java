/*
 * Writes an XML export of repository content to a file and answers the export's questions about
 * repository objects: entity content of operation objects, attribute values and link information.
 * The constructor opens the main writer and parses two option strings into lookup tables, which
 * translateValue then applies to plain attribute values. startExternalEntity and endExternalEntity
 * bracket nested output. While an entity is open, write, flush and close all go to the writer on
 * top of the entity stack instead of the main file, and endExternalEntity moves the finished
 * temporary file onto its target path. Entity lookups go through the outbound operation taken from
 * the node, and attribute reads go through the node's session.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.outbound.impl.IOutboundOperation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class DfOutboundNodeTreeBuilder extends com.seldevia.xml.common.DfConfigOutputHandler implements com.seldevia.xml.common.IDfDocbaseAccess
{

    public DfOutboundNodeTreeBuilder(String filename, String originalEncoding, boolean withbom, String docbaseEncoding, com.seldevia.operations.nodes.impl.DfOperationNode node, String boolean_format, String entity_ref)
        throws Exception
    {
        super(originalEncoding);
        m_out = null;
        m_node = null;
        m_operation = null;
        m_session = null;
        m_docbaseEncoding = null;
        m_entityStack = null;
        m_booleanMap = new Hashtable(2);
        m_entityRefMap = new Hashtable(1);
        // When the base class reports no Java encoding name, the writer uses the platform default
        // charset.
        if(getJavaEncoding() == null)
        {
            m_out = new OutputStreamWriter(new FileOutputStream(filename));
        } else
        {
            m_out = new OutputStreamWriter(new FileOutputStream(filename), getJavaEncoding());
        }
        // Java's UTF-16 encoder emits its own byte order mark, so writing U+FEFF here as well
        // would produce two marks; other encodings get the mark only when withbom is set.
        if(withbom && !isAutomaticBOMEncoding(originalEncoding))
            m_out.write(0xfeff);
        m_node = node;
        m_operation = (IOutboundOperation)m_node.getOperationInternal();
        m_session = m_node.getSession();
        m_docbaseEncoding = docbaseEncoding;
        // boolean_format is a semicolon-separated list of pairs: the text after '=' becomes the
        // key and the text before it the value. So "Yes=1;No=0" maps "1" to "Yes" and "0" to "No".
        // Entries without '=' are skipped, and a repeated key keeps the last value.
        if(boolean_format != null)
        {
            String key = null;
            String value = null;
            for(StringTokenizer tokenizer = new StringTokenizer(boolean_format, ";"); tokenizer.hasMoreElements();)
            {
                String entry = tokenizer.nextToken();
                int pos = entry.indexOf("=");
                if(pos != -1)
                {
                    value = entry.substring(0, pos);
                    key = entry.substring(pos + 1);
                    m_booleanMap.put(key, value);
                }
            }

        }
        // Only the first whitespace-separated token counts. It is stored under "F" if it reads
        // false in any letter case, otherwise under "T", so the table ends with exactly one entry.
        // An empty or blank string makes nextToken throw.
        if(entity_ref != null)
        {
            String keyTrue = "T";
            String keyFalse = "F";
            StringTokenizer tokenizer = new StringTokenizer(entity_ref);
            String entityRefToken = tokenizer.nextToken();

            if(entityRefToken.equalsIgnoreCase("false"))
                m_entityRefMap.put(keyFalse, entityRefToken);
            else
                m_entityRefMap.put(keyTrue, entityRefToken);
        }
    }

    /**
     * The DRL's object spec is taken as the id of an object registered with the outbound
     * operation. An id the operation doesn't know yields null rather than an error, and the
     * repository encoding given to the constructor is passed to the lookup.
     */
    public String getEntityContent(String drlStr)
        throws Exception
    {
        com.seldevia.operations.common.DfDRL drl = new DfDRL(drlStr);
        String objIdStr = drl.objSpec();
        com.seldevia.operations.outbound.impl.DfOutboundOperationObject operObj = (com.seldevia.operations.outbound.impl.DfOutboundOperationObject)m_operation.getOperationObjectById(new DfId(objIdStr));
        return operObj == null ? null : operObj.getEntityContent(m_docbaseEncoding);
    }

    /**
     * Same lookup as getEntityContent; an id the operation doesn't know is ignored silently.
     */
    public void resetEntityContent(String drlStr)
        throws Exception
    {
        com.seldevia.operations.common.DfDRL drl = new DfDRL(drlStr);
        String objIdStr = drl.objSpec();
        com.seldevia.operations.outbound.impl.DfOutboundOperationObject operObj = (com.seldevia.operations.outbound.impl.DfOutboundOperationObject)m_operation.getOperationObjectById(new DfId(objIdStr));
        if(operObj != null)
            operObj.resetEntityContent();
    }

    /**
     * Returns false both when the object is not part of the operation and when it has no entity
     * content.
     */
    public boolean entityHasContent(String drlStr)
        throws Exception
    {
        com.seldevia.operations.common.DfDRL drl = new DfDRL(drlStr);
        String objIdStr = drl.objSpec();
        com.seldevia.operations.outbound.impl.DfOutboundOperationObject operObj = (com.seldevia.operations.outbound.impl.DfOutboundOperationObject)m_operation.getOperationObjectById(new DfId(objIdStr));
        return operObj != null && operObj.doesEntityHaveContent();
    }

    /**
     * With a non-empty dateFormat the attribute is read as a time and formatted. Otherwise the
     * string value goes through translateValue for boolean mapping and ampersand escaping.
     */
    public String getAttributeValue(String objectId, String attrName, String dateFormat)
        throws Exception
    {
        IDfSysObject sysObj = (IDfSysObject)m_session.getObject(new DfId(objectId));
        String value = sysObj.getString(attrName);
        translateValue(sysObj, attrName, value);
        if(dateFormat != null && dateFormat.length() > 0)
            if(isTimeZoneSpecified(dateFormat))
            {
                // indexOf finds the first 'Z', so the pattern is cut there and the time is
                // formatted in GMT with the rest. For example, "yyyy-MM-dd HH:mm:ssZ" becomes the
                // pattern "yyyy-MM-dd HH:mm:ss", and a literal Z is appended to the result.
                java.text.SimpleDateFormat gmtFormat = new SimpleDateFormat(dateFormat.substring(0, dateFormat.indexOf("Z")));
                gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                Date newRawDate = sysObj.getTime(attrName).getDate();
                return gmtFormat.format(newRawDate) + "Z";
            } else
            {
                // Without a zone marker, the repository time formats itself with the pattern
                // exactly as given.
                return sysObj.getTime(attrName).asString(dateFormat);
            }
        else
            return translateValue(sysObj, attrName, value);
    }

    /**
     * Works like getAttributeValue, but reads the entry at index of a repeating attribute.
     */
    public String getRepeatingAttributeValue(String objectId, String attrName, int index, String dateFormat)
        throws Exception
    {
        IDfSysObject sysObj = (IDfSysObject)m_session.getObject(new DfId(objectId));
        String value = sysObj.getRepeatingString(attrName, index);
        translateValue(sysObj, attrName, value);
        if(dateFormat != null && dateFormat.length() > 0)
            if(isTimeZoneSpecified(dateFormat))
            {
                java.text.SimpleDateFormat gmtFormat = new SimpleDateFormat(dateFormat.substring(0, dateFormat.indexOf("Z")));
                gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                Date newRawDate = sysObj.getRepeatingTime(attrName, index).getDate();
                return gmtFormat.format(newRawDate) + "Z";
            } else
            {
                return sysObj.getRepeatingTime(attrName, index).asString(dateFormat);
            }
        else
            return translateValue(sysObj, attrName, value);
    }

    /**
     * Applies two optional rewrites in order, boolean mapping and then ampersand escaping. Each
     * step swallows its own exceptions and keeps the value it had at that point, so a failure
     * never reaches the caller.
     */
    private String translateValue(IDfSysObject sysObj, String attrName, String value)
        throws Exception
    {
        // Boolean mapping runs only if boolean_format produced at least one pair, and never for
        // r_object_id.
        if(m_booleanMap != null && !m_booleanMap.isEmpty() && !"r_object_id".equals(attrName))
            try
            {
                int attrDataType = sysObj.getAttrDataType(attrName);
                switch(attrDataType)
                {
                default:
                    break;

                case 0: // boolean attribute
                    // A stored text with no entry in the table turns the value into null.
                    value = (String)m_booleanMap.get(value);
                    break;
                }
            }
            catch(DfException dfexception) { }
        // Escaping runs when an entity_ref option was given. At the first '&' not followed by a
        // recognised entity name, the value is rewritten and the scan stops. Example: "a&b" has
        // length 3 with '&' at index 1, so check is 2; the last branch compares "&" with "lt;",
        // fails, and the result is "a&amp;b". A null value throws inside the try and is returned
        // unchanged.
        if(m_entityRefMap != null && !m_entityRefMap.isEmpty())
            try
            {
                char chars[] = value.toCharArray();
                String ampChar = null;
                String ltChar = null;
                String gtChar = null;
                String aposChar = null;
                String quoteChar = null;
                for(int i = 0; i < value.length(); i++)
                    if(chars[i] == '&')
                    {
                        // check counts the characters from the '&' to the end of the value,
                        // inclusive. It decides how many following characters can be compared
                        // without running past the end.
                        int check = value.length() - i;
                        if(check > 4)
                        {
                            // The comparison substrings start just after the ampersand. For
                            // "x&amp;y", '&' is at index 1 and check is 6, so ampChar is "amp;",
                            // it matches, and scanning moves on.
                            i++;
                            ampChar = value.substring(i, i + 4);
                            ltChar = value.substring(i, i + 3);
                            gtChar = value.substring(i, i + 3);
                            // apos and quot need five characters, and Math.min keeps the substring
                            // inside the value when fewer remain.
                            aposChar = value.substring(i, Math.min(i + 5, value.length()));
                            quoteChar = value.substring(i, Math.min(i + 5, value.length()));
                            if(!ampChar.equalsIgnoreCase("amp;") && !ltChar.equalsIgnoreCase("lt;") && !gtChar.equalsIgnoreCase("gt;") && !aposChar.equalsIgnoreCase("apos;") && !quoteChar.equalsIgnoreCase("quot;"))
                            {
                                value = DfUtil.searchAndReplace(value, "&", "&amp;");
                                // The break ends the scan, so ampersands later in the value are
                                // not examined again.
                                break;
                            } else
                            {
                                continue;
                            }
                        }
                        // Reached when exactly three characters follow the '&', enough to hold
                        // "lt;" or "gt;".
                        if(check > 3)
                        {
                            i++;
                            ampChar = value.substring(i, i + 3);
                            ltChar = value.substring(i, i + 3);
                            gtChar = value.substring(i, i + 3);
                            if(!ampChar.equalsIgnoreCase("amp;") && !ltChar.equalsIgnoreCase("lt;") && !gtChar.equalsIgnoreCase("gt;"))
                            {
                                value = DfUtil.searchAndReplace(value, "&", "&amp;");
                                break;
                            } else
                            {
                                continue;
                            }
                        }
                        // With one or two characters after the '&', the compared substring is the
                        // ampersand itself, which never equals "lt;" or "gt;", so this branch
                        // always escapes.
                        if(check > 0)
                        {
                            i++;
                            ltChar = value.substring(i - 1, (i - 1) + 1);
                            gtChar = value.substring(i - 1, (i - 1) + 1);
                            if(!ltChar.equalsIgnoreCase("lt;") && !gtChar.equalsIgnoreCase("gt;"))
                            {
                                value = DfUtil.searchAndReplace(value, "&", "&amp;");
                                break;
                            }
                            continue;
                        }
                    } else
                    {
                        continue;
                    }

            }
            catch(Exception exception) { }
        return value;
    }

    /**
     * Link information comes from the operation's "LinkInfoTable" property, keyed by munged URI.
     * The result is null when either the table or the key is absent.
     */
    public com.seldevia.xml.common.DfChildLinkInfo getLinkInfo(String mungedURI)
        throws Exception
    {
        com.seldevia.xml.common.DfChildLinkInfo linkInfo = null;
        Hashtable xmlLinkInfo = (Hashtable)((IOperation)m_operation).getProperties().get("LinkInfoTable");
        if(xmlLinkInfo != null)
            linkInfo = (com.seldevia.xml.common.DfChildLinkInfo)xmlLinkInfo.get(mungedURI);
        return linkInfo;
    }

    /**
     * The node must be an outbound operation node; any other node type makes the cast throw
     * ClassCastException.
     */
    public boolean shouldAddDCTMObjectXMLAttrs()
        throws Exception
    {
        return ((com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode)m_node).isEnabledDCTMAttrsInXML();
    }

    /**
     * Output goes to a unique temporary path derived from filePath, in the main file's Java
     * encoding but without a byte order mark, so the file at filePath stays intact until
     * endExternalEntity. Nested calls stack up, and the newest entity receives all writes.
     */
    public void startExternalEntity(String filePath)
        throws Exception
    {
        String tempFile = com.seldevia.operations.impl.DfOpUtils.getUniquePath(filePath);
        java.io.OutputStreamWriter writer = getJavaEncoding() == null ? new OutputStreamWriter(new FileOutputStream(tempFile)) : new OutputStreamWriter(new FileOutputStream(tempFile), getJavaEncoding());
        ExternalEntity entity = new ExternalEntity(filePath, tempFile, writer);
        if(m_entityStack == null)
            m_entityStack = new Stack();
        m_entityStack.push(entity);
    }

    /**
     * Must follow a matching startExternalEntity: if none was ever started the stack is null, and
     * on an empty stack peek throws. The writer is closed first so all buffered text reaches the
     * temporary file. The original file is then deleted and the temporary file renamed onto its
     * path.
     */
    public void endExternalEntity()
        throws Exception
    {
        ExternalEntity entity = (ExternalEntity)m_entityStack.peek();
        java.io.OutputStreamWriter writer = (java.io.OutputStreamWriter)entity.m_writer;
        if(writer != null)
        {
            writer.flush();
            writer.close();
        }
        m_entityStack.pop();
        File origFilePath = new File(entity.m_originalFilePath);
        File uniqueFilePath = new File(entity.m_uniqueFilePath);
        origFilePath.delete();
        uniqueFilePath.renameTo(origFilePath);
    }

    /**
     * Only "UTF-16" counts, in any letter case; a null encoding throws.
     */
    public static boolean isAutomaticBOMEncoding(String encoding)
        throws Exception
    {
        return encoding.toUpperCase().equals("UTF-16") ? true : false;
    }

    /**
     * Text goes to the innermost open external entity, or to the main file when none is open. An
     * IOException is swallowed, so a failed write goes unnoticed by the caller.
     */
    public void write(String text)
    {
        Writer writer = null;
        if(m_entityStack != null && !m_entityStack.empty())
        {
            ExternalEntity entity = (ExternalEntity)m_entityStack.peek();
            writer = entity.m_writer;
        } else
        {
            writer = m_out;
        }
        try
        {
            writer.write(text);
        }
        catch(IOException ioexception) { }
    }

    /**
     * j is used as an end index, not a length: write(c, 2, 5) writes c[2] through c[4]. The whole
     * array is copied into a String first.
     */
    public void write(char c[], int i, int j)
    {
        write((new String(c)).substring(i, j));
    }

    /**
     * Flushes only the current target, which is the innermost entity writer, or the main writer
     * when no entity is open.
     */
    public void flush()
    {
        Writer writer = null;
        if(m_entityStack != null && !m_entityStack.empty())
        {
            ExternalEntity entity = (ExternalEntity)m_entityStack.peek();
            writer = entity.m_writer;
        } else
        {
            writer = m_out;
        }
        try
        {
            writer.flush();
        }
        catch(IOException ioexception) { }
    }

    /**
     * Closes only the current target: while an entity is open the main writer stays open, and the
     * entity remains on the stack.
     */
    public void close()
    {
        Writer writer = null;
        if(m_entityStack != null && !m_entityStack.empty())
        {
            ExternalEntity entity = (ExternalEntity)m_entityStack.peek();
            writer = entity.m_writer;
        } else
        {
            writer = m_out;
        }
        try
        {
            writer.close();
        }
        catch(IOException ioexception) { }
    }

    /**
     * Writer for the main output file, used whenever no external entity is open.
     */
    private Writer m_out;
    private com.seldevia.operations.nodes.impl.DfOperationNode m_node;
    private com.seldevia.operations.outbound.impl.IOutboundOperation m_operation;
    private IDfSession m_session;
    private String m_docbaseEncoding;
    /**
     * Open external entities, innermost on top; created on the first startExternalEntity call.
     */
    private Stack m_entityStack;
    /**
     * Maps stored boolean text to output text, filled from boolean_format.
     */
    private Hashtable m_booleanMap;
    /**
     * Holds at most one entry, under "T" or "F", filled from entity_ref; translateValue only tests
     * whether it is empty.
     */
    private Hashtable m_entityRefMap;
    private static final String s_amp = "&amp;";
    private static final String s_ampChar = "amp;";
    private static final String s_gt = "gt;";
    private static final String s_lt = "lt;";
    private static final String s_apos = "apos;";
    private static final String s_quot = "quot;";

    /**
     * One open external entity: its target path, the temporary path being written, and the writer
     * for that temporary file.
     */
    private static class ExternalEntity
    {

        public ExternalEntity(String originalFilePath, String uniqueFilePath, Writer writer)
        {
            m_originalFilePath = null;
            m_uniqueFilePath = null;
            m_writer = null;
            m_originalFilePath = originalFilePath;
            m_writer = writer;
            m_uniqueFilePath = uniqueFilePath;
        }

        String m_originalFilePath;
        String m_uniqueFilePath;
        Writer m_writer;
    }

}
