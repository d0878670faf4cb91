/*
 * Holds one replaceable, process-wide manager that hands out an accessor for each store; both
 * static methods lock on the class, so a swap is seen by later readers.
 */
package com.seldevia.storage.impl;

import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.common.DfException;
import com.seldevia.storage.IStoreAccessor;

/**
 * Manager to manage store accessor objects for all stores
 *
 */
public abstract class StoreAccessorManager {

    /**
     * Created when the class loads.
     */
    private static StoreAccessorManager instance = new BofStoreAccessorManager();

    public static synchronized StoreAccessorManager getInstance() {
        return instance;
    }

    /**
     * Returns the replaced manager so it can be restored; null is accepted.
     */
    public static synchronized StoreAccessorManager setInstance(StoreAccessorManager newInstance) {
        StoreAccessorManager oldInstance = instance;
        instance = newInstance;
        return oldInstance;
    }

    public abstract IStoreAccessor getStoreAccessor(IStore store) throws DfException;

}
