package com.seldevia.xml.common;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;

/**
 * Class to add support documents of an application to an operation.
 * Version includes tracing.
 */
public class ApplicationSupportDocumentsUtil {
	
	/**
	 * Add all the support documents of an application to the operation under process.
	 * @param	appFolderPath		the application folder name under the XML applications folder
	 * @param	grammarName  		the grammar file used by default
	 * @param	category  			the given XML application
	 * @param	session  			the session under which the operation is being performed
	 * @param	oOper  				the operation under process
	 */
	public static void addAppSupportDocs(String appFolderPath, String grammarName, String category,
											IDfSession session, IOperation oOper) throws DfException
	{
		// Get the application support document folder path
		String appSupportFolderPath = appFolderPath + "/Application Support Documents";

		// The grammar id comes back only when a dtd or xsd in the support folder matches the
		// grammar name; a null result is what triggers the fallback search in the application
		// folder below.
		String grammarObjId = getGrammarObjId(grammarName, category, session, oOper, appSupportFolderPath);
		// Runs after the support folder scan, so the fallback only adds grammar documents when
		// that scan found no match.
		setAppSupportDocs(appFolderPath, grammarName, category, session, oOper, grammarObjId);
	}	// End of addAppSupportDocs method.

	/**
	 * Add all the documents of the application support folder to the operation, 
	 * also determines the grammar object id if the input grammar name is directy used in the content file name / object name 
	 * @param	grammarName			the grammar name
	 * @param	category			the given XML application
	 * @param	session  			the session under which the operation is being performed
	 * @param	oOper  				the operation under process
	 * @param	appSupportFolderPath	the support document folder path for the application
	 * @return	grammarObjId		the id of the grammar object (if corresponding to the passed in grammar name, null otherwise) 
	 */
	private static String getGrammarObjId(String grammarName, String category, IDfSession session, IOperation oOper,
											String appSupportFolderPath) throws DfException
	{
		String grammarObjId = null;
		if (!StringUtil.isEmptyOrNull(appSupportFolderPath))
		{
			IDfQuery query = new DfQuery();
			String dql = "select r_object_id, a_content_type, object_name from dm_document where FOLDER(" +
							DfUtil.toQuotedString(appSupportFolderPath) + ")";
			query.setDQL(dql);		
			IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
			try
			{
				while (coll.next())
				{
					// Only dtd and xsd objects can be the grammar object;
					// every support document is added to the operation
					// fetch the id of the grammar object if available in the support docs folder
					boolean isGrammarObj = false;
					String supportDocId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
					String contentType = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
					// Only dtd and xsd objects are compared against the grammar name; other
					// content types are still added below but never become the grammar object.
					if (contentType.equals("dtd") || contentType.equals("xsd"))
					{
						String objName = coll.getString(DfDocbaseConstants.OBJECT_NAME);
						if (objName.equals(grammarName))
						{
							// If several documents match, the last one read wins the returned id,
							// though each is still marked as a grammar object when added.
							grammarObjId = supportDocId;
							isGrammarObj = true;
						}
						else
						{
							// If the object doesn't use grammar name as object name,
							// it may still be using dos extension format
							IDfFormat format = session.getFormat(contentType);
							if (format != null && format.getDOSExtension() != null)
							{
								// Appends the format's DOS extension, so an object named "book"
								// with an extension of "dtd" matches a grammar name of "book.dtd".
								objName += '.' + format.getDOSExtension();
								if (objName.equals(grammarName))
								{
									grammarObjId = supportDocId;
									isGrammarObj = true;
								}
							}
						}
					}
					// Every row is added to the operation, grammar or not.
					addAppSupportDocsAndSetProperties(supportDocId, category, isGrammarObj, grammarName, session, oOper);
				}
			}
			finally
			{
                // Closing in finally releases the collection even when adding a document throws
                // partway through the rows.
                if (coll != null)
                {
                    coll.close();
                }
			}
		}
		
		return grammarObjId;
	}
	
	/**
	 * Add the grammar object from the application folder to the operation when it was not found among the support documents
	 * @param	appFolderPath		the application folder name under the XML applications folder
	 * @param	grammarName			the grammar name
	 * @param	category			the given XML application
	 * @param	session  			the session under which the operation is being performed
	 * @param	oOper  				the operation under process
	 * @param	grammarObjId		the id of the grammar object (if available, null otherwise)
	 */
	private static void setAppSupportDocs(String appFolderPath, String grammarName, String category,
											IDfSession session, IOperation oOper, String grammarObjId) throws DfException
	{
		// The fallback runs only when no grammar was found in the support folder and a grammar
		// name was given; with an empty grammar name nothing extra is added.
		if (StringUtil.isEmptyOrNull(grammarObjId) && !StringUtil.isEmptyOrNull(grammarName))
		{
			// The grammar object name doesn't match with the grammar name.
			// Retrieve it by searching for objects with the name as grammar name within the application folder.
			setAppSupportDocsImpl(appFolderPath, grammarName, category, session, oOper);
		}
	}

