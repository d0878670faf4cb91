/*
 * Runs another Functor inside a session transaction, beginning one only if the session has none
 * active. If it began the transaction, it commits after the wrapped evaluate succeeds. If evaluate
 * or commitTrans throws, the finally block aborts it. A transaction already active is left for its
 * owner to finish.
 */
package com.seldevia.fc.client.impl.util;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.Functor;

public class TransactionalFunctor extends Functor
{
    private ISession m_session;
    private Functor m_functor;

    public TransactionalFunctor(ISession session, Functor functor)
    {

        this.m_session = session;
        this.m_functor = functor;
    }

    public Object evaluate()
        throws DfException
    {
        boolean txnStarted = beginTransactionIfNecessary();
        try
        {
            Object result = this.m_functor.evaluate();

            if (txnStarted)
            {
                this.m_session.commitTrans();
                // Clearing the flag stops the finally block from aborting after a successful
                // commit; if commitTrans throws, the flag is still set and the abort runs.
                txnStarted = false;
            }

            return result;
        }
        finally
        {
            if (txnStarted)
                this.m_session.abortTransWithoutException();
        }
    }

    private boolean beginTransactionIfNecessary()
        throws DfException
    {

        // Returns true only when this call began the transaction, which makes this wrapper
        // responsible for ending it.
        if (!this.m_session.isTransactionActive())
        {
            this.m_session.beginTrans();
            return true;
        }

        return false;
    }
}
