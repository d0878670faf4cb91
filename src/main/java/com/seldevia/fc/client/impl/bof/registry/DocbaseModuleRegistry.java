package com.seldevia.fc.client.impl.bof.registry;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfDbor;
import com.seldevia.fc.client.IDfDborEntry;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfModuleDescriptor;
import com.seldevia.fc.client.IDfModuleFilter;
import com.seldevia.fc.client.IDfModuleRegistry;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.cache.IClassCacheManager;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Module registry implementation class for docbase
 */
abstract class DocbaseModuleRegistry implements IDfModuleRegistry, IModuleRegistry
{
    private IDfSession m_session = null;
    private String m_docbaseName = null;
    private static DevelopmentRegistry s_developmentRegistry = null;
    protected DocbaseModuleRegistry(IDfSession session, String docbaseName)
    {
        m_session = session;
        m_docbaseName = docbaseName;
    }

    /**
     * List all known module based on a filter criteria.
     * If the filter is null, no filtering would be applied.
     *
     * @param filter module filter criteria
     * @return registered modules passed the filter criteria.
     * @throws DfException problem finding registered modules
     */
    public IDfEnumeration list(IDfModuleFilter filter) throws DfException
    {
        // null module type lists all types; fall back to the cache when the repository has none
        return buildList(null, filter, true);
    }

    /**
     * @param moduleType The type of module to match.  null for all types.
     * @param filter the filter to use, if null all modules will be returned.
     * @param fallbackToCache whether to use the cache when the repository has no modules.
     * @return An enumeration of all matching modules.
     * @throws DfException if there are problems.
     */
    protected final IDfEnumeration buildList(ModuleType moduleType,
                                             IDfModuleFilter filter,
                                             boolean fallbackToCache)
            throws DfException
    {
        Set metaDataSet = new HashSet();
        // Simple-dbor entries are always included; repository entries are added next, and the
        // cache is consulted only when the repository returned nothing. Because this is a set, an
        // entry already added is dropped only if the metadata type treats the two as equal.
        metaDataSet.addAll(getListFromSimpleDbor(moduleType, null));

        List dbBasedObjs = getListFromRepository(moduleType, null);
        // getListFromRepository returns null only when there is no session; that case is treated
        // like an empty repository result.
        if (dbBasedObjs != null && dbBasedObjs.size() > 0)
        {
            metaDataSet.addAll(dbBasedObjs);
        }
        else
        {
            if (fallbackToCache)
            {
                metaDataSet.addAll(getListFromCache(moduleType));
            }
        }

        // process the result based on filter
        List result = new ArrayList();
        Iterator metaDataIter = metaDataSet.iterator();
        while(metaDataIter.hasNext())
        {
            IModuleMetadata module = (IModuleMetadata) metaDataIter.next();
            IDfModuleDescriptor descriptor = new ModuleDescriptor(module);
            // skip modules rejected by the filter
            if (filter == null || filter.accept(descriptor))
                result.add(descriptor);
        }

        // Results come from a HashSet, so the order of the enumeration is not defined.
        return new DfEnumeration(Collections.enumeration(result));
    }

    /**
     * Looks up a module registration, failing if none is found.
     */
    public IModuleMetadata lookup(ModuleType moduleType, String name) throws DfException
    {
        IModuleMetadata moduleMetaData = null;
        try
        {
            moduleMetaData = lookupRaw(moduleType, name);
        }
        catch(DfException e)
        {
            Object[] args = new Object[]{name, getDocbaseName()};
            DfLogger.debug(this, "DFC_BOF_CANNOT_FIND_OBJECT", args, e);
            throw new DfServiceException("DFC_BOF_CANNOT_FIND_OBJECT", args, e);
        }
        if (moduleMetaData == null)
        {
            Object[] args = new Object[]{name, getDocbaseName()};
            DfLogger.debug(this, "DFC_BOF_CANNOT_FIND_OBJECT",
                                 args, null);
            throw new DfServiceException("DFC_BOF_CANNOT_FIND_OBJECT", args);
        }

        return moduleMetaData;
    }

