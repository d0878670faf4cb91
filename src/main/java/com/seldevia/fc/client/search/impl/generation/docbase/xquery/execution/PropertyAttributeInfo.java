package com.seldevia.fc.client.search.impl.generation.docbase.xquery.execution;

import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.List;

/**
 * What the result parser needs to know of a selected property: the values of an enumerated
 * property, which the index server returns as one-based indexes.
 */
public class PropertyAttributeInfo
{
    private final List<IDfValue> m_enumeratedValues;

    public PropertyAttributeInfo(List<IDfValue> enumeratedValues)
    {
        // The list is copied, so later changes to the caller's list do not show. Null gives an
        // empty list.
        m_enumeratedValues = enumeratedValues == null ? new ArrayList<IDfValue>() : new ArrayList<IDfValue>(enumeratedValues);
    }

    public boolean hasEnumeratedValues()
    {
        return !m_enumeratedValues.isEmpty();
    }

    /**
     * @param index zero-based index of the enumerated value
     */
    public IDfValue getValue(int index)
    {
        // The server's one-based index must be lowered by one first: index 1 is read with
        // getValue(0). An out-of-range index throws IndexOutOfBoundsException.
        return m_enumeratedValues.get(index);
    }
}
