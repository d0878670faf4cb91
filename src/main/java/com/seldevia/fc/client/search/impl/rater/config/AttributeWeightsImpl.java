package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.util.MathUtil;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.w3c.dom.Node;

/**
 * The AttributeWeight entries of the configuration. Each entry names an attribute (the "attribute"
 * attribute, a regular expression), may ask for a value (the "value" attribute, a regular
 * expression that one of the attribute's values must match) and gives the weight as its text. An
 * attribute gets the weight of the first entry that matches it, or the default weight.
 */
class AttributeWeightsImpl implements AttributeWeights
{
    private static final String ATTR_ATTRIBUTE = "attribute";
    private static final String ATTR_VALUE = "value";

    AttributeWeightsImpl(Node[] attributeWeightNodes) throws DfSearchException
    {
        // Entries keep document order, which decides the weight when several entries match.
        m_entries = new ArrayList<Entry>(attributeWeightNodes.length);
        for (Node node : attributeWeightNodes)
        {
            String attrName = XMLUtil.getAttribute(node, ATTR_ATTRIBUTE, false);
            String value = XMLUtil.getAttribute(node, ATTR_VALUE, false);
            float weight = MathUtil.parseFloat(XMLUtil.getValue(node, true));
            m_entries.add(new Entry(attrName, value, weight));
        }
    }

    public float getAttributeWeight(String attrName, String[] attrValues)
    {
        for (Entry entry : m_entries)
        {
            if (entry.matches(attrName, attrValues))
                return entry.m_weight;
        }
        return DEFAULT_WEIGHT;
    }

    public boolean isAttributeValueRequired(String attrName)
    {
        for (Entry entry : m_entries)
        {
            // True when an entry with a value pattern can match the name; entries without one
            // never need the values.
            if (entry.m_valuePattern != null && entry.matchesName(attrName))
                return true;
        }
        return false;
    }

    private static class Entry
    {
        Entry(String attrNameRegEx, String valueRegEx, float weight)
        {
            // A missing or empty attribute pattern matches every name, even null.
            m_attrNamePattern = (attrNameRegEx == null || attrNameRegEx.length() == 0) ? null
                : Pattern.compile(attrNameRegEx);
            // Patterns are compiled here, so an invalid expression fails in the constructor with
            // PatternSyntaxException.
            m_valuePattern = (valueRegEx == null || valueRegEx.length() == 0) ? null : Pattern.compile(valueRegEx);
            m_weight = weight;
        }

        boolean matchesName(String attrName)
        {
            // The pattern must match the whole name, not just a part of it.
            return m_attrNamePattern == null || (attrName != null && m_attrNamePattern.matcher(attrName).matches());
        }

        boolean matches(String attrName, String[] attrValues)
        {
            if (!matchesName(attrName))
                return false;
            if (m_valuePattern == null)
                return true;
            // With null values, as passed when values are not required, an entry with a value
            // pattern never matches and the next entry is tried.
            if (attrValues != null)
            {
                for (String value : attrValues)
                {
                    // A whole-value match on any single value is enough; null values are skipped.
                    if (value != null && m_valuePattern.matcher(value).matches())
                        return true;
                }
            }
            return false;
        }

        private final Pattern m_attrNamePattern;
        private final Pattern m_valuePattern;
        private final float m_weight;
    }

    private final List<Entry> m_entries;
}
