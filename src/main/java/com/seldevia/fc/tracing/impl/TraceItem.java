/*
 * Holds one trace entry and produces the text of each column the layout prints. TraceItemFactory
 * creates it with a wall-clock start time, a nanosecond start time, the thread name, user details
 * and a call depth. methodExited stamps the end time and marks the item complete, while log events
 * are complete from the start. The return value or throwable is copied in later from the exit
 * context, and durations subtract the time adjustments added for nested RPCs.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.ITraceString;
import com.seldevia.fc.tracing.IUserTracingInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import org.apache.log4j.spi.LoggingEvent;

/**
 * One entry of the trace: a method call, an RPC or a log event, with its times, call depth, user,
 * arguments and outcome. The layout turns it into a line.
 */
class TraceItem {
    /**
     * The kinds of trace entries.
     */
    enum Type {
        ONE_LINE,
        ENTRANCE,
        EXIT,
        EXCEPTION,
        RPC_ONE_LINE,
        RPC_ENTRANCE,
        RPC_EXIT,
        RPC_EXCEPTION,
        LOG_EVENT,
        COMPACT_LOG_EVENT
    }

    /** Time at which the first trace item was made; the origin of MILLISECONDS_FROM_START. */
    private static final long s_startMillis = System.currentTimeMillis();
    /**
     * Upper bound, in characters, on one formatted value when not verbose; longer text is cut and
     * ends with "...".
     */
    private static final int MAX_VALUE_LENGTH = 256;

    private final Type m_type;
    private final TimingStyle m_timingStyle;
    private final boolean m_verbose;
    private final long m_timestampMillis;
    private final long m_startNanos;
    private final String m_threadName;
    private final String m_user;
    private final IUserTracingInfo m_userTracingInfo;
    private MethodContext m_methodContext;
    private int m_callDepth;
    private int m_rpcDepth;
    private long m_endNanos;
    /**
     * Nanoseconds subtracted from the duration, summed over every addTimeAdjustment call.
     */
    private long m_timeAdjustment;
    private boolean m_exited;
    /**
     * Argument text fixed on first request, so later changes to mutable arguments do not alter
     * what the item prints.
     */
    private String m_argsString;

    TraceItem(Type type, MethodContext context, int callDepth, TimingStyle timingStyle, String user,
              IUserTracingInfo userTracingInfo, boolean verbose) {
        m_type = type;
        m_methodContext = context;
        m_callDepth = callDepth;
        m_timingStyle = timingStyle;
        m_user = user;
        m_userTracingInfo = userTracingInfo;
        m_verbose = verbose;
        m_timestampMillis = System.currentTimeMillis();
        m_startNanos = System.nanoTime();
        m_threadName = Thread.currentThread().getName();
        // Log events need no exit, so ThreadTraceContext.trace can write them as soon as every
        // item before them is complete; calls become complete only in methodExited.
        m_exited = (type == Type.LOG_EVENT || type == Type.COMPACT_LOG_EVENT);
    }

    Type getType() {
        return m_type;
    }

    void setMethodContext(MethodContext methodContext) {
        m_methodContext = methodContext;
    }

    /**
     * Returns the (masked) arguments of the call and keeps their text as it is at this moment.
     */
    Object[] getArgs() {
        Object[] args = m_methodContext.getArgs();
        // Only the first call formats the text; later calls return the current arguments but leave
        // the saved text unchanged.
        if (m_argsString == null) {
            m_argsString = formatArgs(args);
        }
        return args;
    }

    void methodExited() {
        m_endNanos = System.nanoTime();
        m_exited = true;
    }

    /**
     * Tells whether the item is complete and can be written.
     */
    boolean isExited() {
        return m_exited;
    }

    void setReturnValue(MethodContext exitContext) {
        // Copies both the value and its declared type, because getReturnValueString shows nothing
        // when the type is null, void or Void.
        m_methodContext.setReturnValue(exitContext);
        m_methodContext.setReturnType(exitContext);
    }

