/*
 * Runs a generated DQL statement as a read query on the session and source held by the query
 * context, and streams the rows to a listener. CollectionIterator adapts the collection's cursor
 * to IResultEntryIterator and turns each row into a result entry through the base class's readRow.
 * ResultIteratorToListener drives the iterator up to the context's maximum number of results. This
 * method closes only the collection, in a finally block; the session belongs to the context and is
 * given back by release().
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultEntryIterator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.ResultIteratorToListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.NoSuchElementException;

/**
 * Runs a generated DQL query on the context's source and hands each row, as a result entry, to the
 * listener.
 */
public class QueryStructureExecutor extends QueryStructureExecutorBase
{
    public QueryStructureExecutor(String queryStatement, QueryContext queryContext)
    {
        super(queryStatement, queryContext);
    }

    public void execute(IDfSessionManager sessionManager, int batchSize, EventHandler eventHandler, IResultListener resultListener)
        throws DfException
    {
        IDfSession session = m_queryContext.getManagedSession();
        IDfSearchSource source = getSearchSource(m_queryContext.getSourceName());
        IDfQuery query = new DfQuery();
        query.setDQL(m_queryStatement);
        query.setBatchSize(batchSize);
        // The collection is opened outside the try: if execute throws, there is no collection to
        // close.
        IDfCollection collection = query.execute(session, IDfQuery.DF_READ_QUERY);
        try
        {
            new ResultIteratorToListener(new CollectionIterator(collection, source), m_queryContext.getMaxResults())
                    .readIterator(resultListener);
        }
        finally
        {
            collection.close();
        }
    }

    /**
     * Reads the rows of a collection as result entries of the source.
     */
    static final class CollectionIterator implements IResultEntryIterator
    {
        private final IDfCollection m_collection;
        private final IDfSearchSource m_source;
        /**
         * Caches the last collection.next() answer. Null means the cursor has not yet been moved
         * for the coming entry, so repeated hasNext calls move it only once.
         */
        private Boolean m_hasNext;

        CollectionIterator(IDfCollection collection, IDfSearchSource source)
        {
            m_collection = collection;
            m_source = source;
        }

        public boolean hasNext() throws DfException
        {
            if (m_hasNext == null)
                m_hasNext = Boolean.valueOf(m_collection.next());
            return m_hasNext.booleanValue();
        }

        public IDfResultEntry next() throws DfException
        {
            // When the cursor is exhausted this throws NoSuchElementException, the unchecked
            // exception, not DfException.
            if (!hasNext())
                throw new NoSuchElementException("No more IDfResultEntry");
            // Clearing the cache makes the following hasNext move the cursor again. The row is
            // read after this, while the collection still sits on it.
            m_hasNext = null;
            return readRow(m_collection, m_source);
        }
    }
}
