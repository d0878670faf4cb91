package com.seldevia.fc.commands.admin;

/**
 * The RESET_FTINDEX administration method of the server, with its arguments.
 */
public interface IDfApplyResetFullTextIndex extends IDfAdminCommand
{
    /**
     * Here the index is given only by name, not by id.
     */
    public void setIndexName(String indexName);
}
