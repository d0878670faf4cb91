/*
 * Runs a mapped search's main DQL statement and feeds the resulting entries to a result listener
 * through a lazy iterator. The inner iterator executes the statement on its first hasNext or next
 * call, then reads rows in batches. Each run of consecutive rows with the same object id becomes
 * one entry, and the cardinality-many mapped attributes of that entry collect the values from
 * every row in the run. After each batch, every post query of the structure runs once with the
 * batch's object ids substituted for its {0} placeholder, and its columns are merged into the
 * matching cached entries, or added empty where no row matched. Attribute names are replaced by
 * their aliases as they are read, and an optional static monitor is told of each main query
 * execution and cursor advance.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.DfSearchLoginException;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultEntryIterator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.ResultIteratorToListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.IQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.ExecutionMonitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.PostQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.DQLQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.MappedQueryStructure;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * The statement and query context come from the base class; the mapped structure supplies alias,
 * cardinality and post query definitions that decide how rows become entries.
 */
public class MappedQueryStructureExecutor extends QueryStructureExecutorBase
{
    private MappedQueryStructure m_queryStructure;
    /**
     * Shared by every executor instance; written through the synchronized setter, while the
     * iterators lock on the monitor object itself for each notification.
     */
    private static ExecutionMonitor s_executionMonitor = null;
    /**
     * Fixed fetch size for post queries, independent of the batch size given to execute.
     */
    private static final int MAX_BATCH_SIZE = 1000;

    public static synchronized void setExecutionMonitor(ExecutionMonitor monitor)
    {
        s_executionMonitor = monitor;
    }

    public MappedQueryStructureExecutor(MappedQueryStructure queryStructure, String queryString, QueryContext queryContext)
    {
        super(queryString, queryContext);
        m_queryStructure = queryStructure;
    }

    public MappedQueryStructure getQueryStructure()
    {
        return m_queryStructure;
    }

    /**
     * The iterator takes its session from the query context rather than from the given manager,
     * and ResultIteratorToListener pulls entries from it into the listener, receiving the same
     * maximum result count.
     */
    public void execute(IDfSessionManager sessionManager, int batchSize, IQueryStructureExecutor.EventHandler eventHandler, IResultListener resultListener)
        throws DfException
    {
        Integer maxExpectedResult = m_queryContext.getMaxResults();
        ResultEntryIteratorWrapper iterator = new ResultEntryIteratorWrapper( m_queryContext.getSearchSource(), batchSize, maxExpectedResult, m_queryStatement );
        (new ResultIteratorToListener(iterator, maxExpectedResult)).readIterator(resultListener);
    }
    
    @Override
    public void release() throws DfException
    {
        // Releases the context that supplied the iterator's managed session.
        m_queryContext.release();
    }
    
    /**
     * Lazily runs the main statement and serves entries from a cache refilled one batch at a time,
     * completing each batch with post query results before any of its entries are returned.
     */
    private class ResultEntryIteratorWrapper implements IResultEntryIterator
    {
        /**
         * One more than the batch size given to execute; used both as the DQL fetch size and as
         * the upper bound of entries per batch, e.g. 20 gives 21.
         */
        private int m_dqlBatchSize;
        private int m_postQueryBatchSize;
        private DfSearchSource m_source;
        
        private IDfSession m_session;
        private IDfCollection m_resultCollection;
        private String m_queryStatement;
        
        private LinkedList<IDfResultEntry> m_setOfCachedResultEnties;
        /**
         * Generated post query statements keyed by post query, so each one is generated once per
         * iterator and reused for every batch.
         */
        private Map<IQueryStructure, String> m_setOfPostQueryStatements;
        
        private MappedQueryStructureExecutor m_queryStructureExecutor;
        /**
         * True while the main collection's cursor sits on a row not yet turned into an entry.
         */
        private boolean m_collectionHasNext;
        /**
         * Count of entries built so far, used to shrink batches to the remaining maximum result
         * count.
         */
        private int m_readResults;
        private Integer m_maxExpectedResults;
        /**
         * Main query column indexes of cardinality-many mapped attributes, whose values from
         * repeated rows of one object are merged into a single entry.
         */
        private List<Integer> m_attributeToMergeIndexes;

