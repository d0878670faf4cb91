/*
 * Builds one structured query in mutable fields and lists: object type, search flags, date format,
 * a root expression set, result attributes, order constraints, scopes, facets and hit count
 * options. A builder starts empty or is read from a QueryBuilder element, and generateXML writes
 * the same attributes and child elements back, with the source list taken from the metadata
 * manager. Location scopes get their sessions from the metadata manager, but only when it is a
 * DfSearchMetadataManager. getScopes, getResultAttributes and getOrderByAttributes enumerate a
 * snapshot, while getFacetsDefinition returns the live list.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.IDfPartitionScope;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryScope;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope;
import com.seldevia.fc.client.search.impl.generation.common.LocationId;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A query built condition by condition: the object type, the conditions, the attributes to return
 * and their order, the scopes that restrict it per source, facets and hit count options.
 */
public class DfQueryBuilder extends DfQueryDefinition implements IDfQueryBuilder
{
    /**
     * Used both for the element generateXML writes and for the child DfQueryManager looks for when
     * reading a query definition.
     */
    static final String XML_NODE_NAME = "QueryBuilder";

    private String m_objectType = OBJ_TYPE_DEFAULT;
    private boolean m_databaseSearchRequested;
    private boolean m_includeHiddenObjects;
    private boolean m_includeAllVersions;
    /**
     * Each new expression set and expression scope is given the format current at its creation, so
     * changing it later leaves those already made unchanged.
     */
    private String m_dateFormat = DATE_FORMAT_DEFAULT;
    /**
     * Never null after either constructor; the reading constructor falls back to a new empty set
     * when no ExpressionSet child is present.
     */
    private IDfExpressionSet m_rootExpressionSet;
    private final List<String> m_resultAttributes = new ArrayList<String>();
    private final List<IDfOrderConstraint> m_orderByAttributes = new ArrayList<IDfOrderConstraint>();
    private final List<IDfQueryScope> m_scopes = new ArrayList<IDfQueryScope>();
    private final List<DfFacetDefinition> m_facetsDefinition = new ArrayList<DfFacetDefinition>();
    /**
     * Null means no facet limit was set.
     */
    private Integer m_maxResultsForFacets;
    private boolean m_hitcountRetrieved;
    /**
     * Null means no hit count limit was set.
     */
    private Integer m_maxHitcount;
    /**
     * Kept as the raw string and written back unchanged.
     */
    private String m_locale;

    public DfQueryBuilder(IDfSearchMetadataManager metadataManager)
    {
        super(metadataManager);
        // Field initializers have already run, so the new set gets DATE_FORMAT_DEFAULT.
        m_rootExpressionSet = newExpressionSet();
    }

