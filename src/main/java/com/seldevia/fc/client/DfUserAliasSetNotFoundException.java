/*
 * Creates the error for a user whose alias set cannot be found, passing the user id and then the
 * alias set id as message arguments.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

/**
 * The alias set of a user cannot be found.
 */
public class DfUserAliasSetNotFoundException extends DfUserException
{
    protected DfUserAliasSetNotFoundException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfUserAliasSetNotFoundException newUserAliasSetNotFound(IDfId userId, IDfId aliasSetId)
    {
        return new DfUserAliasSetNotFoundException("DM_USER_E_ALIAS_SET_NOT_FOUND", new Object[] { userId, aliasSetId });
    }
}
