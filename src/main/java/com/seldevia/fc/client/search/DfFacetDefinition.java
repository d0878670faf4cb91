package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a facet to compute on the results: its name, the attributes it groups on (the name
 * itself when none is given) and an optional sub-facet.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class DfFacetDefinition {
    /**
     * Fixed at construction; copy keeps it.
     */
    private final String m_name;
    /**
     * Never null: the constructor and setAttributes both supply a list.
     */
    private List<String> m_attributes;
    private DfFacetDefinition m_subFacetDefinition;

    public DfFacetDefinition(String name) {
        m_name = name;
        m_attributes = new ArrayList<String>();
    }

    public String getName() {
        return m_name;
    }

    /**
     * @return the attributes of the facet, empty when the facet name is the attribute
     */
    public List<String> getAttributes() {
        // The live list: changes through it change this definition and its equality.
        return m_attributes;
    }

    public void setAttributes(List<String> attributes) {
        // Copies the list, so later changes to the argument do not reach this definition.
        m_attributes = attributes == null ? new ArrayList<String>() : new ArrayList<String>(attributes);
    }

    public DfFacetDefinition getSubFacetDefinition() {
        return m_subFacetDefinition;
    }

    public void setSubFacetDefinition(DfFacetDefinition subFacetDefinition) {
        m_subFacetDefinition = subFacetDefinition;
    }

    /**
     * @return a copy of this definition and of its sub-facets
     */
    public DfFacetDefinition copy() {
        DfFacetDefinition copy = new DfFacetDefinition(m_name);
        copy.m_attributes = new ArrayList<String>(m_attributes);
        // Sub-facets are copied all the way down the chain.
        copy.m_subFacetDefinition = m_subFacetDefinition == null ? null : m_subFacetDefinition.copy();
        return copy;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof DfFacetDefinition))
            return false;
        DfFacetDefinition other = (DfFacetDefinition) o;
        // Equal only when the whole sub-facet chain is equal too.
        return (m_name == null ? other.m_name == null : m_name.equals(other.m_name))
                && m_attributes.equals(other.m_attributes)
                && (m_subFacetDefinition == null ? other.m_subFacetDefinition == null
                        : m_subFacetDefinition.equals(other.m_subFacetDefinition));
    }

    public int hashCode() {
        // The sub-facet is left out. Equal definitions still get equal hashes, since equals
        // compares more.
        return (m_name == null ? 0 : m_name.hashCode()) * 31 + m_attributes.hashCode();
    }

    public String toString() {
        return "DfFacetDefinition[name=" + m_name + ", attributes=" + m_attributes + ", sub=" + m_subFacetDefinition + "]";
    }
}
