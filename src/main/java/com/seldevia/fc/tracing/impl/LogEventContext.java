/*
 * Wraps a log4j logging event in a method context whose target is the event itself, with no
 * arguments.
 */
package com.seldevia.fc.tracing.impl;

import org.apache.log4j.spi.LoggingEvent;

public class LogEventContext extends MethodContext {
    LogEventContext(LoggingEvent event) {
        // pass event as the target
        super(event, event.getClass(), "log4j", null, null, false, (Object[])null);
    }
}
