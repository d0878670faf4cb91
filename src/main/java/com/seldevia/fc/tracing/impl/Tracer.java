/*
 * Decides, call by call, whether a method call, RPC or log event reaches the trace, and writes the
 * trace to a rolling file through a dedicated log4j logger. The preference constructor reads its
 * settings once, builds the column list and layout, and opens the file; the no-argument
 * constructor gives an inactive tracer. Per-thread state lives in a ThreadTraceContext held in a
 * thread local. Each entrance pushes a traced flag and each exit or exception pops it, so
 * entrances and exits must pair. Method name filters anchor the depth at the first matching call,
 * and the depth limit is counted from there.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.IUserTracingInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;

/**
 * Writes the trace configured by the dfc.tracing.* preferences: it decides which calls are traced
 * (depth, verbosity, thread, user and method name filters) and hands them to the method tracer,
 * which writes them to the trace file through a TracerLayout.
 */
public class Tracer {
    private static final String TRACE_LOGGER_NAME = "com.seldevia.fc.tracing.trace";
    /**
     * Each thread gets its own context on first use, so the call stacks and switches of different
     * threads never mix.
     */
    private static final ThreadLocal<ThreadTraceContext> s_threadContext = new ThreadLocal<ThreadTraceContext>() {
        protected ThreadTraceContext initialValue() {
            return new ThreadTraceContext();
        }
    };

    /** The trace file made in this process for each directory and prefix. */
    private static final Map<String, String> s_traceFiles = new HashMap<String, String>();

    private final Logger m_logger;
    private final RollingFileAppender m_appender;
    private final MethodTracer m_methodTracer;
    private final boolean m_active;
    private final boolean m_verbose;
    private final boolean m_includeRpcs;
    private final boolean m_printStackOnMethodMatch;
    private final int m_maxStackDepth;
    private final List<Pattern> m_threadFilters;
    private final List<Pattern> m_userFilters;
    private final List<Pattern> m_methodFilters;

    /**
     * Creates an inactive tracer, which traces nothing but keeps the per-thread switches.
     */
    Tracer() {
        // A null logger marks the inactive tracer; close checks for it, and getLogger returns it
        // as null.
        m_logger = null;
        m_appender = null;
        m_methodTracer = null;
        m_active = false;
        m_verbose = false;
        m_includeRpcs = false;
        m_printStackOnMethodMatch = false;
        m_maxStackDepth = 0;
        m_threadFilters = new ArrayList<Pattern>();
        m_userFilters = new ArrayList<Pattern>();
        m_methodFilters = new ArrayList<Pattern>();
    }

