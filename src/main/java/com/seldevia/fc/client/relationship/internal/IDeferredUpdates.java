package com.seldevia.fc.client.relationship.internal;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Saves and destroys of related objects, put off until the object itself is saved.
 */
public interface IDeferredUpdates
{
    void doUpdates(IDfId excludedId) throws DfException;

    void clearUpdates() throws DfException;

    /**
     * Queue a save or destroy of the object and return deferred updates.
     */
    IDeferredUpdates save(IDfPersistentObject dirtyObject);

    IDeferredUpdates destroy(IDfPersistentObject dirtyObject);

    IDeferredUpdates add(IDeferredUpdates deferredUpdates);

    /**
     * Numbers of saves and destroys queued.
     */
    int saveCount();

    int destroyCount();
}
