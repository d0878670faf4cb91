/*
 * Converts the queue item id token and asks the session to dequeue that item.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;

/**
 * Handles dequeue: "dequeue,s,queue_item_id" marks a queue item as dequeued.
 */
public class DequeueHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        // The id goes straight to session.dequeue; no object is fetched or cast first, unlike the
        // object handlers.
        IDfId itemId = DfUtil.toId(remainingCommand.nextToken());
        session.dequeue(itemId);
        return true;
    }
}
