/*
 * Represents one named message queue on a repository session. createMessage builds a message
 * object of a queue-specific type with preset state, priority, sender and timestamps. The other
 * operations first check the current user's rights in the queue configuration and then delegate to
 * the session's repository API. Acquire and browse calls copy the returned object ids into a list
 * and hand it to a MessageIterator wrapped in a MessageCollection. Acknowledge calls flush each
 * acknowledged id from the session, but only after the repository reports success.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.mq.IDfMessage;
import com.seldevia.fc.client.mq.IDfMessageQueue;
import com.seldevia.fc.client.mq.IDfMessageQueueConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class DfMessageQueue implements IDfMessageQueue
{
    private ISession session;
    private String queueName;
    private String queueTypeName;
    private IDfMessageQueueConfig config;

    public DfMessageQueue(ISession session, String queueName, IDfMessageQueueConfig config)
    {
        this.session = session;
        this.config = config;
        this.queueName = queueName;
        // The repository type name is derived from the queue name: a queue named "orders" uses
        // type "dmc_mq_orders", which createMessage instantiates.
        queueTypeName = "dmc_mq_" + queueName;
    }

    public IDfMessage createMessage()
        throws DfException
    {
        // The new message is created through the session but not saved; a caller sets its fields
        // and then passes it to save.
        IDfMessage msg = (IDfMessage) session.newObject(queueTypeName);

        // State 1, priority 5 and a redelivery count of 0 are the defaults every new message
        // starts with.
        msg.setInt("msg_state", 1);
        msg.setInt("msg_priority", 5);
        msg.setInt("msg_redelivery_count", 0);

        String docbaseName = session.getDocbase().getName();
        // The sender comes from the session manager's identity for this repository, not from
        // getUser(null), which the permission checks use.
        msg.setString("msg_sender", session.getSessionManager().getIdentity(docbaseName).getUser());

        // A single timestamp is used, so creation time, update time and the base for expiration
        // are all the same instant.
        DfTime now = new DfTime();
        msg.setCreationTime(now);
        msg.setUpdateTime(now);

        int expirationInterval = config.getExpirationInterval();
        Date date = now.getDate();
        long timeInMsecs = date.getTime();

        // Without a configured interval, messages expire after one year
        if (expirationInterval > 0)
            timeInMsecs += expirationInterval * 1000L;
        else
            timeInMsecs += 60L * 60 * 24 * 365 * 1000;
        date.setTime(timeInMsecs);
        // The expiration is rebuilt as a new DfTime from the shifted Date.
        DfTime expirationTime = new DfTime(date);
        msg.setExpirationTime(expirationTime);
        return msg;
    }

    public void save(IDfMessage message)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        // Only a user allowed to produce may store a message; otherwise the error names both the
        // user and the queue.
        if (!getConfig().canProduce(userName)) {
            throw new DfException("DFC_MQ_CANNOT_PRODUCE", new
                                  Object[] { userName, queueName });
        }
        message.save();
    }

    public IDfMessage acquireNext(String recipient)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        if (!getConfig().canConsume(userName)) {
            throw new DfException("DFC_MQ_CANNOT_CONSUME", new
                                  Object[] { userName, queueName });
        }
        // Asks the repository for at most one message; recipient is null when the caller uses the
        // no-argument overload.
        ITypedData data = session.getDocbaseApi().acquireMessages(1, queueName, recipient);
        int count = data.getInt("MSG_COUNT");
        IDfMessage msg = null;
        // An empty queue gives a count of 0, and the method then returns null rather than
        // throwing.
        if (count != 0) {
            IDfId id = data.getRepeatingId("MSG_IDS", 0);
            // The id is flushed from the session before the object is fetched, the same step
            // acknowledge takes after a successful report.
            session.flushObject(id);
            msg = (IDfMessage) session.getObject(id);
        }
        return msg;
    }

    public IDfMessage acquireNext()
        throws DfException
    {
        return acquireNext(null);
    }

    public Collection<IDfMessage> acquireNextBatch(int batchSize, String recipient)
        throws DfException
    {
        // The size check runs before the permission check, so a size of 0 throws
        // IllegalArgumentException even for a user who cannot consume.
        if (batchSize <= 0) {
            throw new IllegalArgumentException("Batch size must be a positive integer.");
        }

        String userName = session.getUser(null).getUserName();
        if (!getConfig().canConsume(userName)) {
            throw new DfException("DFC_MQ_CANNOT_CONSUME", new
                                  Object[] { userName, queueName });
        }
        ITypedData data = session.getDocbaseApi().acquireMessages(batchSize, queueName, recipient);

        int count = data.getInt("MSG_COUNT");
        List<IDfId> id_list = new LinkedList<IDfId>();

        // The repository may return fewer ids than batchSize; the loop follows MSG_COUNT, not the
        // requested size.
        for (int i = 0; i < count; i++) {
            IDfId id = data.getRepeatingId("MSG_IDS", i);
            id_list.add(id);
        }
        MessageIterator iter = new MessageIterator(session, this, id_list);
        return new MessageCollection(iter);
    }

    public Collection<IDfMessage> acquireNextBatch(int batchSize)
        throws DfException
    {
        return acquireNextBatch(batchSize, null);
    }

    public void acknowledge(IDfMessage msg, boolean success, String description)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        if (!getConfig().canConsume(userName)) {
            throw new DfException("DFC_MQ_CANNOT_CONSUME", new
                                  Object[] { userName, queueName });
        }
        List<IDfId> ids = new LinkedList<IDfId>();
        ids.add(msg.getMessageId());
        // A one-element id list lets the single-message case share the same repository call as the
        // batch overload.
        boolean retVal = session.getDocbaseApi().acknowledgeMessages(queueName, ids, success, description);
        // On failure the method throws before the flush, so the session's copy of the message is
        // left as it was.
        if (!retVal) {
            throw new DfException("DFC_MQ_ACK_MESSAGE", new
                                  Object[] { msg.getMessageId().toString(), queueName });
        }

        session.flushObject(msg.getMessageId());
    }

    public void acknowledge(Collection<IDfMessage> messages, boolean success, String description)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        if (!getConfig().canConsume(userName)) {
            throw new DfException("DFC_MQ_CANNOT_CONSUME", new
                                  Object[] { userName, queueName });
        }
        List<IDfId> ids = new LinkedList<IDfId>();
        for (IDfMessage msg : messages) {
            ids.add(msg.getMessageId());
        }

        boolean retVal = session.getDocbaseApi().acknowledgeMessages(queueName, ids, success, description);
        if (!retVal) {
            // The error message names only the first message of the collection, even though the
            // whole batch was sent.
            IDfMessage msg = messages.iterator().next();
            throw new DfException("DFC_MQ_ACK_MESSAGES", new
                                  Object[] { msg.getMessageId().toString(), queueName });
        }

        // Ids are flushed only after the repository accepts the whole batch.
        for (IDfId id : ids) {
            session.flushObject(id);
        }
    }

    public Collection<IDfMessage> get(String predicates)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        if (!getConfig().canBrowse(userName)) {
            throw new DfException("DFC_MQ_CANNOT_BROWSE", new
                                  Object[] { userName, queueName });
        }
        ITypedData data = session.getDocbaseApi().getMessages(queueName, predicates);

        int count = data.getInt("MSG_COUNT");
        List<IDfId> id_list = new LinkedList<IDfId>();

        for (int i = 0; i < count; i++) {
            IDfId id = data.getRepeatingId("MSG_IDS", i);
            id_list.add(id);
        }

        MessageIterator iter = new MessageIterator(session, this, id_list);
        return new MessageCollection(iter);
    }

    public IDfMessage get(IDfId msgId)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        if (!getConfig().canBrowse(userName)) {
            throw new DfException("DFC_MQ_CANNOT_BROWSE", new
                                  Object[] { userName, queueName });
        }
        // The id is quoted into a predicate, for example r_object_id = '0900...', and routed
        // through the predicate-based get.
        String predicate = "r_object_id = '" + msgId.toString() + "'";

        // The call checks browse rights again inside get(String).
        Collection<IDfMessage> messages = get(predicate);
        IDfMessage msg = null;
        // Returns the first match, or null when no message has that id.
        if (!messages.isEmpty()) {
            Iterator<IDfMessage> iter = messages.iterator();
            msg = iter.next();
        }
        return msg;
    }

    public Collection<IDfMessage> get(int state)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        if (!getConfig().canBrowse(userName)) {
            throw new DfException("DFC_MQ_CANNOT_BROWSE", new
                                  Object[] { userName, queueName });
        }
        // State 2, for example, becomes the predicate "msg_state = 2".
        String predicate = "msg_state = " + state;
        return get(predicate);
    }

    public int purge(IDfId msgId)
        throws DfException
    {
        IDfUser user = session.getUser(null);
        String userName = user.getUserName();
        // Any one of superuser, system administrator or queue owner is enough to purge; other
        // users get an error naming only the user.
        if (user.isSuperUser() ||
            user.isSystemAdmin() ||
            getConfig().isOwner(userName)) {
            String predicate = "r_object_id = '" + msgId.toString() + "'";
            // Returns the count reported by purgeMessages for the messages that match the id.
            return session.getDocbaseApi().purgeMessages(queueName, predicate);
        }
        throw new DfException("DFC_MQ_CANNOT_PURGE", new
                              Object[] { userName });
    }

    public int purge(int state)
        throws DfException
    {
        IDfUser user = session.getUser(null);
        String userName = user.getUserName();
        if (user.isSuperUser() ||
            user.isSystemAdmin() ||
            getConfig().isOwner(userName)) {
            String predicate = "msg_state = " + state;
            return session.getDocbaseApi().purgeMessages(queueName, predicate);
        }
        throw new DfException("DFC_MQ_CANNOT_PURGE", new
                              Object[] { userName });
    }

    public int purgeAll()
        throws DfException
    {
        IDfUser user = session.getUser(null);
        String userName = user.getUserName();
        if (user.isSuperUser() ||
            user.isSystemAdmin() ||
            getConfig().isOwner(userName)) {
            // The predicate "1=1" matches every message, so the whole queue is purged.
            String predicate = "1=1";
            return session.getDocbaseApi().purgeMessages(queueName, predicate);
        }
        throw new DfException("DFC_MQ_CANNOT_PURGE", new
                              Object[] { userName });
    }

    public int getCount(String predicates)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        if (!getConfig().canBrowse(userName)) {
            throw new DfException("DFC_MQ_CANNOT_BROWSE", new
                                  Object[] { userName, queueName });
        }
        // The predicate is passed to the repository as given, with no quoting or checks.
        return session.getDocbaseApi().getMessageCount(queueName, predicates);
    }

    public int getCount(int state)
        throws DfException
    {
        String userName = session.getUser(null).getUserName();
        if (!getConfig().canBrowse(userName)) {
            throw new DfException("DFC_MQ_CANNOT_BROWSE", new
                                  Object[] { userName, queueName });
        }
        String predicate = "msg_state = " + state;
        // Delegating to getCount(String) repeats the browse check.
        return getCount(predicate);
    }

    /**
     * Returns the configuration given to the constructor; every permission check goes through this
     * method.
     */
    public IDfMessageQueueConfig getConfig()
        throws DfException
    {
        return config;
    }
}
