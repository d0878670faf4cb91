package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * The GETSTYLE_FTINDEX administration method of the server, with its arguments.
 */
public interface IDfApplyGetStyleFullTextIndex extends IDfAdminCommand
{
    /**
     * As with the other full-text index methods, the index is given by id or by name.
     */
    public void setIndexId(IDfId indexId);

    public void setIndexName(String indexName);

    public void setVerityStyle(String style);

    public void setSampleObject(String sampleObj);

    public void setInstallLocation(String location);

    public void setServerPath(String serverPath);
}
