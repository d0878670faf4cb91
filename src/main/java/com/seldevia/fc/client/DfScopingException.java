/*
 * Scoping error made through five factories, each with a fixed message id. The message arguments
 * are the scope boundary, the one or two scopes involved, or nothing at all.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Misuse of session manager scopes.
 */
public class DfScopingException extends DfException
{
    protected DfScopingException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfScopingException haveDefaultPolicyBoundaryException(ScopeBoundary boundary)
    {
        return new DfScopingException("DFC_SCOPE_HAVE_DEFAULT_POLICY", new Object[] { boundary });
    }

    public static DfScopingException changeDefaultPolicyActiveException(ScopeBoundary boundary)
    {
        return new DfScopingException("DFC_SCOPE_CHANGE_DEFAULT_POLICY_ACTIVE", new Object[] { boundary });
    }

    public static DfScopingException popScopeNoActiveException()
    {
        // Passes an empty argument array because this message takes no values.
        return new DfScopingException("DFC_SCOPE_POP_NO_ACTIVE", new Object[0]);
    }

    public static DfScopingException scopeManagerMismatchException(IDfScope scope)
    {
        return new DfScopingException("DFC_SCOPE_MANAGER_MISMATCH", new Object[] { scope });
    }

    public static DfScopingException popScopeMismatchException(IDfScope expected, IDfScope current)
    {
        // Puts the expected scope first and the current scope second in the arguments.
        return new DfScopingException("DFC_SCOPE_POP_MISMATCH", new Object[] { expected, current });
    }
}
