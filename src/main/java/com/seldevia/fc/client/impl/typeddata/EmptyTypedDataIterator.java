package com.seldevia.fc.client.impl.typeddata;

import java.util.NoSuchElementException;

/**
 * An iterator with no rows and no type, used for results that carry no collection.
 */
public class EmptyTypedDataIterator implements IBatchedTypedDataIterator
{
    public EmptyTypedDataIterator()
    {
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
        // Null, unlike NullTypedDataIterator, because these results carry no collection and so no
        // type.
        return null;
    }

    public boolean isValid()
    {
        return true;
    }

    public ITypedData[] getBatch()
    {
        // A new empty array on every call, never null, so callers can loop over it without a
        // check.
        return new ITypedData[0];
    }
}
