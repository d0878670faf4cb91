package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.mq.IDfMessageQueueConfig;
import com.seldevia.fc.common.DfException;

/**
 * The settings of a message queue, kept on its configuration object. Users' permissions are kept
 * in two parallel repeating properties: the user names and their permission bits.
 */
class DfMessageQueueConfig implements IDfMessageQueueConfig
{
    /**
     * Setters change only the wrapped object. Nothing reaches the repository until save is called.
     */
    DfMessageQueueConfig(IDfPersistentObject object)
    {
        m_object = object;
    }

    public String getQueueName() throws DfException
    {
        return m_object.getString(PROP_QUEUE_NAME);
    }

    public void setMaxRedeliveries(int value) throws DfException
    {
        m_object.setInt(PROP_MAX_REDELIVERIES, value);
    }

    /**
     * Returns the default when the configuration object does not have the property.
     */
    public int getMaxRedeliveries() throws DfException
    {
        return m_object.hasAttr(PROP_MAX_REDELIVERIES) ? m_object.getInt(PROP_MAX_REDELIVERIES) : PROP_MAX_REDELIVERIES_DEFAULT;
    }

    public void setRetainDeadMessage(boolean value) throws DfException
    {
        m_object.setBoolean(PROP_RETAIN_DEAD_MESSAGE, value);
    }

    /**
     * Returns the default when the configuration object does not have the property.
     */
    public boolean getRetainDeadMessage() throws DfException
    {
        return m_object.hasAttr(PROP_RETAIN_DEAD_MESSAGE) ? m_object.getBoolean(PROP_RETAIN_DEAD_MESSAGE) : PROP_RETAIN_DEAD_MESSAGE_DEFAULT;
    }

    public void setRetainPeriod(int value) throws DfException
    {
        m_object.setInt(PROP_RETAIN_PERIOD, value);
    }

    /**
     * Returns the default when the configuration object does not have the property.
     */
    public int getRetainPeriod() throws DfException
    {
        return m_object.hasAttr(PROP_RETAIN_PERIOD) ? m_object.getInt(PROP_RETAIN_PERIOD) : PROP_RETAIN_PERIOD_DEFAULT;
    }

    public void setExpirationInterval(int value) throws DfException
    {
        m_object.setInt(PROP_EXPIRATION_INTERVAL, value);
    }

    /**
     * Returns the default when the configuration object does not have the property.
     */
    public int getExpirationInterval() throws DfException
    {
        return m_object.hasAttr(PROP_EXPIRATION_INTERVAL) ? m_object.getInt(PROP_EXPIRATION_INTERVAL) : PROP_EXPIRATION_INTERVAL_DEFAULT;
    }

    public void setDefaultPriority(int value) throws DfException
    {
        m_object.setInt(PROP_DEFAULT_PRIORITY, value);
    }

    /**
     * Returns the default when the configuration object does not have the property.
     */
    public int getDefaultPriority() throws DfException
    {
        return m_object.hasAttr(PROP_DEFAULT_PRIORITY) ? m_object.getInt(PROP_DEFAULT_PRIORITY) : PROP_DEFAULT_PRIORITY_DEFAULT;
    }

    public void setDeliveryTimeout(int value) throws DfException
    {
        m_object.setInt(PROP_DELIVERY_TIMEOUT, value);
    }

    /**
     * Returns the default when the configuration object does not have the property.
     */
    public int getDeliveryTimeout() throws DfException
    {
        return m_object.hasAttr(PROP_DELIVERY_TIMEOUT) ? m_object.getInt(PROP_DELIVERY_TIMEOUT) : PROP_DELIVERY_TIMEOUT_DEFAULT;
    }

    /**
     * Writes every change made through the setters, grant and revoke.
     */
    public void save() throws DfException
    {
        m_object.save();
    }

    public boolean isOwner(String userName) throws DfException
    {
        // A configuration without owner_name has no owner. The match uses String.equals, so it is
        // case-sensitive and a null user name never matches.
        return m_object.hasAttr("owner_name") && m_object.getString("owner_name").equals(userName);
    }

    public boolean canProduce(String userName) throws DfException
    {
        return hasPermission(userName, MQ_PERM_PRODUCE);
    }

    public boolean canConsume(String userName) throws DfException
    {
        return hasPermission(userName, MQ_PERM_CONSUME);
    }

    public boolean canBrowse(String userName) throws DfException
    {
        return hasPermission(userName, MQ_PERM_BROWSE);
    }

    /**
     * The owner may do everything; any other user what the queue's permissions grant.
     */
    private boolean hasPermission(String userName, int permission) throws DfException
    {
        // The owner passes every check, whether or not the owner appears in the user list.
        if (isOwner(userName))
            return true;
        // The index found in the user names also reads the permission bits, so the two repeating
        // properties must stay the same length and order.
        int index = m_object.findString(PROP_QUEUE_USERS, userName);
        // Every requested bit must be granted. For example, with stored bits 3, asking for 2 gives
        // 3 & 2 = 2, which is granted. Asking for 6 gives 3 & 6 = 2, which is refused.
        return index >= 0 && (m_object.getRepeatingInt(PROP_PERMISSIONS, index) & permission) == permission;
    }

    public void grant(String userName, int permissions) throws DfException
    {
        int index = m_object.findString(PROP_QUEUE_USERS, userName);
        if (index < 0)
        {
            // A new user is appended to both lists in the same step, which keeps the names and
            // bits at matching indexes.
            m_object.appendString(PROP_QUEUE_USERS, userName);
            m_object.appendInt(PROP_PERMISSIONS, permissions);
        }
        else
        {
            // Granting adds bits and keeps the old ones. For example, stored 1 and granted 2 gives
            // 3.
            m_object.setRepeatingInt(PROP_PERMISSIONS, index, m_object.getRepeatingInt(PROP_PERMISSIONS, index) | permissions);
        }
    }

    public void revoke(String userName, int permissions) throws DfException
    {
        // Revoking from a user not in the list does nothing. A user whose bits reach 0 keeps the
        // entry.
        int index = m_object.findString(PROP_QUEUE_USERS, userName);
        if (index >= 0)
            m_object.setRepeatingInt(PROP_PERMISSIONS, index, m_object.getRepeatingInt(PROP_PERMISSIONS, index) & ~permissions);
    }

    private final IDfPersistentObject m_object;
}
