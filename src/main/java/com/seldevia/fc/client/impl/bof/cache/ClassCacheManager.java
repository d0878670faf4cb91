/*
 * Keeps a singleton registry of module registrations, split into one cache per docbase name. Each
 * cache holds modules by object name, alias-to-name links, the names known to be absent and the
 * last master stamp. Lookups never create a docbase cache; cacheModule and checkCacheConsistency
 * do. checkCacheConsistency asks the docbase's checker, which is made once with this manager as
 * its consistency maker; when the checker reports the cache stale, observers get the docbase name.
 * The downloading flag is kept per thread.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleKey;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

/**
 * The module registrations the client has loaded, per docbase. When a docbase's modules change,
 * the changed ones are dropped and the observers are told, with the docbase name as argument,
 * so that classes built from them are rebuilt.
 */
public final class ClassCacheManager extends Observable implements IClassCacheManager, IConsistencyMaker
{
    /**
     * Private so that the static instance is the only one.
     */
    private ClassCacheManager()
    {
    }

    public static ClassCacheManager getInstance()
    {
        return s_instance;
    }

    public IModuleMetadata isPresent(ModuleKey key)
    {
        // Passing false keeps a lookup from adding an empty cache for a docbase never loaded.
        DocbaseClassCache cache = getCache(key.getDocbaseName(), false);
        return (cache == null) ? null : cache.get(key.getName());
    }

    public boolean isNonExistentModule(ModuleKey key)
    {
        DocbaseClassCache cache = getCache(key.getDocbaseName(), false);
        return cache != null && cache.isNonExistent(key.getName());
    }

    public String getRawModuleName(ModuleKey key)
    {
        DocbaseClassCache cache = getCache(key.getDocbaseName(), false);
        return (cache == null) ? null : cache.getRawName(key.getName());
    }

    public IModuleMetadata[] retrieveAllCachedObjects(String[] docbaseNames, ModuleType[] types)
    {
        List<IModuleMetadata> result = new ArrayList<IModuleMetadata>();
        // A null types array means every kind; otherwise each registration passes only if its type
        // is in the list.
        List<ModuleType> typeList = (types == null) ? null : Arrays.asList(types);
        // Docbases with no cache are skipped, so an array naming none of them yields an empty
        // array.
        for (String docbaseName : docbaseNames)
        {
            DocbaseClassCache cache = getCache(docbaseName, false);
            if (cache == null)
                continue;
            for (IModuleMetadata metadata : cache.all())
            {
                if (typeList == null || typeList.contains(metadata.getModuleType()))
                    result.add(metadata);
            }
        }
        return result.toArray(new IModuleMetadata[result.size()]);
    }

    /**
     * Records a module registration that was loaded from a docbase; an alias name, when given,
     * leads to it as well.
     */
    public void cacheModule(IModuleMetadata metadata, String aliasName)
    {
        // Creates the docbase cache on first use, so a module can always be recorded.
        DocbaseClassCache cache = getCache(metadata.getDocbaseName(), true);
        cache.put(metadata, aliasName);
    }

    public void checkCacheConsistency(IDfSession session, boolean global) throws DfException
    {
        String docbaseName = session.getDocbaseName();
        DocbaseClassCache cache = getCache(docbaseName, true);
        // A false result means the cache was stale and has been pruned; setChanged must come
        // before notifyObservers, or Observable sends nothing.
        if (!cache.getChecker(this).makeConsistent(session))
        {
            setChanged();
            notifyObservers(docbaseName);
        }
    }

    public boolean isDownloading()
    {
        // Each thread starts with false from initialValue, so this never unboxes null.
        return m_downloading.get().booleanValue();
    }

    public void setIsDownloading(boolean downloading)
    {
        m_downloading.set(Boolean.valueOf(downloading));
    }

    public String getMasterStamp(IDocbaseClassCache classCache)
    {
        // The cast accepts only this class's own caches; any other implementation throws
        // ClassCastException.
        return ((DocbaseClassCache)classCache).m_masterStamp;
    }

    public void persistMasterStamp(IDocbaseClassCache classCache, String stamp)
    {
        ((DocbaseClassCache)classCache).m_masterStamp = stamp;
    }

