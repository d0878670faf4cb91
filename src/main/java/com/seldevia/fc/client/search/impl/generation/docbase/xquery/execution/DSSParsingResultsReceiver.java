package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.Facet;
import com.seldevia.fc.common.DfException;

/**
 * Receives what DSSOutputHandler reads from the index server's output.
 */
interface DSSParsingResultsReceiver
{
    /**
     * Called once for each result entry, in the order the output lists them.
     */
    void resultEntryFound(DfResultEntry entry);

    void onFacetRead(Facet facet);

    /**
     * Called after the last facet has been read. Unlike the other callbacks it may throw.
     */
    void endOfFacets() throws DfException;

    /**
     * @param type the query event type
     * @param code the event code, or the number the event carries (such as the hit count)
     * @param message the event message
     */
    void onStatusEvent(int type, int code, String message);
}
