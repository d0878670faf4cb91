package com.seldevia.fc.client.impl.typeddata;

import java.util.NoSuchElementException;

/**
 * An iterator with no rows but a known type, so callers can still read the column layout.
 */
public class NullTypedDataIterator implements ITypedDataIterator
{
    public NullTypedDataIterator(ILiteType type)
    {
        // Kept as given, so getType reports the column layout even though no row is ever returned.
        m_type = type;
    }

    public boolean hasNext()
    {
        return false;
    }

    public ITypedData next() throws NoSuchElementException
    {
        throw new NoSuchElementException();
    }

    public void close()
    {
    }

    public ILiteType getType()
    {
        return m_type;
    }

    public boolean isValid()
    {
        return true;
    }

    private final ILiteType m_type;
}
