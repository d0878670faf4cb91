package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Built-in functions Shell, ShellSync, Sin, Sln, Space, Space$, Spc, Sqr, Str and Str$.
// Each one first asks DfDbRuntimeUtil.callOverride (override ids 149 through 157) and only
// falls back to its own implementation when no override result is returned.
//
// BaseTracingAspect.ajc$if_0() tells whether tracing is enabled; the join point passed to the
// tracing advice is only built when it is needed.
public final class DfDbBuiltIns implements IDfDbOverrideIds {
    /**
     * ARG1 is handed unchanged to the null and type-mismatch checks of the one-argument functions.
     * Each ajc$tjp_ field is the static join-point part used when tracing one method. For the
     * methods that call callOverride, the suffix matches the override id they pass.
     */
    private static final Integer ARG1;
    private static final JoinPoint.StaticPart ajc$tjp_149;
    private static final JoinPoint.StaticPart ajc$tjp_150;
    private static final JoinPoint.StaticPart ajc$tjp_151;
    private static final JoinPoint.StaticPart ajc$tjp_152;
    private static final JoinPoint.StaticPart ajc$tjp_153;
    private static final JoinPoint.StaticPart ajc$tjp_154;
    private static final JoinPoint.StaticPart ajc$tjp_155;
    private static final JoinPoint.StaticPart ajc$tjp_156;
    private static final JoinPoint.StaticPart ajc$tjp_157;
    private static final JoinPoint.StaticPart ajc$tjp_158;