    /**
     * Drops the modules that no longer exist or whose version stamp changed, and forgets which
     * modules were known not to exist.
     */
    public void makeConsistent(IDfSession session, IDocbaseClassCache classCache, Map<String, String[]> modules)
    {
        DocbaseClassCache cache = (DocbaseClassCache)classCache;
        // Locks the same monitor as the cache's synchronized accessors, so no lookup sees a
        // half-pruned cache.
        synchronized (cache)
        {
            for (Iterator<IModuleMetadata> it = cache.m_modules.values().iterator(); it.hasNext();)
            {
                IModuleMetadata metadata = it.next();
                String[] current = modules.get(metadata.getObjectName());
                IDfId id = metadata.getObjectId();
                // Registrations without an object id are never dropped here.
                if (id == null)
                    continue;
                // Index 0 is read as the object id and index 1 as the version stamp; a module
                // whose stamp moved from 3 to 4 no longer matches and is removed, as is one
                // missing from the map.
                if (current == null || !current[0].equals(id.getId()) || !current[1].equals(metadata.getVersionStamp()))
                    it.remove();
            }
            // Removing through the values view drops every alias whose target module was just
            // removed.
            cache.m_rawNames.values().retainAll(cache.m_modules.keySet());
            // All absent-name markers are cleared, since a module may have been added since they
            // were set.
            cache.m_nonExistent.clear();
        }
    }

    /**
     * Synchronized on the manager so that two threads creating the same docbase cache end up with
     * one instance.
     */
    private synchronized DocbaseClassCache getCache(String docbaseName, boolean create)
    {
        DocbaseClassCache cache = m_caches.get(docbaseName);
        if (cache == null && create)
        {
            cache = new DocbaseClassCache(docbaseName);
            m_caches.put(docbaseName, cache);
        }
        return cache;
    }

    private static final class DocbaseClassCache implements IDocbaseClassCache
    {
        DocbaseClassCache(String docbaseName)
        {
            m_docbaseName = docbaseName;
        }

        public String getDocbaseName()
        {
            return m_docbaseName;
        }

        synchronized IModuleMetadata get(String name)
        {
            return m_modules.get(name);
        }

        synchronized void put(IModuleMetadata metadata, String aliasName)
        {
            m_modules.put(metadata.getObjectName(), metadata);
            // A newly cached module is no longer recorded as absent.
            m_nonExistent.remove(metadata.getObjectName());
            // An alias equal to the real name adds no link.
            if (aliasName != null && !aliasName.equals(metadata.getObjectName()))
                m_rawNames.put(aliasName, metadata.getObjectName());
        }

        synchronized boolean isNonExistent(String name)
        {
            return m_nonExistent.contains(name);
        }

        synchronized void markNonExistent(String name)
        {
            m_nonExistent.add(name);
        }

        synchronized String getRawName(String name)
        {
            return m_rawNames.get(name);
        }

        synchronized List<IModuleMetadata> all()
        {
            // Returns a copy, so callers iterate without holding the cache's lock.
            return new ArrayList<IModuleMetadata>(m_modules.values());
        }

        synchronized IConsistencyChecker getChecker(IConsistencyMaker maker) throws DfException
        {
            // The checker is made and initialised once per docbase cache, then reused.
            if (m_checker == null)
            {
                BofConsistencyChecker checker = new BofConsistencyChecker();
                checker.init(this, maker);
                m_checker = checker;
            }
            return m_checker;
        }

        private final String m_docbaseName;
        private final Map<String, IModuleMetadata> m_modules = new HashMap<String, IModuleMetadata>();
        private final Map<String, String> m_rawNames = new HashMap<String, String>();
        private final Set<String> m_nonExistent = new HashSet<String>();
        private String m_masterStamp = "0";
        private IConsistencyChecker m_checker;
    }

    private final Map<String, DocbaseClassCache> m_caches = new HashMap<String, DocbaseClassCache>();
    private final ThreadLocal<Boolean> m_downloading = new ThreadLocal<Boolean>()
    {
        protected Boolean initialValue()
        {
            return Boolean.FALSE;
        }
    };
    private static final ClassCacheManager s_instance = new ClassCacheManager();
}