	/**
	 * Adds the documents named after the grammar under the application folder
	 * @param	appFolderPath		the application folder name under the XML applications folder
	 * @param	grammarName			the grammar name
	 * @param	category			the given XML application
	 * @param	session  			the session under which the operation is being performed
	 * @param	oOper  				the operation under process
	 */
	private static void setAppSupportDocsImpl(String appFolderPath, String grammarName,
											String category, IDfSession session, IOperation oOper) throws DfException
	{
		IDfQuery query = new DfQuery();
		// Matches object_name exactly against the grammar name, with no DOS extension handling as
		// in the support folder scan.
		String dql = "select r_object_id, a_content_type from dm_document where FOLDER(" +
						DfUtil.toQuotedString(appFolderPath) + ") and object_name=" + DfUtil.toQuotedString(grammarName);
		query.setDQL(dql);		
		IDfCollection coll = query.execute(session, IDfQuery.DF_READ_QUERY);
		try
		{
			while (coll.next())
			{
				// Only dtd and xsd objects are marked as the grammar object
				boolean isGrammarObj = false;
				String grammarObjId = coll.getString(DfDocbaseConstants.R_OBJECT_ID);
				if (grammarObjId != null && grammarObjId.length() != 0)
				{
					String contentType = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
					// A document with the grammar's name but another content type is still added,
					// just not recorded as the grammar object.
					if (contentType.equals("dtd") || contentType.equals("xsd"))
					{
						isGrammarObj = true;
					}
					addAppSupportDocsAndSetProperties(grammarObjId, category, isGrammarObj, grammarName, session, oOper);
				}
			}
		}
		finally
		{
            if (coll != null)
            {
                coll.close();
            }
		}
	}
	
	/**
	 * Add the label property of the grammar object present as a support document
	 * Adds all the support documents to the operation
	 * @param	supportDocId 		object id of the support document
	 * @param	category  			the category value
	 * @param	isGrammarObj 		whether the support document is the grammar object
	 * @param	grammarName 		the grammar name
	 * @param	session  			the session under which the operation is being performed
	 * @param	operation  			the operation under process
	 */
	private static void addAppSupportDocsAndSetProperties(String supportDocId, String category, boolean isGrammarObj, String grammarName,
															IDfSession session, IOperation operation) throws DfException
	{	
		IDfId supportDocDfId = new DfId(supportDocId);
		IDfSysObject exportObj = (IDfSysObject)session.getObject(supportDocDfId);
		DfOutboundOperationNode supportDocNode;

		if (exportObj.isVirtualDocument())
		{
			// Uses the CURRENT version label for the children; the descendants are flagged as
			// support documents here, and the root node after the branch.
			IDfVirtualDocument vDoc = exportObj.asVirtualDocument("CURRENT", false);
			supportDocNode = (DfOutboundOperationNode)operation.add(vDoc);
			IDfList allDescendants = new DfList();
			// The false flag is passed through to the library call unchanged; every node it
			// collects is marked with the application name.
			DfOperationNode.getRecursiveChildren(supportDocNode, allDescendants, false);
			int count = allDescendants.getCount();
			for (int i=0; i<count; i++)
			{
				DfOutboundOperationNode descNode = (DfOutboundOperationNode)allDescendants.get(i);
				descNode.setIsApplicationSupportDocument(true);
				descNode.setXMLApplicationName(category);									
			}
		}
		else
		{
			supportDocNode = (DfOutboundOperationNode)operation.add(exportObj);
		}
		// Applies to both branches, so the root node of a virtual document is marked as well as
		// its descendants.
		supportDocNode.setIsApplicationSupportDocument(true);
		supportDocNode.setXMLApplicationName(category);
		if(isGrammarObj)
		{
			// set grammar map property
			operation.getProperties().put(category, supportDocNode);
			operation.getProperties().putString("Grammar", grammarName);
			DfOutboundOperationObject supportDocOperationObject = (DfOutboundOperationObject)supportDocNode.getOperationObject();
			// Records the grammar id on the operation object of this node as well as in the
			// operation properties.
			supportDocOperationObject.setGrammarObjectId(supportDocDfId);
		}				
	}
}
