package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

/**
 * Base of the executors of generated DQL queries: the statement, the context it was generated in,
 * and the reading of result rows into result entries.
 */
abstract class QueryStructureExecutorBase implements IQueryStructureExecutor
{
    protected final String m_queryStatement;
    protected final QueryContext m_queryContext;

    protected QueryStructureExecutorBase(String queryStatement, QueryContext queryContext)
    {
        m_queryStatement = queryStatement;
        m_queryContext = queryContext;
    }

    /**
     * @return the source of the name, as the query's metadata knows it
     */
    protected IDfSearchSource getSearchSource(String sourceName)
    {
        return m_queryContext.getSearchMetadataManager().getSourceMap().getSource(sourceName);
    }

    public void release() throws DfException
    {
        // Gives back what the query context holds; each run closes its own collection.
        m_queryContext.release();
    }

    /**
     * @return a result entry of the source holding the attributes of the current row
     */
    static DfResultEntry readRow(IDfCollection collection, IDfSearchSource source) throws DfException
    {
        DfResultEntry entry = new DfResultEntry(source);
        // Every column of the current row becomes an attribute of the entry.
        int attrCount = collection.getAttrCount();
        for (int i = 0; i < attrCount; i++)
        {
            IDfAttr attr = collection.getAttr(i);
            String name = attr.getName();
            if (attr.isRepeating())
            {
                // Declared first with its data type so the values appended below have an attribute
                // to join; with no value on this row it stays empty.
                entry.addAttribute(name, true, attr.getDataType());
                int valueCount = collection.getValueCount(name);
                for (int j = 0; j < valueCount; j++)
                    entry.appendRepeatingValue(name, collection.getRepeatingValue(name, j));
            }
            else
                entry.addAttribute(attr, collection.getValue(name));
        }
        return entry;
    }
}
