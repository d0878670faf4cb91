/*
 * Gives callers one way to get a session, whether it comes from an operation or from a session
 * already in hand. The two static factories choose the private subclass, and callers only see the
 * abstract getter.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.impl.IOperation;

/**
 * Represents a source of sessions.
 */
public abstract class SessionSource {
    /**
     * The wrapper keeps the operation, not a session, so the session is fetched later, on each
     * call to getSession.
     */
    public static SessionSource getSessionSource(IOperation operation) {
        return new OperationSessionSource(operation);
    }

    public static SessionSource getSessionSource(IDfSession session) {
        return new SessionSessionSource(session);
    }

    public abstract IDfSession getSession() throws DfException;

    private static class OperationSessionSource extends SessionSource {
        private OperationSessionSource(IOperation operation) {
            m_operation = operation;
        }

        @Override
        public IDfSession getSession() throws DfException {
            // Asks the operation at call time, so any DfException it throws reaches the caller.
            return m_operation.getSession();
        }

        private IOperation m_operation;
    }

    private static class SessionSessionSource extends SessionSource {
        private SessionSessionSource(IDfSession session) {
            m_session = session;
        }

        @Override
        public IDfSession getSession() {
            return m_session;
        }

        private IDfSession m_session;
    }
}