        /**
         * Running maximum returned by addAttributeScore and passed back into it for every score
         * column read.
         */
        private double m_maxScore;
        private static final String ATTRIBUTE_SCORE = "r_full_score";
        /**
         * Set when the main query starts so the first score value is flagged as first; cleared
         * after that column is read.
         */
        private boolean m_isFirst;

        private ResultEntryIteratorWrapper(DfSearchSource source, int batchSize, Integer maxExpectedResults, String queryStatement)
            throws DfException
        {
            m_readResults = 0;
            m_setOfPostQueryStatements = new HashMap<>();
            m_setOfCachedResultEnties = new LinkedList<>();
            m_source = source;
            m_queryStructureExecutor = MappedQueryStructureExecutor.this;
            m_dqlBatchSize = batchSize + 1;
            m_postQueryBatchSize = MAX_BATCH_SIZE;
            m_queryStatement = queryStatement;
            m_maxExpectedResults = maxExpectedResults;

            // only retrieve the session if a dql query has to be executed
            if (m_queryStatement != null)
            {
                // Without a statement no session is taken, init never runs a query and both cache
                // and cursor flag stay empty, so hasNext returns false from the start.
                try
                {
                    m_session = m_queryContext.getManagedSession();
                }
                catch (DfServiceException e)
                {
                    throw new DfSearchLoginException(e);
                }
            }
        }
        
        @Override
        public boolean hasNext() throws DfException
        {
            // Because init runs the query on first use, this call may execute DQL and build the
            // first batch.
            init();
            return (!m_setOfCachedResultEnties.isEmpty() || m_collectionHasNext);
        }
        
        @Override
        public IDfResultEntry next() throws DfException
        {
            init();
            if (!hasNext())
            {
                throw new NoSuchElementException("No more IDfResultEntry");
            }
            // The cache is refilled only once drained, so entries come out in collection order and
            // every returned entry already carries its post query attributes.
            if (m_setOfCachedResultEnties.isEmpty())
                buildNextResultEntriesBatch();
            IDfResultEntry entry = m_setOfCachedResultEnties.removeFirst();
            return entry;
        }

        /**
         * The null collection check limits this to one run per iterator; with no statement it
         * never runs.
         */
        private void init() throws DfException
        {
            if (m_resultCollection == null && m_queryStatement != null)
            {
                m_isFirst = true;
                IDfQuery dfQuery = new DfQuery();
                dfQuery.setDQL(m_queryStatement);
                dfQuery.setBatchSize(m_dqlBatchSize);
                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "InternalProcess dql=" + m_queryStatement, null, null);
                m_resultCollection = dfQuery.execute(m_session, 4);
                notifyExecution(m_dqlBatchSize);
                // Positions the cursor on the first row; the merge index list reads column names
                // only when such a row exists, so it must run after this call and before the first
                // batch is built.
                m_collectionHasNext = m_resultCollection.next();
                notifyNext();
                initializeAttributeToMergeList();
                buildNextResultEntriesBatch();
            }
        }

        /**
         * Reports one advance of the main query's cursor to the monitor; post query cursor moves
         * are not reported.
         */
        private void notifyNext()
        {
            if (s_executionMonitor != null)
            {
                synchronized (s_executionMonitor)
                {
                    s_executionMonitor.callCollectionNext();
                }
            }
        }
        
        private void notifyExecution(int dqlBatchSize)
        {
            if (s_executionMonitor != null)
            {
                synchronized (s_executionMonitor)
                {
                    s_executionMonitor.callExecute(dqlBatchSize);
                }
            }
        }
        
