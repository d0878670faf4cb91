package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;

import xtrim.data.XtrimEvent;

/**
 * Turns the events of the external search server into query events: the event id gives the
 * event type and the sub-id its code.
 */
public final class ECISEventTranlator
{
    private ECISEventTranlator()
    {
    }

    /**
     * @return the query event, or null when there is no event
     */
    public static IDfQueryEvent translate(XtrimEvent event)
    {
        // A missing event yields null, not an empty query event.
        if (event == null)
            return null;
        // Only the id and sub-id carry over. The other fields are passed as null or an empty
        // string.
        return new DfQueryEvent(event.getId(), event.getSubid(), null, "", null);
    }
}
