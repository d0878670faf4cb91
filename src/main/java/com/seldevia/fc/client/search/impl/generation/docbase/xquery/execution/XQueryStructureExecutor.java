/*
 * Runs one generated XQuery against a named full-text source and reads its XML reply with a SAX
 * parser. execute records which returned attributes are repeating, sends the statement, then
 * parses the network stream through a DSSOutputHandler that reports to a Receiver. The Receiver
 * hands result entries to the IResultListener in batches, gathers facets until their end and
 * forwards status events. A listener that returns false or throws stops further delivery, and a
 * thrown DfException is kept and rethrown once parsing and the final flush are done.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.content.impl.NetworkStreamProvider;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSource;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IQueryStructureExecutor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.IResultListener;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.Facet;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.internal.xml.XMLUtilsFactory;
import com.seldevia.xml.xquery.DfFullTextXQueryTargets;
import com.seldevia.xml.xquery.DfXQuery;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Runs a generated XQuery on the full-text index of a repository source and reads its output:
 * result entries, facets and the query status.
 */
public class XQueryStructureExecutor implements IQueryStructureExecutor
{
    private final String m_queryStatement;
    private final QueryContext m_queryContext;
    private final XQueryStructure m_queryStructure;
    private final Iterable<DfFacetDefinition> m_facetsDefinition;
    private final DfApplicationContext m_applicationContext;

    public XQueryStructureExecutor(String queryStatement, QueryContext queryContext, XQueryStructure queryStructure,
            Iterable<DfFacetDefinition> facetsDefinition, DfApplicationContext applicationContext)
    {
        m_queryStatement = queryStatement;
        m_queryContext = queryContext;
        m_queryStructure = queryStructure;
        m_facetsDefinition = facetsDefinition;
        m_applicationContext = applicationContext;
    }

    public void execute(IDfSessionManager sessionManager, int batchSize, final EventHandler eventHandler,
            final IResultListener resultListener) throws DfException
    {
        IDfSession session = m_queryContext.getManagedSession();
        // Done before the query is sent, so the repeating attributes are all recorded before any
        // output is parsed.
        recordRepeatingAttributes();
        DfXQuery query = new DfXQuery();
        query.setXQueryString(m_queryStatement);
        // The application name is only sent when both the context and its name are present.
        if (m_applicationContext != null && m_applicationContext.getApplicationName() != null)
            query.setProperty("APPLICATION_NAME", m_applicationContext.getApplicationName());
        DfFullTextXQueryTargets targets = new DfFullTextXQueryTargets();
        targets.addName(m_queryContext.getSourceName());
        // A handle of 0 means no result stream is available, reported as a communication error
        // naming the source.
        int handle = query.execute(session, targets);
        if (handle == 0)
            throw new DfSearchException("COMMUNICATION_ERROR", m_queryContext.getSourceName());

        Receiver receiver = new Receiver(eventHandler, resultListener, batchSize);
        DSSOutputHandler handler = new DSSOutputHandler(receiver, m_queryContext.getSearchSource(), m_facetsDefinition,
                m_queryStructure, m_queryContext);
        // The cast needs the managed session to implement ISession, otherwise it throws
        // ClassCastException; the stream is closed in the finally whatever parsing does.
        InputStream stream = new NetworkStreamProvider((ISession) session, handle, false).getContentInputStream();
        try
        {
            XMLReader reader = new XMLUtilsFactory().getParserFactory().getXMLReader();
            reader.setContentHandler(handler);
            reader.parse(new InputSource(stream));
        }
        catch (SAXException e)
        {
            // A DfException raised inside the handler arrives wrapped in a SAXException and is
            // unwrapped, so callers see the original failure.
            if (e.getException() instanceof DfException)
                throw (DfException) e.getException();
            // A syntax error after the listener has stopped delivery is not reported, since no
            // further results would be handed on.
            if (!receiver.isStopped())
                throw new DfSearchException("XML_SYNTAX_ERROR", e);
        }
        catch (IOException e)
        {
            throw new DfSearchException("COMMUNICATION_ERROR", e, m_queryContext.getSourceName());
        }
        finally
        {
            try
            {
                stream.close();
            }
            catch (IOException e)
            {
                // The results are read; a failure to close the stream loses nothing.
            }
        }
        // Hands over the last partial batch: 25 entries with a batch size of 10 leave 5 for here.
        // A listener failure stored during parsing is thrown only after this.
        receiver.flush();
        if (receiver.getFailure() != null)
            throw receiver.getFailure();
    }

