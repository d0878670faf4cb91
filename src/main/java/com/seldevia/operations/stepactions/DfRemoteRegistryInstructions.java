/*
 * Serializes the client registry of a remote-mode operation into an XML Instruction document and
 * writes it over the operation's registry instruction file. execute first checks its gates, then
 * builds the root from three item blocks, one inline-descendant block and a deleted-files block,
 * in that order, and hands the DOM to a Transformer. items and inlineDescendants read the shared
 * IDfRegistry the same way: they open a key, list its subkeys, close it, then open each object's
 * subkey in turn. appendAttribute and appendText build the small element shapes, and relative
 * strips the remote directory prefix from file paths.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfRegistry;
import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Step action of an operation in remote mode: writes the client registry, as the operation left
 * it, back into the registry instruction file it was loaded from, in the same form
 * (<code>Instruction</code> with checked out, viewed and local items and inline descendants), so
 * that the remote client can take the changes over. File names are written relative to the
 * remote directory, as they were read. The local files the operation deleted are listed under
 * <code>deletedfiles</code>. Does nothing outside remote mode, without an instruction file, or
 * when registry updates are disabled.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfRemoteRegistryInstructions extends DfStepAction
{
    /**
     * Each row pairs the XML element name with the registry key whose subkeys are written under
     * it; the row order fixes the order of the blocks in the output.
     */
    private static final String[][] ITEM_KEYS = {
        { "checkedoutitems", "Common\\WorkingFiles" },
        { "vieweditems", "Common\\ViewFiles" },
        { "localfiles", "Common\\LocalFiles" } };
    /**
     * Key whose subkeys become item elements under inlinedescendent, each carrying its RootID
     * value.
     */
    private static final String INLINE_DESCENDANTS = "Common\\InlineDescendents";

    public DfRemoteRegistryInstructions()
    {
    }

    /**
     * Any exception other than DfException, from building or writing the XML, is passed through
     * DfXMLUtils.generateDfException, so callers only ever see DfException.
     */
    public void execute() throws DfException
    {
        IOperation operation = getOperation();
        // The instruction file name is read through DfOperation, so any other operation type ends
        // the step here.
        if (!(operation instanceof DfOperation))
            return;
        DfOperation dfOperation = (DfOperation)operation;
        IDfOperationInternal internal = (IDfOperationInternal)operation;
        String instructionFile = dfOperation.getClientRegistryFile();
        // The write is skipped when any one of these holds: remote mode is off, the file name is
        // null or empty, the DisableRegistryUpdates property is set, or registry updates are
        // disabled on the operation.
        if (!internal.isEnabledRemoteMode() || instructionFile == null || instructionFile.length() == 0
            || operation.getProperties().getBoolean("DisableRegistryUpdates") || operation.areDisabledRegistryUpdates())
            return;
        IDfClientRegistryInternal clientRegistry = internal.getClientRegistry();
        // Without a client registry there is nothing to serialize, and the file is left as it was.
        if (clientRegistry == null)
            return;
        IDfRegistry registry = clientRegistry.getRegistry();
        // May be null or empty, in which case relative returns every path unchanged.
        String remoteDir = internal.getRemoteDirectory();
        try
        {
            // A fresh empty DOM: the file is rebuilt whole from the registry, not merged with its
            // old content.
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("Instruction");
            doc.appendChild(root);
            for (String[] itemKey : ITEM_KEYS)
                root.appendChild(items(doc, itemKey[0], itemKey[1], registry, remoteDir));
            root.appendChild(inlineDescendants(doc, registry));
            Element deleted = doc.createElement("deletedfiles");
            // Each listed path is made relative to remoteDir in the same way as the filename
            // values; a missing list yields an empty deletedfiles element.
            IDfList deletedFiles = operation.getProperties().getList("RemoteModeRegsitryLocalFilesList");
            for (int i = 0; deletedFiles != null && i < deletedFiles.getCount(); i++)
                appendText(doc, deleted, "file", relative(deletedFiles.getString(i), remoteDir));
            root.appendChild(deleted);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Writing to the File overwrites the instruction file in place, with the XML indented.
            transformer.transform(new DOMSource(doc), new StreamResult(new File(instructionFile)));
        }
        catch (DfException e)
        {
            // DfException from the registry calls is rethrown as is, so it is not wrapped again
            // below.
            throw e;
        }
        catch (Exception e)
        {
            // Parser setup, transformer and I/O failures are converted into a DfException.
            throw DfXMLUtils.generateDfException(e);
        }
    }

    /**
     * One <code>attributes</code> block for each object under the key: its id as
     * <code>objid</code> first, then its string values.
     */
    private static Element items(Document doc, String tag, String key, IDfRegistry registry, String remoteDir)
        throws DfException
    {
        Element items = doc.createElement(tag);
        // The key is opened only to list the object ids and is closed before each object's own key
        // is opened, so at most one key is open at a time.
        registry.openKey(key);
        IDfList objectIds = registry.subKeys();
        registry.closeKey();
        // A null id list counts as empty, giving an element with no attributes children.
        for (int i = 0; objectIds != null && i < objectIds.getCount(); i++)
        {
            String objectId = objectIds.getString(i);
            Element attributes = doc.createElement("attributes");
            // objid is written first, so the id comes before the stored values in each block.
            appendAttribute(doc, attributes, "objid", objectId);
            registry.openKey(key + "\\" + objectId);
            IDfList names = registry.values();
            for (int j = 0; names != null && j < names.getCount(); j++)
            {
                String name = names.getString(j);
                String value = registry.getStringValue(name);
                // Names whose string value is null are skipped, so no empty value element is
                // written for them.
                if (value == null)
                    continue;
                // Only the value named filename, in any letter case, is treated as a path; e.g.
                // with remoteDir C:\r and separator \, C:\r\a\b.doc is written as a\b.doc.
                if (name.equalsIgnoreCase("filename"))
                    value = relative(value, remoteDir);
                appendAttribute(doc, attributes, name, value);
            }
            registry.closeKey();
            items.appendChild(attributes);
        }
        return items;
    }

    private static Element inlineDescendants(Document doc, IDfRegistry registry) throws DfException
    {
        Element descendants = doc.createElement("inlinedescendent");
        registry.openKey(INLINE_DESCENDANTS);
        IDfList objectIds = registry.subKeys();
        registry.closeKey();
        for (int i = 0; objectIds != null && i < objectIds.getCount(); i++)
        {
            String objectId = objectIds.getString(i);
            // Each object's key is opened only long enough to read RootID.
            registry.openKey(INLINE_DESCENDANTS + "\\" + objectId);
            String rootId = registry.getStringValue("RootID");
            registry.closeKey();
            Element item = doc.createElement("item");
            appendText(doc, item, "objectid", objectId);
            // A missing RootID is written as an empty rootid element, so every item has both
            // children.
            appendText(doc, item, "rootid", rootId == null ? "" : rootId);
            descendants.appendChild(item);
        }
        return descendants;
    }

    /**
     * Builds an attribute element with name and value children; both are DOM text nodes, so the
     * Transformer escapes characters such as & and < on output.
     */
    private static void appendAttribute(Document doc, Element attributes, String name, String value)
    {
        Element attribute = doc.createElement("attribute");
        appendText(doc, attribute, "name", name);
        appendText(doc, attribute, "value", value);
        attributes.appendChild(attribute);
    }

    private static void appendText(Document doc, Element parent, String tag, String text)
    {
        Element element = doc.createElement(tag);
        element.appendChild(doc.createTextNode(text));
        parent.appendChild(element);
    }

    /**
     * The path without the remote directory it was put under when read.
     */
    private static String relative(String path, String remoteDir)
    {
        // The prefix must be followed by the separator, so /data/rem is not cut from
        // /data/remote/x, and a path equal to remoteDir itself is kept whole. Example: remoteDir
        // /r and path /r/sub/f.txt cut at 2 + 1 = 3 give sub/f.txt.
        if (path != null && remoteDir != null && remoteDir.length() > 0
            && path.startsWith(remoteDir + File.separator))
            return path.substring(remoteDir.length() + File.separator.length());
        // Null paths, paths outside remoteDir, and any path when remoteDir is null or empty come
        // back unchanged.
        return path;
    }
}
