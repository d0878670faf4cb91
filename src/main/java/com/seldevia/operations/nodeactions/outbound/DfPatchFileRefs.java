/*
 * Rewrites link values in a node's exported file so they point at the files the peers were finally
 * written to. execute reads the file as one char per byte. For each link recorded in the
 * operation's LinkInfoTable, it asks getPatchedPeerPath for the peer's final path and makes that
 * path relative to the file's directory. It then replaces the quoted old link with the new one.
 * Links are encoded in the operation's output encoding before matching, so the comparison is byte
 * for byte, and untouched bytes pass through ISO-8859-1 unchanged. The file is rewritten only when
 * something changed. Nothing happens when the operation patches references externally.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.impl.DfExportPackageItem;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.operations.outbound.impl.OutboundOperation;
import com.seldevia.xml.common.DfChildLinkInfo;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Once the exported files have their final paths: in the exported XML file of the node, the
 * links to peer files (those whose package items ask for it) named while the XML was applied
 * are patched to the files the peers were finally written to, relative to the directory of the
 * node's file. The bytes of the file are kept as they are but for the patched links.
 */
public class DfPatchFileRefs extends DfNodeAction
{
    public DfPatchFileRefs()
    {
    }

    public void execute(IDfOperationNode node) throws DfException
    {
        setNode(node);
        DfOutboundOperationNode outboundNode = (DfOutboundOperationNode)getNode();
        OutboundOperation operation = (OutboundOperation)outboundNode.getOperationInternal();
        // The table holds the links named while the XML was applied; without it there is nothing
        // to patch.
        Hashtable linkInfoTable = (Hashtable)operation.getProperties().get("LinkInfoTable");
        IDfContentPackageItemMapInternal itemMap = operation.getContentPackageItemMap();
        String filePath = outboundNode.getFilePath();
        if (linkInfoTable == null || itemMap == null || filePath == null || !new File(filePath).isFile()
            || operation.shouldPatchFileRefExternally())
            return;
        try
        {
            String encoding = operation.getOutputFileEncoding();
            if (encoding == null || encoding.length() == 0)
                encoding = "UTF-8";
            File file = new File(filePath);
            String content = read(file);
            String patched = content;
            for (Iterator it = linkInfoTable.values().iterator(); it.hasNext();)
            {
                DfChildLinkInfo linkInfo = (DfChildLinkInfo)it.next();
                String peerPath = getPatchedPeerPath(operation, itemMap, linkInfo);
                String linkUri = linkInfo.getLinkURI();
                if (peerPath == null || linkUri == null || linkUri.length() == 0)
                    continue;
                String relative = relativePath(file.getParentFile(), new File(peerPath));
                // A link that already matches is skipped. For example, the link "img/a.png" with
                // the peer at <dir>/img/a.png yields the same string.
                if (relative.equals(linkUri))
                    continue;
                // Replacements run in the table's iteration order, and each one works on the
                // result of the one before.
                patched = replaceQuoted(patched, bytes(linkUri, encoding), bytes(relative, encoding));
            }
            // When no link changed, the file is not written at all.
            if (!patched.equals(content))
                write(file, patched);
        }
        catch (IOException e)
        {
            reportError(1005, e.getMessage(), null);
        }
    }

    /**
     * The final file of the peer the link names, when its package items ask for the patch.
     */
    private static String getPatchedPeerPath(OutboundOperation operation, IDfContentPackageItemMapInternal itemMap,
                                             DfChildLinkInfo linkInfo) throws DfException
    {
        String objectId = linkInfo.getObjectId();
        if (objectId == null || objectId.length() == 0)
            return null;
        boolean patch = false;
        for (Iterator items = itemMap.getItems(new DfId(objectId)); items.hasNext();)
        {
            Object item = items.next();
            // One item for the object that asks for the patch is enough; the loop goes on, but the
            // result stays true.
            if (item instanceof DfExportPackageItem && ((DfExportPackageItem)item).shouldPatchPeerLink())
                patch = true;
        }
        if (!patch)
            return null;
        DfOperationObject peer = ((IOutboundOperation)operation).getOperationObjectById(new DfId(objectId));
        if (peer == null)
            return null;
        IDfList peerNodes = peer.getOperationNodes();
        // The path is taken from the object's first node, and only when that node is outbound.
        if (peerNodes.getCount() == 0 || !(peerNodes.get(0) instanceof DfOutboundOperationNode))
            return null;
        return ((DfOutboundOperationNode)peerNodes.get(0)).getFilePath();
    }

    private static String relativePath(File fromDir, File to)
    {
        // Example: fromDir /exp/docs and to /exp/docs/img/a.png give the prefix "/exp/docs/" and
        // the result "img/a.png". A peer outside that directory, such as /exp/other/b.xml, keeps
        // its full absolute path.
        String dir = fromDir == null ? "" : fromDir.getAbsolutePath() + File.separator;
        String path = to.getAbsolutePath();
        String relative = path.startsWith(dir) ? path.substring(dir.length()) : path;
        // Separators become '/', so on Windows C:\exp\docs\img\a.png also gives "img/a.png".
        return relative.replace(File.separatorChar, '/');
    }

    /**
     * Replaces the link where it stands as a quoted attribute or system id value.
     */
    private static String replaceQuoted(String content, String from, String to)
    {
        // Both double- and single-quoted forms are replaced; an occurrence of the link without
        // quotes, for example in running text, stays as it is.
        return content.replace("\"" + from + "\"", "\"" + to + "\"").replace("'" + from + "'", "'" + to + "'");
    }

    /**
     * The text in the file's encoding, as one char per byte.
     */
    private static String bytes(String text, String encoding) throws UnsupportedEncodingException
    {
        // For example, "é" is the two UTF-8 bytes C3 A9, which become two chars here, matching the
        // way read presents the file.
        return new String(text.getBytes(encoding), "ISO-8859-1");
    }

    private static String read(File file) throws IOException
    {
        // The buffer is sized once from the file length, and the loop stops when it is full or
        // when read returns no more bytes.
        byte[] data = new byte[(int)file.length()];
        FileInputStream in = new FileInputStream(file);
        try
        {
            int offset = 0;
            int n;
            while (offset < data.length && (n = in.read(data, offset, data.length - offset)) > 0)
                offset += n;
        }
        finally
        {
            in.close();
        }
        // ISO-8859-1 maps each byte 0–255 to exactly one char, so write can restore every byte
        // that was not patched.
        return new String(data, "ISO-8859-1");
    }

    private static void write(File file, String content) throws IOException
    {
        FileOutputStream out = new FileOutputStream(file);
        try
        {
            // This is the reverse of the mapping in read: each char goes back to the single byte
            // it came from.
            out.write(content.getBytes("ISO-8859-1"));
        }
        finally
        {
            out.close();
        }
    }
}
