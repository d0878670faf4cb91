package com.seldevia.operations.impl;

import com.seldevia.operations.common.DfResources;

/**
 * The message texts of the operations, by error number.
 */
public class DfOpResources extends DfResources
{
    /**
     * Adds nothing to DfResources. getString is looked up through it.
     */
    public DfOpResources()
    {
    }
}
