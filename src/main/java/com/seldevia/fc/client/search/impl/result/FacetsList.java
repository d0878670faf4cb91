/*
 * Merges the facet lists of several sources into one facet per definition. add may be called many
 * times, and each call folds the new facets into the map. mergeValues combines value lists by
 * value string, summing counts and merging sub-facet values recursively. getFacets returns the
 * facets in the order their definitions first arrived.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfFacetValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The facets received from the sources of a query, merged: facets of the same definition become
 * one, and equal values of them add up their counts.
 */
public class FacetsList
{
    /**
     * Keyed by definition, so merging relies on DfFacetDefinition's equals and hashCode; the
     * linked map keeps the order in which definitions were first put.
     */
    private final Map<DfFacetDefinition, Facet> m_facets = new LinkedHashMap<DfFacetDefinition, Facet>();

    public FacetsList()
    {
    }

    public void add(Iterable<IDfFacet> facets)
    {
        for (IDfFacet facet : facets)
        {
            Facet merged = m_facets.get(facet.getDefinition());
            if (merged == null)
            {
                merged = new Facet(facet.getDefinition());
                m_facets.put(facet.getDefinition(), merged);
            }
            merged.setValues(mergeValues(merged.getValues(), facet.getValues()));
        }
    }

    /**
     * Returns a new list in which known values keep their positions and added values with a new
     * value string are appended. A matching value is replaced by a new FacetValue whose count is
     * the sum and whose properties are the existing ones; e.g. known [x:3] and added [x:2, y:1]
     * give [x:5, y:1].
     */
    private static List<IDfFacetValue> mergeValues(List<IDfFacetValue> known, List<IDfFacetValue> added)
    {
        List<IDfFacetValue> result = new ArrayList<IDfFacetValue>(known);
        for (IDfFacetValue value : added)
        {
            int index = indexOf(result, value.getValue());
            if (index < 0)
            {
                result.add(value);
                continue;
            }
            IDfFacetValue existing = result.get(index);
            FacetValue sum = new FacetValue(existing.getValue(), existing.getCount() + value.getCount());
            sum.setProperties(existing.getProperties());
            sum.setSubFacetsValues(mergeValues(existing.getSubFacetValues(), value.getSubFacetValues()));
            result.set(index, sum);
        }
        return result;
    }

    private static int indexOf(List<IDfFacetValue> values, String value)
    {
        for (int i = 0; i < values.size(); i++)
        {
            String other = values.get(i).getValue();
            // Null value strings match each other.
            if (other == null ? value == null : other.equals(value))
                return i;
        }
        return -1;
    }

    /**
     * @return the merged facets, in the order their definitions first arrived
     */
    public List<IDfFacet> getFacets()
    {
        // A new list on each call; the Facet objects in it are the ones the map holds.
        return new ArrayList<IDfFacet>(m_facets.values());
    }
}
