/*
 * Keeps a synchronized two-way index between caller-supplied keys and weak session handles: a
 * key-to-handle map for lookups and an internal-id-to-key map so a session can be removed without
 * knowing its key. put registers a session's weak handle, the getters resolve keys by equality or,
 * for FuzzyKey, by matching, and the two remove methods drop the pair starting from either side.
 * Every public method is synchronized on the instance, so both maps change together under one
 * lock, and getStrongHandle can call getWeakHandle because Java monitors are reentrant. Each
 * method body has the same tracing wrapper: before, after-returning and after-throwing advice from
 * TracingAspect run only when BaseTracingAspect.ajc$if_0() is true, using join-point descriptors
 * built once in the static initializer.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class SessionRegistry
    implements ISessionRegistry
{

    /**
     * Creates both maps empty; its tracing uses the initialization descriptor ajc$tjp_7 rather
     * than a method-execution one.
     */
    public SessionRegistry()
    {
        // The join point is created lazily and shared by all advice calls of one execution
        JoinPoint point = null;
        try
        {
            // The guard is checked again before each advice call rather than once per method, so
            // each advice call depends on the guard's result at that moment.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // These are plain HashMaps; their consistency under concurrent use rests on every
            // accessor below being synchronized on this instance.
            m_keyToSessionMap = new HashMap();
            m_idToKeyMap = new HashMap();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original throwable is rethrown unchanged once the after-throwing advice has
            // returned.
            throw e;
        }
    }

    /**
     * Resolves the key through getWeakHandle, so FuzzyKey matching applies here too, then asks the
     * weak handle for a strong one. The nested call takes the same monitor again and runs its own
     * tracing advice, so a trace shows getWeakHandle inside getStrongHandle.
     */
    public synchronized ISession getStrongHandle(Object key)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, key);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast holds only while every value in m_keyToSessionMap is a WeakSessionHandle;
            // put stores whatever session.getWeakHandle() returns, so another ISession type there
            // would raise ClassCastException.
            WeakSessionHandle whandle = (WeakSessionHandle)getWeakHandle(key);
            ISession session = null;
            // With no registered handle the strong lookup is skipped and null goes back to the
            // caller.
            if(whandle != null)
                session = whandle.newStrongHandleWithoutException();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, key);
                // The returned session, possibly null, is passed to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
            }
            return session;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, key);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the stored weak handle for the key, or null if none; no strong handle is created
     * here.
     */
    public synchronized ISession getWeakHandle(Object key)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, key);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            WeakSessionHandle weakSession;
            // A plain key uses a hash lookup, so the key's equals and hashCode decide the match.
            if(!(key instanceof FuzzyKey))
            {
                weakSession = (WeakSessionHandle)m_keyToSessionMap.get(key);
            } else
            {
                // A FuzzyKey cannot be found by hashing, so every entry is scanned and the first
                // stored FuzzyKey that matches the query wins. HashMap iteration order is
                // unspecified, so when several stored keys match, which handle comes back is not
                // fixed.
                Iterator i$ = m_keyToSessionMap.entrySet().iterator();
                do
                {
                    if(!i$.hasNext())
                    {
                        // Reached when the map is empty or nothing matches; for example, with
                        // three plain keys stored and a FuzzyKey query, all three are skipped and
                        // the result is null.
                        weakSession = null;
                        break;
                    }
                    java.util.Map.Entry entry = (java.util.Map.Entry)i$.next();
                    Object rootKey = entry.getKey();
                    // matches is called on the stored key with the query as argument, so if
                    // matches is not symmetric, that direction is the one that counts.
                    if((rootKey instanceof FuzzyKey) && ((FuzzyKey)rootKey).matches((FuzzyKey)key))
                    {
                        weakSession = (WeakSessionHandle)entry.getValue();
                        break;
                    }
                } while(true);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, key);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(weakSession, point);
            }
            return weakSession;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, key);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Registers the session's weak handle under the key, replacing any earlier handle for that
     * key, and records the session's internal id so remove(ISession) can find the key.
     */
    public synchronized void put(Object key, ISession session)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, key, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A DfStaleSessionHandleException from the session or its handle is swallowed, so put
            // on a stale session returns normally; if it comes from getWeakHandle, neither map
            // changes.
            try
            {
                // The registry holds the session's weak handle, not the object passed in.
                ISession ws = session.getWeakHandle();
                m_keyToSessionMap.put(key, ws);
                // The earlier session's id no longer maps to the key; found by key, as its handle
                // may be stale.
                m_idToKeyMap.values().remove(key);
                // Example: put(k, A) with id 1, then put(k, B) with id 2, leaves k mapped to B's
                // handle and only 2 mapped to k, since the removal above dropped the entry for id
                // 1.
                m_idToKeyMap.put(ws.getInternalId(), key);
            }
            catch(DfStaleSessionHandleException _ex) { }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, key, session);
                // put returns nothing, so null is handed to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, key, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Drops the key's handle and then the id entry that points back to the key; an unknown key
     * leaves both maps as they are.
     */
    public synchronized void remove(Object key)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, key);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                ISession session = m_keyToSessionMap.remove(key);
                // The id is read from the removed handle, so this step depends on the handle's
                // getInternalId; a stale-handle exception there is swallowed by the catch below.
                if(session != null)
                    m_idToKeyMap.remove(session.getInternalId());
            }
            catch(DfStaleSessionHandleException _ex) { }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, key);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, key);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Removes by session rather than by key: the internal id yields the key, and the key yields
     * the handle entry to drop. A session never put, or one whose id mapping was replaced by a
     * later put under the same key, leaves both maps unchanged.
     */
    public synchronized void remove(ISession session)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                // Removing from the id map first means a second call for the same session finds no
                // key and does nothing.
                Object key = m_idToKeyMap.remove(session.getInternalId());
                if(key != null)
                    m_keyToSessionMap.remove(key);
            }
            catch(DfStaleSessionHandleException _ex) { }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns a fresh ArrayList copied under the lock, so callers may iterate or change it without
     * holding the monitor, and later puts or removes do not show in it; FuzzyKey instances come
     * back as they were stored.
     */
    public synchronized Collection<Object> getAllKeys()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ArrayList keys = new ArrayList(m_keyToSessionMap.keySet());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(keys, point);
            }
            return keys;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Like getAllKeys, but the copy holds the stored weak handles, not strong sessions.
     */
    public synchronized Collection<ISession> getAllSessions()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ArrayList sessions = new ArrayList(m_keyToSessionMap.values());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessions, point);
            }
            return sessions;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    /**
     * Key to weak handle; the primary index used for lookups and for the copies returned by
     * getAllKeys and getAllSessions.
     */
    private final Map<Object, ISession> m_keyToSessionMap;
    /**
     * Session internal id to key, the reverse index kept in step with the first map by put and
     * both remove methods, so remove(ISession) need not scan.
     */
    private final Map<Long, Object> m_idToKeyMap;
    /**
     * Static join-point descriptors, one per traced member: 0 to 6 for the methods in declaration
     * order, 7 for the constructor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;

    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which is why the
            // descriptors are built inside a try.
            Factory factory = new Factory("SessionRegistry.java", Class.forName("com.seldevia.fc.client.impl.session.SessionRegistry"));
            // Each descriptor records the member's kind, name, declaring class, parameter types
            // and names, and return type.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getStrongHandle", "com.seldevia.fc.client.impl.session.SessionRegistry", "java.lang.Object:", "key:", "", "com.seldevia.fc.client.impl.session.ISession"), 26);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getWeakHandle", "com.seldevia.fc.client.impl.session.SessionRegistry", "java.lang.Object:", "key:", "", "com.seldevia.fc.client.impl.session.ISession"), 35);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "put", "com.seldevia.fc.client.impl.session.SessionRegistry", "java.lang.Object:com.seldevia.fc.client.impl.session.ISession:", "key:session:", "", "void"), 53);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "remove", "com.seldevia.fc.client.impl.session.SessionRegistry", "java.lang.Object:", "key:", "", "void"), 67);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "remove", "com.seldevia.fc.client.impl.session.SessionRegistry", "com.seldevia.fc.client.impl.session.ISession:", "session:", "", "void"), 81);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getAllKeys", "com.seldevia.fc.client.impl.session.SessionRegistry", "", "", "", "java.util.Collection"), 93);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getAllSessions", "com.seldevia.fc.client.impl.session.SessionRegistry", "", "", "", "java.util.Collection"), 98);
            ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionRegistry", "", "", ""), 20);
        }
        catch(Throwable undeclared$)
        {
            // rethrow$ is declared to return RuntimeException only so this line can use throw; it
            // throws the original throwable itself, which Java then reports as
            // ExceptionInInitializerError, leaving the class uninitialized.
            throw rethrow$(undeclared$);
        }
    }
}
