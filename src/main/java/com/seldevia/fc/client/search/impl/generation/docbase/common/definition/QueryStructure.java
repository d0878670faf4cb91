package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A query on one object type as the generators see it: selected attributes, conditions, order and
 * facets. The first type added is the searched one.
 */
public class QueryStructure implements IQueryStructure
{
    /**
     * LinkedHashSet keeps the order attributes were first added and drops a repeated attribute.
     */
    private final Collection<SelectAttribute> m_resultAttributes = new LinkedHashSet<SelectAttribute>();
    /**
     * Insertion order matters here, because getSearchedObjectType reads the first element. Adding
     * a type that is already present neither duplicates it nor moves it.
     */
    private final Collection<String> m_objectTypes = new LinkedHashSet<String>();
    /**
     * Unlike the sets above, this list keeps repeats and keeps the order the constraints were
     * added.
     */
    private final List<IDfOrderConstraint> m_orderByAttributes = new ArrayList<IDfOrderConstraint>();
    private final List<DfFacetDefinition> m_facetsDefinition = new ArrayList<DfFacetDefinition>();
    /**
     * Null means the query has no expression conditions, and containsFullText then answers false.
     */
    private IDfExpressionSet m_rootExpressionSet;
    private boolean m_rowEnabledMode;
    private final List<String> m_conditions = new ArrayList<String>();

    public QueryStructure()
    {
    }

    public void addObjectType(String objectType)
    {
        m_objectTypes.add(objectType);
    }

    public void addResultAttribute(SelectAttribute attribute)
    {
        m_resultAttributes.add(attribute);
    }

    public void addOrderByAttribute(IDfOrderConstraint orderConstraint)
    {
        m_orderByAttributes.add(orderConstraint);
    }

    public void setRootExpressionSet(IDfExpressionSet rootExpressionSet)
    {
        m_rootExpressionSet = rootExpressionSet;
    }

    /**
     * Adds the facets to compute; null adds none.
     */
    public void addFacetsDefinition(Iterable<DfFacetDefinition> facetsDefinition)
    {
        if (facetsDefinition != null)
            for (DfFacetDefinition definition : facetsDefinition)
                m_facetsDefinition.add(definition);
    }

    /**
     * Adds a condition written in DQL that all results must also meet (used by complex object
     * queries for conditions that expressions cannot state, such as a list of object ids).
     */
    public void addCondition(String dqlCondition)
    {
        m_conditions.add(dqlCondition);
    }

    /**
     * @return the DQL conditions added with {@link #addCondition}
     */
    public List<String> getConditions()
    {
        // This is the live list, so changes a caller makes are seen by this structure. The same
        // holds for the other getters.
        return m_conditions;
    }

    public void setRowEnabledMode(boolean rowEnabledMode)
    {
        m_rowEnabledMode = rowEnabledMode;
    }

    public Collection<SelectAttribute> getResultAttributes()
    {
        return m_resultAttributes;
    }

    public Collection<String> getObjectTypes()
    {
        return m_objectTypes;
    }

    public IDfExpressionSet getRootExpressionSet()
    {
        return m_rootExpressionSet;
    }

    public List<IDfOrderConstraint> getOrderByAttributes()
    {
        return m_orderByAttributes;
    }

    /**
     * @return true when the query returns one row per value of its repeating attributes
     */
    public boolean isRowEnabledMode()
    {
        return m_rowEnabledMode;
    }

    /**
     * @return the first type added, or null
     */
    public String getSearchedObjectType()
    {
        // Returns the first type in insertion order, so a later addObjectType of another type
        // never changes the answer.
        return m_objectTypes.isEmpty() ? null : m_objectTypes.iterator().next();
    }

    /**
     * @return true when the conditions hold a full-text condition
     */
    public boolean containsFullText()
    {
        if (m_rootExpressionSet == null)
            return false;
        // A one-element array is used because the anonymous visitor cannot assign a local
        // variable, but it can set an array element.
        final boolean[] found = new boolean[1];
        try
        {
            // Only the full-text visit is overridden, and it records that a match was reached.
            m_rootExpressionSet.acceptVisitor(new DfExpressionVisitor()
            {
                public void visit(IDfFullTextExpression expr)
                {
                    found[0] = true;
                }
            });
        }
        catch (DfException e)
        {
            // DfException is checked, so it is wrapped here to keep the method free of a throws
            // clause.
            throw new IllegalStateException(e);
        }
        return found[0];
    }

    public Iterable<DfFacetDefinition> getFacetsDefinition()
    {
        return m_facetsDefinition;
    }
}
