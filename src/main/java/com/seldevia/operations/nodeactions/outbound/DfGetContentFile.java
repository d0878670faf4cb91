package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.DfContentTemporarilyUnavailableException;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.DfMacUtils;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationMonitor;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfCacheReferenceHandler;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.nodes.outbound.impl.DfExportNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfExportOperationObject;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;
import com.seldevia.registry.IDfAppSupportDocumentInternal;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfLocalObject;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

/**
 * Node action that places an outbound node's content in a local file, or leaves it to ACS, and
 * records the resulting file on the node.
 */
@com.seldevia.fc.common.impl.documentation.Visibility
 (visibility=com.seldevia.fc.common.impl.documentation.VisibilityType.PUBLIC)
public class DfGetContentFile extends DfNodeAction
{
 	// These fields are set anew by each execute call, so an instance describes one node at a time.
 	private DfOutboundOperationNode m_node;
	private boolean m_isExport;
	private boolean m_isCheckout;
	private boolean m_shouldDownloadContent;
	private boolean m_isAcsTransferPreferred;
	
	/**
	 * Initial capacity of the DQL buffer used for the resource fork query.
	 */
	private static final int QUERY_BUFFER_SIZE = 512;
	
	public DfGetContentFile()
	{
		super();
	}


	public void execute(IDfOperationNode node)
		throws DfException
	{
		setNode(node);
		
		m_node = (DfOutboundOperationNode)getNode();
		String operationName = getOperation().getName();
		m_isExport = operationName.equalsIgnoreCase("Export");
		m_isCheckout = operationName.equalsIgnoreCase("Checkout");
		// ACS preferences are only read for Export and Checkout. For other operations the
		// preference stays false, and content is fetched only if the node asks for a download.
		IDfAcsTransferPreferencesImmutable ats = !m_isExport && !m_isCheckout
			? null : m_node.getEffectiveAcsTransferPreferences();
		m_isAcsTransferPreferred = ats != null && ats.isAcsTransferPreferred();
		m_shouldDownloadContent = m_node.shouldDownloadContent();
		// With neither flag set, this action leaves the node untouched.
		if (m_shouldDownloadContent || m_isAcsTransferPreferred)
		{
			getContentFile();
		}
	}
	
	/**
	 * @return The default IDfFile containing the content file.
	 */
	private IDfFile getDefaultOutputFile()
		throws DfException
	{
		IDfFile file = null;
		
		if (m_node.hasContent())
		{
			String formatName = m_node.getResolvedFormat();
			IOperation operation = m_node.getOperationInternal();
			IDfSession session = m_node.getSession();
			String extension = DfOpUtils.getFileExtensionToUse( formatName,session);
			String baseFileName = getValidBaseFileName(extension,
				((IOutboundOperation)operation).shouldUseI18NSafeAsFileName());
			
			// When the format gives no extension, the one in the base file name is used.
			if (extension == null || extension.length() == 0)
			{
				extension = DfOpUtils.getFileNameExtension(baseFileName);
			}
			
            String fileName = DfOpUtils.createValidBaseFileName(
            	operation, baseFileName);
            String dirPath = null;
			boolean isModeRemote = operation.isEnabledRemoteMode();
           
            // Directory precedence: the remote directory; then, for non-root checkout descendants,
            // the ExportDescendentsDirectory property; then the node's destination; then the
            // operation default.
            if (isModeRemote)
			{
				dirPath = operation.getRemoteDirectory();
			}
			else
			{
				boolean exportDescendentsFlag = false;
				
				if (m_isCheckout)
				{
					exportDescendentsFlag = ((DfCheckoutNode)m_node).
						isEnabledExportDescendents();
				}
				boolean isRoot = m_node.getOperationObject().isRoot();
				if (!isRoot && exportDescendentsFlag)
				{
					dirPath = operation.getProperties().
						getString("ExportDescendentsDirectory");	
				}
				
				// If we haven't gotten an inbox directory so far, do the next
				// level of default.
				if (dirPath == null || dirPath.length() == 0)
				{
					dirPath = 
						m_node.getDestinationDirectory();	
					
					// in case of deep export into the operation's destination, use the parent's directory
					if(operation.getProperties().containsProperty("DEEP_EXPORT") && dirPath != null && dirPath.equals(((IOutboundOperation)operation).getDestinationDirectory())
						&& m_node.getParent() != null)
					{
							dirPath = ((DfOutboundOperationNode) m_node.getParent()).getDestinationDirectory();
					}
					
					// Only null falls back to the default. An empty destination from the node is
					// used as is.
					if (dirPath == null)
						 dirPath = ((IOutboundOperation)operation).getDefaultDestinationDirectory();
				}
			}
			String fullPath = DfOpUtils.createUniqueFilename(dirPath, 
				fileName, extension, ' ');
			file = new DfFile(fullPath);
		}
		
		return file;
	}
	
