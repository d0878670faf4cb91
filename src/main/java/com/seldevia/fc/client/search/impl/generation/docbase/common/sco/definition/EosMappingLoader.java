/*
 * Builds the search interfaces of a complex object type from its two mapping files and keeps them
 * in a per-instance cache behind a lazily made singleton. getInterface finds the definition, load
 * reads the DQL file and then the full-text file into shared maps of types and interfaces, and the
 * first reader to set a default alias or a root type wins, so the DQL file takes precedence. After
 * both files, the main interface is moved to the front of the list and its root type is flagged as
 * the query root. getInterface and clearCache share the instance lock, so a load runs while that
 * lock is held.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceImpl;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.SearchInterfaceMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.AliasIdProvider;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.common.SearchInterfaceFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBRelation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.JAXBSpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBAliasXplore;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBMappingXplore;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSearchInterfaceXplore;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.JAXBSpecialValueXplore;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

/**
 * Loads the search interfaces of complex (SCO) object types. The mapping of a type is found by
 * {@link ComplexMappingDefinitionManager}; its DQL mapping file gives the repository attributes of
 * the aliases and its full text file their XML paths. Both are read into one set of interfaces:
 * an alias named in both files gets both mappings. Results are kept per repository and type; a
 * type without a mapping gets an empty list.
 */
public class EosMappingLoader
{
    /**
     * Created on the first getInstance call and never replaced.
     */
    private static EosMappingLoader s_instance;

    /**
     * Keyed by source name, a slash and type name (source "repo1", type "sco_case" give
     * "repo1/sco_case"); empty results are kept too, so a type without mapping is not looked up
     * again until clearCache.
     */
    private final Map<String, List<ISearchInterface>> m_cache = new HashMap<String, List<ISearchInterface>>();
    /**
     * One provider is shared by the factories of every load instead of one per load.
     */
    private final AliasIdProvider m_aliasIdProvider = new AliasIdProvider();
    /**
     * Each JAXB context is built once, on first use, and reused for every later file of that
     * format.
     */
    private JAXBContext m_legacyContext;
    private JAXBContext m_xploreContext;

    protected EosMappingLoader()
    {
    }

    public static synchronized EosMappingLoader getInstance()
    {
        if (s_instance == null)
            s_instance = new EosMappingLoader();
        return s_instance;
    }

    /**
     * @return the search interfaces of the type, the main one (the one whose root type is the
     * type) first; empty when the type has no complex object mapping
     */
    public synchronized List<ISearchInterface> getInterface(String objectType, IDfSessionManager sessionManager, String sourceName)
        throws DfException
    {
        String key = sourceName + "/" + objectType;
        List<ISearchInterface> interfaces = m_cache.get(key);
        if (interfaces == null)
        {
            IExtendedObjectMappingDefinition definition = ComplexMappingDefinitionManager.getInstance()
                    .getComplexMappingDefinition(objectType, sessionManager, sourceName);
            // A type with no definition gets the immutable empty list, which is cached like any
            // other result.
            interfaces = definition == null ? Collections.<ISearchInterface>emptyList() : load(definition, objectType);
            m_cache.put(key, interfaces);
        }
        return interfaces;
    }

    /**
     * Forgets every loaded mapping, so the next request reads them again.
     */
    public synchronized void clearCache()
    {
        // Only the interface lists are dropped; the JAXB contexts and the alias id provider stay.
        m_cache.clear();
    }

