package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * What a search filter knows of the search it runs in.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfContext {
    /**
     * @return the names of the sources searched
     */
    Iterable<String> getSources();

    /**
     * The session manager of the search, for filters that must reach a repository.
     */
    IDfSessionManager getSessionManager();

    /**
     * Reports a message as an event of the search.
     */
    void sendEvent(String message);

    IDfGenerationContext getGenerationContext();
}
