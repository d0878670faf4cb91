package com.seldevia.operations.stepactions.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.stepactions.DfStepAction;

public abstract class AbortStepAction extends DfStepAction
{    
    public AbortStepAction()
    {
    }
    
	/**
	 * Sets a flag in the associated operation indicating that it is being
	 * aborted
    * @throws DfException
	 */
   protected void abortInProgress() throws DfException
   {      
      IOperation operation = getOperation();
      // Writes the flag onto the operation's own properties, not this step action's; it fails if
      // no operation was set.
      operation.getProperties().putBoolean("OperationIsBeingAborted",true);
   }
	
	/**
	 * Invokes a sub operation copying errors of the child operation to the parent.
	 * @param operation
    * @throws DfException
	 */
    protected void invokeSubOperation(IDfOperation operation) throws DfException{
    	// Read before execute so a missing parent is detected before the sub operation runs.
    	IOperation parentOperation = getOperation();
    	operation.execute();
    	IDfList errors = operation.getErrors();
    	int len = errors.getCount();
    	// Errors are copied in list order after execution, so the parent logs them only once the
    	// sub operation has finished.
    	for(int i=0;i<len;i++)
    	{
    		IDfOperationError error = (IDfOperationError)errors.get(i);
    		parentOperation.logError(error);
    	}
    }
}
