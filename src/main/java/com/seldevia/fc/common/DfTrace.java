package com.seldevia.fc.common;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The client API trace: messages written to a trace file (standard error when no file is set)
 * while the trace level is above zero, optionally with the time and the thread name.
 */
public final class DfTrace {
    private static int s_traceLevel = 0;
    private static String s_traceFileName = null;
    private static PrintWriter s_writer = null;
    private static boolean s_traceTime = false;
    private static boolean s_traceThreads = false;

    private DfTrace() {
    }

    public static synchronized int getTraceLevel() {
        return s_traceLevel;
    }

    public static synchronized void setTraceLevel(int level) {
        s_traceLevel = level;
    }

    public static synchronized String getTraceFileName() {
        return s_traceFileName;
    }

    /**
     * Sends the trace to the file (appending to it); null or empty sends it to standard error, and
     * so does a file that cannot be opened (which is logged).
     */
    public static synchronized void setTraceFileName(String fileName) {
        // The open file is closed first, so changing the file never leaves a writer open.
        closeTrace();
        s_traceFileName = (fileName == null || fileName.length() == 0) ? null : fileName;
        if (s_traceFileName != null) {
            try {
                // Opened for appending, so earlier trace in the file is kept.
                s_writer = new PrintWriter(new FileWriter(s_traceFileName, true));
            } catch (IOException e) {
                // On failure the name is cleared, so getTraceFileName returns null and the trace
                // goes to standard error.
                s_traceFileName = null;
                DfLogger.warn(DfTrace.class, "Unable to open the trace file {0}", new Object[] {fileName}, e);
            }
        }
    }

    public static synchronized void flushTrace() {
        getWriter().flush();
    }

    public static synchronized void closeTrace() {
        if (s_writer != null) {
            s_writer.close();
            s_writer = null;
        }
    }

    /**
     * Writes the message when tracing is on (level above zero).
     */
    public static synchronized void traceMsg(String msg) {
        if (s_traceLevel > 0) {
            write(msg);
        }
    }

    /**
     * Writes the message when the trace level reaches the trigger level.
     */
    public static synchronized void traceMsgCond(int triggerLevel, String msg) {
        // Nothing is written while tracing is off, whatever the trigger; at level 2, triggers 1
        // and 2 write and 3 does not.
        if (s_traceLevel >= triggerLevel && s_traceLevel > 0) {
            write(msg);
        }
    }

    public static synchronized void setTraceTime(boolean enable) {
        s_traceTime = enable;
    }

    public static synchronized boolean getTraceTime() {
        return s_traceTime;
    }

    public static synchronized void setTraceThreads(boolean enable) {
        s_traceThreads = enable;
    }

    public static synchronized boolean getTraceThreads() {
        return s_traceThreads;
    }

    /**
     * Runs only under the class lock of its callers. The time comes before the thread name, as in
     * "<time> [main] message".
     */
    private static void write(String msg) {
        StringBuilder line = new StringBuilder();
        if (s_traceTime) {
            line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())).append(' ');
        }
        if (s_traceThreads) {
            line.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        line.append(msg);
        PrintWriter writer = getWriter();
        writer.println(line);
        // Flushed after every line, so the file holds the trace even when closeTrace is never
        // called.
        writer.flush();
    }

    private static PrintWriter getWriter() {
        // Without a file a new writer on standard error is made for each call and not kept, so
        // closeTrace never closes standard error.
        return (s_writer != null) ? s_writer : new PrintWriter(System.err, true);
    }
}