    public IModuleMetadata lookupRaw(ModuleType moduleType, String name)
            throws DfException
    {
        IModuleMetadata preferredMatch = null;
        // A module the class cache has recorded as non-existent returns null at once, with no
        // repository, dbor or intrinsic lookup and no development-mode substitution.
        if (isNonExistantModule(name))
        {
            preferredMatch = null; // entry is for non-existent module
        }
        else
        {
            //look in cache first - if not found try db & intrinsics & simple dbor
            preferredMatch = lookupInClassCache(name);

            // TBOs come first from the repository
            if (ModuleType.TBO.equals(moduleType))
            {
                // Only one TBO repository download runs at a time: while the cache manager reports
                // a download in progress, the repository and simple-dbor lookups are skipped, and
                // only the intrinsic registry and the message fallback are tried.
                if (! ClassCacheManager.getInstance().isDownloading())
                {
                    try
                    {
                        // The flag is set before the lookups and cleared in the finally block, so
                        // an exception thrown from the repository or dbor query never leaves it
                        // stuck at true, which would block every later TBO lookup.
                        ClassCacheManager.getInstance().setIsDownloading(true);
                        if (preferredMatch == null)
                            preferredMatch = lookupInRepository(moduleType,name);
                        if (preferredMatch == null)
                            preferredMatch = lookupInSimpleDbor(moduleType,name);
                    }
                    finally
                    {
                        ClassCacheManager.getInstance().setIsDownloading(false);
                    }
                }

                if (preferredMatch == null)
                    preferredMatch = IntrinsicModuleRegistry.getInstance().lookup(moduleType,name,m_docbaseName);

                // When no other source knows a TBO whose name starts with "dmc_mq_", a synthetic
                // intrinsic registration bound to the message class is built so these types still
                // resolve.
                if (preferredMatch == null && name.startsWith("dmc_mq_"))
                {
                    IModuleMetadata mq_msg_md =
                        new ModuleMetadata(null, name, m_docbaseName, DfClient.getDFCVersion(), "1", "",
                                           "com.seldevia.fc.client.impl.mq.DfMessage",
                                           null, null, ModuleType.TBO, true, false, false, null, null);
                    preferredMatch = mq_msg_md;
                }
            }
            else // other BOs come *first* from the memory registry if present
            {
                // For every type except TBO the in-memory intrinsic registry wins over the
                // repository, so a repository registration cannot replace an intrinsic module of
                // the same name.
                if (preferredMatch == null)
                    preferredMatch = IntrinsicModuleRegistry.getInstance().lookup(moduleType,name,m_docbaseName);

                if (preferredMatch == null)
                    preferredMatch = lookupInRepository(moduleType,name);

                // Aspects are never looked up in the simple dbor, because its entries can only be
                // SBOs or TBOs.
                if (preferredMatch == null && !ModuleType.Aspect.equals(moduleType))
                    preferredMatch = lookupInSimpleDbor(moduleType,name);
            }

            // Runs on whichever source produced the match, including the cache, so a development
            // registry entry overrides the class of every non-intrinsic module.
            preferredMatch = processDevelopmentMode(preferredMatch);
        }
        return preferredMatch;
    }

    /**
     * Provide a new session to the registry.
     * @param session The new session to use.
     * @throws DfException if there are problems.
     */
    public void setSession(IDfSession session) throws DfException
    {
        // The session is replaced only when a session is already held and the new one is on the
        // same docbase id; otherwise the call is silently ignored, including when no session was
        // ever set.
        if ((session != null) && (m_session != null) && (m_session.getDocbaseId().equals(session.getDocbaseId())))
        {
            m_session = session;
        }
    }