	/**
	 * @return The base name of the default file name, without
	 *  any validation for uniqueness or illegal characters.
	 */
	private String getValidBaseFileName(String extension, 
		boolean useI18NSafeFileName)
		throws DfException
	{
        String baseFileName;
        boolean isExtensionEmpty = (extension == null || extension.length() == 0);
        
        if (useI18NSafeFileName)
        {
        	if (isExtensionEmpty)
        	{
        		// Takes the extension from the object name's last dot, so "plan.v2.doc" gives
        		// "doc". With no dot, the extension stays empty.
        		String objName = m_node.getOperationObject().getObjectName();
        		int dotIdx = objName.lastIndexOf('.');
        		
        		if (dotIdx != -1)
        		{
        			extension = objName.substring(dotIdx + 1);
        		}
        	}
        	baseFileName = DfOpUtils.getI18NSafeFileName(extension, m_node);
        }
        else
        {
        	baseFileName = m_node.getOperationObject().getObjectName();
            if (!isExtensionEmpty)
            {
	        	// For example, "report" with "pdf" gives "report.pdf". An empty extension leaves
	        	// the name unchanged.
	        	baseFileName += '.' + extension;
            }
        }
        
        return baseFileName;
	}
	
	/**
	 * @param viewFlag If true, place the file in the application support
	 *  document cache directory
	 * @return A default output file spec for support documents
	 */
	private IDfFile getSupportDefaultOutputFile(boolean viewFlag)
		throws DfException
	{
		IDfFile file = null;
		
		if (m_node.hasContent())
		{
			String formatName = m_node.getResolvedFormat();
			IOperation operation = m_node.getOperationInternal();
			IDfSession session = m_node.getSession();
			String extension = DfOpUtils.getFileExtensionToUse(formatName,session);
			String baseFileName = getValidBaseFileName(extension, false);
            String fileName = DfOpUtils.createValidBaseFileName(
            	operation, baseFileName);
			String dirPath = null;
            String appFolderName;
			boolean isModeRemote = operation.isEnabledRemoteMode();

			if (extension == null || extension.length() == 0)
			{
				extension = DfOpUtils.getFileNameExtension(baseFileName);
			}

			operation.getProperties();
			appFolderName = m_node.getXMLApplicationName();

			if (isModeRemote)
			{
				dirPath = operation.getRemoteDirectory();
			}
			else
			{
				// For export, a missing or default destination (compared ignoring case) sets
				// viewFlag. A custom destination still resolves through the per-application cache
				// entry.
				if (m_isExport)
				{
					dirPath = ((IOutboundOperation)operation).getDestinationDirectory();
					
					// If we haven't gotten an inbox directory so far, do the default.
					if (dirPath == null)
					{
						viewFlag = true;
					}
					else if (dirPath.equalsIgnoreCase(
						((IOutboundOperation)operation).getDefaultDestinationDirectory()))
					{
						viewFlag = true;
					}
					else
					{
						String path = getAppSupportDocDirectory(m_node, true);
						dirPath = getAppSuppCacheReference(appFolderName, path);	
					}
				}

				// Checkout always resolves to the application's cache directory.
				if (m_isCheckout || viewFlag)
				{
					String path = getAppSupportDocDirectory(m_node, true);
					dirPath = getAppSuppCacheReference(appFolderName, path);
				}
			}

			String fullPath = createSupportFilename(dirPath, fileName, extension);
			
			// Save the grammar file path that we generated, in case it's needed
			// later.
			DfOutboundOperationObject operationObject = (DfOutboundOperationObject)
				m_node.getOperationObject();
			operationObject.setGrammarFilePath(fullPath);

			// Create the file object
			file = new DfFile(fullPath);
		}
		
		return file;
	}

	/**
	 * Adds an entry to the application support document directories cache, as
	 * well as the directories to reference counting cache.	 
	 * 
	 * 
	 * @param path The directory to register if none is cached yet for the
	 *  application.
	 * 
	 * @return System-specific support document cache directory
	 */
	private String getAppSuppCacheReference(String appFolderName, String path)
		throws DfException
	{
		// find out if we've already added this project's "cache" directory.
		String completeAppSupportDocCacheDir =  getOperation().
			getApplicationSupportDocumentDir(appFolderName);

		// if not, fill in the correct path in full, and then add it,
		// so we don't have to execute this step again.
		if (completeAppSupportDocCacheDir == null)
		{
			// We now have the path for the application - cache the value.
			completeAppSupportDocCacheDir = path;
			// The first directory registered for an application wins. Later calls return it and
			// ignore their path argument, and the cache reference is added only on that first
			// registration.
			getOperation().addApplicationSupportDocumentDir(
				appFolderName, completeAppSupportDocCacheDir);	
			DfCacheReferenceHandler.addCacheReference(completeAppSupportDocCacheDir);
		}
		
		return completeAppSupportDocCacheDir;
	}	
	
	
	/**
	 * Append the filename plus extension to dirPath.
	 * The length check leaves room for 4 more characters, because
	 * uniqueness can't be validated here.
	 * 
	 * @return The name of the support file on the local file system.
	 */
	private String createSupportFilename(String dirPath,
		String suggestedName, String extension)
	{
		// A separator is appended only to a non-empty directory, so an empty one yields a bare
		// file name.
		StringBuffer dir = new StringBuffer(dirPath);
		
		// Make sure the dir has a slash at the end.
		if (dir.length() > 0 && dir.charAt(dir.length()-1) !=
            java.io.File.separator.charAt(0))
		{
			dir.append(java.io.File.separator);
		}
		
		StringBuffer ext = new StringBuffer(extension);
		
		// Make sure the file extension has a dot in front.
		if (ext.length() > 0 && ext.charAt(0) != '.')
		{
			ext.insert(0, '.');
		}

		// Strip the extension from the name if the name already ends with it.
        String adjustedSuggestedName = suggestedName;
		String upperSuggestedName = suggestedName.toUpperCase();
		String upperExtension = ext.toString().toUpperCase();
        // The match ignores case, but the cut is made on the original name, so "Report.XML" with
        // extension "xml" yields "Report". An empty extension always matches and cuts nothing.
        boolean endswith = upperSuggestedName.endsWith(upperExtension);
        if(endswith)  {
          int endIndex = suggestedName.length() - ext.length();
          adjustedSuggestedName = suggestedName.substring(0, endIndex);
        }
		
        StringBuffer fileName = new StringBuffer();
		fileName.append(adjustedSuggestedName);

		int allowenceForUniqueNumbers = 4;
        // Worked example: a 200-character directory, a 50-character name, ".xml" (4) and the
        // 4-character allowance give 258. The name is cut by 8 to 42 characters, so the total is
        // 250. If the excess is not less than the name length, the name is left whole and the path
        // stays over 250.
        int totalPathLength = fileName.length() + ext.length() + dir.length() + allowenceForUniqueNumbers ;
        if(totalPathLength > 250)  {
            int lenDifference = totalPathLength - 250;
            if(lenDifference < fileName.length()) {
                fileName.setLength(fileName.length() - lenDifference);
            }
        }
   
        StringBuffer fullPath = new StringBuffer();
		fullPath.append(dir);
		fullPath.append(fileName);
		fullPath.append(ext);

		return fullPath.toString();
	}
	
