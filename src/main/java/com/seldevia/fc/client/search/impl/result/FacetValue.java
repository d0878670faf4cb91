/*
 * Models one facet value: a name, a count, an optional property map and an optional list of
 * sub-facet values. The map and the list are created lazily. hasProperties and hasSubFacetValues
 * report whether the collection exists, not whether it has items, so calling the matching getter
 * turns them true. equals and hashCode use only the name. toString prints name(count), followed by
 * the sub-values and the sorted properties, each in brackets.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.search.IDfFacetValue;
import com.seldevia.fc.client.search.IDfModifiableFacetValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FacetValue implements IDfModifiableFacetValue {

  /* facet value name */
  private String m_value;

  /* facet value count */
  private int m_count;

  /* list of properties */
  private Map<String, String> m_properties;

  /* subFacet values */
  private List<IDfFacetValue> m_subFacetsValues;

  /**
   * Constructor
   *
   * @param value
   *          facet value name
   * @param count
   *          count for this facet value
   */
  public FacetValue(final String value, final int count) {
    super();
    m_value = value;
    m_count = count;
  }

  @Override
  public String getValue() {
    return m_value;
  }

  @Override
  public int getCount() {
    return m_count;
  }

  /**
   * Adding through getSubFacetValues creates the list on the first add.
   */
  public void addSubfacetValue(final FacetValue facetValue) {
    getSubFacetValues().add(facetValue);
  }

  @Override
  public boolean hasSubFacetValues() {
    // True as soon as the list exists, even when it is empty, for example after a bare
    // getSubFacetValues call.
    return m_subFacetsValues != null;
  }

  @Override
  public List<IDfFacetValue> getSubFacetValues() {
    if (m_subFacetsValues == null) {
      m_subFacetsValues = new ArrayList<IDfFacetValue>();
    }

    return m_subFacetsValues;
  }

  @Override
  public void setProperties(final Map<String, String> properties) {
    if (properties == null) {
      return;
    }
    // add each property individually in order to put them in lazy collections if necessary
    for (final Map.Entry<String, String> entry : properties.entrySet()) {
      addProperty(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public void setSubFacetsValues(final List<IDfFacetValue> facetValues) {
    // Stores the given list itself; passing null returns the value to the state with no
    // sub-values.
    m_subFacetsValues = facetValues;
  }

  @Override
  public void setCount(final int count) {
    m_count = count;
  }

  @Override
  public void setValue(final String value) {
    m_value = value;
  }

  @Override
  public void addProperty(final String name, final String value) {
    // An empty map is replaced as well as a null one. This covers the immutable empty map that
    // getProperties installs, which cannot accept a put.
    if (m_properties == null || m_properties.isEmpty()) {
      m_properties = new HashMap<String, String>(2);
    }
    m_properties.put(name, value);
  }

  @Override
  public boolean hasProperties() {
    // Becomes true after getProperties is called, even when no property was ever added.
    return m_properties != null;
  }

  @Override
  public Map<String, String> getProperties() {
    if (m_properties == null) {
      // An empty immutable map is stored here, and a later addProperty replaces it with a modifiable map;
      // hasProperties also turns true after this call.
      m_properties = Collections.emptyMap();
    }
    return m_properties;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final FacetValue that = (FacetValue) o;

    return !(m_value != null ? !m_value.equals(that.m_value) : that.m_value != null);
  }

  @Override
  public int hashCode() {
    return m_value != null ? m_value.hashCode() : 0;
  }

  @Override
  public String toString() {
    // For example, value "pdf" with count 12 and properties {b=2, a=1} gives "pdf(12)[a=1,b=2]".
    final StringBuilder out = new StringBuilder(m_value + "(" + m_count + ")");

    if (m_subFacetsValues != null) {
      appendListAsString(out, m_subFacetsValues);
    }

    if (m_properties != null) {
      appendMapWithKeysOrdered(out, m_properties);
    }
    return out.toString();
  }

  /**
   * Sorts the keys by their natural order so the output does not depend on HashMap iteration
   * order; each entry prints as key=value.
   */
  private static <Key extends Comparable, Value> void appendMapWithKeysOrdered(final StringBuilder out, final Map<Key, Value> properties) {
    final List<String> orderedProps = new ArrayList<String>();
    final Set<Key> keys = properties.keySet();
    final List<Key> keysList = new ArrayList<Key>(keys);
    Collections.sort(keysList);
    for (final Key key : keysList) {
      orderedProps.add(key + "=" + properties.get(key));
    }
    appendListAsString(out, orderedProps);
  }

  /**
   * Items are joined with commas and no spaces, each printed through StringBuilder.append(Object).
   */
  private static void appendListAsString(final StringBuilder out, final Iterable list) {
    out.append("[");
    boolean isFirst = true;
    for (final Object value : list) {
      if (!isFirst) {
        out.append(",");
      }
      out.append(value);
      isFirst = false;
    }
    out.append("]");
  }

}
