package com.seldevia.fc.commands.admin;

/**
 * The MARK_FOR_RETRY administration method of the server, with its arguments.
 */
public interface IDfApplyMarkForRetry extends IDfAdminCommand
{
    public void setIndexName(final String indexName);

    /**
     * The count is passed as an int, and no range is checked here.
     */
    public void setUpdateCount(final int count);
}
