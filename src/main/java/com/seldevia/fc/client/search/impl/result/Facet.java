/*
 * Holds one facet definition and the list of its values. equals and hashCode depend on the
 * definition alone, so two facets with the same definition are equal whatever values they hold.
 * getValues returns the live list, and setValues appends rather than replaces. toString renders
 * "definition":[v1,v2].
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.IDfFacetValue;
import com.seldevia.fc.client.search.IDfModifiableFacet;

import java.util.ArrayList;
import java.util.List;

public class Facet implements IDfModifiableFacet {

  /* facet definition */
  private DfFacetDefinition m_definition;
  /* list of facet values */
  private List<IDfFacetValue> m_values;

  /**
   * Constructor
   *
   * @param definition
   *          the facet definition
   */
  public Facet(final DfFacetDefinition definition) {
    super();
    m_definition = definition;
    m_values = new ArrayList<IDfFacetValue>();
  }

  @Override
  public DfFacetDefinition getDefinition() {
    return m_definition;
  }

  @Override
  public List<IDfFacetValue> getValues() {
    return m_values;
  }

  @Override
  public void setDefinition(final DfFacetDefinition definition) {
    m_definition = definition;
  }

  @Override
  public void setValues(final List<IDfFacetValue> values) {
    // Appends to the current values instead of replacing them; a null list throws
    // NullPointerException in the for-each.
    add(values);
  }

  @Override
  public void add(final Iterable<IDfFacetValue> element) {
    for (final IDfFacetValue value : element) {
      add(value);
    }
  }

  @Override
  public void add(final IDfFacetValue value) {
    m_values.add(value);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final Facet facet = (Facet) o;
    // Null-safe definition comparison: two null definitions count as equal, and one null against
    // one non-null does not.
    return !(m_definition != null ? !m_definition.equals(facet.m_definition) : facet.m_definition != null);
  }

  @Override
  public int hashCode() {
    return m_definition != null ? m_definition.hashCode() : 0;
  }

  @Override
  public String toString() {
    final StringBuilder output = new StringBuilder();

    output.append("\"").append(m_definition).append("\":[");
    boolean firstElem = true;
    for (final IDfFacetValue value : m_values) {
      if (!firstElem) {
        output.append(",");
      }
      output.append(value);
      firstElem = false;
    }
    output.append("]");
    return output.toString();
  }

}
