package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.impl.rater.eval.TextEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A result while it is rated, with what the raters read from it kept at hand: attribute indexes,
 * attribute values and their text. The pseudo attribute "FULL_TEXT" (index -2) holds the text of
 * all the primary (full-text) attributes of the result; index -1 is an attribute the result does
 * not have.
 */
class ResultCache
{
    static final String FULL_TEXT_ATTR = "FULL_TEXT";
    static final int FULL_TEXT_INDEX = -2;
    static final int NO_ATTR_INDEX = -1;

    private static final IDfValue[] NO_VALUES = new IDfValue[0];

    ResultCache(IDfResultEntry resultEntry, IDfResultRaterConfig resultRaterConfig)
    {
        m_resultEntry = resultEntry;
        m_resultRaterConfig = resultRaterConfig;
        m_attrIndexes = new HashMap<String, Integer>();
        m_values = new HashMap<Integer, IDfValue[]>();
        m_textEntries = new IdentityHashMap<IDfValue, TextEntry>();
    }

    public IDfResultEntry getResultEntry()
    {
        return m_resultEntry;
    }

    /**
     * @return the index of the attribute in the result, FULL_TEXT_INDEX for "FULL_TEXT", or
     *         NO_ATTR_INDEX when the result lacks it
     */
    public int getAttrIndex(String attrName)
    {
        // Checked before the lookup, so an attribute of the result that is really named FULL_TEXT
        // is never reached.
        if (FULL_TEXT_ATTR.equals(attrName))
            return FULL_TEXT_INDEX;
        Integer index = m_attrIndexes.get(attrName);
        if (index == null)
        {
            int attrIndex = m_resultEntry.findAttrIndex(attrName);
            // Any negative index is mapped to NO_ATTR_INDEX, so it can never be taken for
            // FULL_TEXT_INDEX (-2).
            index = Integer.valueOf(attrIndex < 0 ? NO_ATTR_INDEX : attrIndex);
            // Misses are cached too, so a missing attribute is looked up only once.
            m_attrIndexes.put(attrName, index);
        }
        return index.intValue();
    }

    /**
     * @return the values of the attribute at the index (one value, the whole text, for
     *         FULL_TEXT_INDEX; none for NO_ATTR_INDEX)
     */
    public IDfValue[] getValues(int attrIndex)
    {
        if (attrIndex == NO_ATTR_INDEX)
            return NO_VALUES;
        Integer key = Integer.valueOf(attrIndex);
        IDfValue[] values = m_values.get(key);
        if (values == null)
        {
            // Read once per index. Callers share the cached array and must not change it.
            values = attrIndex == FULL_TEXT_INDEX ? readFullText() : readValues(attrIndex);
            m_values.put(key, values);
        }
        return values;
    }

    public String[] getValuesAsString(int attrIndex)
    {
        IDfValue[] values = getValues(attrIndex);
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++)
            strings[i] = values[i].asString();
        return strings;
    }

    /**
     * @return the text form of the value, made once per value
     */
    public TextEntry getTextEntry(IDfValue value)
    {
        // Keyed by identity, so the cache hits only for the same value object, such as one from an
        // array returned by getValues.
        TextEntry entry = m_textEntries.get(value);
        if (entry == null)
        {
            entry = new TextEntry(value);
            m_textEntries.put(value, entry);
        }
        return entry;
    }

    private IDfValue[] readValues(int attrIndex)
    {
        try
        {
            IDfAttr attr = m_resultEntry.getAttr(attrIndex);
            // A single-valued attribute is read by index; a repeating one is read by name, one
            // value per position.
            if (!attr.isRepeating())
                return new IDfValue[] { m_resultEntry.getValueAt(attrIndex) };
            String attrName = attr.getName();
            IDfValue[] values = new IDfValue[m_resultEntry.getValueCount(attrName)];
            for (int i = 0; i < values.length; i++)
                values[i] = m_resultEntry.getRepeatingValue(attrName, i);
            return values;
        }
        catch (DfException e)
        {
            // A failed read gives no values, and getValues caches that empty array like any other.
            return NO_VALUES;
        }
    }

    private IDfValue[] readFullText()
    {
        StringBuilder text = new StringBuilder();
        try
        {
            int count = m_resultEntry.getAttrCount();
            for (int i = 0; i < count; i++)
            {
                IDfAttr attr = m_resultEntry.getAttr(i);
                if (!m_resultRaterConfig.isPrimaryAttribute(attr.getName()))
                    continue;
                // Goes through getValues, so these values are also cached for later lookups by
                // index.
                for (IDfValue value : getValues(i))
                {
                    String string = value.asString();
                    // Empty values are skipped and the rest are joined by one space: "a", "", "b"
                    // give "a b".
                    if (string == null || string.length() == 0)
                        continue;
                    if (text.length() > 0)
                        text.append(' ');
                    text.append(string);
                }
            }
        }
        catch (DfException e)
        {
            // the attributes read so far make the text
        }
        // Always exactly one value, holding empty text when no primary attribute has any.
        return new IDfValue[] { new DfValue(text.toString()) };
    }

    private final IDfResultEntry m_resultEntry;
    private final IDfResultRaterConfig m_resultRaterConfig;
    private final Map<String, Integer> m_attrIndexes;
    private final Map<Integer, IDfValue[]> m_values;
    private final Map<IDfValue, TextEntry> m_textEntries;
}