    private SoftwareVersion findMinJavaVersion(IModuleMetadata moduleMetaData) throws DfException {
        SoftwareVersion currHighestVersion = null;
        // Returns the highest min_vm_version among all dmc_jar objects under the module folder,
        // because the module can only load if every jar can. Empty or null versions are ignored,
        // and null means there is no requirement.
        String q = "select distinct min_vm_version from dmc_jar where folder (ID('" + moduleMetaData.getObjectId() + "'), descend)";
        IDfCollection col = null;
        try {
            IDfQuery query = new DfQuery(q);
            col = query.execute(m_session, IDfQuery.DF_READ_QUERY);
            while (col.next()){
                String versionStr = col.getString("min_vm_version");
                if (!StringUtil.isEmptyOrNull(versionStr)){
                    SoftwareVersion version = new SoftwareVersion(versionStr);
                    if (currHighestVersion == null || version.compareTo(currHighestVersion) > 0)
                        currHighestVersion = version;
                }
            }
        } finally {
            // The collection is closed even when the query or parsing throws, so the session does
            // not keep an open collection.
            if(col != null) {
                col.close();
            }
        }
        return currHighestVersion;
    }

    private static void orderMetaDataByDFCVersionDescending(List<IModuleMetadata> moduleMetaDatas) {
        // Sort descending
        Collections.sort(moduleMetaDatas, new Comparator() {
            public int compare(Object o1, Object o2) {
                IModuleMetadata moduleMetaData1 = (IModuleMetadata) o1;
                IModuleMetadata moduleMetaData2 = (IModuleMetadata) o2;
                SoftwareVersion ver1 = new SoftwareVersion(moduleMetaData1.getMinDFCVersion());
                SoftwareVersion ver2 = new SoftwareVersion(moduleMetaData2.getMinDFCVersion());
                return ver2.compareTo(ver1);
            }
        });
    }

    /**
     * Checks whether the class cache has recorded the module as non-existent in this docbase.
     *
     * @param name The name of the module
     * @return true if the module is known not to exist, false otherwise
     */
    private boolean isNonExistantModule(String name) throws DfException
    {
        return ClassCacheManager.getInstance().isNonExistentModule(new ModuleKey(name, m_docbaseName, null));
    }

    /**
     * Search the class cache for a module registration.
     *
     * @param name The name of the module.
     * @return The module metadata.
     */
    private IModuleMetadata lookupInClassCache(String name) throws DfException
    {
        IModuleMetadata preferredMatch = null;
        // With no docbase name there is no cache key to build, so the cache is not consulted at
        // all.
        if (StringUtil.isEmptyOrNull(m_docbaseName))
        {
            // not a valid docbase - shortcut
        }
        else
        {
            // search the cache for the module name
            IClassCacheManager cacheMgr = ClassCacheManager.getInstance();
            // Tries the exact name first and then the raw module name derived by the cache, so a
            // lookup by one spelling can still hit an entry cached under the other.
            preferredMatch = cacheMgr.isPresent(new ModuleKey(name, m_docbaseName, null));
            if (preferredMatch == null)
            {
                // a raw module name may be present and may not match the name above;
                // let the cache derive the raw name and look that up instead
                String rawName = cacheMgr.getRawModuleName(new ModuleKey(name, m_docbaseName, null));
                if (rawName != null)
                {
                    preferredMatch = cacheMgr.isPresent(new ModuleKey(rawName, m_docbaseName, null));
                }
            }
        }
        return preferredMatch;
    }

    /**
     * Search the repository dmc_module registration store for a
     * module registration with certain type and name.
     *
     * @param name The name of the module being looked up.
     * @return The module metadata.
     */
    private IModuleMetadata lookupInRepository(ModuleType moduleType, String name) throws DfException {
        IModuleMetadata preferredMatch;
        // The prefix form of the query also returns registrations named name.. followed by
        // anything, so one module name can yield several versioned candidates.
        List choices = getListFromRepository(moduleType, name, true);
        if (choices == null || choices.size() == 0) {
            // nothing was found in repository
            preferredMatch = null;
        } else if (choices.size() == 1) {
            // only one in repository
            preferredMatch = (IModuleMetadata) choices.get(0);
        } else {
            // multiple choices, narrow by min DFC version and min java version
            preferredMatch = null;

            // Set local version
            SoftwareVersion localDfcVersion = new SoftwareVersion(DfClient.getDFCVersion());

            // Set java version
            SoftwareVersion localJavaVersion = new SoftwareVersion(System.getProperty("java.version"));

            // Sort by DFC's min_dfc_version (descending)
            orderMetaDataByDFCVersionDescending(choices);
            // Find the highest matched
            Iterator metaDataIter = choices.iterator();
            while (metaDataIter.hasNext()) {
                IModuleMetadata moduleMetaData = (IModuleMetadata) metaDataIter.next();
                if (isModuleVersionRequirementSatisfied(moduleMetaData, localDfcVersion, localJavaVersion)) {
                    preferredMatch = moduleMetaData;
                    break;
                }
            }
        }
        return preferredMatch;
    }

