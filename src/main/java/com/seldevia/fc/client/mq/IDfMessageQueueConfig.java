/*
 * Describes a message queue's settings and access control. It names each queue property and gives
 * defaults for some of them. It has getters and setters for the delivery and retention settings, a
 * save call, and per-user permission checks, grants and revokes built on bit-valued permission
 * codes.
 */
package com.seldevia.fc.client.mq;

import com.seldevia.fc.common.DfException;

public abstract interface IDfMessageQueueConfig {
    /**
     * Permission codes are distinct powers of two (1, 2, 4), so they can be combined with bitwise
     * OR; for example, browse plus consume is 1 | 4 = 5.
     */
    public static final int MQ_PERM_BROWSE = 1;
    public static final int MQ_PERM_PRODUCE = 2;
    public static final int MQ_PERM_CONSUME = 4;
    /**
     * Text forms of the three permission codes above, in the same order.
     */
    public static final String MQ_PERM_BROWSE_STRING = "browse";
    public static final String MQ_PERM_PRODUCE_STRING = "produce";
    public static final String MQ_PERM_CONSUME_STRING = "consume";
    /**
     * Keys naming each configurable queue property. The *_DEFAULT constants below give defaults
     * for six of them; queue name, queue users and permissions have none.
     */
    public static final String PROP_QUEUE_NAME = "queue_name";
    public static final String PROP_MAX_REDELIVERIES = "max_redeliveries";
    public static final String PROP_RETAIN_DEAD_MESSAGE = "retain_dead_message";
    public static final String PROP_RETAIN_PERIOD = "retain_period";
    public static final String PROP_EXPIRATION_INTERVAL = "expiration_interval";
    public static final String PROP_DEFAULT_PRIORITY = "default_priority";
    public static final String PROP_DELIVERY_TIMEOUT = "delivery_timeout";
    public static final String PROP_QUEUE_USERS = "queue_users";
    public static final String PROP_PERMISSIONS = "permissions";
    public static final int PROP_MAX_REDELIVERIES_DEFAULT = 3;
    public static final boolean PROP_RETAIN_DEAD_MESSAGE_DEFAULT = false;
    public static final int PROP_RETAIN_PERIOD_DEFAULT = 4320;
    public static final int PROP_EXPIRATION_INTERVAL_DEFAULT = 0;
    /**
     * Equal to the message interface's MSG_DEFAULT_PRIORITY of 5.
     */
    public static final int PROP_DEFAULT_PRIORITY_DEFAULT = 5;
    public static final int PROP_DELIVERY_TIMEOUT_DEFAULT = 3600;

    public abstract void setMaxRedeliveries(int paramInt) throws DfException;

    public abstract void setRetainDeadMessage(boolean paramBoolean) throws DfException;

    public abstract void setRetainPeriod(int paramInt) throws DfException;

    public abstract void setExpirationInterval(int paramInt) throws DfException;

    public abstract void setDefaultPriority(int paramInt) throws DfException;

    public abstract void setDeliveryTimeout(int paramInt) throws DfException;

    public abstract String getQueueName() throws DfException;

    public abstract int getMaxRedeliveries() throws DfException;

    public abstract boolean getRetainDeadMessage() throws DfException;

    public abstract int getRetainPeriod() throws DfException;

    public abstract int getExpirationInterval() throws DfException;

    public abstract int getDefaultPriority() throws DfException;

    public abstract int getDeliveryTimeout() throws DfException;

    public abstract void save() throws DfException;

    public abstract boolean isOwner(String paramString) throws DfException;

    public abstract boolean canProduce(String paramString) throws DfException;

    public abstract boolean canConsume(String paramString) throws DfException;

    public abstract boolean canBrowse(String paramString) throws DfException;

    public abstract void grant(String paramString, int paramInt) throws DfException;

    public abstract void revoke(String paramString, int paramInt) throws DfException;
}
