package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.text.SimpleDateFormat;
import java.util.Stack;
import java.util.TimeZone;

/**
 * Class that in-memory maps the xml-mapping/xml structure information 
 * into an operation tree.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder
{

	protected IDfOperationNode m_currentNode;

	protected IOperation m_operation;

	protected Stack m_newEntityStack;

	protected DfXMLUtils m_xmlUtils;

	/** the session * */
	private IDfSession m_session;
	
	private boolean m_encodeReservedXMLChars = false;
	
	/**
	 * sets the time attribute for the dataobject (not yet serialized)
	 * @param nodeKey key identifying the operation node
	 * @param attributeName name of attribute to set
	 * @param value current value
	 * @param dateFormat date format
	 * @throws Exception
	 * @throws DfException
	 */
	public void setTime(DfNodeMappingKey nodeKey, String attributeName, String value, String dateFormat) throws Exception, DfException
	{
		DfInboundOperationNode node = (DfInboundOperationNode) (getNodeMappingValue(nodeKey));
		// Unless reserved XML characters are kept encoded, character references are turned back
		// into characters before the value is parsed.
		if (!m_encodeReservedXMLChars)
		{
			value = DfXMLEntitiesUtils.replaceCharReference(value);
		}
		DfInboundOperationObject operationObject = (DfInboundOperationObject) node.getOperationObject();
        SimpleDateFormat simpleDF;
		// The SimpleDateFormat path runs only for a format that specifies a time and a non-empty
		// value; any other value, including null or empty, goes to DfTime with the original
		// format.
		if (isTimeSpecified(dateFormat) && value != null && value.length() > 0)
        {
            // A zone found in the value, when not null, overrides the default zone of the parser
            // built below.
            String timeZone = parseDate(value);
            // When the zone offset is present in the date format, the format is truncated
            // so that the SimpleDateFormat gets proper hint for parsing
            simpleDF = constructSimpleDateFormat(dateFormat);
            // Use the time zone found in the date value, if any
            if (timeZone!=null)
            	simpleDF.setTimeZone(TimeZone.getTimeZone(timeZone));
            
            ((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps()).putTime(attributeName , new DfTime(simpleDF.parse(value)));
        } 
        else
        {
			((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps()).putTime(attributeName , new DfTime(value, dateFormat));
		}
		
	}
	
	/**
	 * Creates a SimpleDateFormat for the given date format, cutting the format off
	 * at the zone offset ("Z" or "'Z'") if it has one.
	 */
	private SimpleDateFormat constructSimpleDateFormat(String dateFormat)
	{
        SimpleDateFormat simpleDF;
        // The format is cut before the zone offset. For example, "yyyy-MM-dd'T'HH:mm:ss'Z'"
        // becomes "yyyy-MM-dd'T'HH:mm:ss" and "yyyy-MM-dd HH:mm Z" becomes "yyyy-MM-dd HH:mm ".
        int indexofZ = dateFormat.indexOf("Z");
        if(indexofZ > -1)
        {
        	// A quoted 'Z' is checked first so the cut falls before the opening quote and leaves
        	// no unmatched quote in the pattern.
        	if(dateFormat.indexOf("'Z'") > -1)
        		simpleDF = new SimpleDateFormat(dateFormat.substring(0, dateFormat.indexOf("'Z'")));
        	else
        		simpleDF = new SimpleDateFormat(dateFormat.substring(0, indexofZ));
        }
        else
        {
        	simpleDF = new SimpleDateFormat(dateFormat);
        }
		return simpleDF;
	}
	   

	/**
	 * Attach the business policy form policy name , state and scope
	 * @param nodeKey key identifying the operation node
	 * @param policyName name value of policy attribute for this <attachbusinesspolicy> element
	 * @param state state of the policy
	 * @param scope scope of the policy
	 * @throws Exception
	 * @throws DfException
	 */
	public void attachBusinessPolicy(DfNodeMappingKey nodeKey, String policyName, String state, String scope) throws Exception, DfException
	{
		IDfId policyId = null;
		DfInboundOperationNode node = (DfInboundOperationNode) (getNodeMappingValue(nodeKey));
		// if policyName is not an object id it must be an absolute path.
		if (DfUtil.isObjectId(policyName))
		{
			policyId = new DfId(policyName);
		}
		else
		{
			String folderPath = null, objectName = null;
			// The last "/" splits the name. For example, "/Templates/Policies/P1" gives the folder
			// "/Templates/Policies" and the object "P1".
			int pos = policyName.lastIndexOf("/");
			// get policy object name portion of the "policy" name value.
			objectName = policyName.substring(pos + 1, policyName.length());
			// get folder path portion of the "policy" name value.
			folderPath = policyName.substring(0, pos);
			IDfFolder folder = node.getSession().getFolderByPath(folderPath);
			// the folder of the policy was not found
			if (folder == null)
			{
				String resultString = null;
				resultString = DfOperationError.getStringForErrorCode(1067);
				resultString = DfResources.doStringSubstitution(resultString, "%FOLDER_PATH%", folderPath);
				// The error is reported and processing continues. The policy id stays null, so the
				// guard below returns without attaching anything.
				node.getOperation().reportError(node, 1067, resultString, null);
			}
			else
			{
				IDfId folderId = folder.getObjectId();
				String queryStr = "dm_policy where FOLDER(ID('" + folderId.toString() + "')) and object_name='" + DfUtil.escapeQuotedString(objectName) + "'";
				policyId = node.getSession().getIdByQualification(queryStr);
				if ((policyId == null) || policyId.isNull())
				{
					String resultString = null;
					resultString = DfOperationError.getStringForErrorCode(1080);
					resultString = DfResources.doStringSubstitution(resultString, "%POLICY%", objectName);
					resultString = DfResources.doStringSubstitution(resultString, "%FOLDER_NAME%", folderPath);
					node.getOperation().reportError(node, 1080, resultString, null);
				}
			}
		}
		// The policy is attached only with a found id, a non-empty state and a non-null scope. An
		// empty scope is still accepted.
		if ((policyId == null) || policyId.isNull() || (state == null) || (state.length() <= 0) 
			|| (scope == null)) return;
		//write out business policy values.
		node.getOperationObject().setXmlPolicyId(policyId);
		node.getOperationObject().setXmlPolicyState(state);
		node.getOperationObject().setXmlPolicyScope(scope);

	}
	/**
	 * returns the current node mapping key
	 * @return the key
	 */
	public DfNodeMappingKey getCurrentNodeMappingKey()
	{
		// Stack.peek throws EmptyStackException when no entity has been pushed.
		return getNodeMappingKey((IDfOperationNode) m_newEntityStack.peek());
	}

	/**
	 * set the virtual document flags (virtual document, editable)
	 * @param makeNodeVDocEditable
	 * @throws Exception
	 * @throws DfException
	 */
	public void setVirtualDocumentEditable(boolean makeNodeVDocEditable) throws Exception, DfException
	{
		DfInboundOperationObject operationObject = (DfInboundOperationObject) ((DfOperationNode)m_currentNode).getOperationObject();
		// The node is always marked editable. The flag only chooses the compound architecture:
		// "XML 1.0/XDM 4.1E" for an XML format, empty for other formats, and "XML 1.0/XDM 4.1"
		// when the flag is false.
		operationObject.setIsVDEditable(true);
		if (makeNodeVDocEditable)
		{
			m_xmlUtils.setSession(((DfOperationNode)m_currentNode).getSession());
			String format = ((DfOperationNode)m_currentNode).getFormat();
			if ((format != null) && (m_xmlUtils.isXML(format)))
			{
				operationObject.setCompoundArchitecture("XML 1.0/XDM 4.1E");
			}
			else
			{
				operationObject.setCompoundArchitecture("");
			}
		}
		else
		{
			operationObject.setCompoundArchitecture("XML 1.0/XDM 4.1");

		}
	}

	/**
	 * Tests if the path supplied is of the form /cabinet/.... 
	 * The assumption here is that the path is indeed a cabinet path 
	 * only if the supplied path is already a valid link.
	 * 
	 * @param target the path to be tested for 
	 * @return true for a cabinet path, else false
	 * */
	private boolean hasCabinetFolderPath(String target)
	{
		boolean result = false;
		if (target.startsWith("/"))
		{
			if (target.length() > 1)
			{
				int pos = target.indexOf("/", 1);
				if (pos != -1)
				{
					// The first segment is taken as the cabinet. For example,
					// "/Myrepo/ABC/test.pdf" looks up "/Myrepo" among cabinet folder paths.
					String cabinet = target.substring(0,pos);
					String queryStr = "dm_cabinet where any r_folder_path='" + DfUtil.escapeQuotedString(cabinet) + "'";
					try
					{
						IDfId folderId = m_session.getIdByQualification(queryStr);
						if (folderId==null || folderId.isNull())
						  	result = false;
						else
							result = true;
					}
					catch(DfException e)
					{
						// A failed lookup counts as not being a cabinet path rather than
						// propagating.
						result = false;
					}
				}
				//if there is no more content inside the cabinet, the target is
				//still taken as a cabinet path. this takes care of scenarios
				// where the whole cabinet path is imported.
				else
				{
					result = true;
				}
			}
			//if the length is just 1, it is just a "/" which also implies
			//that the /Cabinet portion is already consumed.
			else
			{
				result = true;
			}
				
		}
		else
		{
			// A relative target counts as a cabinet path only when it starts with the operation's
			// link base.
			String linkBase = ((IInboundOperation)m_operation).getLinkBase();
			if(linkBase != null)
			{
				if(target.startsWith(linkBase))
				{
					result = true;
				}
				else
				{
					result = false;
				}
			}
			else
			{
				result = false;
			}	
		}
				
		return result;
	}
	
	/**
	 * Gets the objectid from the cabinet > folder > ... portion of a file path
	 * ex: /Myrepo/ABC/test.pdf will point to /ABC/test.pdf from which the objectid of test.pdf needs to be found.
	 * @param session the documentum session
	 * @param target the target file path
	 * @return the objectid for the file found
	 * */
	private IDfId getObjectIdFromCabinetFolderPath(IDfSession session, String target) throws DfException 
	{
		IDfId result = null;
		if (!target.startsWith("/"))
		{
			String linkBase = ((IInboundOperation)m_operation).getLinkBase();
			if(linkBase == null)
			{			
			  	return result;
			}
			// The link base prefix is stripped so the rest can be resolved as a repository folder
			// path.
			target = target.substring(linkBase.length());
		}	
		int position = target.lastIndexOf("/");
		// A target needs a folder part. A target directly under "/" has its last "/" at position 0
		// and yields null.
		if(position > 0)
		{
			String objectNameWithExtn = target.substring(position + 1);
			int extensionIndex = objectNameWithExtn.lastIndexOf('.');
			// For example, "/ABC/test.pdf" gives the folder "/ABC", the name "test" and the
			// extension "pdf". Objects named either "test" or "test.pdf" are queried.
			String objectName = objectNameWithExtn.substring(0,extensionIndex);
			String extension = objectNameWithExtn.substring(extensionIndex + 1);
			StringBuffer qualification = new StringBuffer(target.length() + 128);
			qualification.append("select r_object_id, a_content_type, object_name from dm_sysobject where folder ");
			qualification.append("('");
			qualification.append(DfUtil.escapeQuotedString(target.substring(0, position)));
			qualification.append("') and object_name IN('");
			qualification.append(DfUtil.escapeQuotedString(objectName));
			qualification.append("','");
			qualification.append(DfUtil.escapeQuotedString(objectNameWithExtn));
			qualification.append("')");
			qualification.append("order by object_name");
			DfQuery query = new DfQuery();
			query.setDQL(qualification.toString());
			IDfCollection collection = null;
			try
			{
				collection = query.execute(session, 0);
				// take the first object whose content type maps to the file extension
				while (collection.next()) {
					String contentType = collection.getString(DfDocbaseConstants.A_CONTENT_TYPE);
					String fileExtension = DfOpUtils.getFileExtensionToUse(contentType, session);
					if (fileExtension.equals(extension)) {
						result = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
						break;
					}
				}
			}
			finally
			{
				// The collection is closed even when iteration or the extension lookup throws.
				if(collection != null)
				{
					collection.close();
				}
			}
		}
		return result;
	}
}
