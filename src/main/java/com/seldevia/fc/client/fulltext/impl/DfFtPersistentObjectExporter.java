/*
 * Writes one persistent object into the context's export document: the attributes element is built
 * by DfFtExportContext.exportPersistentObjectAttributes, wrapped in a new metadata element and
 * appended under the document root, so the document must already have a root element.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.fulltext.internal.DfFtXmlElementNames;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Exports a persistent object that has no content: its attributes go into the metadata element
 * under the root of the context's document.
 */
public class DfFtPersistentObjectExporter implements IIndexingExporter
{
    private final IDfFtExportContext m_context;
    private final IDfPersistentObject m_object;

    public DfFtPersistentObjectExporter(IDfFtExportContext context, IDfPersistentObject object)
    {
        m_context = context;
        m_object = object;
    }

    public void export(ILiteType liteType) throws DfException
    {
        Document document = m_context.getDocument();
        Element metadata = document.createElement(DfFtXmlElementNames.METADATA);
        // The type name, the object id as text, the context's excluded attributes and liteType are
        // handed on to build the attributes element.
        Element attributes = DfFtExportContext.exportPersistentObjectAttributes(m_object, document,
                m_object.getType().getName(), m_object.getObjectId().getId(),
                m_context.getAttributesToExclude(), liteType);
        metadata.appendChild(attributes);
        // Each call appends a new metadata element, so exporting twice into one document leaves
        // two.
        document.getDocumentElement().appendChild(metadata);
    }
}
