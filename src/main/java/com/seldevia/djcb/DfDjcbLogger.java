/*
 * Adapts the bridge's IDfLogger to the client's static DfLogger. Each of the four methods forwards
 * source and message with null for the third argument, and only error passes on a cause.
 */
package com.seldevia.djcb;

import com.seldevia.fc.common.DfLogger;

/**
 * Passes log messages to the client's logger.
 */
public class DfDjcbLogger implements IDfLogger
{
    public DfDjcbLogger()
    {
    }

    public void debug(Object source, String message)
    {
        DfLogger.debug(source, message, null, null);
    }

    public void info(Object source, String message)
    {
        DfLogger.info(source, message, null, null);
    }

    public void warn(Object source, String message)
    {
        DfLogger.warn(source, message, null, null);
    }

    public void error(Object source, String message, Throwable cause)
    {
        DfLogger.error(source, message, null, cause);
    }
}
