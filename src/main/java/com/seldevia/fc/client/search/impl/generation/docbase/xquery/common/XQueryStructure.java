/*
 * Holds a query prepared for XQuery writing. The final fields are set once in the constructor and
 * describe what to match, order and return, while the hit count options, locale and property infos
 * are set afterwards by whatever prepares or runs the query. The constructor copies the facet
 * definitions into a list of its own and derives the ordered set of returned names from the result
 * attributes. The order list, result attributes and object types are kept as the caller passed
 * them, not copied.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.common;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.PropertyAttributeInfo;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution.SearchOrderedSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A query ready to be written in XQuery: the path tree of its conditions, its order, its facets,
 * the attributes it returns and the hit count options.
 */
public class XQueryStructure
{
    /**
     * The attributes the query returns, by name.
     */
    public static class SearchSelectInfo
    {
        /**
         * Names kept in order of first appearance with duplicates dropped, so two select
         * attributes that return the same name give one entry.
         */
        private final SearchOrderedSet m_attributeList = new SearchOrderedSet();

        public SearchOrderedSet getAttributeList()
        {
            return m_attributeList;
        }
    }

    private final PathNode m_rootPathNode;
    private final List<IDfOrderConstraint> m_orderByAttributes;
    private final List<DfFacetDefinition> m_facetsDefinition = new ArrayList<DfFacetDefinition>();
    private final String m_searchedObjectType;
    private final Collection<SelectAttribute> m_resultAttributes;
    private final Collection<String> m_objectTypes;
    private final SearchSelectInfo m_searchSelectInfo = new SearchSelectInfo();
    /**
     * Keyed by alias name; adding info for an alias already present replaces the earlier entry.
     */
    private final Map<String, PropertyAttributeInfo> m_propertyAttributeInfos = new HashMap<String, PropertyAttributeInfo>();
    private boolean m_hitcountRetrieved;
    /**
     * Stays null until set, which means no limit was given.
     */
    private Integer m_maxHitcount;
    private String m_locale;

    /**
     * resultAttributes must not be null, since the constructor iterates it; a null
     * facetsDefinition only leaves the facet list empty.
     */
    public XQueryStructure(PathNode rootPathNode, List<IDfOrderConstraint> orderByAttributes,
            Iterable<DfFacetDefinition> facetsDefinition, String searchedObjectType,
            Collection<SelectAttribute> resultAttributes, Collection<String> objectTypes)
    {
        m_rootPathNode = rootPathNode;
        // Kept by reference; XQueryGenerator calls size and get on it, so it must not be null when
        // a statement is written.
        m_orderByAttributes = orderByAttributes;
        // Copied element by element, so later changes to the passed Iterable are not seen; the
        // getter returns this internal list.
        if (facetsDefinition != null)
            for (DfFacetDefinition definition : facetsDefinition)
                m_facetsDefinition.add(definition);
        m_searchedObjectType = searchedObjectType;
        m_resultAttributes = resultAttributes;
        m_objectTypes = objectTypes;
        // The returned name wins over the attribute name: r_object_id returned as "id" adds "id",
        // and with no returned name it adds "r_object_id".
        for (SelectAttribute attribute : resultAttributes)
            m_searchSelectInfo.getAttributeList().add(
                    attribute.getReturnedName() != null ? attribute.getReturnedName() : attribute.getAttribute());
    }

    /**
     * @return the path tree of the conditions, or null when the query has none
     */
    public PathNode getRootPathNode()
    {
        return m_rootPathNode;
    }

    public List<IDfOrderConstraint> getOrderByAttributes()
    {
        return m_orderByAttributes;
    }

    public Iterable<DfFacetDefinition> getFacetsDefinition()
    {
        return m_facetsDefinition;
    }

    public String getSearchedObjectType()
    {
        return m_searchedObjectType;
    }

    public Collection<SelectAttribute> getResultAttributes()
    {
        return m_resultAttributes;
    }

    public Collection<String> getObjectTypes()
    {
        return m_objectTypes;
    }

    public SearchSelectInfo getSearchSelectInfo()
    {
        return m_searchSelectInfo;
    }

    /**
     * Records that the values of the selected alias come back as indexes into enumerated values.
     */
    public void addPropertyAttributeInfo(String aliasName, PropertyAttributeInfo info)
    {
        m_propertyAttributeInfos.put(aliasName, info);
    }

    /**
     * @return what is known of the selected alias, or null
     */
    public PropertyAttributeInfo getPropertyAttributeInfo(String aliasName)
    {
        return m_propertyAttributeInfos.get(aliasName);
    }

    /**
     * False until setHitcountRetrieved is called.
     */
    public boolean isHitcountRetrieved()
    {
        return m_hitcountRetrieved;
    }

    public void setHitcountRetrieved(boolean hitcountRetrieved)
    {
        m_hitcountRetrieved = hitcountRetrieved;
    }

    /**
     * @return the most hits to count, or null for the default
     */
    public Integer getMaxHitcount()
    {
        return m_maxHitcount;
    }

    public void setMaxHitcount(Integer maxHitcount)
    {
        m_maxHitcount = maxHitcount;
    }

    public String getLocale()
    {
        return m_locale;
    }

    public void setLocale(String locale)
    {
        m_locale = locale;
    }
}
