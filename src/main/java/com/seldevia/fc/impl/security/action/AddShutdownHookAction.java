package com.seldevia.fc.impl.security.action;

import java.security.PrivilegedAction;

/**
 * Registers a task to run when the virtual machine shuts down; returns the hook thread.
 */
public class AddShutdownHookAction implements PrivilegedAction<Thread>
{
    public AddShutdownHookAction(Runnable task)
    {
        m_task = task;
    }

    public Thread run()
    {
        // A new thread per call, since Runtime rejects registering the same hook thread twice.
        Thread hook = new Thread(m_task);
        Runtime.getRuntime().addShutdownHook(hook);
        return hook;
    }

    private final Runnable m_task;
}
