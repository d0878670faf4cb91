package com.seldevia.services.config.util;

import com.seldevia.fc.common.DfLogger;

/**
 * Switches and output for the tracing of the configuration services. Output goes to the logger of
 * the tracing object at debug level; a thread can suspend its output for a while.
 */
public final class Trace
{
    /** Traces the role service. */
    public static boolean ROLESERVICE = Boolean.getBoolean("com.seldevia.services.config.trace.roleservice");

    /**
     * A one-element array, so the count can change in place without setting the thread-local
     * again.
     */
    private static final ThreadLocal<int[]> s_suspended = new ThreadLocal<int[]>()
    {
        @Override
        protected int[] initialValue()
        {
            return new int[1];
        }
    };

    private Trace()
    {
    }

    public static void println(Object source, String message)
    {
        if (s_suspended.get()[0] == 0)
            DfLogger.debug(source, message, null, null);
    }

    /**
     * Stops this thread's output until the matching resumeTracing; calls nest.
     */
    public static void suspendTracing()
    {
        s_suspended.get()[0]++;
    }

    public static void resumeTracing()
    {
        int[] count = s_suspended.get();
        // Never goes below zero, so an unmatched resume does not cancel the next suspend.
        if (count[0] > 0)
            count[0]--;
    }
}
