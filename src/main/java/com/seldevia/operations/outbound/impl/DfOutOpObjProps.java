package com.seldevia.operations.outbound.impl;

import com.seldevia.operations.impl.DfOpObjProps;

/**
 * The properties of an object of an outbound operation.
 */
public class DfOutOpObjProps extends DfOpObjProps
{
    /**
     * Adds nothing to the base properties class.
     */
    public DfOutOpObjProps()
    {
    }
}
