/*
 * Builds the full text tree node for one condition of a complex-type query, choosing a route from
 * the part's alias. An alias with an XML path sends the condition, and the values gathered by
 * getValues, to PathNodeUtils. An alias with a repository mapping on the root type has its mapped
 * attribute name put on a copy of the condition. Any other name reaches the plain full text
 * generator unchanged, while a repository mapping on a related type stops generation with an
 * error.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.sco;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.building.IPathNodeGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.AliasVisitorUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping.QueryPart;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.building.simple.FulltextTreeGeneratorFactory;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the condition of a complex object alias into nodes of the full text tree:
 * <ul>
 * <li>an alias with an XML mapping tests the values at its path in the exported document;</li>
 * <li>an alias mapped to an attribute of the root type, or a name that is no alias, tests that
 * attribute like a plain query would;</li>
 * <li>an alias mapped only to an attribute of a related type cannot be searched in full text.</li>
 * </ul>
 */
class QueryPartXqueryGenerator implements IPathNodeGenerator
{
    /**
     * Supplies both the initial condition and the alias; set once at construction and only read
     * afterwards.
     */
    private final QueryPart m_queryPart;

    QueryPartXqueryGenerator(QueryPart pQueryPart)
    {
        m_queryPart = pQueryPart;
    }

    public PathNode getPathNodeTree(SetNode pParentSetNode, QueryContext context) throws DfException
    {
        DfAttrExpression expression = m_queryPart.getInitialExpression();
        // A part without a condition adds nothing: the parent set is handed back as it came, which
        // is null when the caller passed none.
        if (expression == null)
            return pParentSetNode;
        IAlias alias = m_queryPart.getAlias();
        // A name that is no alias has a null alias here, so the XML branch is skipped and the name
        // is searched as a plain attribute.
        IAliasMapping xmlMapping = alias == null ? null : alias.getMapping(IAliasMapping.TargetBackend.XML);
        // Both an XmlMapping instance and a non-null path are needed; an XML mapping of another
        // class, or one without a path, falls through to the attribute route below.
        if (xmlMapping instanceof XmlMapping && ((XmlMapping) xmlMapping).getXMLMapping() != null)
        {
            return PathNodeUtils.createMappedExpressionPathNode(expression, pParentSetNode,
                    ((XmlMapping) xmlMapping).getXMLMapping(), context, getValues(expression));
        }
        // Starts as the original condition, so a name that is no alias, or an alias without a
        // repository mapping, is searched under its own name.
        DfAttrExpression attributeExpression = expression;
        if (alias != null && alias.getMapping(IAliasMapping.TargetBackend.DOCBASE) != null)
        {
            // A repository attribute that is not on the root type cannot be searched here, so
            // generation stops with SCO_ALIAS_NOT_IN_FULLTEXT naming the alias.
            if (!AliasVisitorUtils.isAttributeOnRootType(alias))
                throw new DfQueryGenerationException("SCO_ALIAS_NOT_IN_FULLTEXT", m_queryPart.getAliasName());
            // The mapped name goes onto the result of copy(), not onto the part's initial
            // condition; for example, alias title mapped to attribute a_title yields a condition
            // on a_title.
            attributeExpression = (DfAttrExpression) expression.copy();
            attributeExpression.setAttrName(((DocumentumAttributeMapping) alias.getMapping(IAliasMapping.TargetBackend.DOCBASE)).getMappedAttribute());
        }
        // Every route not taken above ends here, with the same parent set and context.
        return FulltextTreeGeneratorFactory.generatePathNode(attributeExpression, pParentSetNode, context);
    }

    /**
     * Collects the literal values passed along with the XML path. A single-value or relative-date
     * condition gives one entry, a list gives every entry in order, and a range gives its from and
     * to values. Any other kind of condition gives an empty list.
     */
    private static List<String> getValues(DfAttrExpression expression)
    {
        List<String> values = new ArrayList<String>();
        if (expression instanceof IDfSimpleAttrExpression)
        {
            values.add(((IDfSimpleAttrExpression) expression).getValue());
        }
        else if (expression instanceof IDfValueListAttrExpression)
        {
            // Each enumerated element is turned to text with String.valueOf; for example, the list
            // a, b, c gives [a, b, c].
            for (IDfEnumeration e = ((IDfValueListAttrExpression) expression).getValues(); e.hasMoreElements();)
                values.add(String.valueOf(e.nextElement()));
        }
        else if (expression instanceof IDfValueRangeAttrExpression)
        {
            // The lower bound comes first, then the upper; for example, a range from 10 to 20
            // gives [10, 20].
            values.add(((IDfValueRangeAttrExpression) expression).getFromValue());
            values.add(((IDfValueRangeAttrExpression) expression).getToValue());
        }
        else if (expression instanceof IDfRelativeDateExpression)
        {
            values.add(((IDfRelativeDateExpression) expression).getValue());
        }
        return values;
    }
}
