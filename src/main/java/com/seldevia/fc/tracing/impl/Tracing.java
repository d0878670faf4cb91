/*
 * Routes every trace report to one shared Tracer and rebuilds that tracer, together with a log4j
 * redirection, whenever a preference starting with "dfc.tracing." changes. Until
 * onPreferencesInitialized runs, s_enabled stays false. configure swaps the tracer under the class
 * lock. Each trace entry point reads s_tracer once and mutes tracing on its thread while the
 * tracer works, so tracing's own calls are not traced.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Entry point of tracing: the woven advice reports every call here, and tracing is switched on
 * and off by the dfc.tracing.enable preference (read again whenever a dfc.tracing preference
 * changes).
 */
public final class Tracing {
    private static final String TRACING_PREFIX = "dfc.tracing.";

    /**
     * Cleared before the tracer is swapped and set again only afterwards, so isEnabled reports
     * false while configure runs.
     */
    private static volatile boolean s_enabled = false;
    /**
     * Replaced only in configure. Readers copy it into a local so that mute, trace and unmute all
     * reach the same instance even if a swap happens in between.
     */
    private static volatile Tracer s_tracer = new Tracer();
    /**
     * Filled and emptied only from configure, so the lock on configure also guards this list.
     */
    private static final List<Logger> s_redirectedLoggers = new ArrayList<Logger>();
    /**
     * Null whenever no redirection is installed.
     */
    private static RedirectingAppender s_redirectingAppender;

    private Tracing() {
    }

    /**
     * Tells whether calls on this thread are traced now. Cheap, as every woven call asks it.
     */
    public static boolean isEnabled() {
        return s_enabled && !s_tracer.isTracingDisabledOnThread();
    }

    /**
     * Returns the current tracer; never null.
     */
    public static Tracer getTracer() {
        return s_tracer;
    }

    /**
     * Mutes or unmutes tracing on this thread, around calls that tracing itself must not see.
     */
    public static void setMuted(boolean muted) {
        s_tracer.setMutedOnThread(muted);
    }

    /**
     * Called once the preferences exist: applies the tracing preferences and follows their changes.
     */
    public static void onPreferencesInitialized() {
        DfPreferences prefs = DfPreferences.getInstance();
        prefs.addObserver(new IPreferencesObserver() {
            public void update(TypedPreferences typedPreferences, String preferenceName) {
                // Names that are null are ignored; any dfc.tracing. name, not only the enable
                // flag, causes a full rebuild.
                if (preferenceName != null && preferenceName.startsWith(TRACING_PREFIX)) {
                    configure(DfPreferences.getInstance());
                }
            }
        });
        configure(prefs);
    }

    /**
     * Synchronized so that the first configuration and the observer callbacks run one after
     * another and never interleave their swaps.
     */
    private static synchronized void configure(DfPreferences prefs) {
        Tracer old = s_tracer;
        // Mutes this thread on the old tracer while it is closed and the new one is built; the
        // finally block unmutes that same old instance.
        old.disableTracingOnThread();
        try {
            s_enabled = false;
            // Detaches the earlier redirection first, so that a logger never ends up holding two
            // redirecting appenders.
            removeLogRedirection();
            Tracer tracer = new Tracer();
            if (prefs.isTracingEnabled()) {
                try {
                    tracer = new Tracer(prefs);
                    addLogRedirection(prefs);
                } catch (Exception e) {
                    DfLogger.error(Tracing.class, "Unable to start tracing", null, e);
                    tracer = new Tracer();
                }
            }
            s_tracer = tracer;
            // The old tracer is closed only after the new one is installed.
            old.close();
            s_enabled = tracer.isActive();
        } finally {
            old.enableTracingOnThread();
        }
    }

