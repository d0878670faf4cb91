package com.seldevia.operations.impl.copy.relation.populate.storage.operation_object;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the operation objects added without an id apart until the storage is read, and only
 * then asks them for their ids and puts them into the storage it wraps. An object may not have
 * its final id while it is being added.
 */
public class OperationObjectStorageWithStaging implements IOperationObjectStorage
{
    private final IOperationObjectStorage m_storage;
    private final List<DfOperationObject> m_staged = new ArrayList<DfOperationObject>();

    public OperationObjectStorageWithStaging(IOperationObjectStorage storage)
    {
        m_storage = storage;
    }

    public void add(DfOperationObject operationObject) throws DfException
    {
        // Only staged here. The id is read in flush, once the object may have its final one.
        m_staged.add(operationObject);
    }

    /**
     * An object given with its id needs no staging and goes straight to the wrapped storage.
     */
    public void add(IDfId objectId, DfOperationObject operationObject)
    {
        m_storage.add(objectId, operationObject);
    }

    public boolean isEmpty()
    {
        return m_staged.isEmpty() && m_storage.isEmpty();
    }

    public Iterator iterator()
    {
        // Staged objects are moved in first, so the iterator covers every object added so far.
        flush();
        return m_storage.iterator();
    }

    public void clear()
    {
        m_staged.clear();
        m_storage.clear();
    }

    private void flush()
    {
        for (DfOperationObject operationObject : m_staged)
        {
            try
            {
                m_storage.add(operationObject);
            }
            catch (DfException e)
            {
                // iterator cannot throw a checked exception, so a failing add surfaces as an
                // unchecked one.
                throw new IllegalStateException(e);
            }
        }
        // Cleared only after every staged object was added without error.
        m_staged.clear();
    }
}
