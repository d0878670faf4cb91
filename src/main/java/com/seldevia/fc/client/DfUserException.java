/*
 * Base error for user settings; its two factories build errors for an unreachable default ACL,
 * given domain then name, and for an invalid default ACL domain name.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Error about the settings of a user.
 */
public class DfUserException extends DfException
{
    protected DfUserException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfUserException newCantAccessDefaultAcl(String aclDomain, String aclName)
    {
        return new DfUserException("DM_USER_E_CANT_ACCESS_DEFAULT_ACL", new Object[] { aclDomain, aclName });
    }

    public static DfUserException newInvalidDefaultAclDomainName(String domainName)
    {
        return new DfUserException("DM_USER_E_INVALID_DEFAULT_ACL_DOMAIN", new Object[] { domainName });
    }
}
