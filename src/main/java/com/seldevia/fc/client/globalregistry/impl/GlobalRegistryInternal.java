/*
 * Binds a session manager to one docbase name, so callers can get, open and return sessions for
 * that docbase without naming it each time. getSession, newSession and release each forward to the
 * stored IDfSessionManager, passing m_docbaseName where the manager needs it. Each call is wrapped
 * so that TracingAspect is told before it runs, after a normal return (with the result), and after
 * a throw; all three notifications are skipped whenever BaseTracingAspect.ajc$if_0() is false. The
 * four JoinPoint.StaticPart fields, filled once by the static initializer, describe the three
 * methods and the constructor for those notifications.
 */
package com.seldevia.fc.client.globalregistry.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GlobalRegistryInternal implements IGlobalRegistryInternal {
    /**
     * Every session call is delegated to this manager, and only the constructor assigns it.
     */
    private IDfSessionManager m_sessionManager;
    /**
     * Passed unchanged to the manager's getSession and newSession, so every session obtained here
     * is for this one docbase.
     */
    private String m_docbaseName;

    GlobalRegistryInternal(IDfSessionManager sessionManager, String docbaseName){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point captures this object and both constructor arguments, so the
                    // aspect can see what the instance was built from.
                    joinPoint = Factory.makeJP(constructorStaticPart, this, this, sessionManager, docbaseName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The fields take the arguments with no null check. A null manager shows up only
            // later, as a NullPointerException in getSession, newSession or release.
            m_sessionManager = null;
            m_docbaseName = null;
            m_sessionManager = sessionManager;
            m_docbaseName = docbaseName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorStaticPart, this, this, sessionManager, docbaseName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorStaticPart, this, this, sessionManager, docbaseName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            // This rethrow needs no throws clause because the try body can only throw unchecked
            // throwables. The caller receives the original exception.
            throw thrown;
        }
    }

    public IDfSession getSession() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSessionStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Delegates to the manager's getSession, whereas newSession calls the manager's
            // newSession. Which session comes back, and whether it is shared, is decided by the
            // manager.
            IDfSession session = m_sessionManager.getSession(m_docbaseName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSessionStaticPart, this, this);
                }
                // The session is reported to the aspect as the method's result before it is
                // returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, joinPoint);
            }
            return session;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getSessionStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            // Only DfException or unchecked throwables can reach this handler, so rethrowing fits
            // the declared throws clause.
            throw thrown;
        }
    }

    public IDfSession newSession() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(newSessionStaticPart, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Asks the manager for a new session on the same docbase rather than the one
            // getSession would return.
            IDfSession session = m_sessionManager.newSession(m_docbaseName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(newSessionStaticPart, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, joinPoint);
            }
            return session;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(newSessionStaticPart, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    public void release(IDfSession session){
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(releaseStaticPart, this, this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The session is passed through as given, null included; the manager alone decides how
            // a session it did not hand out is treated.
            m_sessionManager.release(session);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(releaseStaticPart, this, this, session);
                }
                // Because release is void, null is reported to the aspect as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(releaseStaticPart, this, this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            // release declares no checked exception, so only unchecked throwables from the manager
            // or the aspect arrive here.
            throw thrown;
        }
    }

    /**
     * Each static part is shared by every call of one method and fixes that method's kind and
     * signature for tracing.
     */
    private static final JoinPoint.StaticPart getSessionStaticPart;
    private static final JoinPoint.StaticPart newSessionStaticPart;
    private static final JoinPoint.StaticPart releaseStaticPart;
    private static final JoinPoint.StaticPart constructorStaticPart;

    static {
        try {
            // Class.forName declares a checked exception that a static initializer cannot throw,
            // hence the catch. A failure here stops the class from loading, and no method above
            // can run.
            Factory factory = new Factory("GlobalRegistryInternal.java", Class.forName("com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal"));
            getSessionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 23);
            newSessionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newSession", "com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 29);
            releaseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "release", "com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal", "com.seldevia.fc.client.IDfSession:", "session:", "", "void"), 34);
            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternal", "com.seldevia.fc.client.IDfSessionManager:java.lang.String:", "sessionManager:docbaseName:", ""), 37);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged while
        // the declared return type lets the initializer write throw rethrow(...).
        throw (T) thrown;
    }
}
