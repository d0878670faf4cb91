/*
 * Builds and caches per-repository implementation classes for object types by stacking type
 * classes and aspect classes through chained class loaders. getImpClass resolves the type chain
 * through getTboClass, which walks up the type hierarchy recursively and loads each level with the
 * level above as its superclass. It then layers post-customization aspect classes on top, and
 * getInterfaceExtClass can add one more subclass for a requested interface. Both caches are
 * guarded by the per-repository monitor and are replaced wholesale whenever an accepted observer
 * notification arrives. At shutdown, only entries tied to the calling thread's context class
 * loader are dropped.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfSimpleDbor;
import com.seldevia.fc.client.DfType;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.cache.IClassCacheManager;
import com.seldevia.fc.client.impl.bof.classmgmt.ClassLoaderFactory;
import com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassLoader;
import com.seldevia.fc.client.impl.bof.classmgmt.SelectiveTransformingClassLoader;
import com.seldevia.fc.client.impl.bof.classmgmt.URLClassLoaderEx;
import com.seldevia.fc.client.impl.bof.classmgmt.transformer.AspectTransformer;
import com.seldevia.fc.client.impl.bof.classmgmt.transformer.TBOTransformer;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.IModuleRegistry;
import com.seldevia.fc.client.impl.bof.registry.ModuleMetadata;
import com.seldevia.fc.client.impl.bof.registry.ModuleType;
import com.seldevia.fc.client.impl.bof.util.BofMonitorMgr;
import com.seldevia.fc.client.impl.bof.util.VersionedClass;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.AspectedLiteType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.ClassLoaderUtil;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfDynamicInheritance;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Observes the dbor and, when it is Observable, the class cache manager; each notification that
 * update accepts discards every cached class.
 */
public final class CompoundClassMgr implements Observer
{
  public static final String DYNAMIC_INTERFACE = IDfDynamicInheritance.class.getName();

  /**
   * Sizes both class caches; the registered-class map in the constructor uses the same literal
   * value.
   */
  private static final int INITIAL_CACHE_CAPACITY = 101;

  /**
   * Implicit root supertype used by getSuperType. It is compared by identity, so only this
   * instance stops the upward walk.
   */
  private static final ILiteType s_persistentObjectPseudoType = new LiteType("dm_persistent_object");
  private final String m_docbase;
  /**
   * Monitor shared per repository through BofMonitorMgr; every read and write of the two cache
   * maps happens while holding it.
   */
  private final Object m_bofMonitor;
  /**
   * Keyed by raw type name plus pre-customization aspect set. It is not final because
   * initClassCaches swaps in a new map.
   */
  private Map<CompoundClassKey, VersionedClass> m_tboClasses;
  /**
   * Keyed by type name, full aspect set and, for interface extensions, the interface name.
   */
  private Map<CompoundClassKey, CompoundClassEntry> m_compoundClasses;
  /**
   * Type name to Java class name; consulted only when the module registry has no type module for a
   * type.
   */
  private final Map<String, String> m_registeredClasses;
  private final IClassCacheManager m_cacheManager;
  private final ClassLoaderFactory m_classLoaderFactory;
  private final IShutdownListener m_shutdownListener;

