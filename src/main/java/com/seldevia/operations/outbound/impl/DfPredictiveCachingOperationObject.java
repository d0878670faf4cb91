package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfOpObjProps;
import com.seldevia.operations.impl.IOperation;

/**
 * An object of the predictive caching operation.
 */
public class DfPredictiveCachingOperationObject extends DfOutboundOperationObject
{
    private final DfOutOpObjProps m_properties = new DfOutOpObjProps();

    public DfPredictiveCachingOperationObject(IOperation operation) throws DfException
    {
        super(operation);
    }

    public DfOpObjProps getOpProperties()
    {
        return m_properties;
    }
}