    void setThrowable(MethodContext exceptionContext) {
        m_methodContext.setThrowable(exceptionContext);
    }

    void setRpcDepth(int rpcDepth) {
        m_rpcDepth = rpcDepth;
    }

    boolean isRpcItem() {
        return m_type == Type.RPC_ONE_LINE || m_type == Type.RPC_ENTRANCE || m_type == Type.RPC_EXIT
                || m_type == Type.RPC_EXCEPTION;
    }

    /**
     * Time spent in nested RPCs that is not to be counted for this item.
     */
    void addTimeAdjustment(long nanos) {
        // ThreadTraceContext adds the same amount to every open RPC item on the thread's stack.
        m_timeAdjustment += nanos;
    }

    /**
     * Returns the duration of the call in nanoseconds, less the time adjustment.
     */
    long getDuration() {
        // An item that is still open measures up to the present moment.
        long end = m_exited ? m_endNanos : System.nanoTime();
        // Example: start 1000, end 9000 and adjustment 3000 give 5000 ns; Math.max keeps an
        // adjustment larger than the elapsed time from giving a negative duration.
        return Math.max(0, end - m_startNanos - m_timeAdjustment);
    }

    int getCallDepth() {
        return m_callDepth;
    }

    void setCallDepth(int callDepth) {
        m_callDepth = callDepth;
    }

    /**
     * Returns the call depth as indentation: one dot per level below the first.
     */
    String getCallDepthString() {
        // Example: depth 3 gives "..", while depth 1 or 0 gives an empty string.
        StringBuilder b = new StringBuilder(m_callDepth + 1);
        for (int i = 1; i < m_callDepth; i++) {
            b.append('.');
        }
        return b.toString();
    }

    /**
     * Returns the start time of the item, with the given date format, or else in the timing style.
     */
    String getTimestampString(SimpleDateFormat dateFormat) {
        if (dateFormat != null) {
            // SimpleDateFormat is not thread-safe and the given instance may serve several
            // threads, so each use locks on the format itself.
            synchronized (dateFormat) {
                return dateFormat.format(new Date(m_timestampMillis));
            }
        }
        // Without a date format, the timing style picks the form.
        switch (m_timingStyle) {
            case NO_TIMING:
                return "";
            case NANOSECONDS:
                return Long.toString(m_startNanos);
            case MICROSECONDS:
                // Based on System.nanoTime, whose origin is arbitrary, so only the differences
                // between lines mean anything; the NANOSECONDS case shares this.
                return Long.toString(m_startNanos / 1000L);
            case MILLISECONDS:
                return Long.toString(m_timestampMillis);
            case MILLISECONDS_FROM_START:
                // Milliseconds since this class was loaded; an item made 1500 ms after that prints
                // "1500".
                return Long.toString(m_timestampMillis - s_startMillis);
            case DATE:
                // A new local format per call, so no lock is needed here.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS").format(new Date(m_timestampMillis));
            case SECONDS:
            default:
                // Example: 1234567 ms prints "1234.567", with the milliseconds padded to three
                // digits.
                return String.format("%d.%03d", m_timestampMillis / 1000L, m_timestampMillis % 1000L);
        }
    }

    String getDurationString() {
        long duration = getDuration();
        switch (m_timingStyle) {
            case NO_TIMING:
                return "";
            case NANOSECONDS:
                return Long.toString(duration);
            case MICROSECONDS:
                return Long.toString(duration / 1000L);
            case MILLISECONDS:
            case MILLISECONDS_FROM_START:
                // Whole milliseconds, truncated: 2500000 ns prints "2".
                return Long.toString(duration / 1000000L);
            case DATE:
            case SECONDS:
            default:
                // Seconds with six decimals: 1500000 ns prints "0.001500".
                return String.format("%.6f", duration / 1.0e9);
        }
    }