    /**
     * Creates a tracer from the current preferences and opens its trace file.
     */
    Tracer(DfPreferences prefs) throws IOException {
        m_active = true;
        // Each setting falls back to its default when the preference cannot be read.
        m_verbose = getBoolean(prefs, DfPreferences.DFC_TRACING_VERBOSE, false);
        m_includeRpcs = getBoolean(prefs, DfPreferences.DFC_TRACING_INCLUDE_RPCS, false);
        m_printStackOnMethodMatch = getBoolean(prefs, DfPreferences.DFC_TRACING_PRINT_STACK_ON_METHOD_MATCH, false);
        // A negative value means no depth limit (see isTraced).
        m_maxStackDepth = prefs.getTracingStackDepth();
        m_threadFilters = getPatterns(prefs, DfPreferences.DFC_TRACING_THREAD_NAME_FILTER, false);
        m_userFilters = getPatterns(prefs, DfPreferences.DFC_TRACING_USER_NAME_FILTER, false);
        // Only method name filters use the simple '*' syntax; thread and user filters are full
        // regular expressions.
        m_methodFilters = getPatterns(prefs, DfPreferences.DFC_TRACING_METHOD_NAME_FILTER, true);

        // An unreadable or unknown style name gives SECONDS.
        TimingStyle timingStyle = TimingStyle.fromPreference(getString(prefs, DfPreferences.DFC_TRACING_TIMING_STYLE, "seconds"));
        String datePattern = getString(prefs, DfPreferences.DFC_TRACING_DATE_FORMAT, "");
        // An empty date pattern gives the default pattern.
        SimpleDateFormat dateFormat = datePattern.length() == 0 ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS")
                : new SimpleDateFormat(datePattern);
        TracerLayout.Config config = new TracerLayout.Config(dateFormat);
        config.setTimestampWidth(timingStyle);
        config.setDurationWidth(timingStyle);
        int dateWidth = getInt(prefs, DfPreferences.DFC_TRACING_DATE_COLUMN_WIDTH, -1);
        // Without a positive configured width, the column is one wider than a formatted date; the
        // default pattern gives 23 characters, so the width is 24.
        config.setDateWidth(dateWidth > 0 ? dateWidth : dateFormat.format(new Date()).length() + 1);
        config.setPrintExcStack(getBoolean(prefs, DfPreferences.DFC_TRACING_PRINT_EXCEPTION_STACK, false));

        // Column order is fixed: timing columns first and only when timing is on, DATE using the
        // date column, then user, thread, optional RPC count and the call columns.
        List<TracerLayout.Field> fields = new ArrayList<TracerLayout.Field>();
        if (timingStyle == TimingStyle.DATE) {
            fields.add(TracerLayout.Field.TIMESTAMP_DATE);
        } else if (timingStyle != TimingStyle.NO_TIMING) {
            fields.add(TracerLayout.Field.TIMESTAMP);
        }
        if (timingStyle != TimingStyle.NO_TIMING) {
            fields.add(TracerLayout.Field.DURATION);
        }
        // Unless the session id preference is set false, the user column carries the full tracing
        // info rather than just the name.
        fields.add(getBoolean(prefs, DfPreferences.DFC_TRACING_INCLUDE_SESSION_ID, true)
                ? TracerLayout.Field.USER_INFO : TracerLayout.Field.USER);
        fields.add(TracerLayout.Field.THREAD);
        if (getBoolean(prefs, DfPreferences.DFC_TRACING_INCLUDE_RPC_COUNT, false)) {
            fields.add(TracerLayout.Field.RPC_COUNT);
        }
        fields.add(TracerLayout.Field.ENTER_EXIT);
        fields.add(TracerLayout.Field.CALL_DEPTH);
        fields.add(TracerLayout.Field.CLASS_IDENTIFIER);
        fields.add(TracerLayout.Field.METHOD);
        fields.add(TracerLayout.Field.ARGS);
        fields.add(TracerLayout.Field.RETURN_VALUE);
        fields.add(TracerLayout.Field.MESSAGE);
        fields.add(TracerLayout.Field.EXCEPTION);
        TracerLayout layout = new TracerLayout(fields.toArray(new TracerLayout.Field[fields.size()]), config);

        // Opened in append mode, so a tracer made again for the same path adds to the existing
        // file.
        m_appender = new RollingFileAppender(layout, getTraceFile(prefs), true);
        m_appender.setName("DFC_TRACE");
        m_appender.setMaxFileSize(getString(prefs, DfPreferences.DFC_TRACING_MAX_FILE_SIZE, "100MB"));
        m_appender.setMaxBackupIndex(getInt(prefs, DfPreferences.DFC_TRACING_MAX_BACKUP_INDEX, 1));
        m_logger = Logger.getLogger(TRACE_LOGGER_NAME);
        // Old appenders are dropped so a rebuilt tracer does not write each line twice. Additivity
        // off keeps trace lines out of parent loggers' appenders, and DEBUG matches the debug
        // calls of ThreadTraceContext.trace.
        m_logger.removeAllAppenders();
        m_logger.setAdditivity(false);
        m_logger.setLevel(Level.DEBUG);
        m_logger.addAppender(m_appender);
        // The method tracer gets this tracer and a factory bound to the chosen timing style.
        m_methodTracer = new OneLineTracer(this, new TraceItemFactory(this, timingStyle));
    }

    /**
     * Stops writing the trace and closes the trace file.
     */
    void close() {
        // Only an active tracer has an appender to detach and close.
        if (m_logger != null) {
            m_logger.removeAppender(m_appender);
            m_appender.close();
        }
    }

    Logger getLogger() {
        return m_logger;
    }

    boolean isActive() {
        return m_active;
    }

    boolean isVerbose() {
        return m_verbose;
    }

    boolean hasMethodFilters() {
        return !m_methodFilters.isEmpty();
    }

    ThreadTraceContext getThreadTraceContext() {
        return s_threadContext.get();
    }

    /**
     * Returns the call depth on this thread, counted from the call that matched a method name
     * filter when the filters are in use.
     */
    int getCallDepth(boolean hasMethodFilters) {
        ThreadTraceContext context = getThreadTraceContext();
        int depth = context.getCallDepth();
        // Example: thread depth 5 with a match at depth 3 gives 3; with no match the absolute
        // depth is kept.
        if (hasMethodFilters && context.getMatchedMethodDepth() > 0) {
            depth = depth - context.getMatchedMethodDepth() + 1;
        }
        return depth;
    }

    int getRpcDepth(boolean hasMethodFilters) {
        return getThreadTraceContext().getRpcDepth();
    }

    IUserTracingInfo getThreadUserInfo() {
        return getThreadTraceContext().getThreadUserInfo();
    }

