package com.seldevia.xml;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.TimeZone;

public class DfNodeTreeBuilder extends DfConfigOutputHandler
        implements IDfNodeTreeBuilder {

    private IDfSession m_session;
    private Hashtable m_booleanMap;
    private String m_origNodeFilePath;
    private boolean m_encodeReservedXMLChars;
    private DfApplication.App m_app;
    private Hashtable m_internalDoctypeDeclHash;

    /*
     * The method is called to append the specified property to the repeating
     * attributes of the node specified by key.
     */
    public void appendRepeatingProperty(DfNodeMappingKey nodeKey,
                                        String attrName, String value)
            throws Exception, DfException {
        // The checks below compare attribute names with ==, which only matches interned strings,
        // so interning here is required. Without it, a name built at runtime would skip the
        // version-label check.
        attrName = attrName.intern();

        // version labels are only taken over for nodes without an object id
        if (attrName != DfDocbaseConstants.R_VERSION_LABEL
                || nodeKey.getObjectId() == null) {
            DfOperationObject operationObject =
                    ((DfOperationNode) getNodeMappingValue(nodeKey)).getOperationObject();
            // Character references are resolved only when reserved XML characters are not kept
            // encoded.
            if (!m_encodeReservedXMLChars)
                value = DfXMLEntitiesUtils.replaceCharReference(value);

            // see if the property needs to be mapped to a boolean value.
            // This is done if only the datatype for it is boolean.
            if (m_booleanMap != null && !m_booleanMap.isEmpty()) {
                String objectType = operationObject.getObjectType();
                if (objectType != null) {
                    IDfType type = m_session.getType(objectType);
                    int attrDataType = type.getTypeAttrDataType(attrName);
                    if (attrDataType == IDfType.DF_BOOLEAN) {
                        // A value that has no entry in the boolean map becomes null.
                        value = (String) m_booleanMap.get(value);
                    }
                }
            }
            // The value is stored as a string even when it was mapped for a boolean attribute.
            IDfValue attrVal = new DfValue(value, IDfType.DF_STRING);
            handleRepeatingAttrs(nodeKey, attrName, attrVal);
        }
    }

    /*
     * The method is called to append the specified timestamp property to the
     * repeating attributes of the node specified by key.
     */
    public void appendRepeatingTime(DfNodeMappingKey nodeKey, String attrName,
                                    String value, String dateFormat) throws Exception {
        if(!m_encodeReservedXMLChars) {
			value=DfXMLEntitiesUtils.replaceCharReference(value);
		}
        IDfTime formattedDate;
        // Only a non-empty value with a time part goes through SimpleDateFormat, so that a zone
        // offset in the text can be honoured.
        if (isTimeSpecified(dateFormat) && value != null
                && value.length() > 0) {
            String timeZone = parseDate(value);
            SimpleDateFormat simpleDF = constructSimpleDateFormat(dateFormat);
            if (timeZone != null)
                simpleDF.setTimeZone(TimeZone.getTimeZone(timeZone));

            formattedDate = new DfTime(simpleDF.parse(value));
            handleRepeatingAttrs(nodeKey, attrName, new DfValue(formattedDate));
        } else {
            formattedDate = new DfTime(value, dateFormat);
            handleRepeatingAttrs(nodeKey, attrName, new DfValue(formattedDate,IDfValue.DF_TIME));
        }
    }


    /*
     * This method is called to set the entity that represents the internal
     * subset DOCTYPE declaration
     */
    public void setInternalDoctypeEntity(Hashtable entiyHash) {
        // The caller's table is kept, not copied, so later changes to it are seen here.
        m_internalDoctypeDeclHash = entiyHash;
    }


    public void setProperty(DfNodeMappingKey nodeKey, String attributeName,
                            String value) throws Exception, DfException {
        // The branches below compare attribute names with ==, which only matches interned strings.
        // Without interning, a special name built at runtime would drop through to the generic
        // property branch.
        attributeName = attributeName.intern();
        DfInboundOperationNode node = (DfInboundOperationNode)
                getNodeMappingValue(nodeKey);

        if (!m_encodeReservedXMLChars)
            value = DfXMLEntitiesUtils.replaceCharReference(value);

        value = replaceInternalEntity(value);
        DfInboundOperationObject operationObject = (DfInboundOperationObject) node
                .getOperationObject();
        if (attributeName == DfDocbaseConstants.OBJECT_NAME) {
            // An empty name keeps the previous new name. The stored object is renamed only when
            // that name differs from the operation object's name.
            if (!value.equals(""))
                node.setNewObjectName(value);

            String objName = node.getNewObjectName();
            if (objName != null
                    && !objName.equals(operationObject.getObjectName())) {
                IDfSysObject sobj = node.getObject();
                if (sobj != null)
                    sobj.setObjectName(objName);
            }
        } else if (attributeName == "doNotMakeObject") {
            // Only the exact lowercase "true" counts. Read-only and making an object for the chunk
            // are always set to opposite values.
            boolean bvalue = value.equals("true");
            operationObject.setIsReadOnly(bvalue);
            operationObject.setShouldMakeObjectForChunk(!bvalue);
        } else if (attributeName == "object_type") {
            // if it is the main object set the object type imported from
            // rep else compare with whats in the config file
            String currentObjectType;
            // Once XML processing is done and a type is known, later object_type settings are
            // ignored.
            if (operationObject.isXMLProcessingDone()
                    && (currentObjectType = operationObject.getObjectType()) != null
                    && currentObjectType.length() > 0) {
                // the object type is already known; ignore the setting
            } else {
                if (value != null && value.length() > 0) {
                    // An object that is not yet in the repository takes the configured type
                    // directly.
                    if (operationObject.getObjectId() == null
                            || operationObject.getObjectId().isNull()) {
                        setObjectTypeFromXMLConfigFile(value,
                                operationObject);
                    } else if (!operationObject.isReadOnly()
                            && (operationObject.getFileSpec() == null || !operationObject
                            .getFileSpec()
                            .getFullPath()
                            .equals(m_origNodeFilePath))) {
                        String objectType = operationObject.getObjectType();
                        if (objectType != null
                                && !objectType.equals(value)) {
                            // see if it is acceptable to set the object
                            // type to one specifed in the application.xml
                            // file by casting the object in the WIP
                            // version up or down. The object has to be in
                            // the WIP version
                            if (null != m_app
                                    && m_app.getWip()
                                    .canAllowWip()) {
                                IDfSysObject sysObj = operationObject
                                        .getObject();
                                int labelCount = sysObj
                                        .getVersionLabelCount();
                                boolean foundWIPLabel = false;
                                String label = null;
                                for (int i = 0; i < labelCount; i++) {
                                    label = sysObj.getVersionLabel(i);
                                    if (label.equals(m_app.getWip()
                                            .getWIPVersionLabel())) {
                                        foundWIPLabel = true;
                                        break;
                                    }
                                }
                                if (!foundWIPLabel)
                                    throw new DfException(
                                            "DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED");
                            }
                            // The new type must still be a supertype of the stored object's type,
                            // or the import fails.
                            if (!node.getObject().getType()
                                    .isSubTypeOf(value))
                                throw new DfException(
                                        "DFC_XML_INCONSISTENT_OBJECT_TYPE_ENCOUNTERED");
                        }
                        setObjectTypeFromXMLConfigFile(value, operationObject);
                    }
                }
            }
        } else if (attributeName == "default_ACL") {
            operationObject.setDefaultACL(value);
        } else if (attributeName == DfDocbaseConstants.ACL_NAME) {
            operationObject.setACLName(value);
        }else if(attributeName==DfDocbaseConstants.ACL_DOMAIN)
		{
			operationObject.setACLDomain(value);
		} else if (attributeName == DfDocbaseConstants.A_FULL_TEXT) {
            // Boolean.valueOf accepts "true" in any case. Every other value disables full-text
            // indexing.
            node.enableFullTextIndex(Boolean.valueOf(value));
        } else {
            // see if the property needs to be mapped to a boolean value.
            // This is done if only the datatype for it is boolean.
            if (m_booleanMap != null && !m_booleanMap.isEmpty()) {
                String objectType = operationObject.getObjectType();
                if (objectType != null) {
                    IDfType type = m_session.getType(objectType);
                    int attrDataType = type.getTypeAttrDataType(attributeName);
                    if (attrDataType == IDfType.DF_BOOLEAN) {
                        // A value that has no entry in the boolean map becomes null.
                        value = (String)  m_booleanMap.get(value);
                    }
                }
            }
            DfBasicAttributes properties = (DfBasicAttributes) operationObject
                    .getOpProperties().getPersistentProps();
            properties.putString(
                    attributeName, value);
        }
    }


    private void setObjectTypeFromXMLConfigFile(
            String typeNameSpecifiedInXMLConfigFile,
            DfInboundOperationObject operationObject) throws DfException {
        // check if the type of the object is a subtype of the type
        // specified in the config file. If it is a subtype then leave the
        // given import criteria in place. Else remove it.
        String objType = operationObject.getObjectType();
        // Type names that differ only in case count as the same type here, so nothing is cleared
        // for them.
        if (objType != null
                && !objType.equalsIgnoreCase(typeNameSpecifiedInXMLConfigFile)) {
            // Import properties survive only when the current type is a subtype of the configured
            // type. In every other case all persistent properties are discarded.
            if (!isSubTypeOf(typeNameSpecifiedInXMLConfigFile, objType)) {
                DfLogger.warn(
                        this,
                        "Ignoring attributes set via import prompt as object type is selected from xml application config file",
                        null, null);
                DfBasicAttributes properties = (DfBasicAttributes) operationObject
                        .getOpProperties().getPersistentProps();
                properties.clear();
            }
        }
        // The configured type is set on every path, even after the properties are cleared.
        operationObject.setObjectType(typeNameSpecifiedInXMLConfigFile);
    }

    private boolean isSubTypeOf(String value, String objType)
            throws DfException {
        IDfType dfty = m_session.getType(objType.toLowerCase());
        boolean subTypeFlag = dfty.isSubTypeOf(value);
        return subTypeFlag;
    }

    private String parseDate(String date) throws DfException
    {
	    String timeZone=null;
	    int indexofT = date.indexOf("T");
	    // A value without a 'T' is rejected, so every timestamp that reaches this path must carry
	    // one.
	    if (indexofT == -1) {
	    	throw new DfException(
	    			"Illegal syntax found in the date format ''{0}''", new Object[] {
	    					date
	    			});
	    }

	    int otherIndex;
	    // The zone is read only after the 'T', so hyphens in the date part are not taken as an
	    // offset. A value ending in "T10:20:30+05:30" gives "GMT+05:30", and one ending in "Z"
	    // gives "GMT-0". With no offset the result is null and the formatter keeps its own zone.
	    if (date.indexOf("Z", indexofT) > -1) {
	    	timeZone = "GMT-0";
	    } else if ((otherIndex = date.indexOf("+", indexofT)) > -1) {
	    	timeZone = "GMT+"
	    	    + date.substring(otherIndex + 1, date
	    	            .length());
	    } else if ((otherIndex = date.indexOf("-", indexofT)) > -1) {
	    	timeZone = "GMT-"
	    		+ date.substring(otherIndex + 1, date
	    				.length());
	    }
	    return timeZone;
    }

}
