package com.seldevia.djcb;

/**
 * The client's tracing switch, for callers that reach the client through the bridge.
 */
public interface IDfTracer
{
    /**
     * Reports the state that setTracingEnabled changes.
     */
    public boolean isTracingEnabled();

    public void setTracingEnabled(boolean enabled);
}
