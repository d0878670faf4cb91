package com.seldevia.fc.client.impl.connection;

import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.ServerInfo;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.AspectedLiteType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A non-persistent analog of TypeManager class. Manages cache of LiteType
 * objects.
 */
public final class LiteTypeManager {
    /**
     * Retrieves existing instance from the cache or creates a new one.
     *
     * @param docbaseName
     * @return LiteTypeManager with the given name.
     */
    public static synchronized LiteTypeManager getInstance(String docbaseName) {
        // Keyed by docbase name, so every connection to the same docbase shares one cache.
        LiteTypeManager typeManager = s_knownTypeManagers.get(docbaseName);
        if (typeManager == null) {
            typeManager = new LiteTypeManager();
            s_knownTypeManagers.put(docbaseName, typeManager);
        }
        return typeManager;
    }

    private LiteTypeManager() {
        m_typeMap = Collections.synchronizedMap(new LRUCache());
        m_extendedTypeMap = Collections.synchronizedMap(new LRUCache());
        m_cacheVStamp = 0;
        m_lastCacheRefreshTime = System.currentTimeMillis();
        m_insideConsistencyCheck = false;
    }

    public void updateFromServerInfo(ServerInfo serverInfo) {
        // Only the first ServerInfo seeds the stamp. Later calls never overwrite it, because
        // synchronizeWithServer advances it from server replies instead.
        if (m_cacheVStamp == 0) {
            m_cacheVStamp = serverInfo.getTypeChangeCount();
            m_serverSupportsDynamicTypes = serverInfo.getMethodMap().containsKey("GET_TYPES_CHANGED");
        }
    }

    /**
     * Retrieves type object with the given name from this cache or creates new
     * and registers it in the cache.
     *
     * @param typeName
     * @param connection
     *            Used to retrieve type description.
     * @return an instance of LiteType
     * @throws DfException
     *             in case of problems in communication with docbase
     */
    public ILiteType getType(String typeName, IDocbaseConnection connection) throws DfException {
        return getType(typeName, null, connection);
    }

    /**
     * Retrieves aspectual type object with the given name from this cache or
     * creates new and registers it in the cache.
     *
     * @param typeName
     * @param aspectTypeNameList
     * @param connection
     *            Used to retrieve aspect description.
     * @return an instance of LiteType
     * @throws DfException
     *             in case of problems in communication with docbase
     */
    public ILiteType getType(String typeName, List<String> aspectTypeNameList, IDocbaseConnection connection)
            throws DfException {

        if (m_serverSupportsDynamicTypes) {
            synchronizeWithServer(connection);
        }

        // first create the aspect key to see if the aspectual type is cached
        // then return the cached instance
        LiteTypeKey key = new LiteTypeKey(typeName, aspectTypeNameList);
        ILiteType typeWithAspect = m_typeMap.get(key);
        if (typeWithAspect == null) {
            // get the raw type and then the aspectual raw
            // type ( wrapping over the raw type)
            ILiteType rawType = getRawType(typeName, connection);
            typeWithAspect = applyAspectToType(rawType, aspectTypeNameList, connection);
            // An unchanged result means no aspects were applied, and getRawType has already cached
            // the raw type under the null-aspect key. Only a new aspect wrapper is stored here.
            if (!rawType.equals(typeWithAspect)) {
                // raw type doesn't equal aspectual instance --> cache it to
                // avoid performing complex processing
                // next time when reached same code
                synchronized (m_typeMap) {
                    // Double check under the map's lock. If another thread cached this key while
                    // the type was built outside the lock, its instance wins and every caller sees
                    // the same object.
                    ILiteType typeRecentlyCreatedByAnotherThread = m_typeMap.get(key);
                    if (typeRecentlyCreatedByAnotherThread != null) {
                        typeWithAspect = typeRecentlyCreatedByAnotherThread;
                    } else {
                        m_typeMap.put(key, typeWithAspect);
                    }
                }
            }
        }
        return typeWithAspect;

    }

