/*
 * Forwards each log4j event appended here to Tracing.traceLogEvent rather than writing it out
 * itself.
 */
package com.seldevia.fc.tracing.impl;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * This appender redirects log4j messages through Tracing subsystem
 */

public class RedirectingAppender extends AppenderSkeleton {
    @Override
    protected void append(LoggingEvent le) {
        Tracing.traceLogEvent(le);
    }

    public void close() {
    }

    /**
     * False, since append hands on the raw event and applies no layout.
     */
    public boolean requiresLayout() {
        return false;
    }
}
