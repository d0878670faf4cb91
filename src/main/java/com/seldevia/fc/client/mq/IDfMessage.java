package com.seldevia.fc.client.mq;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/** Message format for persistent messages. */
public abstract interface IDfMessage extends IDfTypedObject {
    /**
     * String forms of the message states; each matches the int constant of the same state below.
     */
    public static final String MSG_STATE_READY_STRING = "ready";
    public static final String MSG_STATE_ACQUIRED_STRING = "acquired";
    public static final String MSG_STATE_DEAD_STRING = "dead";
    public static final String MSG_STATE_UNKNOWN_STRING = "unknown";
    /**
     * Int message states; 4 is used when a state cannot be mapped to ready, acquired or dead.
     */
    public static final int MSG_STATE_READY = 1;
    public static final int MSG_STATE_ACQUIRED = 2;
    public static final int MSG_STATE_DEAD = 3;
    public static final int MSG_STATE_UNKNOWN = 4;
    /**
     * Priority a message gets unless set otherwise; equals the queue config default priority.
     */
    public static final int MSG_DEFAULT_PRIORITY = 5;
    /**
     * A new message starts with no redeliveries.
     */
    public static final int MSG_DEFAULT_REDELIVERY_COUNT = 0;

    /** Creation time when message persisted in queue */
    public abstract IDfTime getCreationTime() throws DfException;
    
    /** Last update time of the message info in queue */
    public abstract IDfTime getUpdateTime() throws DfException;
    
    /** Absolute time when the message is expired and not delivered */
    public abstract IDfTime getExpirationTime() throws DfException;
    
    /** Message state in queue; one of MSG_STATE_READY, MSG_STATE_ACQUIRED, MSG_STATE_DEAD */
    public abstract int getState() throws DfException;
    
    /** Message priority in queue */
    public abstract int getPriority() throws DfException;
    
    /** User who acquires the message */
    public abstract String getAcquiredBy() throws DfException;
    
    /** Number of times this message is redelivered to consumers */
    public abstract int getRedeliveryCount() throws DfException;
    
    /**
     * Reason recorded when a consumer rejects the message.
     */
    public abstract String getErrorDescription() throws DfException;
    
    /** Sender of the message */
    public abstract String getSender() throws DfException;
    
    /** Recipient (destination) of the message */
    public abstract String getRecipient() throws DfException;
    
    /**
     * Setters only change the in-memory message; call save to persist the change.
     */
    public abstract void setCreationTime(IDfTime time) throws DfException;
    
    public abstract void setUpdateTime(IDfTime time) throws DfException;
    
    /**
     * Expects one of the MSG_STATE_ int constants.
     */
    public abstract void setState(int stateDetail) throws DfException;
    
    public abstract void setPriority(int priority) throws DfException;
    
    public abstract void setExpirationTime(IDfTime time) throws DfException;
    
    public abstract void setRedeliveryCount(int cnt) throws DfException;
    
    public abstract void setErrorDescription(String description) throws DfException;

    public abstract void setSender(String sender) throws DfException;

    public abstract void setRecipient(String recipient) throws DfException;

    /**
     * Identifier used by the queue to fetch or purge this single message.
     */
    public abstract IDfId getMessageId() throws DfException;

    /** Persist this message to the message queue */
    public abstract void save() throws DfException;
}
