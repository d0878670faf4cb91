package com.seldevia.fc.common;

import java.io.File;
import java.io.IOException;

/**
 * Keeps the lock file of a held inter-process lock alive: while active, it sets the file's
 * modification time every update interval. A lock file that has not been touched for three
 * intervals belongs to a holder that died and may be recovered (removed) by a waiting process.
 */
class DfLockHeartbeatThread extends Thread {
    /**
     * Stale means untouched for more than three intervals: with 10000 ms, more than 30000 ms.
     */
    private static final int STALE_INTERVALS = 3;

    private final File m_lockFile;
    private final long m_updateInterval;
    /**
     * Volatile because other threads set it and the loop reads it. It starts inactive, so nothing
     * is touched until setInactivate(false).
     */
    private volatile boolean m_inactive = true;
    private volatile boolean m_exit = false;
    /** True while the thread touches the lock file; guarded by this. */
    private boolean m_busy = false;

    DfLockHeartbeatThread(File lockFile, int updateInterval) {
        super("DfLockHeartbeatThread " + lockFile.getName());
        m_lockFile = lockFile;
        m_updateInterval = updateInterval;
    }

    File getLockFile() {
        return m_lockFile;
    }

    /**
     * Waits until the thread is not touching the lock file, then returns true.
     */
    synchronized boolean isPacified() {
        // If interrupted, it stops waiting and reports whether the thread is still busy. The
        // interrupt flag is then cleared.
        while (m_busy) {
            try {
                wait();
            } catch (InterruptedException e) {
                return !m_busy;
            }
        }
        return true;
    }

    /**
     * Stops (true) or starts (false) keeping the lock file alive.
     */
    void setInactivate(boolean inactive) {
        m_inactive = inactive;
    }

    /**
     * Creates the lock file; returns false when it exists already.
     */
    boolean createFile() throws IOException {
        // The absolute path gives even a bare file name a parent. If the directory cannot be made,
        // createNewFile throws IOException.
        File parent = m_lockFile.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // createNewFile checks and creates in one step, so only one process gets true for the same
        // file.
        return m_lockFile.createNewFile();
    }

    void setModifiedTime() {
        m_lockFile.setLastModified(System.currentTimeMillis());
    }

    void deleteLockFile() {
        // A warning is logged only when the file remains. A file already gone is not reported.
        if (!m_lockFile.delete() && m_lockFile.exists()) {
            DfLogger.warn(this, "Unable to delete the lock file {0}", new Object[] {m_lockFile.getAbsolutePath()}, null);
        }
    }

    boolean isFileExists() {
        return m_lockFile.exists();
    }

    /**
     * Removes the lock file when its holder stopped keeping it alive.
     */
    void recoverLockFile() {
        long lastModified = m_lockFile.lastModified();
        // A lastModified of 0 (missing file) removes nothing. The int-times-long product is long,
        // so it does not overflow.
        if (lastModified != 0L && System.currentTimeMillis() - lastModified > STALE_INTERVALS * m_updateInterval) {
            DfLogger.warn(this, "Removing the stale lock file {0}", new Object[] {m_lockFile.getAbsolutePath()}, null);
            m_lockFile.delete();
        }
    }

    /**
     * Ends the thread.
     */
    void exit() {
        // The flag is set before the interrupt, so the loop sees it once sleep is cut short.
        m_exit = true;
        interrupt();
    }

    public void run() {
        while (!m_exit) {
            try {
                Thread.sleep(m_updateInterval);
            } catch (InterruptedException e) {
                // Goes back to the m_exit check. An interrupt without exit just starts the sleep
                // again.
                continue;
            }
            synchronized (this) {
                // The inactive check and the busy flag share one lock. After setInactivate(true),
                // once isPacified returns true, the file is no longer touched.
                if (m_inactive || m_exit) {
                    continue;
                }
                m_busy = true;
            }
            try {
                // Only an existing file is touched; the heartbeat never creates the lock file.
                if (m_lockFile.exists()) {
                    setModifiedTime();
                }
            } finally {
                // Done in finally, so the busy flag always clears and waiters wake even when
                // touching the file throws.
                synchronized (this) {
                    m_busy = false;
                    notifyAll();
                }
            }
        }
    }
}