    public static DfDbVariant SHELL(DfDbVariant vCmd, DfDbVariant vWindowStyle) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point starts out null and is built at most once per call. Each tracing site
                // rechecks it because tracing may be off at entry and switched on before a later
                // site.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, null, null, vCmd, vWindowStyle);
                }
                // The before-advice runs ahead of the override lookup, so it sees the arguments
                // exactly as passed in.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant override = DfDbRuntimeUtil.callOverride(149, vCmd, vWindowStyle);
            if (override != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_149, null, null, vCmd, vWindowStyle);
                    }
                    // If the after-returning advice throws, the catch below reports that as a
                    // throw for the same call.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
                }
                return override;
            }
            // There is no built-in Shell, so the call always fails when no override answers. This
            // exception also passes through the catch below, so it is traced as a throw.
            throw new DfDbFuncNotSupportedException("Shell");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, null, null, vCmd, vWindowStyle);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * ShellSync has no built-in fallback either: it returns the override result or throws
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant SHELLSYNC(DfDbVariant vCmd) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, null, null, vCmd);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant override = DfDbRuntimeUtil.callOverride(150, vCmd);
            if (override != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_150, null, null, vCmd);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
                }
                return override;
            }
            throw new DfDbFuncNotSupportedException("ShellSync");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, null, null, vCmd);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Sin converts its argument with toDbDouble and passes it to Math.sin, so the value is taken
     * as radians.
     */
    public static DfDbVariant SIN(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant result;
            DfDbVariant override = DfDbRuntimeUtil.callOverride(151, v);
            if (override != null) {
                result = override;
            } else {
                // The null check is made only on the fallback path. An override result is returned
                // without it, so an override also receives null arguments.
                DfDbRuntimeUtil.checkInvalidUseOfNull("Sin", v, ARG1);
                result = DfDbVariant.createVariant(Math.sin(v.toDbDouble()));
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Sln has no built-in computation; only an override result is ever returned.
     */
    public static DfDbVariant SLN(DfDbVariant vCost, DfDbVariant vSalvage, DfDbVariant vLife) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Factory.makeJP takes at most two single arguments, so the three arguments of
                    // Sln are passed as an array.
                    point = Factory.makeJP(ajc$tjp_152, null, null, new Object[]{vCost, vSalvage, vLife});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant override = DfDbRuntimeUtil.callOverride(152, vCost, vSalvage, vLife);
            if (override != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_152, null, null, new Object[]{vCost, vSalvage, vLife});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
                }
                return override;
            }
            throw new DfDbFuncNotSupportedException("Sln");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_152, null, null, new Object[]{vCost, vSalvage, vLife});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant SPACE(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_153, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant result;
            DfDbVariant override = DfDbRuntimeUtil.callOverride(153, v);
            if (override != null) {
                result = override;
            } else {
                DfDbRuntimeUtil.checkInvalidUseOfNull("Space", v, ARG1);
                int num = v.toDbInteger();
                // The sign check must come before the StringBuffer is sized, because a negative
                // capacity would make the StringBuffer constructor throw
                // NegativeArraySizeException instead of the runtime error raised here. Zero passes
                // and yields an empty string; Space(3) yields three spaces.
                if (num < 0) {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "ARG_MUST_BE_NON_NEGATIVE", null);
                }
                // The buffer is presized to exactly num characters, so a very large count
                // allocates that much up front.
                StringBuffer sb = new StringBuffer(num);
                for (int i = 0; i < num; i++) {
                    sb.append(' ');
                }
                result = DfDbVariant.createVariant(sb.toString());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_153, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_153, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant SPACE$(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_154, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Space$ has no override id of its own. An override reaches it only through id 153
            // inside SPACE, and SPACE's own tracing runs nested inside this one.
            DfDbVariant result = SPACE(v);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_154, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_154, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Spc likewise returns only an override result and otherwise throws.
     */
    public static DfDbVariant SPC(DfDbVariant vNumSpaces) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_155, null, null, vNumSpaces);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant override = DfDbRuntimeUtil.callOverride(155, vNumSpaces);
            if (override != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_155, null, null, vNumSpaces);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
                }
                return override;
            }
            throw new DfDbFuncNotSupportedException("Spc");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_155, null, null, vNumSpaces);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant SQR(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_156, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant result;
            DfDbVariant override = DfDbRuntimeUtil.callOverride(156, v);
            if (override != null) {
                result = override;
            } else {
                DfDbRuntimeUtil.checkInvalidUseOfNull("Sqr", v, ARG1);
                double d = v.toDbDouble();
                // Negative input is rejected before Math.sqrt, which would otherwise return NaN;
                // zero passes and gives 0.
                if (d < 0.0d) {
                    throw new DfDbRuntimeException("OVERFLOW_FUNC", "Sqr");
                }
                result = DfDbVariant.createVariant(Math.sqrt(d));
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_156, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_156, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant STR(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_157, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant value;
            DfDbVariant override = DfDbRuntimeUtil.callOverride(157, v);
            if (override != null) {
                value = override;
            } else if (v.isNull()) {
                value = DfDbVariant.NULL;
            } else {
                String result = null;
                switch (v.getType()) {
                    // Type 0 always gives " 0" without looking at the value.
                    case 0:
                        result = " 0";
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // Non-negative values get one leading space where a minus sign would
                        // otherwise stand: 5 becomes " 5" and -5 stays "-5".
                        if (v.lessThan(DfDbVariant.ZERO).isTrue()) {
                            result = v.toString();
                            break;
                        } else {
                            StringBuffer sb = new StringBuffer();
                            sb.append(' ').append(v.toString());
                            result = sb.toString();
                            break;
                        }
                    // This type always gets the leading space, with no sign test.
                    case 7:
                        StringBuffer sb2 = new StringBuffer();
                        sb2.append(' ').append(v.toString());
                        result = sb2.toString();
                        break;
                    case 8:
                        // The value is converted to a double variant first. Both the sign test and
                        // the text use that converted value, so the string shows the double form.
                        DfDbVariant dv = v.toDoubleVariant();
                        if (dv.lessThan(DfDbVariant.ZERO).isTrue()) {
                            result = dv.toString();
                            break;
                        } else {
                            StringBuffer sb3 = new StringBuffer();
                            sb3.append(' ').append(dv.toString());
                            result = sb3.toString();
                            break;
                        }
                    // This type is returned as its plain string with no leading space.
                    case 11:
                        result = v.toString();
                        break;
                    // Any type code not listed above, including 1, is a type mismatch reported
                    // against ARG1.
                    default:
                        throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[]{"Str", ARG1, v.getTypeName()});
                }
                value = DfDbVariant.createVariant(result);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_157, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_157, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant STR$(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_158, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This type check runs before STR is called. For type 1, neither an override for id
            // 157 nor the null handling in STR is ever reached; every other type is handled
            // entirely by STR.
            switch (v.getType()) {
                case 1:
                    throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[]{"Str$", ARG1, v.getTypeName()});
                default:
                    DfDbVariant result = STR(v);
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (point == null) {
                            point = Factory.makeJP(ajc$tjp_158, null, null, v);
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                    }
                    return result;
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_158, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }
}
