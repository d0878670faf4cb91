/*
 * Keeps the messages for one connection in a single list, in the order they arrive.
 * importMessagesFromServer adds the rows the server has waiting, and addMessage adds messages from
 * the client. getMessage only reads the list, getExceptionForAllMessages removes the messages it
 * turns into exceptions, and flushMessages empties it. Every method is synchronized on the
 * manager, so two threads never change the list at once. saveMessageEntries and
 * restoreMessageEntries let a caller set the current list aside and put it back later.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.DocbaseExceptionMapper;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The message manager of a docbase connection. Server messages are read with GET_ERRORS; each
 * row holds the severity, the message id or text, and the repeating message arguments.
 */
public class DocbaseMessageManager implements IDocbaseMessageManager
{
    public DocbaseMessageManager(DocbaseApi docbaseApi)
    {
        m_docbaseApi = docbaseApi;
    }

    public synchronized boolean importMessagesFromServer() throws DfException
    {
        boolean hasErrors = false;
        // The try and finally that follow close this iterator even when reading a row throws.
        ITypedDataIterator rows = m_docbaseApi.getErrors(ERROR_OBJECT_TYPE);
        try
        {
            while (rows.hasNext())
            {
                ITypedData row = rows.next();
                int severity = row.getInt(SEVERITY);
                // A row without the arguments attribute gets an empty array. Every argument is
                // read as a string.
                int argumentCount = row.hasAttr(ARGUMENTS) ? row.getValueCount(ARGUMENTS) : 0;
                Object[] arguments = new Object[argumentCount];
                for (int i = 0; i < argumentCount; i++)
                    arguments[i] = row.getRepeatingString(ARGUMENTS, i);
                addMessage(severity, row.getString(MESSAGE), arguments);
                // Severities 2 and 3 count as errors. Lower-severity rows are still added, but
                // they do not make the method return true.
                if (severity >= ERROR)
                    hasErrors = true;
            }
        }
        finally
        {
            rows.close();
        }
        return hasErrors;
    }

    public synchronized void addMessage(int severity, String message, Object[] arguments)
    {
        m_entries.add(new MessageEntry(severity, message, arguments));
    }

    public synchronized String getMessage(int severity)
    {
        StringBuilder sb = new StringBuilder();
        for (MessageEntry entry : m_entries)
        {
            // Unlike getExceptionForAllMessages, this leaves each message in the list. For
            // example, with severities 0, 2 and 3 kept, getMessage(2) returns two lines and all
            // three stay.
            if (entry.getSeverity() < severity)
                continue;
            if (sb.length() > 0)
                sb.append('\n');
            // The text comes from the same mapper used for exceptions, so it matches what
            // getException would report.
            sb.append(DocbaseExceptionMapper.newException(entry.getMessage(), entry.getArguments()).getMessage());
        }
        return sb.toString();
    }

    public synchronized DfException getException()
    {
        return getExceptionForAllMessages(ERROR);
    }

    /**
     * The first matching message becomes the head exception and the rest are chained to it in
     * the order they came. The messages handed out so leave the manager, so that none is reported
     * twice.
     */
    public synchronized DfException getExceptionForAllMessages(int severity)
    {
        DfException head = null;
        DfException tail = null;
        for (Iterator<MessageEntry> it = m_entries.iterator(); it.hasNext();)
        {
            MessageEntry entry = it.next();
            if (entry.getSeverity() < severity)
                continue;
            // Removing through the iterator is what lets the loop drop entries as it goes. A
            // for-each loop calling m_entries.remove would throw ConcurrentModificationException.
            it.remove();
            // Example: with kept severities 1, 2 (A) and 3 (B), getException returns A chained to
            // B, and the severity 1 message stays.
            DfException e = DocbaseExceptionMapper.newException(entry.getMessage(), entry.getArguments());
            if (head == null)
                head = e;
            else
                tail.setNextException(e);
            tail = e;
        }
        return head;
    }

    public synchronized void flushMessages()
    {
        m_entries.clear();
    }

    public synchronized List<MessageEntry> saveMessageEntries()
    {
        // Returns a copy, so later adds and clears leave the saved list untouched; the entries
        // themselves are shared.
        return new ArrayList<MessageEntry>(m_entries);
    }

    public synchronized void restoreMessageEntries(List<MessageEntry> entries)
    {
        // The current list is replaced, not merged. A null argument leaves the manager empty.
        m_entries.clear();
        if (entries != null)
            m_entries.addAll(entries);
    }

    private static final String ERROR_OBJECT_TYPE = "dmError";
    private static final String SEVERITY = "severity";
    private static final String MESSAGE = "message";
    private static final String ARGUMENTS = "arguments";
    private static final int ERROR = 2;

    private final DocbaseApi m_docbaseApi;
    private final List<MessageEntry> m_entries = new ArrayList<MessageEntry>();
}
