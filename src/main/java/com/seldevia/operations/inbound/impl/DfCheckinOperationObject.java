package com.seldevia.operations.inbound.impl;

import com.seldevia.operations.impl.IOperation;

/**
 * An object of the checkin operation.
 */
public class DfCheckinOperationObject extends DfInboundOperationObject
{
    public DfCheckinOperationObject(IOperation operation)
    {
        // Adds nothing to the inbound object and keeps all of its state.
        super(operation);
    }
}
