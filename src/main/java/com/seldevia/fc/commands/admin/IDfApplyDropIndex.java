package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * The DROP_INDEX administration method of the server, with its arguments.
 */
public interface IDfApplyDropIndex extends IDfAdminCommand
{
    /**
     * The index can be given by its id or by its name.
     */
    public void setIndexId(IDfId indexId);

    public void setIndexName(String indexName);
}
