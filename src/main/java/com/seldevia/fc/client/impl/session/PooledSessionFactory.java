/*
 * Wraps another session factory with a session pool: newSession first asks the pool for a session
 * matching the docbase spec and login info, and only on a miss asks the wrapped factory, retrying
 * after flushing pools when sessions run out. Every session handed out gets a SessionListener
 * whose onDisconnect resets an unrestricted session and puts it back in the pool. Two static
 * flags, loaded from DfPreferences and kept current by a PreferencesObserver, decide whether the
 * pool is the global one and whether returned sessions release their connection. Each method
 * reports entry, normal return and failure to the TracingAspect when tracing is enabled.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfOutOfServerSessionsException;
import com.seldevia.fc.client.DfOutOfSessionsException;
import com.seldevia.fc.client.impl.connection.docbase.ClientInfo;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private decorator: callers see a plain ISessionFactory, and pooling is added around the
 * wrapped factory given to the constructor.
 */
final class PooledSessionFactory implements ISessionFactory {
	/**
	 * Read on every onDisconnect, so a change pushed by PreferencesObserver.update applies to the
	 * next session returned to the pool. It is set once directly in the static block and then
	 * again by the observer.
	 */
	private static boolean s_isD7SessionPoolingUsed;

	/**
	 * Set only by PreferencesObserver.update and read only in the constructor, so a change affects
	 * factories built afterwards, not existing ones.
	 */
	private static boolean s_globalSessionPoolEnabled;

	/**
	 * Creates sessions on a pool miss; also receives every flush after the pool, and answers
	 * getDocbaseConnectionManager.
	 */
	private final ISessionFactory m_sessionFactory;

	/**
	 * Chosen once at construction and never replaced; may be the instance returned by
	 * GlobalSessionPool.getInstance(), in which case it is not private to this factory.
	 */
	private final ISessionPool m_sessionPool;

