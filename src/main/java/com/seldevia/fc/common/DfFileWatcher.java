/*
 * A process-wide singleton maps each watched file to its observers and its last seen modification
 * time and length. The first registration starts one daemon thread that polls until it is
 * interrupted. The thread compares files while holding the watcher's lock, but calls observers
 * only after releasing it, on copies of their lists. So an observer may register or unregister
 * from inside its own callback without deadlock or concurrent modification.
 */
package com.seldevia.fc.common;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches files for changes: a daemon thread looks at the registered files every
 * dfc.config.check_interval seconds and tells their observers about each file whose modification
 * time or size changed (or that appeared or vanished).
 */
public final class DfFileWatcher {
    private static DfFileWatcher s_instance;

    /**
     * Keys are File objects, compared by abstract path, so two different path strings for the same
     * file become separate entries with separate snapshots.
     */
    private final Map<File, WatchedFile> m_files = new HashMap<File, WatchedFile>();
    private Thread m_thread;

    private static class WatchedFile {
        private final List<IDfFileObserver> m_observers = new ArrayList<IDfFileObserver>();
        private long m_lastModified;
        private long m_length;

        WatchedFile(File file) {
            m_lastModified = file.lastModified();
            m_length = file.length();
        }

        /**
         * The new values are stored on every call, so each change is reported once. A file that
         * vanishes reads as time 0 and length 0, which differs from any earlier nonzero snapshot.
         */
        boolean changed(File file) {
            long lastModified = file.lastModified();
            long length = file.length();
            boolean changed = lastModified != m_lastModified || length != m_length;
            m_lastModified = lastModified;
            m_length = length;
            return changed;
        }
    }

    private DfFileWatcher() {
    }

    public static synchronized DfFileWatcher access() {
        if (s_instance == null) {
            s_instance = new DfFileWatcher();
        }
        return s_instance;
    }

    public synchronized void register(File file, IDfFileObserver observer) {
        WatchedFile watched = m_files.get(file);
        if (watched == null) {
            watched = new WatchedFile(file);
            m_files.put(file, watched);
        }
        // A duplicate registration is ignored, so each observer gets one update per change of a
        // file.
        if (!watched.m_observers.contains(observer)) {
            watched.m_observers.add(observer);
        }
        // The thread is created once and is not stopped when the last file is unregistered; it
        // keeps polling an empty map.
        if (m_thread == null) {
            m_thread = new Thread("DfFileWatcher") {
                public void run() {
                    watch();
                }
            };
            m_thread.setDaemon(true);
            m_thread.start();
        }
    }

    public synchronized void unregister(File file, IDfFileObserver observer) {
        WatchedFile watched = m_files.get(file);
        if (watched != null) {
            watched.m_observers.remove(observer);
            if (watched.m_observers.isEmpty()) {
                m_files.remove(file);
            }
        }
    }

    private void watch() {
        while (true) {
            try {
                Thread.sleep(getCheckIntervalMillis());
            } catch (InterruptedException e) {
                return;
            }
            // Changed files and copies of their observer lists are collected under the lock;
            // observers are called below without it.
            Map<File, List<IDfFileObserver>> changed = new HashMap<File, List<IDfFileObserver>>();
            synchronized (this) {
                for (Map.Entry<File, WatchedFile> entry : m_files.entrySet()) {
                    if (entry.getValue().changed(entry.getKey())) {
                        changed.put(entry.getKey(), new ArrayList<IDfFileObserver>(entry.getValue().m_observers));
                    }
                }
            }
            for (Map.Entry<File, List<IDfFileObserver>> entry : changed.entrySet()) {
                for (IDfFileObserver observer : entry.getValue()) {
                    try {
                        observer.update(entry.getKey());
                    } catch (RuntimeException e) {
                        // A RuntimeException from one observer is logged, and the remaining
                        // observers and files are still notified.
                        DfLogger.warn(this, "Error while handling the change of {0}", new Object[] {entry.getKey()}, e);
                    }
                }
            }
        }
    }

    private static long getCheckIntervalMillis() {
        int seconds = 30;
        // Before preferences are initialized the default of 30 seconds is used, and also when
        // reading the setting fails.
        if (DfPreferences.isInstanceInitialized()) {
            try {
                seconds = DfPreferences.getInstance().getInt(DfPreferences.DFC_CONFIG_CHECK_INTERVAL);
            } catch (DfException e) {
                // keep the default
            }
        }
        // The interval is clamped to at least one second, so 0 or -5 gives 1000 ms and 30 gives
        // 30000 ms; multiplying by 1000L keeps the product from overflowing an int.
        return Math.max(1, seconds) * 1000L;
    }
}
