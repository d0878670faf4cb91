package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * The RESTORE_CONTENT administration method of the server, with its arguments.
 */
public interface IDfApplyRestoreContent extends IDfAdminCommand
{
    /**
     * The content is given by id, with file names as further arguments.
     */
    public void setContentId(IDfId contentId);

    public void setFilePath(String filePath);

    public void setOtherFile(String otherFile);
}
