package com.seldevia.fc.common;

/**
 * Makes inter-process locks.
 */
public final class DfInterProcessLockFactory {
    /**
     * Made eagerly when the class loads.
     */
    private static final DfInterProcessLockFactory s_instance = new DfInterProcessLockFactory();

    private DfInterProcessLockFactory() {
    }

    public static DfInterProcessLockFactory getInstance() {
        return s_instance;
    }

    /**
     * Returns a new lock on the given lock file path.
     */
    public IDfInterProcessLock getNewLock(String lockName) {
        // Each call makes a distinct lock object, even for the same path.
        return new DfInterProcessLock(lockName);
    }
}
