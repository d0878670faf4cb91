package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.steps.impl.IOperationStep;

/**
 * The monitor an operation uses when its caller set none: it lets the operation go on after
 * progress reports and errors, and answers yes to its questions.
 */
public class DfOperationMonitor implements IDfOperationMonitor
{
    public DfOperationMonitor()
    {
    }

    /**
     * The arguments are ignored and the answer is fixed, so progress reports never stop the
     * operation.
     */
    public int progressReport(IDfOperation operation, int percentDone, IOperationStep step, int stepPercentDone,
                              IDfOperationNode node) throws DfException
    {
        return PROGRESS_CONTINUE;
    }

    public int reportError(IDfOperationError error) throws DfException
    {
        return YES;
    }

    public int getYesNoAnswer(IDfOperationError question) throws DfException
    {
        return YES;
    }
}
