package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A note attached to sys objects as an annotation.
 */
public interface IDfNote extends IDfSysObject
{
    /**
     * This attaches the note to targetId. removeNoteEx takes the same id to detach it.
     */
    void addNote(IDfId targetId, boolean keepPermanent) throws DfException;

    void removeNoteEx(IDfId targetId) throws DfException;
}
