package com.seldevia.fc.client.security.impl.util;

/**
 * Returns the classes of the methods on the current thread's stack.
 */
public final class ClassContextFetcher
{
    private ClassContextFetcher()
    {
    }

    /**
     * The classes of the calling method and its callers, innermost first.
     */
    public static Class[] getClassContext()
    {
        // RETAIN_CLASS_REFERENCE is required for getDeclaringClass, which otherwise throws
        // UnsupportedOperationException. skip(1) drops this method's own frame, so index 0 is the
        // caller.
        return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
            .walk(frames -> frames.skip(1).map(StackWalker.StackFrame::getDeclaringClass).toArray(Class[]::new));
    }
}