  public CompoundClassMgr(String docbase)
  {
    // The listener is built before the fields it reads are assigned, but it is registered only at
    // the end of the constructor, so those fields are set by the time it can run.
    m_shutdownListener = new IShutdownListener()
    {
      public void shutdown()
      {
        ClassLoader tcl = Thread.currentThread().getContextClassLoader();
        if (tcl != null)
        {
          synchronized (m_bofMonitor)
          {
            // Only keys whose associated loader ClassLoaderUtil reports as related to the context
            // loader are removed, so classes belonging to other loaders stay cached.
            removeKeysByClassLoader(m_tboClasses, tcl);
            removeKeysByClassLoader(m_compoundClasses, tcl);
          }
        }
      }
    };

    m_docbase = docbase;
    m_bofMonitor = BofMonitorMgr.getInstance().getMonitor(m_docbase);
    m_cacheManager = ClassCacheManager.getInstance();
    m_classLoaderFactory = ClassLoaderFactory.getInstance();
    m_registeredClasses = Collections.synchronizedMap(new HashMap(101));
    // Must run after m_bofMonitor is assigned, because initClassCaches synchronizes on it.
    initClassCaches();
    DfSimpleDbor dbor = (DfSimpleDbor) DfClient.getInstance().getDbor();
    // From here on, any dbor change notifies this manager and clears both caches.
    dbor.addObserver(this);
    if (m_cacheManager instanceof Observable)
    {
      ((Observable) m_cacheManager).addObserver(this);
    }

    LifecycleManager.getInstance().addShutdownListener(m_shutdownListener);
  }

  /**
   * Returns true only when a cached entry is found for the key and its recorded version equals the
   * key's version. A missing entry gives false.
   */
  public boolean isCompoundClassCurrent(IDfSession session, CompoundClassKey key) throws DfException
  {
    // Runs outside the monitor and before the lookup, because a consistency check can trigger
    // update and replace the caches.
    m_cacheManager.checkCacheConsistency(session, false);
    synchronized (m_bofMonitor)
    {
      CompoundClassEntry existingClass = m_compoundClasses.get(key);
      if (existingClass != null)
      {
        if (key.getVersion().equals(existingClass.getKey().getVersion()))
        {
          return true;
        }
      }
    }

    return false;
  }

  public CompoundClassEntry getImpClass(IDfSession session, ILiteType type, AspectTypeInfoMap aspectMap)
          throws DfException
  {
    VersionedClass tboClass, theClass;
    CompoundClassEntry compoundEntry = null;
    m_cacheManager.checkCacheConsistency(session, false);

    ((ISession) session).getDocbaseConnection().acquireLock();
    // The connection lock is taken before the monitor, and the finally block releases it even when
    // class loading throws.
    try
    {
      synchronized (m_bofMonitor)
      {
        // The version is left unset here and is filled in by initVersion once the classes are
        // resolved, just before the entry is stored.
        CompoundClassKey key = new CompoundClassKey(type.getName(),
                aspectMap == null ? null : aspectMap.getAspectSet(), null);
        compoundEntry = m_compoundClasses.get(key);

        if (compoundEntry != null)
        {
          theClass = null;
        }
        else
        {
          // The result already has any pre-customization aspects applied; only post-customization
          // aspects are added below.
          tboClass = getTboClass(session, type, aspectMap);
          if (aspectMap == null || !aspectMap.getAspectSet().hasPostcustomAspects())
          {
            key.initVersion(tboClass, null);
            theClass = tboClass;
          }
          else
          {
            // Each aspect class subclasses the previous one. For aspects [a, b] over type class T,
            // a extends T, b extends a, the entry holds b, and the key version records T and [a,
            // b].
            List<String> postcustomAspects = aspectMap.getAspectSet().orderedPostCustomizationAspects();
            int count = postcustomAspects.size();
            VersionedClass[] aspectVersionedClasses = new VersionedClass[count];

            theClass = tboClass;
            for (int i = 0; i < count; i++)
            {
              String aspectName = postcustomAspects.get(i);
              aspectVersionedClasses[i] = getAspectClass(session, aspectName, theClass, aspectMap);
              theClass = aspectVersionedClasses[i];
            }
            key.initVersion(tboClass, aspectVersionedClasses);
          }

          compoundEntry = new CompoundClassEntry(key, theClass.getTheClass());
          m_compoundClasses.put(key, compoundEntry);
        }
      }
    }
    finally
    {
      ((ISession) session).getDocbaseConnection().releaseLock();

    }

    return compoundEntry;


  }