    private boolean isModuleVersionRequirementSatisfied(IModuleMetadata moduleMetaData, SoftwareVersion localDfcVersion, SoftwareVersion localJavaVersion) throws DfException {
        boolean versionCompatible;
        SoftwareVersion minDFCVersionRequired = new SoftwareVersion(moduleMetaData.getMinDFCVersion());
        if (minDFCVersionRequired.compareTo(localDfcVersion) <= 0) {
            // The Java requirement costs one query, so it is checked only after the cheaper DFC
            // comparison has passed.
            SoftwareVersion minJavaVersionRequired = findMinJavaVersion(moduleMetaData);
            versionCompatible = minJavaVersionRequired == null || localJavaVersion.compareTo(minJavaVersionRequired) >= 0;
        } else {
            versionCompatible = false;
        }
        return versionCompatible;
    }

    /**
     * Searches the local dbor for a module registration with
     * a certain type of module.
     *
     * @param name The name of the module.
     * @return The module metadata.
     * @throws DfException if there are problems.
     */
    private IModuleMetadata lookupInSimpleDbor(ModuleType moduleType, String name) throws DfException {
        List choices = getListFromSimpleDbor(moduleType, name);

        IModuleMetadata preferredMatch;
        // found something
        if (choices != null && choices.size() != 0) {
            // only one in simple dbor
            if (choices.size() == 1) {
                preferredMatch = (IModuleMetadata) choices.get(0); 
            } else {
                // Two simple-dbor entries with the same name cannot be ranked by version the way
                // repository candidates are, so they are reported as an error instead of being
                // chosen arbitrarily.
                throw new DfException("DFC_BOF_MULTIPLE_REGISTRATION", new Object[]{name, m_docbaseName});
            }
        } else {
            preferredMatch = null;
        }
        return preferredMatch;
    }

    private IModuleMetadata processDevelopmentMode(IModuleMetadata preferredMatch)
    {
        // Intrinsic modules are never redirected; the rebuilt metadata has no object id and
        // carries the version fields, interfaces, dependencies and privilege data over unchanged.
        if (s_developmentRegistry != null && preferredMatch != null && !preferredMatch.isIntrinsic())
        {
           String newClass = getClassFromDevelopmentRegistry(preferredMatch.getModuleType(), preferredMatch.getObjectName());
           if (newClass != null)
           {
              // Rebuild the metadata with the class from the development registry.
              preferredMatch = new ModuleMetadata(null, preferredMatch.getObjectName(), m_docbaseName,
                                                  preferredMatch.getVersion(), preferredMatch.getVersionStamp(),
                                                  preferredMatch.getMinDFCVersion(), newClass, preferredMatch.getInterfaceNames(), preferredMatch.getDependencies(),
                                                  preferredMatch.getModuleType(), preferredMatch.isIntrinsic(), false,
                                                  preferredMatch.isPrivileged(), preferredMatch.getPrivilegeRoles(), preferredMatch.getClassLoadingFilters());

           }

        }
        return preferredMatch;
    }


