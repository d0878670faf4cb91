/*
 * Declares the runner for a search. Listeners registered with addListener are IDfQueryListener
 * objects whose callbacks receive this processor. search starts a query and stop halts it, while
 * blockingSearch waits up to a timeout and returns the results set. Results can be read whole,
 * from an index onward, or over an index range.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryProcessor {
    void addListener(IDfQueryListener listener);

    void removeListener(IDfQueryListener listener);

    void setResultsSet(IDfModifiableResultsSet resultsSet);

    void search();

    void stop();

    /**
     * Declares InterruptedException, so the calling thread can be interrupted while it waits.
     */
    IDfResultsSet blockingSearch(long timeout) throws InterruptedException, DfSearchException;

    IDfQueryStatus getQueryStatus();

    IDfResultsSet getResults();

    IDfResultsSet getResults(int from);

    IDfResultsSet getResults(int from, int to);

    int getResultsSize();

    List<IDfFacet> getFacets();

    void setResultRaterFactory(IDfResultRaterFactory raterFactory);

    /**
     * Declares DfSearchException; the bounds it sets are read back through the two getters below.
     */
    void setRange(int lowerBound, int upperBound) throws DfSearchException;

    int getRangeLowerBound();

    int getRangeUpperBound();

    void setApplicationContext(DfApplicationContext context);

    DfApplicationContext getApplicationContext();
}
