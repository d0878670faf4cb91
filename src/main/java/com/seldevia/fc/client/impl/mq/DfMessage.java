/*
 * Maps the accessors of a queue message onto its msg_* properties. Each accessor is one call to
 * the inherited get or set method for the matching type, on a single property name. Times go
 * through the time methods, state, priority and redelivery count through the int methods, and the
 * text properties through the string methods. The acquiring user can only be read here, and the
 * message id is simply the object id.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.mq.IDfMessage;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * A message of a message queue: an object of the queue's own type dmc_mq_&lt;queue name&gt;,
 * whose msg_* properties carry the state of its delivery.
 */
@IntrinsicObject
public class DfMessage extends DfPersistentObject implements IDfMessage
{
    /**
     * Property names shared by each getter and its setter, so renaming one changes what both of
     * them read and write.
     */
    private static final String PROP_CREATION_TIME = "msg_creation_time";
    private static final String PROP_UPDATE_TIME = "msg_update_time";
    private static final String PROP_EXPIRATION_TIME = "msg_expiration_time";
    private static final String PROP_STATE = "msg_state";
    private static final String PROP_PRIORITY = "msg_priority";
    private static final String PROP_ACQUIRED_BY = "msg_acquired_by";
    private static final String PROP_REDELIVERY_COUNT = "msg_redelivery_count";
    private static final String PROP_ERROR_DESCRIPTION = "msg_error_description";
    private static final String PROP_SENDER = "msg_sender";
    private static final String PROP_RECIPIENT = "msg_recipient";

    public DfMessage()
    {
    }

    public IDfTime getCreationTime() throws DfException
    {
        return getTime(PROP_CREATION_TIME);
    }

    public IDfTime getUpdateTime() throws DfException
    {
        return getTime(PROP_UPDATE_TIME);
    }

    public IDfTime getExpirationTime() throws DfException
    {
        return getTime(PROP_EXPIRATION_TIME);
    }

    public int getState() throws DfException
    {
        // Returned as the raw integer stored in msg_state, with no mapping to named states in this
        // class.
        return getInt(PROP_STATE);
    }

    public int getPriority() throws DfException
    {
        return getInt(PROP_PRIORITY);
    }

    public String getAcquiredBy() throws DfException
    {
        return getString(PROP_ACQUIRED_BY);
    }

    public int getRedeliveryCount() throws DfException
    {
        // Reports only what is stored; nothing in this class raises the count when a message is
        // delivered again.
        return getInt(PROP_REDELIVERY_COUNT);
    }

    public String getErrorDescription() throws DfException
    {
        return getString(PROP_ERROR_DESCRIPTION);
    }

    public String getSender() throws DfException
    {
        // Sender and recipient are plain strings, and nothing here checks them against user names.
        return getString(PROP_SENDER);
    }

    public String getRecipient() throws DfException
    {
        return getString(PROP_RECIPIENT);
    }

    public void setCreationTime(IDfTime time) throws DfException
    {
        setTime(PROP_CREATION_TIME, time);
    }

    public void setUpdateTime(IDfTime time) throws DfException
    {
        setTime(PROP_UPDATE_TIME, time);
    }

    /**
     * The argument is stored unchanged as msg_state, which is the same value getState() returns.
     */
    public void setState(int stateDetail) throws DfException
    {
        setInt(PROP_STATE, stateDetail);
    }

    public void setPriority(int priority) throws DfException
    {
        setInt(PROP_PRIORITY, priority);
    }

    public void setExpirationTime(IDfTime time) throws DfException
    {
        setTime(PROP_EXPIRATION_TIME, time);
    }

    public void setRedeliveryCount(int cnt) throws DfException
    {
        // The count is overwritten, not incremented: with 2 stored, setRedeliveryCount(3) leaves 3
        // and setRedeliveryCount(1) leaves 1.
        setInt(PROP_REDELIVERY_COUNT, cnt);
    }

    public void setErrorDescription(String description) throws DfException
    {
        setString(PROP_ERROR_DESCRIPTION, description);
    }

    public void setSender(String sender) throws DfException
    {
        setString(PROP_SENDER, sender);
    }

    public void setRecipient(String recipient) throws DfException
    {
        setString(PROP_RECIPIENT, recipient);
    }

    /**
     * A message is known by the id of its object.
     */
    public IDfId getMessageId() throws DfException
    {
        return getObjectId();
    }
}
