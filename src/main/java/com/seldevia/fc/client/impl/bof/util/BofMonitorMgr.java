package com.seldevia.fc.client.impl.bof.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one lock object per docbase, so that loading business object classes for a docbase
 * is done by one thread at a time.
 */
public final class BofMonitorMgr
{
    private BofMonitorMgr()
    {
    }

    public static BofMonitorMgr getInstance()
    {
        return s_instance;
    }

    /**
     * Returns the lock of the docbase; a null name has a lock of its own.
     */
    public synchronized Object getMonitor(String docbaseName)
    {
        // The method is synchronized, so two threads asking for the same new docbase get the same
        // lock. Locks are never removed, so one stays for every name ever asked for.
        Object monitor = m_monitors.get(docbaseName);
        if (monitor == null)
        {
            monitor = new Object();
            m_monitors.put(docbaseName, monitor);
        }
        return monitor;
    }

    /**
     * A HashMap accepts a null key, which is how a null name gets a lock of its own.
     */
    private final Map<String, Object> m_monitors = new HashMap<String, Object>();
    private static final BofMonitorMgr s_instance = new BofMonitorMgr();
}