    /**
     * Retrieves type object with the given name from this cache or creates new
     * and registers it in the cache.
     *
     * @param typeName
     * @param connection
     *            Used to retrieve type description.
     * @return an instance of LiteType
     * @throws DfException
     *             in case of problems in communication with docbase
     */
    private ILiteType getRawType(String typeName, IDocbaseConnection connection) throws DfException {
        LiteTypeKey key = new LiteTypeKey(typeName, null);
        ILiteType type = m_typeMap.get(key);
        if (type == null) {
            // The fetched type is made read-only before it can be shared through the cache.
            type = connection.fetchType(typeName, true);
            type.setReadOnly(true);
            String parentTypeName = type.getDeclaredParentTypeName();

            if (!StringUtil.isEmptyOrNull(parentTypeName)) {
                ILiteType parentType = getType(parentTypeName, connection);
                ILiteType childType = type;
                ILiteType superType = childType.getSuperType();

                if (superType != null) { // check for parent's existence
                    // The super type is fetched through getType, so it comes from the cache or is
                    // cached now. The cast below needs it to be an AggregateLiteType, which
                    // getRawType builds for any type with a declared parent.
                    superType = getType(childType.getSuperType().getName(), connection); // just
                    // shows
                    // getType
                    // indirectly
                    // cached
                    // super
                    // type
                    // over
                    // getRawType
                    ILiteType childTypeForSuper = ((AggregateLiteType) superType).getChildType();
                    // if the super type exist then type->childtype
                    // is used
                    // with the parent of type->parenttype (maintain both)
                    childType = new LiteType(type.getName(), childTypeForSuper);
                    ((LiteType) childType).copyTypeInfoFrom(type);
                }
                // Types with a declared parent are stored as an aggregate of parent and child.
                // Types without one stay the plain fetched LiteType.
                type = new AggregateLiteType(parentType, childType, (AggregateLiteType) superType);
            }
            synchronized (m_typeMap) {
                ILiteType typeRecentlyCreatedByAnotherThread = m_typeMap.get(key);
                if (typeRecentlyCreatedByAnotherThread != null) {
                    type = typeRecentlyCreatedByAnotherThread;
                } else {
                    m_typeMap.put(key, type);
                }
            }
        }
        return type;
    }

    /**
     * creates (if needed) aspectual type of given type and the specified
     * aspects.
     *
     * @param srcType
     *            raw type
     * @param aspectTypeNames
     *            list of aspect type names to apply to source type
     * @param connection
     *            used to get information for type info
     * @return aspectual wrapped type of the raw type
     */
    private ILiteType applyAspectToType(ILiteType srcType, List<String> aspectTypeNames, IDocbaseConnection connection)
            throws DfException {
        // A null list returns the source type itself, which getType recognises as "no aspect".
        // Empty or blank names in a list are skipped.
        if (aspectTypeNames == null) {
            return srcType;
        }
        ILiteType type = srcType;
        for (String aspectTypeName : aspectTypeNames) {
            if (StringUtil.isEmptyOrNull(aspectTypeName)) {
                continue;
            }
            // apply aspect one after the other
            ILiteType origAspectType = getType(aspectTypeName, connection);
            if (type instanceof AggregateLiteType) {
                AggregateLiteType aggType = (AggregateLiteType) type;
                // Aspects are applied to the unextended parent and child, so extended wrappers are
                // never nested inside aspect wrappers.
                ILiteType parentType = aggType.getParentType().getUnextendedType();
                ILiteType childType = aggType.getChildType().getUnextendedType();
                parentType = new AspectedLiteType(parentType, origAspectType);
                ((LiteType) parentType).copyTypeInfoFrom(origAspectType);

                // When aspect data is not shareable the child side is wrapped too. Its declared
                // parent name is saved and put back, because copyTypeInfoFrom would overwrite it
                // with the aspect's.
                if (!origAspectType.isAspectDataShareable()) {
                    childType = new AspectedLiteType(childType, origAspectType);
                    String origDeclaredParentTypeName = childType.getDeclaredParentTypeName();
                    ((LiteType) childType).copyTypeInfoFrom(origAspectType);
                    ((LiteType) childType).setDeclaredParentTypeName(origDeclaredParentTypeName);
                }

                type = new AggregateLiteType(parentType, childType, (AggregateLiteType) type.getSuperType());
            } else {
                type = new AspectedLiteType(type, origAspectType);
                ((LiteType) type).copyTypeInfoFrom(origAspectType);
            }
        }
        return type;
    }

