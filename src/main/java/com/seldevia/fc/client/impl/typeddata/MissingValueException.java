package com.seldevia.fc.client.impl.typeddata;

/**
 * Thrown when the value of an attribute has not been loaded into typed data that does not fill
 * missing values itself; the caller may fetch the value and try again.
 */
public class MissingValueException extends RuntimeException
{
    public MissingValueException(String attributeName)
    {
        super("Missing value for attribute: " + attributeName);
        // The name is kept on its own so a caller can fetch that attribute's value and try again.
        m_attributeName = attributeName;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    private final String m_attributeName;
    private static final long serialVersionUID = 1L;
}