    /**
     * Reads the query from its QueryBuilder element.
     */
    public DfQueryBuilder(IDfSearchMetadataManager metadataManager, Document doc, Node node) throws DfSearchException
    {
        super(metadataManager);
        // The object type is read as required; the other attributes are optional and keep their
        // defaults when absent.
        m_objectType = XMLUtil.getAttribute(node, "objectType", true);
        String dateFormat = XMLUtil.getAttribute(node, "dateFormat", false);
        if (dateFormat != null)
            m_dateFormat = dateFormat;
        String maxResults = XMLUtil.getAttribute(node, "maxResults", false);
        // The value is trimmed before parsing; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if (maxResults != null)
            setMaxResultCount(Integer.parseInt(maxResults.trim()));
        // Boolean.valueOf gives false for null or any text other than "true" in any case, so a
        // missing flag is off.
        m_databaseSearchRequested = Boolean.valueOf(XMLUtil.getAttribute(node, "databaseSearch", false)).booleanValue();
        m_includeHiddenObjects = Boolean.valueOf(XMLUtil.getAttribute(node, "includeHidden", false)).booleanValue();
        m_includeAllVersions = Boolean.valueOf(XMLUtil.getAttribute(node, "includeAllVersions", false)).booleanValue();
        m_locale = XMLUtil.getAttribute(node, "locale", false);
        // Adds the sources of the document's SourceList to the metadata manager's selection; the
        // lookup runs over the whole document, not only under this node.
        readXMLSourceList(doc);
        // Children are dispatched by element name and any other name is skipped; a later
        // ExpressionSet replaces an earlier one.
        for (Node child : XMLUtil.getChildNodes(node, null, false))
        {
            String name = child.getNodeName();
            if (name.equals("ExpressionSet"))
                m_rootExpressionSet = new DfExpressionSet(child);
            else if (name.equals("ResultAttribute"))
                m_resultAttributes.add(XMLUtil.getValue(child, true));
            else if (name.equals("OrderBy"))
            {
                // An OrderBy holds the attribute name as its text, a required ascending flag, and
                // an optional locale and ascii flag, mirroring what generateXML writes.
                String locale = XMLUtil.getAttribute(child, "locale", false);
                m_orderByAttributes.add(new DfOrderConstraint(XMLUtil.getValue(child, true),
                        Boolean.valueOf(XMLUtil.getAttribute(child, "ascending", true)).booleanValue(),
                        locale == null ? null : toLocale(locale),
                        Boolean.valueOf(XMLUtil.getAttribute(child, "ascii", false)).booleanValue()));
            }
            else if (name.equals("LocationQueryScope"))
                m_scopes.add(new DfLocationQueryScope(child, sessionManager()));
            else if (name.equals("ExpressionQueryScope"))
                m_scopes.add(new DfExpressionScope(child));
            else if (name.equals("PartitionQueryScope"))
                m_scopes.add(new DfPartitionScope(child));
        }
        if (m_rootExpressionSet == null)
            m_rootExpressionSet = newExpressionSet();
    }

    /**
     * Returns null for any other metadata manager implementation; addLocationScope then fails with
     * UNREACHABLE_LOCATION and isRangeAccessSupported passes null on to the source.
     */
    private com.seldevia.fc.client.IDfSessionManager sessionManager()
    {
        IDfSearchMetadataManager metadataMgr = getMetadataMgr();
        return metadataMgr instanceof DfSearchMetadataManager ? ((DfSearchMetadataManager) metadataMgr).getSessionManager() : null;
    }

    /**
     * Splits into at most three parts, so "en" gives language only, "en_US" adds the country, and
     * "de_DE_a_b" keeps "a_b" whole as the variant. This reads the Locale.toString form that
     * generateXML writes for simple locales.
     */
    private static Locale toLocale(String value)
    {
        String[] parts = value.split("_", 3);
        if (parts.length == 1)
            return new Locale(parts[0]);
        if (parts.length == 2)
            return new Locale(parts[0], parts[1]);
        return new Locale(parts[0], parts[1], parts[2]);
    }

    /**
     * Type 1 is the code isQueryBuilder tests for.
     */
    public int getQueryDefinitionType()
    {
        return 1;
    }

    // ---- scopes

    public int getScopeCount()
    {
        return m_scopes.size();
    }

    public IDfEnumeration getScopes()
    {
        // Enumerates a copy so scopes added while a caller iterates do not disturb the iteration.
        return new DfIteratorWrapper(new ArrayList<IDfQueryScope>(m_scopes).iterator());
    }

    /**
     * Restricts the query on the source to the folder at the path, which is resolved to its id
     * through the source.
     */
    public IDfLocationQueryScope addLocationScope(String source, String path, boolean descend) throws DfSearchException, DfException
    {
        // The scope is added as an inclusion, not an exclusion.
        return addLocationScope(source, path, descend, false);
    }

