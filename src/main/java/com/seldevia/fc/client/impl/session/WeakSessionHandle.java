/*
 * Keeps a session reachable without holding it alive: the handle stores the session and a
 * connected flag, and hands the session out only while it can still gain a reference. The
 * constructor registers a SessionListener, and when the session reports no references the listener
 * clears both fields under the handle's lock. After that, referenceExistingSession returns null,
 * referenceSession throws DfStaleSessionHandleException, and isConnected reports false. Preference
 * flags decide whether disconnect and the docbase-scope setters are allowed. Most methods also
 * report entry, normal return and thrown exceptions to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Both fields below are read and written only while holding this handle's monitor: in the
 * synchronized methods, or in the listener's block that locks WeakSessionHandle.this. Keep new
 * accesses under the same lock so the flag and the session never disagree.
 */
final class WeakSessionHandle extends SessionHandle {

    /**
     * True from construction until the listener sees the session lose its last reference; never
     * set back to true afterwards.
     */
    private boolean m_connected;
    /**
     * Set to null together with m_connected going false, so code must test m_connected before
     * touching this field.
     */
    private ISession m_session;
    /**
     * Computed once from desiredAssertionStatus; when true, the constructor skips its
     * reference-count check entirely.
     */
    private static final boolean $assertionsOff;
    /**
     * One static part per traced member; each call builds its JoinPoint from the matching part, so
     * adding a traced method needs a new part here and in the static block.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;

    static {
        // Class.forName declares a checked exception, which a static initializer cannot throw, so
        // any failure goes through rethrow instead.
        try {
            Factory factory = new Factory("WeakSessionHandle.java", Class.forName("com.seldevia.fc.client.impl.session.WeakSessionHandle"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "newStrongHandleWithoutException", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "", "", "", "com.seldevia.fc.client.impl.session.ISession"), 47);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disconnect", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "", "", "", "void"), 70);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDocbaseScope", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "java.lang.String:", "docbaseScope:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 78);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDocbaseScopeById", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 87);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "isConnected", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "", "", "", "boolean"), 96);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$102", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "com.seldevia.fc.client.impl.session.WeakSessionHandle:boolean:", "x0:x1:", "", "boolean"), 12);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$202", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "com.seldevia.fc.client.impl.session.WeakSessionHandle:com.seldevia.fc.client.impl.session.ISession:", "x0:x1:", "", "com.seldevia.fc.client.impl.session.ISession"), 12);
            ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.session.WeakSessionHandle", "com.seldevia.fc.client.impl.session.ISession:", "session:", ""), 16);
            // Assigned last in the try; if an earlier step throws, class initialization fails and
            // none of these fields is used.
            $assertionsOff = !WeakSessionHandle.class.desiredAssertionStatus();
        } catch (Throwable thrown) {
            // Written as "throw rethrow(...)" so every path through the block visibly ends in a
            // throw, which lets the final fields above count as assigned.
            throw rethrow(thrown);
        }
    }

    // Forgets the session once it has no references left.
    private class SessionListener extends AbstractSessionListener {

        /**
         * Static parts for the listener's own traced members: onNoReferences and its two
         * constructors.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        static {
            try {
                Factory factory = new Factory("WeakSessionHandle.java", Class.forName("com.seldevia.fc.client.impl.session.WeakSessionHandle$SessionListener"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNoReferences", "com.seldevia.fc.client.impl.session.WeakSessionHandle$SessionListener", "com.seldevia.fc.client.impl.session.ISession:", "session:", "", "void"), 115);
                ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.session.WeakSessionHandle$SessionListener", "com.seldevia.fc.client.impl.session.WeakSessionHandle:", "arg0:", ""), 111);
                ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.session.WeakSessionHandle$SessionListener", "com.seldevia.fc.client.impl.session.WeakSessionHandle:com.seldevia.fc.client.impl.session.WeakSessionHandle$1:", "x0:x1:", ""), 111);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Does no work beyond tracing; the outer handle captured as WeakSessionHandle.this is
         * passed to the join point as the constructor argument.
         */
        private SessionListener() {
            WeakSessionHandle handle = WeakSessionHandle.this;
            // Built lazily and at most once per call, and only when tracing is on, then reused by
            // the before, after-returning and after-throwing reports.
            JoinPoint point = null;
            try {
                // The tracing condition is evaluated separately at each report, so a change in it
                // during the call can yield an after report with no matching before report.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, handle);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, handle);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                // Any throwable from the body is reported to the tracing aspect and then rethrown
                // unchanged, so tracing never swallows or wraps errors.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, handle);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * The constructor the outer handle calls, passing null; the marker only appears in the
         * traced join point arguments.
         */
        SessionListener(Object marker) {
            WeakSessionHandle handle = WeakSessionHandle.this;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, handle, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, handle, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, handle, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Runs when the session has no references left. It first clears the handle's state so
         * later lookups fail fast, then detaches itself so the session no longer calls back into
         * this handle.
         */
        @Override
        public void onNoReferences(ISession session) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, session);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Both fields change inside one lock on the outer handle, the same monitor
                // referenceExistingSession and isConnected use, so no reader sees m_connected true
                // with m_session already null.
                synchronized (WeakSessionHandle.this) {
                    WeakSessionHandle.access$102(WeakSessionHandle.this, false);
                    WeakSessionHandle.access$202(WeakSessionHandle.this, null);
                }
                // Removal happens outside the handle's lock, so calling into the session here
                // never holds the handle's monitor at the same time.
                session.removeListener(this);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, session);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, session);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Requires a session that already has at least one reference; the handle itself does not add
     * one.
     */
    WeakSessionHandle(ISession session) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With assertions enabled, a session whose reference count is zero or negative is
            // rejected with AssertionError before any field is set.
            if (!$assertionsOff && session.getReferenceCount() <= 0)
                throw new AssertionError();
            // The fields are set before the listener is registered, so any onNoReferences call
            // after registration clears a fully set handle instead of being overwritten by these
            // assignments.
            m_session = session;
            m_connected = true;
            // The listener is an inner instance bound to this handle, so the session's listener
            // list keeps this handle reachable until the listener removes itself.
            m_session.addListener(new SessionListener(null));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same lookup as referenceExistingSession, but a stale handle becomes
     * DfStaleSessionHandleException rather than null; a returned session carries a reference the
     * caller must later give back.
     */
    @Override
    protected ISession referenceSession() {
        ISession isession = referenceExistingSession();
        if(isession != null)
            return isession;
        else
            throw new DfStaleSessionHandleException();
    }

