package com.seldevia.fc.common;

/**
 * A lock shared by the processes of one machine. It can be acquired again by its holder; each
 * acquire must be matched by a release.
 */
public interface IDfInterProcessLock {
    /**
     * Waits until the lock is held and returns the new hold count.
     */
    public int acquire();

    public int tryAcquire();

    /**
     * Gives up one hold and returns the remaining hold count.
     */
    public int release();

    public int getLockCount();
}
