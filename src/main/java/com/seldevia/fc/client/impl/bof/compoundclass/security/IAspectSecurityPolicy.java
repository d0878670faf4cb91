package com.seldevia.fc.client.impl.bof.compoundclass.security;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

/**
 * Decides whether the user of a session may attach an aspect to, or detach it from, an object.
 */
public interface IAspectSecurityPolicy
{
    /**
     * Returns true when the session's user may do it. An implementation may query the docbase,
     * which is why DfException is declared.
     */
    public boolean check(ISession session, IPersistentObject object) throws DfException;
}
