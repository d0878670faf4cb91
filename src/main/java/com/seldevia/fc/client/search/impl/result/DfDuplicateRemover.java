package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.common.DfException;

import java.util.HashSet;
import java.util.Set;

/**
 * A results set that keeps the first of the results that stand for the same object: repository
 * results with the same object id, external results with the same url, other results with the
 * same key.
 */
public class DfDuplicateRemover extends DfResultsSet
{
    private final IDfSearchSourceMap m_sourceMap;
    private final Set<String> m_keys = new HashSet<String>();

    public DfDuplicateRemover(IDfSearchSourceMap sourceMap)
    {
        m_sourceMap = sourceMap;
    }

    public synchronized void add(IDfResultEntry entry)
    {
        // Set.add returns false for an identity already seen, so only the first entry of each
        // identity is kept. The method is synchronized so that the check and the add happen as one
        // step.
        if (m_keys.add(identity(entry)))
            super.add(entry);
    }

    private String identity(IDfResultEntry entry)
    {
        // An entry with no source name goes straight to its key.
        IDfSearchSource source = entry.getSource() == null ? null : m_sourceMap.getSource(entry.getSource());
        if (source != null && source.getType() == IDfSearchSource.SRC_TYPE_DOCBASE)
        {
            try
            {
                // A repository entry without an object id falls through to its key.
                if (entry.hasAttr(IDfSearchConstants.ATTR_OBJECT_ID))
                    return "id:" + entry.getString(IDfSearchConstants.ATTR_OBJECT_ID);
            }
            catch (DfException e)
            {
                // An entry whose id cannot be read is told apart by its key.
            }
        }
        else if (source != null && source.getType() == IDfSearchSource.SRC_TYPE_EXTERNAL)
        {
            try
            {
                // An external result stands for the document at its url (the sources' de-duplication
                // key); it has no object id to make its key.
                if (entry.hasAttr("url"))
                    return "url:" + entry.getString("url");
            }
            catch (DfException e)
            {
                // An entry whose url cannot be read is told apart by its key.
            }
        }
        // The "id:", "url:" and "key:" prefixes keep the three kinds apart, so an id never equals
        // a url or key with the same text.
        return "key:" + entry.getKey();
    }
}
