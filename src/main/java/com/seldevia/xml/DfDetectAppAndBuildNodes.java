/*
 * Works out which XML application governs the file behind an operation node, then hands the node
 * to an HTML or XML node builder. The public entry delegates to executeInternal, which looks for
 * the application name in this order: an application object id on the node, an application-folder
 * object id given as the name, the file's doctype, the object's category, the factory's list for
 * that doctype, and finally a default HTML or XML name. Once an application is found, it records
 * the name and config locator on the operation object and copies validation flags into the
 * operation properties. It may add "xml_link" to the compound relation names, and it downloads
 * support documents when a DTD or schema location is known. Several failures are reported to the
 * operation and end processing of the node without throwing; I/O and prolog parse failures become
 * DfException. m_compoundRelationNameAdded is instance state, so it carries over between the nodes
 * one instance processes.
 */
package com.seldevia.xml;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.DfCancelCheckoutOperation;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.xml.common.DfAssert;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.DfXMLObjectFactory;
import com.seldevia.xml.common.IDfXMLApp;

import java.io.FileNotFoundException;
import java.io.IOException;

public class DfDetectAppAndBuildNodes
{
    /**
     * Used both for HTML detection and for encoding detection; determineEncodingFromFile casts it
     * to DfXMLUtils, so the factory must supply that class or a ClassCastException follows.
     */
    private IDfXMLUtils m_utils;

    public DfDetectAppAndBuildNodes(XMLAppFactory xmlAppFactory) 
    {
        m_utils = null;
        m_utils = xmlAppFactory.getXmlUtils();
        m_compoundRelationNameAdded = false;
    }

    /**
     * The node must be a DfOperationNode, because executeInternal casts it without checking.
     */
    public void execute(IDfOperationNode node) throws DfException
    {
        executeInternal(node);
    }