    /**
     * Tells the output parser which returned attributes are repeating.
     */
    private void recordRepeatingAttributes() throws DfException
    {
        String type = m_queryStructure.getSearchedObjectType();
        // Without a searched type there is no type to check attributes against, so nothing is
        // recorded.
        if (type == null)
            return;
        for (SelectAttribute attribute : m_queryStructure.getResultAttributes())
        {
            // Checks and records the attribute name itself, not its returned name.
            if (m_queryContext.getTypeUtil().isRepeating(type, attribute.getAttribute()))
                m_queryContext.getDataLSMetadata().getRepeatingAttributes().add(attribute.getAttribute());
        }
    }

    public void release() throws DfException
    {
        m_queryContext.release();
    }

    /**
     * Hands what the parser reads to the listener: results in batches, facets when they end.
     */
    private static final class Receiver implements DSSParsingResultsReceiver
    {
        private final EventHandler m_eventHandler;
        private final IResultListener m_listener;
        private final int m_batchSize;
        /**
         * Not final because flush swaps in a fresh list before calling the listener, so the batch
         * it handed over is never changed afterwards.
         */
        private List<IDfResultEntry> m_batch = new ArrayList<IDfResultEntry>();
        private final List<IDfFacet> m_facets = new ArrayList<IDfFacet>();
        /**
         * Once true it stays true: later entries are dropped and flush does nothing.
         */
        private boolean m_stopped;
        private DfException m_failure;

        Receiver(EventHandler eventHandler, IResultListener listener, int batchSize)
        {
            m_eventHandler = eventHandler;
            m_listener = listener;
            // A batch size of zero or less becomes 1, so each entry is delivered as soon as it is
            // read.
            m_batchSize = batchSize > 0 ? batchSize : 1;
        }

        boolean isStopped()
        {
            return m_stopped;
        }

        DfException getFailure()
        {
            return m_failure;
        }

        public void resultEntryFound(DfResultEntry entry)
        {
            if (m_stopped)
                return;
            m_batch.add(entry);
            // Example: with a batch size of 3, the third entry triggers delivery of all three.
            if (m_batch.size() >= m_batchSize)
                flush();
        }

        void flush()
        {
            if (m_batch.isEmpty() || m_stopped)
                return;
            List<IDfResultEntry> batch = m_batch;
            m_batch = new ArrayList<IDfResultEntry>();
            try
            {
                // A false return means the listener wants no more results.
                if (!m_listener.onResults(batch))
                    m_stopped = true;
            }
            catch (DfException e)
            {
                // Stored rather than thrown because resultEntryFound, which calls flush, declares
                // no exception; execute rethrows it after parsing.
                m_failure = e;
                m_stopped = true;
            }
        }

        public void onFacetRead(Facet facet)
        {
            m_facets.add(facet);
        }

        public void endOfFacets() throws DfException
        {
            // A copy is passed so clearing the list afterwards does not empty the listener's list,
            // and a later facet block starts fresh.
            m_listener.onFacets(new ArrayList<IDfFacet>(m_facets));
            m_facets.clear();
        }

        public void onStatusEvent(int type, int code, String message)
        {
            // Events are dropped when no handler is given; the last argument is always passed as
            // null.
            if (m_eventHandler != null)
                m_eventHandler.onEvent(type, code, message, null);
        }
    }
}
