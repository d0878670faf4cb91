package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * An event of a running query: its type, its code, the source it concerns, its message and the
 * exception behind it, if any.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryEvent {
    int getEventType();

    /**
     * A code that tells events of one type apart.
     */
    int getEventCode();

    String getSource();

    String getMessage();

    /**
     * Null when no exception caused the event.
     */
    Throwable getException();
}
