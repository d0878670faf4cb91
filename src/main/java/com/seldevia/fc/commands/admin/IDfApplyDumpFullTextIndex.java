package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * The DUMP_FTINDEX administration method of the server, with its arguments.
 */
public interface IDfApplyDumpFullTextIndex extends IDfAdminCommand
{
    /**
     * The index is given by id or by name, as for DROP_INDEX.
     */
    public void setIndexId(IDfId indexId);

    public void setIndexName(String indexName);

    public void setFileName(String fileName);
}
