package com.seldevia.fc.commands.admin;

/**
 * A request to the server's user rename job: the user's old and new names, whether only a report
 * is made, whether objects the user locked are unlocked, and whether the job runs at once.
 */
public interface IDfJRRenameUser extends IDfAdminCommand
{
    public void setOldUserName(String oldUserName);

    public String getOldUserName();

    public void setNewUserName(String newUserName);

    public String getNewUserName();

    /**
     * With report only, the job makes a report and does not rename the user.
     */
    public void setReportOnly(boolean reportOnly);

    public boolean isReportOnly();

    /**
     * Whether objects the user locked are unlocked by the job.
     */
    public void setUnlockObjects(boolean unlockObjects);

    public boolean isUnlockObjects();

    public void setImmediate(boolean immediate);

    public boolean isImmediate();
}
