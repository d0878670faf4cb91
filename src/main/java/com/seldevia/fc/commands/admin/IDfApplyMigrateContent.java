/*
 * Only setters are declared: MIGRATE_CONTENT arguments can be set through this interface but not
 * read back, and nothing here orders the calls or checks that a content id, the stores and a query
 * fit together.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.common.IDfId;

/**
 * The MIGRATE_CONTENT administration method of the server, with its arguments.
 */
public interface IDfApplyMigrateContent extends IDfAdminCommand
{
    public void setContentId(IDfId contentId);

    public void setTargetStore(String targetStore);

    public void setSourceStore(String sourceStore);

    public void setQuery(String query);

    public void setMaximumMigrateCount(int count);

    public void setRemoveOriginal(boolean remove);

    public void setLogFile(String logFile);

    public void setBatchSize(int size);

    public void setParallelDegree(int degree);

    public void setSourceDirectAccess(boolean directAccess);

    public void setMigrateWith(String migrateWith);

    public void setUpdateOnly(boolean updateOnly);

    public void setCommandFileName(String fileName);
}
