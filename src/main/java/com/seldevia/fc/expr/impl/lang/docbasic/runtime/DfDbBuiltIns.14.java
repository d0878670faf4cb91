package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Static Docbasic built-in functions. Each call is traced and first offered to a registered
// override; functions without a local implementation fail when no override handles them.
public final class DfDbBuiltIns implements IDfDbOverrideIds {
    /**
     * Argument position tags passed with error reports, as in Random and Right.
     */
    private static final Integer ARG1;
    private static final Integer ARG2;
    /**
     * There is one static join point per traced function. Each numeric suffix matches the override
     * id that function passes to callOverride.
     */
    private static final JoinPoint.StaticPart ajc$tjp_129;
    private static final JoinPoint.StaticPart ajc$tjp_130;
    private static final JoinPoint.StaticPart ajc$tjp_131;
    private static final JoinPoint.StaticPart ajc$tjp_132;
    private static final JoinPoint.StaticPart ajc$tjp_133;
    private static final JoinPoint.StaticPart ajc$tjp_134;
    private static final JoinPoint.StaticPart ajc$tjp_135;
    private static final JoinPoint.StaticPart ajc$tjp_136;
    private static final JoinPoint.StaticPart ajc$tjp_137;

    /**
     * Pmt is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant PMT(DfDbVariant vRate, DfDbVariant vNPer, DfDbVariant vPv, DfDbVariant vFv,
            DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point is built at most once per call and only while tracing is on. The same join
                // point then serves the before, afterReturning and afterThrowing hooks.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_129, null, null, new Object[] { vRate, vNPer, vPv, vFv, vDue });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Arguments reach the override in declared parameter order, the same order the join
            // point records.
            Object[] args = { vRate, vNPer, vPv, vFv, vDue };
            DfDbVariant retval;
            // A null result means no override handled id 129. The same number suffixes
            // ajc$tjp_129, so the trace and the override refer to one function.
            if ((retval = DfDbRuntimeUtil.callOverride(129, args)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_129, null, null, new Object[] { vRate, vNPer, vPv, vFv, vDue });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            // Pmt has no local implementation, so reaching here means no override produced a
            // value. The message uses the Docbasic spelling of the function name.
            throw new DfDbFuncNotSupportedException("Pmt");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_129, null, null, new Object[] { vRate, vNPer, vPv, vFv, vDue });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * PPmt is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant PPMT(DfDbVariant vRate, DfDbVariant vPer, DfDbVariant vNPer, DfDbVariant vPv, DfDbVariant vFv,
            DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_130, null, null, new Object[] { vRate, vPer, vNPer, vPv, vFv, vDue });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object[] args = { vRate, vPer, vNPer, vPv, vFv, vDue };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(130, args)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_130, null, null, new Object[] { vRate, vPer, vNPer, vPv, vFv, vDue });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("PPmt");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_130, null, null, new Object[] { vRate, vPer, vNPer, vPv, vFv, vDue });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * PrinterGetOrientation is available only through an override. It takes no arguments, so the
     * join point carries no values.
     */
    public static DfDbVariant PRINTERGETORIENTATION() throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_131, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // With no arguments, the override is called with the id alone.
            if ((retval = DfDbRuntimeUtil.callOverride(131)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_131, null, null);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("PrinterGetOrientation");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_131, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * PrintFile is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant PRINTFILE(DfDbVariant vFileName) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_132, null, null, vFileName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // A single argument is passed directly rather than in an array.
            if ((retval = DfDbRuntimeUtil.callOverride(132, vFileName)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_132, null, null, vFileName);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("PrintFile");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_132, null, null, vFileName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Pv is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant PV(DfDbVariant vRate, DfDbVariant vNPer, DfDbVariant vPmt, DfDbVariant vFv, DfDbVariant vDue)
            throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_133, null, null, new Object[] { vRate, vNPer, vPmt, vFv, vDue });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object[] args = { vRate, vNPer, vPmt, vFv, vDue };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(133, args)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_133, null, null, new Object[] { vRate, vNPer, vPmt, vFv, vDue });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("Pv");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_133, null, null, new Object[] { vRate, vNPer, vPmt, vFv, vDue });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns an integer from vMin to vMax inclusive, unless an override supplies the value. A max
     * below min is an invalid procedure call.
     */
    public static DfDbVariant RANDOM(DfDbVariant vMin, DfDbVariant vMax) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_134, null, null, vMin, vMax);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DfDbVariant retval;
            DfDbVariant result;
            // A non-null override result replaces the local computation. The local code runs only
            // when no override answers.
            if ((retval = DfDbRuntimeUtil.callOverride(134, vMin, vMax)) != null) {
                result = retval;
            } else {
                // ARG1 and ARG2 tag which argument position an error refers to. Both arguments are
                // checked before either is converted with toDbLong.
                DfDbRuntimeUtil.checkInvalidUseOfNull("Random", vMin, ARG1, vMax, ARG2);

                int min = vMin.toDbLong();
                int max = vMax.toDbLong();
                // This is the inclusive count of values, so 1 to 6 gives 6. It is computed before
                // the order check but used only once max >= min holds.
                int range = max - min + 1;
                // An equal min and max is allowed and always yields min.
                if (max < min) {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "MAX_LESS_THAN_MIN", null);
                }
                // Math.random() is in [0, 1), so the truncated product lies in 0..range-1, and
                // adding min gives min..max inclusive. For min 1 and max 6, range is 6, the
                // product is 0 to just under 6, truncation gives 0..5, and the result is 1..6.
                result = DfDbVariant.createVariant((int) (Math.random() * range) + min);
            }

            // The return hook fires for both the override result and the local result.
            DfDbVariant drv = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_134, null, null, vMin, vMax);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_134, null, null, vMin, vMax);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Rate is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant RATE(DfDbVariant vNPer, DfDbVariant vPmt, DfDbVariant vPv, DfDbVariant vFv, DfDbVariant vDue,
            DfDbVariant vGuess) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_135, null, null, new Object[] { vNPer, vPmt, vPv, vFv, vDue, vGuess });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object[] args = { vNPer, vPmt, vPv, vFv, vDue, vGuess };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(135, args)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_135, null, null, new Object[] { vNPer, vPmt, vPv, vFv, vDue, vGuess });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("Rate");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_135, null, null, new Object[] { vNPer, vPmt, vPv, vFv, vDue, vGuess });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * ReadIni$ is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant READINI$(DfDbVariant vSection, DfDbVariant vItem, DfDbVariant vFileName)
            throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_136, null, null, new Object[] { vSection, vItem, vFileName });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(136, vSection, vItem, vFileName)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_136, null, null, new Object[] { vSection, vItem, vFileName });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("ReadIni$");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_136, null, null, new Object[] { vSection, vItem, vFileName });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the last vNumChars characters of vText, unless an override supplies the value. A
     * null text gives Null, and a negative count is an invalid call.
     */
    public static DfDbVariant RIGHT(DfDbVariant vText, DfDbVariant vNumChars) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_137, null, null, vText, vNumChars);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DfDbVariant retval;
            DfDbVariant result;
            if ((retval = DfDbRuntimeUtil.callOverride(137, vText, vNumChars)) != null)
                result = retval;
            else {
                // Only the count is checked here. A null text is allowed and is handled next.
                DfDbRuntimeUtil.checkInvalidUseOfNull("Right", vNumChars, ARG2);

                // A null text yields Null, and the count is then never converted.
                if (vText.isNull())
                    result = DfDbVariant.NULL;
                else
                    try {
                        String text = vText.toString();
                        // Clamping the start at 0 makes a count larger than the text return the
                        // whole text. With "Hello", a count of 3 gives substring(2) = "llo", 10
                        // gives substring(0) = "Hello", and 0 gives "". A negative count pushes
                        // the start past the length, so -2 starts at 7, which substring rejects.
                        retval = DfDbVariant.createVariant(text.substring(Math.max(text.length() - vNumChars.toDbLong(), 0)));
                        result = retval;
                    } catch (IndexOutOfBoundsException iobe) {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Right", ARG2 });
                    }
            }

            DfDbVariant drv = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_137, null, null, vText, vNumChars);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_137, null, null, vText, vNumChars);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

}
