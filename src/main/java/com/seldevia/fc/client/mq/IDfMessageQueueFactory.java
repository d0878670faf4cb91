/*
 * Builds a message queue with the given name within a session, passing queue-specific attributes
 * into its creation.
 */
package com.seldevia.fc.client.mq;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.Collection;

public abstract interface IDfMessageQueueFactory {
    public abstract IDfMessageQueue createMessageQueue(IDfSession session, String queueName, Collection<IDfAttr> queueSpecificAttrs) throws DfException;
}
