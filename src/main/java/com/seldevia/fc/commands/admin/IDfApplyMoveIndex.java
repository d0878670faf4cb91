package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * The MOVE_INDEX administration method of the server, with its arguments.
 */
public interface IDfApplyMoveIndex extends IDfAdminCommand
{
    /**
     * The index is given by id, and the target by tablespace name.
     */
    public void setIndexId(IDfId indexId);

    public void setTablespaceName(String tablespace);
}
