/*
 * Marks a method context as a remote procedure call, so the Tracer sends it down its RPC paths,
 * which count RPC depth and obey the include-RPCs preference.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.IUserIdentifyingObject;

import java.lang.reflect.AnnotatedElement;

/**
 * The method context of a remote procedure call to a server.
 */
public class RpcContext extends MethodContext {
    /**
     * Context of an RPC entrance, carrying the call arguments.
     */
    public RpcContext(Object target, Class targetClass, String methodName,
                      AnnotatedElement annotatedElement, IUserIdentifyingObject uio,
                      boolean exclude, Object[] args) {
        super(target, targetClass, methodName, annotatedElement, uio, exclude, args);
    }

    /**
     * Context of a normal RPC exit, carrying the returned value and its declared type.
     */
    public RpcContext(Object target, Class targetClass, String methodName,
                      AnnotatedElement annotatedElement, IUserIdentifyingObject uio,
                      boolean exclude, Object returnValue, Class returnType) {
        super(target, targetClass, methodName, annotatedElement, uio, exclude, returnValue, returnType);
    }

    /**
     * Context of an RPC that ended by throwing.
     */
    public RpcContext(Object target, Class targetClass, String methodName,
                      AnnotatedElement annotatedElement, IUserIdentifyingObject uio,
                      boolean exclude, Throwable t) {
        super(target, targetClass, methodName, annotatedElement, uio, exclude, t);
    }
}
