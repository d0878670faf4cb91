package com.seldevia.fc.client.impl.util;

import com.seldevia.fc.client.DfDeadlockException;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.Functor;

/**
 * Runs a functor in a transaction (see TransactionalFunctor) and runs the whole transaction again
 * when the server chose it as a deadlock victim, up to dfc.session.max_deadlock_retries times. No
 * retry happens when the caller had a transaction open already (the deadlock has rolled back the
 * caller's work too), or when this functor is nested in another retrying one.
 */
public class TransactionalFunctorWithRetry extends Functor
{
    private final ISession m_session;
    private final Functor m_functor;
    private final boolean m_nested;

    public TransactionalFunctorWithRetry(ISession session, Functor functor, boolean nested)
    {
        m_session = session;
        m_functor = functor;
        m_nested = nested;
    }

    public Object evaluate()
        throws DfException
    {
        // Decided once, before the first attempt. A deadlock rolls the transaction back, so a
        // check inside the loop would always find no open transaction and would allow retries to a
        // caller whose own work was lost.
        boolean mayRetry = !m_nested && !m_session.isTransactionActive();
        int retries = 0;
        while (true)
        {
            try
            {
                return new TransactionalFunctor(m_session, m_functor).evaluate();
            }
            catch (DfDeadlockException e)
            {
                // retries counts the deadlocks already retried. With a limit of 2 the functor runs
                // at most 3 times and the third deadlock is rethrown. With a limit of 0 the first
                // deadlock is rethrown.
                if (!mayRetry || retries++ >= DfPreferences.getInstance().getSessionMaxDeadlockRetries())
                    throw e;
            }
        }
    }
}
