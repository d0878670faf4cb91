package com.seldevia.djcb;

/**
 * The client's logger, for callers that reach the client through the bridge.
 */
public interface IDfLogger
{
    /**
     * The source names the object doing the logging.
     */
    public void debug(Object source, String message);

    public void info(Object source, String message);

    public void warn(Object source, String message);

    /**
     * Only error takes a throwable.
     */
    public void error(Object source, String message, Throwable cause);
}
