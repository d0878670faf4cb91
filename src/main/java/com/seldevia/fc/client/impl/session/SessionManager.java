/*
 * Manages client sessions to named docbases for one set of login identities. newSession asks a
 * session factory for a session using the effective login info, binds it to this manager, enlists
 * it in any open manager transaction, registers it and pushes the manager's scopes onto it.
 * getSession reuses such sessions through a SharingKey made of docbase spec, client info and
 * transaction. Identities, flushing, transactions and scope changes all work on the same login
 * info manager, shared-session registry and global session registry. A DisposableData object
 * registered with ResourceHousekeeper keeps the identities needed to orphan connections once the
 * manager is cleaned up. Most methods also report entry, return and exceptions to TracingAspect
 * when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfIdentityException;
import com.seldevia.fc.client.DfScopingException;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfScopeManager;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSessionManagerConfig;
import com.seldevia.fc.client.IDfSessionManagerEventListener;
import com.seldevia.fc.client.IDfSessionManagerStatistics;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.transaction.DfRollbackException;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.client.transaction.impl.TransactionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.UserTracingInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only the login info manager and the locale are serialized through Externalizable. Everything
 * else comes from the public no-arg constructor, which Java serialization calls before
 * readExternal: the factory, both registries, the listener, transaction and scope state. A
 * deserialized manager therefore starts with no sessions, no listener and no transaction, but
 * keeps its identities and its locale.
 */
