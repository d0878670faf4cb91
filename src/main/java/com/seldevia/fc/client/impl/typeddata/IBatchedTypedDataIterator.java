package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.DfException;

/**
 * An iterator that can hand out the rest of its current batch of rows at once.
 */
public interface IBatchedTypedDataIterator extends ITypedDataIterator
{
    /**
     * Returns the rows of the current batch that next() has not returned yet; they count as
     * consumed.
     */
    public ITypedData[] getBatch() throws DfException;
}
