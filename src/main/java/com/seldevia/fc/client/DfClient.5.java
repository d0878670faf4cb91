package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.session.ISessionRegistry;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.impl.DfSearchService;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPasswordEncoder;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.impl.util.CompareUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClient
implements IDfClient,
IClientInternal {
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;

    /**
     * This class holds the known-context map and the shared-session registry. Each public method
     * wraps its work in the same before, after-returning and after-throwing tracing pattern.
     */
    private static final class ClientImpl
    implements IDfClient,
    IClientInternal {
        private Map<String, DfProperties> m_knownContexts;
        private ISessionRegistry m_sharedSessions;
        /**
         * Each traced method passes its own static part to Factory.makeJP. The range runs from 26
         * for removeContext to 36 for getNetworkLocation, so trace entries can be told apart by
         * method.
         */
        private static final JoinPoint.StaticPart ajc$tjp_26;
        private static final JoinPoint.StaticPart ajc$tjp_27;
        private static final JoinPoint.StaticPart ajc$tjp_28;
        private static final JoinPoint.StaticPart ajc$tjp_29;
        private static final JoinPoint.StaticPart ajc$tjp_30;
        private static final JoinPoint.StaticPart ajc$tjp_31;
        private static final JoinPoint.StaticPart ajc$tjp_32;
        private static final JoinPoint.StaticPart ajc$tjp_33;
        private static final JoinPoint.StaticPart ajc$tjp_34;
        private static final JoinPoint.StaticPart ajc$tjp_35;
        private static final JoinPoint.StaticPart ajc$tjp_36;

        /**
         * Returns true only when an entry was actually removed. An unknown id gives false, and so
         * does an id mapped to a null value, because Map.remove cannot tell the two apart. The
         * method is synchronized with getSharedSession, so it never runs at the same time as a
         * shared-session lookup on this instance.
         */
        public synchronized boolean removeContext(String contextId) {
            String contextId2 = contextId;
            // jP stays null unless tracing is on, and it is built at most once per call. The
            // before, after-returning and after-throwing hooks then share the same join point.
            // Tracing is re-checked at each hook, so a toggle during the call can record an
            // after-hook without a matching before-hook.
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_26, this, this, contextId2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                boolean bl = this.m_knownContexts.remove(contextId) != null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    // The after-returning hook takes an Object, so the boolean result is boxed for
                    // it.
                    Object object = Conversions.booleanObject(bl);
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_26, this, this, contextId2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jP);
                }
                return bl;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_26, this, this, contextId2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                // The original Throwable is rethrown unchanged once the hook has seen it. Java's
                // precise rethrow limits it to what the try block can throw, so the method
                // signatures need no broader throws clause.
                throw throwable;
            }
        }

        /**
         * The method is synchronized so the lookup, create and put steps below run as one unit.
         * Two threads asking for the same docbase, credentials and key therefore never both create
         * and register a session.
         */
        public synchronized IDfSession getSharedSession(String extendedDocbaseName, IDfLoginInfo loginInfo, String key) throws DfException {
            String docbaseName2 = extendedDocbaseName;
            IDfLoginInfo loginInfo2 = loginInfo;
            String key2 = key;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        // The join point records the arguments exactly as passed, before decoding.
                        jP = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{docbaseName2, loginInfo2, key2});
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // Reuse the session held for this key, creating and registering one when none is held.
                IDfLoginInfo info = DfPasswordEncoder.decode(loginInfo);
                // The key is built from the decoded login info, not the caller's object. Callers
                // whose encoded and plain credentials decode to the same values share one session.
                // The trace calls still receive the caller's original loginInfo2.
                Object sharingKey = new SharingKey(extendedDocbaseName, info, key);
                // A strong handle is asked for here. Null is the only signal that a new session
                // must be created and registered.
                IDfSession session = this.m_sharedSessions.getStrongHandle(sharingKey);
                if (session == null) {
                    // If newSession throws, nothing is put into the registry, and the exception
                    // reaches the caller after the after-throwing trace.
                    session = this.newSession(extendedDocbaseName, info);
                    // The registry stores ISession, so whatever newSession returns must implement
                    // it. Otherwise a ClassCastException is thrown after the session exists, and
                    // that session is left unregistered.
                    this.m_sharedSessions.put(sharingKey, (ISession)session);
                }
                // Both locals refer to the same session. One is returned, the other is handed to
                // the trace.
                IDfSession dfSession = session;
                IDfSession session2 = session;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{docbaseName2, loginInfo2, key2});
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session2, jP);
                }
                return dfSession;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{docbaseName2, loginInfo2, key2});
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * This method is not synchronized, unlike getSharedSession and removeContext. It hands out
         * weak handles rather than the strong ones used for lookup. When no key matches, the
         * result is an empty enumeration, never null.
         */
        public Enumeration enumSharedSessions(String userKey) {
            String userKey2 = userKey;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_28, this, this, userKey2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // A new Vector is built per call, so later registry changes do not alter an
                // enumeration already returned.
                Vector sessions = new Vector();
                for (Object o : this.m_sharedSessions.getAllKeys()) {
                    // Every registry key is expected to be a SharingKey. Any other key type makes
                    // this cast throw ClassCastException.
                    SharingKey next = (SharingKey)o;
                    // Keys whose user key differs from userKey are skipped, so only the sessions
                    // shared under that user key are returned.
                    if (!CompareUtil.isEqual(next.getUserKey(), userKey)) continue;
                    sessions.addElement(this.m_sharedSessions.getWeakHandle(next));
                }
                Enumeration enumeration = sessions.elements();
                Enumeration enumeration2 = enumeration;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_28, this, this, userKey2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration2, jP);
                }
                return enumeration;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_28, this, this, userKey2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Never returns null. An id that findSession does not know raises DfException with
         * DM_DFCSESS_E_BAD_ADOPT_SESSID and the id as its argument.
         */
        public IDfSession adoptDMCLSession(String sessionId) throws DfException {
            String sessionId2 = sessionId;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_29, this, this, sessionId2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                IDfSession session = this.findSession(sessionId);
                if (session == null) {
                    throw new DfException("DM_DFCSESS_E_BAD_ADOPT_SESSID", new Object[]{sessionId});
                }
                IDfSession session2 = session;
                IDfSession dfSession = session;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_29, this, this, sessionId2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfSession, jP);
                }
                return session2;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_29, this, this, sessionId2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        /**
         * Any id is accepted, including one never adopted or null, and no session state changes.
         */
        public void unadoptDMCLSession(String id) {
            String id2 = id;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_30, this, this, id2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // Nothing is done here beyond tracing.
                Object object = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_30, this, this, id2);
                    }
                    // A void method has no result, so null is passed to the after-returning trace
                    // in its place.
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, jP);
                }
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_30, this, this, id2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        public IDfGlobalModuleRegistry getModuleRegistry() throws DfException {
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_31, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // The registry comes from ModuleManager.getInstance() rather than from any field
                // of this client.
                IDfGlobalModuleRegistry globalModuleRegistry = ModuleManager.getInstance().getGlobalModuleRegistry();
                IDfGlobalModuleRegistry globalModuleRegistry2 = globalModuleRegistry;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_31, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(globalModuleRegistry2, jP);
                }
                return globalModuleRegistry;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_31, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        public IDfSearchService newSearchService(IDfSessionManager sessionManager) {
            IDfSessionManager sessionManager2 = sessionManager;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_32, this, this, sessionManager2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // This delegates with a null default metadata docbase. The null-manager check
                // therefore lives only in the two-argument overload. The nested call is traced
                // too, so one call here produces two sets of trace entries.
                IDfSearchService searchService = this.newSearchService(sessionManager, null);
                IDfSearchService searchService2 = searchService;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_32, this, this, sessionManager2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(searchService2, jP);
                }
                return searchService;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_32, this, this, sessionManager2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        public IDfSearchService newSearchService(IDfSessionManager sessionManager, String defaultMetadataDocbase) {
            IDfSessionManager sessionManager2 = sessionManager;
            String defaultMetadataDocbase2 = defaultMetadataDocbase;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_33, this, this, sessionManager2, defaultMetadataDocbase2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // A null manager is rejected before any DfSearchService is built. The message
                // names the IDfSessionManager class, and the trace records the
                // IllegalArgumentException as thrown.
                if (sessionManager == null) {
                    throw new IllegalArgumentException(DfSearchMessages.getString("NULL_ARGUMENT", IDfSessionManager.class.getName()));
                }
                // A null defaultMetadataDocbase is not checked here and is passed through as
                // given.
                DfSearchService dfSearchService = new DfSearchService(sessionManager, defaultMetadataDocbase);
                DfSearchService dfSearchService2 = dfSearchService;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_33, this, this, sessionManager2, defaultMetadataDocbase2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfSearchService2, jP);
                }
                return dfSearchService;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_33, this, this, sessionManager2, defaultMetadataDocbase2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        public IDfRetentionService newRetentionService() {
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_34, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // A new retention service is built on every call; nothing is cached on this
                // client.
                DfRetentionService dfRetentionService = new DfRetentionService();
                DfRetentionService dfRetentionService2 = dfRetentionService;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_34, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfRetentionService2, jP);
                }
                return dfRetentionService;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_34, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        public IDfTransactionManager getTransactionManager() {
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_35, this, this);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // The transaction manager is taken from RuntimeContext.getInstance() each time
                // rather than held by this client.
                IDfTransactionManager transactionManager = RuntimeContext.getInstance().getTransactionManager();
                IDfTransactionManager transactionManager2 = transactionManager;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_35, this, this);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transactionManager2, jP);
                }
                return transactionManager;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_35, this, this);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }

        public IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale) throws DfException {
            String locationId2 = locationId;
            String locale2 = locale;
            JoinPoint jP = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_36, this, this, locationId2, locale2);
                    }
                    tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
                }
                // A DfException from the lookup passes through unchanged after the after-throwing
                // trace.
                IDfNetworkLocationEntry networkLocationEntry = this.getAcsClient().getNetworkLocation(locationId, locale);
                IDfNetworkLocationEntry networkLocationEntry2 = networkLocationEntry;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_36, this, this, locationId2, locale2);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(networkLocationEntry2, jP);
                }
                return networkLocationEntry;
            }
            catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (jP == null) {
                        jP = Factory.makeJP(ajc$tjp_36, this, this, locationId2, locale2);
                    }
                    tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
                }
                throw throwable;
            }
        }
    }

}
