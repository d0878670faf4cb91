package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.logging.LoggingConfigurator;
import com.seldevia.fc.impl.util.ThrowableStack;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Logging entry point of the library. Every call names its source (an object, a class or a logger
 * name); the log4j 1.2 logger is chosen by the source's class name. A message may be a key of the
 * DFC message bundle or a plain text; either is formatted with its parameters by MessageFormat. A
 * message without an exception at or above the level dfc.logging.level_to_force_stack is logged
 * with the stack of its caller.
 */
public final class DfLogger {
    /**
     * Only static methods; no instances are made.
     */
    private DfLogger() {
    }

    /**
     * Returns the log4j logger for the given source.
     */
    public static Logger getLogger(Object source) {
        return Logger.getLogger(getLoggerName(source));
    }

    public static boolean isTraceEnabled(Object source) {
        return getLogger(source).isTraceEnabled();
    }

    public static boolean isDebugEnabled(Object source) {
        return getLogger(source).isDebugEnabled();
    }

    public static boolean isInfoEnabled(Object source) {
        return getLogger(source).isInfoEnabled();
    }

    public static boolean isWarnEnabled(Object source) {
        return getLogger(source).isEnabledFor(Level.WARN);
    }

    public static void trace(Object source, String message, Object[] params, Throwable t) {
        log(source, Level.TRACE, message, params, t);
    }

    public static void debug(Object source, String message, Object[] params, Throwable t) {
        log(source, Level.DEBUG, message, params, t);
    }

    public static void info(Object source, String message, Object[] params, Throwable t) {
        log(source, Level.INFO, message, params, t);
    }

    public static void warn(Object source, String message, Object[] params, Throwable t) {
        log(source, Level.WARN, message, params, t);
    }

    public static void error(Object source, String message, Object[] params, Throwable t) {
        log(source, Level.ERROR, message, params, t);
    }

    public static void fatal(Object source, String message, Object[] params, Throwable t) {
        log(source, Level.FATAL, message, params, t);
    }

    private static void log(Object source, Level level, String message, Object[] params, Throwable t) {
        Logger logger = getLogger(source);
        // The level is checked first, so the message is formatted and the caller's stack taken
        // only for messages that will be written.
        if (logger.isEnabledFor(level)) {
            // A call without its own exception at or above the forcing level gets a
            // ThrowableStack, so the log shows where it came from; a given exception is never
            // replaced.
            if (t == null && level.isGreaterOrEqual(LoggingConfigurator.getLevelToForceStack())) {
                t = new ThrowableStack();
            }
            // DfLogger's class name as the caller class makes log4j report the location of the
            // code that called DfLogger, not of this method.
            logger.log(DfLogger.class.getName(), level, formatMessage(message, params), t);
        }
    }

    private static String getLoggerName(Object source) {
        // A null source logs under the library's root logger name.
        if (source == null) {
            return "com.seldevia.fc";
        }
        // A Class or a String names the logger directly; any other object is named by its runtime
        // class, so a subclass logs under its own name.
        if (source instanceof Class) {
            return ((Class<?>) source).getName();
        }
        if (source instanceof String) {
            return (String) source;
        }
        return source.getClass().getName();
    }

    /**
     * Resolves a message key through the DFC message bundle (the text itself when it is no key) and
     * fills in the parameters.
     */
    private static String formatMessage(String message, Object[] params) {
        if (message == null) {
            return null;
        }
        String pattern = message;
        boolean isKey = false;
        try {
            pattern = DfcMessages.getResourceBundle().getString(message);
            isKey = true;
        } catch (MissingResourceException e) {
            // not a message key: log the text as it is
        }
        // Without parameters the text is not run through MessageFormat, so apostrophes and braces
        // in it stay as written.
        if (params == null || params.length == 0) {
            return pattern;
        }
        // For example "DFC_X" with parameters {a, b} that is no key gives "DFC_X [a, b]".
        if (!isKey && pattern.indexOf('{') < 0) {
            // a message id without a text: show its parameters after it
            return pattern + " " + Arrays.toString(params);
        }
        try {
            return MessageFormat.format(pattern, params);
        } catch (IllegalArgumentException e) {
            return pattern;
        }
    }
}
