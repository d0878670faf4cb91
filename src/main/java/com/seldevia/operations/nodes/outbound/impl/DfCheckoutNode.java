package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.nodes.internal.ICheckoutNodeInternal;

/**
 * A node of the checkout operation.
 */
public class DfCheckoutNode extends DfOutboundOperationNode implements ICheckoutNodeInternal
{
    public DfCheckoutNode(IDfOperation operation) throws DfException
    {
        super(operation);
    }

    /**
     * Makes the base node's transfer preferences public for checkout nodes.
     */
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
     * Whether the descendants of the object are exported (not locked) with it.
     */
    public void enableExportDescendants(boolean flag) throws DfException
    {
        // The key "ExportDescendents" must keep the same spelling as in
        // isEnabledExportDescendents, or the setting is not read back.
        m_properties.putBoolean("ExportDescendents", flag);
    }

    public boolean isEnabledExportDescendents() throws DfException
    {
        return m_properties.getBoolean("ExportDescendents");
    }

    /**
     * Whether only the root of a virtual document is checked out.
     */
    public void enableRootOnlyOption(boolean flag) throws DfException
    {
        // Stored under "RootOnly"; no getter on this node reads it.
        m_properties.putBoolean("RootOnly", flag);
    }
}