    /**
     * Any resolution step that cannot find a usable application reports an error code (1071, 1074
     * or 1075) or silently returns, and in either case no child nodes are built.
     */
    private void executeInternal(IDfOperationNode inode) throws DfException
    {
        IDfOperationNode node = inode;
        DfOperationNode dfNode = (DfOperationNode)node;
        XMLAppFactory xmlAppFactory = dfNode.getOperationInternal().getXMLAppFactory();
        DfOperationObject operationObject = dfNode.getOperationObject();
        
        IDfOperationInternal operation =
                (IDfOperationInternal)dfNode.getOperation();
        IDfSession session = dfNode.getSession();
        IDfId xmlAppId;
        IDfSysObject xmlApp;
        try
        {
            IDfFolder absoluteAppFolder;
            IDfId xmlAppFolderId = null;
            xmlAppId = null;
            xmlApp = null;
            absoluteAppFolder = null;
            String sFilePath = dfNode.getFile().getFullPath();
            IXMLAppInfo appInfo = null;
            String xmlAppName = dfNode.getXMLApplicationName();
            xmlAppId = dfNode.getXMLApplicationID();
            // An explicit application id takes priority: appInfo is taken from the object itself,
            // so the later lookup by name is skipped.
            if(xmlAppId != null)
            {
                xmlApp = (IDfSysObject)session.getObject(xmlAppId);
                if(xmlApp != null)
                {
                    // Only a dm_xml_config object replaces the node's application name with its
                    // own object name.
                    if(xmlApp.getType().getName().equals("dm_xml_config"))
                    {
                        xmlAppName = xmlApp.getObjectName();
                    }
                    appInfo = xmlAppFactory.getXMLAppInfo(xmlApp);
                }
            }
            String dtdSystemID = null;
            // Encoding is detected and stored on the operation object before any early return, and
            // the same encoding is needed below to read the doctype.
            DfEncodingInfo encodingInfo = determineEncodingFromFile(sFilePath, operationObject);
            // During Checkin, a node reached through a link type that DfOpUtils treats as an
            // invalid containment is skipped, unless its category names an application other than
            // Ignore.
            if(operation.getName().equals("Checkin"))
            {
                INodeRelationship edge = dfNode.getParentNodeRelation();
                if(edge != null)
                {
                    String linkType = edge.getLinkType();
                    if(DfOpUtils.isContainTypeInvalid(linkType) && !isCategorySet(operationObject.getACategory()))
                    {
                        return;
                    }
                }
            }
            boolean isAppAppFolder = false;
            // The application name may be the object id of an application folder in this docbase
            if(!StringUtil.isEmptyOrNull(xmlAppName) && DfUtil.isObjectId(xmlAppName))
            {
                // The docbase id is compared in hex form; for example, docbase id 4096 gives
                // "1000", which must appear somewhere in the id string for the id to be treated as
                // a folder in this docbase.
                int docbaseId = Integer.parseInt(session.getDocbaseId());
                if(xmlAppName.indexOf(Integer.toHexString(docbaseId)) > -1)
                {
                    isAppAppFolder = true;
                    xmlAppFolderId = new DfId(xmlAppName);
                    absoluteAppFolder = (IDfFolder)session.getObject(xmlAppFolderId);
                    // The folder's object name replaces the id so that later checks and the lookup
                    // by name work on a readable name.
                    xmlAppName = absoluteAppFolder.getObjectName();
                }
            }
            if(StringUtil.isEmptyOrNull(xmlAppName))
            {
                IDfXMLDocType xmlDocType;
                try
                {
                    // The doctype is parsed with the encoding detected above.
                    xmlDocType = DfXMLUtils.getXMLDoctype(DfXMLObjectFactory.getReader(sFilePath, encodingInfo));
                }
                catch(FileNotFoundException ex)
                {
                    throw DfXMLUtils.generateDfException(ex.getMessage());
                }
                catch(IOException ex)
                {
                    throw DfXMLUtils.generateDfException(ex.getMessage());
                }
                catch(DfXMLDeclException ex)
                {
                    throw DfXMLUtils.generateDfException(ex);
                }
                xmlAppName = xmlDocType.getXMLApplication();
                if(StringUtil.isEmptyOrNull(xmlAppName))
                {
                    // Falls back to the object's category. If the category names no known
                    // application, error 1071 is reported (except for cancel-checkout) and the
                    // node is skipped in both cases.
                    xmlAppName = operationObject.getACategory();
                    if(!StringUtil.isEmptyOrNull(xmlAppName) && xmlAppFactory.getXMLAppInfo(xmlAppName) == null)
                    {
                        if(!((DfOperation)operation instanceof DfCancelCheckoutOperation))
                        {
                            String sError = DfOperationError.getStringForErrorCode(1071);
                            sError = DfResources.doStringSubstitution(sError, "%XML_APP%", xmlAppName);
                            operation.reportError(dfNode, 1071, sError, null);
                        }
                        return;
                    }
                }
                if(StringUtil.isEmptyOrNull(xmlAppName))
                {
                    IDfList xmlAppList = xmlAppFactory.getXMLAppList(xmlDocType);
                    if(xmlAppList != null && xmlAppList.getCount() > 0)
                    {
                        // The first list entry is split at its first comma and only the text after
                        // it is kept, so "x,MyApp" yields "MyApp". With no comma, indexOf gives -1
                        // and substring(0) keeps the whole string.
                        String qualXMLAppName = xmlAppList.getString(0);
                        int commapos = qualXMLAppName.indexOf(",");
                        xmlAppName = qualXMLAppName.substring(commapos + 1, qualXMLAppName.length());
                    }
                }
            }
            if(StringUtil.isEmptyOrNull(xmlAppName))
                if(m_utils.isHTML(dfNode.getFile().getFullPath()))
                    xmlAppName = "Default HTML Application";
                else
                    xmlAppName = "Default XML Application";
            // "Ignore" in any letter case means the node is deliberately left without child nodes.
            if(xmlAppName.equalsIgnoreCase("Ignore"))
                return;
            DfLogger.debug(this, "XML Application name: " + xmlAppName, null, null);
            // Looked up by name only when the explicit id step did not already supply the info.
            if(appInfo == null)
                appInfo = xmlAppFactory.getXMLAppInfo(xmlAppName);
            if(appInfo == null)
            {
                reportXMLConfigLocationError(dfNode, operation, xmlAppName);
                return;
            }
            operationObject.setXMLApplicationName(xmlAppName);
            // When a schema location containing ".xsd" is present, it overrides the DTD system id,
            // so a schema "books.xsd" is used instead of any DTD.
            if(!isAppAppFolder)
            {
                xmlAppFolderId = appInfo.getAppFolderId();
                dtdSystemID = appInfo.getDtdSystemId();
                String schemaLoc = appInfo.getSchema();
                if(schemaLoc != null && schemaLoc.length() > 0 && schemaLoc.indexOf(".xsd") != -1)
                    dtdSystemID = schemaLoc;
            } 
            else
            {
                // In the folder case, the DTD and schema values come from attributes on the folder
                // object rather than from appInfo.
                absoluteAppFolder = (IDfFolder)session.getObject(xmlAppFolderId);
                dtdSystemID = absoluteAppFolder.getString(DfDocbaseConstants.DTD_SYSTEM_ID);
                String schemaLoc = absoluteAppFolder.getString(DfDocbaseConstants.SCHEMA_LOCATION);
                if(schemaLoc != null && schemaLoc.length() > 0 && schemaLoc.indexOf(".xsd") != -1)
                    dtdSystemID = schemaLoc;
            }
            // Without an application folder, nothing can be downloaded or built, so error 1074 is
            // reported and logged.
            if(xmlAppFolderId == null)
            {
                String sError = DfOperationError.getStringForErrorCode(1074);
                sError = DfResources.doStringSubstitution(sError, "%XML_APP%", xmlAppName);
                operation.reportError(dfNode, 1074, sError, null);
                DfLogger.error(this, sError, null, null);
                return;
            }
            // The config locator falls back to the application's own id.
            IDfId configLocator = appInfo.getConfigLocator();
            if(configLocator == null)
                configLocator = appInfo.getAppId();
            operationObject.setXMLConfigLocator(configLocator.getId());
            IDfProperties opProperties = operation.getProperties();
            IDfXMLApp app = appInfo.getApp();
            opProperties.putBoolean("DTDValidation", app.getValidation().isDTDValidation());
            opProperties.putBoolean("AllowWIP", app.getWip().canAllowWip());
            if(app.isPeerLinkRuleEnabled())
            {
                // "xml_link" is added at most once per instance. The flag is set only when this
                // instance appends the name, so if the name is already in the list, the check runs
                // again for the next node.
                if(!m_compoundRelationNameAdded)
                {
                    IDfList compoundRelationNames = operation.getProperties().getList("CompoundRelationNames");
                    if(compoundRelationNames == null)
                    {
                        compoundRelationNames = new DfList();
                        operation.getProperties().putList("CompoundRelationNames", compoundRelationNames);
                    }
                    if(compoundRelationNames.findStringIndex("xml_link") == -1)
                    {
                        compoundRelationNames.appendString("xml_link");
                        m_compoundRelationNameAdded = true;
                    }
                }
            }
            opProperties.putBoolean("DDSValidation", app.getDDSValidation().isDDSValidation());
            // Support documents are fetched only when a DTD or schema location was found;
            // otherwise DownloadedDTDPath is left as it is.
            if(!StringUtil.isEmptyOrNull(dtdSystemID))
                downloadAppSupportDocs(operation, session, xmlAppName, dtdSystemID, opProperties);
            try
            {
                // The builder is chosen by the same HTML test as the default name. DfException
                // passes through unchanged, and any other exception is wrapped.
                if(m_utils.isHTML(dfNode.getFile().getFullPath()))
                {
                    DfBuildNodeFromHTML bldHtml = new DfBuildNodeFromHTML();
                    bldHtml.execute(dfNode);
                } else
                {
                    DfBuildNodeFromXML bldNodeFromXML = new DfBuildNodeFromXML();
                    bldNodeFromXML.execute(dfNode);
                }
            }
            catch(DfException e)
            {
                throw e;
            }
            catch(Exception e)
            {
                throw DfXMLUtils.generateDfException(e);
            }
            return;
        } 
        catch(DfAssert.AssertionException e)
        {
            // Assertion failures are turned into a DfException whose message starts with the
            // assertion class name, and they are logged before being thrown.
            DfException dfe = new DfException();
            String msg = e.getClass().getName() + " - " + e.getMessage();
            dfe.setMessage(msg);
            DfLogger.error(this, msg, null, e);
            throw dfe;
        }
    }

