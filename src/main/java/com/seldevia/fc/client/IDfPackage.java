package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A package of a running workflow: the objects it carries and the notes attached to it.
 */
public interface IDfPackage extends IDfPersistentObject
{
    /**
     * This attaches a note by its id. removeNoteEx takes the same id to detach it.
     */
    void appendNoteEx(IDfId noteId, boolean keepPermanent) throws DfException;

    void removeNoteEx(IDfId noteId) throws DfException;
}
