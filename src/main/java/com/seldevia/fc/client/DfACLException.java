/*
 * ACL error carrying an error code, the ACL object and message arguments. The factory builds the
 * case where no entry matches a given accessor name.
 */
package com.seldevia.fc.client;

/**
 * Error about the entries of an ACL.
 */
public class DfACLException extends DfTypedObjectException
{
    protected DfACLException(String errorCode, IDfTypedObject acl, Object[] args)
    {
        super(errorCode, acl, args);
    }

    public static DfACLException newNoAceMatchException(IDfTypedObject acl, String accessorName)
    {
        return new DfACLException("DM_ACL_E_NO_ACE_MATCH", acl, new Object[] { accessorName });
    }
}
