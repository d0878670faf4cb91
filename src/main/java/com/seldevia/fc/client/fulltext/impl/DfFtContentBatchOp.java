/*
 * Builds, for one export batch, a map from each object id to a DfFtContentBatchItem that holds
 * that object's content rows, read with one query per object through the context's session.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOp;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the content objects of every sys object of the batch, one DfFtContentBatchItem per object.
 * All content batch operations are equal, so a batch manager reads the contents once per batch.
 */
class DfFtContentBatchOp implements IDfFtBatchOp
{
    private final IDfFtExportContextInternal m_context;

    DfFtContentBatchOp(IDfFtExportContextInternal context)
    {
        m_context = context;
    }

    public Map execute(List<IDfId> objectIds) throws DfException
    {
        IDfSession session = m_context.getSession();
        Map<IDfId, DfFtContentBatchItem> items = new HashMap<IDfId, DfFtContentBatchItem>();
        // Each id gets an item even when its query finds no rows, so every id of the batch has an
        // entry, possibly with no pages.
        for (IDfId objectId : objectIds)
        {
            DfFtContentBatchItem item = new DfFtContentBatchItem(objectId);
            IDfQuery query = new DfQuery();
            // Matching on any parent_id also finds a content shared by several objects, and
            // ordering by page fills each item in page order.
            query.setDQL("select r_object_id, storage_id, page, page_modifier, full_format as format, parent_id, "
                    + "full_content_size, content_size from dmr_content where any parent_id = '" + objectId.getId()
                    + "' order by page");
            IDfCollection col = query.execute(session, IDfQuery.DF_READ_QUERY);
            try
            {
                while (col.next())
                    item.add(new DfFtContentInfo(objectId, col, session));
            }
            finally
            {
                // Closing in finally frees the collection even when reading a row throws.
                col.close();
            }
            items.put(objectId, item);
        }
        return items;
    }

    /**
     * Equality ignores the context, so operations built from different contexts share one cached
     * result in a batch manager.
     */
    public boolean equals(Object other)
    {
        return other instanceof DfFtContentBatchOp;
    }

    public int hashCode()
    {
        // All instances share the class's hash code, which keeps hashing consistent with equals.
        return DfFtContentBatchOp.class.hashCode();
    }
}
