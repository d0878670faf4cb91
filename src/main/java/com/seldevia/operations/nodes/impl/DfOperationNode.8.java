package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import com.seldevia.operations.contentpackage.impl.DfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfDataValueInternal;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.nodes.internal.INodeContextInternal;
import java.util.HashMap;

public abstract class DfOperationNode extends DfObject implements IOperationNode {

    protected IDfProperties m_properties;
    
     private INodeContextInternal m_nodeContext;

    public void handleAppendRepeatingAttrs(IDfContentPackageItem pkgItem) throws DfException
    {
        DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
        DfBasicAttributes basicAttrs = (DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps();

        IDfEnumeration attrNames = contentPkgItem.getAppendRepeatingAttrNames();
        while(attrNames.hasMoreElements())
        {
            String attrName = (String)attrNames.nextElement();
            IDfList repeatingValues = new DfList(1024, contentPkgItem.getRepeatingAttrValueCount(attrName));
            IDfEnumeration values = contentPkgItem.getRepeatingAttrValues(attrName);
            while (values.hasMoreElements())
            {
                IDfDataValue dataVal = (IDfDataValue)values.nextElement();
                IDfValue attrVal = new DfValue(((IDfDataValueInternal)dataVal).asObject(), dataVal.getDataType());
                repeatingValues.append(attrVal);
            }

            basicAttrs.appendRepeatingValues(attrName, repeatingValues);
        }
    }

    public void handleReplaceRepeatingAttrs(IDfContentPackageItem pkgItem) throws DfException
    {
        DfContentPackageItem contentPkgItem = (DfContentPackageItem) pkgItem;
        DfBasicAttributes basicAttrs = (DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps();

        IDfEnumeration attrNames = contentPkgItem.getReplaceRepeatingAttrNames();
        while(attrNames.hasMoreElements())
        {
            String attrName = (String)attrNames.nextElement();
            IDfList attrValues = new DfList(1024, contentPkgItem.getRepeatingAttrValueCount(attrName));
            IDfEnumeration values = contentPkgItem.getRepeatingAttrValues(attrName);
            while (values.hasMoreElements())
            {
                IDfDataValue dataVal = (IDfDataValue)values.nextElement();
                IDfValue attrVal = new DfValue(((IDfDataValueInternal)dataVal).asObject(), dataVal.getDataType());
                attrValues.append(attrVal);
            }

            basicAttrs.setRepeatingValues(attrName, attrValues);
        }
    }

    public boolean isCompoundDocument() throws DfException
    {
        boolean retval = false;

        DfBasicAttributes oBasicProps = (DfBasicAttributes)getOperationObject().getOpProperties().getPersistentProps();
        if (oBasicProps.getCompoundArchitecture() != null &&
            oBasicProps.getCompoundArchitecture().length() > 0)
        {
            retval = true;
        }
        else
        {
            String category = oBasicProps.getCategory();
            if (category != null && category.length() > 0)
            {
                IDfXMLUtils xmlUtils = new DfXMLUtils(getSession());

                //whether the xml asset compound document had been determined before
                if (m_xmlAppMap == null) m_xmlAppMap = new HashMap();
                if (m_xmlAppMap.containsKey(category))
                    retval = true;
                else
                {
                    IDfList xmlAppList = xmlUtils.getApplicationList(category);
                    if (xmlAppList != null && xmlAppList.getCount() > 0)
                    {
                        retval = true;
                        m_xmlAppMap.put(category, Boolean.TRUE);
                    }
                }
            }
        }

        return retval;
    }

    public boolean isInlineEntity() throws DfException
    {
        boolean retVal = false;

        INodeRelationship parentEdge = getParentNodeRelation();
        if (parentEdge != null)
        {
            String edgeType = parentEdge.getType();
            if ((edgeType == DfDocbaseConstants.DMR_CONTAINMENT ||
                 edgeType == DfDocbaseConstants.DM_ASSEMBLY) &&
                 parentEdge.getLinkType() ==
                 DfOpConstants.INLINE_ENTITY)
                retVal = true;
        }

        return retVal;
    }

    public void setParentInfo(IDfOperation operation,
                              IDfOperationNode parentNode,
                              IDfNodeRelationship parentEdge)
    {
        m_properties.put("Operation", operation);
        if (parentNode != null || parentEdge != null)
        {
            m_properties.put("ParentOperationNode", parentNode);
            m_properties.put("ParentOperationEdge", parentEdge);
        }

        return;
    }

    public INodeContextInternal getContext() throws DfException
    {
        if (m_nodeContext == null)
        {
            String sFormat = null;
            String sObjectType = getObjectType();

            if (sObjectType == null && getIsFileDirectory())
                sObjectType = "dm_folder";

            sFormat = getFormat();
            if (sFormat == null && !getIsFileDirectory())
            {
                sFormat = getResolvedFormat();
                if (sFormat.equalsIgnoreCase("unknown"))
                {
                    // an "unknown" format is treated as no format
                    sFormat = null;
                }
            }

            // an XML format is reported as "xml"
            if (sFormat != null && sFormat.length() > 0)
            {
                DfXMLUtils utils = new DfXMLUtils();
                utils.setSession(getSession());
                try
                {
                    if (utils.isXML(sFormat, getOperationInternal()))
                        sFormat = "xml";
                }
                catch (DfException e)
                {
                    // if the format is not valid, clear it and keep going
                    if (e.getMessageId().equals("DFC_E_BAD_FORMAT"))
                        sFormat = null;
                    else
                        throw e;
                }
            }

            m_nodeContext = new NodeContext(
                sObjectType,
                sFormat,
                (IOperationContext)getOperation().getContext());

            IDfId pobjId = getObjectId();
            if (pobjId != null && pobjId.isObjectId())
            {
                IDfPersistentObject obj = getObject();
                if (obj != null)
                {
                    m_nodeContext.setAspect(getAspectNamesFromObj(obj));
                }
            }
        }

        return m_nodeContext;
    }

    private static String getAspectNamesFromObj(IDfPersistentObject pobj) throws DfException
    {
        StringBuilder strAspectNames = new StringBuilder();
        if (pobj instanceof IDfAspects)
        {
            IDfList aspects = ((IDfAspects) pobj).getAspects();
            for (int i = 0; i < aspects.getCount(); i++)
            {
                strAspectNames.append(aspects.get(i)).append(",");
            }
            if (strAspectNames.length() > 0)
                strAspectNames.deleteCharAt(strAspectNames.length() - 1);
        }
        return strAspectNames.toString();
    }

    public void setXMLApplicationID(IDfId appId)
    {
        getOperationObject().setXMLApplicationID(appId);
    }

    public IDfId getXMLApplicationID()
    {
        return getOperationObject().getXMLApplicationID();
    }
    
    private  HashMap m_xmlAppMap;
}
