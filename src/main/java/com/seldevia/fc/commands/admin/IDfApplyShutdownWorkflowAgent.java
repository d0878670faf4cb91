/*
 * Admin command interface that adds a timeout value setter to the inherited argument and execute
 * contract.
 */
package com.seldevia.fc.commands.admin;

public interface IDfApplyShutdownWorkflowAgent extends IDfAdminCommand {

    void setTimeoutValue(int timeoutValue);
}
