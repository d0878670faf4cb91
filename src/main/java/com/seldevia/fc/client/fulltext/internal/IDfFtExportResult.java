package com.seldevia.fc.client.fulltext.internal;

import java.util.List;

import org.w3c.dom.Document;

/**
 * What one full-text export produced: the XML document, the messages and the total content size.
 */
public interface IDfFtExportResult
{
    Document getDocument();

    List getMessages();

    /**
     * Reported as a long, so totals beyond the int range are kept.
     */
    long getTotalContentSize();
}
