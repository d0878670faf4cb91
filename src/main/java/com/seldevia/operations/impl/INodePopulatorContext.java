package com.seldevia.operations.impl;

import com.seldevia.operations.IDfNodePopulatorContext;

/**
 * Internal view of the populator context.
 */
public interface INodePopulatorContext extends IDfNodePopulatorContext
{
    /**
     * The operation whose node population this context serves.
     */
    IOperation getOperation();
}