    /**
     * The count is kept on the thread context.
     */
    void updateThreadRpcCount(int rpcCount) {
        ThreadTraceContext context = getThreadTraceContext();
        context.setRpcCount(rpcCount);
        // When the thread's user info is a UserTracingInfo, its count is updated as well.
        IUserTracingInfo info = context.getThreadUserInfo();
        if (info instanceof UserTracingInfo) {
            ((UserTracingInfo) info).setRpcCount(rpcCount);
        }
    }

    /**
     * Turns tracing off on this thread until the matching enableTracingOnThread; calls nest.
     */
    public void disableTracingOnThread() {
        getThreadTraceContext().disable();
    }

    public void enableTracingOnThread() {
        getThreadTraceContext().enable();
    }

    boolean isTracingDisabledOnThread() {
        return getThreadTraceContext().isDisabled();
    }

    void setMutedOnThread(boolean muted) {
        getThreadTraceContext().setMuted(muted);
    }

    void traceMethodEntrance(MethodContext context) {
        ThreadTraceContext threadContext = getThreadTraceContext();
        // Depth the call will have once entered; computed before enterCall so the filter and limit
        // checks see it.
        int depth = threadContext.getCallDepth() + 1;
        // Only the first matching call sets the anchor, so nested matches do not move it;
        // ThreadTraceContext.exitCall clears it when that call exits.
        if (hasMethodFilters() && threadContext.getMatchedMethodDepth() < 0 && matchesMethodFilter(context)) {
            threadContext.setMatchedMethodDepth(depth);
            if (m_printStackOnMethodMatch) {
                DfLogger.info(this, "Method name filter matched " + context.getTargetClassName() + "."
                        + context.getMethodName(), null, new Throwable("stack at method match"));
            }
        }
        boolean traced = isTraced(context, depth);
        // The flag is pushed even for untraced calls, so the matching exit pops the same entry and
        // tells whether to write the exit.
        threadContext.enterCall(traced);
        if (traced) {
            m_methodTracer.traceMethodEntrance(this, context);
        }
    }

    void traceMethodExit(MethodContext context) {
        // Traces the exit only when the entrance was traced.
        if (getThreadTraceContext().exitCall()) {
            m_methodTracer.traceMethodExit(this, context);
        }
    }

    void traceMethodException(MethodContext context) {
        if (getThreadTraceContext().exitCall()) {
            m_methodTracer.traceMethodException(this, context);
        }
    }

    void traceRpcEntrance(RpcContext context) {
        ThreadTraceContext threadContext = getThreadTraceContext();
        // An RPC is traced only when RPCs are included and the thread and user filters pass; with
        // method filters, it must also fall inside a matched call. No depth limit or verbosity
        // check applies.
        boolean traced = m_includeRpcs && isTracedThreadAndUser(context)
                && (!hasMethodFilters() || threadContext.getMatchedMethodDepth() > 0);
        // An RPC counts both as a call and in the RPC depth; the exit paths undo both.
        threadContext.enterCall(traced);
        threadContext.enterRpc();
        if (traced) {
            m_methodTracer.traceRpcEntrance(this, context);
        }
    }

    void traceRpcExit(RpcContext context) {
        ThreadTraceContext threadContext = getThreadTraceContext();
        threadContext.exitRpc();
        if (threadContext.exitCall()) {
            m_methodTracer.traceRpcExit(this, context);
        }
    }

    void traceRpcException(RpcContext context) {
        ThreadTraceContext threadContext = getThreadTraceContext();
        threadContext.exitRpc();
        if (threadContext.exitCall()) {
            m_methodTracer.traceRpcException(this, context);
        }
    }

    void traceLogEvent(MethodContext eventContext) {
        // Log events are filtered by thread name only, not by user, depth or method filters.
        if (matchesAny(m_threadFilters, Thread.currentThread().getName())) {
            m_methodTracer.traceLogEvent(this, eventContext);
        }
    }

    private boolean isTraced(MethodContext context, int depth) {
        // Checks in order: excluded context, verbosity, method filter anchor, depth limit, then
        // thread and user.
        if (context.isExcluded()) {
            return false;
        }
        if (!m_verbose && context.getTracingVerbosity() == Verbosity.VERBOSE) {
            return false;
        }
        // Example: anchor at 2, depth 4 and a maximum of 2 give a relative depth of 3, so the call
        // is not traced.
        int relativeDepth = depth;
        if (hasMethodFilters()) {
            int matched = getThreadTraceContext().getMatchedMethodDepth();
            if (matched < 0) {
                return false;
            }
            relativeDepth = depth - matched + 1;
        }
        // A negative maximum turns the limit off.
        if (m_maxStackDepth >= 0 && relativeDepth > m_maxStackDepth) {
            return false;
        }
        return isTracedThreadAndUser(context);
    }