    /**
     * Registers extended type
     *
     * @param typeName
     * @param aspectTypeNames
     * @param type
     */
    public void registerExtendedType(String typeName, List<String> aspectTypeNames, ILiteType type) {
        m_extendedTypeMap.put(new LiteTypeKey(typeName, aspectTypeNames), type);
    }

    /**
     * Looks for extended type.
     *
     * @param typeName
     * @param aspectTypeNames
     *            List of currently set aspects
     * @return retrieved extended type or null if nothing found
     */
    public ILiteType getExtendedType(String typeName, List<String> aspectTypeNames) {
        return m_extendedTypeMap.get(new LiteTypeKey(typeName, aspectTypeNames));
    }

    public Collection<ILiteType> getCachedTypes() {
        synchronized (m_typeMap) {
            // The returned collection is a live view of the synchronized map. Iterating it later
            // needs a lock on m_typeMap.
            return m_typeMap.values();
        }
    }

    /**
     * Removes type from LiteTypeManager cache.
     */
    public void flush(String typeName) {
        synchronized (m_typeMap) {
            Iterator<LiteTypeKey> it = m_typeMap.keySet().iterator();
            while (it.hasNext()) {
                LiteTypeKey key = it.next();
                // Any key that mentions the type, whether as the base type or as an aspect, is
                // removed from both caches.
                if (key.referencesType(typeName)) {
                    it.remove();
                }
            }
        }
        synchronized (m_extendedTypeMap) {
            Iterator<LiteTypeKey> it = m_extendedTypeMap.keySet().iterator();
            while (it.hasNext()) {
                LiteTypeKey key = it.next();
                if (key.referencesType(typeName)) {
                    it.remove();
                }
            }
        }
        if (DfLogger.isInfoEnabled(this)) {
            DfLogger.info(this, "Flush type {0} from maps.", new Object[]{
                    typeName
            }, null);
        }
    }

    public int getCacheVStamp() {
        return m_cacheVStamp;
    }

    public synchronized void requestConsistencyCheck() {
        m_lastCacheRefreshTime = 0;
    }

    public ILiteType refreshTypeIfNeeded(ILiteType type, int typeCacheVStamp, IDocbaseConnection connection) {
        int vStampInCache = type.getUnextendedType().getCacheVStamp();
        // Only a server stamp newer than the type's causes a refresh. A newer local stamp is just
        // logged.
        if (vStampInCache < typeCacheVStamp) {
            if (DfLogger.isInfoEnabled(this)) {
                DfLogger.info(this, "Server is fresher ({0}, {1})", new Object[]{
                        Integer.valueOf(vStampInCache), Integer.valueOf(typeCacheVStamp)
                }, null);
            }
            try {
                flush(type.getName());
                // The type is flushed and rebuilt with the same aspects. If fetching fails, the
                // old instance is returned unchanged.
                return getType(type.getName(), extractAspectTypeNames(type), connection);
            } catch (DfException e) {
                return type;
            }
        } else if (vStampInCache > typeCacheVStamp) {
            if (DfLogger.isInfoEnabled(this)) {
                DfLogger.info(this, "DFC is fresher ({0}, {1})", new Object[]{
                        Integer.valueOf(vStampInCache), Integer.valueOf(typeCacheVStamp)
                }, null);
            }
        }
        return type;
    }

    private List<String> extractAspectTypeNames(ILiteType type) {
        List<String> result = null;
        type = type.getUnextendedType();
        if (type instanceof AggregateLiteType) {
            type = ((AggregateLiteType) type).getParentType();
        }
        // Walks the chain of aspect wrappers through getSuperType. Returns null when there are no
        // aspects, which getType treats as the raw type.
        while (type != null && type instanceof AspectedLiteType) {
            if (result == null) {
                result = new ArrayList();
            }
            result.add(((AspectedLiteType) type).getOriginalAspectLiteType().getName());
            type = type.getSuperType();
        }
        return result;
    }

    boolean needsConsistencyCheck() {
        if (m_insideConsistencyCheck) {
            return false;
        }

        long delta = System.currentTimeMillis() - m_lastCacheRefreshTime;

        // The interval is in seconds, for example 30 gives 30000 ms. requestConsistencyCheck sets
        // the last refresh time to 0, which makes delta huge and forces a check on the next
        // getType.
        return delta > s_typeCacheConsistencyInterval * 1000;
    }

