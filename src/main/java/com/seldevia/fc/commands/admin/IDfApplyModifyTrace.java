package com.seldevia.fc.commands.admin;

/**
 * The MODIFY_TRACE administration method of the server, with its arguments.
 */
public interface IDfApplyModifyTrace extends IDfAdminCommand
{
    public void setSubsystem(String subsystem);

    /**
     * Sets the tracing level for the named subsystem.
     */
    public void setTracingLevel(int level);
}
