package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final wrapper that exposes one IDfCollection through both IDfCollection and
 * IDfContentCollection. Every method here forwards to m_collection unchanged and reports the call
 * to TracingAspect around it. Tracing never alters arguments, return values or thrown exceptions.
 */
public final class DfCollectionX
implements IDfCollection, IDfContentCollection
{
    /**
     * Target of every delegated call; it must be non-null before any method runs. A null here
     * surfaces as a NullPointerException from the delegate line, which the catch block reports to
     * the afterThrowing advice and then rethrows.
     */
    private IDfCollection m_collection;

    /**
     * One static join point descriptor per traced method, matched by the order of the methods
     * below: 38 for insertValue through 50 for setString. Reusing a field in the wrong method
     * would attribute trace entries to the wrong signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;

    // Each method delegates to the wrapped collection; when tracing is enabled the
    // join point is built lazily and passed to the before/afterReturning/afterThrowing advice.
    public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        // Copies of the arguments are kept for the join point so every advice call sees the same
        // values the caller passed in, even though the join point may be built later in the call.
        String tracedName = attrName;
        int tracedIndex = valueIndex;
        IDfValue tracedValue = value;
        // The join point starts null and is built at most once per call, by whichever advice phase
        // first finds tracing enabled. Later phases reuse it, so before, afterReturning and
        // afterThrowing share one object.
        JoinPoint point = null;
        try {
            // Tracing is checked again at every phase rather than once per call. If tracing is
            // switched on during the delegate call, the first enabled phase still builds the join
            // point because point is null. The afterReturning or afterThrowing advice can then run
            // without a matching before.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_38;
                    Object[] args = new Object[3];
                    args[0] = tracedName;
                    // The int index is boxed because the join point holds its arguments as an
                    // Object array.
                    args[1] = Conversions.intObject(tracedIndex);
                    args[2] = tracedValue;
                    point = Factory.makeJP(part, this, this, args);
                }
                // The before advice sits inside the try block. If the advice throws, the delegate
                // is never called, and the same Throwable goes to the afterThrowing advice and is
                // rethrown.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.insertValue(attrName, valueIndex, value);
            // A void method has nothing to return, so the afterReturning advice always receives
            // null as the result here.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_38;
                    Object[] args = new Object[3];
                    args[0] = tracedName;
                    args[1] = Conversions.intObject(tracedIndex);
                    args[2] = tracedValue;
                    point = Factory.makeJP(part, this, this, args);
                }
                // The afterReturning advice is also inside the try block. An exception it raises
                // reaches the catch block, so one call can report both a return and a throw.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_38;
                    Object[] args = new Object[3];
                    args[0] = tracedName;
                    args[1] = Conversions.intObject(tracedIndex);
                    args[2] = tracedValue;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught object preserves its type and stack trace. Because the try
            // block only throws DfException or unchecked types, the method's throws clause still
            // holds.
            throw e;
        }
    }

    /**
     * Returns whatever index the wrapped collection reports for the first match. Tracing adds no
     * interpretation of not-found results.
     */
    public int findBoolean(String attrName, boolean value) throws DfException {
        String tracedName = attrName;
        boolean tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The two-argument join point boxes the boolean so the trace records the
                    // searched value alongside the attribute name.
                    point = Factory.makeJP(ajc$tjp_39, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate result is stored before any advice runs, so the value returned to the
            // caller is exactly what m_collection produced.
            int found = m_collection.findBoolean(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only when tracing is enabled, so calls with tracing off pay
                // for no allocation.
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same delegation and tracing pattern as findBoolean, with the double boxed for the join
     * point.
     */
    public int findDouble(String attrName, double value) throws DfException {
        String tracedName = attrName;
        double tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The double is boxed with its exact bits, so NaN or negative zero are traced
                    // as passed and forwarded to the delegate unchanged.
                    point = Factory.makeJP(ajc$tjp_40, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int found = m_collection.findDouble(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The IDfId is passed to the join point by reference and is not copied. If the caller later
     * mutates it, trace output built afterwards can show the changed state.
     */
    public int findId(String attrName, IDfId value) throws DfException {
        String tracedName = attrName;
        IDfId tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int found = m_collection.findId(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as findBoolean, with the searched int boxed for tracing.
     */
    public int findInt(String attrName, int value) throws DfException {
        String tracedName = attrName;
        int tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int found = m_collection.findInt(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * A null search string is forwarded as is. Whether null is accepted is decided by the wrapped
     * collection, and any resulting exception is traced and rethrown.
     */
    public int findString(String attrName, String value) throws DfException {
        String tracedName = attrName;
        String tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int found = m_collection.findString(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The IDfTime argument is referenced, not copied, in the join point, in the same way as
     * findId.
     */
    public int findTime(String attrName, IDfTime value) throws DfException {
        String tracedName = attrName;
        IDfTime tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int found = m_collection.findTime(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as findId, for an IDfValue search argument.
     */
    public int findValue(String attrName, IDfValue value) throws DfException {
        String tracedName = attrName;
        IDfValue tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int found = m_collection.findValue(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Setter delegation: the wrapped collection applies the change, and afterReturning receives a
     * null result because the method is void.
     */
    public void setBoolean(String attrName, boolean value) throws DfException {
        String tracedName = attrName;
        boolean tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The set happens only after the before advice returns normally. An exception from
            // that advice leaves the collection untouched.
            m_collection.setBoolean(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The double is forwarded and traced unchanged, including special values such as NaN and
     * infinity.
     */
    public void setDouble(String attrName, double value) throws DfException {
        String tracedName = attrName;
        double tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.setDouble(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The IDfId is forwarded by reference. This wrapper applies no validation or copying before
     * the delegate sees it.
     */
    public void setId(String attrName, IDfId value) throws DfException {
        String tracedName = attrName;
        IDfId tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.setId(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The int is boxed only for the join point. The delegate receives the primitive value.
     */
    public void setInt(String attrName, int value) throws DfException {
        String tracedName = attrName;
        int tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.setInt(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * A null or empty string is forwarded unchanged. Any rejection comes from the wrapped
     * collection and reaches the caller after the afterThrowing advice.
     */
    public void setString(String attrName, String value) throws DfException {
        String tracedName = attrName;
        String tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.setString(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
