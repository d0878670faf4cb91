package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.steps.impl.IOperationStep;

/**
 * Callback of an operation: told of its progress and of its errors, and asked yes/no questions.
 * A progress report or error answer of -1 aborts the operation.
 */
public interface IDfOperationMonitor
{
    /**
     * PROGRESS_CONTINUE and YES share 1, and PROGRESS_ABORT and ABORT share -1, so a caller can
     * compare against either name.
     */
    int PROGRESS_CONTINUE = 1;
    int PROGRESS_ABORT = -1;
    int NO = 0;
    int YES = 1;
    int ABORT = -1;

    /**
     * percentDone covers the whole run and stepPercentDone covers this step; return PROGRESS_ABORT
     * to stop.
     */
    int progressReport(IDfOperation operation, int percentDone, IOperationStep step, int stepPercentDone,
                       IDfOperationNode node) throws DfException;

    /**
     * Return ABORT to stop the operation after this error.
     */
    int reportError(IDfOperationError error) throws DfException;

    /**
     * Answer YES, NO or ABORT.
     */
    int getYesNoAnswer(IDfOperationError question) throws DfException;
}