  /**
   * Returns a subclass of the implementation class for <code>type</code>.
   * The subclass is created lazily -- it's only created once per interface that
   * gets requested and is cached afterwards.
   *
   * @param session       the session used to look up the modules
   * @param type          the type used to lookup the module whose
   *                      implementation class we want
   * @param interfaceName the name of the interface for which to
   *                      retrieve an interface extension
   * @param aspectMap     the aspects that are to be applied, may be null
   * @return a subclass of the implementation class that implements the given interface
   */
  public CompoundClassEntry getInterfaceExtClass(IDfSession session, ILiteType type, String interfaceName,
                                                 AspectTypeInfoMap aspectMap)
          throws DfException
  {
    // Checked only when assertions are enabled; otherwise a null name goes straight into the key.
    assert interfaceName != null : "Interface name must not be null";
    CompoundClassEntry compoundEntry = null;
    m_cacheManager.checkCacheConsistency(session, false);

    ((ISession) session).getDocbaseConnection().acquireLock();
    try
    {
      synchronized (m_bofMonitor)
      {
        // The interface name keeps this key distinct from the plain implementation key of the same
        // type and aspects.
        CompoundClassKey key = new CompoundClassKey(type.getName(),
                aspectMap == null ? null : aspectMap.getAspectSet(),
                interfaceName);
        compoundEntry = m_compoundClasses.get(key);

        if (compoundEntry != null)
        {
          return compoundEntry;
        }

        // Called while this thread already holds the monitor, which Java monitors allow to
        // re-enter. The call also acquires and releases the connection lock again internally.
        CompoundClassEntry implClassEntry = getImpClass(session, type, aspectMap);
        Class implClass = implClassEntry.getImpClass();

        // if the interface maps to the implementation class itself, nothing more is needed
        IDfDbor dbor = DfClient.getInstance().getDbor();
        String interfaceClassName = dbor.lookupObject(interfaceName);
        // When the dbor maps the interface directly to the implementation class name, the plain
        // entry is returned and nothing is cached under the interface key, so later calls repeat
        // this lookup.
        if (interfaceClassName.equals(implClass.getName()))
        {
          return implClassEntry;
        }

        ClassLoader tboCL = implClass.getClassLoader();
        try
        {
          DfLogger.debug(this,
                  "Loading interface extension ''{0}'' for repository ''{1}''",
                  new Object[]{interfaceName, m_docbase},
                  null);
          // The new loader's parent is the implementation class's loader, so the implementation
          // class is visible when loading the extension.
          SelectiveTransformingClassLoader extVCL = newSelectiveTransformingClassLoader(tboCL);
          Class dbImplClass = extVCL.loadClass(interfaceClassName, true, new TBOTransformer(implClass));
          // Extension classes always carry version 1.
          VersionedClass dbImpl = new VersionedClass(1, dbImplClass);
          // Deriving the key from the implementation entry's key carries that entry's version into
          // the extension entry.
          key = new CompoundClassKey(implClassEntry.getKey(), interfaceName);
          compoundEntry = new CompoundClassEntry(key, dbImpl.getTheClass());
          m_compoundClasses.put(key, compoundEntry);

        }
        catch (ClassNotFoundException e)
        {
          throw DfException.newClassNotFoundException(interfaceClassName, e);
        }
      }
    }
    finally
    {
      ((ISession) session).getDocbaseConnection().releaseLock();

    }
    return compoundEntry;
  }

  @SuppressWarnings({"RedundantCast"})
  SelectiveTransformingClassLoader newSelectiveTransformingClassLoader(final ClassLoader tboCL)
  {
    // Creating a class loader needs a permission under a security manager; doPrivileged lets this
    // code's own permissions suffice whatever the callers' permissions are.
    return AccessController.doPrivileged(new PrivilegedAction<SelectiveTransformingClassLoader>()
    {
      public SelectiveTransformingClassLoader run()
      {
        return (new SelectiveTransformingClassLoader(tboCL));
      }
    });
  }

