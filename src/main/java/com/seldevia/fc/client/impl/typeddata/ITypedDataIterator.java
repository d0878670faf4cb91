package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.DfException;

import java.util.NoSuchElementException;

/**
 * Iterates over rows of typed data, such as query results; every row has the iterator's type.
 */
public interface ITypedDataIterator
{
    public boolean hasNext() throws DfException;

    /**
     * Throws NoSuchElementException once hasNext() is false, as both empty iterators do.
     */
    public ITypedData next() throws DfException, NoSuchElementException;

    public void close() throws DfException;

    public ILiteType getType();

    public boolean isValid();
}
