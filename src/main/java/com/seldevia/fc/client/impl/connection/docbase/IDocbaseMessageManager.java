package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Keeps the messages that the server and the client report for a connection. Severities run
 * from 0 (information) through 1 (warning) and 2 (error) to 3 (fatal).
 */
public interface IDocbaseMessageManager
{
    /**
     * Fetches the messages waiting on the server and adds them; true when any was an error.
     */
    public boolean importMessagesFromServer() throws DfException;

    /**
     * In DocbaseMessageManager, a null arguments array is kept as an empty one.
     */
    public void addMessage(int severity, String message, Object[] arguments);

    /**
     * Returns the messages of at least the given severity, one a line, or the empty string.
     */
    public String getMessage(int severity);

    /**
     * Returns an exception chaining the messages of error severity and above, or null.
     */
    public DfException getException();

    /**
     * Returns an exception chaining the messages of at least the given severity, or null.
     */
    public DfException getExceptionForAllMessages(int severity);

    /**
     * Discards every message without reporting any.
     */
    public void flushMessages();

    /**
     * Returns a copy, which restoreMessageEntries can later put back.
     */
    public List<MessageEntry> saveMessageEntries();

    /**
     * Replaces the current messages rather than adding to them.
     */
    public void restoreMessageEntries(List<MessageEntry> entries);
}