    private List<IModuleMetadata> getListFromSimpleDbor(ModuleType moduleType, String name) throws DfException
    {
        List<IModuleMetadata> returnList = new Vector();
        IDfDbor dbor = DfClient.getLocalClient().getDbor();
        for (IDfEnumeration eInner = dbor.getAll(); eInner.hasMoreElements();)
        {
            IDfDborEntry element = (IDfDborEntry) eInner.nextElement();
            boolean isSBO = element.isServiceBased();
            // A null type accepts every entry; dbor entries that are not service based count as
            // TBOs.
            if ((moduleType == null) ||
                    (moduleType.equals(ModuleType.SBO) && isSBO) ||
                    (moduleType.equals(ModuleType.TBO) && !isSBO))
            {
                String objectName = element.getName();
                // Matching is an exact, case-sensitive comparison of the name, unlike the trimmed
                // comparison used in the repository query.
                if (name == null || objectName.equals(name))
                {
                    IModuleMetadata metaData = new ModuleMetadata(null, objectName, m_docbaseName,
                                                                  element.getVersion(), "0", "",
                                                                  element.getJavaClass(),
                                                                  null, null, isSBO ? ModuleType.SBO : ModuleType.TBO, false, false,false,null,null);
                    // Marks the entry as coming from the simple dbor rather than from a module
                    // folder; it gets version stamp "0" and an empty min DFC version.
                    metaData.setBof1(true);
                    returnList.add(metaData);
                }
            }
        }
        return returnList;
    }

    private String getClassFromDevelopmentRegistry(ModuleType moduleType, String name)
    {
       String clazz = s_developmentRegistry.lookup(moduleType, name);
       return clazz;

    }

    /**
     * Get all the module metadata based on the module name.
     * @param name module name
     * @return A list of module metadata
     */
    private List<IModuleMetadata> getListFromRepository(ModuleType moduleType, String name)
    {
        return getListFromRepository(moduleType, name, false);
    }

    // with nameStartsWith, names of the form name.. followed by anything also match
    private List<IModuleMetadata> getListFromRepository(ModuleType moduleType, String name, boolean nameStartsWith)
    {
        List<IModuleMetadata> returnList;
        if (m_session == null)
            returnList = null;
        else
        {
            IDfCollection col = null;
            returnList = new Vector<IModuleMetadata>();
            try
            {
                IDfQuery query = new DfQuery();
                StringBuffer queryString = new StringBuffer("select r_object_id from dmc_module");
                // The trailing conditions are joined so the folder clause always closes the WHERE,
                // whether a type, a name, both or neither were given.
                queryString.append(" where ");
                if (moduleType != null)
                {
                    queryString.append("a_module_type='");
                    queryString.append(moduleType.getName());
                    queryString.append("' ");
                }
                if (moduleType != null && name != null)
                    queryString.append(" and ");
                if (name != null)
                {
                    // single quotes are doubled to keep the name inside the DQL literal
                    queryString.append("(object_name='");
                    // Doubling single quotes keeps a name containing an apostrophe inside the DQL
                    // string literal.
                    queryString.append(name.trim().replace("'", "''"));
                    queryString.append("' ");
                    if (nameStartsWith) {
                        queryString.append("or object_name like '");
                        queryString.append(name.trim().replace("'", "''"));
                        // ".." followed by the % wildcard matches names such as name..2 without
                        // matching unrelated names that only share the same prefix.
                        queryString.append("..%' ");
                    }
                    queryString.append(")");
                }
                if (moduleType != null || name != null)
                    queryString.append(" and ");
                queryString.append("folder('/System/Modules',");
                queryString.append("descend)");

                query.setDQL(queryString.toString());

                col = query.execute(m_session, IDfQuery.DF_READ_QUERY);
                while (col.next()) {
                    IDfId id = col.getId("r_object_id");
                    // construct the metadata from the module folder

                    IModuleMetadata metaData  = constructRemoteMetaDataObject(id);
                    returnList.add(metaData);
                }
            }
            catch(DfException e)
            {
                // A query failure is logged at debug level and yields an empty list rather than an
                // exception, so callers go on to the dbor and cache sources.
                String msg = "Cannot find module registration ({0}) in Docbase trying file based DBOR";
                DfLogger.debug(this, msg, new Object[]{name}, e);
            }
            finally
            {
                if (col != null)
                {
                    try
                    {
                        col.close();
                    }
                    catch(DfException ignore)
                    {
                        // A failure while closing is only logged, so it does not hide the result
                        // or the original exception.
                        DfLogger.info(this, "DFC_BOF_IO_EXCEPTION", null, ignore);
                    }
                }
            }
        }

        return returnList;
    }

