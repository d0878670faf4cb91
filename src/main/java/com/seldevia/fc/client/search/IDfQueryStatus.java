package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.List;

/**
 * Where a query stands: started, completed, stopped or timed out, the results received per source
 * and the events received so far.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryStatus {
    boolean isStarted();

    /**
     * Each state is a separate flag, read on its own.
     */
    boolean isSearchCompleted();

    boolean isStopped();

    /**
     * True when the query ended because its time ran out.
     */
    boolean isTimedOut();

    /**
     * @return the number of results received from the source
     */
    int getResultCount(String source);

    /**
     * @return the number of results of the source dropped as duplicates
     */
    int getDuplicateCount(String source);

    /**
     * The events received so far, which can still grow while the query runs.
     */
    List<IDfQueryEvent> getEvents();
}
