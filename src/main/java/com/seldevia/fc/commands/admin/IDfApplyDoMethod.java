/*
 * Setters for a DO_METHOD call: the method and its argument text, a timeout, and flags for saving
 * results, launching directly or asynchronously, running as server, and tracing.
 */
package com.seldevia.fc.commands.admin;

/**
 * The DO_METHOD administration method of the server, with its arguments.
 */
public interface IDfApplyDoMethod extends IDfAdminCommand
{
    public void setSaveResults(boolean saveResults);

    public void setArguments(String arguments);

    public void setTimeOut(int timeout);

    public void setMethod(String methodName);

    public void setLaunchDirect(boolean launchDirect);

    public void setLaunchAsync(boolean launchAsync);

    public void setRunAsServer(boolean runAsServer);

    public void setTraceLaunch(boolean traceLaunch);
}
