package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyShutdownWorkflowAgent;

/**
 * Admin command sent to the server as SHUTDOWN_WORKFLOW_AGENT; the timeout goes in as the
 * TIMEOUT_VALUE parameter.
 */
public class ApplyShutdownWorkflowAgent extends AdminApplyCommand implements IDfApplyShutdownWorkflowAgent
{
    /**
     * The parameter name the server reads the timeout from. It must match exactly.
     */
    private static final String s_timeoutValueParam = "TIMEOUT_VALUE";

    public ApplyShutdownWorkflowAgent()
    {
    }

    public void setTimeoutValue(int timeoutValue)
    {
        // The timeout is stored as an int under TIMEOUT_VALUE.
        setInt(s_timeoutValueParam, timeoutValue);
    }

    @Override
    protected final String getAdminMethodName()
    {
        // The administration method name sent to the server.
        return "SHUTDOWN_WORKFLOW_AGENT";
    }
}
