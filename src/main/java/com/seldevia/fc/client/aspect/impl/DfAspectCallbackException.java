/*
 * Exception for a failed aspect callback, made only through newCallbackException because the
 * constructor is private.
 */
package com.seldevia.fc.client.aspect.impl;

import com.seldevia.fc.common.DfException;

/**
 * Wraps a failure thrown by an aspect attach or detach callback.
 */
public class DfAspectCallbackException extends DfException
{
    private DfAspectCallbackException(String messageId, Object[] args, Throwable cause)
    {
        super(messageId, args, cause);
    }

    public static DfAspectCallbackException newCallbackException(Throwable cause)
    {
        // The message argument is cause.toString(), so a null cause throws NullPointerException
        // here.
        return new DfAspectCallbackException("DFC_ASPECT_CALLBACK_FAILED", new Object[] { cause.toString() }, cause);
    }

    private static final long serialVersionUID = 1L;
}
