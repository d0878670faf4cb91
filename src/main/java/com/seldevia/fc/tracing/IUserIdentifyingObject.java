package com.seldevia.fc.tracing;

/**
 * An object that can tell tracing on whose behalf it works.
 */
public interface IUserIdentifyingObject {
    /**
     * Returns the names of the users the object works for, or null when none is known.
     */
    public String[] getUsersForTracing();

    /**
     * Returns what tracing records about the user (the given one when not null), or null.
     */
    public IUserTracingInfo getUserTracingInfo(String user);
}
