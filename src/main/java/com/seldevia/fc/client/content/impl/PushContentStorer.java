/*
 * Writes content by opening the session's content session, building a pusher on it and starting a
 * push with the related ids and extra data. The returned step chain then pushes the data fork and
 * the other fork, and yields the push's result. The storer owns the content session and the pusher
 * from initialize until close, which releases both. Subclasses may supply another pusher through
 * makePusher.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

/**
 * Stores content by pushing it to the server through a pusher made on the session's content
 * session, which the storer holds until it is closed.
 */
public class PushContentStorer implements IContentStorer
{
    private final ISession m_session;
    private final IStore m_store;
    private final IContentDataRelatedIds m_relatedIds;
    private final IContentStorerExtraData m_extraData;
    private ISession m_contentSession;
    private IPusher m_pusher;

    public PushContentStorer(ISession session, IStore store, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData)
    {
        m_session = session;
        m_store = store;
        m_relatedIds = relatedIds;
        m_extraData = extraData;
    }

    public IContentStorerStep1 initialize() throws DfException
    {
        // Must come before makePusher, since the default pusher is built on the session that
        // getContentSession returns.
        m_contentSession = m_session.getContentSession();
        m_pusher = makePusher(m_store);
        return new Step(m_pusher.startPush(m_relatedIds, m_extraData));
    }

    public void close()
    {
        // The null checks let close be called before initialize or more than once; clearing the
        // fields makes a repeated close do nothing.
        if (m_pusher != null)
        {
            m_pusher.close();
            m_pusher = null;
        }
        if (m_contentSession != null)
        {
            // The pusher is closed before the session it runs on is disconnected.
            m_contentSession.disconnect();
            m_contentSession = null;
        }
    }

    /**
     * The session content is pushed through; set by initialize.
     */
    protected ISession getContentSession()
    {
        return m_contentSession;
    }

    protected IPusher makePusher(IStore store) throws DfException
    {
        return new BlockPusher(getContentSession(), store, false);
    }

    private static final class Step implements IContentStorerStep1, IContentStorerStep2, IContentStorerStep3
    {
        private final IPushStep1 m_step1;
        private IPushStep2 m_step2;
        private IContentStoreResult m_result;

        Step(IPushStep1 step1)
        {
            m_step1 = step1;
        }

        public IContentStorerStep2 storeData(IContentSource source, long size) throws DfException
        {
            // storeData must precede storeOther, which pushes through the step kept here.
            m_step2 = m_step1.pushData(source, size);
            return this;
        }

        public IContentStorerStep3 storeOther(IContentSource source, long size) throws DfException
        {
            // The push's result becomes available only after the other fork has been pushed.
            m_result = m_step2.pushOther(source, size);
            return this;
        }

        public IContentStoreResult getResult() throws DfException
        {
            return m_result;
        }
    }
}
