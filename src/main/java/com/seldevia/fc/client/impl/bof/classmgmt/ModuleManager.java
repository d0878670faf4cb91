/*
 * Turns module and service names into new instances: it resolves each name's metadata in a
 * registry, loads the implementation class through a module class loader and caches the class per
 * repository and name. Public calls funnel into the private newModule, which locks the session's
 * docbase connection and a per-repository monitor, then getModuleClass checks the cache under the
 * instance lock and loads the class on a miss. Services are resolved through a global registry
 * session that connect opens, throttled by a preference interval, and releaseSession closes; both
 * write m_sboSession, m_sboHostName and m_sboSessionMgr. The cache is rebuilt on dbor
 * notifications, trimmed per docbase on class cache notifications and trimmed by related class
 * loader at lifecycle shutdown.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfMultipleDocbaseModule;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.DfServiceInstantiationException;
import com.seldevia.fc.client.DfSimpleDbor;
import com.seldevia.fc.client.DfSingleDocbaseModule;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfGlobalModuleRegistry;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.registry.GlobalModuleRegistry;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.IModuleRegistry;
import com.seldevia.fc.client.impl.bof.registry.IntrinsicModuleRegistry;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.impl.bof.util.BofMonitorMgr;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.ClassLoaderUtil;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.security.action.AddShutdownHookAction;
import com.seldevia.fc.impl.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

public final class ModuleManager implements IModuleManager, Observer, IPreferencesObserver
{

    /**
     * Public, mutable and static; assigned once by the static initializer when the class loads.
     */
    public static char[] DEFAULT_PASS_PHRASE;

    /**
     * Local client obtained in init; it supplies the global module registry for SBO lookups and
     * the session manager for each registry connection.
     */
    private IDfClient m_client;

    /**
     * Registered with the lifecycle manager in the constructor, so each instance adds its own
     * listener.
     */
    private final IShutdownListener m_shutdownListener = new IShutdownListener()
    {
        @Override
        public void shutdown()
        {
            // The calling thread's context class loader is taken as the loader being unloaded;
            // with none set, nothing is removed.
            ClassLoader unloadingClassLoader = Thread.currentThread().getContextClassLoader();
            if (unloadingClassLoader != null)
            {
                // Matching keys are collected first and removed in a second pass, rather than
                // removing entries while iterating the key set.
                ArrayList<ModuleClassMap.MapKey> removeList = new ArrayList<ModuleClassMap.MapKey>();
                // Same monitor that getModuleClass and update(Observable, Object) hold while
                // reading or changing the cache.
                synchronized (ModuleManager.this)
                {
                    // drop cached classes whose loader is related to the unloading context loader
                    for (ModuleClassMap.MapKey key : m_moduleClassCache.keySet())
                    {
                        ClassLoader parentClassLoader = key.getAssociatedClassLoader();
                        if (ClassLoaderUtil.isClassLoaderRelated(unloadingClassLoader, parentClassLoader))
                        {
                            removeList.add(key);
                        }
                    }

                    for (ModuleClassMap.MapKey key : removeList)
                    {
                        m_moduleClassCache.remove(key);
                    }
                }
            }
        }
    };

    /**
     * Milliseconds of the last registry connection attempt; connect skips new attempts inside the
     * configured interval unless forced.
     */
    private long lastConnectionAttempt = 0L;
    /**
     * Session to the global registry repository, or null when not connected; setSession may
     * replace it.
     */
    private ISession m_sboSession = null;
    /**
     * Repository name the current registry session was opened for; the preference observer
     * compares it with the configured name to detect a change.
     */
    private String m_sboHostName = null;
    private IDfSessionManager m_sboSessionMgr = null;
    private static ModuleManager s_instance = null;

    /**
     * Maps a (docbase, module name) key to its loaded Class; initCache swaps in a new, empty map.
     */
    private ModuleClassMap m_moduleClassCache;

    private IDfGlobalModuleRegistry m_globalModuleRegistry;

    /**
     * Synchronized so only one instance is created and initialized.
     */
    public static synchronized ModuleManager getInstance() throws DfException
    {
        if (s_instance == null)
        {
            s_instance = new ModuleManager();
            s_instance.init();
        }
        return s_instance;
    }

    @Override
    public IDfModule newModule(String moduleName, IDfSessionManager sessionMgr, String docbaseName)
            throws DfServiceException
    {
        // Borrowed from the caller's manager and released in the finally block, even when creation
        // or module init fails.
        IDfSession session = sessionMgr.getSession(docbaseName);
        IDfModule module;
        try
        {
            module = newModule(moduleName, session);
            // Single-docbase modules receive the manager and the docbase name, multi-docbase
            // modules only the manager; other modules are returned uninitialized.
            if (module instanceof DfSingleDocbaseModule)
            {
                ((DfSingleDocbaseModule) module).init(sessionMgr, docbaseName);
            }
            else if (module instanceof DfMultipleDocbaseModule)
            {
                ((DfMultipleDocbaseModule) module).init(sessionMgr);
            }
        }
        finally
        {
            sessionMgr.release(session);
        }
        return module;
    }

    @Override
    public IDfModule newModule(String moduleName, IDfSession session) throws DfServiceException
    {
        if (moduleName == null)
        {
            throw new NullPointerException("name");
        }
        // Non-global lookup, so a name that resolves to an SBO is rejected.
        IDfModule module = newModule(moduleName, session, false);
        return module;
    }

    @Override
    public IDfService newService(String serviceName, IDfSessionManager sessionMgr)
            throws DfServiceException
    {
        if (serviceName == null)
        {
            throw new NullPointerException("name");
        }
        // Services are always resolved with the global registry session, never a session from
        // sessionMgr; sessionMgr is only injected afterwards.
        IDfService service = (IDfService) newModule(serviceName, getGlobalRegistrySession(), true);
        injectSessionManager(service, sessionMgr);
        return service;
    }

    @Override
    public void setSession(IDfSession session) throws DfException
    {
        // sbo Session
        if (session != null && (m_sboSession == null || m_sboSession.getDocbaseId().equals(session.getDocbaseId())))
        {
            m_sboSession = (ISession) session;
            if (m_globalModuleRegistry != null)
            {
                ((GlobalModuleRegistry) m_globalModuleRegistry).setSession(session);
            }
        }
    }

    /**
     * getMethod finds only a public setSessionManager(IDfSessionManager), inherited ones included;
     * errors thrown inside the setter are rethrown with their own cause.
     */
    private static void injectSessionManager(Object object, IDfSessionManager sessionManager)
    {
        try
        {
            Method setter = object.getClass().getMethod("setSessionManager",
                    new Class[] { IDfSessionManager.class });
            setter.invoke(object, new Object[] { sessionManager });
        }
        catch (NoSuchMethodException ex)
        {
            // Setter is optional.
        }
        catch (IllegalAccessException ex)
        {
            throw new DfRuntimeException("Failed to inject IDfSessionManager", ex);
        }
        catch (InvocationTargetException ex)
        {
            throw new DfRuntimeException("Failed to inject IDfSessionManager", ex.getTargetException());
        }
    }

    private IDfModule newModule(String moduleName, IDfSession session, boolean global)
            throws DfServiceException
    {
        IDfModule module;
        try
        {
            String repositoryName;
            if (session != null)
            {
                // typically when accessing docbase
                ((ISession) session).getDocbaseConnection().acquireLock();
                // The docbase connection lock stays held across class loading and instantiation;
                // the finally block releases it only if it is still explicitly locked.
                repositoryName = session.getDocbaseName();
            }
            else
            {
                // typically when accessing GR
                repositoryName = DfPreferences.getInstance().getGlobalRegistryRepository();
            }
            // serialize class loading per repository
            synchronized (BofMonitorMgr.getInstance().getMonitor(repositoryName))
            {
                Class moduleClass = getModuleClass(moduleName, session, global);
                // Requires an accessible no-argument constructor; failures become
                // DfServiceInstantiationException, and DfException from lookup or loading becomes
                // a service exception.
                module = (IDfModule) moduleClass.newInstance();
            }
        }
        catch (InstantiationException e)
        {
            throw new DfServiceInstantiationException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new DfServiceInstantiationException(e);
        }
        catch (DfException e)
        {
            throw DfServiceException.convertToServiceException(e);
        }
        finally
        {
            // unlock if the lock is still held
            if (session != null && ((ISession) session).getDocbaseConnection().isExplicitlyLocked())
            {
                ((ISession) session).getDocbaseConnection().releaseLock();
            }
        }
        return module;
    }

    @Override
    public Class getModuleClass(String moduleName, IDfSession session, boolean global)
            throws DfException
    {
        // Forms part of the cache key; without a session the global registry repository name is
        // used.
        String docbase;
        if (session != null)
        {
            docbase = session.getDocbaseName();
        }
        else
        {
            docbase = DfPreferences.getInstance().getGlobalRegistryRepository();
        }
        Class clazz;

        // let the class cache check its consistency for this session
        if (session != null)
        {
            // Runs before the instance lock is taken; it may notify this manager, whose update
            // method then removes that docbase's entries under the same lock.
            ClassCacheManager.getInstance().checkCacheConsistency(session, global);
        }

        synchronized (this)
        {
            // fetch requested module from cache
            ModuleClassMap.MapKey key = m_moduleClassCache.createMapKey(docbase, moduleName);
            clazz = (Class) m_moduleClassCache.get(key);

            // actual retrieval if necessary
            if (clazz == null)
            {
                IModuleMetadata moduleMetadata = lookupModuleMetadata(session, moduleName, global);
                clazz = loadModuleClass(session, moduleMetadata);
                // Stored only after a successful load, so a failed lookup or load leaves the cache
                // unchanged and the next call retries.
                m_moduleClassCache.put(key, clazz);
            }
        }
        return clazz;
    }

    private IModuleMetadata lookupModuleMetadata(IDfSession session, String moduleName, boolean global)
            throws DfException
    {
        IModuleMetadata moduleMetadata;

        if (global)
        {
            // Global lookups search only SBOs in the client's registry, and privileged SBOs are
            // refused.
            moduleMetadata = ((IModuleRegistry) m_client.getModuleRegistry()).lookup(ModuleType.SBO, moduleName);
            if (moduleMetadata.isPrivileged())
            {
                throw DfRuntimeException.newPrivilegeIllegalForSBOException(moduleName);
            }
        }
        else
        {
            if (session == null)
            {
                // Without a session, only the intrinsic registry is searched, for the Module type.
                moduleMetadata = IntrinsicModuleRegistry.getInstance().lookup(ModuleType.Module, moduleName, null);
            }
            else
            {
                // A null type lets the session registry match any type; SBO results are then
                // refused, because SBOs must come through newService.
                moduleMetadata =
                        ((IModuleRegistry) session.getModuleRegistry()).lookup(null, moduleName);
                if (moduleMetadata.getModuleType().equals(ModuleType.SBO))
                {
                    throw DfException.newIllegalSBOAccessException(moduleName);
                }
            }
        }

        return moduleMetadata;
    }

    /**
     * Each module gets a class loader from the factory whose parent is the shared loader; loading
     * with resolve set to true links the class before it is returned.
     */
    private Class loadModuleClass(IDfSession session, IModuleMetadata metaData) throws DfException
    {
        DfLogger.debug(this, "Loading {0} ''{1}'', docbase={2}, dynamicallyProvisioned={3}",
                new Object[] { metaData.getModuleType(), metaData.getObjectName(), metaData.getDocbaseName(),
                        Boolean.valueOf(metaData.isDynamicallyProvisioned()) }, null);

        // DfException handled by the calling frame
        Class clazz;
        ClassLoaderFactory factory = ClassLoaderFactory.getInstance();

        ClassLoader sharedClassLoader = factory.getSharedClassLoader();

        ModuleClassLoader classLoader =
                factory.getModuleClassLoader(session, sharedClassLoader, metaData);
        try
        {
            clazz = classLoader.loadClass(metaData.getImplementationClassName(), true);
        }
        catch (ClassNotFoundException e)
        {
            throw new DfServiceInstantiationException(e);
        }

        return clazz;
    }

    @Override
    public ISession getGlobalRegistrySession()
    {
        // Returns at once when a session is held; otherwise it may try to connect, so the result
        // can still be null when no repository is configured or the attempt fails.
        connect(false);
        return m_sboSession;
    }

    @Override
    public IDfGlobalModuleRegistry getGlobalModuleRegistry()
    {
        return m_globalModuleRegistry;
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // A dbor change discards the whole cache; a class cache notification carries a docbase
        // name, and only keys for that docbase are removed through the iterator.
        if (o instanceof IDfDbor)
        {
            initCache();
        }
        else if (o instanceof ClassCacheManager)
        {
            synchronized (this)
            {
                for (Iterator iter = m_moduleClassCache.keySet().iterator(); iter.hasNext();)
                {
                    ModuleClassMap.MapKey key = (ModuleClassMap.MapKey) iter.next();
                    if (key.getDocbase().equals(arg))
                    {
                        iter.remove();
                    }
                }
            }
        }
    }

    @Override
    public void update(TypedPreferences prefs, String key)
    {
        // A forced reconnect happens only for a non-empty repository name that differs from the
        // last connected one; after a failed connect m_sboHostName is null, so any non-empty name
        // forces one.
        String hostName = DfPreferences.access().getGlobalRegistryRepository();
        synchronized (this)
        {
            if (hostName.length() != 0 && (m_sboHostName == null || !m_sboHostName.equals(hostName)))
            {
                connect(true);
            }
        }
    }

    private ModuleManager()
    {
        LifecycleManager.getInstance().addShutdownListener(m_shutdownListener);
    }

    /**
     * Order: client, then observers on the dbor, class cache and preferences, then an empty cache,
     * a JVM shutdown hook and finally a non-forced registry connection.
     */
    private void init() throws DfException
    {
        IDfClientX clientx = new DfClientX();
        m_client = clientx.getLocalClient();
        DfSimpleDbor dbor = (DfSimpleDbor) m_client.getDbor();
        dbor.addObserver(this);

        if (ClassCacheManager.getInstance() instanceof Observable)
        {
            ((Observable) ClassCacheManager.getInstance()).addObserver(this);
        }

        DfPreferences.access().addObserver(this);

        initCache();

        // add shutdown hook
        AccessController.doPrivileged(new AddShutdownHookAction(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    releaseSession();
                }
                catch (Throwable t)
                {
                    // ignore
                }
            }
        }));

        // get global registry
        connect(false);
    }

    private void initCache()
    {
        m_moduleClassCache = new ModuleClassMap();
    }

    /**
     * Synchronized on the instance, the same lock used for the class cache.
     */
    private synchronized void connect(boolean doForce)
    {
        if (m_sboSession != null)
        {
            if (!doForce)
            {
                return;
            }
            else
            {
                releaseSession();
            }
        }

        String hostName = DfPreferences.access().getGlobalRegistryRepository();

        // With no repository configured, no connection is attempted and the registry is built with
        // a null session.
        if (StringUtil.isEmptyOrNull(hostName))
        {
            m_globalModuleRegistry = new GlobalModuleRegistry(null);
        }
        else
        {
            // The preference is in seconds: "30" gives 30000 ms, so an unforced attempt needs more
            // than 30 s since the last one. The registry is rebuilt even when the attempt is
            // skipped, possibly around a null session.
            long connectInterval = Long.parseLong(DfPreferences.access().getGlobalRegistryConnectAttemptInterval()) * 1000;
            if ((System.currentTimeMillis() - connectInterval > lastConnectionAttempt || doForce))
            {
                // Stamped before the attempt, so failed attempts also throttle later ones.
                lastConnectionAttempt = System.currentTimeMillis();
                try
                {
                    IDfLoginInfo logInfo = getSboHostLoginInfo();

                    // A new session manager is created for each connection, with the configured
                    // credentials as its identity for that repository.
                    m_sboSessionMgr = m_client.newSessionManager();
                    m_sboSessionMgr.setIdentity(hostName, logInfo);
                    m_sboSession = (ISession) m_sboSessionMgr.getSession(hostName);

                    // For no escalation flag
                    m_sboSession.getDocbaseConnection().setNoEscalation(true);

                    m_sboHostName = hostName;
                }
                catch (Exception excp)
                {
                    // The warning carries the repository name and user name.
                    String[] msg = {
                            DfPreferences.access().getGlobalRegistryRepository(),
                            DfPreferences.access().getGlobalRegistryUsername() };
                    DfLogger.warn(this, "DFC_BOF_COULDNT_CONNECT_TO_REGISTRY", msg, excp);
                    // Clears the session, the host name and the session manager, so later calls
                    // see no connection.
                    releaseSession();
                }
            }
            m_globalModuleRegistry = new GlobalModuleRegistry(m_sboSession);
        }
    }

    /**
     * Builds login data from the registry user, password and domain preferences.
     */
    private IDfLoginInfo getSboHostLoginInfo()
    {
        // Setup login data into DfLoginInfoObj.
        IDfLoginInfo loginInfoObj = new DfLoginInfo();
        loginInfoObj.setUser(DfPreferences.getInstance().getGlobalRegistryUsername());
        loginInfoObj.setPassword(DfPreferences.getInstance().getGlobalRegistryPassword());

        String domain = DfPreferences.getInstance().getGlobalRegistryDomain();
        loginInfoObj.setDomain(domain);
        return loginInfoObj;
    }

    private void releaseSession()
    {
        // Resets the no-escalation flag that connect set before handing the session back. All
        // three fields are cleared even when nothing was held.
        if (m_sboSessionMgr != null && m_sboSession != null)
        {
            // For no escalation flag
            m_sboSession.getDocbaseConnection().setNoEscalation(false);

            m_sboSessionMgr.release(m_sboSession);
        }
        m_sboSession = null;
        m_sboHostName = null;
        m_sboSessionMgr = null;
    }

    static
    {
        // Runs once when the class is initialized.
        char[] charArray = "PASS_PHRASE_PLACEHOLDER".toCharArray();
        DEFAULT_PASS_PHRASE = charArray;
    }
}
