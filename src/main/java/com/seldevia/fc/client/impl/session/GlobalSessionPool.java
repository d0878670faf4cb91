/*
 * Keeps one process-wide pool of idle repository sessions so that a later request with the same
 * credentials can reuse a connection instead of opening a new one. Sessions are grouped by a key
 * built from domain, user, docbase and security mode. put either files a released session at the
 * front of its key's list or disconnects it. get hands back the front session once it has checked
 * that the session matches and is connected, or can be reconnected. A daemon ExpirationThread,
 * started or replaced by put, repeatedly disconnects entries left idle longer than the expiration
 * interval. PreferencesObserver refreshes the interval, reuse limit and pooling flag from
 * DfPreferences, and after class initialization the map and the worker field are touched only
 * under the SessionPool.class lock.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class GlobalSessionPool implements ISessionPool {
    /**
     * Static join-point descriptions for the tracing hooks, one per traced method or constructor
     * of this class. They are built once in the static initializer and passed to Factory.makeJP
     * whenever a hook fires.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Eviction threshold for one key's list: put drops the tail only when the list already holds
     * more than this many entries.
     */
    private static final int USER_CACHE_SIZE = 10;
    /**
     * Pool index from the generateUserKey string to that key's entries, newest first. put adds at
     * the front, get takes from the front and eviction takes from the back. Lists emptied by the
     * expiry sweep are removed together with their key, while lists emptied by get stay in the
     * map.
     */
    private static Map<String, LinkedList<PoolEntry>> m_sessions;
    /**
     * When false, put disconnects every returned session instead of pooling it. It is written only
     * through access$302 from PreferencesObserver.update.
     */
    private static boolean s_poolingEnabled;
    /**
     * Highest reuse count a session may carry and still be pooled. With a limit of 5, a session at
     * count 5 is kept and one at 6 is disconnected. It is written through access$202.
     */
    private static int s_reuseLimit;

    /**
     * Current expiration worker. It is null until the first pooled put, and it is replaced
     * whenever the previous thread has ended.
     */
    private static Thread s_expirationThread = null;

    /**
     * Idle lifetime of a pooled entry in milliseconds, converted from the preference's minutes in
     * PreferencesObserver.update. It also sets the worker's sleep to half of itself. It is read
     * through access$100.
     */
    private static long s_sessionExpirationInterval;

    static {
        try {
            // One Factory for this class produces every static join-point part below.
            // Class.forName can throw a checked exception, which is why the whole block sits
            // inside the try.
            Factory factory = new Factory("GlobalSessionPool.java",
                    Class.forName("com.seldevia.fc.client.impl.session.GlobalSessionPool"));
            // Each makeSJP call pairs a join-point kind with the traced member's signature: its
            // modifiers, name, declaring type, parameter types and names, declared exceptions and
            // return type.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.common.IDfLoginInfo:",
                            "docbaseSpec:loginInfo:", "",
                            "com.seldevia.fc.client.impl.session.ISession"),
                    33);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isMatchingSession",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.common.IDfLoginInfo:com.seldevia.fc.client.impl.session.ISession:",
                            "docbaseSpec:loginInfo:session:", "", "boolean"),
                    59);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$102",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "long:", "x0:", "", "long"),
                    16);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$202",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "int:", "x0:", "", "int"),
                    16);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$302",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "boolean:", "x0:", "", "boolean"),
                    16);
            // Describes the private constructor, whose tracing hooks fire when getInstance first
            // builds the singleton.
            ajc$tjp_13 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "", "", ""),
                    20);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "put",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "com.seldevia.fc.client.impl.session.ISession:",
                            "session:", "com.seldevia.fc.common.DfException:",
                            "void"),
                    64);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "flush",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "com.seldevia.fc.client.impl.docbase.IDocbaseSpec:",
                            "docbaseSpec:", "", "int"),
                    95);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "flush",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "", "", "", "int"),
                    100);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "makeSureExpirationThreadIsActive",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "", "", "", "void"),
                    105);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "generateUserKey",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.common.IDfLoginInfo:",
                            "docbaseSpec:loginInfo:", "", "java.lang.String"),
                    120);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("8", "flushExpiredSessions",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "", "", "", "void"),
                    131);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "disconnectSessions",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "java.util.Collection:", "sessions:", "", "void"),
                    160);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$100",
                            "com.seldevia.fc.client.impl.session.GlobalSessionPool",
                            "", "", "", "long"),
                    16);

            // Constructing the observer registers it with DfPreferences and loads the interval,
            // reuse limit and pooling flag at once. Those statics therefore hold preference values
            // before any pool method can run. The new instance is not stored in any field here.
            new PreferencesObserver();

            // The map is created after the observer, which is harmless because update never reads
            // or writes it.
            GlobalSessionPool.m_sessions = new HashMap<>();
        } catch (Throwable t) {
            // rethrow lets a checked Throwable leave the initializer without a throws clause. The
            // class then fails to initialize, and later attempts to use it fail with
            // NoClassDefFoundError.
            throw rethrow(t);
        }
    }

    /**
     * Private, so getInstance is the only way to obtain a pool. The body holds nothing but the
     * tracing hooks.
     */
    private GlobalSessionPool() {
        // This tracing pattern recurs throughout: the JoinPoint is built the first time a hook
        // needs it and reused by the later hooks of the same call. ajc$if_0 is checked again
        // before each hook, so each hook follows the condition at the moment it fires.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_13, this, this);
                }
                // Constructors use their own before and after-returning advice; the
                // after-returning hook for a constructor receives no result value.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_13, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable t) {
            // On failure the after-throwing hook sees the throwable first. It is then rethrown
            // unchanged, so callers observe the original exception.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_13, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Disconnects each session in the collection in iteration order. flushExpiredSessions calls it
     * after releasing the pool lock, so no pool caller waits on these disconnects.
     */
    private static void disconnectSessions(Collection<ISession> sessions) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // Static methods pass null for both this and target; only the argument list
                    // carries data.
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_8, null, null, sessions);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // An exception from one disconnect ends the loop. Sessions later in the collection are
            // then not disconnected, and the exception reaches the caller after the after-throwing
            // hook.
            for (ISession session : sessions) {
                session.disconnect();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_8, null, null, sessions);
                }
                // A void method reports null as its result to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        (Object) null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_8, null, null, sessions);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Starts a fresh daemon worker when none exists or the last one has ended. put calls it before
     * each pooled insert, so a worker that died is replaced on the next pooled put.
     */
    private static void makeSureExpirationThreadIsActive() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_5, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Uses the same lock as the pool map, so two concurrent puts cannot both see a dead
            // thread and each start a worker.
            synchronized (SessionPool.class) {
                if (GlobalSessionPool.s_expirationThread == null
                        || !GlobalSessionPool.s_expirationThread.isAlive()) {
                    // null goes to the marker constructor, which uses it only for tracing.
                    GlobalSessionPool.s_expirationThread = new ExpirationThread(null);
                    GlobalSessionPool.s_expirationThread
                            .setName("Global Session pool worker");
                    // Daemon status lets the JVM exit while the worker is asleep.
                    GlobalSessionPool.s_expirationThread.setDaemon(true);
                    GlobalSessionPool.s_expirationThread.start();
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_5, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        (Object) null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_5, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Runs once per worker cycle. Under the lock it removes every expired entry from every list
     * and drops keys whose lists end up empty. Only after leaving the lock does it disconnect the
     * removed sessions, so get and put are not held up by slow disconnects.
     */
    @SuppressWarnings("unchecked")
    static void flushExpiredSessions() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_7, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Raw collection of sessions to disconnect, filled while the lock is held and drained
            // after it is released.
            @SuppressWarnings("rawtypes")
            Collection sessionsToFlush = new ArrayList();
            synchronized (SessionPool.class) {
                // Keys and entries are both removed through their iterators, so the map and lists
                // change during iteration without a ConcurrentModificationException.
                for (Iterator keysetIterator = GlobalSessionPool.m_sessions
                        .keySet().iterator(); keysetIterator.hasNext();) {
                    String key = (String) keysetIterator.next();
                    LinkedList entryList = GlobalSessionPool.m_sessions.get(key);
                    // A null or empty list, such as one drained by get, is skipped before the
                    // emptiness check below, so its key stays in the map.
                    if ((entryList == null) || (entryList.size() == 0)) {
                        continue;
                    }
                    // Every entry is tested, not only the tail, so an entry's own age alone
                    // decides whether it goes.
                    for (Iterator listIterator = entryList.iterator(); listIterator
                            .hasNext();) {
                        PoolEntry entry = (PoolEntry) listIterator.next();
                        // Each expired entry is queued for disconnect and unlinked in the same
                        // step, so get can no longer hand it out once the lock is released.
                        if (entry.isExpired()) {
                            sessionsToFlush.add(entry.getSession());
                            listIterator.remove();
                        }
                    }
                    // Drop the key only once every pooled session under it has expired
                    if (entryList.size() == 0) {
                        keysetIterator.remove();
                    }
                }
            }
            // The removed entries are unreachable from the map by now, so no caller can receive a
            // session while it is being disconnected here.
            disconnectSessions(sessionsToFlush);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_7, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        (Object) null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_7, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Lazy singleton guarded by GlobalSessionPool's own class monitor, which is a different lock
     * from the SessionPool.class lock that guards the pool contents. Every call returns the same
     * instance.
     */
    public static synchronized ISessionPool getInstance() {
        if (GlobalSessionPool.m_globalPool == null) {
            GlobalSessionPool.m_globalPool = new GlobalSessionPool();
        }
        return GlobalSessionPool.m_globalPool;
    }

    /**
     * Set once by getInstance, and assigned and read only inside that synchronized method.
     */
    private static ISessionPool m_globalPool;

    /**
     * Returns the newest pooled session for the caller's key, with its reuse count raised, when
     * that session matches and is connected or can be reconnected. In every other case it returns
     * null.
     */
    public ISession get(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_0, this, this,
                            docbaseSpec, loginInfo);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The key is computed before taking the lock. It narrows the search to one list, and
            // isMatchingSession then confirms the exact match.
            String key = generateUserKey(docbaseSpec, loginInfo);
            ISession result = null;
            // This block shares the SessionPool.class lock with put, the expiry sweep and
            // makeSureExpirationThreadIsActive. The head lookup and its removal therefore happen
            // as one step with respect to all of them.
            synchronized (SessionPool.class) {
                LinkedList<PoolEntry> entryList = GlobalSessionPool.m_sessions.get(key);
                // Only the head entry is tried. If it does not match, get returns null and leaves
                // the list untouched, even when a later entry would match.
                if ((entryList != null) && (entryList.size() != 0)) {
                    ISession session = entryList.getFirst().getSession();
                    if (isMatchingSession(docbaseSpec, loginInfo, session)) {
                        // The head is removed before the connection check. A session that is
                        // neither connected nor reconnectable therefore leaves the pool, and null
                        // is returned.
                        entryList.removeFirst();
                        // reAcquireConnection runs only when isConnected is false. It runs while
                        // the pool lock is held, so other get, put and sweep calls wait for it.
                        if ((session.isConnected())
                                || (session.reAcquireConnection())) {
                            // This raised count is what put later compares with s_reuseLimit when
                            // the session comes back.
                            session.incrementReuseCount();
                            result = session;
                        }
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_0, this, this,
                            docbaseSpec, loginInfo);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, jp);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_0, this, this,
                            docbaseSpec, loginInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Checks both sides. The pooled session's docbase spec must match the requested spec, and the
     * requested login info must match the session's raw login info; the login check is skipped
     * when the spec check fails.
     */
    private boolean isMatchingSession(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo,
            ISession session) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // With three arguments the join point takes an Object array, whereas the
                    // shorter argument lists elsewhere use the fixed-arity makeJP calls.
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_1, this, this,
                            new Object[]{docbaseSpec, loginInfo, session});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The match reads getRawLoginInfo, whereas put builds the key from getLoginInfo.
            boolean matching = (session.getDocbaseSpec().matches(docbaseSpec))
                    && (loginInfo.matches(session.getRawLoginInfo()));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed via Conversions because the after-returning hook
                // takes an Object.
                Object returned = Conversions.booleanObject(matching);
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_1, this, this,
                            new Object[]{docbaseSpec, loginInfo, session});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        returned, jp);
            }
            return matching;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_1, this, this,
                            new Object[]{docbaseSpec, loginInfo, session});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Pools a released session or disconnects it. Pooling applies only when s_poolingEnabled is
     * true and the session's reuse count is at most s_reuseLimit.
     */
    public void put(ISession session)
            throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_2, this, this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if ((GlobalSessionPool.s_poolingEnabled)
                    && (session.getReuseCount() <= GlobalSessionPool.s_reuseLimit)) {
                // The worker is ensured before the insert, so a running expiry sweep covers the
                // new entry.
                makeSureExpirationThreadIsActive();

                // The key is built from the session's own docbase spec and login info, using the
                // same four fields that get derives from the caller's arguments.
                String key = generateUserKey(session.getDocbaseSpec(),
                        session.getLoginInfo());
                // PoolEntry stamps the current time here, so expiry counts from the moment the
                // session was returned to the pool, not from when it was opened.
                PoolEntry entry = new PoolEntry(session);
                // An evicted session is kept in this local until the lock is released and is
                // disconnected afterwards, which keeps the disconnect out of the critical section.
                ISession evicted = null;
                synchronized (SessionPool.class) {
                    LinkedList<PoolEntry> entryList = GlobalSessionPool.m_sessions
                            .get(key);
                    // The first session for a key creates the list, and its single entry is both
                    // head and tail.
                    if (entryList == null) {
                        entryList = new LinkedList<>();
                        entryList.addFirst(entry);
                        GlobalSessionPool.m_sessions.put(key, entryList);
                    } else {
                        // A list holding 11 entries drops its oldest (tail) entry before the new
                        // one goes on the front, so a key's list never holds more than 11 entries.
                        if (entryList.size() > USER_CACHE_SIZE) {
                            evicted = entryList.removeLast().getSession();
                        }
                        // The new entry goes to the front, where get looks first, so the most
                        // recently returned session is reused first.
                        entryList.addFirst(entry);
                    }
                }
                if (evicted != null) {
                    evicted.disconnect();
                }
            } else {
                // A session is disconnected straight away and never stored when pooling is off or
                // its reuse count is over the limit.
                session.disconnect();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_2, this, this, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        (Object) null, jp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_2, this, this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Uses the spec only for tracing and never touches the map. Entries leave the pool only
     * through get, eviction in put, or the worker's expiry sweep.
     */
    public int flush(IDocbaseSpec spec) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_3, this, this, spec);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The global pool does not flush on request; it always reports zero flushed sessions
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The zero result is boxed for the after-returning hook and matches the value
                // returned below.
                Object returned = Conversions.intObject(0);
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_3, this, this, spec);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        returned, jp);
            }
            return 0;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_3, this, this, spec);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Behaves like the spec overload without any filter: the map is left as it is, and the result
     * is 0 however many sessions the pool holds.
     */
    public int flush() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(0);
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        returned, jp);
            }
            return 0;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Builds the lookup key by appending domain, user, docbase name and security mode, each
     * followed by a dot. For domain d1, user u1, docbase db1 and mode m the key is d1.u1.db1.m.
     * with a trailing dot. StringBuffer appends a null part as the text null.
     */
    private String generateUserKey(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_6, this, this,
                            docbaseSpec, loginInfo);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            StringBuffer buffer = new StringBuffer(128);
            buffer.append(loginInfo.getDomain()).append('.');
            buffer.append(loginInfo.getUser()).append('.');
            buffer.append(docbaseSpec.getDocbase()).append('.');
            buffer.append(loginInfo.getSecurityMode()).append('.');
            // Sessions that differ only outside these four values share a key; isMatchingSession
            // is what tells them apart in get.
            String key = buffer.toString();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_6, this, this,
                            docbaseSpec, loginInfo);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        key, jp);
            }
            return key;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_6, this, this,
                            docbaseSpec, loginInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Static reader for s_sessionExpirationInterval, in milliseconds. ExpirationThread.run uses it
     * for its sleep and PoolEntry.isExpired uses it for the age limit.
     */
    static long access$100() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_9, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            long interval = GlobalSessionPool.s_sessionExpirationInterval;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(interval);
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_9, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        returned, jp);
            }
            return interval;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_9, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Static writer for the interval. PreferencesObserver.update calls it with minutes already
     * converted to milliseconds, and it returns the value it stored.
     */
    static long access$102(long value) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // Primitive arguments are boxed through Conversions because join points carry
                    // Objects.
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_10, null, null,
                            Conversions.longObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            GlobalSessionPool.s_sessionExpirationInterval = value;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.longObject(value);
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_10, null, null,
                            Conversions.longObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        returned, jp);
            }
            return value;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_10, null, null,
                            Conversions.longObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Stores the reuse limit that put compares each returning session's reuse count against, and
     * returns the stored value.
     */
    static int access$202(int value) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_11, null, null,
                            Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            GlobalSessionPool.s_reuseLimit = value;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(value);
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_11, null, null,
                            Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        returned, jp);
            }
            return value;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_11, null, null,
                            Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    /**
     * Stores the pooling flag read by put. Turning it off does not empty the pool: existing
     * entries stay until expiry or get removes them.
     */
    static boolean access$302(boolean value) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_12, null, null,
                            Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            GlobalSessionPool.s_poolingEnabled = value;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(value);
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_12, null, null,
                            Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        returned, jp);
            }
            return value;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GlobalSessionPool.ajc$tjp_12, null, null,
                            Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
            }
            throw t;
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Background sweeper that alternates between flushExpiredSessions and a sleep of half the
     * expiration interval until it is interrupted.
     */
    private static class ExpirationThread extends Thread {
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        static {
            try {
                Factory factory = new Factory("GlobalSessionPool.java",
                        Class.forName("com.seldevia.fc.client.impl.session.GlobalSessionPool$ExpirationThread"));
                // Static parts for run and for the two constructors of this thread class.
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "run",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$ExpirationThread",
                                "", "", "", "void"), 168);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$ExpirationThread",
                                "", "", ""),
                        164);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$ExpirationThread",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$1:", "x0:", ""),
                        164);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void run() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // Here expired means the loop should stop, and only an InterruptedException sets
                // it.
                boolean expired = false;
                while (!expired) {
                    try {
                        GlobalSessionPool.flushExpiredSessions();
                        // An idle entry is disconnected between one and one and a half intervals
                        // after it was returned; with 10 minutes (600000 ms) the sweep runs about
                        // every 300000 ms. The interval is read again each cycle. A negative value
                        // makes sleep throw IllegalArgumentException, ending the thread until the
                        // next pooled put starts a new one.
                        sleep(GlobalSessionPool.access$100() / 2L);
                    } catch (InterruptedException localInterruptedException) {
                        // An interrupt ends the loop cleanly after a debug log line naming the
                        // thread. Interrupting during a sweep takes effect at the following sleep.
                        expired = true;
                        DfLogger.debug(this, getName() + " interrupted", null,
                                localInterruptedException);
                    }
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            (Object) null, jp);
                }
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
                }
                throw t;
            }
        }

        /**
         * Private no-argument constructor holding only tracing hooks; the pool builds its worker
         * through the Object overload instead.
         */
        private ExpirationThread() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
                }
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
                }
                throw t;
            }
        }

        /**
         * The pool calls this constructor with null. The argument is passed only to the tracing
         * join point and is otherwise ignored.
         */
        ExpirationThread(Object marker) {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_2, this, this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_2, this, this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
                }
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_2, this, this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
                }
                throw t;
            }
        }

        /**
         * Same unchecked rethrow helper as the outer class, used by this class's static
         * initializer.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Pairs a pooled session with the wall-clock time it entered the pool. Both fields are final,
     * so an entry's age always counts from its insertion by put.
     */
    private static final class PoolEntry {

        private final ISession m_session;
        /**
         * Milliseconds from System.currentTimeMillis at construction, so a change of the system
         * clock shifts every entry's computed age.
         */
        private final long m_startTime;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        static {
            try {
                Factory factory = new Factory("GlobalSessionPool.java",
                        Class.forName("com.seldevia.fc.client.impl.session.GlobalSessionPool$PoolEntry"));
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "getSession",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$PoolEntry",
                                "", "", "",
                                "com.seldevia.fc.client.impl.session.ISession"),
                        195);
                ajc$tjp_1 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "isExpired",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$PoolEntry",
                                "", "", "", "boolean"), 200);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("0",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$PoolEntry",
                                "com.seldevia.fc.client.impl.session.ISession:", "session:", ""),
                        189);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        PoolEntry(ISession session) {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_2, this, this, session);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                m_session = session;
                m_startTime = System.currentTimeMillis();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_2, this, this, session);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
                }
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_2, this, this, session);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
                }
                throw t;
            }
        }

        /**
         * Plain accessor read by get, by flushExpiredSessions and by put's eviction.
         */
        ISession getSession() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                ISession localISession = m_session;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            localISession, jp);
                }
                return localISession;
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
                }
                throw t;
            }
        }

        /**
         * The interval is read again on each call, so lowering the preference can expire existing
         * entries at the next sweep.
         */
        boolean isExpired() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // Age is the current time minus m_startTime, compared strictly. With a 1-minute
                // interval (60000 ms), an entry aged 60001 ms is expired and one aged exactly
                // 60000 ms is not.
                boolean expired = System.currentTimeMillis() - m_startTime > GlobalSessionPool.access$100();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.booleanObject(expired);
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            returned, jp);
                }
                return expired;
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
                }
                throw t;
            }
        }

        /**
         * Unchecked rethrow used by PoolEntry's static initializer.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Copies the three pool settings from DfPreferences into the outer class's statics. The outer
     * static initializer creates it once, and it registers itself so that later preference changes
     * reach it.
     */
    private static class PreferencesObserver implements IPreferencesObserver {
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;

        static {
            try {
                Factory factory = new Factory("GlobalSessionPool.java",
                        Class.forName("com.seldevia.fc.client.impl.session.GlobalSessionPool$PreferencesObserver"));
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "update",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$PreferencesObserver",
                                "com.seldevia.fc.common.impl.preferences.TypedPreferences:java.lang.String:",
                                "preferences:preferenceName:", "", "void"),
                        217);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1",
                                "com.seldevia.fc.client.impl.session.GlobalSessionPool$PreferencesObserver",
                                "", "", ""),
                        211);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Reloads all three settings whatever preferenceName says, so a null name, as passed by
         * the constructor, behaves the same as any specific name. The cast to DfPreferences throws
         * ClassCastException for any other TypedPreferences; that exception passes the
         * after-throwing hook and goes out to the caller.
         */
        public void update(TypedPreferences preferences, String preferenceName) {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this, preferences, preferenceName);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // The preference is in minutes, so multiplying by 60 and 1000 gives milliseconds:
                // 30 minutes becomes 1800000 ms.
                GlobalSessionPool.access$102(((DfPreferences) preferences)
                        .getSessionPoolExpirationInterval() * 60 * 1000);
                GlobalSessionPool.access$202(((DfPreferences) preferences)
                        .getSessionReuseLimit());
                // The new limit and flag take effect on the next put. Sessions already pooled are
                // not checked again, since get never looks at the reuse limit.
                GlobalSessionPool.access$302(((DfPreferences) preferences)
                        .isSessionPoolEnabled());
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this, preferences, preferenceName);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                            (Object) null, jp);
                }
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_0, this, this, preferences, preferenceName);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
                }
                throw t;
            }
        }

        /**
         * Registers first and then calls update directly with a null name, so the statics are
         * filled at once rather than waiting for the first change notification.
         */
        public PreferencesObserver() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                DfPreferences.getInstance().addObserver(this);
                update(DfPreferences.getInstance(),
                        (String) null);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
                }
            } catch (Throwable t) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
                }
                throw t;
            }
        }

        /**
         * Unchecked rethrow used by this class's static initializer.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