public class SessionManager
    implements IDfSessionManager, ISessionManager, IUserIdentifyingObject, Externalizable
{

    /**
     * Builds the default stack. The runtime context's session factory is wrapped first in a
     * PrincipalAwareSessionFactory and then in a PooledSessionFactory. The session registry comes
     * from RuntimeContext, not from this manager, so the registry walks in getStatistics and
     * visitAllSessionScopeStacks must filter sessions by owner. Externalizable requires this
     * constructor to be public and to take no arguments.
     */
    public SessionManager()
    {
        // The pooled factory ends up outermost, so it is the object that receives every newSession
        // and flush call made through m_sessionFactory. The principal-aware layer sits between it
        // and the runtime factory.
        ISessionFactory sessionFactory = new PooledSessionFactory(new PrincipalAwareSessionFactory(RuntimeContext.getInstance().getSessionFactory()));
        ISessionRegistry sessionRegistry = RuntimeContext.getInstance().getSessionRegistry();
        // The join point is built lazily, at most once per call and only while
        // BaseTracingAspect.ajc$if_0() returns true. With tracing off, each traced member pays
        // only for the flag checks. The same before, after-returning and after-throwing pattern
        // wraps most members of this class.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(managerConstructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Field assignment happens inside the traced block. If any step throws, the
            // after-throwing advice sees the exception and it then leaves the constructor
            // unchanged, so no partly built manager is returned to the caller.
            m_sessionFactory = sessionFactory;
            m_sessionRegistry = sessionRegistry;
            m_transactionManager = new TransactionManager();
            m_sharedSessions = new SessionRegistry();
            m_listeners = new Vector<>();
            m_loginInfoManager = new LoginInfoManager();
            m_config = new SessionManagerConfig();
            // ScopeManager is handed this manager before the constructor finishes. At that point
            // the fields assigned above are already set, while m_data and the cleanup registration
            // are not.
            m_scopeManager = new ScopeManager(this);
            // DisposableData takes the factory actually in use and this manager's hashCode()
            // value, which it later passes as the id to orphanConnections. It must exist before
            // the registration on the next line.
            m_data = new DisposableData(sessionFactory, hashCode());
            // The housekeeper is given the manager and the separate DisposableData. DisposableData
            // is a static nested class that holds only the factory, the id and the identity map,
            // so it has no reference back to the manager and does not by itself keep the manager
            // reachable.
            ResourceHousekeeper.registerForCleanup(this, m_data);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(managerConstructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(managerConstructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The original throwable is rethrown untouched; tracing only observes it. The throw
            // needs no throws clause because the try block can raise only the unchecked exceptions
            // of the calls inside it, and Java's precise rethrow accepts that.
            throw throwable;
        }
    }

    /**
     * The given factory and registry are used exactly as passed, with no pooling or
     * principal-aware wrapping, so the caller chooses the whole factory stack. Apart from that,
     * construction matches the no-arg constructor step for step, including the cleanup
     * registration.
     */
    public SessionManager(ISessionFactory sessionFactory, ISessionRegistry sessionRegistry)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(managerFactoryConstructorJp, this, this, sessionFactory, sessionRegistry);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_sessionFactory = sessionFactory;
            m_sessionRegistry = sessionRegistry;
            m_transactionManager = new TransactionManager();
            m_sharedSessions = new SessionRegistry();
            m_listeners = new Vector<>();
            m_loginInfoManager = new LoginInfoManager();
            m_config = new SessionManagerConfig();
            m_scopeManager = new ScopeManager(this);
            m_data = new DisposableData(sessionFactory, hashCode());
            ResourceHousekeeper.registerForCleanup(this, m_data);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(managerFactoryConstructorJp, this, this, sessionFactory, sessionRegistry);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(managerFactoryConstructorJp, this, this, sessionFactory, sessionRegistry);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Always creates a new private session handle; getSession reuses shared sessions and calls
     * this method only on a miss. The order of steps matters. The session is bound to this manager
     * and given a SessionListener before it is enlisted and registered, and its scopes are pushed
     * before any listener hears about it. Every DfException, including one thrown by a listener,
     * reaches the caller as a DfServiceException.
     */
    public IDfSession newSession(String docbaseSpecString)
        throws DfServiceException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(newSessionJp, this, this, docbaseSpecString);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null spec fails fast with NullPointerException, before any identity lookup or
            // factory call, and is not converted to a DfServiceException.
            if(docbaseSpecString == null)
                throw new NullPointerException("docbaseSpecString");
            ISession handle;
            try
            {
                // The DocbaseSpec is parsed from the caller's string. getSessionFromFactory
                // resolves the identity and may throw DfIdentityException before any session
                // exists, in which case nothing has been registered yet.
                ISession session = getSessionFromFactory(new DocbaseSpec(docbaseSpecString));
                // Binding the manager first is what lets release() pass its ownership test. It
                // also lets getStatistics and visitAllSessionScopeStacks pick this session out of
                // the global registry. SessionListener.onDisconnect sets the binding back to null.
                session.setSessionManager(this);
                // Each session gets its own SessionListener. On disconnect, the listener removes
                // the session from m_sharedSessions and m_sessionRegistry.
                session.addListener(new SessionListener());
                // Enlisting happens before the handle is handed out, so work done through the
                // handle is already part of the transaction. With no transaction, or one whose
                // status is neither 0 nor 1, nothing is enlisted.
                possiblyEnlistInTransaction(session);
                // The caller receives a StrongSessionHandle around the session rather than the
                // session itself. getSession casts this handle back to ISession, so the handle
                // type must keep implementing that interface.
                handle = new StrongSessionHandle(session);
                // The global registry is keyed by session id. It is the source that getStatistics
                // and the scope visitors walk.
                m_sessionRegistry.put(session.getSessionId(), session);
                // Pushes the manager's current scopes, and server scoping when enabled, onto the
                // new session before any listener sees it.
                initializeCurrencyScoping(session);
                try
                {
                    // Listeners get onSessionCreate only for sessions whose isReused() is false,
                    // so a session that the factory reports as reused does not produce a second
                    // create event.
                    if(!session.isReused())
                        notifyListenersOfSessionCreate(session);
                }
                catch(DfException dfexception)
                {
                    // When a listener fails, the new handle is disconnected before the listener's
                    // exception continues to the outer catch, so the caller is not left with a
                    // live session it never received.
                    handle.disconnect();
                    throw dfexception;
                }
            }
            catch(DfException dfexception1)
            {
                // Converting here makes DfServiceException the only checked exception callers see,
                // whichever step failed.
                throw DfServiceException.convertToServiceException(dfexception1);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(newSessionJp, this, this, docbaseSpecString);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(handle, point);
            }
            return handle;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(newSessionJp, this, this, docbaseSpecString);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Resolves which login info to use for the spec, records it for later cleanup, and asks
     * m_sessionFactory for a session that carries this manager's client info. An authentication
     * failure is reported differently depending on whether an identity is registered for the spec,
     * as described at the catch below.
     */
    private ISession getSessionFromFactory(DocbaseSpec docbaseSpec)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getSessionFromFactoryJp, this, this, docbaseSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null effective login info means no identity applies to this spec. That case is
            // reported as DfIdentityException before any factory call is made.
            IDfLoginInfo loginInfo = m_loginInfoManager.getEffectiveLoginInfo(docbaseSpec);
            if(loginInfo == null)
                throw new DfIdentityException(docbaseSpec);
            // Identities set through setIdentity are recorded in m_data there. This step records
            // the resolved identity per docbase name only when a default "*" identity exists, so
            // DisposableData also covers docbases reached through the default. Without a default,
            // nothing is added here.
            if(m_loginInfoManager.getDefaultLoginInfo() != null)
                m_data.addDocbaseIdentity(docbaseSpec.getDocbase(), loginInfo);
            ISession session;
            try
            {
                // When the ManagedLoginInfo asks for extra synchronization, creating the session
                // and marking the login info as used both run under that login info object's
                // monitor. Threads sharing one such object then perform these two steps one at a
                // time. Any other login info skips the lock.
                if(loginInfo instanceof ManagedLoginInfo && ((ManagedLoginInfo)loginInfo).isExtraSynchronizationNeeded())
                {
                    synchronized(loginInfo)
                    {
                        session = m_sessionFactory.newSession(docbaseSpec, loginInfo, getClientInfo(), this);
                        // markLoginInfoSuccessfullyUsed is reached only after newSession has
                        // returned, so a failed login never marks the login info as used.
                        m_loginInfoManager.markLoginInfoSuccessfullyUsed(loginInfo, session);
                    }
                } else
                {
                    session = m_sessionFactory.newSession(docbaseSpec, loginInfo, getClientInfo(), this);
                    m_loginInfoManager.markLoginInfoSuccessfullyUsed(loginInfo, session);
                }
            }
            catch(DfAuthenticationException dfauthenticationexception)
            {
                // When hasLoginInfo reports an identity for this spec, the authentication failure
                // is rethrown as it is. Otherwise it is replaced by DfIdentityException for the
                // spec. Example: if hasLoginInfo is false for repo1 and the effective credentials
                // are rejected, the caller sees DfIdentityException for repo1 rather than
                // DfAuthenticationException.
                if(m_loginInfoManager.hasLoginInfo(docbaseSpec))
                    throw dfauthenticationexception;
                else
                    throw new DfIdentityException(docbaseSpec);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getSessionFromFactoryJp, this, this, docbaseSpec);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
            }
            return session;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getSessionFromFactoryJp, this, this, docbaseSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Adds the session's XA resource to the manager's own transaction when getTransaction()
     * returns one whose status is 0 or 1. These are the values tested by
     * isSessionManagerTransactionActive and getTransactionRollbackOnly. Only m_transactionManager
     * is consulted here, not the DfClient transaction manager that isTransactionActive also
     * checks.
     */
    private void possiblyEnlistInTransaction(ISession session)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(possiblyEnlistInTransactionJp, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTransaction transaction = m_transactionManager.getTransaction();
            // getStatus() may be called twice on the same transaction object. Any status other
            // than 0 or 1, or a null transaction, leaves the session unenlisted.
            if(transaction != null && (transaction.getStatus() == 0 || transaction.getStatus() == 1))
                transaction.enlistResource(session.getXAResource());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(possiblyEnlistInTransactionJp, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(possiblyEnlistInTransactionJp, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Brings a new session in line with the manager's scoping. The ScopeManager pushes whatever
     * scopes it holds onto the session. If server scoping is enabled, the session's own scope
     * manager turns it on, but only for a session that has license 1. Without that license, the
     * session is still returned and only a warning is logged.
     */
    private void initializeCurrencyScoping(ISession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(initializeCurrencyScopingJp, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ((ScopeManager)getScopeManager()).possiblyPushScopes(session);
            if(getScopeManager().isServerScopingEnabled())
            {
                if(session.hasLicense(1))
                    session.getSessionScopeManager().enableServerScope(true);
                else
                    DfLogger.warn(this, "DFC_SESSION_NO_HIGH_VOLUME_SERVER_LICENSE", null, null);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(initializeCurrencyScopingJp, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(initializeCurrencyScopingJp, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Tells registered listeners that a new session exists. Each listener receives the session's
     * weak handle, not the strong handle that newSession returns to its caller.
     */
    private void notifyListenersOfSessionCreate(ISession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(notifyListenersOfSessionCreateJp, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // toArray takes a snapshot under the Vector's own lock, so a setListener running at
            // the same time cannot disturb the loop. setListener is the only writer of the private
            // m_listeners and leaves exactly one entry once called, so the loop runs zero or one
            // times. The first listener exception stops it and propagates to newSession.
            Object listeners[] = m_listeners.toArray();
            for(int i = listeners.length - 1; i >= 0; i--)
                ((IDfSessionManagerEventListener)listeners[i]).onSessionCreate(session.getWeakHandle());

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(notifyListenersOfSessionCreateJp, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(notifyListenersOfSessionCreateJp, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns a shared session. It reuses one whose SharingKey matches the docbase spec, this
     * manager's client info and the current manager transaction; otherwise it creates one with
     * newSession and stores it. The method is synchronized on the manager, and every add to
     * m_sharedSessions happens here, so two threads asking for the same key cannot both miss and
     * create two shared sessions.
     */
    public synchronized IDfSession getSession(String docbaseSpecString)
        throws DfServiceException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getSessionJp, this, this, docbaseSpecString);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(docbaseSpecString == null)
                throw new NullPointerException("docbaseSpecString");
            ISession session;
            try
            {
                // isSameTransactionContext treats a null transaction and a non-null one as
                // different. A key built while a manager transaction exists therefore never
                // matches a session stored outside it, and the reverse holds too.
                IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseSpecString);
                IDfTransaction transaction = m_transactionManager.getTransaction();
                SharingKey sharingKey = new SharingKey(docbaseSpec, getClientInfo(), transaction);
                // The lookup key is a FuzzyKey whose matches method compares docbase specs with
                // IDocbaseSpec.matches rather than equals, after checking transaction context and
                // client info.
                session = m_sharedSessions.getStrongHandle(sharingKey);
                if(session == null)
                {
                    // newSession is entered while this lock is held. Its result is the
                    // StrongSessionHandle, cast to ISession.
                    session = (ISession)newSession(docbaseSpecString);
                    // The stored key is rebuilt from the spec the session itself reports, not the
                    // one parsed from the caller's string, so later lookups compare against the
                    // session's own spec. Client info and transaction are the same values used for
                    // the lookup.
                    sharingKey = new SharingKey(session.getDocbaseSpec(), getClientInfo(), transaction);
                    m_sharedSessions.put(sharingKey, session);
                    // The session is marked shared only after it is stored. flushSharedSessions
                    // and SessionListener.onDisconnect are the paths that take it out of the
                    // sharing registry again.
                    session.setShared(true);
                }
            }
            catch(DfException dfexception)
            {
                throw DfServiceException.convertToServiceException(dfexception);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getSessionJp, this, this, docbaseSpecString);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
            }
            return session;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getSessionJp, this, this, docbaseSpecString);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Disconnects a session obtained from this manager. A session whose getSessionManager() is not
     * this manager is refused with IllegalArgumentException, and a null session gives
     * NullPointerException. The method is synchronized on the manager, like getSession, so a
     * release cannot interleave with a shared-session lookup.
     */
    public synchronized void release(IDfSession session)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(releaseJp, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(session.getSessionManager() != this)
                throw new IllegalArgumentException("Session is not owned by this session manager");
            ((ISession)session).disconnect();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(releaseJp, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(releaseJp, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Checks that a session can be opened for the docbase by creating one through newSession and
     * releasing it straight away. Any DfServiceException from newSession reaches the caller, and
     * in that case release is never reached.
     */
    public void authenticate(String docbase)
        throws DfServiceException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(authenticateJp, this, this, docbase);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // newSession runs outside the manager lock; only the release step takes it, because
            // release is synchronized.
            release(newSession(docbase));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(authenticateJp, this, this, docbase);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(authenticateJp, this, this, docbase);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * True when getIdentity finds login info for the name, or, for "*", when a default is set.
     * setIdentity relies on this check to reject duplicates.
     */
    public boolean hasIdentity(String docbaseName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(hasIdentityJp, this, this, docbaseName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = getIdentity(docbaseName) != null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(hasIdentityJp, this, this, docbaseName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(hasIdentityJp, this, this, docbaseName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * "*" names the default identity. Any other name is parsed as a DocbaseSpec and looked up with
     * getLoginInfo, not with the getEffectiveLoginInfo that getSessionFromFactory uses when
     * creating sessions.
     */
    public IDfLoginInfo getIdentity(String docbaseName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getIdentityJp, this, this, docbaseName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfLoginInfo loginInfo;
            if("*".equals(docbaseName))
                loginInfo = m_loginInfoManager.getDefaultLoginInfo();
            else
                loginInfo = m_loginInfoManager.getLoginInfo(new DocbaseSpec(docbaseName));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getIdentityJp, this, this, docbaseName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loginInfo, point);
            }
            return loginInfo;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getIdentityJp, this, this, docbaseName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Registers login info for one docbase name, or as the default under "*". Per-docbase
     * identities are also written to m_data, so they are part of what DisposableData passes to
     * orphanConnections at cleanup. The default goes only to the login info manager;
     * getSessionFromFactory later copies it into m_data per docbase name.
     */
    public void setIdentity(String docbaseName, IDfLoginInfo loginInfo)
        throws DfServiceException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setIdentityJp, this, this, docbaseName, loginInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A second identity for the same name, including a second default under "*", is
            // rejected with a duplicate-identity DfServiceException. Replacing an identity
            // therefore takes a clearIdentity call first.
            if(hasIdentity(docbaseName))
                throw DfServiceException.newDuplicateIdentityException(docbaseName, loginInfo.getUser());
            if("*".equals(docbaseName))
            {
                m_loginInfoManager.setDefaultLoginInfo(loginInfo);
            } else
            {
                m_loginInfoManager.setLoginInfo(new DocbaseSpec(docbaseName), loginInfo);
                m_data.addDocbaseIdentity(docbaseName, loginInfo);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setIdentityJp, this, this, docbaseName, loginInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setIdentityJp, this, this, docbaseName, loginInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Removes the identity for a name, or the default for "*", and then flushes that name's
     * sessions. After that, getSession no longer hands out shared sessions stored under the
     * removed identity.
     */
    public void clearIdentity(String docbaseName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearIdentityJp, this, this, docbaseName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseName);
            // The default is cleared by storing null; any other name is cleared through its parsed
            // spec.
            if("*".equals(docbaseName))
                m_loginInfoManager.setDefaultLoginInfo(null);
            else
                m_loginInfoManager.clearLoginInfo(docbaseSpec);
            flushSessions(docbaseName);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearIdentityJp, this, this, docbaseName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearIdentityJp, this, this, docbaseName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * First drops matching keys from this manager's sharing registry, then asks the factory to
     * flush that docbase. After this, getSession for the docbase misses and opens a new session
     * instead of reusing one.
     */
    public void flushSessions(String docbaseName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushSessionsByNameJp, this, this, docbaseName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDocbaseSpec docbaseSpec = new DocbaseSpec(docbaseName);
            flushSharedSessions(docbaseSpec);
            m_sessionFactory.flush(docbaseSpec);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushSessionsByNameJp, this, this, docbaseName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushSessionsByNameJp, this, this, docbaseName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Walks every sharing key and removes those whose stored docbase spec matches the given one,
     * using matches rather than equals. One flush can therefore remove several keys for the same
     * docbase that were stored under different client info.
     */
    private void flushSharedSessions(IDocbaseSpec docbaseSpec)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushSharedSessionsJp, this, this, docbaseSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            for(Object key : m_sharedSessions.getAllKeys())
            {
                SharingKey sharingKey = (SharingKey)key;
                // sessions bound to a transaction stay shared
                if(sharingKey.getTransaction() == null && sharingKey.getDocbaseSpec().matches(docbaseSpec))
                    m_sharedSessions.remove(sharingKey);
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushSharedSessionsJp, this, this, docbaseSpec);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushSharedSessionsJp, this, this, docbaseSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Clears every name returned by getAllLoginInfo, which includes "*" when a default is set, so
     * the default identity is cleared too. Each clearIdentity call also flushes that name's
     * sessions. Example: an identity for repo1 plus a default lead to clearIdentity("repo1") and
     * clearIdentity("*"), in the map's iteration order.
     */
    public void clearIdentities()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearIdentitiesJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            for(String docbaseName : getAllLoginInfo().keySet())
                clearIdentity(docbaseName);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearIdentitiesJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearIdentitiesJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Flushes each name that has an identity, plus "*" when a default exists. Example: an identity
     * for repo1 plus a default give flushSessions("repo1") and flushSessions("*").
     */
    public void flushSessions()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushAllSessionsJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            for(String docbaseName : getAllLoginInfo().keySet())
                flushSessions(docbaseName);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushAllSessionsJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(flushAllSessionsJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Combines the per-docbase identities from the login info manager with the default, which is
     * added under the key "*" only when one is set. clearIdentities, flushSessions() and
     * getStatistics all rely on that key to reach the default.
     */
    private Map<String, IDfLoginInfo> getAllLoginInfo()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getAllLoginInfoJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Map<String, IDfLoginInfo> map = m_loginInfoManager.getAllLoginInfo();
            if(m_loginInfoManager.getDefaultLoginInfo() != null)
                map.put("*", m_loginInfoManager.getDefaultLoginInfo());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getAllLoginInfoJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map, point);
            }
            return map;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getAllLoginInfoJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets or clears the principal identity. A non-null name becomes a DfLoginInfo with no
     * password and principal mode switched on. Null stores null, which removes the principal. The
     * method is synchronized on the manager, like getPrincipalName.
     */
    public synchronized void setPrincipalName(String principalName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setPrincipalNameJp, this, this, principalName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfLoginInfo dfloginfo = null;
            if(principalName != null)
            {
                dfloginfo = new DfLoginInfo(principalName, null);
                dfloginfo.setPrincipalMode(true);
            }
            m_loginInfoManager.setPrincipalLoginInfo(dfloginfo);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setPrincipalNameJp, this, this, principalName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setPrincipalNameJp, this, this, principalName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the user of the stored principal login info, or null when no principal login info is
     * stored.
     */
    public synchronized String getPrincipalName()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getPrincipalNameJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfLoginInfo idfloginfo = m_loginInfoManager.getPrincipalLoginInfo();
            String s = idfloginfo == null ? null : idfloginfo.getUser();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getPrincipalNameJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getPrincipalNameJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Collects only the sessions in the global registry whose manager is this one, and pairs them
     * with getAllLoginInfo, so the default identity appears in the statistics under "*".
     */
    public IDfSessionManagerStatistics getStatistics()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getStatisticsJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List<ISession> arraylist = new ArrayList<>();
            for(ISession isession : m_sessionRegistry.getAllSessions())
            {
                try
                {
                    if(isession.getSessionManager() == this)
                        arraylist.add(isession);
                }
                catch(DfStaleSessionHandleException dfstalesessionhandleexception)
                {
                    // session is already gone; leave it out
                }
            }

            SessionManagerStatistics sessionmanagerstatistics = new SessionManagerStatistics(getAllLoginInfo(), arraylist);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getStatisticsJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionmanagerstatistics, point);
            }
            return sessionmanagerstatistics;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getStatisticsJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the live m_config object, not a copy. Changes made through it show up in
     * getClientInfo and getLocale, and therefore in the sharing keys of later getSession calls.
     */
    public IDfSessionManagerConfig getConfig()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getConfigJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            SessionManagerConfig sessionmanagerconfig = m_config;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getConfigJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionmanagerconfig, point);
            }
            return sessionmanagerconfig;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getConfigJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * The client info is read from m_config on each call. Both getSessionFromFactory and the
     * sharing keys in getSession use it. Because SharingKey requires equal client info, changing
     * it in the config makes later getSession calls miss sessions stored under the old value.
     */
    public final ClientInfo getClientInfo()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getClientInfoJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ClientInfo clientinfo = m_config.getClientInfo();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getClientInfoJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(clientinfo, point);
            }
            return clientinfo;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getClientInfoJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the single listener and returns the one it replaced, or null on the first call. The
     * Vector is locked explicitly around the remove-then-add pair.
     * notifyListenersOfSessionCreate's toArray takes the same lock, so it never sees the list
     * empty between the two steps.
     */
    public IDfSessionManagerEventListener setListener(IDfSessionManagerEventListener listener)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setListenerJp, this, this, listener);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfSessionManagerEventListener oldListener = null;
            synchronized(m_listeners)
            {
                // the last registered listener is the one replaced
                if(m_listeners.size() > 0)
                    oldListener = m_listeners.remove(m_listeners.size() - 1);
                m_listeners.add(listener);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setListenerJp, this, this, listener);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oldListener, point);
            }
            return oldListener;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setListenerJp, this, this, listener);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the ScopeManager created in the constructor. Several methods here cast the result
     * back to ScopeManager, which holds because m_scopeManager is final.
     */
    public IDfScopeManager getScopeManager()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getScopeManagerJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfScopeManager idfscopemanager = m_scopeManager;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getScopeManagerJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfscopemanager, point);
            }
            return idfscopemanager;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getScopeManagerJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Starts a manager-level transaction and pushes a TRANSACTION scope onto the scope manager.
     * Sessions created afterwards through newSession are enlisted by possiblyEnlistInTransaction.
     * Any IllegalStateException, whether from the activity check, begin or pushScope, reaches the
     * caller as a DfServiceException.
     */
    public void beginTransaction()
        throws DfServiceException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(beginTransactionJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                // The refusal also covers a transaction active in the DfClient transaction
                // manager, so a manager transaction cannot start while either one is open. The
                // message key travels into the converted DfServiceException.
                if(isTransactionActive())
                    throw new IllegalStateException("DFC_SESSION_TRANSACTION_ACTIVE");
                // The TRANSACTION scope is pushed only after begin returns. commitTransaction and
                // abortTransaction pop the same boundary.
                m_transactionManager.begin();
                ((ScopeManager)getScopeManager()).pushScope(ScopeBoundary.TRANSACTION, true);
            }
            catch(IllegalStateException illegalstateexception)
            {
                throw DfServiceException.convertToServiceException(illegalstateexception);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(beginTransactionJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(beginTransactionJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Commits the manager transaction and then pops the TRANSACTION scope. The pop runs only after
     * commit returns, so when commit throws, the scope stays pushed. A DfRollbackException gets
     * the message key DFC_TRANSACTION_COMMIT_FAILED before conversion; IllegalStateException and
     * other DfException values are converted as they are.
     */
    public void commitTransaction()
        throws DfServiceException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(commitTransactionJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                m_transactionManager.commit();
                ((ScopeManager)getScopeManager()).popScope(ScopeBoundary.TRANSACTION);
            }
            catch(IllegalStateException illegalstateexception)
            {
                throw DfServiceException.convertToServiceException(illegalstateexception);
            }
            catch(DfRollbackException dfrollbackexception)
            {
                dfrollbackexception.setMessage("DFC_TRANSACTION_COMMIT_FAILED");
                throw DfServiceException.convertToServiceException(dfrollbackexception);
            }
            catch(DfException dfexception)
            {
                throw DfServiceException.convertToServiceException(dfexception);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(commitTransactionJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(commitTransactionJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Rolls back the manager transaction and then pops the TRANSACTION scope, in the same order as
     * commitTransaction. Exceptions from rollback or popScope are converted to DfServiceException.
     */
    public void abortTransaction()
        throws DfServiceException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(abortTransactionJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                m_transactionManager.rollback();
                ((ScopeManager)getScopeManager()).popScope(ScopeBoundary.TRANSACTION);
            }
            catch(IllegalStateException illegalstateexception)
            {
                throw DfServiceException.convertToServiceException(illegalstateexception);
            }
            catch(DfException dfexception)
            {
                throw DfServiceException.convertToServiceException(dfexception);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(abortTransactionJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(abortTransactionJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * True when either this manager's transaction manager or the one reached through
     * DfClient.getInstance() reports status 0. beginTransaction uses this result to refuse
     * starting a transaction while either is active.
     */
    public boolean isTransactionActive()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isTransactionActiveJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = isSessionManagerTransactionActive() || isGlobalTransactionActive();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isTransactionActiveJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isTransactionActiveJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Compares against status 0 only. A transaction with status 1, the value
     * getTransactionRollbackOnly tests, does not count as active here, although
     * possiblyEnlistInTransaction still enlists new sessions in it.
     */
    private boolean isSessionManagerTransactionActive()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isSessionManagerTransactionActiveJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = m_transactionManager.getStatus() == 0;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isSessionManagerTransactionActiveJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isSessionManagerTransactionActiveJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Applies the same status 0 test to the transaction manager reached through
     * DfClient.getInstance(), not to m_transactionManager.
     */
    private boolean isGlobalTransactionActive()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isGlobalTransactionActiveJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = DfClient.getInstance().getTransactionManager().getStatus() == 0;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isGlobalTransactionActiveJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isGlobalTransactionActiveJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to the manager's transaction manager. getTransactionRollbackOnly afterwards reads
     * the status that results.
     */
    public void setTransactionRollbackOnly()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setTransactionRollbackOnlyJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_transactionManager.setRollbackOnly();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setTransactionRollbackOnlyJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setTransactionRollbackOnlyJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * True only when the manager transaction's status is exactly 1.
     */
    public boolean getTransactionRollbackOnly()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTransactionRollbackOnlyJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = m_transactionManager.getStatus() == 1;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTransactionRollbackOnlyJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getTransactionRollbackOnlyJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets the locale on the live config. A DfException is turned into an unchecked
     * DfRuntimeException, because this method declares no checked exceptions.
     */
    public synchronized void setLocale(String localeName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setLocaleJp, this, this, localeName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                getConfig().setLocale(localeName);
            }
            catch(DfException dfexception)
            {
                throw DfRuntimeException.convertToRuntimeException(dfexception);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setLocaleJp, this, this, localeName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setLocaleJp, this, this, localeName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reads the locale from the live config; writeExternal stores this same value.
     */
    public synchronized String getLocale()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getLocaleJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String s = getConfig().getLocale();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getLocaleJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getLocaleJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void beginClientControl()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(beginClientControlJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(beginClientControlJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(beginClientControlJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void endClientControl()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(endClientControlJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(endClientControlJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(endClientControlJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Creates a new DynamicSessionHandle for the docbase name on every call. No session is opened,
     * registered or shared here.
     */
    public SessionHandle getDynamicSession(String docbaseName)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDynamicSessionJp, this, this, docbaseName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DynamicSessionHandle sessionhandle = new DynamicSessionHandle(this, docbaseName);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDynamicSessionJp, this, this, docbaseName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionhandle, point);
            }
            return sessionhandle;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDynamicSessionJp, this, this, docbaseName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes exactly two objects, the login info manager and then the locale string. readExternal
     * reads them back in the same order, so the two methods must change together. Sessions, the
     * listener, transaction state and client info are not written.
     */
    public synchronized void writeExternal(ObjectOutput objectOutput)
        throws IOException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(writeExternalJp, this, this, objectOutput);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            objectOutput.writeObject(m_loginInfoManager);
            objectOutput.writeObject(m_config.getLocale());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(writeExternalJp, this, this, objectOutput);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(writeExternalJp, this, this, objectOutput);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Runs on the fresh instance made by the no-arg constructor and swaps in the stored login info
     * manager, which is why m_loginInfoManager is not final. A null or empty locale keeps the
     * constructor's default.
     */
    public void readExternal(ObjectInput objectInput)
        throws IOException, ClassNotFoundException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(readExternalJp, this, this, objectInput);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast throws ClassCastException if the stream holds anything other than a
            // LoginInfoManager at this position.
            m_loginInfoManager = (LoginInfoManager)objectInput.readObject();
            try
            {
                String s = (String)objectInput.readObject();
                if(!StringUtil.isEmptyOrNull(s))
                    m_config.setLocale(s);
            }
            catch(DfException dfexception)
            {
                // an unusable locale leaves the default in place
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(readExternalJp, this, this, objectInput);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(readExternalJp, this, this, objectInput);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Lists the user of each identity returned by m_loginInfoManager.getAllLoginInfo(), or returns
     * null, not an empty array, when there are none. It does not add the default identity the way
     * the private getAllLoginInfo does, and it is not itself traced. Example: identities for repo1
     * with user u1 and repo2 with user u2 give a two-element array in map iteration order.
     */
    public String[] getUsersForTracing()
    {
        Map<String, IDfLoginInfo> map = m_loginInfoManager.getAllLoginInfo();
        if(map.size() > 0)
        {
            // The array size is taken from the map before the loop. Each entry's value must be
            // non-null, because getUser() is called on it.
            String as[] = new String[map.size()];
            int i = 0;
            for(Map.Entry<String, IDfLoginInfo> entry : map.entrySet())
                as[i++] = entry.getValue().getUser();

            return as;
        } else
        {
            return null;
        }
    }

    /**
     * Builds tracing info for the given user, passing null and 0 for the second and fourth values.
     * The manager is identified by System.identityHashCode, which stays tied to the instance
     * whatever hashCode() returns.
     */
    public IUserTracingInfo getUserTracingInfo(String user)
    {
        return new UserTracingInfo(user, null, System.identityHashCode(this), 0);
    }

    /**
     * Reports whether any session owned by this manager has a scope with the given boundary on its
     * scope stack. The visitor only searches: SessionUsingScopeBoundaryVisitor inherits NO_ACTION,
     * so no stack is changed. The result is the walk's flag, which is true once any session
     * returns a scope.
     */
    public boolean isScopeTemplateInUse(ScopeBoundary boundary)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isScopeTemplateInUseJp, this, this, boundary);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = visitAllSessionScopeStacks(new SessionUsingScopeBoundaryVisitor(boundary));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isScopeTemplateInUseJp, this, this, boundary);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isScopeTemplateInUseJp, this, this, boundary);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Pops the given scope from every owned session whose current scope is a copy of it. Sessions
     * that never pushed it are skipped. A session holding it deeper down stops the walk with
     * DfScopingException, and sessions already visited stay popped.
     */
    public void popScopeOnSessions(IDfScope scope)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(popScopeOnSessionsJp, this, this, scope);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            visitAllSessionScopeStacks(new SessionPopScopeVisitor(scope));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(popScopeOnSessionsJp, this, this, scope);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(popScopeOnSessionsJp, this, this, scope);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Applies a visitor to every session in the global registry that this manager owns. getScope
     * picks a scope, or null to skip the session, and getScopeAction picks POP_SCOPE_ACTION,
     * PUSH_SCOPE_ACTION or NO_ACTION. Returns true when at least one session produced a non-null
     * scope, whatever action followed. Any exception other than DfStaleSessionHandleException
     * stops the walk where it is.
     */
    private boolean visitAllSessionScopeStacks(SessionScopeStackVisitor visitor)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(visitAllSessionScopeStacksJp, this, this, visitor);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = false;
            // The walk holds the registry object's monitor, so it cannot interleave with any other
            // code that synchronizes on the same registry.
            synchronized(m_sessionRegistry)
            {
                for(ISession isession : m_sessionRegistry.getAllSessions())
                {
                    try
                    {
                        // The registry may hold sessions bound to other managers; those are
                        // skipped by comparing each session's bound manager with this one.
                        if(isession.getSessionManager() != this)
                            continue;
                        IDfScope idfscope = visitor.getScope(isession);
                        if(idfscope == null)
                            continue;
                        // The case values are the POP_SCOPE_ACTION and PUSH_SCOPE_ACTION constants
                        // of SessionScopeStackVisitor. Any other value, including NO_ACTION,
                        // changes nothing.
                        switch(visitor.getScopeAction(isession, idfscope))
                        {
                        case -1:
                            ((SessionScopeManager)isession.getSessionScopeManager()).popScope(idfscope);
                            break;

                        case 1:
                            ((SessionScopeManager)isession.getSessionScopeManager()).pushScope(idfscope);
                            break;

                        default:
                            break;
                        }
                        // The flag is set for NO_ACTION as well, which is what lets
                        // isScopeTemplateInUse use this walk as a pure search.
                        flag = true;
                    }
                    catch(DfStaleSessionHandleException dfstalesessionhandleexception)
                    {
                        // session is already gone; skip it
                    }
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(visitAllSessionScopeStacksJp, this, this, visitor);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(visitAllSessionScopeStacksJp, this, this, visitor);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Throws any Throwable without a checked-exception declaration: the unchecked cast to T is
     * erased at run time, and at the call sites T is inferred as an unchecked type. The
     * RuntimeException return value is never produced. It only lets the static initializers write
     * throw rethrow(x), so each block visibly ends in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * Serialization compares this value with the one in the stream. Changing it makes managers
     * written earlier by writeExternal fail to load with InvalidClassException.
     */
    static final long serialVersionUID = -8097145253106125380L;
    /**
     * Cleanup state handed to ResourceHousekeeper. The manager keeps a reference to it so that
     * setIdentity and getSessionFromFactory can record identities needed at disposal.
     */
    private final DisposableData m_data;
    private final ISessionFactory m_sessionFactory;
    /**
     * Registry of sessions by id, supplied by RuntimeContext or by the caller. This manager does
     * not own it, so every walk over it filters by getSessionManager().
     */
    private final ISessionRegistry m_sessionRegistry;
    private final IDfTransactionManager m_transactionManager;
    /**
     * This manager's own sharing registry, keyed by SharingKey. Only getSession adds entries to
     * it.
     */
    private final ISessionRegistry m_sharedSessions;
    /**
     * Not final because readExternal replaces it with the deserialized instance.
     */
    private LoginInfoManager m_loginInfoManager;
    /**
     * Holds at most one listener. It is a Vector so that its own lock can guard the replace in
     * setListener and the snapshot in notifyListenersOfSessionCreate.
     */
    private final List<IDfSessionManagerEventListener> m_listeners;
    private final SessionManagerConfig m_config;
    private final IDfScopeManager m_scopeManager;
    /**
     * Static descriptions of each traced member. They are built once in the static initializer
     * below and shared by every call, and each method passes its own to Factory.makeJP.
     */
    private static final JoinPoint.StaticPart newSessionJp;
    private static final JoinPoint.StaticPart getSessionFromFactoryJp;
    private static final JoinPoint.StaticPart setIdentityJp;
    private static final JoinPoint.StaticPart clearIdentityJp;
    private static final JoinPoint.StaticPart flushSessionsByNameJp;
    private static final JoinPoint.StaticPart flushSharedSessionsJp;
    private static final JoinPoint.StaticPart clearIdentitiesJp;
    private static final JoinPoint.StaticPart flushAllSessionsJp;
    private static final JoinPoint.StaticPart getAllLoginInfoJp;
    private static final JoinPoint.StaticPart setPrincipalNameJp;
    private static final JoinPoint.StaticPart getPrincipalNameJp;
    private static final JoinPoint.StaticPart getStatisticsJp;
    private static final JoinPoint.StaticPart possiblyEnlistInTransactionJp;
    private static final JoinPoint.StaticPart getConfigJp;
    private static final JoinPoint.StaticPart getClientInfoJp;
    private static final JoinPoint.StaticPart setListenerJp;
    private static final JoinPoint.StaticPart getScopeManagerJp;
    private static final JoinPoint.StaticPart beginTransactionJp;
    private static final JoinPoint.StaticPart commitTransactionJp;
    private static final JoinPoint.StaticPart abortTransactionJp;
    private static final JoinPoint.StaticPart isTransactionActiveJp;
    private static final JoinPoint.StaticPart isSessionManagerTransactionActiveJp;
    private static final JoinPoint.StaticPart isGlobalTransactionActiveJp;
    private static final JoinPoint.StaticPart initializeCurrencyScopingJp;
    private static final JoinPoint.StaticPart setTransactionRollbackOnlyJp;
    private static final JoinPoint.StaticPart getTransactionRollbackOnlyJp;
    private static final JoinPoint.StaticPart setLocaleJp;
    private static final JoinPoint.StaticPart getLocaleJp;
    private static final JoinPoint.StaticPart beginClientControlJp;
    private static final JoinPoint.StaticPart endClientControlJp;
    private static final JoinPoint.StaticPart getDynamicSessionJp;
    private static final JoinPoint.StaticPart writeExternalJp;
    private static final JoinPoint.StaticPart readExternalJp;
    private static final JoinPoint.StaticPart isScopeTemplateInUseJp;
    private static final JoinPoint.StaticPart notifyListenersOfSessionCreateJp;
    private static final JoinPoint.StaticPart popScopeOnSessionsJp;
    private static final JoinPoint.StaticPart visitAllSessionScopeStacksJp;
    private static final JoinPoint.StaticPart managerConstructorJp;
    private static final JoinPoint.StaticPart managerFactoryConstructorJp;
    private static final JoinPoint.StaticPart getSessionJp;
    private static final JoinPoint.StaticPart releaseJp;
    private static final JoinPoint.StaticPart authenticateJp;
    private static final JoinPoint.StaticPart hasIdentityJp;
    private static final JoinPoint.StaticPart getIdentityJp;

    /**
     * Builds all static parts when the class loads. A failure, such as ClassNotFoundException from
     * Class.forName, is rethrown through rethrow. Because it is not an Error, the JVM reports it
     * as ExceptionInInitializerError and the class cannot be used.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("SessionManager.java", Class.forName("com.seldevia.fc.client.impl.session.SessionManager"));
            newSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "docbaseSpecString:", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfSession"), 65);
            getSessionFromFactoryJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSessionFromFactory", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.impl.docbase.DocbaseSpec:", "docbaseSpec:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.session.ISession"), 100);
            setIdentityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdentity", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "com.seldevia.fc.client.DfServiceException:", "void"), 218);
            clearIdentityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearIdentity", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "docbaseName:", "", "void"), 232);
            flushSessionsByNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flushSessions", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "docbaseName:", "", "void"), 243);
            flushSharedSessionsJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "flushSharedSessions", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec:", "docbaseSpec:", "", "void"), 250);
            clearIdentitiesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearIdentities", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 266);
            flushAllSessionsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flushSessions", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 272);
            getAllLoginInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllLoginInfo", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "java.util.Map"), 278);
            setPrincipalNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setPrincipalName", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "principalName:", "", "void"), 287);
            getPrincipalNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getPrincipalName", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "java.lang.String"), 298);
            getStatisticsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatistics", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "com.seldevia.fc.client.IDfSessionManagerStatistics"), 304);
            possiblyEnlistInTransactionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "possiblyEnlistInTransaction", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.impl.session.ISession:", "session:", "", "void"), 136);
            getConfigJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfig", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "com.seldevia.fc.client.IDfSessionManagerConfig"), 322);
            getClientInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getClientInfo", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "com.seldevia.fc.client.impl.connection.docbase.ClientInfo"), 327);
            setListenerJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListener", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.IDfSessionManagerEventListener:", "listener:", "", "com.seldevia.fc.client.IDfSessionManagerEventListener"), 332);
            getScopeManagerJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopeManager", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "com.seldevia.fc.client.IDfScopeManager"), 345);
            beginTransactionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "beginTransaction", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "com.seldevia.fc.client.DfServiceException:", "void"), 352);
            commitTransactionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commitTransaction", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "com.seldevia.fc.client.DfServiceException:", "void"), 369);
            abortTransactionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "abortTransaction", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "com.seldevia.fc.client.DfServiceException:", "void"), 392);
            isTransactionActiveJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTransactionActive", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 408);
            isSessionManagerTransactionActiveJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isSessionManagerTransactionActive", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 413);
            isGlobalTransactionActiveJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isGlobalTransactionActive", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 418);
            initializeCurrencyScopingJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initializeCurrencyScoping", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 147);
            setTransactionRollbackOnlyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransactionRollbackOnly", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 423);
            getTransactionRollbackOnlyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransactionRollbackOnly", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "boolean"), 428);
            setLocaleJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setLocale", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "localeName:", "", "void"), 435);
            getLocaleJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getLocale", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "java.lang.String"), 445);
            beginClientControlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "beginClientControl", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 453);
            endClientControlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endClientControl", "com.seldevia.fc.client.impl.session.SessionManager", "", "", "", "void"), 460);
            getDynamicSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDynamicSession", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "docbaseName:", "", "com.seldevia.fc.client.impl.session.SessionHandle"), 464);
            writeExternalJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "writeExternal", "com.seldevia.fc.client.impl.session.SessionManager", "java.io.ObjectOutput:", "objectOutput:", "java.io.IOException:", "void"), 469);
            readExternalJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readExternal", "com.seldevia.fc.client.impl.session.SessionManager", "java.io.ObjectInput:", "objectInput:", "java.io.IOException:java.lang.ClassNotFoundException:", "void"), 475);
            isScopeTemplateInUseJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isScopeTemplateInUse", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.ScopeBoundary:", "boundary:", "com.seldevia.fc.common.DfException:", "boolean"), 604);
            notifyListenersOfSessionCreateJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "notifyListenersOfSessionCreate", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 159);
            popScopeOnSessionsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "popScopeOnSessions", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.IDfScope:", "scope:", "com.seldevia.fc.common.DfException:", "void"), 609);
            visitAllSessionScopeStacksJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "visitAllSessionScopeStacks", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.impl.session.SessionManager$SessionScopeStackVisitor:", "visitor:", "com.seldevia.fc.common.DfException:", "boolean"), 614);
            managerConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionManager", "", "", ""), 51);
            managerFactoryConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.impl.session.ISessionFactory:com.seldevia.fc.client.impl.session.ISessionRegistry:", "sessionFactory:sessionRegistry:", ""), 51);
            getSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getSession", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "docbaseSpecString:", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfSession"), 166);
            releaseJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "release", "com.seldevia.fc.client.impl.session.SessionManager", "com.seldevia.fc.client.IDfSession:", "session:", "", "void"), 192);
            authenticateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "authenticate", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "docbase:", "com.seldevia.fc.client.DfServiceException:", "void"), 200);
            hasIdentityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasIdentity", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "docbaseName:", "", "boolean"), 205);
            getIdentityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdentity", "com.seldevia.fc.client.impl.session.SessionManager", "java.lang.String:", "docbaseName:", "", "com.seldevia.fc.common.IDfLoginInfo"), 210);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Cleanup data kept apart from the manager: the session factory in use, the manager's id, and
     * a map from docbase name to the identity used for it. dispose hands the id and the map to the
     * factory's docbase connection manager.
     */
    private static class DisposableData
        implements IDisposableResource
    {

        /**
         * Records or replaces the identity for a docbase name. A later call for the same name
         * overwrites the earlier one, so dispose sees only the latest identity per name.
         * ConcurrentHashMap rejects nulls, so a null name or login info throws
         * NullPointerException.
         */
        void addDocbaseIdentity(String docbaseName, IDfLoginInfo loginInfo)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(addDocbaseIdentityJp, this, this, docbaseName, loginInfo);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_docbaseIdentities.put(docbaseName, loginInfo);
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(addDocbaseIdentityJp, this, this, docbaseName, loginInfo);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(addDocbaseIdentityJp, this, this, docbaseName, loginInfo);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Called through IDisposableResource. It passes the manager id and the live identity map
         * to orphanConnections, so identities added right up to disposal are included.
         */
        public void dispose()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(disposeJp, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_sessionFactory.getDocbaseConnectionManager().orphanConnections(m_sessionManagerId, m_docbaseIdentities);
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(disposeJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(disposeJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Stores the factory and the id and starts with an empty concurrent map. The id is the
         * manager's hashCode() value, taken during the manager's constructor.
         */
        DisposableData(ISessionFactory sessionFactory, int sessionManagerId)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(disposableDataConstructorJp, this, this, sessionFactory, Conversions.intObject(sessionManagerId));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_sessionFactory = sessionFactory;
                m_sessionManagerId = sessionManagerId;
                m_docbaseIdentities = new ConcurrentHashMap<>();
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(disposableDataConstructorJp, this, this, sessionFactory, Conversions.intObject(sessionManagerId));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(disposableDataConstructorJp, this, this, sessionFactory, Conversions.intObject(sessionManagerId));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        private final ISessionFactory m_sessionFactory;
        /**
         * A ConcurrentHashMap because entries arrive from getSessionFromFactory and setIdentity,
         * neither of which holds the manager's lock, while dispose may read the map at cleanup.
         */
        private ConcurrentMap<String, IDfLoginInfo> m_docbaseIdentities;
        private int m_sessionManagerId;
        private static final JoinPoint.StaticPart addDocbaseIdentityJp;
        private static final JoinPoint.StaticPart disposeJp;
        private static final JoinPoint.StaticPart disposableDataConstructorJp;

        static 
        {
            try
            {
                Factory factory = new Factory("SessionManager.java", Class.forName("com.seldevia.fc.client.impl.session.SessionManager$DisposableData"));
                addDocbaseIdentityJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addDocbaseIdentity", "com.seldevia.fc.client.impl.session.SessionManager$DisposableData", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "", "void"), 729);
                disposeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dispose", "com.seldevia.fc.client.impl.session.SessionManager$DisposableData", "", "", "", "void"), 734);
                disposableDataConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.SessionManager$DisposableData", "com.seldevia.fc.client.impl.session.ISessionFactory:int:", "SessionFactory:sessionManagerId:", ""), 722);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }
    }


    /**
     * Visitor used by popScopeOnSessions. It picks a session's current scope when that scope is a
     * copy of the one being popped, and it always answers POP_SCOPE_ACTION.
     */
    private class SessionPopScopeVisitor extends SessionScopeStackVisitor
    {

        public IDfScope getScope(ISession session)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The current scope is cast to Scope, the concrete type that isCopyOf and
                // ScopeStack.find work with here.
                Scope currentScope = (Scope)session.getSessionScopeManager().getCurrentScope();
                // A mismatch is an error only when the scope to pop is buried deeper in this
                // session's stack. A session that never pushed it returns null and is skipped.
                if(!m_scope.isCopyOf(currentScope))
                {
                    ScopeStack scopestack = ((SessionScopeManager)session.getSessionScopeManager()).getScopeStack();
                    if(scopestack.find(m_scope))
                        throw DfScopingException.popScopeMismatchException(m_scope, currentScope);
                    currentScope = null;
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(currentScope, point);
                }
                return currentScope;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Always returns POP_SCOPE_ACTION (-1). Choosing which sessions are popped is done
         * entirely in getScope, which returns null for the others.
         */
        public int getScopeAction(ISession session, IDfScope scope)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeActionJp, this, this, session, scope);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int i = -1;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeActionJp, this, this, session, scope);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), point);
                }
                return i;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeActionJp, this, this, session, scope);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Stores the scope as a Scope; an IDfScope of any other type fails here with
         * ClassCastException.
         */
        public SessionPopScopeVisitor(IDfScope scope)
        {
            super();
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(popScopeVisitorConstructorJp, this, this, SessionManager.this, scope);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_scope = (Scope)scope;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(popScopeVisitorConstructorJp, this, this, SessionManager.this, scope);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(popScopeVisitorConstructorJp, this, this, SessionManager.this, scope);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * The scope being popped. It is compared with each session's current scope through
         * isCopyOf and searched for in the session's stack through ScopeStack.find.
         */
        Scope m_scope;
        private static final JoinPoint.StaticPart getScopeJp;
        private static final JoinPoint.StaticPart getScopeActionJp;
        private static final JoinPoint.StaticPart popScopeVisitorConstructorJp;

        static 
        {
            try
            {
                Factory factory = new Factory("SessionManager.java", Class.forName("com.seldevia.fc.client.impl.session.SessionManager$SessionPopScopeVisitor"));
                getScopeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScope", "com.seldevia.fc.client.impl.session.SessionManager$SessionPopScopeVisitor", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfScope"), 694);
                getScopeActionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopeAction", "com.seldevia.fc.client.impl.session.SessionManager$SessionPopScopeVisitor", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.IDfScope:", "session:scope:", "com.seldevia.fc.common.DfException:", "int"), 708);
                popScopeVisitorConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionManager$SessionPopScopeVisitor", "com.seldevia.fc.client.impl.session.SessionManager:com.seldevia.fc.client.IDfScope:", "arg0:scope:", ""), 689);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }
    }


    /**
     * Search-only visitor used by isScopeTemplateInUse. It returns the scope with the given
     * boundary from the session's scope stack, or null when find returns none. It inherits
     * NO_ACTION, so nothing is pushed or popped.
     */
    private class SessionUsingScopeBoundaryVisitor extends SessionScopeStackVisitor
    {

        public IDfScope getScope(ISession session)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                ScopeStack scopestack = ((SessionScopeManager)session.getSessionScopeManager()).getScopeStack();
                IDfScope idfscope = scopestack.find(m_boundary);
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfscope, point);
                }
                return idfscope;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        public SessionUsingScopeBoundaryVisitor(ScopeBoundary boundary)
        {
            super();
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(boundaryVisitorConstructorJp, this, this, SessionManager.this, boundary);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_boundary = boundary;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(boundaryVisitorConstructorJp, this, this, SessionManager.this, boundary);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(boundaryVisitorConstructorJp, this, this, SessionManager.this, boundary);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        ScopeBoundary m_boundary;
        private static final JoinPoint.StaticPart getScopeJp;
        private static final JoinPoint.StaticPart boundaryVisitorConstructorJp;

        static 
        {
            try
            {
                Factory factory = new Factory("SessionManager.java", Class.forName("com.seldevia.fc.client.impl.session.SessionManager$SessionUsingScopeBoundaryVisitor"));
                getScopeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScope", "com.seldevia.fc.client.impl.session.SessionManager$SessionUsingScopeBoundaryVisitor", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfScope"), 678);
                boundaryVisitorConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.SessionManager$SessionUsingScopeBoundaryVisitor", "com.seldevia.fc.client.impl.session.SessionManager:com.seldevia.fc.client.ScopeBoundary:", "arg0:boundary:", ""), 673);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }
    }


    /**
     * Base for the per-session callbacks of visitAllSessionScopeStacks. Its defaults are a null
     * scope and NO_ACTION, which make a session be skipped. Subclasses override getScope to choose
     * sessions and getScopeAction to change them.
     */
    private abstract class SessionScopeStackVisitor
    {

        IDfScope getScope(ISession session)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return null;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeJp, this, this, session);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        int getScopeAction(ISession session, IDfScope scope)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeActionJp, this, this, session, scope);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                int i = 0;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeActionJp, this, this, session, scope);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), point);
                }
                return i;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getScopeActionJp, this, this, session, scope);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        private SessionScopeStackVisitor()
        {
            super();
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(visitorConstructorJp, this, this, SessionManager.this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(visitorConstructorJp, this, this, SessionManager.this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(visitorConstructorJp, this, this, SessionManager.this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Return values of getScopeAction, matched by the switch in visitAllSessionScopeStacks.
         */
        static final int PUSH_SCOPE_ACTION = 1;
        static final int POP_SCOPE_ACTION = -1;
        static final int NO_ACTION = 0;
        private static final JoinPoint.StaticPart getScopeJp;
        private static final JoinPoint.StaticPart getScopeActionJp;
        private static final JoinPoint.StaticPart visitorConstructorJp;

        static 
        {
            try
            {
                Factory factory = new Factory("SessionManager.java", Class.forName("com.seldevia.fc.client.impl.session.SessionManager$SessionScopeStackVisitor"));
                getScopeJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getScope", "com.seldevia.fc.client.impl.session.SessionManager$SessionScopeStackVisitor", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfScope"), 656);
                getScopeActionJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getScopeAction", "com.seldevia.fc.client.impl.session.SessionManager$SessionScopeStackVisitor", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.IDfScope:", "session:scope:", "com.seldevia.fc.common.DfException:", "int"), 661);
                visitorConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.SessionManager$SessionScopeStackVisitor", "com.seldevia.fc.client.impl.session.SessionManager:", "arg0:", ""), 652);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }
    }


    /**
     * Per-session callback added in newSession. When a session disconnects, it is removed from
     * this manager's sharing registry and from the global registry, and its manager binding is
     * cleared.
     */
    private final class SessionListener extends AbstractSessionListener
    {

        public boolean onDisconnect(ISession session)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(onDisconnectJp, this, this, session);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Removing the session from both registries keeps later getSession calls,
                // getStatistics and the scope visitors from reaching a disconnected session.
                m_sharedSessions.remove(session);
                m_sessionRegistry.remove(session);
                // After this, getSessionManager() on the session no longer returns this manager,
                // so owner checks in release and in the registry walks no longer match it.
                session.setSessionManager(null);
                boolean flag = false;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(onDisconnectJp, this, this, session);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
                }
                return flag;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(onDisconnectJp, this, this, session);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        private SessionListener()
        {
            super();
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(sessionListenerConstructorJp, this, this, SessionManager.this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(sessionListenerConstructorJp, this, this, SessionManager.this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(sessionListenerConstructorJp, this, this, SessionManager.this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        private static final JoinPoint.StaticPart onDisconnectJp;
        private static final JoinPoint.StaticPart sessionListenerConstructorJp;

        static 
        {
            try
            {
                Factory factory = new Factory("SessionManager.java", Class.forName("com.seldevia.fc.client.impl.session.SessionManager$SessionListener"));
                onDisconnectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDisconnect", "com.seldevia.fc.client.impl.session.SessionManager$SessionListener", "com.seldevia.fc.client.impl.session.ISession:", "session:", "", "boolean"), 594);
                sessionListenerConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.SessionManager$SessionListener", "com.seldevia.fc.client.impl.session.SessionManager:", "arg0:", ""), 590);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }
    }


    /**
     * Key for the sharing registry, built from a docbase spec, client info and an optional
     * transaction. equals and hashCode compare the spec exactly, for storing keys, while matches
     * compares it with IDocbaseSpec.matches, for lookups. Both require equal client info and the
     * same transaction context.
     */
    private static class SharingKey
        implements ISessionRegistry.FuzzyKey
    {

        /**
         * Fuzzy comparison used for lookups. The selector is cast to SharingKey, so any other
         * FuzzyKey throws ClassCastException. The tests run in order: transaction context, then
         * client info equality, then the docbase spec match.
         */
        public boolean matches(ISessionRegistry.FuzzyKey selector)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(matchesJp, this, this, selector);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                SharingKey sharingkey = (SharingKey)selector;
                boolean flag;
                if(!isSameTransactionContext(sharingkey))
                    flag = false;
                else
                if(!m_clientInfo.equals(sharingkey.m_clientInfo))
                    flag = false;
                else
                    flag = m_docbaseSpec.matches(sharingkey.m_docbaseSpec);
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(matchesJp, this, this, selector);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
                }
                return flag;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(matchesJp, this, this, selector);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Two keys share a transaction context when they hold the same transaction object, which
         * includes both being null, or when this key's transaction equals the other's. Example:
         * null against null is true by the first test; null against a transaction is false; a
         * transaction against null relies on equals, which by contract returns false for null.
         */
        private boolean isSameTransactionContext(SharingKey that)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isSameTransactionContextJp, this, this, that);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                boolean flag;
                if(m_transaction == that.m_transaction)
                    flag = true;
                else
                if(m_transaction != null)
                    flag = m_transaction.equals(that.m_transaction);
                else
                    flag = false;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isSameTransactionContextJp, this, this, that);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
                }
                return flag;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isSameTransactionContextJp, this, this, that);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Combines the same three parts that equals compares, so equal keys hash alike as long as
         * the transaction's hashCode agrees with its equals; a null transaction adds 0. Worked
         * example with spec hash 1, client info hash 2 and no transaction: 57, then 37*57+1 =
         * 2110, then 37*2110+2 = 78072, then 37*78072+0 = 2888664. Large values wrap through int
         * overflow. This method is not traced.
         */
        public int hashCode()
        {
            int i = 57;
            i = 37 * i + m_docbaseSpec.hashCode();
            i = 37 * i + m_clientInfo.hashCode();
            i = 37 * i + (m_transaction == null ? 0 : m_transaction.hashCode());
            return i;
        }

        /**
         * Exact equality for stored keys: the same transaction context, equal client info and an
         * equal docbase spec. Any object that is not a SharingKey, including null, is unequal.
         */
        public boolean equals(Object obj)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(equalsJp, this, this, obj);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                boolean flag;
                if(obj == this)
                    flag = true;
                else
                if(!(obj instanceof SharingKey))
                    flag = false;
                else
                if(!isSameTransactionContext((SharingKey)obj))
                    flag = false;
                else
                if(!m_clientInfo.equals(((SharingKey)obj).m_clientInfo))
                    flag = false;
                else
                    flag = m_docbaseSpec.equals(((SharingKey)obj).m_docbaseSpec);
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(equalsJp, this, this, obj);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
                }
                return flag;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(equalsJp, this, this, obj);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Read by flushSharedSessions to test each stored key against the docbase being flushed.
         */
        public IDocbaseSpec getDocbaseSpec()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getDocbaseSpecJp, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDocbaseSpec idocbasespec = m_docbaseSpec;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getDocbaseSpecJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idocbasespec, point);
                }
                return idocbasespec;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getDocbaseSpecJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Read by flushSharedSessions, which keeps any key whose transaction is not null.
         */
        public IDfTransaction getTransaction()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getTransactionJp, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfTransaction idftransaction = m_transaction;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getTransactionJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idftransaction, point);
                }
                return idftransaction;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getTransactionJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Stores the three parts without checks. The spec and client info must be non-null,
         * because hashCode, equals and matches dereference them. The transaction may be null.
         */
        SharingKey(IDocbaseSpec docbaseSpec, ClientInfo clientInfo, IDfTransaction transaction)
        {
            super();
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(sharingKeyConstructorJp, this, this, new Object[] {
                            docbaseSpec, clientInfo, transaction
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // initialization of the FuzzyKey interface part
                JoinPoint keyPoint = null;
                try
                {
                    if(BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(keyPoint == null)
                            keyPoint = Factory.makeJP(fuzzyKeyConstructorJp, this, this);
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(keyPoint);
                    }
                    if(BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(keyPoint == null)
                            keyPoint = Factory.makeJP(fuzzyKeyConstructorJp, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(keyPoint);
                    }
                }
                catch(Throwable throwable1)
                {
                    if(BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if(keyPoint == null)
                            keyPoint = Factory.makeJP(fuzzyKeyConstructorJp, this, this);
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, keyPoint);
                    }
                    throw throwable1;
                }
                m_docbaseSpec = docbaseSpec;
                m_clientInfo = clientInfo;
                m_transaction = transaction;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(sharingKeyConstructorJp, this, this, new Object[] {
                            docbaseSpec, clientInfo, transaction
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(sharingKeyConstructorJp, this, this, new Object[] {
                            docbaseSpec, clientInfo, transaction
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        private final IDocbaseSpec m_docbaseSpec;
        private final ClientInfo m_clientInfo;
        /**
         * A null value means the key was made outside a transaction. isSameTransactionContext and
         * hashCode both handle null separately.
         */
        private final IDfTransaction m_transaction;
        private static final JoinPoint.StaticPart fuzzyKeyConstructorJp;
        private static final JoinPoint.StaticPart matchesJp;
        private static final JoinPoint.StaticPart isSameTransactionContextJp;
        private static final JoinPoint.StaticPart equalsJp;
        private static final JoinPoint.StaticPart getDocbaseSpecJp;
        private static final JoinPoint.StaticPart getTransactionJp;
        private static final JoinPoint.StaticPart sharingKeyConstructorJp;

        static 
        {
            try
            {
                Factory factory = new Factory("SessionManager.java", Class.forName("com.seldevia.fc.client.impl.session.SessionManager$SharingKey"));
                fuzzyKeyConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.ISessionRegistry$FuzzyKey", "", "", ""), 513);
                matchesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "matches", "com.seldevia.fc.client.impl.session.SessionManager$SharingKey", "com.seldevia.fc.client.impl.session.ISessionRegistry$FuzzyKey:", "selector:", "", "boolean"), 521);
                isSameTransactionContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isSameTransactionContext", "com.seldevia.fc.client.impl.session.SessionManager$SharingKey", "com.seldevia.fc.client.impl.session.SessionManager$SharingKey:", "that:", "", "boolean"), 534);
                equalsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.impl.session.SessionManager$SharingKey", "java.lang.Object:", "o:", "", "boolean"), 556);
                getDocbaseSpecJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseSpec", "com.seldevia.fc.client.impl.session.SessionManager$SharingKey", "", "", "", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec"), 574);
                getTransactionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransaction", "com.seldevia.fc.client.impl.session.SessionManager$SharingKey", "", "", "", "com.seldevia.fc.client.transaction.IDfTransaction"), 579);
                sharingKeyConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.SessionManager$SharingKey", "com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.client.impl.connection.docbase.ClientInfo:com.seldevia.fc.client.transaction.IDfTransaction:", "docbaseSpec:clientInfo:transaction:", ""), 513);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }
    }

}
