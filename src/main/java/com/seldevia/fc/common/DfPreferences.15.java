package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed accessors for single preferences. Each method reads or writes one key through an inherited
 * unchecked helper. When BaseTracingAspect.ajc$if_0() is true, it reports entry, normal return and
 * any throwable to TracingAspect.aspectOf().
 */
public class DfPreferences extends TypedPreferences {
    /**
     * Each ajc$tjp_ field is the static join point part for exactly one method below, from 171 for
     * the setter through 184 for the last getter. If one is reused in another method, that
     * method's traces are labelled with the wrong signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_171;
    private static final JoinPoint.StaticPart ajc$tjp_172;
    private static final JoinPoint.StaticPart ajc$tjp_173;
    private static final JoinPoint.StaticPart ajc$tjp_174;
    private static final JoinPoint.StaticPart ajc$tjp_175;
    private static final JoinPoint.StaticPart ajc$tjp_176;
    private static final JoinPoint.StaticPart ajc$tjp_177;
    private static final JoinPoint.StaticPart ajc$tjp_178;
    private static final JoinPoint.StaticPart ajc$tjp_179;
    private static final JoinPoint.StaticPart ajc$tjp_180;
    private static final JoinPoint.StaticPart ajc$tjp_181;
    private static final JoinPoint.StaticPart ajc$tjp_182;
    private static final JoinPoint.StaticPart ajc$tjp_183;
    private static final JoinPoint.StaticPart ajc$tjp_184;

    /**
     * Stores the threshold under dfc.docbroker.exclude.failure_threshold. No range check is made
     * here, so zero or negative values reach setIntUnchecked as given.
     */
    public void settDocBrokerExcludeFailureThreshold(int value) {
        // This copy of the argument is what the trace reports, so every report describes the value
        // passed on entry.
        int tracedValue = value;
        // The join point is built lazily and at most once per call. It stays null, and nothing is
        // allocated, when tracing is off for the whole call.
        JoinPoint point = null;
        try {
            // The tracing switch is read again before each report. A call that starts with tracing
            // off and ends with it on gives an after-report with no matching before-report.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int is boxed only on this path, so untraced calls allocate nothing for
                    // the trace.
                    point = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(tracedValue));
                }
                // The before-report runs ahead of the write, so a trace shows the attempt even
                // when setIntUnchecked then throws.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setIntUnchecked("dfc.docbroker.exclude.failure_threshold", value);
            // A void method has no result, so the after-returning report always receives null.
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This reuses the join point from the before-report when one was made, so both
                // reports share one object.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        } catch (Throwable e) {
            // This runs for any Throwable, Errors included. That covers failures from the helper
            // and also from the after-returning trace call inside the try block.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_171, this, this, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same throwable is rethrown unchanged, so tracing never swallows or wraps it. It
            // compiles without a throws clause because the try block can only raise unchecked
            // throwables.
            throw e;
        }
    }

    /**
     * Returns dfc.search.external_sources.backup.host exactly as getStringUnchecked yields it. No
     * default or trimming is applied here.
     */
    public String getBackupEcisRmiRegistryHost() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Getters take no arguments, so the join point carries only the static part
                    // and this object.
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String stringUnchecked = getStringUnchecked("dfc.search.external_sources.backup.host");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                // The string goes to the trace as is; if it is null, null is reported.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stringUnchecked, point);
            }
            return stringUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_172, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The preference is read as an int and widened to long. The result therefore always lies in
     * the int range, at most 2147483647, even though the method returns long.
     */
    public long getEcisRetryPeriod() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long intUnchecked = getIntUnchecked("dfc.search.external_sources.retry.period");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This is boxed as a Long to match the declared return type, not as the Integer
                // that was read.
                Object longObject = Conversions.longObject(intUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_173, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The port is returned as a plain int. No check against the 0 to 65535 port range is made
     * here.
     */
    public int getBackupEcisRmiRegistryPort() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked = getIntUnchecked("dfc.search.external_sources.backup.port");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object intObject = Conversions.intObject(intUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_174, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads dfc.search.max_results with no bounds check, so zero or negative stored values come
     * back unchanged.
     */
    public int getMaxSearchResults() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked = getIntUnchecked("dfc.search.max_results");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object intObject = Conversions.intObject(intUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_175, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This per-source limit is read independently of getMaxSearchResults. Nothing here keeps it at
     * or below the overall limit.
     */
    public int getMaxSearchResultsPerSource() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int intUnchecked = getIntUnchecked("dfc.search.max_results_per_source");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object intObject = Conversions.intObject(intUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, point);
            }
            return intUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_176, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Read as a full long, unlike getEcisRetryPeriod, so values beyond the int range are kept. No
     * unit is applied here.
     */
    public long getSearchSourceCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This key is distinct from the format, type and mapping cache keys. Each cache
            // interval is configured on its own.
            long longUnchecked = getLongUnchecked("dfc.search.sourcecache.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object longObject = Conversions.longObject(longUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_177, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as the source cache interval, read from
     * dfc.search.formatcache.refresh_interval.
     */
    public long getSearchFormatCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked = getLongUnchecked("dfc.search.formatcache.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object longObject = Conversions.longObject(longUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_178, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as the source cache interval, read from dfc.search.typecache.refresh_interval.
     */
    public long getSearchTypeCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked = getLongUnchecked("dfc.search.typecache.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object longObject = Conversions.longObject(longUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_179, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same pattern as the source cache interval, read from
     * dfc.search.eos.mappingcache.refresh_interval.
     */
    public long getSearchEOSMappingCacheRefreshInterval() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            long longUnchecked = getLongUnchecked("dfc.search.eos.mappingcache.refresh_interval");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object longObject = Conversions.longObject(longUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(longObject, point);
            }
            return longUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_180, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the flag as getBooleanUnchecked yields it. No other preference is consulted.
     */
    public boolean isFullTextSearchEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.search.fulltext.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only when tracing is on, so untraced calls allocate nothing
                // for the trace.
                Object booleanObject = Conversions.booleanObject(booleanUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_181, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The generation flag is read alone. The parallel options below do not check it, so they can
     * report true while this returns false.
     */
    public boolean isXQuerySearchEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.search.xquery.generation.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(booleanUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_182, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This is read independently of isXQuerySearchEnabled. Callers that need both must check both.
     */
    public boolean isXQuerySearchParallelExecutionEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.search.xquery.option.parallel_execution.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(booleanUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_183, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This is independent of isXQuerySearchParallelExecutionEnabled and isXQuerySearchEnabled. No
     * combined check is made here.
     */
    public boolean isXQueryParallelSummaryComputingEnabled() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean booleanUnchecked = getBooleanUnchecked("dfc.search.xquery.option.parallel_summary_computing.enable");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(booleanUnchecked);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return booleanUnchecked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_184, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
