package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Each method reports its entry, its normal return and any thrown exception to the
// tracing aspect while tracing is enabled; the join point is built only once, on first use.
@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal {
    /**
     * Each method uses one static part in all three of its tracing blocks. Mixing them up would
     * report the call against another method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_111;
    private static final JoinPoint.StaticPart ajc$tjp_112;
    private static final JoinPoint.StaticPart ajc$tjp_113;
    private static final JoinPoint.StaticPart ajc$tjp_114;
    private static final JoinPoint.StaticPart ajc$tjp_115;
    private static final JoinPoint.StaticPart ajc$tjp_116;
    private static final JoinPoint.StaticPart ajc$tjp_117;
    private static final JoinPoint.StaticPart ajc$tjp_118;
    private static final JoinPoint.StaticPart ajc$tjp_119;
    private static final JoinPoint.StaticPart ajc$tjp_120;

    /**
     * Unchecked form of setRepeatingDouble for callers that cannot handle DfException. Any
     * DfException is turned into a runtime exception.
     */
    protected final void setRepeatingDoubleUnchecked(String attributeName, int index, double value) {
        // Copies of the arguments as they were on entry; every join point of this call is built
        // from these copies.
        String attrArg = attributeName;
        int indexArg = index;
        double valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point stays null until some tracing call needs it. It is then built once per
                // call and reused by the later tracing calls of the same call.
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_111;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    // The double is boxed only when tracing is on, so calls with tracing off
                    // allocate no argument array.
                    args[2] = Conversions.doubleObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                // Reported before the body runs, so a trace shows the call even if the body then
                // fails.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                setRepeatingDouble(attributeName, index, value);
            } catch (DfException e) {
                // The DfException is not rethrown as a checked exception; the converted exception
                // takes its place.
                throw convertToRuntimeException(e);
            }
            // These methods return nothing, so afterReturning always receives null as the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // If tracing was off at entry but is on now, point is still null and is built
                // here. The afterReturning call therefore always gets a join point.
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_111;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.doubleObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                // Reached only when the body returns normally; failures go to afterThrowing
                // instead, never both.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The failure may come before any join point exists, for example when tracing was
                // switched on during the call. The join point is then built here.
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_111;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.doubleObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same Throwable is rethrown after tracing, so callers see exactly what the body
            // threw.
            throw e;
        }
    }

    /**
     * Public setter that stores the ID as a string through setRepeatingString. The checks and
     * storage of the string path apply to it.
     */
    public final void setRepeatingId(String attributeName, int valueIndex, IDfId value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        IDfId valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_112;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    // The ID object is put into the argument array as it is, not converted, so the
                    // trace sees the caller's object.
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                // Entry is traced before the conversion, so a failing conversion still appears
                // with its arguments.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The value is converted to a string before the write. Any failure in the conversion
            // or the write goes to afterThrowing.
            setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_112;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_112;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Raw setter: checks internal access rights for the attribute, then writes through
     * setRepeatingIdInternal, bypassing the string path of setRepeatingId.
     */
    protected final void setRepeatingIdRaw(String attributeName, int valueIndex, IDfId value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        IDfId valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_113;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The access check runs before any write. If it throws, the data is left untouched and
            // the failure is still reported to afterThrowing.
            verifyInternalAttributeAccessRights(attributeName);
            setRepeatingIdInternal(attributeName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_113;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_113;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged after tracing; the access check's exception reaches the caller as
            // thrown.
            throw e;
        }
    }

    /**
     * Synchronized so that the first attempt, the reload and the retry form one step for other
     * synchronized methods on this object. Another such caller cannot slip in between the reload
     * and the second write.
     */
    protected final synchronized void setRepeatingIdInternal(String attributeName, int valueIndex, IDfId value)
            throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        IDfId valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_114;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                // getData(true) is fetched again on the retry rather than reused. onDataMissing
                // may have replaced the data, and the write must land on the refreshed data.
                getData(true).setRepeatingId(attributeName, valueIndex, value);
            } catch (MissingValueException e) {
                // Load the missing data, then retry on the refreshed data.
                onDataMissing(attributeName);
                // Only one retry is made. A second MissingValueException is not caught here. It
                // goes through the outer handler to the tracing aspect and then to the caller.
                getData(true).setRepeatingId(attributeName, valueIndex, value);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_114;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_114;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same exception that ended the retry sequence is rethrown, whether it came from
            // the first write, the reload or the retry.
            throw e;
        }
    }

    /**
     * Unchecked form of setRepeatingId; a DfException comes out as the runtime exception made by
     * convertToRuntimeException.
     */
    protected final void setRepeatingIdUnchecked(String attributeName, int index, IDfId value) {
        String attrArg = attributeName;
        int indexArg = index;
        IDfId valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_115;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                setRepeatingId(attributeName, index, value);
            } catch (DfException e) {
                // From here the converted exception passes through the outer handler and is
                // reported once to afterThrowing.
                throw convertToRuntimeException(e);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_115;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_115;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Whatever came out, converted DfException or another runtime failure, is rethrown
            // unchanged after tracing.
            throw e;
        }
    }

    /**
     * Public int setter that stores the value as a string through setRepeatingString, like
     * setRepeatingId.
     */
    public final void setRepeatingInt(String attributeName, int valueIndex, int value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        int valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_116;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The int is converted before the write, so the stored value is whatever DataConverter
            // makes of it.
            setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_116;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_116;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Raw int setter: access check first, then a direct write through setRepeatingIntInternal.
     */
    protected final void setRepeatingIntRaw(String attributeName, int valueIndex, int value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        int valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_117;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Checked first so that a refused attribute never reaches setRepeatingIntInternal.
            verifyInternalAttributeAccessRights(attributeName);
            setRepeatingIntInternal(attributeName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_117;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_117;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Synchronized like setRepeatingIdInternal, so the attempt, reload and retry on this object
     * are not interleaved with other synchronized calls.
     */
    protected final synchronized void setRepeatingIntInternal(String attributeName, int valueIndex, int value)
            throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        int valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_118;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                // A MissingValueException here means the data for the attribute is not loaded yet;
                // it is loaded and the write tried once more.
                getData(true).setRepeatingInt(attributeName, valueIndex, value);
            } catch (MissingValueException e) {
                // Load the missing data, then retry on the refreshed data.
                onDataMissing(attributeName);
                // Last attempt; if the value is still missing, the exception propagates to the
                // caller unchanged.
                getData(true).setRepeatingInt(attributeName, valueIndex, value);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_118;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_118;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Unchecked form of setRepeatingInt for callers that cannot declare DfException.
     */
    protected final void setRepeatingIntUnchecked(String attributeName, int index, int value) {
        String attrArg = attributeName;
        int indexArg = index;
        int valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_119;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                setRepeatingInt(attributeName, index, value);
            } catch (DfException e) {
                // Converted rather than rethrown, since this method declares no checked
                // exceptions.
                throw convertToRuntimeException(e);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_119;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_119;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged after tracing, as in setRepeatingIdUnchecked.
            throw e;
        }
    }

    /**
     * Public long setter, stored as a string through setRepeatingString like the int and ID
     * setters.
     */
    public final void setRepeatingLong(String attributeName, int valueIndex, long value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        long valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_120;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    // Boxed as a long, so the traced argument keeps the full 64-bit value rather
                    // than a narrowed int.
                    args[2] = Conversions.longObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the converted string reaches setRepeatingString; the original long is kept only
            // in valueArg for tracing.
            setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_120;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.longObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_120;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.longObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged after tracing, whether it came from the conversion or from
            // setRepeatingString.
            throw e;
        }
    }
}