    /**
     * Returns the session with one extra reference taken, or null when the handle is disconnected
     * or the session's count reads as zero.
     */
    @Override
    protected final synchronized ISession referenceExistingSession() {
        // The && short-circuits: once disconnected, m_session is null and is never dereferenced.
        // Otherwise the count is raised only if it is not already zero, e.g. a count of 2 yields a
        // non-zero result and the session is returned; a zero result means the session cannot be
        // revived, so null is returned.
        if(m_connected && m_session.incrementReferenceCountIfNonZero() != 0)
            return m_session;
        else
            return null;
    }

    /**
     * Like referenceSession, but a stale handle yields null instead of an exception; the result is
     * whatever the session's newStrongHandle returns.
     */
    ISession newStrongHandleWithoutException() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Takes a temporary reference so the session stays alive while the strong handle is
            // created.
            ISession isession = referenceExistingSession();
            ISession isession1;
            if (isession == null)
                isession1 = null;
            else
                try {
                    // If newStrongHandle throws, the finally still runs and the exception then
                    // reaches the tracing catch below.
                    isession1 = isession.newStrongHandle();
                } finally {
                    // The temporary reference from referenceExistingSession is handed back on
                    // every path, so this method leaves the session's count as it found it apart
                    // from what newStrongHandle itself does.
                    dereferenceSession(isession);
                }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(isession1, point);
            }
            return isession1;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Never changes the handle's state: when the preference allows weak disconnects the call
     * returns at once, otherwise it fails.
     */
    @Override
    public void disconnect() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The preference is read on every call, so changing it takes effect for the next
            // disconnect without touching existing handles.
            if (DfPreferences.getInstance().isWeakDisconnectAllowed()) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            }
            // Thrown inside the try, so the catch below reports it to tracing before it reaches
            // the caller; the arguments name the handle kind and the refused operation.
            throw new DfRuntimeException("DFC_SESSION_HANDLE_RESTRICTION", new Object[] {
                "weak", "disconnect"
            });
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Delegates to the superclass only when the preference allows scope changes on weak handles,
     * returning the superclass's result as is.
     */
    @Override
    public final String setDocbaseScope(String docbaseScope)
        throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, docbaseScope);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (DfPreferences.getInstance().isWeakSetDocbaseScopeAllowed()) {
                String s = super.setDocbaseScope(docbaseScope);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, docbaseScope);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
                }
                return s;
            }
            // A refused call fails with DfRuntimeException, an unchecked exception, rather than
            // the declared DfException.
            throw new DfRuntimeException("DFC_SESSION_HANDLE_RESTRICTION", new Object[] {
                "weak", "setDocbaseScope"
            });
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, docbaseScope);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Gated by the same preference as setDocbaseScope, so both setters are allowed or refused
     * together.
     */
    @Override
    public final String setDocbaseScopeById(IDfId objectId)
        throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only reached with the preference on; the superclass result is passed back and
            // recorded as the traced return value.
            if (DfPreferences.getInstance().isWeakSetDocbaseScopeAllowed()) {
                String s = super.setDocbaseScopeById(objectId);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_3, this, this, objectId);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
                }
                return s;
            }
            throw new DfRuntimeException("DFC_SESSION_HANDLE_RESTRICTION", new Object[] {
                "weak", "setDocbaseScopeById"
            });
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Synchronized so the m_connected read and the superclass check happen while the listener
     * cannot clear the fields.
     */
    @Override
    public synchronized boolean isConnected() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag1;
            // A disconnected handle answers false without asking the superclass.
            if (m_connected)
                try {
                    flag1 = super.isConnected();
                } catch (DfStaleSessionHandleException dfstalesessionhandleexception) {
                    flag1 = false;
                }
            else
                flag1 = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the tracing report; the method still
                // returns the plain boolean.
                Object result = Conversions.booleanObject(flag1);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return flag1;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Static setter for m_connected, used by the listener; it returns the value it stored. It does
     * not lock, so callers must hold the handle's monitor, as onNoReferences does.
     */
    static boolean access$102(WeakSessionHandle weaksessionhandle, boolean flag) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, null, null, weaksessionhandle, Conversions.booleanObject(flag));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The only write of m_connected outside the constructor.
            weaksessionhandle.m_connected = flag;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, null, null, weaksessionhandle, Conversions.booleanObject(flag));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return flag;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, null, null, weaksessionhandle, Conversions.booleanObject(flag));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Static setter for m_session that returns the stored value; like access$102 it relies on the
     * caller holding the handle's monitor.
     */
    static ISession access$202(WeakSessionHandle weaksessionhandle, ISession isession) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, null, null, weaksessionhandle, isession);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Called with null by the listener, which is why every read of m_session is guarded by
            // m_connected.
            weaksessionhandle.m_session = isession;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, null, null, weaksessionhandle, isession);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(isession, point);
            }
            return isession;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, null, null, weaksessionhandle, isession);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is never checked at run time, so the original throwable, checked or
        // not, leaves this method unchanged; the declared RuntimeException return is never
        // produced.
        throw (T) thrown;
    }

}
