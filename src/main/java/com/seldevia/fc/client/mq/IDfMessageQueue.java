package com.seldevia.fc.client.mq;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;

/** Interface to messages in queue */
public abstract interface IDfMessageQueue {
	/** Create a message that can be stored in queue */
    public abstract IDfMessage createMessage() throws DfException;
    
    /** Store createdMessage in queue */
    public abstract void save(IDfMessage createdMessage) throws DfException;
    
    /** Get next message which is in ready state */
    public abstract IDfMessage acquireNext() throws DfException;
    
    /** 
     * Get next message that belongs to a message category which is in ready state
     */
    public abstract IDfMessage acquireNext(String msgCategory) throws DfException;
    
    /**
     * Get messages which are in ready state
     */
    public abstract Collection<IDfMessage> acquireNextBatch(int batch) throws DfException;
    
    /**
     * Get messages which are in ready state and which belong to the message category
     */
    public abstract Collection<IDfMessage> acquireNextBatch(int batch, String msgCategory) throws DfException;
    
    /**
     * Acknowledge a message
     * @param acquiredMsg message to be acknowledged
     * @param accepted true if the message is accepted; false if the message is rejected
     * @param errorDescription the description of error if the message is not accepted
     */
    public abstract void acknowledge(IDfMessage acquiredMsg, boolean accepted, String errorDescription) throws DfException;
    
    /**
     * Acknowledge all the messages in the collection
     * @param acquiredMsgs messages to be acknowledged
     * @param accepted true if the message is accepted; false if the message is rejected
     * @param reason the description of error if the message is not accepted
     */
    public abstract void acknowledge(Collection<IDfMessage> acquiredMsgs, boolean accepted, String reason) throws DfException;
    
    /** Get messages in queue with given sender. Any message in any state may be returned. */
    public abstract Collection<IDfMessage> get(String sender) throws DfException;
    
    /** Get message matching the messageId; any message in any state may be returned */
    public abstract IDfMessage get(IDfId messageId) throws DfException;
    
    /** Get messages in the queue of given state; one of MSG_STATE_READY, MSG_STATE_ACQUIRED, MSG_STATE_DEAD */
    public abstract Collection<IDfMessage> get(int stateDetail) throws DfException;
    
    /**
     * Remove the message with the given id; returns the number of messages removed.
     */
    public abstract int purge(IDfId messageId) throws DfException;
    
    /** Purge messages from the queue of given state; one of MSG_STATE_READY, MSG_STATE_ACQUIRED, MSG_STATE_DEAD */
    public abstract int purge(int stateDetail) throws DfException;
    
    /** Remove all the messages from queue */ 
    public abstract int purgeAll() throws DfException;
    
    /**
     * Count messages in the given state, passed as one of the MSG_STATE_ int constants.
     */
    public abstract int getCount(int stateDetail) throws DfException;
    
    /**
     * Same count, with the state given as one of the MSG_STATE_ string forms such as "ready".
     */
    public abstract int getCount(String stateDetail) throws DfException;
    
    /**
     * Settings and permissions of this queue.
     */
    public abstract IDfMessageQueueConfig getConfig() throws DfException;
}