  /**
   * A later registration for the same type replaces the earlier one. Caches are not cleared here,
   * so an already cached class for that type is unaffected.
   */
  public void registerClass(String typeName, String className)
  {
    m_registeredClasses.put(typeName, className);
  }

  public void update(Observable o, Object arg)
  {

    // Notifications from the dbor always reset the caches. Other observables reset them only when
    // the argument equals this repository's name, so notifications for other repositories are
    // ignored.
    if ((o instanceof IDfDbor) || ((arg != null) && (arg.equals(m_docbase))))
    {
      initClassCaches();
    }
  }

  private VersionedClass getTboClass(IDfSession session, ILiteType type, AspectTypeInfoMap aspectInfoMap)
          throws DfException
  {
    VersionedClass tboClass = null;

    // Aspect-wrapped types are stripped down to the underlying stored type, since aspects are
    // layered separately.
    ILiteType rawType = type.getUnextendedType();
    while (rawType instanceof AspectedLiteType)
    {
      rawType = rawType.getSuperType();
    }
    // Only pre-customization aspects belong to this key, because post-customization aspects are
    // applied later in getImpClass.
    AspectSet preCustomAspectSet = aspectInfoMap == null ? null : aspectInfoMap.getPrecustomizationAspectSet();
    CompoundClassKey key = new CompoundClassKey(rawType.getName(),
            preCustomAspectSet);
    tboClass = m_tboClasses.get(key);

    if ((tboClass == null))
    {
      IModuleMetadata metadata = lookupTBOMetadata(session, rawType);
      VersionedClass superClass = null;


      // At an intrinsic module with pre-customization aspects, the plain class is resolved with no
      // aspects and the aspects are stacked directly on it. This places them above the first
      // intrinsic level on the way up.
      if (hasPrecustomizationAspects(aspectInfoMap)
              && isPrecustomizationPoint(metadata))
      {
        superClass = getTboClass(session, rawType, null);
        tboClass = applyPrecustomizationAspects(session, superClass, aspectInfoMap);
      }
      else
      {
        ILiteType superType = getSuperType(rawType);
        if (superType != null)
        {
          // The aspect map is passed upward, so pre-customization aspects end up applied at the
          // nearest intrinsic ancestor. The recursion stops at a cached key, such as the seeded
          // dm_type, or when getSuperType returns null.
          superClass = getTboClass(session, superType, aspectInfoMap);
        }

        if (metadata == null)
        {
          assert superClass != null;
          // A type with no module of its own reuses its supertype's class.
          tboClass = superClass;
        }
        else
        {
          tboClass = loadTboClass(session, metadata, superClass);
        }
      }

      // Pass-through results are cached too, so module-less levels are not looked up again.
      m_tboClasses.put(key, tboClass);
    }

    return tboClass;
  }

  private IModuleMetadata lookupTBOMetadata(IDfSession session, ILiteType type) throws DfException
  {
    IModuleRegistry registry = (IModuleRegistry) session.getModuleRegistry();
    IModuleMetadata metadata = registry.lookupRaw(ModuleType.TBO, type.getName());

    // search local java registered classes if module is not found
    if (metadata == null)
    {
      String className = m_registeredClasses.get(type.getName());
      if (className != null)
      {
        // The synthesized metadata carries version stamp "1", which loadTboClass parses to version
        // 1.
        metadata = new ModuleMetadata(null, type.getName(), m_docbase,
                DfClient.getDFCVersion(), "1", "", className,
                null, null, ModuleType.TBO, false, false, false, null, null);
      }
    }
    return metadata;
  }

  private static boolean hasPrecustomizationAspects(AspectTypeInfoMap aspectInfoMap)
  {
    return (aspectInfoMap != null && aspectInfoMap.hasPrecustomizationAspectSet());
  }

  private static boolean isPrecustomizationPoint(IModuleMetadata metadata)
  {
    return (metadata != null && metadata.isIntrinsic());
  }

