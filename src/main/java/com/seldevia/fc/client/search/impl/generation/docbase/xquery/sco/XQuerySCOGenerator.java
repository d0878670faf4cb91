/*
 * Builds the XQuery structure for a complex-type query in one call to generateQueryStructure. The
 * root condition becomes a full text tree, optimised once by NodeMerger. The result attributes are
 * the query's own, followed by one per selected query part converted by toSelectAttribute. The
 * root type name serves as the searched type, the only object type and the type of every added
 * attribute. Hit count settings and locale are copied onto the structure after it is built.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.sco;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasVisitorUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.ComplexQuery;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.XQueryStructure;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.optimize.NodeMerger;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.sco.BooleanConditionVisitorFactory;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns a query on a complex (SCO) type, mapped by {@link ComplexQuery}, into an XQuery
 * structure for the full text engine. The conditions become a full text tree whose mapped aliases
 * test their XML paths; selected aliases with an XML mapping are read from that path of each
 * result document and returned under the alias name; other selected names are read like plain
 * attributes of the root type.
 */
public class XQuerySCOGenerator
{
    /**
     * Supplies the condition, root type, selections, order, facets and hit count settings; only
     * read here.
     */
    private final ComplexQuery m_complexQuery;
    /**
     * Passed to tree building.
     */
    private final QueryContext m_queryContext;

    public XQuerySCOGenerator(ComplexQuery complexQuery, QueryContext queryContext)
    {
        m_complexQuery = complexQuery;
        m_queryContext = queryContext;
    }

    public XQueryStructure generateQueryStructure() throws DfException
    {
        PathNode rootPathNode;
        // Without a root condition an empty AND set stands in, so the merger and the structure
        // always receive a tree.
        if (m_complexQuery.getRootExpression() != null)
            rootPathNode = BooleanConditionVisitorFactory.getPathNodeTree(m_complexQuery.getRootExpression(), null, m_queryContext);
        else
            rootPathNode = new SetNode(SetNode.OPERATOR_SET.AND);
        PathNode optimized = new NodeMerger().optimizeFulltextTree(rootPathNode);

        String rootName = m_complexQuery.getRootDocumentumType().getName();
        // Copied into a new list so that adding the selected parts leaves the query's own list
        // untouched.
        List<SelectAttribute> resultAttributes = new ArrayList<SelectAttribute>(m_complexQuery.getResultAttributes());
        // Selected parts follow the query's own result attributes, in selection order.
        for (QueryPart part : m_complexQuery.getSelectQueryParts())
            resultAttributes.add(toSelectAttribute(part, rootName));

        // Insertion-ordered, and holds only the root type.
        Set<String> objectTypes = new LinkedHashSet<String>();
        objectTypes.add(rootName);

        XQueryStructure structure = new XQueryStructure(optimized, m_complexQuery.getOrderBy(), m_complexQuery.getFacetsDefinition(),
                rootName, resultAttributes, objectTypes);
        // Set after construction because the constructor takes none of these.
        structure.setHitcountRetrieved(m_complexQuery.isHitcountRetrieved());
        structure.setMaxHitcount(m_complexQuery.getMaxHitcount());
        structure.setLocale(m_complexQuery.getLocale());
        return structure;
    }

    /**
     * Picks the form of a selected part: a name that is no alias is read by its own name on the
     * root type. An XML-mapped alias is read from its path; an alias with no repository mapping,
     * or one on the root type, is read as that attribute. Any other alias throws.
     */
    private static SelectAttribute toSelectAttribute(QueryPart part, String rootName) throws DfException
    {
        IAlias alias = part.getAlias();
        String aliasName = part.getAliasName();
        if (alias == null)
            return new SelectAttribute(rootName, aliasName);
        IAliasMapping docbase = alias.getMapping(IAliasMapping.TargetBackend.DOCBASE);
        String attribute = docbase instanceof DocumentumAttributeMapping
                ? ((DocumentumAttributeMapping) docbase).getMappedAttribute() : aliasName;
        IAliasMapping xml = alias.getMapping(IAliasMapping.TargetBackend.XML);
        // The XML mapping is checked first, so an alias with an XML path can be selected even when
        // its repository attribute is on a related type.
        if (xml instanceof XmlMapping && ((XmlMapping) xml).getXMLMapping() != null)
            return new SelectAttribute(rootName, rootName, attribute, aliasName, ((XmlMapping) xml).getXMLMapping());
        if (docbase == null || AliasVisitorUtils.isAttributeOnRootType(alias))
            return new SelectAttribute(rootName, rootName, attribute, aliasName);
        // The same error code the condition generator uses for a related-type alias.
        throw new DfQueryGenerationException("SCO_ALIAS_NOT_IN_FULLTEXT", aliasName);
    }
}
