package com.seldevia.services.config;

/**
 * A model of user roles: which roles a user has, which of them is the main one, and how roles
 * nest.
 */
public interface IRoleModelAdaptor
{
    /**
     * The main role; getUserRoles gives all of them.
     */
    public String getUserRole(String userName);

    public String[] getUserRoles(String userName);

    /**
     * Checked within the given lookup context.
     */
    public boolean isUserAssignedRole(String userName, String role, IContext context);

    /**
     * The role directly above the given one for the user, or null at the top.
     */
    public String getParentRole(String userName, String role);

    /**
     * Drops cached role information so it is read again.
     */
    public void refresh();
}