	/**
	 * @return True if the app support document is in the registry, not modified,
	 *  and its local file still exists; the node's file is then set to it.
	 *  Otherwise it's false and should be downloaded.
	 */
	private boolean checkSupportFileAlreadyDownloaded()
		throws DfException
	{
		boolean returnValue = false;
		IDfId objId = m_node.getObjectId();
		
		// A null or empty object id means nothing can be looked up, so the result is false.
		if (objId != null && !objId.isNull())
		{
			DfOutboundOperationObject operationObject = (DfOutboundOperationObject)
				m_node.getOperationObject();
			IDfSession session = m_node.getSession();
			String docbaseName = session.getDocbaseName();
			String userName = session.getLoginUserName();
			String appName = operationObject.getXMLApplicationName();
			IDfClientRegistryInternal clientReg = m_node.getOperationInternal().
				getClientRegistry();
			
			// If it's not a real client registry, bail
			if (isClientRegistryRegistered(clientReg))
				return returnValue;
			
			IDfAppSupportDocumentInternal appSupportDoc = 
				clientReg.getAppSupportDocument(docbaseName, userName, appName,
			  	objId);
				
			if (appSupportDoc != null)
			{
				IDfSysObject nodeSysObject = m_node.getEffectiveObject();
				int vStamp = nodeSysObject.getVStamp();
				int vStampFromReg = appSupportDoc.getVStamp();
				
				// A differing vStamp means the registered copy is obsolete.
				if (vStamp == vStampFromReg)
				{
					String filePath = appSupportDoc.getFilePath();
					
					if (filePath != null)
					{
						File file = new File(filePath);
						
						if (file.exists())
						{
							Calendar calendar = Calendar.getInstance();
							calendar.setTimeInMillis(file.lastModified());
							Calendar appSupportDocCalendar = appSupportDoc.getLastModified();
							
							// Calendar.equals compares calendar parameters as well as the
							// millisecond value. The registry value is built the same way in
							// addAppSupportDocumentToRegistry, so a local change to the file's
							// modification time forces a fresh download.
							if (calendar.equals(appSupportDocCalendar))
							{
								// It's there and it's fresh. Set the
								// file into the node so it will be
								// in scope, and we're done.
								returnValue = true;
								IDfFile dfFile = new DfFile(filePath);
								// Setting the file makes later actions work with the cached copy.
								m_node.setFile(dfFile);
								
								// Record the local path of a grammar document.
								if (operationObject.getGrammarObjectId() != null)
								{
									m_node.getOperation().getProperties().
										putString("DownloadedDTDPath",
										dfFile.getFullPath());
								}
							}
						}
					}
				}
			}
		}
		
		return returnValue;
	}
	
	/**
	 * @param clientReg The operation's client registry
	 * @return True if this is not a DfClientRegistry
	 */
	private boolean isClientRegistryRegistered(
		IDfClientRegistryInternal clientReg)
	{
		boolean registered = false;
		
		if (!(clientReg instanceof com.seldevia.registry.DfClientRegistry))
		{
			registered = true;
		}
		return registered;
	}

