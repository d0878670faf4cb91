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
 * Final wrapper over another IDfCollection: every shown method forwards to m_collection unchanged
 * and surrounds the call with tracing hooks (before, after returning, after throwing) that run
 * only while tracing is switched on.
 */
public final class DfCollectionX implements IDfCollection, IDfContentCollection {
    /**
     * All calls are forwarded here; it is never null-checked, so a null value surfaces as a
     * NullPointerException, which the catch block reports to the tracer and rethrows.
     */
    private IDfCollection m_collection;
    /**
     * One static join point per traced method, each shared by that method's before,
     * after-returning and after-throwing hooks so the tracer can pair them up; ajc$tjp_51 belongs
     * to setTime and ajc$tjp_61 to dump.
     */
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;

    /**
     * The same pattern holds in every method below: copy the arguments, forward the call, and
     * report to the tracer at each exit without changing the arguments, the result or the
     * exception.
     */
    public void setTime(String attrName, IDfTime value) throws DfException {
        // The arguments are copied to locals before the delegate runs, so the join point built
        // afterwards still records the values the caller passed.
        String name = attrName;
        IDfTime time = value;
        // The join point is built lazily, at most once per call, and only if tracing is on at a
        // hook; with tracing off, no arguments are boxed and nothing is allocated.
        JoinPoint point = null;
        try {
            // The tracing switch is tested again at every hook rather than once per call, so a
            // trace can show a before entry without a matching exit if tracing is toggled
            // mid-call.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Null only at the first hook reached with tracing on; later hooks reuse the same
                // instance, so every hook of one call sees one join point.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, name, time);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The actual work; any exception it throws, checked or unchecked, falls to the catch
            // block below.
            this.m_collection.setTime(attrName, value);
            // A void method reports null as its result, so the tracer's after-returning hook
            // treats every method the same way.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, name, time);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, name, time);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // Rethrowing a Throwable compiles here because, in Java 7 and later, a precise rethrow
            // is limited to what the try block can actually throw, which is DfException or an
            // unchecked exception.
            throw throwable;
        }
    }

    public void setValue(String attrName, IDfValue value) throws DfException {
        String name = attrName;
        IDfValue tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this, name, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setValue(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this, name, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this, name, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        boolean bl = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Primitives are boxed for the join point only when tracing is on. The
                    // argument array keeps the parameter order (name, index, value), which the
                    // tracer relies on to match values with parameters.
                    point = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{name, Conversions.intObject(n), Conversions.booleanObject(bl)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The index is passed through unchecked; what counts as a valid valueIndex is up to
            // m_collection.
            this.m_collection.setRepeatingBoolean(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{name, Conversions.intObject(n), Conversions.booleanObject(bl)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{name, Conversions.intObject(n), Conversions.booleanObject(bl)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void setRepeatingDouble(String attrName, int valueIndex, double value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        double d = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The double is boxed exactly, so the traced value equals the argument bit for
                    // bit, including NaN and negative zero.
                    point = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{name, Conversions.intObject(n), Conversions.doubleObject(d)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingDouble(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{name, Conversions.intObject(n), Conversions.doubleObject(d)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{name, Conversions.intObject(n), Conversions.doubleObject(d)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void setRepeatingId(String attrName, int valueIndex, IDfId value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        IDfId iDfId = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{name, Conversions.intObject(n), iDfId});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingId(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{name, Conversions.intObject(n), iDfId});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{name, Conversions.intObject(n), iDfId});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void setRepeatingInt(String attrName, int valueIndex, int value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        int n2 = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{name, Conversions.intObject(n), Conversions.intObject(n2)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingInt(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{name, Conversions.intObject(n), Conversions.intObject(n2)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{name, Conversions.intObject(n), Conversions.intObject(n2)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        String string = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{name, Conversions.intObject(n), string});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingString(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{name, Conversions.intObject(n), string});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{name, Conversions.intObject(n), string});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        IDfTime iDfTime = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{name, Conversions.intObject(n), iDfTime});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingTime(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{name, Conversions.intObject(n), iDfTime});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{name, Conversions.intObject(n), iDfTime});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        IDfValue tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{name, Conversions.intObject(n), tracedValue});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingValue(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{name, Conversions.intObject(n), tracedValue});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{name, Conversions.intObject(n), tracedValue});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public int getValueCount(String attrName) throws DfException {
        String name = attrName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The count is whatever m_collection returns; this wrapper adds no range check and no
            // caching.
            int n = this.m_collection.getValueCount(attrName);
            int n2 = n;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The count is boxed only for the tracer; the caller still receives the primitive
                // n. For example, a count of 3 is reported as Integer 3 and returned as int 3.
                Object boxed = Conversions.intObject(n2);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return n;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String dump() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // dump takes no arguments, so its join point carries only the static part and
                    // this, as both the proxy and the target.
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String returnValue = this.m_collection.dump();
            String string = returnValue;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                // The dump text goes to the tracer as the return value, so a long dump shows up in
                // full in the trace whenever tracing is on.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, point);
            }
            // Returns the delegate's string reference as is; the tracer's copy and the caller's
            // value are the same object.
            return returnValue;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
}
