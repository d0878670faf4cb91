package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient;
import com.seldevia.fc.tracing.IUserTracingInfo;

import org.apache.log4j.Logger;

/**
 * This tracer writes one trace line per method, RPC or log event.
 */
class OneLineTracer implements MethodTracer {
    /**
     * <code>Tracer</code> owning this method tracer.
     */
    private Tracer m_tracer;

    /**
     * Logger that messages are written to.
     */
    private Logger m_logger;

    /**
     * Factory to create new <code>TraceItem</code> instances.
     */
    private TraceItemFactory m_factory;
    /**
     * Read once at construction; call and RPC depths are computed with or without method filters
     * to match.
     */
    private boolean m_hasMethodFilters;

    /**
     * Creates an instance of the <code>MethodTracer</code>.
     *
     * @param tracer  owning tracer
     * @param factory factory to create a new <code>TraceItem</code>
     */
    public OneLineTracer(Tracer tracer, TraceItemFactory factory) {
        m_factory = factory;
        m_tracer  = tracer;
        m_logger  = tracer.getLogger();
        m_hasMethodFilters = tracer.hasMethodFilters();
        // Clears the trace stack of the thread that constructs this tracer.
        tracer.getThreadTraceContext().resetStack();
    }

    /**
     * Traces a method entrance.
     *
     * @param tracer        tracer enabled and disabled tracing if necessary
     * @param methodContext gather all information about current method
     */
    public void traceMethodEntrance(Tracer tracer, MethodContext methodContext) {
        methodContext.getUserInfo(tracer);
        TraceItem item = m_factory.create(TraceItem.Type.ONE_LINE, methodContext, m_tracer.getCallDepth(m_hasMethodFilters));
        item.setMethodContext(methodContext);
        // The returned arguments are not used here; the call is made at method entrance.
        item.getArgs();
        // Each push must be matched by a pop in traceMethodExit or traceMethodException, or items
        // pile up on the thread's stack.
        m_tracer.getThreadTraceContext().pushMethodTraceItem(item);
    }

    /**
     * Traces a method exit.
     *
     * @param tracer        tracer enabled and disabled tracing if necessary
     * @param methodContext gather all information about current method
     */
    public void traceMethodExit(Tracer tracer, MethodContext methodContext) {
        ThreadTraceContext context = m_tracer.getThreadTraceContext();
        TraceItem item = context.popMethodTraceItem();
        // A null item means there was no matching entrance on this thread's stack, and nothing is
        // logged.
        if (item != null) {
            item.methodExited();
            item.setReturnValue(methodContext);
            methodContext.getUserInfo(tracer);
            IUserTracingInfo info = item.getUserTracingInfo();
            if (info != null) {
                // Refreshes the item's user info from the thread's, which may have changed during
                // the call.
                info.update(tracer.getThreadUserInfo());
            }
            context.trace(m_logger);
        }
    }

    /**
     * Traces a method handling of a throwable exception.
     *
     * @param tracer        tracer enabled and disabled tracing if necessary
     * @param methodContext gather all information about current method
     */
    public void traceMethodException(Tracer tracer,
                                     MethodContext methodContext) {
        ThreadTraceContext context = m_tracer.getThreadTraceContext();
        TraceItem item = context.popMethodTraceItem();
        if (item != null) {
            item.methodExited();
            item.setThrowable(methodContext);
            methodContext.getUserInfo(tracer);
            IUserTracingInfo info = item.getUserTracingInfo();
            if (info != null) {
                info.update(tracer.getThreadUserInfo());
            }
            context.trace(m_logger);
        }
    }

    /**
     * Traces a RPC entrance
     *
     * @param tracer     tracer enabled and disabled tracing if necessary
     * @param rpcContext gather all information about current RPC
     */
    public void traceRpcEntrance(Tracer tracer, RpcContext rpcContext) {
        // Updated on entrance, exit and exception, so the thread's RPC count follows the client's
        // sends.
        updateThreadRpcCount(tracer, rpcContext);

        rpcContext.getUserInfo(tracer);
        TraceItem item = m_factory.create(TraceItem.Type.RPC_ONE_LINE, rpcContext, m_tracer.getCallDepth(m_hasMethodFilters));
        // RPC depth is kept apart from call depth; both honour the method-filter setting.
        item.setRpcDepth(m_tracer.getRpcDepth(m_hasMethodFilters));
        item.setMethodContext(rpcContext);
        m_tracer.getThreadTraceContext().pushMethodTraceItem(item);
    }

    /**
     * Traces a RPC exit
     *
     * @param tracer     tracer enabled and disabled tracing if necessary
     * @param rpcContext gather all information about current RPC
     */
    public void traceRpcExit(Tracer tracer, RpcContext rpcContext) {
        updateThreadRpcCount(tracer, rpcContext);

        rpcContext.getUserInfo(tracer);
        ThreadTraceContext context = m_tracer.getThreadTraceContext();
        TraceItem item = context.popMethodTraceItem();
        if (item != null) {
            item.methodExited();
            item.setReturnValue(rpcContext);

            // add duration of this RPC to the surrounding RPC items
            context.addTimeAdjustmentToSurroundingRpcTraceItems(item.getDuration());

            IUserTracingInfo info = item.getUserTracingInfo();
            if (info != null) {
                info.update(tracer.getThreadUserInfo());
            }
            context.trace(m_logger);
        }
    }

    /**
     * Traces a rpc handling of a throwable exception.
     *
     * @param tracer     tracer enabled and disabled tracing if necessary
     * @param rpcContext gather all information about current RPC
     */
    public void traceRpcException(Tracer tracer, RpcContext rpcContext) {
        updateThreadRpcCount(tracer, rpcContext);

        rpcContext.getUserInfo(tracer);
        ThreadTraceContext context = m_tracer.getThreadTraceContext();
        TraceItem item = context.popMethodTraceItem();
        if (item != null) {
            item.methodExited();
            item.setThrowable(rpcContext);

            // add duration of this RPC to the surrounding RPC items
            context.addTimeAdjustmentToSurroundingRpcTraceItems(item.getDuration());

            IUserTracingInfo info = item.getUserTracingInfo();
            if (info != null) {
                info.update(tracer.getThreadUserInfo());
            }
            context.trace(m_logger);
        }
    }

    /**
     * Traces a compact log event.
     *
     * @param tracer  tracer enabled and disabled tracing if necessary
     * @param eventContext gather all information about current logging event
     */
    public void traceLogEvent(Tracer tracer, MethodContext eventContext) {
        eventContext.getUserInfo(tracer);

        TraceItem item = m_factory.create(TraceItem.Type.COMPACT_LOG_EVENT, eventContext, m_tracer.getCallDepth(m_hasMethodFilters));
        ThreadTraceContext context = m_tracer.getThreadTraceContext();

        // Log events use pushTraceItem and are traced at once; no exit ever pops them.
        context.pushTraceItem(item);
        context.trace(m_logger);
    }

    /**
     * Only IDocbaseRpcClient targets report a send count; other RPC targets leave the thread count
     * as it is.
     */
    private void updateThreadRpcCount(Tracer tracer, RpcContext rpcContext) {
        Object target = rpcContext.getTarget();
        if (target instanceof IDocbaseRpcClient) {
            int newRpcCount = (int) ((IDocbaseRpcClient)target).getNumberOfSends();
            tracer.updateThreadRpcCount(newRpcCount);
        }
    }
}