    void synchronizeWithServer(IDocbaseConnection connection) {
        synchronized (this) {
            if (!needsConsistencyCheck()) {
                return;
            }
            // Set under the same lock as the interval test, so only one thread passes the check
            // until the finally block clears the flag.
            m_insideConsistencyCheck = true;
        }
        try {
            // Called outside the monitor so a slow server round trip does not block other threads;
            // m_insideConsistencyCheck keeps a second thread from starting the same check
            // meanwhile.
            ITypedData result = connection.getDocbaseApi().getTypesChanged(m_cacheVStamp);

            synchronized (this) {
                // The refresh time is recorded before the reply is processed, so a reply without
                // type_name still resets the interval.
                m_lastCacheRefreshTime = System.currentTimeMillis();
            }

            synchronized (m_typeMap) {
                // The stamp moves forward even when no types are listed. The next query then asks
                // only for changes after this count.
                m_cacheVStamp = result.getInt("type_change_count");
                if (result.hasAttr("type_name")) {
                    int numTypesToFlush = result.getValueCount("type_name");
                    for (int i = 0; i < numTypesToFlush; i++) {
                        // Each changed type is flushed from the connection's docbase TypeManager
                        // as well as from this cache, so neither keeps a stale description.
                        connection.getDocbase().getTypeManager().flush(result.getRepeatingString("type_name", i));
                        flush(result.getRepeatingString("type_name", i));
                    }
                } else {
                    // This return leaves the lock early and skips the log. The finally block still
                    // clears the consistency flag.
                    return;
                }
            }

            if (DfLogger.isInfoEnabled(this)) {
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < result.getValueCount("type_name"); i++) {
                    buf.append(result.getRepeatingString("type_name", i)).append(',');
                }

                DfLogger.info(this, "Type cache refresh: {0}", new Object[]{
                        buf.toString()
                }, null);
            }
        } catch (DfException e) {
            DfLogger.error(this, "Error trying to get changed types", null, e);
        } finally {
            synchronized (this) {
                m_insideConsistencyCheck = false;
            }
        }
    }

    static {
        // Registering the observer also loads the current interval and size at once, because
        // PreferencesObserver's constructor calls update.
        DfPreferences.getInstance().addObserver(new PreferencesObserver());
    }

    private static class LRUCache extends LinkedHashMap<LiteTypeKey, ILiteType> {
        LRUCache() {
            // Third argument true makes this map keep access order, so removeEldestEntry evicts
            // the least recently read entry; a get counts as a use.
            super(301, 0.75F, true);
        }

        protected boolean removeEldestEntry(Map.Entry eldest) {
            // Checked after each put, so at most one entry is evicted per insert. If the
            // preference is lowered at runtime, the map only shrinks as new entries arrive.
            return size() > LiteTypeManager.s_typeCacheMaxSize;
        }
    }

    private static class PreferencesObserver
            implements IPreferencesObserver {
        public PreferencesObserver() {
            update(DfPreferences.getInstance(), null);
        }

        public void update(TypedPreferences typedPreferences, String preferenceName) {
            DfPreferences preferences = (DfPreferences) typedPreferences;

            LiteTypeManager.s_typeCacheConsistencyInterval = preferences.getTypeCurrencyCheckInterval();
            LiteTypeManager.s_typeCacheMaxSize = preferences.getTypeCacheSize();
        }
    }

    /**
     * Map types {docbase name -> type manager}.
     */
    private static Hashtable<String, LiteTypeManager> s_knownTypeManagers = new Hashtable();

    /**
     * unextended types cache
     */
    private final Map<LiteTypeKey, ILiteType> m_typeMap;

    /**
     * extended types cache, includes aspect types
     */
    private final Map<LiteTypeKey, ILiteType> m_extendedTypeMap;

    private int m_cacheVStamp;
    private long m_lastCacheRefreshTime;
    private volatile boolean m_insideConsistencyCheck;
    private boolean m_serverSupportsDynamicTypes;
    private static int s_typeCacheConsistencyInterval;
    private static int s_typeCacheMaxSize;

    private static final String TYPE_NAME = "type_name";
    private static final String TYPE_CHANGE_COUNT = "type_change_count";
}