	/**
	 * Add a record for an app support document to the client registry.
	 */
	private void addAppSupportDocumentToRegistry(String filePath)
		throws DfException
	{
		IDfSession session = m_node.getSession();
		String docbaseName = session.getDocbaseName();
		
		// Nothing is recorded unless repository, user, application name and object id are all
		// present, since all four are passed to createAppSupportDocument.
		if (docbaseName != null && docbaseName.length() != 0)
		{
			String userName = session.getLoginUserName();
			
			if (userName != null && userName.length() != 0)
			{
				IOperation operation = m_node.getOperationInternal();
				DfOutboundOperationObject operationObject = (DfOutboundOperationObject)
					m_node.getOperationObject();
				String appName = operationObject.getXMLApplicationName();
				
				if (appName != null && appName.length() != 0)
				{
					IDfId objId = m_node.getObjectId();
										
					if (objId != null && !objId.isNull())
					{
						IDfClientRegistryInternal clientReg = operation.getClientRegistry();
						IDfAppSupportDocumentInternal appSupportDoc =
							clientReg.createAppSupportDocument(docbaseName, userName, appName, objId);
						IDfSysObject nodeSysObject = m_node.getEffectiveObject();
						int vStamp = nodeSysObject.getVStamp();
						
						// Record the version stamp of the downloaded object.
						appSupportDoc.setVStamp(vStamp);
						File file = new File(filePath);
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(file.lastModified());
						appSupportDoc.setLastModified(calendar);
						appSupportDoc.setFilePath(filePath);
						clientReg.addAppSupportDocument(appSupportDoc);
					}
				}
			}
		}
	}

	
	/**
	 * Download the node's content file, unless it is transferred through
	 * ACS, and set a DfFile object with its path into the node, which can
	 * be used to determine which files were downloaded.
	 */
	private void getContentFile()
		throws DfException
	{
		DfOutboundOperationObject operationObject = null;
		IDfSysObject nodeSysObject = null;
		
		try
		{
			IOperation operation = (IOperation)m_node.getOperation();
			
			boolean asStreamFlag = operation.getProperties().
				getBoolean("As_Stream");
			
			// Stream-based operations take no file from this action.
			if (!asStreamFlag)
			{
				operationObject = (DfOutboundOperationObject)
					m_node.getOperationObject();
				
				boolean dtdFlag = false; // true if it's really a DTD
				boolean supportDocFlag; // true if it's a supporting doc
		
				// A grammar (DTD) object always counts as a support document, whatever
				// isApplicationSupportDocument says.
				if (operationObject.getGrammarObjectId() != null)
				{
					supportDocFlag = true;
                    dtdFlag = true;
				}
				else
					supportDocFlag = m_node.isApplicationSupportDocument();
				
				IDfOperationNode parentNode = m_node.getParent();
	
				if (!m_node.hasContent())
				{
					// Report an error for an export root that has neither
					// content nor children.
					if (m_isExport && m_node.isRoot() && m_node.getChildren().getCount() == 0)
						reportError(1004, null, null);
				}
				else
				{
					nodeSysObject = m_node.getEffectiveObject();
					
					if (nodeSysObject != null)
					{
						// Set the version labels of the node if they have not been set already
						if (operationObject.getVersionLabels() == null)
						{
							if (nodeSysObject.getVersionLabels() != null)
								operationObject.setVersionLabels(nodeSysObject.getVersionLabels());
						}
						// Support documents are fetched only when the operation manages them.
						if (!supportDocFlag || 
							((IOutboundOperation)operation).shouldManageAppSupportDocuments()) 
						{
							if (parentNode != null)
	                        {
								INodeRelationship edge = m_node.getParentNodeRelation();
		
								if(edge != null) {
									String edgeType = null;
									
									// Interning lets the identity comparisons below match the
									// relationship type constants by value.
									edgeType = edge.getType().intern();
									boolean obeyInlineEntityFlag = true;
									if(operation.getProperties().containsProperty("Obey_Inline_Entity"))
										obeyInlineEntityFlag = operation.getProperties().getBoolean("Obey_Inline_Entity");
									if (edgeType == DfDocbaseConstants.DMR_CONTAINMENT || edgeType == DfDocbaseConstants.DM_ASSEMBLY)
		                            {
	
										String containType = edge.getLinkType();
		
										if (containType != null && containType.equals(DfOpConstants.INLINE_ENTITY)) 
										{
											if(obeyInlineEntityFlag){
												// Set the entity content early and return if the current node
												// is an inline entity.
												operationObject.setEntityContent(nodeSysObject.getContent());
												if(operation.getProperties().containsProperty("DEEP_EXPORT")){
													DfOutboundOperationNode tempNode = (DfOutboundOperationNode)m_node.getParent();
													INodeRelationship parentRelation = tempNode.getParentNodeRelation();
													// Walks up past ancestors that are themselves inline
													// entities, stopping at a folder link or where there
													// is no parent relation. The inline entity then
													// takes the destination directory of that ancestor.
													while(tempNode != null && parentRelation != null && 
														!parentRelation.getType().equals("folder_link") &&
														tempNode.getOperationObject().isInlineEntity())
													{
														tempNode = (DfOutboundOperationNode)tempNode.getParent();
														parentRelation = tempNode.getParentNodeRelation();
													}
													m_node.setDestinationDirectory(tempNode.getDestinationDirectory());
												}
													
												m_node.setIsInlineEntity(true);
												return;	// Don't do anything else for this node.	
											}												
										}
										else if (!((IOutboundOperation)operation).shouldIncludeExternalRefs())
		                                {
											return;
		                                }
									}
		
	
		                               
									else if(edgeType.equals("folder_link") && m_node.getOperationObject().isInlineEntity() && obeyInlineEntityFlag)
									{
										operationObject.setEntityContent(nodeSysObject.getContent());
										if(operation.getProperties().containsProperty("DEEP_EXPORT")){
											DfOutboundOperationNode tempNode = (DfOutboundOperationNode)m_node.getParent();
											INodeRelationship parentRelation = tempNode.getParentNodeRelation();
											while(tempNode != null && parentRelation != null && 
												!parentRelation.getType().equals("folder_link") &&
												tempNode.getOperationObject().isInlineEntity())
											{
												tempNode = (DfOutboundOperationNode)tempNode.getParent();
												parentRelation = tempNode.getParentNodeRelation();
											}
											
											m_node.setDestinationDirectory(tempNode.getDestinationDirectory());
										}
											
										m_node.setIsInlineEntity(true);
										return;	// Don't do anything else for this node.
									}
								}
	                        }
	                        
							// If the format is empty, use the node's default format.
							String fileFormat = m_node.getFormat();
		
							// The default format is written back so that later actions see the
							// same format.
							if (fileFormat == null || fileFormat.length() == 0)
							{
								fileFormat = m_node.getDefaultFormat();
								m_node.setFormat(fileFormat);
							}
		
							// These parameters are passed only for exports.
							String pageModifier=null;
							int pageNumber =0;
							boolean isLogicalPageRangeSet = false;
							if (m_isExport)
							{
								pageNumber = m_node.getContentPageNumber();				
								pageModifier =((DfExportNode)m_node).getPageModifier();
								isLogicalPageRangeSet = ((DfExportNode)m_node).isLogicalPageRangeSet();
							}
		
							// Here check if we have any ACS transfers to do
							if (hasAcsRequests(isLogicalPageRangeSet, fileFormat, 
								pageNumber, pageModifier))
							{
								// all done with this object!
							}
							else if (m_shouldDownloadContent)
							{
								boolean isModeRemote = operation.isEnabledRemoteMode();
								
								// Set this here and then just set the flag false if we have a special condition.
								boolean updateRegistryForSupportDoc = true;
		
								// In remote mode, support documents never consult or update the
								// registry.
								if (supportDocFlag && !isModeRemote)
								{
									// Registry updates for app support documents are skipped
									// when they are exported somewhere other than the default
									// destination directory.
									if (m_isExport)
									{
										if(((IExportOperation)operation).shouldDisableRegistryUpdatesForAppSupportDocs())
											updateRegistryForSupportDoc = false;
										else {
											String dirPath = ((IOutboundOperation)operation).getDestinationDirectory();
											// An export to a directory other than the default
											// (compared ignoring case) is not recorded in the
											// registry and skips the reuse check. A null
											// destination counts as the default.
											if(dirPath != null && !dirPath.equalsIgnoreCase(((IOutboundOperation)operation).getDefaultDestinationDirectory()))
												updateRegistryForSupportDoc = false;
											else {
												// Now check if a local file representation already exists. If so, bail early
												// from this routine
												boolean supportFileAlreadyDownloaded =  checkSupportFileAlreadyDownloaded();
												
												if(supportFileAlreadyDownloaded)
													return;
											}
										}
									}	
									else {
										// Now check if a local file representation already exists. If so, bail early
										// from this routine
										boolean supportFileAlreadyDownloaded = checkSupportFileAlreadyDownloaded();
										
										if(supportFileAlreadyDownloaded)
											return;
									}
								}
		
		
		
								String objName = nodeSysObject.getObjectName();
		    
								IDfFile fileSpec;
								if (isModeRemote)
								{
									// In remote mode the output file is not preset.
									fileSpec = null;
								}
								else
								{
									fileSpec = m_node.getFile();
								}
								
								boolean useNamelessGetfile = m_node.isEnabledNamelessGetFile();
								boolean dctmXmlAttrNodeFlag = m_node.isEnabledDCTMAttrsInXML();
		                        boolean viewFlag = false;
		                
								if(dctmXmlAttrNodeFlag)
								{
									viewFlag = true;
									
									// Support documents and remote mode always get a named file,
									// even with DCTM attributes in XML enabled.
									if(supportDocFlag || isModeRemote) {
										useNamelessGetfile = false;
									}
								}
								// App support documents being downloaded go into
								// the support document cache directory.
								boolean downloadAppSupportDocs = operation.getProperties().
									getBoolean("DownloadAppSupportDocs");
								if(downloadAppSupportDocs)
									viewFlag = true;
								
								boolean wasCreatedAsLocalCopy = false;
								// An output path is chosen here only when the node has none and
								// the server is not asked to name the file.
								if (fileSpec == null && !useNamelessGetfile)
								{
									if (!supportDocFlag)
									{
										if (m_isCheckout)
										{
			                         		// Reuse the registered local copy of the
			                         		// object, if there is one.
			                            	IDfLocalObject localObj = operation.getClientRegistry().
			                            		getLocalObjectById(m_node.getObjectId());
			                            	if (localObj != null)
			                            	{
			                                	String filePath = localObj.getFilePath();
			                                
			                                	// The local copy will be overwritten,
			                                	// so make it writeable.
			                                	DfOpUtils.makeFileWriteable(filePath);
			                                	fileSpec = new DfFile(filePath);
			                                	wasCreatedAsLocalCopy = true;
			                            	}
			                            	else
			                            	{
			                                	fileSpec = getDefaultOutputFile();
			                            	}
			                        	}
			                    		else
			                    		{
											fileSpec = getDefaultOutputFile();
			                    		}
									}
									else
									{
										fileSpec = getSupportDefaultOutputFile(viewFlag);
									}
		
									m_node.setFile(fileSpec);
		                            
		                            // Records where the DTD will be written, so later steps can
		                            // find the downloaded grammar.
		                            if(dtdFlag && downloadAppSupportDocs)
		                            	operation.getProperties().putString("DownloadedDTDPath",fileSpec.getFullPath());
									
								}
		
								// Now check for existing file, and get approving to override.
								if (fileSpec != null && fileSpec.exists() && !wasCreatedAsLocalCopy)
								{
									// An existing support document is kept as it is,
									// for other files, ask the client.
									if (supportDocFlag)
									{
										return;
									}
									else
									{
										// Generate an error condition and allow
										// the client to choose to continue or not.
										 int errorCode = 1003;
										 String errorString = DfOperationError.getStringForErrorCode(errorCode);
										 errorString = DfOperationError.doStandardErrorStringSubstitutions(
										 	errorString, operation, m_node);
										 DfOperationError error = new DfOperationError(operation, m_node,
										 	errorCode, errorString, null);
										 IDfOperationMonitor monitor = operation.getOperationMonitor();
										 int disposition = monitor.getYesNoAnswer(error);
										   
										 // Disposition 1 overwrites the existing file. Disposition
										 // 0 skips this node while the operation continues. Any
										 // other answer aborts with error 1003.
										 if (disposition == 1 ||
										 	disposition == 0)
										 {
										 	if (disposition == 0)
										 	{
												 // Ignore the node, allow the operation to continue.
												 m_node.setIgnoreNodeActions(true);
												 return;
										 	}
										 }
										 else
										 {
										 	// abort!
										 	reportError(errorCode, errorString, null);
	
										 	return;
	
										 }
								 }
								}
		
								boolean resourceFork = false;
		
	                            String directory = null;
	                            
								// Check to see if we want to use NameLessGetfile feature
								boolean useNamelessGetfileForSupportDoc = operation.getProperties().
									getBoolean("UseNameLessGetFileForSupportDocument");
								
								// A support document written to an explicit path needs its
								// directory to exist. Nameless fetches let the server pick the
								// location.
								if (supportDocFlag && !useNamelessGetfileForSupportDoc)
								{
									// If the file spec is already there, use its path.
									if (fileSpec == null)
									{
										directory = getAppSupportDocDirectory(m_node, false);
									}
									else
									{
										directory = fileSpec.getDirectory();
									}
		
									File file = new File(directory);
		
									if (!file.exists())
									{
										file.mkdirs();
									}
								}
			
								if (fileSpec != null)
								{
									String path = fileSpec.getFullPath();
	
	                                // resourceFork is always false here. A fork, if any, is
	                                // fetched separately just below.
	                                nodeSysObject.getFileEx2(path, fileFormat, pageNumber, pageModifier, resourceFork);
									
									String macResFilePath = getMacResourceFileFromDocbase(nodeSysObject, fileFormat, 
											pageNumber, pageModifier, path);
	                                
	                                if(macResFilePath!= null) {
	                                	fileSpec.setMacResourcePath(macResFilePath);	//Set the mac resource file path.
	                                	m_node.setMacResourceFilePath(macResFilePath);
	                                }
	                                
									// The registry entry is written after the download, so its
									// stored modification time matches the file.
									if (supportDocFlag && !isModeRemote && updateRegistryForSupportDoc)
									{
										addAppSupportDocumentToRegistry(path);
									}
								}
								else
								{
									String dmclFilePath;
		
									if (supportDocFlag)
									{
										boolean shouldUseNamelessGetFileForSupportDoc = 
											operation.getProperties().getBoolean(
											"UseNameLessGetFileForSupportDocument");
										if (shouldUseNamelessGetFileForSupportDoc)
		                                {
											dmclFilePath = nodeSysObject.getFileEx2(null, fileFormat, pageNumber, pageModifier,
		                                resourceFork);
		                                }
														
										else
		                                {
		                                   	// Download into the support document directory.
		                                   	dmclFilePath = getFilePathInDirectory(directory, objName);
		                                   	// Only the object name's last component is used. A
		                                   	// name that would leave the directory raises
		                                   	// DfException.
		                                   	dmclFilePath = nodeSysObject.getFileEx2(dmclFilePath, fileFormat, pageNumber, pageModifier,
				                                resourceFork);
		                                }
									}
		                            else
		                            // let the server choose the local file path
										dmclFilePath = nodeSysObject.getFileEx2(null, fileFormat, pageNumber, pageModifier,
	                                	resourceFork);
	
		                            
									// A null or empty returned path leaves the node's file
									// unchanged.
									if (dmclFilePath != null && dmclFilePath.length() > 0)
									{
										IDfFile dmclFileSpec = new DfFile(dmclFilePath);
										m_node.setFile(dmclFileSpec);
										
			                                String macResFilePath1 = getMacResourceFileFromDocbase(nodeSysObject, fileFormat, 
			                                		pageNumber, pageModifier, dmclFilePath);

			                                if(macResFilePath1!= null){
			                                	dmclFileSpec.setMacResourcePath(macResFilePath1);	//Set the mac resource file path.
			                                	m_node.setMacResourceFilePath(macResFilePath1);
			                                }
										
									}
								}
							}
						}
					}
				}
			}
		}
		catch(DfException e)
		{
			// Stop any further processing for this file.
			m_node.setIgnoreNodeActions(true);
			// Without read access, leave the node without a file and mark
			// the content unavailable.
			if (e.getMessageId().indexOf("DM_SYSOBJECT_E_NO_READ_ACCESS") != -1)
			{
				m_node.setFile(null);
				operationObject.setContentUnavailable(true);
			}
			else if (e instanceof DfContentTemporarilyUnavailableException)
	        // checked before superclass because this is a subclass of 
			// DfException
	        {
	                  m_node.setFile(null);

	                  // Cancel checkout lock on the object
	                  if(operationObject.isLockedByOperation())
	                  {
	                        // The checkout lock is released only if this operation took it, so the
	                        // failed transfer leaves no lock behind.
	                        nodeSysObject.cancelCheckout();
	                  }
					    
	                  // Drop the mac resource file path.
	                  if(m_node.getMacResourceFilePath()!=null)
	                  {
	                        m_node.setMacResourceFilePath(null);
	                  }
	                  operationObject.setContentUnavailable(true);
	                  reportError(1089, e);
	        }
			else
			{
				// All other repository failures are reported as error 1005.
				super.reportError(1005, e);
			}
		}
	}
	
            
    /**
     * Determines whether to bypass the dfc for a content download request
     *
     * @param isPageAware Whether the call supports a page saving parameter
     * 
     * @return True if ACS requests were set for the content.
     * @throws DfException
     */
    private boolean hasAcsRequests(boolean isPageAware, String fileFormat,
        int pageNumber, String pageModifier) throws DfException
    {
		boolean returnValue = false;
        
        // Both the ACS preference and the node's own bypass check must allow it. Otherwise the
        // content takes the normal download path.
        if (m_isAcsTransferPreferred && m_node.canBypassDfcForOutboundContent(
        	fileFormat, pageNumber, pageModifier))
        {
			DfOutboundOperationObject operationObject = (DfOutboundOperationObject)
				m_node.getOperationObject();

			// isPageAware is only true for export nodes, so the cast to DfExportOperationObject
			// holds here.
			if (isPageAware)
			{
        		DfExportOperationObject exportOperationObject =
			    (DfExportOperationObject)operationObject;
				exportOperationObject.setAcsRequests(isPageAware, fileFormat,
					pageNumber, pageModifier);
			}
			else
			{
				operationObject.setAcsRequests(fileFormat, pageNumber, pageModifier);
			}
			// Reports whether requests were actually recorded, not just whether they were asked
			// for.
			returnValue = operationObject.hasAcsRequests();
		}
        
		return returnValue;
    }
	
