package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.common.DfException;

/**
 * Work run within one scoped execution, which gives it the sessions of the repositories it needs.
 */
public interface ScopedExecutable
{
    /**
     * A failure in the work comes back to whoever runs the execution as a DfException.
     */
    void execute(ScopedExecution execution) throws DfException;
}
