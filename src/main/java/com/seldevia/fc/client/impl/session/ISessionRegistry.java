package com.seldevia.fc.client.impl.session;

import java.util.Collection;

/**
 * Sessions shared under a key. The registry itself holds its sessions weakly; getStrongHandle
 * gives a handle that keeps the session alive.
 */
public interface ISessionRegistry
{
    /**
     * A key that is matched against the stored keys instead of being looked up by equality.
     */
    public interface FuzzyKey
    {
        /**
         * Both sides are fuzzy keys, so each key decides for itself which selectors it answers to.
         */
        public boolean matches(FuzzyKey selector);
    }

    public ISession getStrongHandle(Object key);

    public ISession getWeakHandle(Object key);

    public void put(Object key, ISession session);

    /**
     * An entry can be dropped by the key it was put under, or by its session whatever the key.
     */
    public void remove(Object key);

    public void remove(ISession session);

    public Collection<Object> getAllKeys();

    public Collection<ISession> getAllSessions();
}