	/**
	 * @param node A checkout, export, or import operation node
	 * @param makeDirs If true, create the directories on disk if they
	 *  don't already exist.
	 * @result The local directory path of the application support
	 *  documents folder, under the local cache for that application
	 */
	private static String getAppSupportDocDirectory(DfOutboundOperationNode node, 
		boolean makeDirs)
		throws DfException
	{
		IOperation operation = (IOperation)node.getOperation();
		String xmlAppName = node.getXMLApplicationName();
		// The resulting layout is <user directory>/XML Applications/<repository>/<application>.
		String dfmClassPath = "XML Applications" + File.separator +
			node.getEffectiveObject().getSession().getDocbaseName() +
			File.separator + xmlAppName;
		IDfClientRegistry clientRegistry = operation.getClientRegistry();
		File dirPath = new File(clientRegistry.getUserDirectory(), dfmClassPath);
		
		// With makeDirs false the path may not exist yet. The download step creates it before
		// writing.
		if (makeDirs && !dirPath.exists())
		{
			dirPath.mkdirs();
		}

		return dirPath.getAbsolutePath();
	}
    
    /**
     * @return The local file path of the mac resource fork of the content file,
     * if one was generated. Null otherwise.
     * @throws DfException
     */
	private String getMacResourceFileFromDocbase(IDfSysObject sysObj,
			String fileFormat, int pageNumber, String pageModifier,
			String dataFilePath) throws DfException {
		String returnPath = null;
		int macOption = m_node.getEffectiveMacOption();

		// If not mac and don't want a resource fork. Quit early.
		if ((macOption != 0) && (macOption != 1)) {
			// Check for resource fork.
			String macResFilePath = m_node.getMacResourceFilePath();

			if (macResFilePath == null) {
				macResFilePath = DfOpUtils
						.createPathForMacResFile(dataFilePath);
			}

			boolean isResourceForkPresent = isResourceForkPresent(sysObj,
					fileFormat, pageModifier);

			if (!isResourceForkPresent) {
				// The MacBinary fallback is only tried for the object's primary content format
				// with no page modifier.
				if (fileFormat != null
						&& sysObj.getContentType().equals(fileFormat)
						&& (pageModifier == null || pageModifier.trim().length() == 0)) {
					macResFilePath = getResForkFromMacBinaryRendition(sysObj,
							dataFilePath, macResFilePath);
					if (macResFilePath != null) {
						return macResFilePath;
					}
				}

				// If the fail option is specified, report an error.
				if (macOption == 4) {
					super.reportError(
							1081,
							null);
					return null;

				} else if (macOption == 8) { // Generate the appledouble file and set it into node
					// Get the format object.
					IDfSession session = sysObj.getSession();
					IDfFormat format = session.getFormat(fileFormat);
					File macResFile = DfOpUtils.generateMacResFile(format, new File(
							dataFilePath));

					// Set the resource file path.
					m_node.setMacResourceFilePath(macResFile.getAbsolutePath());
				}
			} else {
				// Call the get resource fork since it's there.
				sysObj.getFileEx2(macResFilePath, fileFormat, pageNumber,
						pageModifier, true);
			}
			returnPath = macResFilePath;
		}
		return returnPath;
	}

