/*
 * Wraps a single count in a one-row, one-column result so that it can be handed out like query
 * results. The constructor builds a type with one integer attribute and a row holding the count.
 * next() returns that row once, and either the first next() or close() ends the iteration.
 */
package com.seldevia.fc.client.impl.dql;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.IDfAttr;

import java.util.NoSuchElementException;

/**
 * The result of a DQL statement that counts what it did: one row with one integer attribute.
 */
class DqlCountIterator implements ITypedDataIterator
{
    DqlCountIterator(String attributeName, int count)
    {
        m_type = new LiteType();
        m_type.addAttr(new Attribute(attributeName, false, IDfAttr.DM_INTEGER));
        m_row = new TypedData(m_type);
        m_row.setInt(attributeName, count);
    }

    public boolean hasNext()
    {
        return !m_returned;
    }

    public ITypedData next() throws NoSuchElementException
    {
        // A second call finds the flag already set and throws, so the row is never returned twice.
        if (m_returned)
            throw new NoSuchElementException();
        m_returned = true;
        return m_row;
    }

    public void close()
    {
        // Closing before next() also ends the iteration, so the row is then never returned.
        m_returned = true;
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
    private final ITypedData m_row;
    private boolean m_returned;
}