    /**
     * The path is resolved to a folder id with a session from the source's session manager. The
     * session is released in the finally block even when the folder is missing or the lookup
     * throws.
     */
    public IDfLocationQueryScope addLocationScope(String source, String path, boolean descend, boolean exclusion) throws DfSearchException, DfException
    {
        com.seldevia.fc.client.IDfSessionManager sessionManager = sessionManager();
        if (sessionManager == null)
            throw new DfSearchException("UNREACHABLE_LOCATION", path);
        IDfSession session = sessionManager.getSession(source);
        IDfId folderId;
        try
        {
            IDfFolder folder = session.getFolderByPath(path);
            if (folder == null)
                throw new DfSearchException("UNREACHABLE_LOCATION", path);
            folderId = folder.getObjectId();
        }
        finally
        {
            sessionManager.release(session);
        }
        return addLocationScope(source, folderId, descend, exclusion);
    }

    public IDfLocationQueryScope addLocationScope(String source, IDfId folderId, boolean descend, boolean exclusion) throws DfSearchException, DfException
    {
        DfLocationQueryScope scope = new DfLocationQueryScope(descend, exclusion, new LocationId(source, folderId));
        m_scopes.add(scope);
        return scope;
    }

    public IDfExpressionScope addExpressionScope(String source)
    {
        // The scope takes the builder's current date format.
        DfExpressionScope scope = new DfExpressionScope(source, m_dateFormat);
        m_scopes.add(scope);
        return scope;
    }

    public IDfPartitionScope addPartitionScope(String source, String partitionName) throws DfSearchException, DfException
    {
        DfPartitionScope scope = new DfPartitionScope(source, partitionName);
        m_scopes.add(scope);
        return scope;
    }

    /**
     * @return the expression scopes of the source
     */
    public List<IDfExpressionScope> getExpressionScopes(String source)
    {
        // The source must not be null, since equals is called on it; scopes of other kinds are
        // skipped.
        List<IDfExpressionScope> scopes = new ArrayList<IDfExpressionScope>();
        for (IDfQueryScope scope : m_scopes)
            if (scope instanceof IDfExpressionScope && source.equals(((IDfExpressionScope) scope).getSource()))
                scopes.add((IDfExpressionScope) scope);
        return scopes;
    }

    public void removeAllExpressionScope()
    {
        // Walking from the end keeps remove(i) from shifting elements not yet visited.
        for (int i = m_scopes.size() - 1; i >= 0; i--)
            if (m_scopes.get(i) instanceof IDfExpressionScope)
                m_scopes.remove(i);
    }

    // ---- query options

    public String getObjectType()
    {
        return m_objectType;
    }

    public void setObjectType(String objectType)
    {
        m_objectType = objectType;
    }

    /**
     * @return true when the conditions can run as one full-text query on every selected source
     */
    public boolean isFullTextCompliant()
    {
        // Assumes the root set is a DfExpression and starts the check with an empty list.
        return ((DfExpression) m_rootExpressionSet).isFullTextCompliant(new ArrayList<String>());
    }

    public boolean isDatabaseSearchRequested()
    {
        return m_databaseSearchRequested;
    }

    public void setDatabaseSearchRequested(boolean requested)
    {
        m_databaseSearchRequested = requested;
    }

    public boolean isIncludeHiddenObjects()
    {
        return m_includeHiddenObjects;
    }

    public void setIncludeHiddenObjects(boolean include)
    {
        m_includeHiddenObjects = include;
    }

    public boolean isIncludeAllVersions()
    {
        return m_includeAllVersions;
    }

    public void setIncludeAllVersions(boolean include)
    {
        m_includeAllVersions = include;
    }

    public String getDateFormat()
    {
        return m_dateFormat;
    }

    public void setDateFormat(String dateFormat)
    {
        m_dateFormat = dateFormat;
    }

    public IDfExpressionSet getRootExpressionSet()
    {
        return m_rootExpressionSet;
    }

    public void setRootExpressionSet(IDfExpressionSet expressionSet)
    {
        m_rootExpressionSet = expressionSet;
    }

    public IDfExpressionSet newExpressionSet()
    {
        return new DfExpressionSet(m_dateFormat, IDfExpressionSet.LOGICAL_OP_DEFAULT);
    }

