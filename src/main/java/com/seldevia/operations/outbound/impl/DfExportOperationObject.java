package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfOpObjProps;
import com.seldevia.operations.impl.IOperation;

/**
 * An object of the export operation.
 */
public class DfExportOperationObject extends DfOutboundOperationObject
{
    private final DfOutOpObjProps m_properties = new DfOutOpObjProps();

    public DfExportOperationObject(IOperation operation) throws DfException
    {
        super(operation);
    }

    public DfOpObjProps getOpProperties()
    {
        return m_properties;
    }

    /**
     * Records the ACS requests for the content; page aware requests name the page modifier too.
     */
    public void setAcsRequests(boolean isPageAware, String formatName, int pageNumber, String pageModifier)
        throws DfException
    {
        // Without page awareness the modifier is dropped and null is passed, so the plain content
        // is requested.
        setAcsRequests(formatName, pageNumber, isPageAware ? pageModifier : null);
    }
}
