package com.seldevia.fc.impl.util;

/**
 * Carries the stack of the place where it was made, to be logged with a message that has no
 * exception of its own.
 */
public class ThrowableStack extends Throwable {
    private static final long serialVersionUID = 1L;

    public ThrowableStack() {
        // The stack is filled in when this is constructed, so it shows the creating call.
        super("Stack trace");
    }
}