    /**
     * Lets the visitor walk the conditions.
     */
    public void visitExpression(DfExpressionVisitor visitor) throws DfSearchException
    {
        // Search exceptions pass through unchanged and any other DfException is wrapped, so
        // callers only see DfSearchException.
        try
        {
            m_rootExpressionSet.acceptVisitor(visitor);
        }
        catch (DfSearchException e)
        {
            throw e;
        }
        catch (DfException e)
        {
            throw new DfSearchException(e);
        }
    }

    // ---- results

    public int getResultAttrCount()
    {
        return m_resultAttributes.size();
    }

    public IDfEnumeration getResultAttributes()
    {
        return new DfIteratorWrapper(new ArrayList<String>(m_resultAttributes).iterator());
    }

    public void addResultAttribute(String attrName)
    {
        // A repeated name is ignored, so the list keeps the order of first addition.
        if (!m_resultAttributes.contains(attrName))
            m_resultAttributes.add(attrName);
    }

    public void addOrderByAttribute(String attrName, boolean ascending)
    {
        addOrderByAttribute(attrName, ascending, null);
    }

    public void addOrderByAttribute(String attrName, boolean ascending, Locale locale)
    {
        // Removing the name first moves it to the end with its new settings; with [a, b], adding a
        // again gives [b, a].
        removeOrderByAttribute(attrName);
        m_orderByAttributes.add(new DfOrderConstraint(attrName, ascending, locale, false));
    }

    public void addASCIIOrderByAttribute(String attrName, boolean ascending)
    {
        removeOrderByAttribute(attrName);
        // ASCII ordering is stored with no locale.
        m_orderByAttributes.add(new DfOrderConstraint(attrName, ascending, null, true));
    }

    public void removeOrderByAttribute(String attrName)
    {
        // Removes every constraint with that name, walking backwards so removal does not skip
        // entries.
        for (int i = m_orderByAttributes.size() - 1; i >= 0; i--)
            if (m_orderByAttributes.get(i).getAttributeName().equals(attrName))
                m_orderByAttributes.remove(i);
    }

    public void removeAllOrderByAttributes()
    {
        m_orderByAttributes.clear();
    }

    public IDfEnumeration getOrderByAttributes()
    {
        return new DfIteratorWrapper(new ArrayList<IDfOrderConstraint>(m_orderByAttributes).iterator());
    }

    public void addFacetDefinition(DfFacetDefinition facetDefinition)
    {
        m_facetsDefinition.add(facetDefinition);
    }

    public Iterable<DfFacetDefinition> getFacetsDefinition()
    {
        return m_facetsDefinition;
    }

    public void setMaxResultsForFacets(int maxResults)
    {
        m_maxResultsForFacets = Integer.valueOf(maxResults);
    }

    public Integer getMaxResultsForFacets()
    {
        return m_maxResultsForFacets;
    }

    /**
     * @return true when the query searches one source, and that source can return a range of
     *         its results
     */
    public boolean isRangeAccessSupported()
    {
        // Only exactly one selected source can qualify; zero or several give false, and so does a
        // name missing from the source map.
        List<String> sources = getMetadataMgr().getSelectedSources();
        if (sources.size() != 1)
            return false;
        IDfSearchSource source = getMetadataMgr().getSourceMap().getSource(sources.get(0));
        return source != null && source.isRangeAccessSupported(sessionManager());
    }

    public boolean isHitcountRetrieved()
    {
        return m_hitcountRetrieved;
    }

    public void setHitcountRetrieved(boolean retrieved)
    {
        m_hitcountRetrieved = retrieved;
    }

    public void setMaxHitcount(Integer maxHitcount)
    {
        m_maxHitcount = maxHitcount;
    }

    public Integer getMaxHitcount()
    {
        return m_maxHitcount;
    }

    public void setLocale(String locale)
    {
        m_locale = locale;
    }