    String getUser() {
        // When no user name was given at creation, the name held in the tracing info is used.
        if (m_user == null && m_userTracingInfo != null) {
            return m_userTracingInfo.getUser();
        }
        return m_user;
    }

    IUserTracingInfo getUserTracingInfo() {
        return m_userTracingInfo;
    }

    String getThreadName() {
        return m_threadName;
    }

    String getIdentityName() {
        return m_methodContext.getIdentityName();
    }

    String getMethodName() {
        return m_methodContext.getMethodName();
    }

    String getArgsString() {
        if (m_argsString == null) {
            getArgs();
        }
        return m_argsString;
    }

    /**
     * Returns the text of the return value, or null for a call that has no value to show (a void
     * method, a constructor or a call that threw). The layout puts the arrow before it.
     */
    String getReturnValueString() {
        if (m_methodContext.getThrowable() != null) {
            return null;
        }
        Class returnType = m_methodContext.getReturnType();
        // A missing type and both spellings of void all mean there is no value to show.
        if (returnType == null || returnType == void.class || returnType == Void.class) {
            return null;
        }
        return formatValue(m_methodContext.getReturnValue());
    }

    Throwable getThrowable() {
        return m_methodContext.getThrowable();
    }

    String getStackTraceString() {
        Throwable t = getThrowable();
        if (t == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        StringBuilder b = new StringBuilder(writer.getBuffer().length() + 64);
        // Each line of the stack trace, split on either line ending, gets a "    !" prefix and the
        // platform line separator.
        for (String line : writer.toString().split("\r?\n")) {
            b.append("    !").append(line).append(System.getProperty("line.separator"));
        }
        return b.toString();
    }

    /**
     * Returns the message of a log event; empty for calls.
     */
    String getMessage() {
        Object target = m_methodContext.getTarget();
        // Only an item whose target is a log4j LoggingEvent has a message; level WARN, logger
        // "a.b" and text "late" give "WARN a.b - late".
        if (target instanceof LoggingEvent) {
            LoggingEvent event = (LoggingEvent) target;
            return event.getLevel() + " " + event.getLoggerName() + " - " + event.getRenderedMessage();
        }
        return "";
    }

    private String formatArgs(Object[] args) {
        // Null arguments give an empty text; otherwise each value is formatted and joined with ",
        // ".
        if (args == null) {
            return "";
        }
        StringBuilder b = new StringBuilder(64);
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                b.append(", ");
            }
            b.append(formatValue(args[i]));
        }
        return b.toString();
    }

    private String formatValue(Object value) {
        String text;
        if (value == null) {
            text = "null";
        } else if (value instanceof ITraceString) {
            text = ((ITraceString) value).toTraceString(m_verbose);
        } else if (value instanceof String) {
            // Strings are quoted, so the string "null" is told apart from a null value.
            text = "\"" + value + "\"";
        } else if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            StringBuilder b = new StringBuilder("[");
            for (int i = 0; i < array.length; i++) {
                if (i > 0) {
                    b.append(", ");
                }
                b.append(formatValue(array[i]));
            }
            text = b.append(']').toString();
        } else if (value.getClass().isArray()) {
            text = value.getClass().getComponentType().getName() + "[" + java.lang.reflect.Array.getLength(value) + "]";
        } else if (value instanceof Collection && !m_verbose) {
            text = value.getClass().getName() + "(size=" + ((Collection) value).size() + ")";
        } else {
            // A toString that throws a RuntimeException falls back to the class name and the
            // identity hash in hex.
            try {
                text = String.valueOf(value);
            } catch (RuntimeException e) {
                text = value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
            }
        }
        // A 300-character text becomes its first 256 characters plus "...", 259 in all.
        if (!m_verbose && text.length() > MAX_VALUE_LENGTH) {
            text = text.substring(0, MAX_VALUE_LENGTH) + "...";
        }
        return text;
    }
}