    /**
     * Reads the two mapping files of a definition into search interfaces.
     */
    public List<ISearchInterface> load(IExtendedObjectMappingDefinition definition, String objectType)
        throws DfException
    {
        // A fresh factory per load, so interfaces and aliases of one type are not shared with
        // another type's load.
        SearchInterfaceFactory factory = new SearchInterfaceFactory(m_aliasIdProvider);
        // type() fills this map on first mention, so relations, root types and field mappings
        // naming the same type share one DocumentumType object.
        Map<String, DocumentumType> types = new HashMap<String, DocumentumType>();
        Map<String, ISearchInterface> interfaces = new LinkedHashMap<String, ISearchInterface>();
        Map<String, String> rootTypeNames = new HashMap<String, String>();

        // A mapping found on a supertype is used for the requested subtype: the supertype's
        // repository type is read as the subtype, so queries select objects of the subtype only.
        String mappedTypeName = definition instanceof FilteredComplexObjectMappingDef
                ? ((FilteredComplexObjectMappingDef) definition).getMappedTypeName() : definition.getObjectTypeName();
        // Must be in place before either file is read, because type() only creates missing
        // entries. With mapped name "case_base" and requested type "case_sub", every later mention
        // of "case_base" resolves to a DocumentumType named "case_sub".
        if (mappedTypeName != null && !mappedTypeName.equals(definition.getObjectTypeName()))
            types.put(mappedTypeName, new DocumentumType(definition.getObjectTypeName()));

        // The DQL file is read first, so its default alias and root types take precedence over the
        // full-text file's.
        JAXBMapping dqlMapping = (JAXBMapping) read(definition.getDQLMappingDefinition(), legacyContext(), JAXBMapping.class);
        if (dqlMapping != null)
            loadDqlMapping(dqlMapping, factory, types, interfaces, rootTypeNames);
        // A definition with no full-text file yields a null stream and this step is skipped.
        JAXBMappingXplore ftMapping = (JAXBMappingXplore) read(definition.getFullTextMappingDefinition(), xploreContext(), JAXBMappingXplore.class);
        if (ftMapping != null)
            loadFullTextMapping(ftMapping, factory, types, interfaces, rootTypeNames);

        // The main interface, first in the list, is the one on the mapped type (else the first
        // one); only its root type is the root of the queries, the types of the other interfaces
        // are reached through joins.
        List<ISearchInterface> result = new ArrayList<ISearchInterface>(interfaces.values());
        ISearchInterface main = null;
        for (ISearchInterface searchInterface : result)
        {
            // rootTypeNames holds the root type name as written in the files, not the substituted
            // one, so "case_base" still matches mappedTypeName after the substitution above.
            if (mappedTypeName != null && mappedTypeName.equals(rootTypeNames.get(searchInterface.getName())))
            {
                main = searchInterface;
                break;
            }
        }
        // Falls back to the first interface met while reading, in LinkedHashMap insertion order,
        // which includes targets added by mapToInterface.
        if (main == null && !result.isEmpty())
            main = result.get(0);
        if (main != null)
        {
            // Removing and reinserting at index 0 moves the main interface to the front without
            // changing the order of the others.
            result.remove(main);
            result.add(0, main);
            if (main.getRootType() != null)
            {
                // Only the main interface's root type is flagged; root types of other interfaces
                // stay unflagged and are reached through joins.
                main.getRootType().setIsRootType(true);
                main.getRootType().setIndexFlag(true);
            }
            else
            {
                DfLogger.debug(this, "SCO mapping of " + objectType + " names no root type", null, null);
            }
        }
        // The list is unmodifiable and is the same object cached and handed to every caller,
        // though the interfaces inside it stay mutable.
        return Collections.unmodifiableList(result);
    }

