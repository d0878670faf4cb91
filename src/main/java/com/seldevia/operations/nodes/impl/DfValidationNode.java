/*
 * Node of the validation operation: its public ACS preference and request methods forward each
 * call to the matching inherited Impl method of DfOutboundOperationNode, and it keeps no state of
 * its own.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;

/**
 * A node of the validation operation.
 */
public class DfValidationNode extends DfOutboundOperationNode
{
    public DfValidationNode(IDfOperation operation) throws DfException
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

    /**
     * Returns the base node's getAcsRequestsImpl result unchanged.
     */
    public IDfEnumeration getAcsRequests() throws DfException
    {
        return getAcsRequestsImpl();
    }
}