	/**
	 * @return True if the content of page 0 in the given format has a
	 *  resource fork.
	 * @throws DfException
	 */
	private boolean isResourceForkPresent(IDfSysObject sysObj,
			String fileFormat, String pageModifier) throws DfException
	{
		DfQuery query = new DfQuery();
		boolean returnValue = false;
		IDfId objectId = sysObj.getObjectId();
		
		StringBuffer dql = new StringBuffer(QUERY_BUFFER_SIZE);
		
		// Format and page modifier go into quoted literals, so their single quotes are doubled
		// first; for example "o'neil" becomes "o''neil".
		dql.append("select other_ticket from dmr_content where any parent_id='");
		dql.append(objectId.toString());
		dql.append("' and full_format='");
		dql.append(escapeDqlLiteral(fileFormat));
		
		// Add condition for content page attribute.
		final int CONTENT_PAGE = 0;
		dql.append("' and any page = ");
		dql.append(CONTENT_PAGE);
		
		// Add condition for page modifer attribute.
		if ((pageModifier != null) && (pageModifier.length() > 0))
		{
			dql.append(" and any page_modifier ='");
			dql.append(escapeDqlLiteral(pageModifier));
			dql.append("'");
		}
		
		query.setDQL(dql.toString());

		IDfCollection coll = null;
		try
		{	 
			coll = query.executeDocbaseScopedQuery(sysObj.getSession(), objectId, 
				0);
			
			final int OTHER_TICKET = 0;
			
			if (coll.next())
			{
				int otherTicket = coll.getInt("other_ticket");
				// A nonzero other_ticket on the first returned content row marks a stored resource
				// fork. Only that row is read.
				returnValue = otherTicket != OTHER_TICKET;
			}
		}
		finally
		{
			if (coll != null)
			{
				// Closing in finally releases the collection even when next or getInt throws.
				coll.close();
			}
		}
		
		return returnValue;
	}
	
