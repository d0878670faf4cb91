/*
 * Exception for a string value that is too long; it stores the attribute name, the rejected length
 * and the allowed maximum as fields with getters, and puts all three in its message.
 */
package com.seldevia.fc.client.impl.typeddata;

/**
 * Thrown when a string value is longer, in encoded bytes, than its attribute allows.
 */
public class ValueLengthException extends IllegalArgumentException
{
    public ValueLengthException(String attributeName, int length, int maxLength)
    {
        super("Value of length " + length + " exceeds the maximum length " + maxLength + " of attribute " + attributeName);
        m_attributeName = attributeName;
        m_length = length;
        m_maxLength = maxLength;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    public int getLength()
    {
        return m_length;
    }

    public int getMaxLength()
    {
        return m_maxLength;
    }

    /**
     * The fields are final, so the reported values cannot change after construction.
     */
    private final String m_attributeName;
    private final int m_length;
    private final int m_maxLength;
    private static final long serialVersionUID = 1L;
}
