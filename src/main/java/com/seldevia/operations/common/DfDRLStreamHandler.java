/*
 * A URL stream handler that turns each URL it is asked to open into a DfDRLConnection and returns
 * it as the URLConnection. A handler built with a session passes that session to every connection
 * it opens. A handler built without one opens connections without a session, unless the caller
 * passes a session to the two-argument openConnection. Any DfException raised while building the
 * connection is rethrown as an IOException that carries the URL. Every constructor and method
 * reports itself to TracingAspect before it runs, after it returns and when it throws, but only
 * while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.operations.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds an optional session for the connections it opens; the session is set only by the
 * constructor and is never changed afterwards.
 */
public class DfDRLStreamHandler
extends URLStreamHandler {
    /**
     * Null means openConnection(URL) builds connections with the URL-only DfDRLConnection
     * constructor.
     */
    private IDfSession i_session;
    /**
     * Each of these four holds the fixed description of one traced method or constructor; it is
     * built once in the static block and shared by every call of that member.
     */
    private static final /* synthetic */ JoinPoint.StaticPart OPEN_CONNECTION_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart OPEN_CONNECTION_SESSION_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart CONSTRUCTOR_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart SESSION_CONSTRUCTOR_POINT;

    // Static descriptions of the traced join points
    static {
        try {
            // The factory is tied to this class, so every description it makes names this class as
            // the declaring type.
            Factory factory = new Factory("DfDRLStreamHandler.java",
                    Class.forName("com.seldevia.operations.common.DfDRLStreamHandler"));
            OPEN_CONNECTION_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "openConnection", "com.seldevia.operations.common.DfDRLStreamHandler",
                    "java.net.URL:", "u:", "java.net.MalformedURLException:java.io.IOException:",
                    "java.net.URLConnection"), 62);
            OPEN_CONNECTION_SESSION_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "openConnection", "com.seldevia.operations.common.DfDRLStreamHandler",
                    "java.net.URL:com.seldevia.fc.client.IDfSession:", "u:i_session:",
                    "java.net.MalformedURLException:java.io.IOException:", "java.net.URLConnection"), 85);
            CONSTRUCTOR_POINT = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.operations.common.DfDRLStreamHandler", "", "", ""),
                    31);
            SESSION_CONSTRUCTOR_POINT = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.operations.common.DfDRLStreamHandler",
                    "com.seldevia.fc.client.IDfSession:", "session:", ""), 31);
        } catch (Throwable throwable) {
            // rethrow never returns, so a failure here aborts class initialization with the
            // original exception; the throw keyword is there so the static finals count as
            // assigned on every path.
            throw rethrow(throwable);
        }
    }

    public DfDRLStreamHandler() {
        JoinPoint joinPoint = null;
        try {
            // The tracing check runs again at each step rather than once, so tracing that is
            // switched on or off while the constructor runs takes effect at the next step.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The join point is built only the first time tracing needs it and then reused, so
                // the before, after-returning and after-throwing reports all refer to the same
                // object.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_POINT, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.i_session = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_POINT, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_POINT, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same throwable is rethrown unchanged after the aspect has seen it, so callers
            // get the original exception type.
            throw throwable;
        }
    }

    public DfDRLStreamHandler(IDfSession session) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SESSION_CONSTRUCTOR_POINT, this, this, (Object)session);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.i_session = null;
            // The session is stored as given with no null check; passing null gives the same
            // handler as the no-argument constructor.
            this.i_session = session;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SESSION_CONSTRUCTOR_POINT, this, this, (Object)session);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SESSION_CONSTRUCTOR_POINT, this, this, (Object)session);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Picks the connection constructor from the stored session, so the caller never chooses
     * between session and no session here.
     */
    @Override
    public URLConnection openConnection(URL url) throws MalformedURLException, IOException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(OPEN_CONNECTION_POINT, this, this, (Object)url);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDRLConnection dfDRLConnection = null;
            try {
                // With a stored session the connection is bound to it; otherwise the URL-only
                // constructor is used.
                if (this.i_session != null) {
                    dfDRLConnection = new DfDRLConnection(url, this.i_session);
                } else {
                    dfDRLConnection = new DfDRLConnection(url);
                }
            }
            catch (DfException dfex) {
                // URLStreamHandler only allows IOException here, so the DfException text is kept
                // in the message, followed by a slash and the full URL, to show which URL failed.
                throw new IOException(dfex.toString() + "/" + url.toString());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(OPEN_CONNECTION_POINT, this, this, (Object)url);
                }
                // The after-returning report receives the new connection itself as the result.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfDRLConnection, joinPoint);
            }
            return dfDRLConnection;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(OPEN_CONNECTION_POINT, this, this, (Object)url);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // This includes the IOException built above, which the aspect sees before it reaches
            // the caller.
            throw throwable;
        }
    }

    /**
     * Uses the session passed in for this one call and ignores any session stored in the handler;
     * there is no fallback to the URL-only constructor here.
     */
    public URLConnection openConnection(URL url, IDfSession session) throws MalformedURLException, IOException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(OPEN_CONNECTION_SESSION_POINT, this, this, (Object)url, (Object)session);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfDRLConnection dfDRLConnection;
            try {
                dfDRLConnection = new DfDRLConnection(url, session);
            }
            catch (DfException dfex) {
                // The message has the same form as in openConnection(URL): the exception text, a
                // slash, then the URL.
                throw new IOException(dfex.toString() + "/" + url.toString());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(OPEN_CONNECTION_SESSION_POINT, this, this, (Object)url, (Object)session);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfDRLConnection, joinPoint);
            }
            return dfDRLConnection;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(OPEN_CONNECTION_SESSION_POINT, this, this, (Object)url, (Object)session);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
