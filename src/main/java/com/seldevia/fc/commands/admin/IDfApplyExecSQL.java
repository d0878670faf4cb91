package com.seldevia.fc.commands.admin;

/**
 * The EXEC_SQL administration method of the server, with its arguments.
 */
public interface IDfApplyExecSQL extends IDfAdminCommand
{
    /**
     * The only argument of this method is the SQL text.
     */
    public void setQuery(final String query);
}