    /**
     * Reports error 1075 with the application name substituted and logs it; it does not stop
     * processing itself, so callers must return afterwards.
     */
    private void reportXMLConfigLocationError(DfOperationNode node, IDfOperationInternal operation, String xmlAppName)
        throws DfException
    {
        String sError = DfOperationError.getStringForErrorCode(1075);
        sError = DfResources.doStringSubstitution(sError, "%XML_CONFIG%", xmlAppName);
        operation.reportError(node, 1075, sError, null);
        DfLogger.error(this, sError, null, null);
    }

    /**
     * Runs a fresh export operation through DfXMLUtils to download the application's support
     * documents into the client's user directory. Only a non-empty DownloadedDTDPath is copied
     * into the operation properties, so an earlier value is never overwritten with an empty one.
     */
    private void downloadAppSupportDocs(IDfOperationInternal operation, IDfSession session, String xmlAppName, String dtdSystemID, IDfProperties opProperties)
        throws DfException
    {
        IExportOperation exportOp = (IExportOperation)(new DfClientX()).getExportOperation();
        IDfList downloadedPaths = new DfList();
        IDfClientRegistry cliReg = operation.getClientRegistry();
        DfXMLUtils xmlUtils = new DfXMLUtils(session);
        xmlUtils.downloadXMLApplicationSupportDocumentsAndPopulatePaths(exportOp, xmlAppName, dtdSystemID, cliReg.getUserDirectory(), downloadedPaths, operation);
        String dtdPath = exportOp.getProperties().getString("DownloadedDTDPath");
        if(!StringUtil.isEmptyOrNull(dtdPath))
            opProperties.putString("DownloadedDTDPath", dtdPath);
    }

