package com.seldevia.fc.commands.admin;

/**
 * The PING administration method of the server, with its arguments.
 */
public interface IDfApplyPing extends IDfAdminCommand
{
    /**
     * Whether the ping is sent again after it times out.
     */
    public void setRetryOnTimeout(boolean retry);
}
