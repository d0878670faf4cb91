package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * The RMSTYLE_FTINDEX administration method of the server, with its arguments.
 */
public interface IDfApplyRemoveStyleFullTextIndex extends IDfAdminCommand
{
    /**
     * The index is given by id or name. The style arguments match those of GETSTYLE_FTINDEX.
     */
    public void setIndexId(IDfId indexId);

    public void setIndexName(String indexName);

    public void setVerityStyle(String style);

    public void setInstallLocation(String location);
}
