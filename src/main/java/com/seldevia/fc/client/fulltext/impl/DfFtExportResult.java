/*
 * Holds an export's XML document, its messages and its total content size exactly as given at
 * construction, and the getters return the same references.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.internal.IDfFtExportResult;

import java.util.List;

import org.w3c.dom.Document;

/**
 * The result of one export, as the context holds it when the export ends.
 */
class DfFtExportResult implements IDfFtExportResult
{
    private final Document m_document;
    private final List m_messages;
    private final long m_totalContentSize;

    DfFtExportResult(Document document, List messages, long totalContentSize)
    {
        m_document = document;
        // The list is stored as passed, so later changes made through the caller's reference show
        // in getMessages.
        m_messages = messages;
        m_totalContentSize = totalContentSize;
    }

    public Document getDocument()
    {
        return m_document;
    }

    public List getMessages()
    {
        return m_messages;
    }

    public long getTotalContentSize()
    {
        return m_totalContentSize;
    }
}
