package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.docbroker.DocbrokerClient;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.session.SessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Client-side session, authentication, principal support and docbroker/docbase/server map
// accessors, each wrapped with tracing hooks.
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClient implements IDfClient, IClientInternal
{
    /**
     * One static join point description per traced method, shared by every call. Each method
     * always uses its own index, for example findSession uses ajc$tjp_3 and getDocbaseNameFromId
     * uses ajc$tjp_13.
     */
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;

    /**
     * Implementation behind DfClient. Every traced method below has the same shape: a before hook,
     * the real work, an afterReturning hook that gets the result, and an afterThrowing hook that
     * reports the failure and rethrows it unchanged.
     */
    private static final class ClientImpl implements IDfClient, IClientInternal
    {
        /**
         * One static description per traced method of ClientImpl. Hooks in one method must keep
         * using the same index, or the trace would attribute the call to another method.
         */
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;
        private static final JoinPoint.StaticPart ajc$tjp_7;
        private static final JoinPoint.StaticPart ajc$tjp_8;
        private static final JoinPoint.StaticPart ajc$tjp_9;
        private static final JoinPoint.StaticPart ajc$tjp_10;
        private static final JoinPoint.StaticPart ajc$tjp_11;
        private static final JoinPoint.StaticPart ajc$tjp_12;
        private static final JoinPoint.StaticPart ajc$tjp_13;

        private IDfSessionManager newSessionManagerWithoutPooling()
        {
            // The join point is built lazily, at most once per call, and reused by the later
            // hooks. When tracing is off, no JoinPoint object is ever allocated.
            JoinPoint point = null;
            try {
                // Each hook checks the tracing switch on its own. If tracing is turned on or off
                // during a call, an exit or failure can be traced without a matching entry, or the
                // reverse.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The factory and registry both come from the shared RuntimeContext instance.
                // Sessions from this manager are registered where findSession can look them up.
                SessionManager manager = new SessionManager(RuntimeContext.getInstance().getSessionFactory(),
                        RuntimeContext.getInstance().getSessionRegistry());
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(manager, point);
                }
                return manager;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // The same Throwable is rethrown after it is reported, so callers see the original
                // exception type and stack.
                throw e;
            }
        }

        public IDfSession findSession(String sessionId)
        {
            // The hooks are given these copies of the arguments, taken on entry, rather than the
            // parameters themselves.
            String sessionIdArg = sessionId;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, sessionIdArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // The check runs after the before hook. A null id is therefore traced as an entry
                // and then as a NullPointerException with message "sessionId" through
                // afterThrowing.
                if (sessionId == null)
                    throw new NullPointerException("sessionId");

                // The handle is returned as the registry gives it. The exit hook sees the same
                // object the caller gets.
                ISession weakHandle = RuntimeContext.getInstance().getSessionRegistry().getWeakHandle(sessionId);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, sessionIdArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(weakHandle, point);
                }
                return weakHandle;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, sessionIdArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public void authenticate(String docbaseName, IDfLoginInfo loginInfo) throws DfException
        {
            String docbaseNameArg = docbaseName;
            IDfLoginInfo loginInfoArg = loginInfo;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, docbaseNameArg, loginInfoArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A session is opened only to check the credentials. Authentication must happen
                // before disconnect, and no session outlives this call.
                IDfSession session = newSession(docbaseName, loginInfo);
                // A failure in newSession, authenticate or disconnect reaches the caller through
                // the afterThrowing hook below.
                session.authenticate(loginInfo);
                session.disconnect();
                // The method is void, so the exit hook is always given null as the return value.
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, docbaseNameArg, loginInfoArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_4, this, this, docbaseNameArg, loginInfoArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public void setPrincipalSupport(IDfPrincipalSupport principalSupport)
        {
            IDfPrincipalSupport principalSupportArg = principalSupport;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this, principalSupportArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // This sets principal support on the shared RuntimeContext, not on this client, so
                // every user of that context is affected. The value, including null, is passed
                // through unchecked.
                RuntimeContext.getInstance().setPrincipalSupport(principalSupport);
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this, principalSupportArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_5, this, this, principalSupportArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public IDfTypedObject getClientConfig()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The shared DfPreferences instance itself is returned as the client config.
                // Callers that change it change it for everyone.
                DfPreferences preferences = DfPreferences.getInstance();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(preferences, point);
                }
                return preferences;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_6, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public IDfTypedObject getDocbrokerMap() throws DfException
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The map comes from a DocbrokerClient built for this call by getDocbrokerClient.
                IDfTypedObject docbrokerMap = getDocbrokerClient().getDocbrokerMap();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbrokerMap, point);
                }
                return docbrokerMap;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_7, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Synchronized on this ClientImpl. Each call builds and returns a new DocbrokerClient, so
         * callers never share one through this method.
         */
        private synchronized IDfDocbrokerClient getDocbrokerClient()
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                DocbrokerClient client = new DocbrokerClient();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(client, point);
                }
                return client;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public IDfDocbaseMap getDocbaseMap() throws DfException
        {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Asks the docbroker client for the docbase map. Any failure is traced and passed
                // on unchanged.
                IDfDocbaseMap docbaseMap = getDocbrokerClient().getDocbaseMap();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseMap, point);
                }
                return docbaseMap;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_9, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public IDfDocbaseMap getDocbaseMapEx(String protocol, String hostName, String portNumber) throws DfException
        {
            String protocolArg = protocol;
            String hostNameArg = hostName;
            String portNumberArg = portNumber;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // With more than two arguments, they are passed to makeJP in an Object
                        // array. The one- and two-argument forms elsewhere pass them directly.
                        point = Factory.makeJP(ajc$tjp_10, this, this, new Object []{
                            protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Protocol, host and port are passed on as given, with the port as a String. Any
                // check on them is left to the docbroker client.
                final IDfDocbaseMap docbaseMapFromSpecificDocbroker = getDocbrokerClient().getDocbaseMapFromSpecificDocbroker(protocol, hostName, portNumber);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, new Object []{
                            protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseMapFromSpecificDocbroker, point);
                }
                return docbaseMapFromSpecificDocbroker;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_10, this, this, new Object []{
                            protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public IDfTypedObject getServerMap(String docbaseName) throws DfException
        {
            String docbaseNameArg = docbaseName;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this, docbaseNameArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The docbase name is passed on unchecked, including null.
                IDfTypedObject serverMap = getDocbrokerClient().getServerMap(docbaseName);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this, docbaseNameArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverMap, point);
                }
                return serverMap;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_11, this, this, docbaseNameArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public IDfTypedObject getServerMapEx(String docbaseName, String protocol, String hostName, String portNumber)
            throws DfException
        {
            String docbaseNameArg = docbaseName;
            String protocolArg = protocol;
            String hostNameArg = hostName;
            String portNumberArg = portNumber;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        // Four arguments, so they are passed as an array, in parameter order, to
                        // match the traced signature.
                        point = Factory.makeJP(ajc$tjp_12, this, this, new Object []{
                            docbaseNameArg, protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The server map is queried from the one docbroker named by protocol, host and
                // port.
                final IDfTypedObject serverMapFromSpecificDocbroker = getDocbrokerClient().getServerMapFromSpecificDocbroker(docbaseName, protocol, hostName, portNumber);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_12, this, this, new Object []{
                            docbaseNameArg, protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(serverMapFromSpecificDocbroker, point);
                }
                return serverMapFromSpecificDocbroker;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_12, this, this, new Object []{
                            docbaseNameArg, protocolArg, hostNameArg, portNumberArg
                        });
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public String getDocbaseNameFromId(IDfId objectId) throws DfException
        {
            IDfId objectIdArg = objectId;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this, objectIdArg);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The object id is handed to the docbroker client unchecked. The resulting name is
                // traced and returned as is.
                String docbaseName = getDocbrokerClient().getDocbaseNameFromId(objectId);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this, objectIdArg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseName, point);
                }
                return docbaseName;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_13, this, this, objectIdArg);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

    }


}
