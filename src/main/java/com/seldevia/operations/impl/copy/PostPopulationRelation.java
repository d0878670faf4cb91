/*
 * Gathers operation objects in a storage from OperationObjectStorageFactory while the copy is
 * populated, and later turns them into object id strings. open, close and isOpened only pass
 * through to that storage. getSelectedOperationObjects drains the storage, so a second call with
 * no adds in between returns an empty list.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.common.ICloseable;
import com.seldevia.operations.impl.common.StringIds;
import com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectBaseStorage;
import com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.IOperationObjectStorage;
import com.seldevia.operations.impl.copy.relation.populate.storage.operation_object.OperationObjectStorageFactory;
import java.util.Iterator;

/**
 * Collects, while the copy operation is populated, the operation objects whose relations are to
 * be copied after the objects themselves are.
 */
public class PostPopulationRelation implements ICloseable
{
    /**
     * The factory chooses the kind of storage, and that storage decides what add does while it is
     * closed.
     */
    private final IOperationObjectBaseStorage m_storage = OperationObjectStorageFactory.getOperationObjectStorage();

    public PostPopulationRelation()
    {
    }

    public void add(DfOperationObject operationObject) throws DfException
    {
        m_storage.add(operationObject);
    }

    public boolean isEmpty()
    {
        return m_storage.isEmpty();
    }

    /**
     * The ids of the objects collected; the collection is emptied.
     */
    public StringIds getSelectedOperationObjects() throws DfException
    {
        StringIds ids = new StringIds();
        // removeAll hands out the contents and clears the storage, so each collected object is
        // reported once.
        addIds(ids, m_storage.removeAll());
        return ids;
    }

    /**
     * Walks the iterator recursively. An item that is itself an IOperationObjectStorage, such as
     * the storage of one repository, is descended into. A DfOperationObject gives its id. Any
     * other item is skipped.
     */
    private static void addIds(StringIds ids, Iterator it) throws DfException
    {
        while (it.hasNext())
        {
            Object item = it.next();
            if (item instanceof IOperationObjectStorage)
            {
                addIds(ids, ((IOperationObjectStorage)item).iterator());
            }
            else if (item instanceof DfOperationObject)
            {
                IDfId id = DfOpUtils.getObjectId((DfOperationObject)item);
                // Objects without an id, or with a null id, are left out, so the result can hold
                // fewer ids than objects collected.
                if (id != null && !id.isNull())
                    ids.add(id.getId());
            }
        }
    }

    public void open()
    {
        m_storage.open();
    }

    public void close()
    {
        m_storage.close();
    }

    public boolean isOpened()
    {
        return m_storage.isOpened();
    }
}
