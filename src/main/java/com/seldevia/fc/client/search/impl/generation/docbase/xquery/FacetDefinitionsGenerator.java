package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;

import java.util.List;

/**
 * Writes the facets a query computes: a variable holding their definitions (whose attributes are
 * already paths in the indexed document), declared in the query prolog, and the configuration of
 * the computation.
 */
class FacetDefinitionsGenerator
{
    private static final String FACETS_VARIABLE = "$facet_definitions";

    private final List<DfFacetDefinition> m_facetDefinitions;

    FacetDefinitionsGenerator(List<DfFacetDefinition> facetDefinitions, IDfSession session)
    {
        m_facetDefinitions = facetDefinitions;
    }

    /**
     * @return the prolog declaration of the facet definitions
     */
    String getFacetHeader()
    {
        StringBuilder header = new StringBuilder("declare variable ").append(FACETS_VARIABLE).append(" := <facets>");
        for (DfFacetDefinition definition : m_facetDefinitions)
            appendDefinition(header, definition);
        return header.append("</facets>; ").toString();
    }

    private static void appendDefinition(StringBuilder xml, DfFacetDefinition definition)
    {
        // Names and paths sit in single-quoted XML attributes, so escape covers the quote, the
        // ampersand and the less-than sign.
        xml.append("<facet name='").append(escape(definition.getName())).append("'>");
        for (String path : definition.getAttributes())
            xml.append("<attribute path='").append(escape(path)).append("'/>");
        // A sub-facet nests inside its parent's facet element, one level per recursive call.
        if (definition.getSubFacetDefinition() != null)
            appendDefinition(xml, definition.getSubFacetDefinition());
        xml.append("</facet>");
    }

    String getFacetDefinitionsParam()
    {
        return FACETS_VARIABLE;
    }

    /**
     * @return the configuration of the computation: the most results to compute facets on
     */
    String getFacetConfigParam(QueryContext context)
    {
        Integer max = context.getMaxResultsForFacets();
        // A null maximum writes the element with no max-results attribute. A maximum of 500 gives
        // "<facet-config max-results='500'/>".
        return max == null ? "<facet-config/>" : "<facet-config max-results='" + max + "'/>";
    }

    private static String escape(String text)
    {
        // A null text gives an empty value. The ampersand goes first so the entities added after
        // it are not escaped again: "a'b" becomes "a&apos;b", not "a&amp;apos;b".
        return text == null ? "" : text.replace("&", "&amp;").replace("'", "&apos;").replace("<", "&lt;");
    }
}