    private void loadDqlMapping(JAXBMapping mapping, SearchInterfaceFactory factory, Map<String, DocumentumType> types,
            Map<String, ISearchInterface> interfaces, Map<String, String> rootTypeNames)
    {
        for (JAXBRelation relation : mapping.getRelations())
        {
            // Relations are read before interfaces, attaching reference keys to the owning type
            // object that interfaces later share.
            DocumentumType owner = type(types, relation.getType());
            owner.addReferenceKey(type(types, relation.getReferencedType()), relation.getKey(),
                    relation.getReferencedField(), relation.isFullText());
        }
        for (JAXBSearchInterface jaxbInterface : mapping.getSearchInterfaces())
        {
            ISearchInterface searchInterface = searchInterface(factory, interfaces, jaxbInterface.getName(), jaxbInterface.getRootType(), types, rootTypeNames);
            for (JAXBAlias jaxbAlias : jaxbInterface.getAliases())
            {
                IAlias alias = factory.newAlias(searchInterface, jaxbAlias.getName());
                // In the DQL file each default flag overwrites the previous one, so the last
                // default alias of an interface wins.
                if (jaxbAlias.isDefault())
                    searchInterface.setDefaultAlias(alias);
                if (jaxbAlias.getSearchInterface() != null)
                    mapToInterface(alias, jaxbAlias.getSearchInterface(), factory, interfaces);
                // An alias that already has a repository mapping keeps it, so the first field
                // given for an alias name wins.
                if (jaxbAlias.getField() != null && alias.getMapping(IAliasMapping.TargetBackend.DOCBASE) == null)
                {
                    DocumentumAttributeMapping attributeMapping = new DocumentumAttributeMapping(alias);
                    String typeName = jaxbAlias.getField().getType();
                    // A field without its own type is mapped on the interface's root type.
                    DocumentumType type = typeName == null ? searchInterface.getRootType() : type(types, typeName);
                    attributeMapping.setMappedDocumentumType(type);
                    attributeMapping.setMappedAttribute(jaxbAlias.getField().getAttribute());
                    alias.addMapping(attributeMapping);
                }
            }
            // Special values name other aliases, which must all exist first.
            for (JAXBAlias jaxbAlias : jaxbInterface.getAliases())
            {
                // Run as a second pass over the aliases, after all aliases of the interface have
                // been created.
                for (JAXBSpecialValue value : jaxbAlias.getSpecialValues())
                    addSpecialValue(factory, searchInterface, jaxbAlias.getName(), value.getAlias(), value.getOperator(),
                            value.getType(), value.getValues());
            }
        }
    }

    private void loadFullTextMapping(JAXBMappingXplore mapping, SearchInterfaceFactory factory, Map<String, DocumentumType> types,
            Map<String, ISearchInterface> interfaces, Map<String, String> rootTypeNames)
    {
        for (JAXBSearchInterfaceXplore jaxbInterface : mapping.getSearchInterfaces())
        {
            ISearchInterface searchInterface = searchInterface(factory, interfaces, jaxbInterface.getName(), jaxbInterface.getRootType(), types, rootTypeNames);
            for (JAXBAliasXplore jaxbAlias : jaxbInterface.getAliases())
            {
                IAlias alias = factory.newAlias(searchInterface, jaxbAlias.getName());
                // Unlike the DQL reader, a default here is taken only when no default was set yet.
                if (jaxbAlias.isDefault() && searchInterface.getDefaultAlias() == null)
                    searchInterface.setDefaultAlias(alias);
                if (jaxbAlias.getSearchInterface() != null)
                    mapToInterface(alias, jaxbAlias.getSearchInterface(), factory, interfaces);
                // An XML path is added only when the alias has no XML mapping yet.
                if (jaxbAlias.getPath() != null && alias.getMapping(IAliasMapping.TargetBackend.XML) == null)
                {
                    XmlMapping xmlMapping = new XmlMapping(alias);
                    xmlMapping.setXMLMapping(jaxbAlias.getPath());
                    alias.addMapping(xmlMapping);
                }
            }
            for (JAXBAliasXplore jaxbAlias : jaxbInterface.getAliases())
            {
                for (JAXBSpecialValueXplore value : jaxbAlias.getSpecialValues())
                    addSpecialValue(factory, searchInterface, jaxbAlias.getName(), value.getAlias(), value.getOperator(),
                            value.getType(), value.getValues());
            }
        }
    }

    private static ISearchInterface searchInterface(SearchInterfaceFactory factory, Map<String, ISearchInterface> interfaces,
            String name, String rootTypeName, Map<String, DocumentumType> types, Map<String, String> rootTypeNames)
    {
        ISearchInterface searchInterface = factory.getSearchInterface(name);
        interfaces.put(name, searchInterface);
        // The root type is set only once per interface, and rootTypeNames records the name as
        // written for the main interface lookup in load.
        if (rootTypeName != null && searchInterface.getRootType() == null)
        {
            searchInterface.setRootType(type(types, rootTypeName));
            rootTypeNames.put(name, rootTypeName);
        }
        return searchInterface;
    }

