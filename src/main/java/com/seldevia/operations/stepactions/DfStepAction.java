package com.seldevia.operations.stepactions;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.stepactions.impl.IStepAction;

/** A step action is used to customize the behavior of an operation. The operation it is assigned to is kept in its properties under the key <code>Operation</code>. */
@Visibility(visibility=VisibilityType.PUBLIC)
public abstract class DfStepAction extends DfObject implements IStepAction, IDfModule
{    
    /**
     * Executes the actions customized for this step action
     * @throws DfException
     */
    abstract public void execute() throws DfException;
    
	/**
	 * Returns the operation this step action is assigned to
     * @throws DfException
	 */
    public IOperation getOperation() throws DfException{
		// Returns null when no operation has been set; the cast fails if something other than an
		// IOperation was stored under the key "Operation".
		IOperation op = (IOperation)m_properties.get("Operation");	    	
    	return op;    	
    }
    
	/**
	 * Returns the live property map, not a copy, so callers can change the stored operation
	 * directly.
	 */
	public IDfProperties getProperties()
	{
		return m_properties;
	}
	
	/** Operation that will be associated to this step action
	 */
    public void setOperation(IOperation operation){
    	// Uses the same "Operation" key that getOperation reads; setting it again replaces the
    	// earlier operation.
    	m_properties.put("Operation",operation);
    }	      

	/**
	 * Final, so the map is never swapped out, though its contents can change.
	 */
	protected final IDfProperties m_properties = new DfProperties();
}