    private boolean isTracedThreadAndUser(MethodContext context) {
        if (!matchesAny(m_threadFilters, Thread.currentThread().getName())) {
            return false;
        }
        // With user filters, the user comes from the call or else from the last user seen on the
        // thread; an unknown user is never traced.
        if (!m_userFilters.isEmpty()) {
            String user = context.getUser(this);
            if (user == null) {
                user = getThreadTraceContext().getThreadUserName();
            }
            return user != null && matchesAny(m_userFilters, user);
        }
        return true;
    }

    private boolean matchesMethodFilter(MethodContext context) {
        // Filters are matched against "ClassName.methodName".
        return matchesAny(m_methodFilters, context.getTargetClassName() + "." + context.getMethodName());
    }

    /**
     * An empty filter list matches everything.
     */
    private static boolean matchesAny(List<Pattern> patterns, String value) {
        if (patterns.isEmpty()) {
            return true;
        }
        for (Pattern pattern : patterns) {
            if (pattern.matcher(value).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a repeating filter preference. Method name filters use the simple syntax: a qualified
     * method name in which '*' stands for any text; a filter without '*' also matches a class
     * name given without the method.
     */
    private static List<Pattern> getPatterns(DfPreferences prefs, String name, boolean simpleSyntax) {
        List<Pattern> patterns = new ArrayList<Pattern>();
        try {
            // Blank entries are skipped and each entry is trimmed before compiling.
            for (int i = 0, n = prefs.getValueCount(name); i < n; i++) {
                String filter = prefs.getRepeatingString(name, i);
                if (filter == null || filter.trim().length() == 0) {
                    continue;
                }
                filter = filter.trim();
                try {
                    if (simpleSyntax) {
                        // Quoting makes every other character literal, and each '*' reopens the
                        // pattern as ".*"; "com.x.Foo.get*" matches every method of Foo whose name
                        // starts with get.
                        String regex = Pattern.quote(filter).replace("*", "\\E.*\\Q");
                        if (filter.indexOf('*') < 0) {
                            // "com.x.Foo" thus matches both "com.x.Foo" and "com.x.Foo.bar".
                            regex = regex + "(\\..*)?";
                        }
                        patterns.add(Pattern.compile(regex));
                    } else {
                        patterns.add(Pattern.compile(filter));
                    }
                } catch (PatternSyntaxException e) {
                    // A bad pattern is dropped and the remaining filters are kept.
                    DfLogger.warn(Tracer.class, "Ignoring bad tracing filter {0} of {1}", new Object[] {filter, name}, e);
                }
            }
        } catch (DfException e) {
            // An unreadable preference gives an empty list, which matches everything and, for
            // method names, means no filtering.
            DfLogger.warn(Tracer.class, "Cannot read tracing filter {0}", new Object[] {name}, e);
        }
        return patterns;
    }

    private static String getTraceFile(DfPreferences prefs) {
        String override = getString(prefs, DfPreferences.DFC_TRACING_FILE_OVERRIDE, "");
        // An override path is used as given, without making directories or adding a timestamp.
        if (override.length() > 0) {
            return override;
        }
        String dir = getString(prefs, DfPreferences.DFC_TRACING_DIR, ".");
        new File(dir).mkdirs();
        String prefix = getString(prefs, DfPreferences.DFC_TRACING_FILE_PREFIX, "dfctrace");
        // A tracer made again for changed settings goes on writing the file of this process.
        synchronized (s_traceFiles) {
            // Keyed by directory and prefix; the first request names the file prefix.<millis>.log,
            // and the lock makes concurrent tracers agree on one name.
            String key = new File(dir, prefix).getPath();
            String path = s_traceFiles.get(key);
            if (path == null) {
                path = new File(dir, prefix + "." + System.currentTimeMillis() + ".log").getPath();
                s_traceFiles.put(key, path);
            }
            return path;
        }
    }

    private static String getString(DfPreferences prefs, String name, String defaultValue) {
        try {
            String value = prefs.getString(name);
            // Both a null value and a read failure give the default.
            return value == null ? defaultValue : value;
        } catch (DfException e) {
            return defaultValue;
        }
    }

    private static boolean getBoolean(DfPreferences prefs, String name, boolean defaultValue) {
        try {
            // A read failure gives the default.
            return prefs.getBoolean(name);
        } catch (DfException e) {
            return defaultValue;
        }
    }

    private static int getInt(DfPreferences prefs, String name, int defaultValue) {
        try {
            return prefs.getInt(name);
        } catch (DfException e) {
            return defaultValue;
        }
    }
}
