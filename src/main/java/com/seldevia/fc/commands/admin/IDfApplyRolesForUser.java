package com.seldevia.fc.commands.admin;

/**
 * The ROLES_FOR_USER administration method of the server, with its arguments.
 */
public interface IDfApplyRolesForUser extends IDfAdminCommand
{
    /**
     * The user is given together with a domain.
     */
    public void setUser(String userId);

    public void setDomain(String domain);
}
