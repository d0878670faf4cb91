/*
 * Collects what a complex-object query needs before a statement is generated. The search
 * interfaces and root type come in at construction. Types, selected attributes and query parts,
 * aliases, the where-clause tree, order, facets, hit count options and locale are set later
 * through mutators. Each collection keeps insertion order, and the getters return the live
 * collections. isFulltextQueryPossible reads the select parts and walks the tree, so its answer
 * only means something once those are filled in.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasVisitorUtils;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A query on search interfaces, mapped onto repository types: the root type, the types joined, the
 * attributes and query parts selected, the where clause as a tree of conditions, the order,
 * facets and hit count options.
 */
public class ComplexQuery
{
    private final List<ISearchInterface> m_searchInterfaces;
    private final DocumentumType m_rootDocumentumType;
    /**
     * LinkedHashSet keeps FROM order by first addition and silently drops a type added twice.
     */
    private final Set<String> m_objectTypes = new LinkedHashSet<String>();
    private final List<SelectAttribute> m_resultAttributes = new ArrayList<SelectAttribute>();
    private final List<QueryPart> m_selectQueryParts = new ArrayList<QueryPart>();
    /**
     * Keyed by alias name. Adding the same name again replaces the stored information but keeps
     * the entry's first position.
     */
    private final Map<String, RetrievedAliasInformation> m_aliases = new LinkedHashMap<String, RetrievedAliasInformation>();
    private final List<IDfOrderConstraint> m_orderBy = new ArrayList<IDfOrderConstraint>();
    private final List<DfFacetDefinition> m_facetsDefinition = new ArrayList<DfFacetDefinition>();
    /**
     * Null until set. In that case isFulltextQueryPossible checks only the select parts.
     */
    private BooleanExpressionNode m_rootExpression;
    private boolean m_hitcountRetrieved;
    private Integer m_maxHitcount;
    private String m_locale;

    public ComplexQuery(List<ISearchInterface> searchInterfaces, DocumentumType rootDocumentumType)
    {
        m_searchInterfaces = searchInterfaces;
        m_rootDocumentumType = rootDocumentumType;
    }

    public List<ISearchInterface> getSearchInterfaces()
    {
        return m_searchInterfaces;
    }

    public DocumentumType getRootDocumentumType()
    {
        return m_rootDocumentumType;
    }

    /**
     * Adds a type (or type alias) to the FROM clause.
     */
    public void addObjectType(String objectType)
    {
        m_objectTypes.add(objectType);
    }

    public Set<String> getObjectTypes()
    {
        return m_objectTypes;
    }

    public void addResultAttribute(SelectAttribute attribute)
    {
        m_resultAttributes.add(attribute);
    }

    public List<SelectAttribute> getResultAttributes()
    {
        return m_resultAttributes;
    }

    public void addSelectQueryPart(QueryPart queryPart)
    {
        m_selectQueryParts.add(queryPart);
    }

    public List<QueryPart> getSelectQueryParts()
    {
        return m_selectQueryParts;
    }

    /**
     * Records the alias a selected name was found as.
     */
    public void addAlias(RetrievedAliasInformation aliasInformation, String aliasName)
    {
        m_aliases.put(aliasName, aliasInformation);
    }

    public Map<String, RetrievedAliasInformation> getAliases()
    {
        return m_aliases;
    }

    public void setRootBooleanExpressionNode(BooleanExpressionNode rootExpression)
    {
        m_rootExpression = rootExpression;
    }

    public BooleanExpressionNode getRootExpression()
    {
        return m_rootExpression;
    }

    public void setOrderBy(IDfEnumeration orderBy)
    {
        // Replaces rather than appends, since earlier constraints are cleared first. Every element
        // is cast to IDfOrderConstraint, so an element of another type throws ClassCastException.
        // The enumeration is consumed by this call.
        m_orderBy.clear();
        while (orderBy.hasMoreElements())
            m_orderBy.add((IDfOrderConstraint) orderBy.nextElement());
    }

    public List<IDfOrderConstraint> getOrderBy()
    {
        return m_orderBy;
    }

    public void setFacetsDefinition(Iterable<DfFacetDefinition> facetsDefinition)
    {
        m_facetsDefinition.clear();
        // A null argument just leaves the facets empty.
        if (facetsDefinition != null)
            for (DfFacetDefinition definition : facetsDefinition)
                m_facetsDefinition.add(definition);
    }

    public List<DfFacetDefinition> getFacetsDefinition()
    {
        return m_facetsDefinition;
    }

    public boolean isHitcountRetrieved()
    {
        return m_hitcountRetrieved;
    }

    public void setHitcountRetrieved(boolean hitcountRetrieved)
    {
        m_hitcountRetrieved = hitcountRetrieved;
    }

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

    /**
     * @return true when the context searches full text and every alias of the query is mapped on
     *         the root type of its interface, so one full-text query can answer it
     */
    public boolean isFulltextQueryPossible(QueryContext queryContext) throws DfException
    {
        // Checked first, so with full-text search off no alias is looked at.
        if (!queryContext.getFullTextSettings().isFullTextSearch())
            return false;
        // Each select part that has an alias must pass AliasVisitorUtils.isAttributeOnRootType.
        // Parts without an alias never rule out the full-text form.
        for (QueryPart part : m_selectQueryParts)
            if (part.getAlias() != null && !AliasVisitorUtils.isAttributeOnRootType(part.getAlias()))
                return false;
        // A one-element array is used because the anonymous visitor cannot assign a local variable
        // of this method. It stays true unless some query part fails the check.
        final boolean[] possible = { true };
        if (m_rootExpression != null)
        {
            m_rootExpression.acceptVisitor(new IBooleanConditionVisitor()
            {
                public void visit(BooleanExpressionNode node) throws DfException
                {
                    // Recurses into every child. The node's full-text expressions are never
                    // inspected, so they cannot make the answer false.
                    for (IBooleanCondition child : node.getChildren())
                        child.acceptVisitor(this);
                }

                public void visit(QueryPart queryPart)
                {
                    // Clearing the flag does not stop the walk, and later parts are still visited.
                    // For example, in AND(a, OR(b, c)) where only c fails the check, the result is
                    // false.
                    if (queryPart.getAlias() != null && !AliasVisitorUtils.isAttributeOnRootType(queryPart.getAlias()))
                        possible[0] = false;
                }
            });
        }
        // Also true when the tree is null or holds no aliased parts, as long as full-text search
        // is on.
        return possible[0];
    }
}