    public String getLocale()
    {
        return m_locale;
    }

    // ---- definition

    public List<String> getQueryTerms()
    {
        // An error during the walk is logged as a warning, and whatever terms were gathered before
        // it are returned.
        QueryTermVisitor visitor = new QueryTermVisitor();
        try
        {
            visitExpression(visitor);
        }
        catch (DfException e)
        {
            DfLogger.warn(this, "SEARCH_INTERNAL_ERROR", null, e);
        }
        return visitor.getQueryTerms();
    }

    /**
     * @return a copy sharing the metadata, with copies of the conditions and lists
     */
    public IDfQueryDefinition copy()
    {
        // The copy uses the same metadata manager, so both share one set of selected sources. Its
        // constructor also makes an empty root set that is replaced below.
        DfQueryBuilder copy = new DfQueryBuilder(getMetadataMgr());
        copy.setMaxResultCount(getMaxResultCount());
        copy.setMaxResultPerSource(getMaxResultPerSource());
        copy.m_objectType = m_objectType;
        copy.m_databaseSearchRequested = m_databaseSearchRequested;
        copy.m_includeHiddenObjects = m_includeHiddenObjects;
        copy.m_includeAllVersions = m_includeAllVersions;
        copy.m_dateFormat = m_dateFormat;
        try
        {
            // If copying fails, the error is only logged and the copy keeps the empty set from its
            // constructor.
            copy.m_rootExpressionSet = ((DfExpressionSet) m_rootExpressionSet).copy();
        }
        catch (DfException e)
        {
            DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, e);
        }
        copy.m_resultAttributes.addAll(m_resultAttributes);
        // The lists are new, but the order constraints, scopes and facets in them are the same
        // objects as the original's, so a change to a scope shows in both.
        copy.m_orderByAttributes.addAll(m_orderByAttributes);
        copy.m_scopes.addAll(m_scopes);
        copy.m_facetsDefinition.addAll(m_facetsDefinition);
        copy.m_maxResultsForFacets = m_maxResultsForFacets;
        copy.m_hitcountRetrieved = m_hitcountRetrieved;
        copy.m_maxHitcount = m_maxHitcount;
        copy.m_locale = m_locale;
        return copy;
    }

    public void generateXML(Document doc, Node parent)
    {
        Element element = doc.createElement(XML_NODE_NAME);
        element.setAttribute("objectType", m_objectType);
        element.setAttribute("dateFormat", m_dateFormat);
        // An unset limit is written as -1, which the reading constructor restores through
        // setMaxResultCount. The per-source limit is not written.
        element.setAttribute("maxResults", Integer.toString(getMaxResultCount()));
        element.setAttribute("databaseSearch", Boolean.toString(m_databaseSearchRequested));
        element.setAttribute("includeHidden", Boolean.toString(m_includeHiddenObjects));
        element.setAttribute("includeAllVersions", Boolean.toString(m_includeAllVersions));
        if (m_locale != null)
            element.setAttribute("locale", m_locale);
        // Written inside this element; the reading constructor finds it by searching the whole
        // document.
        generateXMLSourceList(doc, element);
        for (String attribute : m_resultAttributes)
            XMLUtil.createNode(doc, element, "ResultAttribute", attribute);
        for (IDfOrderConstraint order : m_orderByAttributes)
        {
            Element orderBy = (Element) XMLUtil.createNode(doc, element, "OrderBy", order.getAttributeName());
            orderBy.setAttribute("ascending", Boolean.toString(order.isAscending()));
            orderBy.setAttribute("ascii", Boolean.toString(order.isASCII()));
            // Locale.toString is the form toLocale parses back.
            if (order.getLocale() != null)
                orderBy.setAttribute("locale", order.getLocale().toString());
        }
        for (IDfQueryScope scope : m_scopes)
            ((DfQueryScope) scope).generateXML(doc, element);
        m_rootExpressionSet.generateXML(doc, element);
        parent.appendChild(element);
    }
}