    protected final IDfSession getSession()
    {
        return m_session;
    }

    protected final String getDocbaseName()
    {
        return m_docbaseName;
    }

    private List<IModuleMetadata> getListFromCache(ModuleType type) throws DfException
    {
        List list = new ArrayList();

        // collect the cached modules of this docbase, restricted to the given type if any
        ModuleType[] types = null;
        if(type != null) {
            types = new ModuleType[1];
            types[0] = type;
        }

        // A null type array asks the cache for all types of this docbase.
        Collection items = Arrays.asList(ClassCacheManager.getInstance().retrieveAllCachedObjects(new String[]{m_docbaseName}, types));
        list.addAll(items);
        return list;
    }

    private IModuleMetadata constructRemoteMetaDataObject(IDfId folderId) throws DfException {
        IDfFolder folder = (IDfFolder)m_session.getObject(folderId);
        String implClassName = folder.getString("primary_class");
        ModuleType moduleType = ModuleType.get(folder.getString("a_module_type"));
        String version = folder.getString("r_version_label");
        String versionStamp = String.valueOf(folder.getInt("i_vstamp"));
        String minDFCVersion = folder.getString("min_dfc_version");
        List interfaceNames = new ArrayList();
        for (int i=0; i < folder.getValueCount("a_interfaces"); i++) {
            interfaceNames.add(folder.getRepeatingString("a_interfaces", i));
        }
        List dependencies = new ArrayList();
        for (int i=0; i < folder.getValueCount("req_module_names"); i++) {
            dependencies.add(folder.getRepeatingString("req_module_names", i));
        }
        // Older module folders may lack the privilege attributes, so each is read only when
        // present.
        boolean privileged = folder.hasAttr("a_is_privileged") && folder.getBoolean("a_is_privileged");
        List privilegeRoles = new ArrayList();
        if (folder.hasAttr("a_privilege_roles")) {
            for (int i=0; i < folder.getValueCount("a_privilege_roles"); i++) {
                privilegeRoles.add(folder.getRepeatingString("a_privilege_roles", i));
            }
        }
        // A privileged flag and a non-empty role list must agree; a folder that has one without
        // the other is rejected as invalid metadata.
        if (privileged != (privilegeRoles.size() != 0)) {
            throw DfRuntimeException.newInvalidPrivilegeMetadataException(folder.getObjectName());
        }
        // The folder title carries the class loading filters as a comma-separated list.
        List classLoadingFilters = StringUtil.extractCommaSeparatedValues(folder.getTitle());
        ModuleMetadata moduleMetaData = new ModuleMetadata(folder.getObjectId(), folder.getObjectName(), m_docbaseName, version,
                                              versionStamp, minDFCVersion, implClassName, interfaceNames, dependencies,
                                              moduleType, false, true, privileged, privilegeRoles, classLoadingFilters);
        return moduleMetaData;
    }

    /**
     * The development registry is loaded once per class load, and a missing file or a load error
     * only produces a warning, so development mode simply stays off.
     */
    static
    {
        // BOF development mode is enabled by pointing this system property at a registry file
        String developmentRegistryFile = System.getProperty("dfc.development.bof.registry_file");
        if (developmentRegistryFile != null)
        {
            File file = new File(developmentRegistryFile);
            try
            {
                if (file.exists() && file.isFile())
                {
                    s_developmentRegistry = new DevelopmentRegistry(file);
                }
                else
                {
                    DfLogger.warn(DocbaseModuleRegistry.class, "BOF Development Mode: can not find registry file {0}",
                                  new String[]{developmentRegistryFile}, null);
                }
            }
            catch (DfCriticalException e)
            {
                DfLogger.warn(DocbaseModuleRegistry.class, "Error during initialization of BOF Development mode", null, e);
            }
        }
        if (s_developmentRegistry != null)
        {
            DfLogger.warn(DocbaseModuleRegistry.class, "******* BOF Development Mode is enabled *******", null, null);
        }
    }

}
