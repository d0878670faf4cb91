/*
 * Records the persistent objects delivered to it as access events, and hands itself out as the
 * access listener only while tracking is switched on. beginTracking sets a flag, after which
 * getAccessListener returns this instance; before that, and after clear, it returns null. Each
 * persistendObjectAccess call appends the event source to an ordered list, getTrackedObjects
 * returns a snapshot of that list as an array, and clear turns tracking off and empties the list.
 * Every member runs inside TracingAspect before, after-returning and after-throwing advice that
 * fires only while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PersistentObjectInvalidateOnErrorTracking implements IPersistentObjectAccessEventListener {

    /**
     * Zero-length array returned whenever nothing is tracked, and also passed to toArray as the
     * element-type hint.
     */
    private static final IPersistentObject NO_TRACKED_OBJECTS[];
    /**
     * Holds the source of every access event received, in arrival order, and keeps duplicates. The
     * list object is never replaced, only cleared.
     */
    private final List<IPersistentObject> m_trackedObjects;
    /**
     * Controls only what getAccessListener returns; it does not stop persistendObjectAccess from
     * recording events delivered to this instance directly.
     */
    private boolean m_trackingEnabled;
    /**
     * One static descriptor per traced member, built once when the class loads and reused for
     * every call's join point.
     */
    private static final JoinPoint.StaticPart PERSISTEND_OBJECT_ACCESS_JP;
    private static final JoinPoint.StaticPart GET_ACCESS_LISTENER_JP;
    private static final JoinPoint.StaticPart CLEAR_JP;
    private static final JoinPoint.StaticPart BEGIN_TRACKING_JP;
    private static final JoinPoint.StaticPart IS_TRACKING_ENABLED_JP;
    private static final JoinPoint.StaticPart GET_TRACKED_OBJECTS_JP;
    private static final JoinPoint.StaticPart STOP_TRACKING_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    static {
        // The descriptors are created before NO_TRACKED_OBJECTS; an exception in any step escapes
        // unchanged through rethrow, and class initialization fails.
        try {
            Factory factory = new Factory("PersistentObjectInvalidateOnErrorTracking.java", Class.forName("com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking"));
            PERSISTEND_OBJECT_ACCESS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "persistendObjectAccess", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking", "com.seldevia.dmcl.impl.PersistentObjectAccessEvent:", "e:", "", "void"), 16);
            GET_ACCESS_LISTENER_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessListener", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking", "", "", "", "com.seldevia.dmcl.impl.IPersistentObjectAccessEventListener"), 22);
            CLEAR_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking", "", "", "", "void"), 30);
            BEGIN_TRACKING_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "beginTracking", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking", "", "", "", "void"), 36);
            IS_TRACKING_ENABLED_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTrackingEnabled", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking", "", "", "", "boolean"), 41);
            GET_TRACKED_OBJECTS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrackedObjects", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking", "", "", "", "[Lcom.seldevia.fc.client.impl.IPersistentObject;"), 47);
            STOP_TRACKING_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "stopTracking", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking", "", "", "", "void"), 55);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking", "", "", ""), 58);
            // A single zero-length array serves every empty result because it has no elements a
            // caller could alter.
            NO_TRACKED_OBJECTS = new IPersistentObject[0];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PersistentObjectInvalidateOnErrorTracking() {
        // Created by the first enabled advice block and reused afterwards, so calls made while
        // tracing is off allocate no JoinPoint.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new instance starts with an empty list and tracking off, so getAccessListener
            // returns null until beginTracking is called.
            m_trackedObjects = new ArrayList<>();
            m_trackingEnabled = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable t) {
            // Construction failures are reported to the after-throwing advice and then rethrown,
            // so the instance is never returned to the caller.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Listener callback that casts the event source to IPersistentObject and appends it to the
     * tracked list. Example: events for objects A, B and then A again leave the list as [A, B, A].
     */
    public void persistendObjectAccess(PersistentObjectAccessEvent e) {
        JoinPoint joinPoint = null;
        try {
            // Each advice block re-evaluates BaseTracingAspect.ajc$if_0(), so a before call can
            // occur without its matching after call if that result changes during the call.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PERSISTEND_OBJECT_ACCESS_JP, this, this, e);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The cast holds for events built through the PersistentObjectAccessEvent constructor,
            // whose only parameter is an IPersistentObject.
            IPersistentObject po = (IPersistentObject) e.getSource();
            // No check of m_trackingEnabled or of an existing entry is made here, so whether an
            // object is recorded depends only on which listeners receive events.
            m_trackedObjects.add(po);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // Void methods pass null as the returned value to the after-returning advice.
                Object returnValue = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PERSISTEND_OBJECT_ACCESS_JP, this, this, e);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(PERSISTEND_OBJECT_ACCESS_JP, this, this, e);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Returns this instance while tracking is enabled and null otherwise, so callers must handle a
     * null result.
     */
    public IPersistentObjectAccessEventListener getAccessListener() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_ACCESS_LISTENER_JP, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            PersistentObjectInvalidateOnErrorTracking listener;
            if (m_trackingEnabled)
                listener = this;
            else
                listener = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The chosen listener, null included, is passed to the after-returning advice as
                // the returned value.
                PersistentObjectInvalidateOnErrorTracking returnValue = listener;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_ACCESS_LISTENER_JP, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return listener;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_ACCESS_LISTENER_JP, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Resets the tracker to its initial state, with tracking off and no tracked objects, matching
     * a newly constructed instance.
     */
    public void clear() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CLEAR_JP, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Tracking is switched off before the list is emptied, so getAccessListener already
            // returns null once clear returns, and the next beginTracking starts from an empty
            // list.
            stopTracking();
            m_trackedObjects.clear();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CLEAR_JP, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CLEAR_JP, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Only raises the flag; objects left over from earlier tracking stay in the list until clear
     * is called.
     */
    public void beginTracking() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(BEGIN_TRACKING_JP, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_trackingEnabled = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(BEGIN_TRACKING_JP, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(BEGIN_TRACKING_JP, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Reports whether beginTracking has been called since construction or since the last clear.
     */
    public boolean isTrackingEnabled() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(IS_TRACKING_ENABLED_JP, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean enabled = m_trackingEnabled;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The result is copied and boxed with Conversions.booleanObject because the
                // after-returning advice receives it as an Object.
                boolean enabledCopy = enabled;
                Object returnValue = Conversions.booleanObject(enabledCopy);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(IS_TRACKING_ENABLED_JP, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return enabled;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(IS_TRACKING_ENABLED_JP, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Example: after beginTracking and access events for A and B, this returns a new two-element
     * array [A, B]; after clear it returns the shared empty array.
     */
    public IPersistentObject[] getTrackedObjects() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_TRACKED_OBJECTS_JP, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IPersistentObject trackedObjects[];
            // An empty list yields the shared zero-length array. Otherwise toArray finds the
            // zero-length hint too small and allocates a new array of the list's size, so later
            // changes to the list do not show in an array already returned.
            if (m_trackedObjects.isEmpty())
                trackedObjects = NO_TRACKED_OBJECTS;
            else
                trackedObjects = m_trackedObjects.toArray(NO_TRACKED_OBJECTS);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The same array reference that is returned also goes to the after-returning
                // advice.
                IPersistentObject returnValue[] = trackedObjects;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_TRACKED_OBJECTS_JP, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            // Callers receive their own array, except for the shared empty one, which has no
            // elements to change.
            return trackedObjects;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_TRACKED_OBJECTS_JP, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    /**
     * Private counterpart of beginTracking, called only by clear; it clears the flag but leaves
     * the tracked list intact.
     */
    private void stopTracking() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(STOP_TRACKING_JP, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_trackingEnabled = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object returnValue = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(STOP_TRACKING_JP, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable t) {
            // Any throwable is reported to the after-throwing advice and rethrown unchanged, as in
            // every traced member of this class.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(STOP_TRACKING_JP, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw(T) t;
    }
}
