/*
 * Each thread's transaction lives in a ThreadLocal. begin fills it, while commit, rollback and
 * setRollbackOnly act on whatever it holds. The two post-outcome callbacks empty it, and only then
 * does begin succeed again on that thread.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.client.transaction.IDfTransactionObserver;
import com.seldevia.fc.common.DfException;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Keeps one transaction per thread. A transaction ends, committed or rolled back, when it tells
 * this manager so; the thread may then begin a new one.
 */
public class TransactionManager implements IDfTransactionManager, IDfTransactionObserver
{
    public TransactionManager()
    {
    }

    public void begin()
    {
        if (m_current.get() != null)
            throw new IllegalStateException("DFC_TRANSACTION_ACTIVE");
        // The Xid uses 16 random bytes as its global id and the single byte 1 as branch qualifier;
        // passing this lets the transaction report its outcome back here.
        m_current.set(new Transaction(new XidImpl(newGlobalTransactionId(), new byte[] { 1 }), this));
    }

    public void commit() throws DfException
    {
        getActiveTransaction().commit();
    }

    public void rollback()
    {
        getActiveTransaction().rollback();
    }

    public void setRollbackOnly()
    {
        getActiveTransaction().setRollbackOnly();
    }

    public int getStatus()
    {
        Transaction transaction = m_current.get();
        // Returns 6 instead of throwing when the thread has no transaction, unlike commit,
        // rollback and setRollbackOnly, which throw IllegalStateException.
        return (transaction == null) ? STATUS_NO_TRANSACTION : transaction.getStatus();
    }

    public IDfTransaction getTransaction()
    {
        return m_current.get();
    }

    public void onPostCommit(IDfTransaction transaction, int status)
    {
        // Clears the slot of the thread running this callback; the transaction and status
        // arguments are not consulted.
        m_current.remove();
    }

    public void onPostRollback(IDfTransaction transaction, int status)
    {
        m_current.remove();
    }

    private Transaction getActiveTransaction()
    {
        Transaction transaction = m_current.get();
        if (transaction == null)
            throw new IllegalStateException("No transaction is active for the current thread");
        return transaction;
    }

    private static byte[] newGlobalTransactionId()
    {
        UUID uuid = UUID.randomUUID();
        // The UUID's most significant 8 bytes come first, then its least significant 8, in
        // ByteBuffer's default big-endian order.
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
    }

    private static final int STATUS_NO_TRANSACTION = 6;
    private final ThreadLocal<Transaction> m_current = new ThreadLocal<Transaction>();
}