	/**
	 * @return The path of the file with the given name directly inside
	 *  the given directory.
	 */
	private static String getFilePathInDirectory(String directory, String name)
		throws DfException
	{
		// Only the last name component is kept, so "a/b/c.txt" becomes "c.txt" inside the
		// directory. The canonical target must then lie strictly below the canonical directory. A
		// name such as ".." or an empty name resolves to the directory itself or above it and is
		// rejected. Any path that cannot be canonicalized is rejected as well.
		File file = new File(directory, new File(name).getName());
		try
		{
			String base = new File(directory).getCanonicalPath();
			String target = file.getCanonicalPath();
			// The trailing separator stops a sibling such as "/cache2" from matching a base of
			// "/cache". The length check rejects the directory itself.
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			if (!target.startsWith(prefix) || target.length() == prefix.length())
			{
				throw new DfException("Invalid file name: " + name);
			}
		}
		catch (IOException e)
		{
			throw new DfException("Invalid file name: " + name);
		}
		return file.getPath();
	}
	
	/**
	 * Doubles single quotes so the value can be used inside a quoted DQL literal.
	 */
	private static String escapeDqlLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}
	
	
	/**
	 * Extracts the resource fork from the object's MacBinary rendition.
	 * 
	 * @param sysObj
	 * @param dataFilePath
	 * @param macResFilePath
	 * @return The resource fork path, or null if none could be extracted.
	 * @throws DfException
	 */
	private String getResForkFromMacBinaryRendition(IDfSysObject sysObj,
			String dataFilePath, String macResFilePath) throws DfException
	{
		String returnPath = null;
	
		String macBinaryPath = null;
		
		try
		{
			
			// change the data file name to add a .bin extension.
			int index = dataFilePath.lastIndexOf('.');

			if (index != -1)
			{
				macBinaryPath = dataFilePath.substring(0, index);
			}
			else
			{
				macBinaryPath = dataFilePath;
			}

			// add the bin to the name
			macBinaryPath 	+= 	".bin";
			try	
			{  
				// try to get the macbinary from repository
				sysObj.getFileEx(macBinaryPath, "bin", 0,false);
			}
			catch (DfException dfe)
			{
				// Ignore this case 
				return null;
			}

			IDfFile dataFile = new DfFile(dataFilePath);
			DfMacUtils.extractAppleDoubleHeaderFromMacBinary(
					new File(macBinaryPath), macResFilePath,dataFile.getName());
			IDfFile resFile =  new DfFile(macResFilePath);

			if (resFile.exists())
			{
				returnPath = macResFilePath;
			}
		} 
		finally
		{
			// delete the macBinary File.
			if ( macBinaryPath != null)
			{
				IDfFile binFile = new DfFile(macBinaryPath);
				// Runs on every exit, including the early return, so the temporary MacBinary copy
				// is removed each time.
				binFile.deleteFile();
			}
		}
		return returnPath;
	}
}
