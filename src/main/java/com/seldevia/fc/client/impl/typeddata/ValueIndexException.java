package com.seldevia.fc.client.impl.typeddata;

/**
 * Thrown when a value index of an attribute is out of range.
 */
public class ValueIndexException extends IndexOutOfBoundsException
{
    /**
     * @param attributeName the attribute
     * @param index the index asked for
     * @param maxIndex the highest valid index (-1 when there are no values)
     */
    public ValueIndexException(String attributeName, int index, int maxIndex)
    {
        // e.g. index 3 on an attribute with two values reports maximum index 1; with no values the
        // maximum is -1 and no index is in range.
        super("Value index " + index + " out of range for attribute " + attributeName + " (maximum index " + maxIndex + ")");
        m_attributeName = attributeName;
        m_index = index;
        m_maxIndex = maxIndex;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    public int getIndex()
    {
        return m_index;
    }

    public int getMaxIndex()
    {
        return m_maxIndex;
    }

    private final String m_attributeName;
    private final int m_index;
    private final int m_maxIndex;
    private static final long serialVersionUID = 1L;
}
