package com.seldevia.xml;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfContextStack;
import com.seldevia.xml.common.DfLocationInfo;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfSetMetadata;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.util.Enumeration;
import java.util.Vector;

public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder {
    protected IOperation m_operation;
    private boolean m_encodeReservedXMLChars;

    private void createFolderUsingParentLocation(DfContextStack contextStack, DfNodeMappingKey nodeMappingKey, DfLocationInfo currLocationInfo, DfLocationInfo parentLocationInfo) throws Exception {
        Vector parentLocationInfoVector = parentLocationInfo.getLocationInfo();
        if (parentLocationInfoVector != null) {
            Enumeration parentLocationInfoEntries = parentLocationInfoVector.elements();
            while (parentLocationInfoEntries.hasMoreElements()) {
                DfLocationInfo.DfLocationInfoEntry parentLocationInfoEntry = (DfLocationInfo.DfLocationInfoEntry) parentLocationInfoEntries.nextElement();
                String parentAbsolutePath = parentLocationInfoEntry.getResolvedPath();
                // When the parent entry has no path yet, it is taken from the first folder of the
                // parent node's repository object. It is written back to the entry so later
                // lookups reuse it.
                if (StringUtil.isEmptyOrNull(parentAbsolutePath)) {
                    IDfOperationNode targetNode = getNodeMappingValue(nodeMappingKey);
                    DfOperationNode parentNode = (DfOperationNode) targetNode.getParent();
                    if (parentNode != null) {
                        IDfId objectId = parentNode.getObjectId();
                        if (objectId != null && !objectId.isNull()) {
                            IDfSession session = parentNode.getSession();
                            IDfSysObject sysObject = (IDfSysObject) session.getObject(objectId);
                            IDfId folderId = sysObject.getFolderId(0);
                            IDfFolder parentFolder = (IDfFolder) session.getObject(folderId);
                            parentAbsolutePath = parentFolder.getFolderPath(0);
                            parentLocationInfoEntry.setResolvedPath(parentAbsolutePath);
                        }
                    }
                }
                // This loop runs once per parent entry, so every current entry is resolved and
                // located again for each parent path. The last parent entry's path is the one left
                // on the entry.
                Vector currLocationInfoVector = currLocationInfo.getLocationInfo();
                Enumeration currLocationInfoEntries = currLocationInfoVector.elements();
                while (currLocationInfoEntries.hasMoreElements()) {
                    DfLocationInfo.DfLocationInfoEntry currLocationInfoEntry = (DfLocationInfo.DfLocationInfoEntry) currLocationInfoEntries.nextElement();
                    String folderTemplate = currLocationInfoEntry.getTemplateValue();
                    String folderType = currLocationInfoEntry.getFolderType();
                    if (StringUtil.isEmptyOrNull(folderTemplate)) {
                        currLocationInfoEntry.setResolvedPath(parentAbsolutePath);
                        // An empty template only inherits the parent path. The location and folder
                        // metadata are applied only when that path is known.
                        if (parentAbsolutePath != null) {
                            DfNodeMappingKey currNodeKey = SetLocation(nodeMappingKey, currLocationInfoEntry.getResolvedPath() , folderType);
                            DfSetMetadata.setMetadata(currNodeKey, currLocationInfoEntry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
                        }
                        continue;
                    }
                    // if flag is not set then convert any system entities e.g. &amp;, to their equivalent characters e.g. &.
                    if (!m_encodeReservedXMLChars) {
                        folderTemplate = DfXMLEntitiesUtils.replaceCharReference(folderTemplate);
                    }
                    folderTemplate = resolveAlias(folderTemplate);
                    String newFolderLocation = getResolvedPath(folderTemplate, parentAbsolutePath);
                    currLocationInfoEntry.setResolvedPath(newFolderLocation);
                    DfNodeMappingKey currNodeKey = SetLocation(nodeMappingKey, newFolderLocation, folderType);
                    DfSetMetadata.setMetadata(currNodeKey, currLocationInfoEntry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
                }
            }
        }
    }

    private void createFolderUsingNodeOrParentLocation(DfContextStack contextStack, DfNodeMappingKey nodeMappingKey, DfLocationInfo currLocationInfo, String absolutePath) throws Exception {
        // The current entry vector is read without a null check, so callers must supply a location
        // info that has entries.
        Vector currLocationInfoVector = currLocationInfo.getLocationInfo();
        Enumeration currLocationInfoEntries = currLocationInfoVector.elements();
        while (currLocationInfoEntries.hasMoreElements()) {
            DfLocationInfo.DfLocationInfoEntry currLocationInfoEntry = (DfLocationInfo.DfLocationInfoEntry) currLocationInfoEntries.nextElement();
            String folderTemplate = currLocationInfoEntry.getTemplateValue();
            String folderType = currLocationInfoEntry.getFolderType();
            // Unlike the parent-location path, an empty template here only records the path and
            // sets no location or metadata.
            if (StringUtil.isEmptyOrNull(folderTemplate)) {
                currLocationInfoEntry.setResolvedPath(absolutePath);
            } else {
                // Here aliases are resolved before entity references are replaced. In the
                // parent-location method the two steps run in the opposite order.
                folderTemplate = resolveAlias(folderTemplate);
                // if flag is not set then convert any system entities e.g. &amp;, to their equivalent characters e.g. &.
                if (!m_encodeReservedXMLChars) {
                    folderTemplate = DfXMLEntitiesUtils.replaceCharReference(folderTemplate);
                }
                String resolvedPath = getResolvedPath(folderTemplate, absolutePath);
                currLocationInfoEntry.setResolvedPath(resolvedPath);
                DfNodeMappingKey currNodeKey = SetLocation(nodeMappingKey, resolvedPath, folderType);
                DfSetMetadata.setMetadata(currNodeKey, currLocationInfoEntry.getFolderMetaData(), this, nodeMappingKey.getXMLChunk(), null, null, null, contextStack);
            }
        }
    }

    private static boolean isNodeStartFolderSet(String nodeStartFolder) {
        return nodeStartFolder != null;
    }

    private static boolean isDestFolderSet(DfOperationNode targetNode) throws DfException {
        return targetNode.getDestinationFolderId() != null;
    }

    private static boolean isParentLocationSet(DfLocationInfo parentLocationInfo) throws DfException {
        return parentLocationInfo == null || parentLocationInfo.getLocationInfo() == null;
    }

    /**
     * Order matters: a DRL is returned untouched, trailing slashes are trimmed from both inputs,
     * then absolute, "./", "../" and plain relative forms are tried in turn. A null parent counts
     * as empty, so "x" or "./x" resolves to "/x".
     */
    private String getResolvedPath(String sPathToResolve, String parentAbsPath) throws DfException {
        String resolvedPath = sPathToResolve;
        if (isDRL(sPathToResolve)) {
            return resolvedPath;
        }
        if (parentAbsPath == null) {
            parentAbsPath = DfConstants.EMPTY_STRING;
        }
        if (parentAbsPath.endsWith("/")) {
            parentAbsPath = parentAbsPath.substring(0, parentAbsPath.length() - 1);
        }
        if (sPathToResolve.endsWith("/")) {
            sPathToResolve = sPathToResolve.substring(0, sPathToResolve.length() - 1);
        }
        if (sPathToResolve.startsWith("/")) {
            resolvedPath = sPathToResolve;
            return resolvedPath;
        }
        if (sPathToResolve.startsWith("./")) {
            resolvedPath = parentAbsPath + sPathToResolve.substring(1);
            return resolvedPath;
        }
        // Each leading "../" drops one folder from the parent path: parent "/a/b/c" with "../../d"
        // gives dirCount 2, cuts after the slash at index 2, and yields "/a/d". A trailing slash
        // on the parent was already stripped, so "/a/b/c/" gives the same result.
        if (sPathToResolve.startsWith("../")) {
            // count the leading "../" segments and strip as many folders from the parent path
            int fileNameLen = sPathToResolve.length();
            int startIndex = 3;
            int dirCount = 1;
            while ( sPathToResolve.startsWith("../", startIndex) && (startIndex < fileNameLen) ) {
                startIndex += 3;
                dirCount++;
            }
            char[] chars = parentAbsPath.toCharArray();
            int counter = chars.length - 1;
            int nStriped = 0;
            for ( ; counter >= 0; counter-- ) {
                if ( chars[counter] == '/' ) {
                    nStriped++;
                    if ( nStriped == dirCount) {
                        resolvedPath = parentAbsPath.substring(0, counter + 1) + sPathToResolve.substring(3*dirCount);
                        return resolvedPath;
                    }
                }
            }
            // Reached when the parent has fewer slashes than "../" segments, e.g. "/a" with
            // "../../x". The error is reported and logged, and the parent path is returned in
            // place of a resolved one.
            String outputString = DfOperationError.getStringForErrorCode(1068);
            outputString = DfResources.doStringSubstitution(outputString, "%PARENT_PATH%", parentAbsPath);
            m_operation.reportError(null, 1068, outputString, null);
            DfLogger.error(this, outputString, null, null);
            return parentAbsPath;
        }
        // Plain relative template: "x" under "/a/b" becomes "/a/b/x".
        resolvedPath = parentAbsPath + "/" + sPathToResolve;
        return resolvedPath;
    }
}
