/*
 * Pairs an object id with a grouping value, so that a sorted collection of these elements orders
 * them first by that value and then by id. Equality and hashing use the same two fields, so sorted
 * sets and hash sets treat elements alike.
 */
package com.seldevia.operations.impl.copy;

/**
 * An object id with the value it is sorted (grouped) by, such as its repository id.
 */
public class ObjectIdSortElement implements Comparable<ObjectIdSortElement>
{
    private final String m_objectId;
    private final String m_sortValue;

    public ObjectIdSortElement(String objectId, String sortValue)
    {
        m_objectId = objectId;
        m_sortValue = sortValue;
    }

    public String getObjectId()
    {
        return m_objectId;
    }

    public String getSortValue()
    {
        return m_sortValue;
    }

    public int compareTo(ObjectIdSortElement other)
    {
        // Neither field may be null, or this throws. For example, ("b","r1") sorts before
        // ("a","r2") because "r1" < "r2"; only when the sort values tie does the id decide.
        int result = m_sortValue.compareTo(other.m_sortValue);
        return result != 0 ? result : m_objectId.compareTo(other.m_objectId);
    }

    public boolean equals(Object obj)
    {
        return obj instanceof ObjectIdSortElement && compareTo((ObjectIdSortElement)obj) == 0;
    }

    public int hashCode()
    {
        return m_objectId.hashCode() * 31 + m_sortValue.hashCode();
    }
}
