package com.seldevia.djcb;

import com.seldevia.fc.common.DfPreferences;

/**
 * Turns the client's tracing on and off through its preferences.
 */
public class DfDjcbTracer implements IDfTracer
{
    public DfDjcbTracer()
    {
    }

    public boolean isTracingEnabled()
    {
        // Both methods go through the one DfPreferences instance, so the switch is client-wide.
        return DfPreferences.getInstance().isTracingEnabled();
    }

    public void setTracingEnabled(boolean enabled)
    {
        DfPreferences.getInstance().setTracingEnabled(enabled);
    }
}
