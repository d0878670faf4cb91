/*
 * Pairs one result row with the name of the docbase it came from, so rows from several docbases
 * can be sorted by docbase; both are fixed at construction.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfTypedObject;

/**
 * A result row as the query monitors collect it.
 */
class DfQueryResultItem implements IDfQueryResultItem
{
    DfQueryResultItem(IDfTypedObject typedObject, String docbaseName)
    {
        m_typedObject = typedObject;
        m_docbaseName = docbaseName;
    }

    public IDfTypedObject getTypedObject()
    {
        return m_typedObject;
    }

    public String getDocbaseName()
    {
        return m_docbaseName;
    }

    private final IDfTypedObject m_typedObject;
    private final String m_docbaseName;
}