  private VersionedClass applyPrecustomizationAspects(IDfSession session, VersionedClass tboClass,
                                                      AspectTypeInfoMap aspectInfoMap)
          throws DfException
  {
    VersionedClass theClass;
    // Aspects are applied in list order, each one subclassing the class produced by the previous
    // one.
    List<String> precustomAspects = aspectInfoMap.getPrecustomizationAspectSet().readOnlyAspects();

    theClass = tboClass;
    for (String aspectName : precustomAspects)
    {
      theClass = getAspectClass(session, aspectName, theClass, aspectInfoMap);
    }
    return theClass;
  }

  /**
   * For example, a non-light type with no supertype gets the pseudo-type as its parent, while the
   * pseudo-type itself gets null, which ends the walk in getTboClass. Light object types instead
   * take the parent type held by AggregateLiteType.
   */
  private static ILiteType getSuperType(ILiteType type)
  {
    ILiteType superType = type.getSuperType();
    if (superType == null)
    {
      if (type.isLightObjectType())
      {
        superType = ((AggregateLiteType) type).getParentType();
      }
      else if (type != s_persistentObjectPseudoType)
      {
        superType = s_persistentObjectPseudoType;
      }
    }
    return superType;
  }

  private VersionedClass loadTboClass(IDfSession session, IModuleMetadata metadata, VersionedClass superVersionedClass)
          throws DfException
  {
    VersionedClass tboClass = null;
    DfLogger.debug(this,
            "Loading {0} ''{1}'' from repository ''{2}''",
            new Object[]{metadata.getModuleType(),
                    metadata.getObjectName(),
                    metadata.getDocbaseName()},
            null);
    // With no supertype class, Object becomes the superclass.
    Class superClass = (superVersionedClass != null ? superVersionedClass.getTheClass() : Object.class);
    ClassLoader parentCL = decideParentClassLoader(superClass);
    ModuleClassLoader cl = m_classLoaderFactory.getTBOClassLoader(session, parentCL, metadata);
    cl.excludeFromDelay(superClass.getName());
    String implClassName = metadata.getImplementationClassName();
    try
    {
      Class tboImplClass;
      // Intrinsic classes are loaded unchanged; all others are transformed against the resolved
      // superclass.
      if (metadata.isIntrinsic())
      {
        tboImplClass = cl.loadClass(implClassName);
      }
      else
      {
        tboImplClass = cl.loadClass(implClassName, true, new TBOTransformer(superClass));
      }
      // A version stamp that is not numeric throws NumberFormatException rather than DfException.
      tboClass = new VersionedClass(Integer.parseInt(metadata.getVersionStamp()), tboImplClass);
    }
    catch (ClassNotFoundException e)
    {
      throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[]{implClassName}, e);
    }
    return tboClass;
  }

  /**
   * For example, Object.class has the bootstrap loader, reported as null, which is not a
   * URLClassLoaderEx, so the shared loader is chosen.
   */
  private ClassLoader decideParentClassLoader(Class superClass)
  {
    // use the superclass's loader only if it is a URLClassLoaderEx,
    // otherwise fall back to the shared class loader
    ClassLoader cl = superClass.getClassLoader();
    if (!(cl instanceof URLClassLoaderEx))
    {
      cl = m_classLoaderFactory.getSharedClassLoader();
    }
    return cl;
  }

  private VersionedClass getAspectClass(IDfSession session, String name, VersionedClass superVersionedClass,
                                        AspectTypeInfoMap aspectMap)
          throws DfException
  {
    VersionedClass theClass = null;

    IModuleMetadata metadata = lookupAspectMetadata(session, name);

    // Aspects have no fallback to locally registered classes, so an aspect missing from the
    // registry always fails.
    if (metadata == null)
    {
      throw DfAspectOperationException.makeUnknownAspectException(name, session.getDocbaseName());
    }
    else
    {
      theClass = loadAspectClass(session, metadata, superVersionedClass, aspectMap);
    }
    return theClass;
  }

  private IModuleMetadata lookupAspectMetadata(IDfSession session, String aspectName)
          throws DfException
  {
    IModuleRegistry registry = (IModuleRegistry) session.getModuleRegistry();
    return registry.lookupRaw(ModuleType.Aspect, aspectName);
  }

  private VersionedClass loadAspectClass(IDfSession session, IModuleMetadata metadata,
                                         VersionedClass superVersionedClass, AspectTypeInfoMap aspectMap)
          throws DfException
  {
    VersionedClass aspectClass = null;
    DfLogger.debug(this,
            "Loading {0} ''{1}'' from repository ''{2}''",
            new Object[]{metadata.getModuleType(),
                    metadata.getObjectName(),
                    metadata.getDocbaseName()},
            null);
    // The superclass is dereferenced without a check, so callers must pass a resolved class.
    Class superClass = superVersionedClass.getTheClass();
    ClassLoader parentCL = decideParentClassLoader(superClass);
    ModuleClassLoader cl = m_classLoaderFactory.getAspectClassLoader(session, parentCL, metadata);
    cl.excludeFromDelay(superClass.getName());
    String implClassName = metadata.getImplementationClassName();
    Class aspectImplClass;
    try
    {
      // The generator is null when the aspect is absent from the map or the map is null; the
      // transformer receives that null as given.
      IAspectClassGenerator generator = getGenerator(metadata.getObjectName(), aspectMap);
      IClassTransformer transformer = new AspectTransformer(superClass, generator);
      aspectImplClass = cl.loadClass(implClassName, true, transformer);
      // As with type classes, a non-numeric version stamp throws NumberFormatException.
      aspectClass = new VersionedClass(Integer.parseInt(metadata.getVersionStamp()), aspectImplClass);
    }
    catch (ClassNotFoundException e)
    {
      throw new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[]{implClassName}, e);
    }
    return aspectClass;
  }

  private IAspectClassGenerator getGenerator(String aspectName, AspectTypeInfoMap aspectInfoMap)
  {
    IAspectClassGenerator generator = null;

    if ((aspectInfoMap != null) && aspectInfoMap.contains(aspectName))
    {
      generator = aspectInfoMap.getTypeInfo(aspectName).getGenerator();
    }

    return generator;
  }


  private void initClassCaches()
  {

    synchronized (m_bofMonitor)
    {
      // New maps replace the old ones instead of being cleared, so every earlier entry is dropped
      // together.
      m_tboClasses = new HashMap<CompoundClassKey, VersionedClass>(INITIAL_CACHE_CAPACITY);
      m_compoundClasses = new HashMap<CompoundClassKey, CompoundClassEntry>(INITIAL_CACHE_CAPACITY);

      // seed the cache with the class used for dm_type
      m_tboClasses.put(new CompoundClassKey("dm_type"),
              new VersionedClass(0, DfType.class));
    }


  }

  private void removeKeysByClassLoader(Map<CompoundClassKey, ? extends Object> map, ClassLoader cl)
  {
    // Keys are collected first and removed afterwards, because removing entries while iterating
    // the key set would throw ConcurrentModificationException.
    ArrayList<CompoundClassKey> removeList = new ArrayList<CompoundClassKey>();
    Set<CompoundClassKey> keys = map.keySet();
    for (CompoundClassKey key : keys)
    {
      // a key that holds no class of its own (or whose loader is gone) belongs to no loader
      if (key.getAssociatedClassLoader() != null && ClassLoaderUtil.isClassLoaderRelated(cl, key.getAssociatedClassLoader()))
      {
        removeList.add(key);
      }
    }


    for (CompoundClassKey key : removeList)
    {
      map.remove(key);
      // The loader is detached only after the key has left the map.
      key.detachClassLoader();
    }
  }
}
