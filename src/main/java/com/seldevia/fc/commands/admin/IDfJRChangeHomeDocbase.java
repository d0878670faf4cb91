package com.seldevia.fc.commands.admin;

/**
 * A request to the server's job that moves a user to another home repository, run at once or at
 * the job's next scheduled run.
 */
public interface IDfJRChangeHomeDocbase extends IDfAdminCommand
{
    public void setUserName(String userName);

    public String getUserName();

    public void setHomeDocbase(String homeDocbase);

    public String getHomeDocbase();

    /**
     * True runs the job at once; false leaves the change to the job's next scheduled run.
     */
    public void setImmediate(boolean immediate);

    public boolean isImmediate();
}
