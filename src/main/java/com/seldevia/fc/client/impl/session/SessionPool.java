package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A pool of idle sessions of one session factory, by user and docbase. A session put back is
 * handed out again to the next request for the same docbase and login info. All pools made are
 * known, so that a shortage of sessions can flush them all.
 */
class SessionPool implements ISessionPool
{
    SessionPool()
    {
        synchronized (SessionPool.class)
        {
            // The set is weak and not thread-safe, so adding is guarded by the class lock; a pool
            // no longer referenced elsewhere drops out by itself.
            s_pools.add(this);
        }
    }

    public ISession get(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        // Keys look like "dom.usr.db.mode." for domain "dom", user "usr", docbase "db" and mode
        // "mode". Different values can give the same key, so each session is still matched in full
        // below.
        String key = generateUserKey(docbaseSpec, loginInfo);
        synchronized (m_sessions)
        {
            LinkedList<ISession> sessions = m_sessions.get(key);
            if (sessions == null)
                return null;
            for (Iterator<ISession> it = sessions.iterator(); it.hasNext();)
            {
                ISession session = it.next();
                if (session.getDocbaseSpec().matches(docbaseSpec) && loginInfo.matches(session.getRawLoginInfo()))
                {
                    // Taken out before the reconnect attempt, so a session that cannot reconnect
                    // leaves the pool without a disconnect and the search goes on.
                    it.remove();
                    if (session.isConnected() || session.reAcquireConnection())
                    {
                        session.incrementReuseCount();
                        return session;
                    }
                }
            }
            return null;
        }
    }

    /**
     * The most recently returned session is handed out first.
     */
    public void put(ISession session) throws DfException
    {
        String key = generateUserKey(session.getDocbaseSpec(), session.getLoginInfo());
        synchronized (m_sessions)
        {
            LinkedList<ISession> sessions = m_sessions.get(key);
            if (sessions == null)
            {
                sessions = new LinkedList<ISession>();
                m_sessions.put(key, sessions);
            }
            // get scans from the head, so this makes the pool last in, first out.
            sessions.addFirst(session);
        }
    }

    /**
     * Disconnects and drops every pooled session; returns how many.
     */
    public int flush()
    {
        return flush(null);
    }

    /**
     * Disconnects and drops the pooled sessions of the docbase (all when null); returns how many.
     */
    public int flush(IDocbaseSpec docbaseSpec)
    {
        List<ISession> flushed = new ArrayList<ISession>();
        synchronized (m_sessions)
        {
            for (Iterator<LinkedList<ISession>> lists = m_sessions.values().iterator(); lists.hasNext();)
            {
                LinkedList<ISession> sessions = lists.next();
                for (Iterator<ISession> it = sessions.iterator(); it.hasNext();)
                {
                    ISession session = it.next();
                    if (docbaseSpec == null || session.getDocbaseSpec().matches(docbaseSpec))
                    {
                        flushed.add(session);
                        it.remove();
                    }
                }
                // Empty lists are dropped, so the map holds only keys that have sessions.
                if (sessions.isEmpty())
                    lists.remove();
            }
        }
        // sessions are disconnected outside the lock
        for (ISession session : flushed)
            session.disconnect();
        return flushed.size();
    }

    static int flushAllPools()
    {
        return flushAllPools(null);
    }

    /**
     * Flushes the sessions of the docbase (all when null) from every pool; returns how many.
     */
    static int flushAllPools(IDocbaseSpec docbaseSpec)
    {
        List<SessionPool> pools;
        synchronized (SessionPool.class)
        {
            // Copied under the class lock, then flushed without it. Each pool takes its own lock,
            // and a pool made meanwhile is not flushed.
            pools = new ArrayList<SessionPool>(s_pools);
        }
        int count = 0;
        for (SessionPool pool : pools)
            count += pool.flush(docbaseSpec);
        return count;
    }

    private static String generateUserKey(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        return loginInfo.getDomain() + '.' + loginInfo.getUser() + '.' + docbaseSpec.getDocbase() + '.' + loginInfo.getSecurityMode() + '.';
    }

    /**
     * Guarded by synchronizing on this map.
     */
    private final Map<String, LinkedList<ISession>> m_sessions = new HashMap<String, LinkedList<ISession>>();
    private static final Set<SessionPool> s_pools = Collections.newSetFromMap(new WeakHashMap<SessionPool, Boolean>());
}
