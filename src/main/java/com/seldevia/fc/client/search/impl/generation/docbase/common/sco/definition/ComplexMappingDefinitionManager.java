/*
 * Resolves a search mapping definition for a repository object type by trying the type and then
 * each supertype in turn. For each type name it checks an in-memory map filled through
 * addComplexObjectMappingDef first. It then reads a sco.properties resource from the context class
 * loader, and only when that resource is absent does it query mapping modules from the repository.
 * A map entry equal to EMPTY_MAPPING records that a type has no mapping, which skips the file and
 * repository lookups for that name. A definition found on a supertype is wrapped so it is filtered
 * to the requested type name, and getInstance hands out one shared instance although the
 * constructor is also public.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.FileConfigurationConstants;
import com.seldevia.fc.client.search.internal.searchcomplex.IComplexObjectMappingDef;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ComplexMappingDefinitionManager
{

    /**
     * Starts with no dynamic map; it is created on the first addComplexObjectMappingDef call, and
     * lookups treat a null map as having no entries.
     */
    public ComplexMappingDefinitionManager()
    {
        m_dynamicComplexObjectMapping = null;
    }

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls create only one
     * object.
     */
    public static synchronized ComplexMappingDefinitionManager getInstance()
    {
        if(s_singleton == null)
            s_singleton = new ComplexMappingDefinitionManager();
        return s_singleton;
    }

    /**
     * Returns null when neither the type nor any supertype has a mapping. Example: if the
     * requested type has none but its direct supertype does, the first pass sets useFiltering and
     * the second pass wraps the supertype's definition with the requested type name.
     */
    public IExtendedObjectMappingDefinition getComplexMappingDefinition(String strObjectTypeName, IDfSessionManager sessionManager, String sourceName)
        throws DfException
    {
        IExtendedObjectMappingDefinition returnedMappingDef = null;
        // The session is only needed for type metadata and is released in finally, even when
        // getType or a load throws.
        IDfSession session = sessionManager.getSession(sourceName);
        boolean useFiltering = false;
        try
        {
            // Walk up the type hierarchy; a mapping found on a supertype is filtered to the requested type
            for(IDfType currentType = session.getType(strObjectTypeName); currentType != null; currentType = currentType.getSuperType())
            {
                returnedMappingDef = loadComplexMappingDefinition(currentType.getName(), sessionManager, sourceName);
                if(returnedMappingDef == null)
                {
                    // Once any type in the chain misses, a later hit necessarily comes from an
                    // ancestor, so it has to be filtered to the requested type.
                    useFiltering = true;
                    continue;
                }
                if(useFiltering)
                    returnedMappingDef = new FilteredComplexObjectMappingDef(returnedMappingDef, strObjectTypeName);
                // Stops at the nearest ancestor that has a mapping, so more distant ancestors are
                // never consulted.
                break;
            }

        }
        finally
        {
            sessionManager.release(session);
        }
        return returnedMappingDef;
    }

    /**
     * Resolves one exact type name without looking at supertypes. Results from the file or
     * repository are not stored in the map, so every call without a dynamic entry reads the
     * resource or queries again.
     */
    private IExtendedObjectMappingDefinition loadComplexMappingDefinition(String strObjectTypeName, IDfSessionManager sessionManager, String sourceName)
        throws DfException
    {
        IExtendedObjectMappingDefinition mappingDefinition;
        // Using containsKey rather than a null check lets a key mapped to null or to EMPTY_MAPPING
        // still short-circuit the file and repository lookup.
        if(m_dynamicComplexObjectMapping != null && m_dynamicComplexObjectMapping.containsKey(strObjectTypeName))
        {
            if(DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class))
                DfLogger.debug(ComplexMappingDefinitionManager.class, "Mapping definition for " + strObjectTypeName + " is loaded from cache.", null, null);
            Object cachedMapping = m_dynamicComplexObjectMapping.get(strObjectTypeName);
            // Compared by reference, so only the shared EMPTY_MAPPING object means no mapping; any
            // other value must implement IExtendedObjectMappingDefinition or the cast throws
            // ClassCastException.
            if(cachedMapping == EMPTY_MAPPING)
                mappingDefinition = null;
            else
                mappingDefinition = (IExtendedObjectMappingDefinition)cachedMapping;
        } else
        {
            // When the properties resource exists it takes over completely: the repository is not
            // consulted, even if the file has no entry for this type.
            InputStream inputStream = getSCOPropertyStream();
            if(inputStream != null)
            {
                if(DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "Mapping definition for " + strObjectTypeName + " is loaded from property file.", null, null);
                try
                {
                    mappingDefinition = getComplexMappingDefinitionFromProperties(strObjectTypeName, inputStream);
                }
                finally
                {
                    // The stream is closed here because the parsing method only reads it; a close
                    // failure is logged at debug level and does not replace the result.
                    try
                    {
                        inputStream.close();
                    }
                    catch(IOException e)
                    {
                        DfLogger.debug(this, "Could not close complex object mapping property file.", null, e);
                    }
                }
            } else
            {
                if(DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "Mapping definition for " + strObjectTypeName + " is loaded from docbase.", null, null);
                mappingDefinition = getComplexMappingDefinitionFromDocbase(sessionManager, sourceName, strObjectTypeName);
            }
            if(DfLogger.isDebugEnabled(this))
                if(mappingDefinition == null)
                    DfLogger.debug(this, "No SCO mapping for " + strObjectTypeName, null, null);
                else
                    DfLogger.debug(this, "SCO Mapping found for " + strObjectTypeName, null, null);
        }
        return mappingDefinition;
    }

    /**
     * An entry takes priority over the file and repository for that exact type name; pass
     * EMPTY_MAPPING to mark a type as having none. The value is typed Object so the marker fits.
     */
    public void addComplexObjectMappingDef(String objectType, Object complexObjectMappingDef)
    {
        if(m_dynamicComplexObjectMapping == null)
            m_dynamicComplexObjectMapping = new HashMap<String, Object>();
        m_dynamicComplexObjectMapping.put(objectType, complexObjectMappingDef);
    }

    /**
     * After removal, the type name is resolved from the file or repository again on the next
     * lookup.
     */
    public void removeComplexObjectMapping(String objectType)
    {
        if(m_dynamicComplexObjectMapping != null)
            m_dynamicComplexObjectMapping.remove(objectType);
    }

    /**
     * With debug on, the resource is located twice: once for its URL to log and once for the
     * stream that is returned. A null result sends lookups to the repository modules.
     */
    private InputStream getSCOPropertyStream()
    {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if(DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class))
        {
            URL ressourceURL = classLoader.getResource("sco.properties");
            if(ressourceURL != null)
                DfLogger.debug(ComplexMappingDefinitionManager.class, "Complex object mapping property file found in the following location:" + ressourceURL.getPath(), null, null);
            else
                DfLogger.debug(ComplexMappingDefinitionManager.class, "No complex object mapping property file found modules will be used to locate mappings.", null, null);
        }
        return classLoader.getResourceAsStream("sco.properties");
    }

    /**
     * Entries are indexed from zero, and scanning stops at the first missing index, so with keys
     * for 0, 1 and 3, index 3 is never read. The first matching index wins. If its files cannot be
     * found, the error is logged and scanning continues with later indices. An unreadable
     * properties stream is logged and yields null.
     */
    private IExtendedObjectMappingDefinition getComplexMappingDefinitionFromProperties(String strObjectTypeName, InputStream scoPropertiesStream)
    {
        try
        {
            Properties scoProperties = new Properties();
            scoProperties.load(scoPropertiesStream);
            for(int propertyFileIndex = 0; scoProperties.getProperty("complextype[" + propertyFileIndex + "]") != null; propertyFileIndex++)
            {
                String currentComplextype = scoProperties.getProperty("complextype[" + propertyFileIndex + "]");
                if(strObjectTypeName.equals(currentComplextype))
                {
                    // The per-index keys come from FileConfigurationConstants.getPropertyName,
                    // built from the same index and a suffix naming the DQL or full-text mapping
                    // file.
                    String dqlFileName = scoProperties.getProperty(FileConfigurationConstants.getPropertyName(propertyFileIndex, "dqlmapping"));
                    String ftFileName = scoProperties.getProperty(FileConfigurationConstants.getPropertyName(propertyFileIndex, "ftmapping"));
                    if(DfLogger.isDebugEnabled(ComplexMappingDefinitionManager.class))
                    {
                        DfLogger.debug(ComplexMappingDefinitionManager.class, "File:" + dqlFileName + " will be used as mapping for " + currentComplextype + " type", null, null);
                        DfLogger.debug(ComplexMappingDefinitionManager.class, "File:" + ftFileName + " will be used as full text mapping for " + currentComplextype + " type.", null, null);
                    }
                    try
                    {
                        return new ComplexObjectMappingDefImpl(dqlFileName, ftFileName, currentComplextype);
                    }
                    catch(FileNotFoundException e)
                    {
                        DfLogger.error(ComplexMappingDefinitionManager.class, "Can't find complex object mapping definitions files defined in property file.", null, e);
                    }
                }
            }

        }
        catch(IOException e)
        {
            DfLogger.error(ComplexMappingDefinitionManager.class, "The Search complex object properties file is incorrect.", null, e);
        }
        return null;
    }

    /**
     * Loads modules one by one in query order and returns the first whose getObjectTypeName equals
     * the type name exactly, so modules after a match are never instantiated.
     */
    private IExtendedObjectMappingDefinition getComplexMappingDefinitionFromDocbase(IDfSessionManager sessionManager, String sourceName, String strObjectTypeName)
        throws DfException
    {
        List scoMappingModulesNames = getMappingDefinitionModulesNames(sessionManager, sourceName);
        for(Iterator iterator = scoMappingModulesNames.iterator(); iterator.hasNext();)
        {
            String scoMappingModuleName = (String)iterator.next();
            IExtendedObjectMappingDefinition extendedObjectMappingDefinition = getMappingModule(scoMappingModuleName, sessionManager, sourceName);
            if(extendedObjectMappingDefinition.getObjectTypeName().equals(strObjectTypeName))
                return extendedObjectMappingDefinition;
        }

        return null;
    }

    /**
     * Creates the module through the local client against the named repository using the caller's
     * session manager; the result is cast, so a module not implementing
     * IExtendedObjectMappingDefinition throws ClassCastException.
     */
    private IExtendedObjectMappingDefinition getMappingModule(String moduleName, IDfSessionManager sessionManager, String sourceName)
        throws DfException
    {
        IDfClientX clientX = new DfClientX();
        IDfClient client = clientX.getLocalClient();
        if(DfLogger.isDebugEnabled(this))
            DfLogger.debug(this, "Load SCO mapping modules " + moduleName + " from Docbase " + sourceName, null, null);
        return (IExtendedObjectMappingDefinition)client.newModule(sourceName, moduleName, sessionManager);
    }

    /**
     * Returns the object names of module objects under /System/Modules or any subfolder whose
     * interfaces list includes either mapping interface.
     */
    private List<String> getMappingDefinitionModulesNames(IDfSessionManager sessionManager, String sourceName)
        throws DfException
    {
        IDfSession session = null;
        IDfCollection resultsCollection = null;
        try
        {
            session = sessionManager.getSession(sourceName);
            // The any clause matches a module if at least one value of its repeating a_interfaces
            // attribute is one of the two fully qualified interface names.
            String queryStatement = (new StringBuilder()).append("SELECT ").append(DfDocbaseConstants.OBJECT_NAME).append(" FROM ").append(DfDocbaseConstants.DMC_MODULE).append(" WHERE any a_interfaces IN (").append("'").append(IComplexObjectMappingDef.class.getName()).append("'").append(", ").append("'").append(IExtendedObjectMappingDefinition.class.getName()).append("'").append(")").append(" and folder(").append("'").append("/System/Modules").append("'").append(",").append("descend").append(")").toString();
            IDfQuery dfQuery = new DfQuery();
            dfQuery.setDQL(queryStatement);
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "Find all SCO mapping modules from Docbase " + sourceName + " using query:" + queryStatement, null, null);
            resultsCollection = dfQuery.execute(session, 1003);
            List returnList = new ArrayList(5);
            String moduleName;
            // The name is read in the body and appended by the loop's update step, so each row
            // adds exactly one entry after it is logged.
            for(; resultsCollection.next(); returnList.add(moduleName))
            {
                moduleName = resultsCollection.getString(DfDocbaseConstants.OBJECT_NAME);
                if(DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this, "Found SCO mapping module:" + moduleName, null, null);
            }

            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "Found " + returnList.size() + " SCO mapping modules from Docbase " + sourceName, null, null);
            return returnList;
        }
        catch(DfException e)
        {
            DfLogger.debug(this, "Error in query that tries to get complex objects definition modules. This exception normally occurs on docbase under 5.3 version as a required type dmc_module doesn't exist.", null, e);
            List returnList = new ArrayList();
            return returnList;
        }
        finally
        {
            // The collection is closed before the session is released; both are null-checked
            // because getSession or execute may have thrown before assignment.
            if(resultsCollection != null)
                resultsCollection.close();
            if(session != null)
                sessionManager.release(session);
        }
    }

    /**
     * Sentinel compared by reference in loadComplexMappingDefinition; its text is never read.
     */
    public static final Object EMPTY_MAPPING = "Empty mapping to be used for tests";
    /**
     * Keyed by exact type name, with values that are either definitions or EMPTY_MAPPING; it stays
     * null until the first addComplexObjectMappingDef call.
     */
    private Map<String, Object> m_dynamicComplexObjectMapping;
    private static ComplexMappingDefinitionManager s_singleton = null;
}
