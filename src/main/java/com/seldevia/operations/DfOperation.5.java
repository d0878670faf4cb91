package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.steps.impl.IOperationStep;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule {

	private IOperationDefinition m_opDefinition;
	private IOperationContext m_operationContext;
	private boolean m_disableRegistryUpdates;
	private boolean m_shouldPopulateWithReferences;
	private boolean m_isAborted;

	protected IDfProperties m_properties;

	public IDfOperationMonitor setOperationMonitor(IDfOperationMonitor operationMonitor) throws DfException {
        // Read before the put overwrites it, so the previous monitor can be returned.
        IDfOperationMonitor oldMonitor = getOperationMonitor();
        m_properties.put("OperationMonitor", operationMonitor);
        return oldMonitor;
    }

	/**
	 * Runs the definition's abort step, then its finally step. If the abort step throws, the
	 * finally step is not run.
	 */
	public void abort() throws DfException
	{
		// Set before either step runs, so both steps see the aborted flag and the
		// "OperationIsBeingAborted" property.
		setIsAborted(true);
		String stepName = m_opDefinition.getAbortStepName();
		IOperationStep step = createOperationStep(stepName, m_opDefinition.isStepIterative(stepName));
		step.execute();

		stepName = m_opDefinition.getFinallyStepName();
		step = createOperationStep(stepName, m_opDefinition.isStepIterative(stepName));
		step.execute();
	}

	public void disableRegistryUpdates(boolean disableRegistryUpdates)
	{
		m_disableRegistryUpdates = disableRegistryUpdates;
	}

	public boolean areDisabledRegistryUpdates()
	{
		return m_disableRegistryUpdates;
	}

	public void enablePopulateWithReferences(boolean shouldPopulateWithReferences)
	{
		m_shouldPopulateWithReferences = shouldPopulateWithReferences;
	}

	public boolean isEnabledPopulateWithReferences()
	{
		return m_shouldPopulateWithReferences;
	}

	public boolean isAborted()
	{
		return m_isAborted;
	}

	public void setIsAborted(boolean isAborted)
	{
		m_isAborted = isAborted;
		// Mirrors the flag into the properties so anything reading m_properties sees the same
		// aborted state.
		m_properties.putBoolean("OperationIsBeingAborted", isAborted);
	}

	/**
	 * Always false at this level.
	 */
	public boolean canUndo() throws DfException
	{
		return false;
	}

	public void setSession(IDfSession session) throws DfException
	{
		// A null session is passed on to the cache. A disconnected one is rejected before anything
		// is cached.
		if(session != null && ! session.isConnected())
			throw new DfException("Session cannot be disconnected");

		//cache operation session
		getOperationCache().setSession(session);
		addSession(session);
	}

	public IDfSession getSession()
	{
		return getOperationCache().getSession();
	}

	public IDfOperationContext getContext()
	{
		return m_operationContext;
	}
}
