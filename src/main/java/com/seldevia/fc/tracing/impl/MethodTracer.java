/*
 * Receives from the Tracer each method or RPC entrance, exit and exception that passed its
 * filters, plus each log event whose thread name matched, and turns them into trace items.
 */
package com.seldevia.fc.tracing.impl;

/**
 * Writes the trace items of method calls, RPCs and log events.
 */
interface MethodTracer {
    void traceMethodEntrance(Tracer tracer, MethodContext methodContext);

    void traceMethodExit(Tracer tracer, MethodContext methodContext);

    void traceMethodException(Tracer tracer, MethodContext methodContext);

    void traceRpcEntrance(Tracer tracer, RpcContext rpcContext);

    void traceRpcExit(Tracer tracer, RpcContext rpcContext);

    void traceRpcException(Tracer tracer, RpcContext rpcContext);

    void traceLogEvent(Tracer tracer, MethodContext eventContext);
}
