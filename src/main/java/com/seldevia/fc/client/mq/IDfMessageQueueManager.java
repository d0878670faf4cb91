package com.seldevia.fc.client.mq;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.Collection;
import java.util.List;

/**
 * Creates, destroys and reshapes message queues in the current repository.
 */
public abstract interface IDfMessageQueueManager {
    /**
     * Create an attribute for a message queue without giving a size.
     */
    public abstract IDfAttr createAttribute(String newAttrName, boolean isThreadSafe, int type) throws DfException;

    /**
     * Create an attribute that will be added in the message queue
     * @param name name of new attribute
     * @param isRepeating true if attribute is multi-valued
     * @param type type of attribute
     * @param size size of attribute
     * @exception DfException if attribute cannot be created
     */
    public abstract IDfAttr createAttribute(String name, boolean isRepeating, int type, int size) throws DfException;

    /**
     * Create an attribute that will be added in the message queue
     * @param name name of new attribute
     * @param isRepeating true if attribute is multi-valued
     * @param type type of attribute
     * @param size size of attribute
     * @param isMultiPosition true if attribute is thread safe
     * @exception DfException if attribute cannot be created
     */
    public abstract IDfAttr createAttribute(String name, boolean isRepeating, int type, int size, boolean isMultiPosition) throws DfException;

    /**
     * Get the message queue
     * @param queueName name of given queue
     * @exception DfException if message queue cannot be obtained
     */
    public abstract IDfMessageQueue getMessageQueue(String queueName) throws DfException;

    /**
     * Destroy the message queue
     * @param queueName name of queue
     * @exception DfException if message queue cannot be destroyed
     */
    public abstract void destroyMessageQueue(String queueName) throws DfException;

    /**
     * Remove the attributes from given message queue
     * @param queueName name of queue
     * @param attrNames attributes names
     * @exception DfException if attributes cannot be removed
     */
    public abstract void dropAttributes(String queueName, Collection<String> attrNames) throws DfException;

    /**
     * Add attributes to given message queue
     * @param queueName name of queue
     * @param attrs attributes
     * @exception DfException if attributes cannot be added
     */
    public abstract void addAttributes(String queueName, Collection<IDfAttr> attrs) throws DfException;

    /**
     * Check if a specific attribute exist in the message queue
     */
    public abstract boolean hasAttribute(String queueName, String attr) throws DfException;

    /** Get message queue names in current docbase */
    public abstract List<String> getAllMessageQueueNames() throws DfException;
}