    /**
     * Sends the log events of the categories named by dfc.tracing.log.category into the trace.
     */
    private static void addLogRedirection(DfPreferences prefs) throws DfException {
        s_redirectingAppender = new RedirectingAppender();
        s_redirectingAppender.setName("DFC_TRACE_REDIRECT");
        // The category, level and additivity values are paired by index. Example: categories [a,
        // b] with levels [WARN] gives a the level WARN, while b keeps its level and its
        // additivity.
        int count = prefs.getValueCount(DfPreferences.DFC_TRACING_LOG_CATEGORY);
        for (int i = 0; i < count; i++) {
            String category = prefs.getRepeatingString(DfPreferences.DFC_TRACING_LOG_CATEGORY, i);
            // Skipping a category still advances i, so the pairing by index holds.
            if (category == null || category.length() == 0) {
                continue;
            }
            Logger logger = Logger.getLogger(category);
            if (i < prefs.getValueCount(DfPreferences.DFC_TRACING_LOG_LEVEL)) {
                // log4j maps a level string it does not recognize to the DEBUG default.
                logger.setLevel(Level.toLevel(prefs.getRepeatingString(DfPreferences.DFC_TRACING_LOG_LEVEL, i), Level.DEBUG));
            }
            if (i < prefs.getValueCount(DfPreferences.DFC_TRACING_LOG_ADDITIVITY)) {
                logger.setAdditivity(prefs.getRepeatingBoolean(DfPreferences.DFC_TRACING_LOG_ADDITIVITY, i));
            }
            logger.addAppender(s_redirectingAppender);
            s_redirectedLoggers.add(logger);
        }
    }

    private static void removeLogRedirection() {
        for (Logger logger : s_redirectedLoggers) {
            logger.removeAppender(s_redirectingAppender);
        }
        // The levels and additivity set by addLogRedirection are left on the loggers as they are.
        s_redirectedLoggers.clear();
        s_redirectingAppender = null;
    }

    /**
     * The same mute, trace and unmute pattern is used by every trace entry point below.
     */
    public static void traceMethodEntrance(MethodContext context) {
        Tracer tracer = s_tracer;
        tracer.disableTracingOnThread();
        try {
            tracer.traceMethodEntrance(context);
        } finally {
            tracer.enableTracingOnThread();
        }
    }

    public static void traceMethodExit(MethodContext context) {
        Tracer tracer = s_tracer;
        tracer.disableTracingOnThread();
        try {
            tracer.traceMethodExit(context);
        } finally {
            tracer.enableTracingOnThread();
        }
    }

    public static void traceMethodException(MethodContext context) {
        Tracer tracer = s_tracer;
        tracer.disableTracingOnThread();
        try {
            tracer.traceMethodException(context);
        } finally {
            tracer.enableTracingOnThread();
        }
    }

    public static void traceRpcEntrance(RpcContext context) {
        Tracer tracer = s_tracer;
        tracer.disableTracingOnThread();
        try {
            tracer.traceRpcEntrance(context);
        } finally {
            tracer.enableTracingOnThread();
        }
    }

    public static void traceRpcExit(RpcContext context) {
        Tracer tracer = s_tracer;
        tracer.disableTracingOnThread();
        try {
            tracer.traceRpcExit(context);
        } finally {
            tracer.enableTracingOnThread();
        }
    }

    public static void traceRpcException(RpcContext context) {
        Tracer tracer = s_tracer;
        tracer.disableTracingOnThread();
        try {
            tracer.traceRpcException(context);
        } finally {
            tracer.enableTracingOnThread();
        }
    }

    /**
     * Traces a log4j event of a redirected category, unless tracing is off on this thread.
     */
    public static void traceLogEvent(LoggingEvent event) {
        // Unlike the other entry points, this one checks isEnabled here, so events logged while
        // tracing is muted on this thread, including tracing's own, are dropped.
        if (!isEnabled()) {
            return;
        }
        Tracer tracer = s_tracer;
        tracer.disableTracingOnThread();
        try {
            tracer.traceLogEvent(new LogEventContext(event));
        } finally {
            tracer.enableTracingOnThread();
        }
    }
}
