package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * Implicit aspect of a queue item copied from another docbase (see QueueItemCriteria). The
 * aspect class is re-parented onto the class built for the queue item, so it inherits all queue
 * item behavior; it adds the name of the docbase the item came from.
 */
public class QueueItemCopy extends DfPersistentObject
{
    public QueueItemCopy()
    {
    }

    public String getSourceDocbase() throws DfException
    {
        return getString("source_docbase");
    }

    /**
     * Always true here, so a caller can tell an object carrying this aspect from a plain queue
     * item.
     */
    public boolean isQueueItemCopy()
    {
        return true;
    }
}
