/*
 * Keeps one started accessor for each store, cached in a map. On the first request for a store, it
 * reads the module name from the store and has the module manager make that module in the store's
 * session. It then checks that the module is an accessor, starts it with the store's name, and
 * caches it for all later calls.
 */
package com.seldevia.storage.impl;

import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.IStoreAccessorContext;
import com.seldevia.storage.StoreAccessorException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds store accessors as business object modules: a store names its plugin module in its
 * java_access attribute. An accessor is made, and started, once per store.
 */
class BofStoreAccessorManager extends StoreAccessorManager
{
    private static final String JAVA_ACCESS = "java_access";

    private final Map<String, IStoreAccessor> m_accessors = new ConcurrentHashMap<String, IStoreAccessor>();

    public IStoreAccessor getStoreAccessor(IStore store) throws DfException
    {
        // The key joins the docbase id and the store's object id, so stores of different
        // repositories get separate entries.
        String key = store.getObjectSession().getDocbaseId() + "/" + store.getObjectId().getId();
        IStoreAccessor accessor = m_accessors.get(key);
        if (accessor == null)
        {
            // The unlocked get serves the common case. The second check under the lock keeps two
            // threads from making and starting two accessors for the same store.
            synchronized (this)
            {
                accessor = m_accessors.get(key);
                if (accessor == null)
                {
                    String moduleName = store.getString(JAVA_ACCESS);
                    Object module = ModuleManager.getInstance().newModule(moduleName, store.getObjectSession());
                    if (!(module instanceof IStoreAccessor))
                        throw StoreAccessorException.newPluginInitializationException();
                    accessor = (IStoreAccessor)module;
                    final String storeName = store.getName();
                    StoreAccessorUtil.start(accessor, new IStoreAccessorContext()
                    {
                        public String getStoreName()
                        {
                            return storeName;
                        }
                    });
                    // If start throws, this put is never reached, so no entry is left behind and
                    // the next call tries again.
                    m_accessors.put(key, accessor);
                }
            }
        }
        return accessor;
    }
}
