package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;

import java.io.ByteArrayInputStream;

/**
 * A collection over the rows of a typed data iterator, such as a query result. The collection is
 * itself the typed object of its current row. States: 0 before the first row, 1 on a row, 2
 * closed, 3 after the last row.
 */
public class TypedDataCollection extends DfTypedObject implements ICollectionInternal
{
    private TypedDataCollection(ITypedDataIterator iterator, ISession session)
    {
        // An iterator without a type gets an empty LiteType, so the collection always has a type.
        super(new TypedData(iterator.getType() != null ? iterator.getType() : new LiteType()), session);
        m_iterator = iterator;
        m_state = INITIAL_STATE;
    }

    /**
     * Returns a collection handle over the rows of the iterator.
     */
    public static IDfCollection newInstance(ITypedDataIterator iterator, ISession session)
    {
        // Callers get a handle that wraps the collection, not the collection itself.
        return new CollectionHandle(new TypedDataCollection(iterator, session));
    }

    public synchronized boolean next() throws DfException
    {
        // After close or after the last row, next returns false and does not touch the iterator
        // again.
        if (m_state == DF_CLOSED_STATE || m_state == NO_MORE_ROWS_STATE)
            return false;
        if (!m_iterator.hasNext())
        {
            // Reaching the end does not close the iterator; only close does.
            m_state = NO_MORE_ROWS_STATE;
            return false;
        }
        ITypedData row = m_iterator.next();
        // The collection's own data becomes the new row, so values read from the collection follow
        // it. getTypedObject gives a copy that stays fixed.
        setData(row);
        m_state = READY_STATE;
        return true;
    }

    /**
     * Closing twice does nothing the second time.
     */
    public synchronized void close() throws DfException
    {
        if (m_state == DF_CLOSED_STATE)
            return;
        m_state = DF_CLOSED_STATE;
        // The state is set before the iterator is closed, so a second call returns early even if
        // the first iterator close threw.
        m_iterator.close();
    }

    public synchronized int getState()
    {
        return m_state;
    }

    public synchronized int getStateEx()
    {
        return m_state;
    }

    /**
     * Returns a copy of the current row that stays valid after the collection moves on.
     */
    public synchronized IDfTypedObject getTypedObject() throws DfException
    {
        // The clone keeps the copy unchanged when next moves the collection to another row.
        return new DfTypedObject((ITypedData)getData(false).clone(), getObjectSession());
    }

    public ByteArrayInputStream getBytesBuffer(String dmlText, String columnName, String idColumn, int colId) throws DfException
    {
        // Always throws, whatever the arguments.
        throw new DfException("DFC_COLLECTION_GET_BYTES_BUFFER_NOT_SUPPORTED", new Object[] { dmlText });
    }

    /**
     * Returns the next rows, at most noOfRows of them, as XML: one row element per row holding an
     * element per attribute and value.
     */
    public synchronized String nextRowsAsXML(int noOfRows) throws DfException
    {
        StringBuilder sb = new StringBuilder("<rows>");
        // The count is checked before next(), so no row beyond noOfRows is consumed. A noOfRows of
        // zero or less gives "<rows></rows>".
        for (int r = 0; r < noOfRows && next(); r++)
        {
            sb.append("<row>");
            ITypedData data = getData(false);
            ILiteType type = data.getType();
            for (int i = 0; i < data.getAttrCount(); i++)
            {
                String name = type.getAttrName(i);
                // A missing attribute adds no element. A repeating attribute adds one element per
                // value; three values give three elements with the same name.
                int count = data.isMissing(i) ? 0 : data.getValueCount(i);
                for (int j = 0; j < count; j++)
                {
                    sb.append('<').append(name).append('>');
                    appendEscaped(sb, data.getRepeating(i, j));
                    sb.append("</").append(name).append('>');
                }
            }
            sb.append("</row>");
        }
        return sb.append("</rows>").toString();
    }

    /**
     * Only <, > and & are escaped, since values go into element content. For example, "a<b"
     * becomes "a&lt;b".
     */
    private static void appendEscaped(StringBuilder sb, String value)
    {
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                default: sb.append(c);
            }
        }
    }

    public String toString()
    {
        return "TypedDataCollection{state=" + m_state + ", iterator=" + m_iterator + "}";
    }

    private static final int INITIAL_STATE = 0;
    private static final int READY_STATE = 1;
    private static final int NO_MORE_ROWS_STATE = 3;

    private final ITypedDataIterator m_iterator;
    private int m_state;
}
