package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every method below follows one pattern. When BaseTracingAspect.ajc$if_0() is true, it reports to
 * TracingAspect before the body runs, reports again after a normal return (passing the result or
 * null), and reports on any throwable before rethrowing it unchanged. Tracing never changes the
 * outcome of the call.
 */
@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal {
    
    /**
     * Each method passes only its own static part to Factory.makeJP: 210 for removeInternal,
     * counting up through 223 for dump. Reusing another method's field would credit its trace
     * events to the wrong method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_210;
    private static final JoinPoint.StaticPart ajc$tjp_211;
    private static final JoinPoint.StaticPart ajc$tjp_212;
    private static final JoinPoint.StaticPart ajc$tjp_213;
    private static final JoinPoint.StaticPart ajc$tjp_214;
    private static final JoinPoint.StaticPart ajc$tjp_215;
    private static final JoinPoint.StaticPart ajc$tjp_216;
    private static final JoinPoint.StaticPart ajc$tjp_217;
    private static final JoinPoint.StaticPart ajc$tjp_218;
    private static final JoinPoint.StaticPart ajc$tjp_219;
    private static final JoinPoint.StaticPart ajc$tjp_220;
    private static final JoinPoint.StaticPart ajc$tjp_221;
    private static final JoinPoint.StaticPart ajc$tjp_222;
    private static final JoinPoint.StaticPart ajc$tjp_223;
    
    
    /**
     * Synchronized, so the first attempt, onDataMissing and the retry all run under one lock on
     * this object.
     */
    protected final synchronized void removeInternal(String attributeName, int valueIndex)
            throws DfException {
        // The join point is built lazily, at most once per call, and shared by the before,
        // after-returning and after-throwing reports. The condition is checked again at each
        // report, so the join point may first be created at a later report.
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_210, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // If the data reports a missing value, onDataMissing is called and the removal is
            // tried exactly once more. A second MissingValueException is not caught here and
            // reaches the outer handler, which traces it and rethrows it.
            try {
                getData(true).remove(attributeName, valueIndex);
            } catch (MissingValueException e) {
                onDataMissing(attributeName);
                // getData(true) is fetched again instead of reusing the earlier reference, so the
                // retry works on whatever data state onDataMissing leaves behind.
                getData(true).remove(attributeName, valueIndex);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_210, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_210, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            // Rethrowing Throwable compiles without widening the throws clause. The compiler sees
            // that only DfException or unchecked throwables can reach this point.
            throw throwable;
        }
    }

    /**
     * Same removal as remove(), but a DfException is turned into the unchecked exception from
     * convertToRuntimeException. Callers therefore need no throws clause.
     */
    protected final void removeUnchecked(String attributeName, int valueIndex) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_211, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try {
                remove(attributeName, valueIndex);
            } catch (DfException dfexception) {
                throw convertToRuntimeException(dfexception);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_211, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_211, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Removes every value by passing doRemove the full index range. The count is read once, before
     * anything is removed. For example, with 3 values the range is 0 to 2.
     */
    public void removeAll(String attributeName) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_212, this, this,
                            attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // With 0 values the end index passed is -1. How that range is handled rests with
            // doRemove.
            doRemove(attributeName, 0, getValueCount(attributeName) - 1, null);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_212, this, this,
                            attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_212, this, this,
                            attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Access rights are checked first. If verifyInternalAttributeAccessRights throws,
     * removeAllInternal is never reached and nothing is removed.
     */
    protected final void removeAllRaw(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_213, this,
                            this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            verifyInternalAttributeAccessRights(attributeName);
            removeAllInternal(attributeName);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_213, this,
                            this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_213, this,
                            this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Removes all values straight from the data under this object's lock. It uses the same
     * missing-value retry as removeInternal: one call to onDataMissing, then one retry whose
     * failure propagates.
     */
    protected final synchronized void removeAllInternal(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_214,
                            this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try {
                getData(true).removeAll(attributeName);
            } catch (MissingValueException e) {
                onDataMissing(attributeName);
                getData(true).removeAll(attributeName);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_214,
                            this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_214,
                            this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Unchecked form of removeAll. It goes through removeAll and doRemove, not removeAllRaw, so no
     * internal access-rights check happens on this path.
     */
    protected final void removeAllUnchecked(String attributeName) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_215,
                            this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try {
                removeAll(attributeName);
            } catch (DfException dfexception) {
                throw convertToRuntimeException(dfexception);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_215,
                            this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_215,
                            this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Drops every value from valueIndex to the last one. For example, with 5 values and valueIndex
     * 2, indices 2 to 4 are removed and 0 to 1 remain.
     */
    public synchronized void truncate(String attributeName, int valueIndex) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_216, this, this, attributeName,
                            Conversions.intObject(valueIndex));
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The end index comes from the count at call time. Because the method is synchronized,
            // another synchronized method on this object cannot change the count between this read
            // and the removal.
            doRemove(attributeName, valueIndex, getValueCount(attributeName) - 1, null);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_216, this, this, attributeName,
                            Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_216, this, this, attributeName,
                            Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Always reports false.
    public final boolean isNull(String attributeName) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_217, this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The two locals are set separately: result is returned and tracedResult is boxed for
            // the trace. Both are false.
            boolean result = false;
            boolean tracedResult = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                Object boxedResult = Conversions.booleanObject(tracedResult);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_217, this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                boxedResult, joinpoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_217, this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Does nothing apart from tracing.
    public final void setNull(String attributeName) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_218, this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_218, this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_218, this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Read-modify-write of an int attribute. Synchronized, so two concurrent decrements through
     * synchronized methods cannot both read the same old value. For example, 7 becomes 6.
     */
    protected final synchronized void decrementIntRaw(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_219, this,
                            this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Plain int arithmetic wraps: Integer.MIN_VALUE minus 1 gives Integer.MAX_VALUE.
            setIntRaw(attributeName, getIntRaw(attributeName) - 1);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_219, this,
                            this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_219, this,
                            this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same read-modify-write under this object's lock. The old value is read with getIntRaw and
     * the new value is written with setIntInternal.
     */
    protected final synchronized void decrementIntInternal(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_220,
                            this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The read happens inside the lock too, so the value written is the old value minus 1
            // as seen under that lock. Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
            setIntInternal(attributeName, getIntRaw(attributeName) - 1);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_220,
                            this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_220,
                            this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized increment of an int attribute, read with getIntRaw and written with setIntRaw.
     * For example, 41 becomes 42.
     */
    protected final synchronized void incrementIntRaw(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_221, this,
                            this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE.
            setIntRaw(attributeName, getIntRaw(attributeName) + 1);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_221, this,
                            this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_221, this,
                            this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized increment that reads with getIntRaw and writes with setIntInternal.
     */
    protected final synchronized void incrementIntInternal(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_222,
                            this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE.
            setIntInternal(attributeName, getIntRaw(attributeName) + 1);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_222,
                            this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_222,
                            this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds a list of attribute names in attribute-index order and hands it to dump(List).
     * r_object_id is added at the end when hasAttr reports it but no index lists it.
     */
    public String dump() throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_223, this, this);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int attributeCount = getAttrCount();
            ArrayList<String> attributeNames = new ArrayList<String>();
            // Names keep the order of getAttr indices 0 to count-1. With a count of 0 the list
            // starts empty.
            for (int i = 0; i < attributeCount; i++)
                attributeNames.add(getAttr(i).getName());

            // The contains check keeps r_object_id from appearing twice. For example, [a, b] with
            // hasAttr("r_object_id") true becomes [a, b, r_object_id], while [r_object_id, a]
            // stays as it is.
            if (hasAttr("r_object_id")
                    && !attributeNames.contains("r_object_id"))
                attributeNames.add("r_object_id");
            String dumpText = null;
            dumpText = dump(attributeNames);
            // The same string is both traced as the return value and returned, so the trace shows
            // exactly what the caller gets.
            String tracedDump = dumpText;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_223, this, this);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                tracedDump, joinpoint);
            }
            return dumpText;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_223, this, this);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

}
