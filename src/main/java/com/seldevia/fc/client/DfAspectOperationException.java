/*
 * Covers failures to attach or detach an aspect. Each case is built by a static factory that pairs
 * a fixed message id with its arguments. The constructor is protected, so code outside this
 * package and its subclasses goes through these factories.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * An aspect could not be attached to or detached from an object.
 */
public class DfAspectOperationException extends DfException
{
    protected DfAspectOperationException(String messageId, Object[] args)
    {
        super(messageId, args);
    }

    public static DfAspectOperationException newCannotDetachAspect(String aspectName)
    {
        return new DfAspectOperationException("DFC_BOF_CANNOT_DETACH_ASPECT", new Object[] { aspectName });
    }

    public static DfAspectOperationException makeSecurityViolationException(String aspectName)
    {
        return new DfAspectOperationException("DFC_BOF_ASPECT_SECURITY_VIOLATION", new Object[] { aspectName });
    }

    /**
     * The arguments follow the parameter order, aspect name then type name; the unknown-aspect
     * factory below likewise puts the docbase name after the aspect name.
     */
    public static DfAspectOperationException makeIncompatibleAspectException(String aspectName, String typeName)
    {
        return new DfAspectOperationException("DFC_BOF_INCOMPATIBLE_ASPECT", new Object[] { aspectName, typeName });
    }

    public static DfAspectOperationException makeUnknownAspectException(String aspectName, String docbaseName)
    {
        return new DfAspectOperationException("DFC_BOF_UNKNOWN_ASPECT", new Object[] { aspectName, docbaseName });
    }
}