    private static void mapToInterface(IAlias alias, String interfaceName, SearchInterfaceFactory factory,
            Map<String, ISearchInterface> interfaces)
    {
        // An alias already mapped to an interface keeps its first target.
        if (alias.getMapping(IAliasMapping.TargetBackend.EOS) != null)
            return;
        ISearchInterface target = factory.getSearchInterface(interfaceName);
        // The target is added to the result even if no file declares it as an interface of its
        // own.
        if (!interfaces.containsKey(interfaceName))
            interfaces.put(interfaceName, target);
        SearchInterfaceMapping mapping = new SearchInterfaceMapping(alias);
        mapping.setMappedSearchInterface(target);
        alias.addMapping(mapping);
    }

    private static void addSpecialValue(SearchInterfaceFactory factory, ISearchInterface searchInterface, String ownerAlias,
            String conditionAlias, String operator, String type, List<String> values)
    {
        // Interfaces of any other implementation get no special values, without an error.
        if (!(searchInterface instanceof SearchInterfaceImpl))
            return;
        IAlias alias = factory.newAlias(searchInterface, conditionAlias);
        IAliasMapping docbaseMapping = alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
        // The impacted type is the repository type of the condition alias when it has one, else
        // the interface's root type.
        DocumentumType impacted = docbaseMapping instanceof DocumentumAttributeMapping
                ? ((DocumentumAttributeMapping) docbaseMapping).getMappedDocumentumType()
                : searchInterface.getRootType();
        // An operator or type name outside the enums makes valueOf throw IllegalArgumentException,
        // and a null name gives a NullPointerException; neither is wrapped in DfException.
        SpecialValue specialValue = new SpecialValue(alias, SpecialValue.OP.valueOf(operator.toUpperCase()),
                SpecialValue.Type.valueOf(type.toUpperCase()), new ArrayList<String>(values), impacted);
        ((SearchInterfaceImpl) searchInterface).addNeededSpecialValue(ownerAlias, specialValue);
    }

    private static DocumentumType type(Map<String, DocumentumType> types, String name)
    {
        DocumentumType type = types.get(name);
        if (type == null)
        {
            type = new DocumentumType(name);
            types.put(name, type);
        }
        return type;
    }

    /**
     * Synchronized on the instance, the same lock that getInterface holds.
     */
    private synchronized JAXBContext legacyContext() throws DfException
    {
        if (m_legacyContext == null)
            m_legacyContext = newContext(com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy.ObjectFactory.class);
        return m_legacyContext;
    }

    private synchronized JAXBContext xploreContext() throws DfException
    {
        if (m_xploreContext == null)
            m_xploreContext = newContext(com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore.ObjectFactory.class);
        return m_xploreContext;
    }

    private static JAXBContext newContext(Class<?> objectFactory) throws DfException
    {
        try
        {
            // Building the context from the ObjectFactory class lets it know every generated class
            // of that format.
            return JAXBContext.newInstance(objectFactory);
        }
        catch (JAXBException e)
        {
            throw new DfException("Cannot set up the reading of complex object mappings", e);
        }
    }

    private static Object read(InputStream stream, JAXBContext context, Class<?> rootClass) throws DfException
    {
        if (stream == null)
            return null;
        try
        {
            // A root element declared through the ObjectFactory comes back wrapped in a
            // JAXBElement and is unwrapped here.
            Object read = context.createUnmarshaller().unmarshal(stream);
            if (read instanceof JAXBElement)
                read = ((JAXBElement<?>) read).getValue();
            // A file of the other format, or a wrong root element, fails here instead of as a
            // ClassCastException at the caller.
            if (!rootClass.isInstance(read))
                throw new DfException("The complex object mapping has an unexpected root element: " + read);
            return read;
        }
        catch (JAXBException e)
        {
            throw new DfException("Cannot read a complex object mapping", e);
        }
        finally
        {
            try
            {
                // The stream is closed on success and on failure, so the streams a definition
                // opens need no other closing.
                stream.close();
            }
            catch (IOException e)
            {
                // nothing more to do with a stream that was fully read
            }
        }
    }
}
