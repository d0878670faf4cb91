package com.seldevia.fc.tracing;

/**
 * What a trace line records about the user of a call: the user name, the session id, the identity
 * hash of the session manager and the RPC count of the connection.
 */
public interface IUserTracingInfo {
    public String getUser();

    public String getSessionId();

    /**
     * An identity hash, so two distinct managers differ even if they are equal.
     */
    public int getSessionManagerIdHash();

    /**
     * Zero means unknown, so update does not take over a zero count.
     */
    public int getRpcCount();

    /**
     * Takes over the values of the given info that are known (not null, not zero).
     */
    public void update(IUserTracingInfo info);
}