	/**
	 * Stores the wrapped factory and picks the pool according to s_globalSessionPoolEnabled as it
	 * stands at this moment.
	 */
	PooledSessionFactory(ISessionFactory sessionFactory) {
		// The join point is built lazily, at most once per call, and reused by the before,
		// afterReturning and afterThrowing hooks; while tracing is off it stays null and nothing
		// is allocated. Every traced method and constructor here follows this pattern, and its
		// catch block reports the throwable and rethrows the same object unchanged.
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(constructorSjp, this, this,
							sessionFactory);
				localTracingAspect1
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			m_sessionFactory = sessionFactory;
			// With the global flag off, each factory gets its own new SessionPool, so sessions
			// pooled by one factory are never seen by another.
			if (s_globalSessionPoolEnabled)
				m_sessionPool = GlobalSessionPool.getInstance();
			else
				m_sessionPool = new SessionPool();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(constructorSjp, this, this,
							sessionFactory);
				localTracingAspect2
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(constructorSjp, this, this,
							sessionFactory);
				localTracingAspect3
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a pooled session when one matches docbaseSpec and loginInfo, otherwise a new one
	 * from the wrapped factory; in both cases a fresh SessionListener is attached before
	 * returning, so the session finds its way back to the pool on disconnect.
	 */
	public ISession newSession(IDocbaseSpec docbaseSpec,
			IDfLoginInfo loginInfo, ClientInfo clientInfo,
			SessionManager sessionManager) throws DfException {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(newSessionSjp, this, this,
							new Object[] { docbaseSpec, loginInfo, clientInfo,
									sessionManager });
				localTracingAspect1
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// A null result is a pool miss and sends control to the creation loop below.
			ISession localISession = m_sessionPool.get(docbaseSpec, loginInfo);
			if (localISession != null) {
				// A reused session is rebound to the caller's SessionManager rather than keeping
				// the manager it had when it was pooled.
				localISession.setSessionManager(sessionManager);
				// Client info is replaced only when it differs by equals, so a matching pooled
				// session is returned without that extra call.
				if (!localISession.getClientInfo().equals(clientInfo))
					localISession.setClientInfo(clientInfo, false);
				DfLogger.debug(this, "{0} obtained from pool",
						new Object[] { localISession }, null);
			}
			else {
				// Not pooled: create a new session, flushing pools and retrying when sessions run out.
				int numberOfRetries = 3;
				// The counter starts at 3 and is tested before it is decremented, so creation is
				// tried at most four times with at most three flushes in between. Example:
				// failures one to three see 3, 2 and 1, flush and retry; a fourth failure sees 0
				// and rethrows the exception to the caller.
				do {
					try {
						localISession = this.m_sessionFactory.newSession(
								docbaseSpec, loginInfo, clientInfo, sessionManager);
						DfLogger.debug(this, "{0} created",
								new Object[] { localISession }, null);
					} catch (DfOutOfServerSessionsException e) {
						// Running out of server sessions flushes only the pools' sessions for this
						// docbase spec, while the client-side shortage below flushes every pool.
						if (numberOfRetries-- == 0) {
							throw e;
						}
						// Yielding first hints to the scheduler that other threads may run,
						// possibly returning sessions before the flush and the next attempt.
						Thread.yield();
						// The count of flushed sessions is used only for the debug message; a
						// count of zero still leads to another attempt.
						int localInt1 = SessionPool.flushAllPools(docbaseSpec);
						DfLogger.debug(this,
								"{0} sessions flushed for {1}", new Object[] {
										Integer.valueOf(localInt1), docbaseSpec },
								null);
					} catch (DfOutOfSessionsException e) {
						if (numberOfRetries-- == 0) {
							throw e;
						}
						Thread.yield();
						int i = SessionPool.flushAllPools();
						DfLogger.debug(this,
								"{0} sessions flushed", new Object[] { Integer
										.valueOf(i) }, null);
					}
				} while (localISession == null);
			}

			// Attached on both the pooled and the newly created path, so every handed-out session
			// has exactly the listener that will pool it again.
			localISession.addListener(new SessionListener());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(newSessionSjp, this, this,
							new Object[] { docbaseSpec, loginInfo, clientInfo,
									sessionManager });
				}
				// The returned session is passed to the afterReturning hook so the trace records
				// the result.
				localTracingAspect2
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localISession,
								joinPoint);
			}
			return localISession;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(newSessionSjp, this, this,
							new Object[] { docbaseSpec, loginInfo, clientInfo,
									sessionManager });
				}
				localTracingAspect3
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Drops sessions for one docbase from this factory's pool, then forwards the same flush to the
	 * wrapped factory.
	 */
	public void flush(IDocbaseSpec docbaseSpec) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(flushDocbaseSjp, this, this,
							docbaseSpec);
				localTracingAspect1
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// If the pool flush throws, the wrapped factory is not flushed; the throwable goes to
			// the afterThrowing hook and then to the caller.
			m_sessionPool.flush(docbaseSpec);
			m_sessionFactory.flush(docbaseSpec);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(flushDocbaseSjp, this, this,
							docbaseSpec);
				localTracingAspect2
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
								joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(flushDocbaseSjp, this, this,
							docbaseSpec);
				localTracingAspect3
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Same order as the per-docbase flush, but over every docbase: pool first, then the wrapped
	 * factory.
	 */
	public void flush() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(flushSjp, this, this);
				localTracingAspect1
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			m_sessionPool.flush();
			m_sessionFactory.flush();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(flushSjp, this, this);
				localTracingAspect2
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
								joinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(flushSjp, this, this);
				localTracingAspect3
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Pooling adds nothing here; the wrapped factory's connection manager is returned as is.
	 */
	public IDocbaseConnectionManager getDocbaseConnectionManager() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(connectionManagerSjp, this, this);
				localTracingAspect1
						.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDocbaseConnectionManager localIDocbaseConnectionManager = m_sessionFactory
					.getDocbaseConnectionManager();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(connectionManagerSjp, this, this);
				localTracingAspect2
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDocbaseConnectionManager,
								joinPoint);
			}
			return localIDocbaseConnectionManager;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
				if (joinPoint == null)
					joinPoint = Factory.makeJP(connectionManagerSjp, this, this);
				localTracingAspect3
						.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}
			throw e;
		}
	}

	/**
	 * Inner class so that onDisconnect can reach m_sessionPool of the factory that handed the
	 * session out.
	 */
	private final class SessionListener extends AbstractSessionListener {
		private SessionListener() {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(constructorSjp, this, this,
								PooledSessionFactory.this);
					localTracingAspect1
							.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(constructorSjp, this, this,
								PooledSessionFactory.this);
					localTracingAspect2
							.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(constructorSjp, this, this,
								PooledSessionFactory.this);
					localTracingAspect3
							.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Returns true when the session was taken back for pooling and false for a restricted
		 * session, which is left untouched.
		 */
		public boolean onDisconnect(ISession session) {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(onDisconnectSjp, this, this,
								session);
					localTracingAspect1
							.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				boolean bool1 = false;
				// Restricted sessions are never pooled; they keep their listener and state.
				if (!session.isRestricted()) {
					if (DfLogger.isDebugEnabled(this))
						DfLogger.debug(PooledSessionFactory.this,
								"{0} returned to pool", new Object[] { session },
								null);
					// State is reset before pooling because the same object is later returned from
					// newSession to the next caller with matching docbase spec and login info.
					session.resetState();
					// With the flag off, the pooled session keeps its connection while it waits in
					// the pool.
					if (PooledSessionFactory.s_isD7SessionPoolingUsed) {
						session.releaseConnection();
					}
					// newSession gives the session a new listener each time it is handed out.
					session.removeListener(this);
					// If put fails, the session is already reset and unhooked from this listener;
					// the failure is only logged as a warning and true is still returned.
					try {
						m_sessionPool.put(session);
					} catch (DfException e) {
						DfLogger.warn(this,
								"Failed to place session to global Pool", null,
								null);
					}
					bool1 = true;
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(onDisconnectSjp, this, this,
								session);
					localTracingAspect2
							.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions
									.booleanObject(bool1), joinPoint);
				}
				return bool1;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(onDisconnectSjp, this, this,
								session);
					localTracingAspect3
							.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Static descriptors for the traced join points, built once in the static block below and
		 * passed to Factory.makeJP on each traced call.
		 */
		private static final JoinPoint.StaticPart onDisconnectSjp;
		private static final JoinPoint.StaticPart constructorSjp;
		private static final JoinPoint.StaticPart synthConstructorSjp;

		static {
			// Any failure here stops initialization of SessionListener, since rethrow propagates
			// the throwable out of the static block.
			try {
				Factory localFactory1 = new Factory("PooledSessionFactory.java",
						Class
								.forName("com.seldevia.fc.client.impl.session.PooledSessionFactory$SessionListener"));

				onDisconnectSjp = localFactory1
						.makeSJP(
								"method-execution",
								localFactory1
										.makeMethodSig(
												"1",
												"onDisconnect",
												"com.seldevia.fc.client.impl.session.PooledSessionFactory$SessionListener",
												"com.seldevia.fc.client.impl.session.ISession:",
												"session:", "", "boolean"), 102);
				constructorSjp = localFactory1
						.makeSJP(
								"initialization",
								localFactory1
										.makeConstructorSig(
												"2",
												"com.seldevia.fc.client.impl.session.PooledSessionFactory$SessionListener",
												"com.seldevia.fc.client.impl.session.PooledSessionFactory:",
												"arg0:", ""), 98);
				synthConstructorSjp = localFactory1
						.makeSJP(
								"initialization",
								localFactory1
										.makeConstructorSig(
												"1000",
												"com.seldevia.fc.client.impl.session.PooledSessionFactory$SessionListener",
												"com.seldevia.fc.client.impl.session.PooledSessionFactory:com.seldevia.fc.client.impl.session.PooledSessionFactory$1:",
												"x0:x1:", ""), 98);

			} catch (Throwable localThrowable) {
				throw rethrow(localThrowable);
			}
		}
	}

	/**
	 * Keeps the two static flags in sync with DfPreferences; one instance is created by the outer
	 * class's static block.
	 */
	private static class PreferencesObserver implements IPreferencesObserver {
		public void update(TypedPreferences preferences, String preferenceName) {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(updateSjp, this, this,
								preferences, preferenceName);
					localTracingAspect1
							.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				// The cast assumes the observed preferences are a DfPreferences; preferenceName is
				// ignored, so any change notification rereads both flags.
				PooledSessionFactory.s_isD7SessionPoolingUsed = ((DfPreferences) preferences)
						.isD7SessionPoolingUsed();
				PooledSessionFactory.s_globalSessionPoolEnabled = ((DfPreferences) preferences)
						.isGlobalSessionPoolEnabled();
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(updateSjp, this, this,
								preferences, preferenceName);
					localTracingAspect2
							.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
									null, joinPoint);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(updateSjp, this, this,
								preferences, preferenceName);
					localTracingAspect3
							.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Registers with DfPreferences and then reads the flags at once, so they hold current
		 * values before any change is ever reported.
		 */
		public PreferencesObserver() {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(constructorSjp, this, this);
					localTracingAspect1
							.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				// Registering before the initial read means a change made after registration is
				// still delivered through update.
				DfPreferences.getInstance().addObserver(this);
				// A null preferenceName is acceptable because update never looks at it.
				update(DfPreferences.getInstance(), null);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(constructorSjp, this, this);
					localTracingAspect2
							.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
					if (joinPoint == null)
						joinPoint = Factory.makeJP(constructorSjp, this, this);
					localTracingAspect3
							.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}
				throw e;
			}
		}

		/**
		 * Descriptors for tracing this observer's update method and constructor, filled in by the
		 * static block below.
		 */
		private static final JoinPoint.StaticPart updateSjp;
		private static final JoinPoint.StaticPart constructorSjp;

		static {
			try {
				Factory localFactory2 = new Factory("PooledSessionFactory.java",
						Class
								.forName("com.seldevia.fc.client.impl.session.PooledSessionFactory$PreferencesObserver"));

				updateSjp = localFactory2
						.makeSJP(
								"method-execution",
								localFactory2
										.makeMethodSig(
												"1",
												"update",
												"com.seldevia.fc.client.impl.session.PooledSessionFactory$PreferencesObserver",
												"com.seldevia.fc.common.impl.preferences.TypedPreferences:java.lang.String:",
												"preferences:preferenceName:",
												"", "void"), 142);
				constructorSjp = localFactory2
						.makeSJP(
								"initialization",
								localFactory2
										.makeConstructorSig(
												"1",
												"com.seldevia.fc.client.impl.session.PooledSessionFactory$PreferencesObserver",
												"", "", ""), 136);

			} catch (Throwable localThrowable) {
				throw rethrow(localThrowable);
			}
		}
	}

	/**
	 * Descriptors for the outer class's traced members, all assigned in the static block below
	 * before any instance can exist.
	 */
	private static final JoinPoint.StaticPart newSessionSjp;
	private static final JoinPoint.StaticPart flushDocbaseSjp;
	private static final JoinPoint.StaticPart flushSjp;
	private static final JoinPoint.StaticPart connectionManagerSjp;
	private static final JoinPoint.StaticPart setSessionPoolingSjp;
	private static final JoinPoint.StaticPart getSessionPoolingSjp;
	private static final JoinPoint.StaticPart setGlobalPoolSjp;
	private static final JoinPoint.StaticPart getSessionPoolSjp;
	private static final JoinPoint.StaticPart constructorSjp;

	static {
		try {
			// The factory is created for this exact class name, so renaming or moving the class
			// means these descriptors must follow.
			Factory localFactory2 = new Factory("PooledSessionFactory.java",
					Class
							.forName("com.seldevia.fc.client.impl.session.PooledSessionFactory"));

			newSessionSjp = localFactory2
					.makeSJP(
							"method-execution",
							localFactory2
									.makeMethodSig(
											"1",
											"newSession",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory",
											"com.seldevia.fc.client.impl.docbase.IDocbaseSpec:com.seldevia.fc.common.IDfLoginInfo:com.seldevia.fc.client.impl.connection.docbase.ClientInfo:com.seldevia.fc.client.impl.session.SessionManager:",
											"docbaseSpec:loginInfo:clientInfo:sessionManager:",
											"com.seldevia.fc.common.DfException:",
											"com.seldevia.fc.client.impl.session.ISession"),
							33);
			flushDocbaseSjp = localFactory2
					.makeSJP(
							"method-execution",
							localFactory2
									.makeMethodSig(
											"1",
											"flush",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory",
											"com.seldevia.fc.client.impl.docbase.IDocbaseSpec:",
											"docbaseSpec:", "", "void"), 80);
			flushSjp = localFactory2.makeSJP("method-execution",
					localFactory2.makeMethodSig("1", "flush",
							"com.seldevia.fc.client.impl.session.PooledSessionFactory",
							"", "", "", "void"), 86);
			connectionManagerSjp = localFactory2
					.makeSJP(
							"method-execution",
							localFactory2
									.makeMethodSig(
											"1",
											"getDocbaseConnectionManager",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory",
											"",
											"",
											"",
											"com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionManager"),
							92);
			getSessionPoolingSjp = localFactory2
					.makeSJP(
							"method-execution",
							localFactory2
									.makeMethodSig(
											"1008",
											"access$100",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory",
											"", "", "", "boolean"), 18);
			getSessionPoolSjp = localFactory2
					.makeSJP(
							"method-execution",
							localFactory2
									.makeMethodSig(
											"1008",
											"access$200",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory:",
											"x0:",
											"",
											"com.seldevia.fc.client.impl.session.ISessionPool"),
							18);
			setSessionPoolingSjp = localFactory2
					.makeSJP(
							"method-execution",
							localFactory2
									.makeMethodSig(
											"1008",
											"access$102",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory",
											"boolean:", "x0:", "", "boolean"),
							18);
			setGlobalPoolSjp = localFactory2
					.makeSJP(
							"method-execution",
							localFactory2
									.makeMethodSig(
											"1008",
											"access$302",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory",
											"boolean:", "x0:", "", "boolean"),
							18);
			constructorSjp = localFactory2
					.makeSJP(
							"initialization",
							localFactory2
									.makeConstructorSig(
											"0",
											"com.seldevia.fc.client.impl.session.PooledSessionFactory",
											"com.seldevia.fc.client.impl.session.ISessionFactory:",
											"sessionFactory:", ""), 22);

			// The D7 flag is read here directly, and the observer's initial update then reads it
			// again together with the global pool flag.
			s_isD7SessionPoolingUsed = DfPreferences.access()
					.isD7SessionPoolingUsed();
			// The observer is not stored in any field of this class; it is created for its
			// registration and initial update.
			new PooledSessionFactory.PreferencesObserver();
		} catch (Throwable localThrowable) {
			// A throwable that is not an Error leaving a static initializer is wrapped by the JVM
			// in ExceptionInInitializerError, and the class then cannot be used.
			throw rethrow(localThrowable);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the original throwable is thrown
		// unchanged and the method never returns; the RuntimeException return type only lets
		// callers write throw rethrow(...), which keeps final fields definitely assigned in static
		// blocks.
		throw (T) thrown;
	}

}
