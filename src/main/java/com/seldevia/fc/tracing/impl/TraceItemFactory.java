package com.seldevia.fc.tracing.impl;

/**
 * Creates the trace items of one tracer, all with the tracer's timing style.
 */
class TraceItemFactory {
    private final Tracer m_tracer;
    private final TimingStyle m_timingStyle;

    TraceItemFactory(Tracer tracer, TimingStyle timingStyle) {
        m_tracer = tracer;
        m_timingStyle = timingStyle;
    }

    /**
     * Creates an item of the given type for the context, at the given call depth. The item records
     * the current time, the current thread and the user details known for the call.
     */
    TraceItem create(TraceItem.Type type, MethodContext context, int callDepth) {
        // User details are read now, so an item keeps them even if the thread's user changes
        // before it is written.
        return new TraceItem(type, context, callDepth, m_timingStyle, context.getUser(m_tracer),
                context.getUserInfo(m_tracer), m_tracer.isVerbose());
    }
}
