package com.seldevia.fc.commands.admin;

/**
 * A request to the server's group rename job: the group's old and new names and display name,
 * whether only a report is made, whether locked objects are unlocked, and whether the job runs at
 * once.
 */
public interface IDfJRRenameGroup extends IDfAdminCommand
{
    public void setOldGroupName(String oldGroupName);

    public String getOldGroupName();

    public void setNewGroupName(String newGroupName);

    public String getNewGroupName();

    /**
     * The display name is set apart from the new group name.
     */
    public void setNewGroupDisplayName(String newGroupDisplayName);

    public String getNewGroupDisplayName();

    /**
     * With report only, the job makes a report and does not do the rename.
     */
    public void setReportOnly(boolean reportOnly);

    public boolean isReportOnly();

    public void setUnlockObjects(boolean unlockObjects);

    public boolean isUnlockObjects();

    /**
     * True runs the job at once instead of at its next scheduled run.
     */
    public void setImmediate(boolean immediate);

    public boolean isImmediate();
}
