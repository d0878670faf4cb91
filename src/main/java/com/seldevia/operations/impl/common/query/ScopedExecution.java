/*
 * Runs a callback with a handle that can look up sessions related to a given session. The static
 * execute wraps the session, then passes the wrapper to the executable, whose code calls
 * getSession for each id it needs.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Class used to execute certain functions with access to sessions related to a given session.
 */
public class ScopedExecution {

    public static void execute(IDfSession session, ScopedExecutable executable) throws DfException {
        ScopedExecution scopedExecution = new ScopedExecution (session);
        scopedExecution.execute (executable);
    }

    private void execute(ScopedExecutable executable) throws DfException {
        executable.execute(this);
    }

    public IDfSession getSession(IDfId id) throws DfException {
        // The stored session must be an ISession, or this cast throws ClassCastException.
        ISession session = ((ISession) m_session).getRelatedSession(id);
        return session;
    }

    // private constructor
    private ScopedExecution(IDfSession session) {
        m_session = session;
    }

    private IDfSession m_session;
}
