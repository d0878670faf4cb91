package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfOperation;

/**
 * A node of the export operation.
 */
public class DfExportNode extends DfOutboundOperationNode implements IDfExportNode
{
    public DfExportNode(IDfOperation operation) throws DfException
    {
        super(operation);
    }

    public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        return getAcsTransferPreferencesImpl();
    }

    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        setAcsTransferPreferencesImpl(acsTransferPreferences);
    }

    public IDfEnumeration getAcsRequests() throws DfException
    {
        return getAcsRequestsImpl();
    }

    /**
     * The page modifier of the content exported; null for the plain content.
     */
    public String getPageModifier() throws DfException
    {
        // Null when no page modifier was set.
        return m_properties.containsProperty("PageModifier") ? m_properties.getString("PageModifier") : null;
    }

    /**
     * Whether a range of logical pages was asked for.
     */
    public boolean isLogicalPageRangeSet() throws DfException
    {
        // Only whether the key is present counts; its value is not read here.
        return m_properties.containsProperty("LogicalPageRange");
    }
}