    /**
     * Reads the encoding from the file, stores it on the operation object and returns it; all
     * three checked failures are turned into DfException carrying only their message.
     */
    private DfEncodingInfo determineEncodingFromFile(String filePath, DfOperationObject operationObject)
        throws DfException
    {
        DfEncodingInfo ei;
        try
        {
            ei = (DfEncodingInfo)((DfXMLUtils)m_utils).getEncodingInfoFromFile(filePath);
            operationObject.setEncodingInfo(ei);
        }
        catch(FileNotFoundException ex)
        {
            throw DfXMLUtils.generateDfException(ex.getMessage());
        }
        catch(IOException ex)
        {
            throw DfXMLUtils.generateDfException(ex.getMessage());
        }
        catch(DfXMLDeclException ex)
        {
            throw DfXMLUtils.generateDfException(ex.getMessage());
        }
        DfEncodingInfo dfencodinginfo = ei;
        return dfencodinginfo;
    }

    /**
     * True only for a non-empty category other than Ignore in any letter case; for example,
     * "ignore" and "" both give false.
     */
    private boolean isCategorySet(String category)
        throws DfException
    {
        boolean isSet = (!StringUtil.isEmptyOrNull(category) && !category.equalsIgnoreCase("Ignore"));
        return isSet;
    }
    
    /**
     * Records that this instance appended "xml_link", so later nodes skip the list check.
     */
    private boolean m_compoundRelationNameAdded;
    
}
