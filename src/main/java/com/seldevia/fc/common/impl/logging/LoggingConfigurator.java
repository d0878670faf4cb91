package com.seldevia.fc.common.impl.logging;

import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Applies the logging preferences: when log4j has not been configured (no appender on the root
 * logger), warnings and errors go to the console; and it keeps the level from which log messages
 * get a stack trace (dfc.logging.level_to_force_stack) for DfLogger.
 */
public final class LoggingConfigurator {
    /**
     * Read by loggers on any thread and replaced by the preferences observer, hence volatile. It
     * stays OFF until the preference is read.
     */
    private static volatile Level s_levelToForceStack = Level.OFF;

    private LoggingConfigurator() {
    }

    /**
     * Called once the preferences exist.
     */
    public static void onPreferencesInitialized() {
        Logger root = Logger.getRootLogger();
        // An existing appender means log4j was configured elsewhere, so its levels and appenders
        // are left alone.
        if (!root.getAllAppenders().hasMoreElements()) {
            root.setLevel(Level.WARN);
            // Each line shows the time of day with milliseconds, the level padded to five
            // characters, the thread, the logger name and the message.
            root.addAppender(new ConsoleAppender(new PatternLayout("%d{ABSOLUTE} %5p [%t] %c - %m%n")));
        }
        DfPreferences prefs = DfPreferences.getInstance();
        readLevelToForceStack(prefs);
        // Only a change of dfc.logging.level_to_force_stack is acted on.
        prefs.addObserver(new IPreferencesObserver() {
            public void update(TypedPreferences typedPreferences, String preferenceName) {
                if (DfPreferences.DFC_LOGGING_LEVEL_TO_FORCE_STACK.equals(preferenceName)) {
                    readLevelToForceStack(DfPreferences.getInstance());
                }
            }
        });
    }

    /**
     * Returns the level from which log messages without an exception get the stack of the caller.
     */
    public static Level getLevelToForceStack() {
        return s_levelToForceStack;
    }

    private static void readLevelToForceStack(DfPreferences prefs) {
        // A missing or unrecognized level name yields OFF.
        s_levelToForceStack = Level.toLevel(prefs.getLoggingLevelToForceStack(), Level.OFF);
    }
}
