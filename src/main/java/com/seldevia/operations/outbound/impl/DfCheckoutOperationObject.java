/*
 * Object of the checkout operation: an outbound operation object that keeps its own set of
 * properties.
 */
package com.seldevia.operations.outbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.DfOpObjProps;
import com.seldevia.operations.impl.IOperation;

/**
 * An object of the checkout operation.
 */
public class DfCheckoutOperationObject extends DfOutboundOperationObject
{
    /**
     * Made fresh for each object; getOpProperties hands it out as the DfOpObjProps base type.
     */
    private final DfOutOpObjProps m_properties = new DfOutOpObjProps();

    public DfCheckoutOperationObject(IOperation operation) throws DfException
    {
        super(operation);
    }

    public DfOpObjProps getOpProperties()
    {
        return m_properties;
    }
}
