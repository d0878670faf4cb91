package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed accessors for the validation expression, BOF cache, cache directory and global session
 * pool preferences. Each method reads or writes exactly one fixed key through the unchecked
 * accessors of TypedPreferences, so renaming a key here changes which stored preference every
 * caller sees.
 */
public class DfPreferences extends TypedPreferences {
    /**
     * Each static part describes one accessor's signature for tracing. 114 through 127 are used
     * one per method, in the order the methods are declared below. A method must use its own part
     * in all three phases, or its trace entries are attributed to another method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_114;
    private static final JoinPoint.StaticPart ajc$tjp_115;
    private static final JoinPoint.StaticPart ajc$tjp_116;
    private static final JoinPoint.StaticPart ajc$tjp_117;
    private static final JoinPoint.StaticPart ajc$tjp_118;
    private static final JoinPoint.StaticPart ajc$tjp_119;
    private static final JoinPoint.StaticPart ajc$tjp_120;
    private static final JoinPoint.StaticPart ajc$tjp_121;
    private static final JoinPoint.StaticPart ajc$tjp_122;
    private static final JoinPoint.StaticPart ajc$tjp_123;
    private static final JoinPoint.StaticPart ajc$tjp_124;
    private static final JoinPoint.StaticPart ajc$tjp_125;
    private static final JoinPoint.StaticPart ajc$tjp_126;
    private static final JoinPoint.StaticPart ajc$tjp_127;

    // Each accessor runs the tracing advice before, after returning and after throwing
    // when tracing is enabled; the join point is created lazily on first use.
    public boolean getLogValidationExprCode() {
        // Declared outside the try so the catch block can reuse a join point the before phase
        // already built, instead of making a second one for the same call.
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Every phase re-tests tracing and builds the join point only if it is still null.
                // If tracing is off at the before check but on at the after check, the after
                // advice still receives a join point rather than null.
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_114, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.debug.code");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only inside the tracing branch, because the after-returning
                // advice takes an Object. The untraced path returns the primitive without
                // allocating.
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_114, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_114, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            // The same Throwable is rethrown unchanged, so tracing only observes a failure.
            // Callers get exactly the exception the preference lookup raised, never a wrapped one.
            // With no throws clause, this rethrow relies on the try body throwing only unchecked
            // exceptions.
            throw e;
        }
    }

    public boolean getLogValidationExprTree() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_115, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.debug.tree");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_115, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_115, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean getLogValidationExprEval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_116, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.debug.eval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_116, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_116, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    /**
     * The interval is returned as a plain int. No range check is made here, so zero or negative
     * values reach the caller unchanged.
     */
    public int getValidationExprCurrencyCheckInterval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_117, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.validation.expr.currency_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(intUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_117, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_117, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public int getValidationOverridesCurrencyCheckInterval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_118, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.validation.overrides.currency_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(intUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_118, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_118, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean isValidationOverridesEnabled() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.overrides.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean getDisableJavaExprEvaluation() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_120, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.disable_java");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_120, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_120, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean getLoadExprLibrary() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_121, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.validation.expr.load_native_library");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_121, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_121, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public int getBOFCacheCurrencyCheckInterval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_122, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.bof.cache.currency_check_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(intUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_122, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_122, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public int getBofCacheCleanupInterval() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_123, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            int intUnchecked = getIntUnchecked("dfc.bof.cache.cleanup_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(intUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_123, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_123, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns whatever the unchecked lookup yields. This method adds no default and no path
     * handling.
     */
    public String getCacheDirectory() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_124, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            String stringUnchecked = getStringUnchecked("dfc.cache.dir");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_124, this, this);
                }
                // A String is already an Object, so it is handed to the advice as is, with no
                // conversion as in the boolean and int accessors.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stringUnchecked, proceedingJoinPoint);
            }
            return stringUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_124, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean shouldAppendJarNamesToFilesInCache() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_125, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.bof.cache.append_name");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_125, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_125, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public boolean isGlobalSessionPoolEnabled() {
        JoinPoint proceedingJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_126, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(proceedingJoinPoint);
            }
            // Same key that setIsGlobalSessionPoolEnabled writes.
            boolean booleanUnchecked = getBooleanUnchecked("dfc.session.global_pool_enabled");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(booleanUnchecked);
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_126, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, proceedingJoinPoint);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (proceedingJoinPoint == null) {
                    proceedingJoinPoint = Factory.makeJP(ajc$tjp_126, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, proceedingJoinPoint);
            }
            throw e;
        }
    }

    public void setIsGlobalSessionPoolEnabled(boolean isEnabled) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // The setter's join point also carries the argument, boxed, so the before
                    // advice can record the value being set. All three phases build it with the
                    // same argument, so the recorded call is the same whichever phase creates it.
                    makeJP = Factory.makeJP(ajc$tjp_127, this, this, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Writes the same key that isGlobalSessionPoolEnabled reads. If either key string
            // changes alone, the getter no longer reflects this setter.
            setBooleanUnchecked("dfc.session.global_pool_enabled", isEnabled);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_127, this, this, Conversions.booleanObject(isEnabled));
                }
                // Null is passed as the returned value because the method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_127, this, this, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, makeJP);
            }
            throw e;
        }
    }
}
