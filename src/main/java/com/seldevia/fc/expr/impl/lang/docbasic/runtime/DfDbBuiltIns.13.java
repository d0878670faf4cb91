package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Each built-in asks the runtime for an override first, then computes its result or reports it
// as unsupported; tracing advice runs before, after returning and after throwing.
public final class DfDbBuiltIns implements IDfDbOverrideIds
{
    private static final Integer ARG1;
    /**
     * Each built-in builds its join points only from its own static part, so trace entries name
     * the right function.
     */
    private static final JoinPoint.StaticPart ajc$tjp_119;
    private static final JoinPoint.StaticPart ajc$tjp_120;
    private static final JoinPoint.StaticPart ajc$tjp_121;
    private static final JoinPoint.StaticPart ajc$tjp_122;
    private static final JoinPoint.StaticPart ajc$tjp_123;
    private static final JoinPoint.StaticPart ajc$tjp_124;
    private static final JoinPoint.StaticPart ajc$tjp_125;
    private static final JoinPoint.StaticPart ajc$tjp_126;
    private static final JoinPoint.StaticPart ajc$tjp_127;
    private static final JoinPoint.StaticPart ajc$tjp_128;

    /**
     * Returns the minute of a date, or NULL for a null date, unless an override answers first.
     */
    public static DfDbVariant MINUTE(final DfDbVariant vDate) {
        JoinPoint tjp = null;
        try {
            // Trace advice runs only while tracing is enabled; when it is disabled, no join point
            // is ever built.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built lazily and reused by the before, after-returning and
                // after-throwing advice. If tracing is switched on only after the before advice,
                // it is built at the later point instead.
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_119, null, null, vDate);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant result;
            DfDbVariant retval;
            // The override is asked before the null check, so an override also receives null dates
            // and can answer for them; without one, a null date yields NULL and never reaches the
            // calendar conversion.
            if ((retval = DfDbRuntimeUtil.callOverride(119, vDate)) != null) {
                result = retval;
            }
            else if (vDate.isNull()) {
                result = DfDbVariant.NULL;
            }
            else {
                final Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
                // 12 is Calendar.MINUTE, so the result is the minute within the hour, 0 to 59.
                final int minute = c.get(12);
                result = DfDbVariant.createVariant(minute);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_119, null, null, vDate);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_119, null, null, vDate);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            // The same throwable is rethrown after tracing reports it, so callers see the original
            // exception type.
            throw t;
        }
    }

    /**
     * MIRR has no built-in computation: it returns only an override's result and otherwise reports
     * itself as unsupported.
     */
    public static DfDbVariant MIRR(final DfDbVariant array, final DfDbVariant vFinRate, final DfDbVariant vReinvestRate) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_120, null, null, new Object[] { array, vFinRate, vReinvestRate });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The three arguments reach the override together in one array, in parameter order.
            final Object[] args = { array, vFinRate, vReinvestRate };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(120, args)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_120, null, null, new Object[] { array, vFinRate, vReinvestRate });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            // This throw is caught below, passed to the after-throwing trace advice and then
            // rethrown to the caller.
            throw new DfDbFuncNotSupportedException("MIRR");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_120, null, null, new Object[] { array, vFinRate, vReinvestRate });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Returns the month number of a date, or NULL for a null date, unless an override answers
     * first.
     */
    public static DfDbVariant MONTH(final DfDbVariant vDate) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_121, null, null, vDate);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant result;
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(121, vDate)) != null) {
                result = retval;
            }
            else if (vDate.isNull()) {
                result = DfDbVariant.NULL;
            }
            else {
                final Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
                // Calendar.MONTH counts from zero, so the +1 gives the usual month number: January
                // is 0 and becomes 1, December is 11 and becomes 12.
                result = DfDbVariant.createVariant(c.get(2) + 1);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_121, null, null, vDate);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_121, null, null, vDate);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * MsgBox returns only an override's result; without one it is unsupported.
     */
    public static DfDbVariant MSGBOX(final DfDbVariant vMsg) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_122, null, null, vMsg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(122, vMsg)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_122, null, null, vMsg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("MsgBox");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_122, null, null, vMsg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Returns the current date and time unless an override answers first; the override is called
     * with no arguments.
     */
    public static DfDbVariant NOW() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_123, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant result;
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(123)) != null) {
                result = retval;
            }
            else {
                result = DfDbDateVariant.now();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_123, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_123, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * NPer returns only an override's result; all five arguments are passed to it in parameter
     * order.
     */
    public static DfDbVariant NPER(final DfDbVariant vRate, final DfDbVariant vPmt, final DfDbVariant vPv, final DfDbVariant vFv, final DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_124, null, null, new Object[] { vRate, vPmt, vPv, vFv, vDue });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            final Object[] args = { vRate, vPmt, vPv, vFv, vDue };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(124, args)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_124, null, null, new Object[] { vRate, vPmt, vPv, vFv, vDue });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("NPer");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_124, null, null, new Object[] { vRate, vPmt, vPv, vFv, vDue });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Npv takes the cash flows as a DfDbArray rather than a variant; it returns only an override's
     * result.
     */
    public static DfDbVariant NPV(final DfDbVariant vRate, final DfDbArray array) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_125, null, null, vRate, array);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            final Object[] args = { vRate, array };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(125, args)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_125, null, null, vRate, array);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("Npv");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_125, null, null, vRate, array);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Formats v in radix 8 unless an override answers first. Unlike Oct$, this method does not
     * check v for null itself.
     */
    public static DfDbVariant OCT(final DfDbVariant v) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_126, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant result;
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(126, v)) != null) {
                result = retval;
            }
            else {
                result = DfDbRuntimeUtil.intToRadixString(v, 8);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_126, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_126, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    public static DfDbVariant OCT$(final DfDbVariant v) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_127, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // A null argument is rejected here, before delegating, so Oct$ fails on null while Oct
            // hands it on to intToRadixString.
            DfDbRuntimeUtil.checkInvalidUseOfNull("Oct$", v, ARG1);
            // Oct$ asks for no override of its own; any override registered for Oct also applies
            // here through this call. Tracing then records both calls, Oct$ and the nested Oct.
            final DfDbVariant result = OCT(v);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_127, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_127, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * OpenFilename$ returns only an override's result; without one it is unsupported.
     */
    public static DfDbVariant OPENFILENAME$(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_128, null, null, v1, v2);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(128, v1, v2)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_128, null, null, v1, v2);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            // The name given here is the one the unsupported-function error reports.
            throw new DfDbFuncNotSupportedException("OpenFilename$");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_128, null, null, v1, v2);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }
}
