package com.seldevia.fc.client.impl.typeddata;

/**
 * Thrown when typed data or a type is asked for an attribute, by name or index, that it does not
 * have.
 */
public class NoSuchAttributeException extends IllegalArgumentException
{
    public NoSuchAttributeException(String attributeName)
    {
        super("No such attribute: " + attributeName);
        m_attributeName = attributeName;
    }

    public NoSuchAttributeException(int index)
    {
        // An index is reported through the name field as its decimal text, so getAttributeName
        // gives "7" for index 7.
        this(Integer.toString(index));
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    private final String m_attributeName;
    private static final long serialVersionUID = 1L;
}
