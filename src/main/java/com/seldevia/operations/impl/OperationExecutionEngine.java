/*
 * Runs an operation's steps in list order inside an operation-level session scope, then runs the
 * definition's finally step and reports whether the run succeeded.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.client.impl.session.SessionScopeManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.steps.impl.IOperationStep;

public class OperationExecutionEngine implements IOperationExecutionEngine
{
	public OperationExecutionEngine(IOperation operation)
	{
		m_operation = operation;
	}

	public boolean execute()
		throws DfException
	{
		// An import operation cannot run without a session, and this check fails with an unchecked
		// exception rather than a DfException.
		if ((m_operation instanceof IDfImportOperation) && m_operation.getSession() == null)
			throw new RuntimeException(DfOperationError.getStringForErrorCode(8207));
		if (!m_operation.isAborted())
		{
			IDfList steps = m_operation.getSteps();
			int stepCount = steps.getCount();
			SessionScopeManager sessScopeMgr = m_operation.getSession() != null ? (SessionScopeManager)m_operation.getSession().getSessionScopeManager() : null;
			// A scope is created and pushed only when the operation has a session with a scope
			// manager; otherwise the steps run without one.
			IDfScope scope = sessScopeMgr != null ? sessScopeMgr.createScope(ScopeBoundary.OPERATION, false) : null;
			if (scope != null)
				sessScopeMgr.pushScope(scope);
			try
			{
				for (int i = 0; i < stepCount; i++)
				{
					IOperationStep currStep = (IOperationStep)steps.get(i);
					boolean isStepDone = false;
					// Each step runs at least once and repeats until isStepDone is true; abort is
					// checked only after that.
					do
					{
						currStep.execute();
						isStepDone = currStep.isStepDone();
					} while (!isStepDone);
					if (m_operation.isAborted()) {
						break;
					}
				}

			} finally
			{
				try
				{
					// Runs even when a step threw an exception, but is skipped once the operation
					// is aborted.
					if (!m_operation.isAborted()) {
						IOperationDefinition opDef = m_operation.getDefaultDefinition();
						IOperationStep step = m_operation.createOperationStep(opDef.getFinallyStepName(), opDef.isStepIterative(opDef.getFinallyStepName()));
						step.execute();
					}
				} finally
				{
					// The nested finally pops the scope even if the finally step throws.
					if (scope != null) {
						SessionScopeManager sessMgrPop = (SessionScopeManager)m_operation.getSession().getSessionScopeManager();
						sessMgrPop.popScope(scope);
					}
				}
			}
		}
		// Returns false when any error was recorded or the run was aborted, including an operation
		// aborted before it started, which runs no steps.
		return m_operation.getErrors().getCount() <= 0 && !m_operation.isAborted();
	}

	private IOperation m_operation;
}
