package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfMessageSeverity;
import com.seldevia.fc.common.DfException;

/**
 * The errors and messages a session context holds until they are reported, kept as one linked
 * chain of exceptions.
 */
class ExceptionChain
{
    private DfException m_head;

    /**
     * Adds an exception with the exceptions already linked behind it. With atEnd the new ones go
     * behind what the chain holds; otherwise in front of it.
     */
    void addException(DfException exception, boolean atEnd)
    {
        // A null exception adds nothing.
        if (exception == null)
            return;
        if (m_head == null)
            m_head = exception;
        else if (atEnd)
            ((DfException)m_head.getTailException()).setNextException(exception);
        else
        {
            ((DfException)exception.getTailException()).setNextException(m_head);
            m_head = exception;
        }
    }

    /**
     * The head of the chain, or null when it is empty.
     */
    DfException getException()
    {
        return m_head;
    }

    void clearExceptions()
    {
        m_head = null;
    }

    boolean isEmpty()
    {
        return m_head == null;
    }

    /**
     * One line per held exception, joined by newlines. The session messages in the chain were
     * already picked by severity when they were collected; the errors held here are of error level
     * or above, so nothing is left out when the level asked for is at most fatal.
     */
    String getErrorMessages(int severityLevel)
    {
        StringBuffer buffer = new StringBuffer();
        // Above fatal no held exception qualifies, so the answer is empty.
        if (severityLevel > DfMessageSeverity.FATAL)
            return "";
        for (DfException e = m_head; e != null; e = (DfException)e.getNextException())
        {
            if (buffer.length() > 0)
                buffer.append("\n");
            buffer.append(e.getMessage());
        }
        return buffer.toString();
    }
}
