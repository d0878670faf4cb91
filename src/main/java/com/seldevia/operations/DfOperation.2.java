package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRemoteRegistry;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract class DfOperation
    implements IOperation, IDfModule
{
    protected IDfProperties m_properties;

    private class DfOperationsClientRegistryHelper
    {

        /**
         * Builds the client registry on first use and caches it in m_properties under
         * "OperationClientRegistry", so every later call gets the same instance.
         */
        public IDfClientRegistryInternal getClientRegistry() throws DfException
        {
            IDfClientRegistryInternal clientRegistry = (IDfClientRegistryInternal)m_properties.get("OperationClientRegistry");
            if (clientRegistry == null)
            {
                if (isEnabledRemoteMode())
                {
                    DfRemoteRegistry remoteRegistry = new DfRemoteRegistry("documentum");
                    clientRegistry = new DfClientRegistry(remoteRegistry);
                    String remoteDirPath = getRemoteDirectory();
                    String registryInstructions = getClientRegistryFile();
                    // In remote mode, the instruction file is parsed into the remote registry
                    // before loadRegistry runs. A null or empty file name leaves the remote
                    // registry unfilled.
                    if (registryInstructions != null && registryInstructions.length() != 0)
                        parseRegistryInstructionsAndLoadRegistry(registryInstructions, remoteRegistry, remoteDirPath);
                } else
                {
                    clientRegistry = new DfClientRegistry();
                }
                // The registry is cached before loadRegistry runs, so any later call returns this
                // same instance without loading it again, even if loading threw.
                m_properties.put("OperationClientRegistry", clientRegistry);
                clientRegistry.loadRegistry();
            }
            return clientRegistry;
        }

        // Fills the remote registry from an XML instruction file whose root element is "Instruction".
        private void parseRegistryInstructionsAndLoadRegistry(String registryInstructions, DfRemoteRegistry registry, String remoteDirpath)
            throws DfException
        {
            try
            {
                IDfFile remoteRegistryStrFile = new DfFile(registryInstructions);
                // An unreadable instruction file is skipped without error, leaving the registry
                // empty.
                if (remoteRegistryStrFile.canRead())
                {
                    DocumentBuilder parser = DfParserFactory.newDOMParser();
                    parser.setErrorHandler(new DfErrorHandler());
                    DfFile regFileObj = new DfFile(registryInstructions);
                    String uriString = regFileObj.getURI();
                    Document _root = parser.parse(uriString);
                    Element rootElement = _root.getDocumentElement();
                    if (!rootElement.getTagName().equalsIgnoreCase("Instruction"))
                        throw new IOException("Client Registry Data File: Root element has to be Instruction");
                    NodeList documentChildNodes = rootElement.getChildNodes();
                    if (documentChildNodes != null)
                    {
                        for (int i = 0; i < documentChildNodes.getLength(); i++)
                        {
                            Node childNode = documentChildNodes.item(i);
                            String ndName = childNode.getNodeName();
                            // Tag names match case-insensitively. Any other child, including
                            // whitespace text nodes, is ignored.
                            if (ndName.equalsIgnoreCase("checkedoutitems"))
                                processRegistryData("Common\\WorkingFiles", registry, childNode, remoteDirpath);
                            else
                            if (ndName.equalsIgnoreCase("inlinedescendent"))
                                processInlineDescendants(registry, childNode);
                            else
                            if (ndName.equalsIgnoreCase("vieweditems"))
                                processRegistryData("Common\\ViewFiles", registry, childNode, remoteDirpath);
                            else
                            if (ndName.equalsIgnoreCase("localfiles"))
                                processRegistryData("Common\\LocalFiles", registry, childNode, remoteDirpath);
                        }

                    }
                }
            }
            catch (Exception e)
            {
                // Every failure here reaches the caller as a DfException, including parse errors
                // and the wrong-root IOException above.
                throw DfXMLUtils.generateDfException(e);
            }
        }

        /**
         * Each "attributes" block writes into whichever key is open. Only an "objid" attribute
         * opens one, so objid has to come before the other attributes in its block. For example,
         * mode "Common\WorkingFiles" with objid "abc" opens "Common\WorkingFiles\abc". closeKey
         * runs after every block, whether or not objid opened a key.
         */
        void processRegistryData(String mode, DfRemoteRegistry registry, Node parentNode, String remoteDirPath)
            throws DfException
        {
            NodeList attributesNodes = parentNode.getChildNodes();
            for (int i = 0; i < attributesNodes.getLength(); i++)
            {
                Node attributesNode = attributesNodes.item(i);
                if (attributesNode.getNodeName().equalsIgnoreCase("attributes"))
                {
                    NodeList attrNodeList = attributesNode.getChildNodes();
                    for (int j = 0; j < attrNodeList.getLength(); j++)
                    {
                        Node attrNode = attrNodeList.item(j);
                        if (!attrNode.getNodeName().equalsIgnoreCase("attribute"))
                            continue;
                        NodeList namevalueNodes = attrNode.getChildNodes();
                        String attrName = null;
                        String attrValue = null;
                        for (int k = 0; k < namevalueNodes.getLength(); k++)
                        {
                            Node nd = namevalueNodes.item(k);
                            // Node type 1 is an element node. An element with no text child has a
                            // null first child, and the resulting exception is turned into an
                            // empty string. If a name or value element appears more than once, the
                            // last one wins.
                            if (nd.getNodeType() == 1 && nd.getNodeName().equalsIgnoreCase("name"))
                                try
                                {
                                    attrName = nd.getFirstChild().getNodeValue();
                                    continue;
                                }
                                catch (Exception ex1)
                                {
                                    attrName = DfConstants.EMPTY_STRING;
                                }
                            if (nd.getNodeType() == 1 && nd.getNodeName().equalsIgnoreCase("value"))
                                try
                                {
                                    attrValue = nd.getFirstChild().getNodeValue();
                                }
                                catch (Exception ex)
                                {
                                    attrValue = DfConstants.EMPTY_STRING;
                                }
                        }

                        // An attribute with an empty name is dropped. An empty value is still
                        // written.
                        if (attrName == null || attrName.length() == 0 || attrValue == null)
                            continue;
                        if (attrName.equalsIgnoreCase("objid"))
                        {
                            registry.openKey(mode + "\\" + attrValue);
                            continue;
                        }
                        if (attrName.equalsIgnoreCase("filename"))
                        {
                            // A filename is written only when a remote directory is set, and a
                            // non-empty name is prefixed with it. For example, "/r" plus "a.doc"
                            // gives "/r/a.doc" where the separator is "/". An empty filename is
                            // stored as "".
                            if (remoteDirPath != null && remoteDirPath.length() != 0)
                            {
                                if (attrValue.length() != 0)
                                    attrValue = remoteDirPath + File.separator + attrValue;
                                registry.setStringValue(attrName, attrValue);
                            }
                            continue;
                        }
                        registry.setStringValue(attrName, attrValue);
                    }

                    registry.closeKey();
                }
            }

        }

        /**
         * Each "item" with a non-empty objectid gets the key "Common\InlineDescendents\<objectid>"
         * with a RootID value. An empty rootid is still stored, while a missing one skips the
         * item.
         */
        void processInlineDescendants(DfRemoteRegistry registry, Node inlinedescendantNode)
            throws DfException
        {
            NodeList itemNodes = inlinedescendantNode.getChildNodes();
            for (int i = 0; i < itemNodes.getLength(); i++)
            {
                Node itemNode = itemNodes.item(i);
                if (itemNode.getNodeName().equalsIgnoreCase("item"))
                {
                    NodeList namevalueNodes = itemNode.getChildNodes();
                    String objectId = null;
                    String rootId = null;
                    for (int k = 0; k < namevalueNodes.getLength(); k++)
                    {
                        Node nd = namevalueNodes.item(k);
                        if (nd.getNodeType() == 1 && nd.getNodeName().equalsIgnoreCase("objectid"))
                            try
                            {
                                objectId = nd.getFirstChild().getNodeValue();
                            }
                            catch (Exception ex1)
                            {
                                objectId = DfConstants.EMPTY_STRING;
                            }
                        if (nd.getNodeType() == 1 && nd.getNodeName().equalsIgnoreCase("rootid"))
                            try
                            {
                                rootId = nd.getFirstChild().getNodeValue();
                            }
                            catch (Exception ex)
                            {
                                rootId = DfConstants.EMPTY_STRING;
                            }
                    }

                    if (objectId == null || objectId.length() == 0 || rootId == null)
                        continue;
                    registry.openKey("Common\\InlineDescendents\\" + objectId);
                    registry.setStringValue("RootID", rootId);
                    registry.closeKey();
                }
            }

        }

        private static final String WORKING_FILES = "Common\\WorkingFiles";
        private static final String VIEWED_FILES = "Common\\ViewFiles";
        private static final String LOCAL_FILES = "Common\\LocalFiles";
        private static final String INLINE_DESCENDANTS = "Common\\InlineDescendents";

    }

}
