/*
 * Read-only view of an inbox queue item. Each getter reads one attribute by name through the
 * inherited typed getters and returns it as text, an id, a time or a flag.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * An item of a user's inbox queue (dmi_queue_item): a task or event queued for a user.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfQueueItem extends DfPersistentObject implements IDfQueueItem
{
    public DfQueueItem()
    {
    }

    public String getName() throws DfException
    {
        return getString("name");
    }

    /**
     * item_id and item_name describe the queued item; name is a separate attribute, read by
     * getName.
     */
    public IDfId getItemId() throws DfException
    {
        return getId("item_id");
    }

    public String getItemName() throws DfException
    {
        return getString("item_name");
    }

    public String getEvent() throws DfException
    {
        return getString("event");
    }

    public String getSentBy() throws DfException
    {
        return getString("sent_by");
    }

    public IDfTime getDateSent() throws DfException
    {
        return getTime("date_sent");
    }

    public String getMessage() throws DfException
    {
        return getString("message");
    }

    /**
     * router_id is a separate id attribute from item_id and is read on its own.
     */
    public IDfId getRouterId() throws DfException
    {
        return getId("router_id");
    }

    public String getTaskName() throws DfException
    {
        return getString("task_name");
    }

    /**
     * Reads delete_flag as a boolean; this class has no setter, so the flag is only read here.
     */
    public boolean isDeleteFlag() throws DfException
    {
        return getBoolean("delete_flag");
    }
}
