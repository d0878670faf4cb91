package com.seldevia.fc.client.impl.typeddata;

/**
 * Thrown when data that should build an object lacks an attribute the object needs.
 */
public class MissingAttributeException extends RuntimeException
{
    public MissingAttributeException(String attributeName)
    {
        // The name is also kept on its own, so callers need not parse it out of the message.
        super("Missing attribute: " + attributeName);
        m_attributeName = attributeName;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    private final String m_attributeName;
    private static final long serialVersionUID = 1L;
}