        /**
         * Computed once from the main collection's columns; left empty when the query returned no
         * rows, in which case the batch loop never runs.
         */
        private void initializeAttributeToMergeList() throws DfException
        {
            m_attributeToMergeIndexes = new ArrayList<Integer>();
            if (m_collectionHasNext)
            {
                int attrCount = m_resultCollection.getAttrCount();
                for (int i = 0; i < attrCount; i++)
                {
                    String attributeName = m_resultCollection.getAttr(i).getName();
                    if (m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName))
                    {
                        m_attributeToMergeIndexes.add(Integer.valueOf(i));
                    }
                }
            }
        }

        /**
         * Closes the main collection only if init opened it; post query collections are already
         * closed as they are read.
         */
        public void release() throws DfException
        {
            if (m_resultCollection != null)
                m_resultCollection.close();
        }
        
        // Reads the next batch of rows from the main query, merging consecutive rows of the same object,
        // then completes the cached entries with the post query results.
        private void buildNextResultEntriesBatch() throws DfException
        {      
            // Each loop pass consumes one object's rows and yields one entry, so the batch size
            // counts entries, not rows.
            int batchSize = getCurrentBatchSize();
            List<String> listOfResultsObjectId = new ArrayList<String>(batchSize);
            int currentNbOfEltInBatch = 0;
            while (m_collectionHasNext  && currentNbOfEltInBatch < batchSize)
            {
                int attrCount = m_resultCollection.getAttrCount();
                DfResultEntry currentEntry = new DfResultEntry(getSearchSource(m_source.getName()));
            
                for (int i = 0; i < attrCount; i++)
                {
                    // Names come back aliased by getAttribute, so entries hold the mapped names,
                    // not the DQL column names.
                    IDfAttr attribute = getAttribute(m_resultCollection, i);
                    IDfValue value = getAttributeValue(m_resultCollection, i);
                    if ( ATTRIBUTE_SCORE.equals( attribute.getName() ) )
                    {
                        // Every column is still added below after the score is recorded, so the
                        // raw score attribute also appears in the entry.
                        m_maxScore = ResultEntryManipulationUtils.addAttributeScore( currentEntry, value, m_isFirst, m_source.hasCapability("ftdql_support"), m_maxScore );
                        m_isFirst = false;
                    }
                    ResultEntryManipulationUtils.addAttribute(currentEntry, attribute, value);
                }

                // The cursor is advanced before merging; mergeAttribute then consumes every
                // following row with the same object id and stops on the first row of another
                // object. E.g. rows (A,x),(A,y),(B,z) give entry A with values [x,y] and leave the
                // cursor on B. Rows of one object that are not adjacent become separate entries.
                m_collectionHasNext = m_resultCollection.next();
                notifyNext();

                if (m_collectionHasNext)
                {
                    m_collectionHasNext = mergeAttribute(currentEntry, m_resultCollection, m_collectionHasNext, m_attributeToMergeIndexes, true);
                }
                
                m_setOfCachedResultEnties.add(currentEntry);
                listOfResultsObjectId.add(currentEntry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).asString());
                currentNbOfEltInBatch++;
            }

            // Batches are built only while the cache is empty, so at this point it holds exactly
            // this batch's entries.
            m_readResults += m_setOfCachedResultEnties.size();
            // The id list has one id per cached entry, so this guard also keeps
            // buildObjectIdsFormattedList from receiving an empty list.
            if (!m_setOfCachedResultEnties.isEmpty())
                executePostQueries(listOfResultsObjectId);
        }

        private int getCurrentBatchSize()
        {
            // A positive maximum caps the batch at what remains, e.g. maximum 50, 40 read and
            // fetch size 21 give 10; with no maximum, or none left, the full fetch size is used.
            if (m_maxExpectedResults != null && m_maxExpectedResults > 0 && (m_maxExpectedResults - m_readResults) > 0)
                return Math.min(m_maxExpectedResults - m_readResults, m_dqlBatchSize);
            return m_dqlBatchSize;
        }

        private void executePostQueries(List<String> listOfResultsObjectId) throws DfException
        {
            assert !m_setOfCachedResultEnties.isEmpty() : " m_setOfCachedResultEnties shouldn't be empty";
            
            Collection<PostQuery> aSetOfPostQueries = m_queryStructure.getPostQueries();
            for (PostQuery aPostQuery : aSetOfPostQueries)
            {
                ArrayList<Integer> aSetOfAttributesToMerge = new ArrayList<Integer>();
                String anIncompletePostQueryStatement = getIncompletePostQueryStatement(aPostQuery);
                // The batch's ids are inlined into the statement, e.g. ids a and b turn an IN
                // ({0}) clause into IN ('a','b').
                String aCompletePostQueryStatement = anIncompletePostQueryStatement.replace("{0}", buildObjectIdsFormattedList(listOfResultsObjectId));
                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "InternalProcess PostQuery batchSize=" + m_postQueryBatchSize + " dql=" + aCompletePostQueryStatement, null, null);
                IDfCollection postResultsCollection = null;
                try
                {
                    IDfQuery dfQuery = new DfQuery();
                    dfQuery.setDQL(aCompletePostQueryStatement);
                    dfQuery.setBatchSize(m_postQueryBatchSize);
                    postResultsCollection = dfQuery.execute(m_session, 4);
                    int attrCount = postResultsCollection.getAttrCount();
                    // Only columns the post query declares as its own are merged across repeated
                    // rows of one object; others keep the first row's value.
                    for (int i = 0; i < attrCount; i++)
                    {
                        String attributeName = postResultsCollection.getAttr(i).getName();
                        if (aPostQuery.isPostQueryAttribute(attributeName))
                        {
                            aSetOfAttributesToMerge.add(Integer.valueOf(i));
                        }
                    }
                    updateBatchWithPostQueryResults(postResultsCollection, aSetOfAttributesToMerge);
                }
                finally
                {
                    // Closing in finally releases the collection even when reading or merging
                    // fails partway through the loop.
                    if (postResultsCollection != null)
                    {
                        postResultsCollection.close();
                    }
                }
            }
        }

        /**
         * A PostQuery is passed here as an IQueryStructure and serves as the cache key.
         */
        private String getIncompletePostQueryStatement(IQueryStructure pMappedQueryStructure) throws DfException
        {
            String aQueryStatement = m_setOfPostQueryStatements.get(pMappedQueryStructure);
            if (aQueryStatement == null)
            {
                // A separate context is built that shares the session manager, metadata manager,
                // source name and date format of the executor's context, with empty lists and
                // full-text settings all false.
                QueryContext executionContext = new QueryContext(new ArrayList<>(), true, false, null, null, 
                        MappedQueryStructureExecutor.this.m_queryContext.getSessionManager(), m_queryContext.getSearchMetadataManager(), 
                        MappedQueryStructureExecutor.this.m_queryContext.getSourceName(), new FullTextSettings(false, false, false), 
                        MappedQueryStructureExecutor.this.m_queryContext.getDateFormat());
                aQueryStatement = DQLQueryGenerator.getInstance().getQueryStatement(pMappedQueryStructure, executionContext, new ArrayList<>(0));
                m_setOfPostQueryStatements.put(pMappedQueryStructure, aQueryStatement);
            }
            return aQueryStatement;
        }
        
        /**
         * Quotes each id and separates them with commas, e.g. [a, b] gives 'a','b'; the trailing
         * comma is removed, so an empty list would make deleteCharAt fail on index -1.
         */
        private String buildObjectIdsFormattedList(List<String> listOfResultsObjectId)
        {
            StringBuilder aStringBuilder = new StringBuilder();
            for (String resultObjectId : listOfResultsObjectId)
            {
                aStringBuilder.append("'").append(resultObjectId).append("'").append(",");
            }
            aStringBuilder.deleteCharAt(aStringBuilder.length() - 1);
            return aStringBuilder.toString();
        }
        
        /**
         * Gives every cached entry the same post query attributes: real values where a row matched
         * the object id, empty values otherwise.
         */
        private void updateBatchWithPostQueryResults(IDfCollection postResultsCollection, List<Integer> pSetOfAttributesToMerge) throws DfException
        {
            Map<String, IDfResultEntry> postQueryResultsMap = generatePostQueryResultMap(postResultsCollection, pSetOfAttributesToMerge);
            for (IDfResultEntry cachedEntry : m_setOfCachedResultEnties)
            {

                IDfResultEntry postQueryResultEntry = postQueryResultsMap.get(cachedEntry.getString(IDfSearchConstants.ATTR_OBJECT_ID));

                if (postQueryResultEntry == null)
                {
                    // Adds every post query column, aliased like the matched case, so downstream
                    // code finds the attribute whether or not the object had a row.
                    int attrCount = postResultsCollection.getAttrCount();
                    for (int i = 0; i < attrCount; i++)
                    {
                        IDfAttr attribute = getAttribute(postResultsCollection, i);
                        IDfValue value = getEmptyAttributeValue(postResultsCollection, i);
                        ResultEntryManipulationUtils.addAttribute((DfResultEntry)cachedEntry, attribute, value);
                    }
                    continue;
                }
                mergeEntries((DfResultEntry)cachedEntry,postQueryResultEntry );
            }
        }
        
        /**
         * Repeating and cardinality-many columns get a list value with nothing appended to it, and
         * other columns get a null value, both typed with the column's data type.
         */
        private IDfValue getEmptyAttributeValue(IDfCollection resultCollection, int attributeIndex) throws DfException
        {
            IDfAttr attr = resultCollection.getAttr(attributeIndex);
            String attributeName = attr.getName();
            int attrType = attr.getDataType();
            if (resultCollection.isAttrRepeating(attributeName) || m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName))
            {
                int valueCount = resultCollection.getValueCount(attributeName);
                DfList values = new DfList(1025, valueCount);
                return new DfValue(values, attrType);
            }
            else
            {
                return new DfValue((Object)null, attrType);
            }
        }
        
        /**
         * Builds one entry per run of consecutive rows sharing an object id, keyed by that id; a
         * later run for an id already in the map replaces the earlier one.
         */
        private Map<String, IDfResultEntry> generatePostQueryResultMap(IDfCollection postResultsCollection, List<Integer> pSetOfAttributesToMerge) throws DfException
        {
            Map<String, IDfResultEntry> postQueryResultsMap = new HashMap<String, IDfResultEntry>();
            boolean postQueryCollectionHasNext = postResultsCollection.next();
            while (postQueryCollectionHasNext)
            {
                int attrCount = postResultsCollection.getAttrCount();
                DfResultEntry currentEntry = new DfResultEntry(getSearchSource(m_source.getName()));
                for (int i = 0; i < attrCount; i++)
                {
                    IDfAttr attribute = getAttribute(postResultsCollection, i);
                    IDfValue value = getAttributeValue(postResultsCollection, i);
                    ResultEntryManipulationUtils.addAttribute(currentEntry, attribute, value);
                }
                
                postQueryCollectionHasNext = postResultsCollection.next();
                // With no attributes to merge, each row stays its own entry, so repeated rows for
                // one id end with the last one in the map.
                if (postQueryCollectionHasNext && !pSetOfAttributesToMerge.isEmpty())
                {
                    postQueryCollectionHasNext = mergeAttribute(currentEntry, postResultsCollection, postQueryCollectionHasNext, pSetOfAttributesToMerge, false);
                }
                postQueryResultsMap.put(currentEntry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).asString(), currentEntry);
            }
            return postQueryResultsMap;
        }
        
        /**
         * Copies every attribute of the post query entry into the cached entry through
         * addAttribute, which receives names already aliased.
         */
        private void mergeEntries(DfResultEntry mainEntry, IDfResultEntry resultEntryToMerge) throws DfException
        {
            assert mainEntry.getString(IDfSearchConstants.ATTR_OBJECT_ID).equals(resultEntryToMerge.getString(IDfSearchConstants.ATTR_OBJECT_ID)) : 
                "The two entries should have the same r_object_id value";
            java.util.Enumeration attributesToMergeEnumeration = resultEntryToMerge.enumAttrs();
            while (attributesToMergeEnumeration.hasMoreElements())
            {
                IDfAttr attributeToMerge = (IDfAttr) attributesToMergeEnumeration.nextElement();
                String attributeToMergeName = attributeToMerge.getName();
                IDfValue valueToMerge = resultEntryToMerge.getValue(attributeToMergeName);
                ResultEntryManipulationUtils.addAttribute(mainEntry, attributeToMerge, valueToMerge);       
            }
        }

        /**
         * Mapped and cardinality-many columns get a new Attribute carrying the alias, marked
         * repeating when the column is repeating or cardinality-many; index, data type and length
         * are kept, and other columns are returned unchanged.
         */
        private IDfAttr getAttribute(IDfCollection resultCollection, int attributeIndex) throws DfException
        {
            Attribute attribute = (Attribute)resultCollection.getAttr(attributeIndex);
            String attributeName = attribute.getName();
            if (m_queryStructureExecutor.getQueryStructure().isAttributeMapped(attributeName) || 
                    m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName))
            {
                String mappedAttributeName = m_queryStructureExecutor.getQueryStructure().getAttributeAlias(attributeName);
                boolean isRepeating = attribute.isRepeating() || 
                        m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName);
                attribute = new Attribute(
                                attribute.getIndex(),
                                mappedAttributeName,
                                isRepeating,
                                attribute.getDataType(),
                                attribute.getLength());
            }
            
            return attribute;
        }

        /**
         * Repeating and cardinality-many columns are read as a list of all values in the current
         * row, typed with the column's data type; other columns return the row's single value.
         */
        private IDfValue getAttributeValue(IDfCollection resultCollection, int attributeIndex) throws DfException
        {
            IDfAttr attr = resultCollection.getAttr(attributeIndex);
            String attributeName = attr.getName();
            int attrType = attr.getDataType();
            if (resultCollection.isAttrRepeating(attributeName) || m_queryStructureExecutor.getQueryStructure().isMappedCardinalityManyAttribute(attributeName))
            {
                int valueCount = resultCollection.getValueCount(attributeName);
                DfList values = new DfList(1025, valueCount);
                for (int valueIndex = 0; valueIndex < valueCount; valueIndex++ )
                {
                    IDfValue repeatingValue = resultCollection.getRepeatingValue(attributeName, valueIndex);
                    values.appendValue(repeatingValue);
                }
                return new DfValue(values, attrType);
            }
            else
            {
                return resultCollection.getValueAt(attributeIndex);
            }
        }
        

        /**
         * Returns the updated has-next state of the collection, which callers must keep in place
         * of their own flag since this method advances the shared cursor.
         */
        private boolean mergeAttribute(DfResultEntry entry, IDfCollection resultCollection, boolean hasNext, List<Integer> pSetOfAttributesToMerge, boolean isMainquery) throws DfException
        {
            boolean collectionHasNext = hasNext;
            // Compares the entry's object id with the current row, so only rows adjacent to the
            // first row of the object are merged.
            while (collectionHasNext && entry.getValue(IDfSearchConstants.ATTR_OBJECT_ID).equals(resultCollection.getValue(IDfSearchConstants.ATTR_OBJECT_ID)))
            {
                for (Integer attributeIndex : pSetOfAttributesToMerge)
                {
                    IDfAttr iDfAttrToMerge = getAttribute(resultCollection, attributeIndex);
                    IDfValue iDfValueToMerge = getAttributeValue(resultCollection, attributeIndex);
                    assert iDfAttrToMerge.isRepeating() : "A merged attribute has to be repeating";
                    
                    // When the entry already holds the attribute, its existing values and the new
                    // row's values are collected in order and stored as one list value.
                    if (entry.findAttrIndex(iDfAttrToMerge.getName()) != -1)
                    {
                        Vector<IDfValue> aSetOfMergedValues = new Vector<>();
                        int aValueCount = entry.getValueCount(iDfAttrToMerge.getName());
                        for (int anIndex = 0; anIndex < aValueCount; anIndex++)
                            aSetOfMergedValues.add(entry.getRepeatingValue(iDfAttrToMerge.getName(), anIndex));
                        // The incoming value is added to a throwaway entry so it can be read back
                        // value by value, whether it arrived as a list or as a single value.
                        DfResultEntry aTempResultEntry = new DfResultEntry(entry.getSource());
                        aTempResultEntry.addAttribute(iDfAttrToMerge, iDfValueToMerge);
                        aValueCount = aTempResultEntry.getValueCount(iDfAttrToMerge.getName());
                        for (int anIndex = 0; anIndex < aValueCount; anIndex++)
                            aSetOfMergedValues.add(aTempResultEntry.getRepeatingValue(iDfAttrToMerge.getName(), anIndex));
                        entry.setValue(iDfAttrToMerge.getName(), new DfValue(new DfList(aSetOfMergedValues), iDfAttrToMerge.getDataType()));
                    }
                    else
                    {
                        // Without an existing attribute, the row's value is appended as a
                        // repeating value under the aliased name.
                        entry.appendRepeatingValue(iDfAttrToMerge.getName(), iDfValueToMerge);
                    }
                }
                // Only advances of the main query reach the monitor; post query rows are merged
                // without notification.
                collectionHasNext = resultCollection.next();
                if (isMainquery)
                    notifyNext();
            }
            return collectionHasNext; 
        }
    }
}
