package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Docbasic built-in functions. Each function first asks
 * DfDbRuntimeUtil.callOverride for an override and returns its result when
 * there is one; calls are traced through the TracingAspect.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
    /**
     * Argument positions passed into error messages to name which argument was rejected.
     */
    private static final Integer ARG1;
    private static final Integer ARG4;
    /**
     * One static join point per traced function. Its suffix matches the override id the function
     * passes to callOverride, except 82, which belongs to INPUTBOX$ and reuses INPUTBOX's override
     * through delegation.
     */
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;

    /**
     * Has no built-in implementation. The result comes only from an override registered under id
     * 81. Without one, the call fails with DfDbFuncNotSupportedException, which also passes
     * through the after-throwing advice.
     */
    public static DfDbVariant INPUTBOX(DfDbVariant vPrompt, DfDbVariant vTitle, DfDbVariant vDefault, DfDbVariant vX, DfDbVariant vY) throws DfDbFuncNotSupportedException {
        DfDbVariant tracedPrompt = vPrompt;
        DfDbVariant tracedTitle = vTitle;
        DfDbVariant tracedDefault = vDefault;
        DfDbVariant tracedX = vX;
        DfDbVariant tracedY = vY;
        // The join point is built lazily, at most once per call, and shared by the before,
        // after-returning and after-throwing advice. Each advice site re-checks for null because
        // tracing may be off at the first site and on at a later one.
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        try {
            // The tracing condition is evaluated again at every advice site, so switching tracing
            // mid-call yields only the later events.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_81;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Arguments go to the override as one array, in declared order. An override relying on
            // positions must keep this order.
            Object[] args = new Object[]{vPrompt, vTitle, vDefault, vX, vY};
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(81, args)) != null) {
                DfDbVariant result = retval;
                tracedResult = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_81;
                        Object[] jpArgs = new Object[5];
                        jpArgs[0] = tracedPrompt;
                        jpArgs[1] = tracedTitle;
                        jpArgs[2] = tracedDefault;
                        jpArgs[3] = tracedX;
                        jpArgs[4] = tracedY;
                        joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
                }

                return result;
            }

            // Thrown inside the try, so the after-throwing advice sees it before it is rethrown.
            throw new DfDbFuncNotSupportedException("InputBox");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_81;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            // Rethrowing the caught Throwable compiles with only the declared checked exception,
            // because the try block throws nothing else checked. Adding a call that throws another
            // checked exception would break this.
            throw e;
        }
    }

    /**
     * String-returning variant that just delegates to INPUTBOX. A single call therefore produces
     * trace events for both join points, nested.
     */
    public static DfDbVariant INPUTBOX$(DfDbVariant vPrompt, DfDbVariant vTitle, DfDbVariant vDefault, DfDbVariant vX, DfDbVariant vY) throws DfDbFuncNotSupportedException {
        DfDbVariant tracedPrompt = vPrompt;
        DfDbVariant tracedTitle = vTitle;
        DfDbVariant tracedDefault = vDefault;
        DfDbVariant tracedX = vX;
        DfDbVariant tracedY = vY;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_82;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // No separate override lookup here. Whatever override INPUTBOX finds under id 81
            // serves both names.
            DfDbVariant result = INPUTBOX(vPrompt, vTitle, vDefault, vX, vY);
            tracedResult = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_82;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_82;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Instr(start, searchIn, searchFor, compare). v1 and v4 may be absent (Java null); v2 and v3
     * must be non-null references. The result is a 1-based position, or 0 when nothing is found.
     */
    public static DfDbVariant INSTR(DfDbVariant v1, DfDbVariant v2, DfDbVariant v3, DfDbVariant v4) {
        DfDbVariant tracedV1 = v1;
        DfDbVariant tracedV2 = v2;
        DfDbVariant tracedV3 = v3;
        DfDbVariant tracedV4 = v4;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        DfDbVariant returned;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_83;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfDbVariant retval;
            // The labelled block lets the null result still pass the after-returning advice.
            compute: {
                if ((retval = DfDbRuntimeUtil.callOverride(83, v1, v2, v3, v4)) != null) {
                    returned = retval;
                } else {
                    // A start argument that is present but holds Null is an invalid call, not a
                    // Null result.
                    if (v1 != null && v1.isNull()) {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Instr", ARG1});
                    }

                    // When a compare argument is given, only it is checked for Null. A Null
                    // searchIn or searchFor yields Null only on the three-argument form.
                    if (v4 != null) {
                        DfDbRuntimeUtil.checkInvalidUseOfNull("Instr", v4, ARG4);
                    } else if (v2.isNull() || v3.isNull()) {
                        retval = DfDbVariant.NULL;
                        returned = retval;
                        break compute;
                    }

                    int result = 0;
                    // Converts the 1-based start to a 0-based index; an absent start searches from
                    // the beginning. For example, start 4 becomes index 3.
                    int start = v1 == null ? 0 : v1.toDbInteger() - 1;
                    int searchType = v4 == null ? 0 : (int)v4.toDbInteger();
                    String searchIn = v2.toString();
                    String searchFor = v3.toString();
                    // Start 0 or any negative start becomes a negative index and is rejected here.
                    // Without this check, String.indexOf would silently treat it as 0.
                    if (start < 0) {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Instr", ARG1});
                    }

                    // An empty searchIn gives 0 even when searchFor is also empty. An empty
                    // searchFor in a non-empty string gives 1, whatever the start.
                    if (searchIn.length() == 0) {
                        result = 0;
                    } else if (searchFor.length() == 0) {
                        result = 1;
                    } else {
                        // Compare mode 0 is case-sensitive and mode 1 compares both strings
                        // lowercased. Any other value is an invalid call naming the fourth
                        // argument.
                        switch(searchType) {
                        case 0:
                            // indexOf returns -1 when not found, so adding 1 maps a miss to 0 and
                            // a hit to a 1-based position. Example: Instr(4, "abcabc", "b")
                            // searches from index 3, finds index 4 and returns 5. A start past the
                            // end also gives 0.
                            result = searchIn.indexOf(searchFor, start) + 1;
                            break;
                        case 1:
                            result = searchIn.toLowerCase().indexOf(searchFor.toLowerCase(), start) + 1;
                            break;
                        default:
                            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Instr", ARG4});
                        }
                    }

                    retval = DfDbVariant.createVariant(result);
                    returned = retval;
                }
            }

            // Both the override result and the computed result reach the after-returning advice
            // through this one point.
            tracedResult = retval;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_83;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return returned;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_83;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Byte-oriented Instr. The fourth argument is accepted but has no effect beyond a logged
     * warning. v2 and v3 must be non-null references.
     */
    public static DfDbVariant INSTRB(DfDbVariant v1, DfDbVariant v2, DfDbVariant v3, DfDbVariant v4) {
        DfDbVariant tracedV1 = v1;
        DfDbVariant tracedV2 = v2;
        DfDbVariant tracedV3 = v3;
        DfDbVariant tracedV4 = v4;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        DfDbVariant returned;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_84;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfDbVariant retval;
            // The labelled block lets the null result still pass the after-returning advice.
            compute: {
                if ((retval = DfDbRuntimeUtil.callOverride(84, v1, v2, v3, v4)) != null) {
                    returned = retval;
                } else {
                    // Logged rather than rejected, so scripts passing a compare mode keep running.
                    if (v4 != null) {
                        String message = "InstrB ignores the fourth argument.  It was called with the non-null argument ";
                        DfLogger.warn(DfDbBuiltIns.class, message + v4.toString(), new String[0], (Throwable)null);
                    }

                    // A present start holding Null is handled by checkInvalidUseOfNull. Only when
                    // the start is absent does a Null searchIn or searchFor produce a Null result.
                    if (v1 != null) {
                        DfDbRuntimeUtil.checkInvalidUseOfNull("InstrB", v1, ARG1);
                    } else if (v2.isNull() || v3.isNull()) {
                        retval = DfDbVariant.NULL;
                        returned = retval;
                        break compute;
                    }

                    int start = v1 == null ? 0 : v1.toDbInteger() - 1;
                    String searchIn = v2.toString();
                    String searchFor = v3.toString();
                    if (start < 0) {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"InstrB", ARG1});
                    } else if (start >= searchIn.length()) {
                        retval = DfDbVariant.ZERO;
                        returned = retval;
                    } else {
                        // Both strings are converted with the same DfDbRuntimeUtil.getBytes, so
                        // positions are compared in one encoding. The meaning of the result comes
                        // from DfDbRuntimeUtil.indexOf.
                        byte[] searchInBytes = DfDbRuntimeUtil.getBytes(searchIn);
                        byte[] searchForBytes = DfDbRuntimeUtil.getBytes(searchFor);
                        int result = DfDbRuntimeUtil.indexOf(start, searchInBytes, searchForBytes);
                        retval = DfDbVariant.createVariant(result);
                        returned = retval;
                    }
                }
            }

            tracedResult = retval;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_84;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return returned;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_84;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Int(v): rounds toward negative infinity, not toward zero. v must be a non-null reference.
     */
    public static DfDbVariant INT(DfDbVariant v) {
        DfDbVariant tracedV = v;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        DfDbVariant returned;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, (Object)null, (Object)null, tracedV);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(85, v)) != null) {
                tracedResult = retval;
                returned = retval;
            } else {
                double value;
                // Type 0 gives ZERO, and type 1 keeps NULL as the result. Types 2 and 3 are
                // returned as the same object with no rounding. Types 4, 5, 7 and 8 are floored,
                // and every other type is a type mismatch.
                switch(v.getType()) {
                case 0:
                    retval = DfDbVariant.ZERO;
                    break;
                case 1:
                    retval = DfDbVariant.NULL;
                    break;
                case 2:
                case 3:
                    retval = v;
                    break;
                case 4:
                    // Read as single precision first, so the floor applies to the float value
                    // widened to double, not to a double conversion of v.
                    float single = v.toDbSingle();
                    value = Math.floor((double)single);
                    retval = DfDbVariant.createLongVariant(value);
                    break;
                case 5:
                case 7:
                case 8:
                    value = v.toDbDouble();
                    // Floor, not truncation: 2.7 gives 2 and -2.5 gives -3. The result is created
                    // through createLongVariant.
                    value = Math.floor(value);
                    retval = DfDbVariant.createLongVariant(value);
                    break;
                default:
                    // The error carries the function name, the argument position and the actual
                    // type name.
                    throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[]{"Int", ARG1, v.getTypeName()});
                }

                tracedResult = retval;
                returned = retval;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, (Object)null, (Object)null, tracedV);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return returned;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, (Object)null, (Object)null, tracedV);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Has no built-in implementation. The result comes only from an override under id 86, which
     * receives all six arguments as one array in declared order. Otherwise
     * DfDbFuncNotSupportedException is thrown.
     */
    public static DfDbVariant IPMT(DfDbVariant vRate, DfDbVariant vPer, DfDbVariant vNper, DfDbVariant vPv, DfDbVariant vFv, DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        DfDbVariant tracedRate = vRate;
        DfDbVariant tracedPer = vPer;
        DfDbVariant tracedNper = vNper;
        DfDbVariant tracedPv = vPv;
        DfDbVariant tracedFv = vFv;
        DfDbVariant tracedDue = vDue;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_86;
                    Object[] jpArgs = new Object[6];
                    jpArgs[0] = tracedRate;
                    jpArgs[1] = tracedPer;
                    jpArgs[2] = tracedNper;
                    jpArgs[3] = tracedPv;
                    jpArgs[4] = tracedFv;
                    jpArgs[5] = tracedDue;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            Object[] args = new Object[]{vRate, vPer, vNper, vPv, vFv, vDue};
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(86, args)) != null) {
                DfDbVariant result = retval;
                tracedResult = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_86;
                        Object[] jpArgs = new Object[6];
                        jpArgs[0] = tracedRate;
                        jpArgs[1] = tracedPer;
                        jpArgs[2] = tracedNper;
                        jpArgs[3] = tracedPv;
                        jpArgs[4] = tracedFv;
                        jpArgs[5] = tracedDue;
                        joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
                }

                return result;
            }

            throw new DfDbFuncNotSupportedException("IPmt");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_86;
                    Object[] jpArgs = new Object[6];
                    jpArgs[0] = tracedRate;
                    jpArgs[1] = tracedPer;
                    jpArgs[2] = tracedNper;
                    jpArgs[3] = tracedPv;
                    jpArgs[4] = tracedFv;
                    jpArgs[5] = tracedDue;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Has no built-in implementation. The array and the guess go to the override under id 87, and
     * without an override the call fails with DfDbFuncNotSupportedException.
     */
    public static DfDbVariant IRR(DfDbArray array, DfDbVariant vGuess) throws DfDbFuncNotSupportedException {
        DfDbArray tracedArray = array;
        DfDbVariant tracedGuess = vGuess;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_87, (Object)null, (Object)null, tracedArray, tracedGuess);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            Object[] args = new Object[]{array, vGuess};
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(87, args)) != null) {
                DfDbVariant result = retval;
                tracedResult = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_87, (Object)null, (Object)null, tracedArray, tracedGuess);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
                }

                return result;
            }

            throw new DfDbFuncNotSupportedException("IRR");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_87, (Object)null, (Object)null, tracedArray, tracedGuess);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }
}
